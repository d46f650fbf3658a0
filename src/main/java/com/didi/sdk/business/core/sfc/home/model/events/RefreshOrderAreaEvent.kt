package com.didi.sdk.business.core.sfc.home.model.events

//  刷新订单区域事件
class RefreshOrderAreaEvent
