/*
 * Checks the toasts `ToastUtil` shows once application start-up has configured `ToastService`. It
 * covers the custom layout with message, icon and line limit, and the long text form without an
 * icon. It also covers the inputs that show nothing at all.
 */
package com.peltelin.driver.util

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.test.core.app.ApplicationProvider
import com.didi.sdk.business.api.ToastService
import com.peltelin.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ToastUtilTest {
    /**
     * Returns the newest toast with its custom view; `!!` fails the test if the toast has no
     * custom view.
     */
    private fun latest(): Pair<Toast, View> = ShadowToast.getLatestToast().let { it to it.view!! }

    // After ToastInitHelper (app start) toasts use the custom layout with icon and line limit
    @Test
    fun customToastWithIconAndLines() {
        assertSame(ApplicationProvider.getApplicationContext(), ToastService.getInstance().options!!.app)
        // Both options are already set when the test body runs, before any toast is requested.
        assertEquals(2, ToastService.getInstance().options!!.transparent)

        ToastUtil.showInfo("hello")
        val (toast, view) = latest()
        val msg = view.findViewById<TextView>(R.id.tv_msg)
        // `showInfo` defaults to two lines and a short duration, and reuses the text as the
        // content description.
        assertEquals(listOf("hello", "hello", 2, Toast.LENGTH_SHORT), listOf(msg.text, msg.contentDescription, msg.maxLines, toast.duration))
        val icon = view.findViewById<ImageView>(R.id.iv_icon).drawable
        // `createdFromResId` shows the icon was loaded from the info drawable.
        assertEquals(R.drawable.hh_main_driver_sdk_icon_toast_info, shadowOf(icon).createdFromResId)
        assertTrue(icon is BitmapDrawable)

        ToastUtil.showInfoLines("many", 4)
        assertEquals(4, latest().second.findViewById<TextView>(R.id.tv_msg).maxLines)
        ToastUtil.showLongText("plain")
        // `showLongText` hides the whole icon row.
        assertEquals(View.GONE, latest().second.findViewById<View>(R.id.ll_icon_root).visibility)
        assertEquals(Toast.LENGTH_LONG, latest().first.duration)
    }

    @Test
    fun emptyTextOrNonPositiveIdShowsNothing() {
        ToastUtil.showInfo("")
        ToastUtil.showConfirm(0)
        // Empty text and a resource id of 0 are both dropped before any toast is made, so no toast
        // exists at all.
        assertNull(ShadowToast.getLatestToast())
    }
}
