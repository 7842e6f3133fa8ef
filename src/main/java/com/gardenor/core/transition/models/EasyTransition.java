package com.gardenor.core.transition.models;

/** A shared-element transition, named by its transition name. */
public class EasyTransition {
    private final String mTransitionName;

    public EasyTransition(String transitionName) {
        mTransitionName = transitionName;
    }

    public String getTransitionName() {
        return mTransitionName;
    }
}
