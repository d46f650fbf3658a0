/*
 * Lets code name the request type by its shorter alias.
 */
package com.didi.casper.core.network

typealias CARequest = CACasperHttpRequest
