package com.didi.hawiinav.core.model.car;

/**
 * A turn on the route.
 */
public class Turn {
}
