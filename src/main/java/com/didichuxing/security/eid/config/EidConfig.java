/*
 * Holds the service base URL as a public non-final static, so callers can reassign it.
 */
package com.didichuxing.security.eid.config;

public class EidConfig {

    public static String baseUrl = "https://security.example";

}
