package com.facebook.fresco.ui.common

/**
 * The nullable parameter means setImagePerfNotifier also accepts null.
 */
interface ImagePerfNotifierHolder {

  /** Sets the image perf notifier. */
  fun setImagePerfNotifier(imagePerfNotifier: ImagePerfNotifier?)
}
