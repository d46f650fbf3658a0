package com.didichuxing.security.eid.bean;

/**
 * Request body of an EidRiskApi call, serialized by the RPC framework; declaration only:
 * this app reads or writes none of its fields.
 */
public class EidSessionIdParam {
}
