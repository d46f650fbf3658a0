package com.peltelin.driver.gray.net

import com.didi.sdk.tools.widgets.graystyle.net.GreyStyleFlagRequest

/** DriverGreyStyleFlagRequest names the request's callback by its simple name. */
typealias Callback = GreyStyleFlagRequest.Callback
