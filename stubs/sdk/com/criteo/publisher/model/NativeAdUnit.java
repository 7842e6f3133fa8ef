// Stand-in for Criteo Publisher SDK: not served here; only the members the app calls.
package com.criteo.publisher.model;

public class NativeAdUnit extends AdUnit {
    public NativeAdUnit(String adUnitId) {
        super(adUnitId);
    }
}
