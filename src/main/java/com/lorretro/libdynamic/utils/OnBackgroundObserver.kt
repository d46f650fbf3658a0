/*
 * Callback contract receiving a SparseArray of strings and a background flag.
 */
package com.lorretro.libdynamic.utils

import android.util.SparseArray

interface OnBackgroundObserver {
    fun onActivityChanged(stack:SparseArray<String>, background:Boolean)
}
