/*
 * Wraps a single SmartResponse ad, exposed through a field and getter.
 */
package com.galbelix.androidapp.ads.models;

public class DiscoveryContainer {
    public SmartResponse ad;

    public SmartResponse getAd() {
        return ad;
    }
}
