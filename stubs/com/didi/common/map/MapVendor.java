// Stand-in for the map SDK (outside code): the map vendor a map is drawn by.
package com.didi.common.map;

public enum MapVendor {
    GOOGLE
}
