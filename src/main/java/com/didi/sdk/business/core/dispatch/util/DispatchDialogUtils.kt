/*
 * Turns a DMC push payload into dialog data and shows either a common dialog or an envelope popup.
 * getDmcHookInfo parses the hookInfo JSON string into a DialogInfo, which can then be passed to
 * showCommonDialog. That method fills in a default button and a display time on the same
 * DialogInfo before handing it to DialogManager. showEnvelopeDialog does not use that data and
 * shows an EnvelopeFragment through PopupDialogs.
 */
package com.didi.sdk.business.core.dispatch.util

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.business.api.DialogManager
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.core.dispatch.R
import com.didi.sdk.business.core.dispatch.component.EnvelopeFragment
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData.PopInfo
import com.didi.sdk.business.view.PopupDialogs
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlin.math.max

/**
 * @Description 展示各种Dialog弹窗
 */
object DispatchDialogUtils {
    /**
     * 获取DMC的Dialog信息数据
     */
    fun getDmcHookInfo(dmcMsg: DmcMsg<DispatchDmcData.Data>): DialogInfo? {
        // Stays null when hookInfo is null or empty, or when parsing fails. Only
        // JsonSyntaxException is caught, so any other exception reaches the caller.
        var dialogInfo: DialogInfo? = null
        try {
            if (!TextUtils.isEmpty(dmcMsg.data?.hookInfo)) {
                val gson = Gson()
                val dmcInfo: DispatchDmcData.ExceptionInfo = gson.fromJson(
                    dmcMsg.data?.hookInfo,
                    DispatchDmcData.ExceptionInfo::class.java
                )
                dialogInfo = dmcInfo.dialogInfo
            }
        } catch (e: JsonSyntaxException) {
            BusinessLog.instance()
                .error("DispatchDialogUtils", "解析DMC HookInfo失败")
        }

        return dialogInfo
    }

    /**
     * 展示通用弹窗
     */
    fun showCommonDialog(context: Context, hookInfo: DialogInfo?) {
        if (hookInfo == null) {
            return
        }
        // A dialog without a title is never shown.
        if (TextUtils.isEmpty(hookInfo.title)) {
            return
        }
        // -1 means no button countdown, so the max below leaves hookInfo.showTime unchanged when
        // it is -1 or more.
        var showTime: Int = -1
        if (hookInfo.button != null) {
            // A list of more than two buttons adds no countdown.
            when (hookInfo.button.size) {
                0 -> {
                    // An empty list is replaced with one highlighted button of type 2 labelled
                    // with hh_dispatch_know, and showTime stays -1.
                    val buttonList = arrayListOf<DialogInfo.DialogButtonInfo>()
                    val button: DialogInfo.DialogButtonInfo = DialogInfo.DialogButtonInfo()
                    button.text = context.getString(R.string.hh_dispatch_know)
                    button.is_highlight = true
                    button.type = 2
                    buttonList.add(button)
                    hookInfo.button = buttonList
                }
                1 -> {
                    //只有一个按钮要考虑按钮的倒计时
                    showTime = hookInfo.button[0].btnCountDown * 1000
                }
                // For example, countdowns of 3 and 8 seconds give a showTime of 8000 ms.
                2 -> {
                    //有两个按钮要考虑取最大一个按钮的倒计时
                    val btnCountDown: Int =
                        max(hookInfo.button[0].btnCountDown, hookInfo.button[1].btnCountDown)
                    showTime = btnCountDown * 1000
                }
            }
        }
        //取 info.showTime 和 showTime中最大的
        hookInfo.showTime = max(hookInfo.showTime, showTime)
        // hookInfo is changed in place before it is shown. For example, a showTime of 3000 with a
        // single 5-second button becomes 5000.
        DialogManager.instance().showDialog(context, hookInfo)
    }

    /**
     * 展示飘红/信封弹窗
     */
    fun showEnvelopeDialog(
        supportFragmentManager: FragmentManager,
        context: Context,
        popInfo: PopInfo?
    ) {
        // Returns early only for a non-null popInfo whose text is null or empty.
        if (popInfo != null && TextUtils.isEmpty(popInfo.text)) {
            return
        }
        val fragment = EnvelopeFragment(context, popInfo)
        PopupDialogs.instance().show(supportFragmentManager, fragment, 0)
    }
}
