/*
 * Defines a panel for one point of interest, covering visibility (with or without NaviOptions),
 * expansion and clearing, plus getters for its title, label, tag, id, coordinates and
 * RpcPoiBaseInfo.
 */
package com.didi.map.sdk.assistant.business;

import com.didi.map.sdk.assistant.NaviOptions;
import com.didi.map.sdk.assistant.orange.Latlng;
import com.sdk.poibase.model.RpcPoiBaseInfo;

public interface PoiPanel {

    void setVisible(boolean visible);

    void setVisible(boolean visible, NaviOptions options);

    void setExpanded(boolean expanded);

    void clear();

    String getTitle();

    String getLabel();

    String getTag();

    String getPoiId();

    Latlng getLatlng();

    RpcPoiBaseInfo getPoiInfo();

}
