/*
 * Restores grab-order ("broad order") state when the app returns to the foreground. It waits one
 * second, then checks the serving order. If there is a valid serving order and the serving service
 * is not busy, it clears that order's cached grab and stores the order's id in broadOrderStore.
 * Otherwise it looks at the order pending in BroadOrderManager. Any other state change is only
 * logged.
 */
package com.didi.sdk.business.core.broadorder

import com.didi.sdk.business.api.ActivityService
import com.didi.sdk.business.api.AppStateServiceProvider
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.ServiceManager
import com.didi.sdk.business.api.serving.ServingService
import com.didi.sdk.business.core.broadorder.cache.BroadOrderCache
import com.didi.sdk.business.core.broadorder.toggle.BroadOrderSwitch
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import com.didi.sdk.business.core.broadorder.view.apolloconfig.BroadOrderResultConfig
import com.didi.sdk.tools.utils.AsyncRunner

class BroadOrderRecovery : AppStateServiceProvider.ForegroundStateChangeListener {
    companion object {
        private const val TAG = "BroadOrderRecovery"
    }

    override fun onForegroundStateChanged(state: Int) {
        //1 表示切换到前台
        if (state == AppStateServiceProvider.STATE_FOREGROUND) {
            ServiceManager.getLogger().info(TAG, "onAppStatChanged to ACTIVE")
            //延时1秒后检查
            AsyncRunner.post({
                val servingService = ServingService.getInstance()
                val servingOrder = servingService.orderHolder.order
                // A valid, idle serving order takes precedence: in that case the pending grab
                // order is not examined at all.
                if (servingOrder != null && servingOrder.isValid && !servingService.isBusy) {
                    BroadOrderCache.clearCache(servingOrder.id)//清理抢单缓存
                    servingService.broadOrderStore.put(servingOrder.id)
                } else {
                    val broadOrderManager = BroadOrderManager.getInstance()
                    //检查是否有缓存的抢单
                    if (broadOrderManager.hasPendingOrder() && !ActivityService.getInstance().isActivityTop(
                            ContextProviderService.getProvider().activity
                        )
                    ) {
                        // This order may be null; a null order skips the expiry branch and is
                        // passed to handleBroadOrder as null.
                        val order = broadOrderManager.striveController.order
                        //开关开启时检测抢单是否过期，过期则直接发送抢单结果
                        if ((BroadOrderSwitch.isEnabled || BroadOrderResultConfig.isPerfEnabled)
                            && null != order && order.isExpired
                        ) {
                            ServiceManager.getLogger().info(
                                TAG,
                                "check broadOrder cache when enter foreground, cache is expired, post canceled"
                            )
                            // An expired order is not shown again; a result built only from its id
                            // is posted through the strive controller instead.
                            broadOrderManager.striveController
                                .post(BroadOrderStriveResult(order.id))
                        } else {
                            // Reached when the order has not expired, or when both toggles are
                            // off; in the latter case even an expired order is handled again.
                            broadOrderManager.handleBroadOrder(broadOrderManager.striveController.order)
                        }
                    }
                }
            }, 1000)
        } else {
            ServiceManager.getLogger().info(TAG, "onAppStatChanged to INACTIVE")
        }
    }


}
