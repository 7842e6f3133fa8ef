// Stand-in for Criteo Publisher SDK: not served here; only the members the app calls.
package com.criteo.publisher.model;

public abstract class AdUnit {
    private final String adUnitId;

    protected AdUnit(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() { return adUnitId; }

    @Override
    public String toString() { return getClass().getSimpleName() + "{adUnitId=" + adUnitId + "}"; }
}
