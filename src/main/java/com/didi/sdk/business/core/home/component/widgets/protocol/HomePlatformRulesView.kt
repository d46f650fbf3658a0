/*
 * Vertical LinearLayout that inflates its own child layout once at construction and fills two text
 * views from a ServInfo on each bind.
 */
package com.didi.sdk.business.core.home.component.widgets.protocol

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.model.HomePageInfo

/**
 * Shows the platform rules: a title over their text.
 */
class HomePlatformRulesView(context: Context) : LinearLayout(context) {

    private val title: TextView
    private val content: TextView

    init {
        orientation = VERTICAL
        // Inflation attaches the layout to this view, so the lookups below must come after it.
        LayoutInflater.from(context).inflate(R.layout.hh_home_platform_rules_view, this, true)
        title = findViewById(R.id.hhPlatformRulesTitle)
        content = findViewById(R.id.hhPlatformRulesContent)
    }

    fun bind(info: HomePageInfo.ServInfo) {
        title.text = info.title
        // A null title or null content shows empty text.
        content.text = info.content
    }
}
