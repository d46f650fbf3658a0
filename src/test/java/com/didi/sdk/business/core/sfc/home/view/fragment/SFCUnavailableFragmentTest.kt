/*
 * Shows SFCUnavailableFragment by starting MainActivity and pushing a home state through
 * HomeContainerApi, then reads the fragment's view. The message text follows the message in the
 * state's Status, and a null message leaves the text empty. The hint stays hidden, and a title bar
 * height set later becomes the top margin of topSpace.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.didi.sdk.business.core.home.api.HomeContainerApi
import com.didi.sdk.business.core.home.api.model.HomeStateModel
import com.didi.sdk.business.core.sfc.R
import com.peltelin.driver.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SFCUnavailableFragmentTest {
    private val home = HomeContainerApi.getInstance()

    private fun show(message: String?): View {
        // Each call starts a fresh activity. The home state is set after setup, and the main
        // looper is idled so the fragment appears.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.setHomeState(HomeStateModel(HomeStateModel.Status(message)))
        shadowOf(Looper.getMainLooper()).idle()
        // single fails the test unless exactly one such fragment is present.
        return activity.supportFragmentManager.fragments.single { it is SFCUnavailableFragment }.requireView()
    }

    @Test
    fun iconAndMessageFromHomeStateTitleBarMovesTopSpace() {
        val view = show("Carpool is closed in this city")
        assertTrue(view.findViewById<ImageView>(R.id.icon).drawable is BitmapDrawable) // drawn from the image file
        assertEquals("Carpool is closed in this city", view.findViewById<TextView>(R.id.message).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.hint).visibility)

        home.setTitleBarHeight(120)
        // There is no looper idle between setting 120 and reading the margin, so the change is
        // applied at once.
        assertEquals(120, (view.findViewById<View>(R.id.topSpace).layoutParams as ViewGroup.MarginLayoutParams).topMargin)
    }

    @Test
    fun emptyHomeStateMessageClearsTheText() {
        val view = show(null)
        assertEquals("", view.findViewById<TextView>(R.id.message).text.toString())
    }
}
