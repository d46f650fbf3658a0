/*
 * Declares the home list's item view types and the ItemData contract, which pairs an item's
 * payload with one of those types. Annotating with ItemViewType lets lint check that only the
 * listed constants are used.
 */
package com.didi.sdk.business.core.home.api

import androidx.annotation.IntDef

class HomeItemViewType{
    interface ItemData{
        val data: Any?
        @get:ItemViewType
        val type: Int
    }

    /**
     * Lists all fourteen constants of the companion. A new constant must also be added here, or
     * lint will flag it wherever ItemViewType is required.
     */
    @IntDef(
        ItemViewType.TYPE_HEADER,
        ItemViewType.TYPE_LOC,
        ItemViewType.TYPE_HOME_CARD,
        ItemViewType.TYPE_PLATFORM_RULES,
        ItemViewType.JIN_GANG_WEI,
        ItemViewType.TYPE_REWARD_CARD,
        ItemViewType.TYPE_REWARD_LIST_HEADER,
        ItemViewType.TYPE_REWARD_LIST_GROUP_TITLE,
        ItemViewType.TYPE_MSG_CARD_SERVE_NOTICE,
        ItemViewType.TYPE_REWARD_WEB_CONTAINER_CARD,
        ItemViewType.TYPE_REWARD_BANNER_CARD,
        ItemViewType.TYPE_MESSAGE_CARD_WEAK,
        ItemViewType.TYPE_MSG_CARD_NORMAL,
        ItemViewType.TYPE_MSG_CARD_WITH_PICTURE,
    )
    @Retention(
        AnnotationRetention.RUNTIME
    )
    /**
     * The values are distinct but neither contiguous nor in declaration order. For example,
     * TYPE_REWARD_LIST_GROUP_TITLE is 21 while TYPE_MSG_CARD_WITH_PICTURE is 20, so check against
     * the constants rather than numeric ranges.
     */
    annotation class ItemViewType{
        companion object{
            const val TYPE_HEADER: Int = 0
            const val TYPE_LOC: Int = 3

           const val  TYPE_HOME_CARD: Int = 5
            const val TYPE_PLATFORM_RULES: Int = 6
            const val JIN_GANG_WEI: Int = 7

            const val TYPE_REWARD_CARD: Int = 8

            const val TYPE_REWARD_LIST_HEADER: Int = 9

            //历史奖励标题
            const val TYPE_REWARD_LIST_GROUP_TITLE: Int = 21

            //群服务数据卡片
            const val TYPE_MSG_CARD_SERVE_NOTICE = 14

            //奖励H5容器卡片
            const val TYPE_REWARD_WEB_CONTAINER_CARD = 16

            //轮播集团服务消息框
            const val TYPE_REWARD_BANNER_CARD = 12

            //集团服务消息框
            const val TYPE_MESSAGE_CARD_WEAK = 11
            //集团服务消息框
            const val TYPE_MSG_CARD_NORMAL = 10
            //集团服务消息框(带图片)
            const val TYPE_MSG_CARD_WITH_PICTURE = 20

        }
    }
}
