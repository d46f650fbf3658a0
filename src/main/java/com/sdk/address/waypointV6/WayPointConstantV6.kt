package com.sdk.address.waypointV6

/**
 * 经停点常量
 */
object WayPointConstantV6 {
    //当前地址初始限制数量
    const val ADDRESS_EDIT_VIEW_COUNT = 2
}
