package com.didi.sdk.keyreport.media.mediaplayer.core;

/**
 * Kind of a media track.
 */
public enum TrackType {
}
