// Stand-in for the toggle and experiment SDK (outside code): a toggle from the same in-memory toggles.
package com.didichuxing.apollo.sdk;

public class deoeehituyrhntrnrehtdgwyiqg {

    private final ApolloExperiment toggle;

    deoeehituyrhntrnrehtdgwyiqg(ApolloExperiment toggle) {
        this.toggle = toggle;
    }

    public boolean deoeehituyrhntrnrehtdyofyip() {
        return toggle.allow();
    }

    public Experiment deoeehituyrhntrnrehtdmizjf() {
        return toggle.getExperiment();
    }
}
