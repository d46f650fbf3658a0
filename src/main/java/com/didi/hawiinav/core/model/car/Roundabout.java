package com.didi.hawiinav.core.model.car;

/**
 * A roundabout on the route.
 */
public class Roundabout {
}
