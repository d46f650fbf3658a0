package com.didi.casper.core.loader.protocol

/** A loader's memory cache, named by class in CacheConfig. */
interface LoaderMemoryCacheProtocol

/** A loader's disk cache, named by class in CacheConfig. */
interface LoaderDiskCacheProtocol
