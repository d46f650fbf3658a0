/*
 * Base for guidance kinds that serialize themselves. Each subclass writes its fields in save and
 * reads them back in loadExtra, in the same order save wrote them.
 */
package com.didi.hawiinav.guidance.prompt;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * A guidance item of a route: its level and the type of road it is on, stored to and read from a
 * data stream by each kind of guidance.
 */
public abstract class GuidanceBase {
    public int level;
    public String roadType = "";

    public abstract void loadExtra(DataInputStream in) throws Exception;

    public abstract void save(DataOutputStream out) throws Exception;
}
