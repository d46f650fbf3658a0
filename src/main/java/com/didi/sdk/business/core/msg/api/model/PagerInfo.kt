package com.didi.sdk.business.core.msg.api.model

/** One page of messages. */
class PagerInfo
