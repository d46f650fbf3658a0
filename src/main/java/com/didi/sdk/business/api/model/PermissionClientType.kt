/*
 * Source-only annotation holding two permission client-type codes, 1 and 2.
 */
package com.didi.sdk.business.api.model

@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class PermissionClientType {
    companion object {

        const val HH = 1

        const val KF = 2

    }
}
