/*
 * Declares a source-retained IntDef annotation standing in for an enum of the two companion
 * constants.
 */
package com.didi.sdk.foundation.map.widgets.bubble.model

import androidx.annotation.IntDef

/**
 * Bubble 类型
 * 模拟一个枚举类
 */
@IntDef(BubbleType.BUBBLE_TYPE_WAIT_PASSENGER, BubbleType.BUBBLE_TYPE_NO_STOP)
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
@MustBeDocumented
annotation class BubbleType {
    companion object {
        const val BUBBLE_TYPE_WAIT_PASSENGER = 1
        /**
         * This value also equals BUBBLE_PRIORITY_WAIT_PASSENGER.
         */
        const val BUBBLE_TYPE_NO_STOP = 2
    }
}
