package com.didi.sdk.keyreport.media.mediaplayer.core;

/**
 * Kind of a media track, as android.media.MediaPlayer.TrackInfo names them.
 */
public enum TrackType {
    UNKNOWN, VIDEO, AUDIO, TIMEDTEXT, SUBTITLE, METADATA
}
