package com.didi.sdk.business.core.home.model

/**
 * Home page data.
 */
class HomePageInfo {

    /** The platform service rules shown on the home page. */
    class ServInfo(val title: String?, val content: String?)
}
