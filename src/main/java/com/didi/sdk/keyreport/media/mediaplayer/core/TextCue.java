package com.didi.sdk.keyreport.media.mediaplayer.core;

import android.graphics.Rect;

/**
 * Immutable once built. Bounds and text are stored exactly as passed, and either may be null.
 */
public final class TextCue {
    /**
     * The bounds of the cue box.
     */
    private Rect bounds = null;

    /**
     * The text to be displayed in the cue.
     */
    private String text = null;

    public TextCue(Rect bounds, String text) {
        this.bounds = bounds;
        this.text = text;
    }

    public Rect getBounds() {
        return bounds;
    }

    public String getText() {
        return text;
    }
}
