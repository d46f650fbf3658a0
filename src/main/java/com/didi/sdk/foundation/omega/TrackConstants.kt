/*
 * Holds string keys for tracking parameters, exposed as compile-time constants.
 */
package com.didi.sdk.foundation.omega

class TrackConstants {

    companion object {
        const val KEY_REAL_APP_PACKAGE_NAME = "s_app_name"

        const val KEY_COMPANY_ID = "company_id"
    }
}
