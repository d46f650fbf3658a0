/*
 * Navigation bar action; execution comes entirely from ComponentAction, which receives the same
 * JSON.
 */
package com.didichuxing.ui.core.action

import org.json.JSONObject

/**
 * 刷新NavigationBar
 */
class NavigationBarAction : ComponentAction {

    private val mJSON: JSONObject?

    constructor(mJSON: JSONObject?) : super(mJSON) {
        this.mJSON = mJSON
    }
}
