package com.didi.casper.core.base.protocol

/**
 * The host's data source handed to the renderer with each card.
 */
interface CasperDataProvider
