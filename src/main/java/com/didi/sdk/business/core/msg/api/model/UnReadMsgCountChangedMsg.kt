package com.didi.sdk.business.core.msg.api.model

/** Tells that the unread message count changed. */
class UnReadMsgCountChangedMsg
