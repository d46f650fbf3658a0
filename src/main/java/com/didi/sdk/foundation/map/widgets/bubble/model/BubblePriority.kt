/*
 * Declares a source-retained IntDef annotation that limits annotated ints to the two companion
 * constants.
 */
package com.didi.sdk.foundation.map.widgets.bubble.model

import androidx.annotation.IntDef

/**
 * Bubble 优先级
 */
@IntDef(
    BubblePriority.BUBBLE_PRIORITY_WAIT_PASSENGER,
    BubblePriority.BUBBLE_PRIORITY_NO_STOP
)
/**
 * Source retention leaves the annotation out of compiled classes, so checking happens only at lint
 * time.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
@MustBeDocumented
annotation class BubblePriority {
    companion object {
        const val BUBBLE_PRIORITY_WAIT_PASSENGER = 2
        const val BUBBLE_PRIORITY_NO_STOP = 3
    }
}
