/*
 * Builds a HomePlatformRulesViewHolder under a plain FrameLayout parent and binds one
 * platform-rules item to it. It then checks that the holder's view is a HomePlatformRulesView
 * whose title and content views show the two strings of the ServInfo.
 */
package com.didi.sdk.business.core.home.component.viewholder.protocol

import android.widget.FrameLayout
import android.widget.TextView
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.component.widgets.protocol.HomePlatformRulesView
import com.didi.sdk.business.core.home.model.HomePageInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomePlatformRulesViewHolderTest {
    /**
     * A minimal ItemData that carries any payload and a view-type constant, which is all bind
     * reads here.
     */
    private class Item(override val data: Any?, override val type: Int) : HomeItemViewType.ItemData

    @Test
    fun buildMakesRulesViewAndBindShowsServInfo() {
        val holder = HomePlatformRulesViewHolder.build(FrameLayout(RuntimeEnvironment.getApplication()))
        assertTrue(holder.itemView is HomePlatformRulesView)
        // The second argument is the adapter position, which is 0 here.
        holder.bind(Item(HomePageInfo.ServInfo("Platform rules", "Be on time"), HomeItemViewType.ItemViewType.TYPE_PLATFORM_RULES), 0)
        assertEquals("Platform rules", holder.itemView.findViewById<TextView>(R.id.hhPlatformRulesTitle).text.toString())
        assertEquals("Be on time", holder.itemView.findViewById<TextView>(R.id.hhPlatformRulesContent).text.toString())
    }
}
