/*
 * Sets up the toast service once from the application, with a fixed transparency setting of 2
 * passed through a single options builder.
 */
package com.peltelin.driver.app.third.toast

import android.app.Application

import com.didi.sdk.business.api.ToastService
import com.didi.sdk.business.api.toast.options.ToastOptions

import kotlin.jvm.JvmStatic

object ToastInitHelper {
    private const val TAG = "ToastInitHelper"

    @JvmStatic
    fun init(app: Application) {
        val builder = ToastOptions.Builder()
            .setApp(app)
            .setTransparent(2)
        ToastService.getInstance().init(builder.build())
    }
}
