package com.didi.sdk.business.core.sfc.api.model

/** What an invitation is sent with. */
class InviteParam
