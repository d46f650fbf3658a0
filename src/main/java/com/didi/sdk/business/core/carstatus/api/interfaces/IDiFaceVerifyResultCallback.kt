/*
 * CarStatusApi calls onResult once for each pending intercept request it answers.
 */
package com.didi.sdk.business.core.carstatus.api.interfaces

interface IDiFaceVerifyResultCallback {
    fun onResult(success: Boolean)
}
