package com.didichuxing.security.eid.bean;

/**
 * Result of an EidRiskApi call, parsed by the RPC framework; declaration only:
 * this app reads or writes none of its fields.
 */
public class SessionIdResult {
}
