/*
 * Plain public holder for one media track's description, fields default null.
 */
package com.didi.sdk.keyreport.media.mediaplayer.core;

public class TrackInfo {
    public String mimeType;
    public String codec;
    public String description;
    public String language;
    public String label;
    public TrackType type;
}
