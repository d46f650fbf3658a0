/*
 * Implemented by the host to hand the tracker its gateway URL and the headers for each gateway
 * call.
 */
package com.didichuxing.tracklib;

import java.util.Map;

/**
 * The gateway environment: its URL and the headers sent with each gateway call.
 */
public interface IEnvContext {

    String getUrlKop();

    Map<String, String> getKopHeaders();
}
