package com.didi.sdk.tools.widgets.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the list holders; T is the type of the item the holder shows.
 */
abstract class BaseRecyclerViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView)
