package com.facebook.fresco.ui.common

/** Receives image performance notifications; declaration only. */
interface ImagePerfNotifier
