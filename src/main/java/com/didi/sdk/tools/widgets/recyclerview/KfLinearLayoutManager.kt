package com.didi.sdk.tools.widgets.recyclerview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical linear layout manager used by the app's lists.
 */
open class KfLinearLayoutManager(context: Context) : LinearLayoutManager(context)
