/*
 * Whitespace-only text such as " " is not empty here.
 */
package com.didi.sdk.tools.utils

object StringUtils {

    /** True for null or "". */
    @JvmStatic
    fun isEmpty(text: String?): Boolean = text.isNullOrEmpty()
}
