package com.didi.sdk.business.core.msg.api.config

/** Business functions the message center calls into. */
interface IBusinessFunction
