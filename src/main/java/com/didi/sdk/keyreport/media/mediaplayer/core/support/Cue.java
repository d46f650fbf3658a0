package com.didi.sdk.keyreport.media.mediaplayer.core.support;

/**
 * A cue of the media, as returned by MediaPlayerApi.getCues().
 */
public class Cue {
}
