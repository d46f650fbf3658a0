/*
 * Holds JSON so execution hands it, plus the click callback, to a component's update.
 */
package com.didichuxing.ui.core.action

import com.didichuxing.ui.core.UIComponent
import org.json.JSONObject

/**
 * 通用UI组件的Action
 */
open class ComponentAction : UIAction {

    private val mJSON: JSONObject?

    constructor(mJSON: JSONObject?) : super() {
        this.mJSON = mJSON
    }

    override fun execute(component: UIComponent?, callback: UIComponent.UIClickCallback?) {
        // A null component makes execution do nothing.
        component?.update(mJSON, callback)
    }
}
