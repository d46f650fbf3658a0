/*
 * Single-method callback that is handed a WebPage through onAttach.
 */
package com.kf.universal.base.params.callback;

import com.kf.universal.base.web.WebPage;

public interface WebBridgeListener {

    void onAttach(WebPage webPage);
}
