package com.facebook.drawable.base

/** [Drawable] with freeable caches. */
interface DrawableWithCaches {
  /** Free all cached memory. */
  fun dropCaches()
}
