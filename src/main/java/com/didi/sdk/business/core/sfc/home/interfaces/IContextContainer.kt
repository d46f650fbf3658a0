/*
 * Contract for holding an optional owner container of type T and registering observers.
 */
package com.didi.sdk.business.core.sfc.home.interfaces

/**
 * 持有所属容器，并管理容器观察者
 */
interface IContextContainer<T> {

    fun addObserver(observer: IContainerObserver)

    fun removeObserver(observer: IContainerObserver)

    fun getOwnerContainer(): T?
}
