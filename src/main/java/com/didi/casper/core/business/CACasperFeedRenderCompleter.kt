/*
 * Declares a shorthand type for any function that takes no arguments and returns Unit.
 */
package com.didi.casper.core.business

typealias CACasperFeedRenderCompleter = () -> Unit
