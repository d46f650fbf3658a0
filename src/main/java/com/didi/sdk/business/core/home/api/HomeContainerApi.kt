/*
 * Singleton shared by the home pages: listeners get title bar heights synchronously on the
 * caller's thread, while the home state travels through LiveData.
 */
package com.didi.sdk.business.core.home.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.didi.sdk.business.core.home.api.interfaces.IHomeContainerListener
import com.didi.sdk.business.core.home.api.model.HomeStateModel
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The home container's state and listeners, shared by the pages it hosts.
 */
class HomeContainerApi private constructor() {

    /**
     * addIfAbsent keeps each listener in the list at most once, and copy-on-write lets a listener
     * unregister during a callback.
     */
    private val listeners = CopyOnWriteArrayList<IHomeContainerListener>()
    private val homeStateData = MutableLiveData<HomeStateModel?>()

    fun addContainerListener(listener: IHomeContainerListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeContainerListener(listener: IHomeContainerListener) {
        listeners.remove(listener)
    }

    /**
     * Exposed as read-only LiveData; observers see nothing until the first state is posted.
     */
    fun getHomeStateData(): LiveData<HomeStateModel?> = homeStateData

    /** Publishes a new home state; observers get it on the main thread. */
    fun setHomeState(model: HomeStateModel?) {
        // Callable from any thread; if several values are posted before delivery, only the last
        // reaches observers.
        homeStateData.postValue(model)
    }

    /** Tells every registered listener the title bar's new height in pixels. */
    fun setTitleBarHeight(height: Int) {
        listeners.forEach { it.onTitleBarHeightChanged(height) }
    }

    companion object {
        private val INSTANCE = HomeContainerApi()

        @JvmStatic
        fun getInstance(): HomeContainerApi = INSTANCE
    }
}
