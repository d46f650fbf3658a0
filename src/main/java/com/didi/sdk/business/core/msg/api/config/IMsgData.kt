/*
 * Contract for loading one page of messages for a tab, with the PagerInfo result delivered through
 * the callback.
 */
package com.didi.sdk.business.core.msg.api.config

import com.didi.sdk.business.core.msg.api.model.PagerInfo
import com.didi.sdk.foundation.net.NetRequestCallback

interface IMsgData {



    /**
     * 创建一个数据获取器
     * */
    fun createData(tabType: Int, pageNo: Int, pageSize: Int, callback: NetRequestCallback<PagerInfo>)

}
