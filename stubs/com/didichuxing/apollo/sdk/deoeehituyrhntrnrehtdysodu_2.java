// Stand-in for the toggle and experiment SDK (outside code): looks a toggle up in the same in-memory toggles.
package com.didichuxing.apollo.sdk;

public class deoeehituyrhntrnrehtdysodu_2 {

    public static deoeehituyrhntrnrehtdgwyiqg deoeehituyrhntrnrehtdysodu(String name, boolean defaultValue) {
        return new deoeehituyrhntrnrehtdgwyiqg(ApolloSdk.getToggle(name, defaultValue));
    }
}
