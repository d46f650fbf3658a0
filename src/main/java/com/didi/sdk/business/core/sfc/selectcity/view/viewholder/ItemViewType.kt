/*
 * Integer view-type codes for rows of the city-selection list, grouped under an annotation that
 * marks the parameters, fields and functions carrying such a code.
 */
package com.didi.sdk.business.core.sfc.selectcity.view.viewholder

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * With SOURCE retention the annotation is absent from bytecode and cannot be read by reflection.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@MustBeDocumented
annotation class ItemViewType {
    companion object {
        /** 城市item **/
        const val CITY_ITEM = 1
        /** 周边可达城市，外联 */
        const val AROUND_CITY = 2
        /** 城市分类标题 */
        const val CITY_HEADER = 3
    }
}
