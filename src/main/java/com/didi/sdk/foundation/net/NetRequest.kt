/*
 * An immutable request value. The Builder gathers the API name, host, params, verb and callback
 * thread through alias setters, resolves them in build, and stamps each request with an id from a
 * counter shared by all builders.
 */
package com.didi.sdk.foundation.net

import com.didi.sdk.foundation.net.core.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType
import java.util.concurrent.atomic.AtomicLong

/**
 * One driver API call: the API name sent to [host] (null: the client's default host), its params,
 * the verb and the thread the callback runs on.
 */
class NetRequest private constructor(
    val id: String,
    val host: String?,
    val api: String,
    val params: Map<String, Any?>,
    val isPost: Boolean,
    val threadType: ThreadType
) {

    /**
     * Callers name the API and the host in several ways; each form below sets the same field.
     * `url(..)` names the API, unless an API name is given as well: then it is the host.
     */
    class Builder {
        private var host: String? = null
        private var api: String? = null
        private var url: String? = null
        private var commonParams: Map<String, Any?> = emptyMap()
        /**
         * LinkedHashMap keeps insertion order, which becomes the order of the encoded params; a
         * repeated key keeps its first position but takes the last value.
         */
        private val params = LinkedHashMap<String, Any?>()
        private var post = true
        private var threadType = ThreadType.MAIN

        fun api(name: String) = apply { api = name }
        fun apiName(name: String) = api(name)
        fun setPath(name: String) = api(name)
        fun setOperation(name: String) = api(name)
        fun method(name: String) = api(name)
        fun path(name: String) = api(name)
        fun url(value: String) = apply { url = value }

        fun baseUrl(value: String?) = apply { host = value }
        fun setBaseUrl(value: String?) = baseUrl(value)
        fun host(value: String?) = baseUrl(value)
        fun env(value: String?) = baseUrl(value)

        fun addParam(key: String, value: Any?) = apply { params[key] = value }
        fun param(key: String, value: Any?) = addParam(key, value)
        /**
         * A null map adds nothing; null values are kept here and dropped only when NetManager
         * encodes the params.
         */
        fun addParams(values: Map<String, Any?>?) = apply { values?.let { params.putAll(it) } }
        fun params(values: Map<String, Any?>?) = addParams(values)

        /** Base params sent under the request's own ones (an own param of the same name wins). */
        fun setCommonParams(values: Map<String, Any?>?) = apply { commonParams = values ?: emptyMap() }

        /** false sends a GET; requests are POSTs unless told otherwise. */
        fun post(isPost: Boolean) = apply { post = isPost }
        fun method(type: NetRequestType) = post(type == NetRequestType.POST)
        fun threadType(type: ThreadType) = apply { threadType = type }

        fun build(): NetRequest {
            // With neither api nor url set, the name is "", and NetManager then sends to the base
            // URL alone.
            val name = api ?: url ?: ""
            // Example: baseUrl("h1"), url("h2"), api("a") gives host "h1" and API "a", dropping
            // the url value; url("a") alone gives API "a" and no host.
            val base = host ?: if (api != null) url else null
            // Example: common {a=1, b=2} and own {b=3, c=4} merge to {a=1, b=3, c=4}, with the
            // common keys first. Ids count "1", "2", ... across every builder in the process.
            return NetRequest(NEXT_ID.incrementAndGet().toString(), base, name, commonParams + params, post, threadType)
        }
    }

    private companion object {
        val NEXT_ID = AtomicLong()
    }
}
