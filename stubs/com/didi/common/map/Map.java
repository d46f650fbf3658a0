// Stand-in for the map SDK (outside code): draws nothing; holds the camera position, which moveCamera and
// animateCamera set by applying the update (an animation ends at once, there being no frames to draw).
package com.didi.common.map;

import com.didi.common.map.model.CameraPosition;
import com.didi.common.map.model.CameraUpdate;
import com.didi.common.map.model.LatLng;

public class Map {

    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 15);

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.apply(cameraPosition);
    }

    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        cameraPosition = update.apply(cameraPosition);
        if (callback != null) {
            callback.onFinish();
        }
    }

    /** Animations end as they start, so none is left running to stop. */
    public void stopAnimation() {
    }

    public interface CancelableCallback {
        void onFinish();
    }
}
