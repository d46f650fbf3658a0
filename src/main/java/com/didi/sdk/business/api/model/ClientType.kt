/*
 * Marks parameters, fields and functions that carry a client-type code; SOURCE retention drops the
 * mark at compile time.
 */
package com.didi.sdk.business.api.model

@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class ClientType {
    companion object {
        //HH端
        const val CLIENT_TYPE_HH = 0

        //HXZ端
        const val CLIENT_TYPE_HXZ = 1

        //KQ端
        const val CLIENT_TYPE_KQ = 2

    }
}
