/*
 * Declares two optional init hooks for a render module, each a no-op by default.
 */
package com.didi.casper.core.render

import android.app.Application

interface RenderModuleProtocol {

    /**
     * 使用Application执行Render Module相关的初始化逻辑,默认不做任何事
     */
    fun initTaskWithApplication(application: Application){}

    /**
     * 执行与Render Module相关的业务初始化逻辑,默认不做任何事
     */
    fun initTask(){}
}
