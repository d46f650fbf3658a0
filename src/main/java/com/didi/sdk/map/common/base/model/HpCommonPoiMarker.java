/*
 * Wraps one marker view and plays a short vertical jump on it, reporting the end of the jump to a
 * listener.
 */
package com.didi.sdk.map.common.base.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.didi.sdk.map.common.base.widget.CommonPoiSelectMarkerView;

/**
 * A common POI marker on the map, drawn by its marker view.
 */
public class HpCommonPoiMarker {

    private static final long JUMP_DURATION = 300;
    private static final float JUMP_HEIGHT_DP = 8;

    private final CommonPoiSelectMarkerView markerView;

    public HpCommonPoiMarker(CommonPoiSelectMarkerView markerView) {
        this.markerView = markerView;
    }

    /**
     * Lets the marker jump up and back down, then tells the listener.
     */
    public void playAnimation(final CommonPoiSelectMarkerView.OnAnimationEndListener listener) {
        // 8 dp in pixels; at density 3 the marker rises 24 px.
        float height = JUMP_HEIGHT_DP * markerView.getResources().getDisplayMetrics().density;
        // Keyframes 0, -height, 0: a negative translationY moves the view up, and the 300 ms cover
        // both the rise and the fall.
        ValueAnimator animator = ValueAnimator.ofFloat(0, -height, 0);
        animator.setDuration(JUMP_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated value arrives as a boxed Float and is applied on each frame.
                markerView.setTranslationY((Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd();
            }
        });
        animator.start();
    }
}
