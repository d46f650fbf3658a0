/*
 * Public mutable weight and name pair with no checks.
 */
package com.didi.hawiinav.light.navinfo;

public class NavTag {
    public double weight;
    public String name;
}
