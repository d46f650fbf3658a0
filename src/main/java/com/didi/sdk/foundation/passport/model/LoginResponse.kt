/*
 * No fields are declared here beyond BaseNetResponse's errno and errmsg.
 */
package com.didi.sdk.foundation.passport.model

import com.didi.sdk.foundation.net.BaseNetResponse

class LoginResponse : BaseNetResponse()
