/*
 * A bare View with only the one-argument Context constructor, so instances are made in code; it
 * adds no drawing of its own.
 */
package com.didi.sdk.map.common.base.widget;

import android.content.Context;
import android.view.View;

/**
 * The view a common POI marker shows on the map.
 */
public class CommonPoiSelectMarkerView extends View {

    public CommonPoiSelectMarkerView(Context context) {
        super(context);
    }

    public interface OnAnimationEndListener {
        void onAnimationEnd();
    }
}
