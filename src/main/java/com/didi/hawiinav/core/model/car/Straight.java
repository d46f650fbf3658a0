package com.didi.hawiinav.core.model.car;

/**
 * A straight section of the route.
 */
public class Straight {
}
