package com.didi.casper.core.render

/** A V1 render engine, registered by name and made through its public no-arg constructor. */
interface CARenderEngineProtocol

/** A V2 render engine, registered by name and made through its public no-arg constructor. */
interface CARenderEngineProtocolV2
