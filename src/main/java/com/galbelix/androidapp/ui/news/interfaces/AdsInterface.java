/*
 * Contract for a component that can be told to load its ads on demand.
 */
package com.galbelix.androidapp.ui.news.interfaces;

public interface AdsInterface {

    void loadAds();
}
