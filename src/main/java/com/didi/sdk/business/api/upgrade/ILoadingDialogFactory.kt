/*
 * Supplies loading dialogs; create() may return null, which callers must handle.
 */
package com.didi.sdk.business.api.upgrade

import android.app.Dialog

interface ILoadingDialogFactory {

    /**
     * 创建一个loading弹窗
     */
    fun create(): Dialog?
}
