package com.sdk.poibase.model;

import java.io.Serializable;

/**
 * How the common-address (home / company) entries are offered on the POI page.
 */
public class CommonAddressControlType implements Serializable {
}
