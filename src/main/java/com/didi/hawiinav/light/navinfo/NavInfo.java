/*
 * Holds one set of navigation values (type, state, count, level, three flags, a map position, a
 * label and a validity flag) that can only be filled through the nested NavInfoBuilder. Callers
 * chain setters on the builder and then call build(), which hands the builder to the constructor,
 * and the constructor copies each field across. Any field never set keeps the Java default: 0,
 * false or null.
 */
package com.didi.hawiinav.light.navinfo;

import com.didi.map.outer.model.LatLng;

public class NavInfo {

    /**
     * Package-private with no setters, so only code in this package can change a NavInfo after it
     * is built.
     */
    int type;
    int state;
    int count;
    int level;

    boolean enabled;
    boolean visible;
    boolean flagged;

    LatLng position;
    String label;
    boolean valid;

    /**
     * Reads every field from the builder, so a null builder throws NullPointerException; position
     * and label become the same references the builder held.
     */
    public NavInfo(NavInfoBuilder builder) {
        this.type = builder.type;
        this.state = builder.state;
        this.count = builder.count;
        this.level = builder.level;
        this.enabled = builder.enabled;
        this.visible = builder.visible;
        this.flagged = builder.flagged;

        this.position = builder.position;
        this.label = builder.label;
        this.valid = builder.valid;
    }

    public int getType() {
        return type;
    }

    public int getState() {
        return state;
    }

    public int getCount() {
        return count;
    }

    public int getLevel() {
        return level;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isFlagged() {
        return flagged;
    }

    /**
     * Null if setPosition was never called or was given null.
     */
    public LatLng getPosition() {
        return position;
    }

    public String getLabel() {
        return label;
    }

    public boolean isValid() {
        return valid;
    }

    /**
     * Each setter returns this builder, so calls can be chained; building twice gives two separate
     * NavInfo objects, each holding the values set at its own build() call.
     */
    public static class NavInfoBuilder {
        int type;
        int state;
        int count;
        int level;

        boolean enabled;
        boolean visible;
        boolean flagged;

        LatLng position;
        String label;
        boolean valid;

        public NavInfoBuilder setType(int type) {
            this.type = type;
            return this;
        }

        public NavInfoBuilder setState(int state) {
            this.state = state;
            return this;
        }

        public NavInfoBuilder setCount(int count) {
            this.count = count;
            return this;
        }

        public NavInfoBuilder setLevel(int level) {
            this.level = level;
            return this;
        }

        public NavInfoBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public NavInfoBuilder setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        public NavInfoBuilder setFlagged(boolean flagged) {
            this.flagged = flagged;
            return this;
        }

        public NavInfoBuilder setPosition(LatLng position) {
            this.position = position;
            return this;
        }

        public NavInfoBuilder setLabel(String label) {
            this.label = label;
            return this;
        }

        public NavInfoBuilder setValid(boolean valid) {
            this.valid = valid;
            return this;
        }

        public NavInfo build() {
            return new NavInfo(this);
        }

    }

}
