/*
 * Checks DispatchDialogUtils under Robolectric with a real MainActivity. It covers how DMC hook
 * info is parsed into a DialogInfo, how showCommonDialog adds a default button and derives
 * showTime from the button countdowns, and when showEnvelopeDialog adds its popup fragment. The
 * helpers msg, button and info build the inputs. The dialog calls change the DialogInfo passed to
 * them, so each test reads its results back from that object after the dialog is shown.
 */
package com.didi.sdk.business.core.dispatch.util

import android.app.AlertDialog
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData
import com.peltelin.driver.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class DispatchDialogUtilsTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Wraps the given hook-info JSON in a DmcMsg with id 1. An empty or malformed string passes
     * through unchanged, which lets the parse-failure cases be tested.
     */
    private fun msg(hookInfo: String?) = DmcMsg(1, DispatchDmcData.Data().apply { this.hookInfo = hookInfo })

    /**
     * The text comes from the countdown, so button(5) is labelled b5 and each button can be told
     * apart.
     */
    private fun button(countDown: Int) = DialogInfo.DialogButtonInfo().apply { text = "b$countDown"; btnCountDown = countDown }

    private fun info(showTime: Int, vararg buttons: DialogInfo.DialogButtonInfo) = DialogInfo().apply {
        title = "t"
        this.showTime = showTime
        button = buttons.toMutableList()
    }

    // Hook info parsed from DMC data is shown as a dialog with the default "know" button
    @Test
    fun hookInfoFromDmcShownWithDefaultButton() {
        // The JSON has an empty button array, and that empty array is what lets showCommonDialog
        // add its default button.
        val info = DispatchDialogUtils.getDmcHookInfo(msg("""{"dialogInfo":{"title":"Notice","button":[]}}"""))!!
        DispatchDialogUtils.showCommonDialog(activity, info)

        val button = info.button.single()
        // Showing the dialog filled the empty list with one highlighted button of type 2. With no
        // countdown on that button, showTime ends up 0.
        assertEquals(listOf("知道了", true, 2, 0), listOf(button.text, button.is_highlight, button.type, info.showTime))
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals("知道了", dialog.getButton(AlertDialog.BUTTON_POSITIVE).text)
    }

    @Test
    fun hookInfoEmptyOrInvalidGivesNoDialogInfo() {
        assertNull(DispatchDialogUtils.getDmcHookInfo(msg("")))
        assertNull(DispatchDialogUtils.getDmcHookInfo(msg("{not json")))
    }

    @Test
    fun showTimeTakesLongestButtonCountdownInMillis() {
        // Each showTime is replaced by the largest button countdown times 1000. One button of 3
        // gives 3000, and buttons of 3 and 5 give 5000 whatever the preset 4000 was. With three
        // buttons the result is 0, so the rule does not apply at that count.
        val one = info(1000, button(3)).also { DispatchDialogUtils.showCommonDialog(activity, it) }
        val two = info(4000, button(3), button(5)).also { DispatchDialogUtils.showCommonDialog(activity, it) }
        val three = info(0, button(3), button(5), button(7)).also { DispatchDialogUtils.showCommonDialog(activity, it) }
        assertEquals(listOf(3000, 5000, 0), listOf(one.showTime, two.showTime, three.showTime))
    }

    @Test
    fun envelopeShownUnlessItsTextIsEmpty() {
        val fm = activity.supportFragmentManager
        DispatchDialogUtils.showEnvelopeDialog(fm, activity, DispatchDmcData.PopInfo().apply { text = "" })
        // The popup is added through the fragment manager asynchronously, so the main looper must
        // be idled before looking for it. Here the empty text added nothing under popup_0.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(fm.findFragmentByTag("popup_0"))

        DispatchDialogUtils.showEnvelopeDialog(fm, activity, DispatchDmcData.PopInfo().apply { text = "红包" })
        shadowOf(Looper.getMainLooper()).idle()
        val envelope = fm.findFragmentByTag("popup_0") as DialogFragment
        assertTrue(envelope.dialog!!.isShowing)
        // The fragment's root view is itself the TextView that holds the envelope text.
        assertEquals("红包", (envelope.requireView() as TextView).text)
    }
}
