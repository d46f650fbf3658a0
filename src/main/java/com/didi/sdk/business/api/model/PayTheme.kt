package com.didi.sdk.business.api.model

@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class PayTheme {
    /**
     * Source-only annotation naming two pay-theme codes, 1 and 2, for parameters, fields and
     * functions.
     */
    companion object{

        //HH环境
        const val HH = 1

        //KF 环境
        const val KF = 2

    }
}
