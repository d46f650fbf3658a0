/*
 * Source-only annotation listing five permission-category codes for parameters, fields and
 * functions.
 */
package com.didi.sdk.business.api.model

@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class PermissionCategory {
    /**
     * Codes run from 1 to 5 with no zero entry, so zero matches no category.
     */
    companion object{

        //权限类型-日历
        const val CALENDAR = 1

        //权限类型-相机
        const val CAMERA = 2

        //权限类型-定位
        const val LOCATION = 3

        //权限类型-电话
        const val PHONE_INFO = 4

        //权限类型-文件
        const val SDCARD = 5

    }
}
