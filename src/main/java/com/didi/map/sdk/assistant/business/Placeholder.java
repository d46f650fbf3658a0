/*
 * Declares an empty public class with no members or behavior.
 */
package com.didi.map.sdk.assistant.business;

public class Placeholder {
}
