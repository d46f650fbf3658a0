/*
 * Holds the log tag string shared by the bundle manager core.
 */
package com.draberio.bundle.manager.core

const val TAG = "DRN-Bundle"
