/*
 * Exercises SFCGuideDialog.show, which is given no activity; the dialog is found afterwards in
 * MainActivity's fragment manager, tagged with its class name. The first test checks that the
 * dialog is showing, cannot be cancelled and fills the window. It then clicks btnKnown and checks
 * that the listener ran while the dialog was still showing and that the fragment was removed. The
 * second test recreates the activity and checks that the restored dialog still shows and that its
 * button still dismisses it.
 */
package com.didi.sdk.business.core.home.component.widgets.sfcguide

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.core.home.R
import com.peltelin.driver.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SFCGuideDialogTest {
    @Test
    fun shownOverCurrentActivityButtonCallsListenerThenDismisses() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val calls = mutableListOf<Boolean>()
        SFCGuideDialog.show(object : SFCGuideDialog.OnOperateListener {
            // Records whether the dialog was still showing when the listener ran.
            override fun onClickIKnown() {
                calls += (activity.supportFragmentManager.findFragmentByTag(SFCGuideDialog::class.java.name)
                        as SFCGuideDialog).dialog!!.isShowing
            }
        })
        // Fragment transactions run on the main looper, so it is idled before the fragment can be
        // found.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(SFCGuideDialog::class.java.name) as SFCGuideDialog
        assertTrue(dialog.dialog!!.isShowing)
        assertFalse(dialog.isCancelable)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT to ViewGroup.LayoutParams.MATCH_PARENT, dialog.dialog!!.window!!.attributes.let { it.width to it.height })

        assertTrue(dialog.requireView().findViewById<View>(R.id.btnKnown).performClick())
        shadowOf(Looper.getMainLooper()).idle()
        // The list holds a single true: the listener ran once, and it ran before the dialog was
        // dismissed.
        assertEquals(listOf(true), calls)
        assertNull(activity.supportFragmentManager.findFragmentByTag(SFCGuideDialog::class.java.name))
    }

    @Test
    fun restoredOnRecreateAndButtonStillDismisses() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        SFCGuideDialog.show(object : SFCGuideDialog.OnOperateListener {
            // The listener is empty because after recreation only the dismissal is checked, not
            // the callback.
            override fun onClickIKnown() {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        // recreate destroys the activity and builds a new one, and the fragment manager restores
        // the dialog fragment into the new instance.
        val activity = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(SFCGuideDialog::class.java.name) as SFCGuideDialog
        assertTrue(dialog.dialog!!.isShowing)
        assertTrue(dialog.requireView().findViewById<View>(R.id.btnKnown).performClick())
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag(SFCGuideDialog::class.java.name))
    }
}
