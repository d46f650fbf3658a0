/*
 * Describes one no-park event along a route as a read-only value: the constructor is private, so
 * instances come only from the nested Builder. The Builder collects every field through chained
 * setters, and build copies them into a new event. The event exposes only getters, so its fields
 * cannot be changed after build returns. Any field the caller never set keeps the Java default of
 * 0, null or false.
 */
package com.didi.hawiinav.nopark;

import com.didi.map.outer.model.LatLng;

public class NoParkEvent {

    /**
     * State codes run from 0 to 4. Nothing checks them, so setState stores any int unchanged,
     * including values outside these constants.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_FIRST = 1;
    public static final int STATE_SECOND = 2;
    public static final int STATE_THIRD = 3;
    public static final int STATE_FOURTH = 4;


    /**
     * Flash codes run from 0 to 3. They are kept apart from the state codes, even though both sets
     * start at 0 for "none".
     */
    public static final int FLASH_NONE = 0;
    public static final int FLASH_FIRST = 1;
    public static final int FLASH_SECOND = 2;
    public static final int FLASH_THIRD = 3;


    // 事件状态
    private int state;

    // 高亮状态
    private int flashState;

    /**
     * Both texts stay null unless the builder sets them.
     */
    private String topContent;
    private String bottomContent;

    // 事件起终点以及坐标串索引
    private LatLng startPos;
    /**
     * Each end has three parts: a position, an index and a float offset. The builder takes them
     * separately, so nothing keeps the three in agreement.
     */
    private int startCoorIdx;
    private float startOffset;
    private LatLng endPos;
    private int endCoorIdx;
    private float endOffset;

    /**
     * The icon has a position and an index but no offset.
     */
    private LatLng iconPos;
    private int iconCoorIdx;

    private int eventId;
    private long routeId;
    private long linkId;
    /**
     * This flag is false unless setForceUpdate(true) is called.
     */
    private boolean forceUpdate;

    public int getState() {
        return state;
    }

    public int getFlashState() {
        return flashState;
    }

    public String getTopContent() {
        return topContent;
    }

    public String getBottomContent() {
        return bottomContent;
    }

    public LatLng getStartPos() {
        return startPos;
    }

    public int getStartCoorIdx() {
        return startCoorIdx;
    }

    public LatLng getEndPos() {
        return endPos;
    }

    public int getEndCoorIdx() {
        return endCoorIdx;
    }

    public int getIconCoorIdx() {
        return iconCoorIdx;
    }

    public LatLng getIconPos() {
        return iconPos;
    }

    public int getEventId() {
        return eventId;
    }

    public long getRouteId() {
        return routeId;
    }

    public long getLinkId() {
        return linkId;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public float getStartOffset() {
        return startOffset;
    }

    public float getEndOffset() {
        return endOffset;
    }

    /**
     * Private, so Builder.build is the only way to get an instance.
     */
    private NoParkEvent() {

    }

    @Override
    public String toString() {
        // The text covers every field except startOffset and endOffset.
        return "NoParkEvent{" +
                "state=" + state +
                ", flashState=" + flashState +
                ", topContent='" + topContent + '\'' +
                ", bottomContent='" + bottomContent + '\'' +
                ", startPos=" + startPos +
                ", startCoorIdx=" + startCoorIdx +
                ", endPos=" + endPos +
                ", endCoorIdx=" + endCoorIdx +
                ", iconCoorIdx=" + iconCoorIdx +
                ", iconPos=" + iconPos +
                ", eventId=" + eventId +
                ", routeId=" + routeId +
                ", linkId=" + linkId +
                ", forceUpdate=" + forceUpdate +
                '}';
    }

    /**
     * Mirrors each event field one to one. Every setter returns this, so calls chain in any order,
     * and a repeated setter keeps only the last value.
     */
    public static class Builder {
        private int state;
        private int flashState;
        private String topContent;
        private String bottomContent;
        private LatLng startPos;
        private int startCoorIdx;
        private float startOffset;
        private LatLng endPos;
        private int endCoorIdx;
        private float endOffset;
        private LatLng iconPos;
        private int iconCoorIdx;
        private int eventId;
        private long routeId;
        private long linkId;
        private boolean forceUpdate;


        /**
         * No range check against the state constants.
         */
        public Builder setState(int state) {
            this.state = state;
            return this;
        }

        public Builder setFlashState(int flashState) {
            this.flashState = flashState;
            return this;
        }

        public Builder setTopContent(String topContent) {
            this.topContent = topContent;
            return this;
        }

        public Builder setBottomContent(String bottomContent) {
            this.bottomContent = bottomContent;
            return this;
        }

        public Builder setStartPos(LatLng startPos) {
            this.startPos = startPos;
            return this;
        }

        public Builder setStartCoorIdx(int startCoorIdx) {
            this.startCoorIdx = startCoorIdx;
            return this;
        }

        public Builder setEndPos(LatLng endPos) {
            this.endPos = endPos;
            return this;
        }

        public Builder setEndCoorIdx(int endCoorIdx) {
            this.endCoorIdx = endCoorIdx;
            return this;
        }

        public Builder setIconCoorIdx(int iconCoorIdx) {
            this.iconCoorIdx = iconCoorIdx;
            return this;
        }

        public Builder setIconPos(LatLng iconPos) {
            this.iconPos = iconPos;
            return this;
        }

        public Builder setEventId(int eventId) {
            this.eventId = eventId;
            return this;
        }

        public Builder setRouteId(long routeId) {
            this.routeId = routeId;
            return this;
        }

        public Builder setLinkId(long linkId) {
            this.linkId = linkId;
            return this;
        }

        public Builder setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
            return this;
        }

        public Builder setStartOffset(float startOffset) {
            this.startOffset = startOffset;
            return this;
        }

        public Builder setEndOffset(float endOffset) {
            this.endOffset = endOffset;
            return this;
        }

        /**
         * Each call makes a fresh event and copies the builder's current values into it. For
         * example, a builder given only setEventId(7) yields eventId 7, state 0 (STATE_NONE),
         * flashState 0 (FLASH_NONE), null texts and positions, and forceUpdate false. The builder
         * keeps its values afterwards, so it can be reused. Setters called later do not alter the
         * field values of events already built.
         */
        public NoParkEvent build() {
            NoParkEvent noParkEvent = new NoParkEvent();
            noParkEvent.state = this.state;
            noParkEvent.topContent = this.topContent;
            noParkEvent.bottomContent = this.bottomContent;
            noParkEvent.startPos = this.startPos;
            noParkEvent.startCoorIdx = this.startCoorIdx;
            noParkEvent.startOffset = this.startOffset;
            noParkEvent.endPos = this.endPos;
            noParkEvent.endCoorIdx = this.endCoorIdx;
            noParkEvent.endOffset = this.endOffset;
            noParkEvent.iconPos = this.iconPos;
            noParkEvent.iconCoorIdx = this.iconCoorIdx;
            // flashState is copied later than the other fields, but every assignment is
            // independent, so the order does not matter. A new field must be added both here and
            // to the Builder, or it silently stays at its default.
            noParkEvent.flashState = this.flashState;
            noParkEvent.eventId = this.eventId;
            noParkEvent.routeId = this.routeId;
            noParkEvent.linkId = this.linkId;
            noParkEvent.forceUpdate = this.forceUpdate;

            return noParkEvent;
        }
    }
}
