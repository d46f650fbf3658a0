/*
 * Response body of the grey-style query; data may be null, and isEnabled defaults to false.
 */
package com.peltelin.driver.gray.net

import com.didi.sdk.foundation.net.BaseNetResponse

/** Answer of getIndexGrayStyle: data.isEnabled true means no grey style is needed. */
class GrayStyleResponse : BaseNetResponse() {
    var data: Data? = null

    class Data {
        var isEnabled: Boolean = false
    }
}
