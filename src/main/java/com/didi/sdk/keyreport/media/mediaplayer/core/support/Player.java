package com.didi.sdk.keyreport.media.mediaplayer.core.support;

/**
 * A player that can be chained after another with setNextMediaPlayer.
 */
public interface Player {
}
