/*
 * Plain holders for the params of the three feed requests; each one keeps the exact map it was
 * given.
 */
package com.didi.casper.core.business

/** Params of a V1 feeds request; "dimensions" names the feed section to read. */
class CACasperFeedRequestModel(val params: Map<String, Any?>)

/** Params of a V2 feeds request; "resource_names" names the resource to read. */
class CACasperFeedRequestModelV2(val params: Map<String, Any?>)

/** Params of a preview feeds request. */
class CACasperPreviewRequestModel(private val params: Map<String, Any?>) {
    fun getParams(): Map<String, Any?> = params
}
