/*
 * Marks types; SOURCE retention drops it after compilation, so reflection never sees it.
 */
package com.kf.universal.base.params;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface ServiceMarker {
}
