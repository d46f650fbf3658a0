/*
 * toString makes a new Gson on each call and serializes the public fields, leaving out null ones
 * as Gson does by default.
 */
package com.didi.mait.sdk.bean;

import com.google.gson.Gson;

import java.util.List;

/**
 * A bundle's config: its version, whether installing it is mandatory, and its modules.
 */
public class BundleConfig {

    public int isMandatory;
    public String version;
    public List<Module> modules;

    public static class Module {
        public long id;
        public String version;
    }

    /** The config as JSON. */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
