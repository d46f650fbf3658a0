/*
 * Holds one navigation message: its text, plus an optional type, path, event id and voice type,
 * and an enabled flag. After construction only text and enabled can change. toString prints every
 * field except enabled.
 */
package com.didi.map.sdk.assistant.business;

public class NavMessage {
    private int type;
    private String text;
    private String path;
    private String eventId;
    private int voiceType;
    /**
     * No constructor sets this flag, so it starts false until setEnabled is called.
     */
    private boolean enabled;

    /**
     * Leaves type and voiceType at 0 and path and eventId null.
     */
    public NavMessage(String text) {
        this.text = text;
    }

    /**
     * Leaves voiceType at 0.
     */
    public NavMessage(int type, String text, String path, String eventId) {
        this.type = type;
        this.text = text;
        this.path = path;
        this.eventId = eventId;
    }

    public NavMessage(int type, String text, String path, String eventId, int voiceType) {
        this.type = type;
        this.text = text;
        this.path = path;
        this.eventId = eventId;
        this.voiceType = voiceType;
    }

    public int getType() {
        return type;
    }

    public int getVoiceType() {
        return voiceType;
    }

    public String getText() {
        return text;
    }

    public String getPath() {
        return path;
    }

    public String getEventId() {
        return eventId;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "(type:" + type
                + ", text:" + text
                + ", path:" + path
                + ", eventId:" + eventId
                + ", voiceType:" + voiceType
                + ")";
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
