/*
 * Drives the bottom list popup inside a real activity. Labels come from the options array, clicks
 * are routed to the option and cancel listeners, each click dismisses the popup, and the panel
 * animates on show. The popup is found through the application shadow's latest popup window, so
 * each check reads whichever popup was shown last.
 */
package com.didi.sdk.keyreport.media.bottommenu

import android.widget.PopupWindow
import android.widget.TextView
import com.didi.sdk.keyreport.R
import com.peltelin.driver.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BottomListMenuTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * Records listener calls in order, so a single list check covers which index fired and when
     * cancel fired.
     */
    private val events = mutableListOf<String>()

    private fun menu(options: Array<String>?, driver: Boolean) =
        BottomListMenu(activity, activity.window.decorView, options, driver).apply {
            // it is the index of the chosen option, recorded as option0, option1 and so on.
            setOnOptionClickListener { events += "option$it" }
            setOnCancelListener { events += "cancel" }
        }

    private fun popup(): PopupWindow = shadowOf(activity.application).latestPopupWindow

    @Test
    fun optionsClicksCancelShowAndDismissWithAnimations() {
        val menu = menu(arrayOf("Camera", "Album"), true)
        menu.show()
        // The later clicks use this same content view after each new show, so the popup's content
        // is reused across shows.
        val content = popup().contentView
        assertTrue(popup().isShowing)
        assertEquals("Camera", content.findViewById<TextView>(R.id.tack_pic).text.toString())
        // The bottom panel has an animation set once the popup is shown.
        assertNotNull(content.findViewById<android.view.View>(R.id.bottom).animation)

        content.findViewById<TextView>(R.id.tack_pic).performClick()
        // Clicking an option dismisses the popup as well as reporting the option.
        assertFalse(popup().isShowing)
        menu.show()
        content.findViewById<TextView>(R.id.select_gallery).performClick()
        menu.show()
        content.findViewById<TextView>(R.id.cancel_text).performClick()
        assertFalse(popup().isShowing)
        assertEquals(listOf("option0", "option1", "cancel"), events)
    }

    @Test
    fun nullOptionsKeepTheLayoutTexts() {
        // With null options, the texts from the layout stay as they are.
        menu(null, false).show()
        val content = popup().contentView
        assertEquals("Take a photo", content.findViewById<TextView>(R.id.tack_pic).text.toString())
        assertEquals("Choose from album", content.findViewById<TextView>(R.id.select_gallery).text.toString())
    }
}
