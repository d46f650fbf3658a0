/*
 * Checks that CADialogErrorView shows only one of its error and loading views at a time, and that
 * its close view forwards clicks to the listener set on it.
 */
package com.didi.casper.core.dialog

import android.view.View
import com.didi.casper.core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CADialogErrorViewTest {
    @Test
    fun errorAndLoadingToggleAndCloseListenerFires() {
        val view = CADialogErrorView(RuntimeEnvironment.getApplication())
        val error = view.findViewById<View>(R.id.error_view)
        val loading = view.findViewById<View>(R.id.loading_view)
        view.showErrView()
        // The hidden view is set to INVISIBLE rather than GONE, so that constant is what the pair
        // is expected to hold.
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), listOf(error.visibility, loading.visibility))
        view.showLoading()
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE), listOf(error.visibility, loading.visibility))
        var closed = false
        view.setCloseDialogViewClickListener { closed = true }
        assertTrue(view.findViewById<View>(R.id.close_dialog_view).performClick())
        assertTrue(closed)
    }
}
