/*
 * An outer interface with no members of its own, serving as a namespace for SelectableMarkerPoi.
 */
package com.didi.sdk.map.common.base.selection;

import com.sdk.poibase.model.RpcPoi;

public interface Selectable {

    /**
     * A POI shown as a marker that can be selected on the map.
     */
    interface SelectableMarkerPoi {
        RpcPoi getRpcPoi();

        boolean isSelectEnabled();

        void performSelect();
    }
}
