/*
 * Builds a card holder for a parent view group and view type, handing cards a callback for
 * reporting unread-count changes back.
 */
package com.didi.sdk.business.core.msg.api.config

import android.view.ViewGroup
import com.didi.sdk.business.core.msg.api.model.UnReadMsgCountChangedMsg

interface ICardFactory {

    /**
     * 创建视图
     * */
    fun createCard(parent: ViewGroup, viewType: Int, callBack: ViewHolderCallBack): Holder?


    interface ViewHolderCallBack {
        fun updateMsgCount(msgCount: UnReadMsgCountChangedMsg)
    }
}
