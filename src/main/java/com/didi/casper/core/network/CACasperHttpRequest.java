/*
 * A mutable request whose url starts empty and is set later. params keeps insertion order through
 * LinkedHashMap and is filled through the map that getParams returns.
 */
package com.didi.casper.core.network;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A Casper request: the full URL and its params (also named CARequest).
 */
public class CACasperHttpRequest {
    private String url = "";
    private final Map<String, Object> params = new LinkedHashMap<>();

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
