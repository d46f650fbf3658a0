package com.didi.hawiinav.core.model.car;

/**
 * The car model shown on the guidance.
 */
public class CarModel {
}
