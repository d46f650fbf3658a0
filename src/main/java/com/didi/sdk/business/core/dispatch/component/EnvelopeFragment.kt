/*
 * DialogFragment whose whole view is a single centered TextView built in code, using the passed
 * context rather than the fragment's own.
 */
package com.didi.sdk.business.core.dispatch.component

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData

/** The red-envelope popup: shows the pop info's text; a tap closes it. */
class EnvelopeFragment(private val ctx: Context, private val popInfo: DispatchDmcData.PopInfo?) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(ctx).apply {
            // A null popInfo or a null text leaves the view empty.
            text = popInfo?.text
            gravity = Gravity.CENTER
            setOnClickListener { dismiss() }
        }
}
