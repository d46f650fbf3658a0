/*
 * Builds an error view for a context and wires a click callback into it.
 */
package com.facebook.drn.api

import android.content.Context
import android.view.View

interface ErrorViewDelegate {

  fun createContentView(context: Context, onClick: () -> Any): View
}
