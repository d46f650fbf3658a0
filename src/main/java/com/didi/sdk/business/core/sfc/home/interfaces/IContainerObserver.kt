package com.didi.sdk.business.core.sfc.home.interfaces

/** Observes the container an [IContextContainer] belongs to. */
interface IContainerObserver
