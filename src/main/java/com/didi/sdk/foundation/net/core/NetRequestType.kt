/*
 * Only two verbs; NetRequest.Builder.method sends a POST for POST and a GET otherwise.
 */
package com.didi.sdk.foundation.net.core

/** The HTTP verb a request is sent with. */
enum class NetRequestType {
    GET, POST
}
