/*
 * Bundles the message center's four pluggable parts: business functions, message loading, card
 * creation and tracking. Callers either pass a lambda to build, which runs it on a fresh Builder,
 * or chain the Builder setters directly. Any part left unset stays null in the result.
 */
package com.didi.sdk.business.core.msg.api.config

class MsgCenterConfig(val businessFunction: IBusinessFunction?,
                      val msgData: IMsgData?,
                      val cardFactory: ICardFactory?,
                      val tracker: MsgTracker.ITrackerDelegate?) {

    companion object {

        /**
         * The block runs with the builder as receiver, so its setters are called without a prefix
         * before build snapshots their values.
         */
        fun build(block: Builder.() -> Unit): MsgCenterConfig {
            val builder = Builder()
            builder.block()
            return builder.build()
        }
    }

    class Builder {

        private var mBusinessFunction: IBusinessFunction? = null
        private var mMsgData: IMsgData? = null
        private var mCardFactory: ICardFactory? = null
        private var mTracker: MsgTracker.ITrackerDelegate? = null

        fun businessFunction(businessFunction: IBusinessFunction): Builder {
            this.mBusinessFunction = businessFunction
            return this
        }

        fun msgData(msgData: IMsgData): Builder {
            this.mMsgData = msgData
            return this
        }

        fun cardFactory(cardFactory: ICardFactory): Builder {
            this.mCardFactory = cardFactory
            return this
        }

        fun tracker(tracker: MsgTracker.ITrackerDelegate): Builder {
            this.mTracker = tracker
            return this
        }

        fun build(): MsgCenterConfig {
            return MsgCenterConfig(mBusinessFunction,
                    mMsgData,
                    mCardFactory,
                    mTracker)
        }

    }
}
