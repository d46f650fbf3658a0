/*
 * Exposes a container's UI handler; callers must handle a null result.
 */
package com.didichuxing.ui.core

interface UIContainer {

    fun getUIHandler(): UIHandler?
}
