// Stand-in for the toggle and experiment SDK (outside code): one toggle's state and its experiment.
package com.didichuxing.apollo.sdk;

public class ApolloExperiment {

    private final boolean hit;
    private final Experiment experiment;

    ApolloExperiment(boolean hit, Experiment experiment) {
        this.hit = hit;
        this.experiment = experiment;
    }

    public boolean allow() {
        return hit;
    }

    public boolean isHit() {
        return hit;
    }

    public boolean isEnabled() {
        return hit;
    }

    public Experiment getExperiment() {
        return experiment;
    }

    public Experiment getParams() {
        return experiment;
    }
}
