/*
 * Contract for asking whether pages need the grey style: request takes a Callback, and the answer
 * arrives as a need or no-need call on it.
 */
package com.didi.sdk.tools.widgets.graystyle.net;

/**
 * Asks whether the grey (mourning) style should be applied to the pages. Java, so that
 * implementing classes reach the nested Callback by its simple name.
 */
public interface GreyStyleFlagRequest {

    void request(Callback callback);

    interface Callback {
        void onNoNeedApplyGreyStyle();

        void onNeedApplyGreyStyle();
    }
}
