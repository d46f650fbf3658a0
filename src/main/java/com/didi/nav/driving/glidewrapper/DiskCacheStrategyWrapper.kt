/*
 * Marks functions, fields or parameters whose int holds one of these six disk cache codes; the
 * mark is kept only in source, so nothing checks it at runtime.
 */
package com.didi.nav.driving.glidewrapper

/**
 * 磁盘缓存策略注解
 */
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.FIELD,
    AnnotationTarget.VALUE_PARAMETER
)
@MustBeDocumented
annotation class DiskCacheStrategyWrapper {
    companion object {
        const val NONE = 0
        const val DATA = 1
        const val RESOURCE = 2
        const val ALL = 3
        const val AUTOMATIC = 4
        const val DEFAULT = 5
    }
}
