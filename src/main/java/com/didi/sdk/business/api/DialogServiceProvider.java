/*
 * Describes the server-sent dialog model that DialogManager turns into a platform dialog.
 */
package com.didi.sdk.business.api;

import java.util.List;

/** Types of the dialog service. */
public interface DialogServiceProvider {

    /** A server-described dialog: its title, buttons and how long it stays (ms; 0 or less: until closed). */
    class DialogInfo {
        public String title;
        /**
         * Order matters: DialogManager maps the first three entries to the positive, negative and
         * neutral buttons and skips the rest.
         */
        public List<DialogButtonInfo> button;
        public int showTime;

        public static class DialogButtonInfo {
            public String text;
            public boolean is_highlight;
            public int type;
            /** Seconds the button counts down. */
            public int btnCountDown;
        }
    }
}
