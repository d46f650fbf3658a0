/*
 * Builds the list-row holders for the message box. Each recognised view type inflates its own row
 * layout from the parent's context. The inflated view and the shared callback are then wrapped in
 * the matching holder class. The list that calls createCard receives the holder and is responsible
 * for attaching and binding it.
 */
package com.peltelin.driver.message

import android.view.LayoutInflater
import android.view.ViewGroup
import com.didi.sdk.business.core.msg.api.config.CardViewType
import com.didi.sdk.business.core.msg.api.config.Holder
import com.didi.sdk.business.core.msg.api.config.ICardFactory
import com.peltelin.driver.R
import com.peltelin.driver.message.holder.ImageHolder
import com.peltelin.driver.message.holder.ServiceNoticeHolder
import com.peltelin.driver.message.holder.SpeakerHolder
import com.peltelin.driver.message.holder.TextHolder

class HHCardFactory : ICardFactory {

    /**
     * Maps viewType codes to holders: 0 text, 1 speaker, 2 service notice, 3 image. Any other code
     * returns null, which callers must handle.
     */
    override fun createCard(parent: ViewGroup, viewType: Int, callBack: ICardFactory.ViewHolderCallBack): Holder? {
        // Every branch of the when assigns this exactly once, which is why it can stay a val
        // without an initial value.
        val holder: Holder?
        when (viewType) {
            CardViewType.HOLDER_TYPE_TEXT -> {
                // Passing the parent with attachToRoot false lets the layout's params resolve
                // against the list container while leaving attachment to the list itself. The
                // other three branches follow the same pattern.
                holder = TextHolder(LayoutInflater.from(parent.context)
                        .inflate(R.layout.hh_main_msgbox_list_item_text, parent, false),
                        callBack)
            }

            CardViewType.HOLDER_TYPE_PIC -> {
                holder = ImageHolder(LayoutInflater.from(parent.context)
                        .inflate(R.layout.hh_main_msgbox_list_item_image, parent, false),
                        callBack)
            }

            CardViewType.HOLDER_TYPE_BROADCAST -> {
                holder = SpeakerHolder(LayoutInflater.from(parent.context)
                        .inflate(R.layout.hh_main_msgbox_list_item_speaker, parent, false),
                        callBack)
            }

            CardViewType.HOLDER_TYPE_SERVICE_NOTICE -> {
                holder = ServiceNoticeHolder(LayoutInflater.from(parent.context)
                        .inflate(R.layout.hh_main_msgbox_list_item_service_notice, parent, false),
                        callBack)
            }

            else -> {
                holder = null
            }

        }
        return holder
    }
}
