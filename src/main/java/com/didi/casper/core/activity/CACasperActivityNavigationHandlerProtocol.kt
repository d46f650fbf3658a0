package com.didi.casper.core.activity

/**
 * Registered with CAHandlerFactory by the host that opens Casper pages.
 */
interface CACasperActivityNavigationHandlerProtocol
