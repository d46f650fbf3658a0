/*
 * Marks functions, fields or parameters whose int holds one of these transform codes; the mark is
 * kept only in source, so values are not checked at runtime.
 */
package com.didi.nav.driving.glidewrapper.transformation

/**
 * 变换策略注解
 */
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.FIELD,
    AnnotationTarget.VALUE_PARAMETER
)
@MustBeDocumented
annotation class TransformStrategy {
    companion object {
        /**
         * At -1, this sits outside the 1 to 9 range of the other codes.
         */
        const val NONE = -1
        // 中心裁剪
        const val CENTER_CROP = 1
        // 中心适应
        const val CENTER_INSIDE = 2
        // 圆形裁剪
        const val CIRCLE_CROP = 3
        // 圆形图片
        const val CIRCLE_SHAPE = 4
        // 适应目标图片框
        const val FIT_CENTER = 5
        /**
         * These OPTIONAL_ codes match four of the five base codes in the same order; CIRCLE_SHAPE
         * has none.
         */
        const val OPTIONAL_CENTER_CROP = 6
        const val OPTIONAL_CENTER_INSIDE = 7
        const val OPTIONAL_CIRCLE_CROP = 8
        const val OPTIONAL_FIT_CENTER = 9
    }
}
