// Stand-in for the map SDK (outside code): where the camera looks (target) and its zoom level.
package com.didi.common.map.model;

public class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
