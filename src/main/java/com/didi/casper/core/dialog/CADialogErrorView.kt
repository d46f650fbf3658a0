/*
 * Shows a retry layout inside a dialog frame. It switches between an error state and a loading
 * state, and the host handles closing through the click listener it passes in.
 */
package com.didi.casper.core.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.didi.casper.core.R

class CADialogErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val errorView: View
    private val loadingView: View
    private val closeDialogView: View

    init {
        // Passing this as the root attaches the inflated children, so the findViewById lookups
        // below can only work after this call.
        inflate(context, R.layout.ca_layout_dialog_retry_half, this)

        errorView = findViewById(R.id.error_view)
        loadingView = findViewById(R.id.loading_view)
        closeDialogView = findViewById(R.id.close_dialog_view)
    }

    fun showErrView() {
        errorView.visibility = View.VISIBLE
        // INVISIBLE keeps the hidden view's space in the layout.
        loadingView.visibility = View.INVISIBLE
    }

    fun showLoading() {
        errorView.visibility = View.INVISIBLE
        loadingView.visibility = View.VISIBLE
    }

    fun setCloseDialogViewClickListener(listener: OnClickListener) {
        closeDialogView.setOnClickListener(listener)
    }
}
