/*
 * Defines one execute operation that takes no arguments and returns nothing.
 */
package com.didi.map.sdk.assistant.business;

public interface Task {
    void execute();
}
