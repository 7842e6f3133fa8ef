package com.gardenor.core.ads.interfaces

/** Marker for the args of any ad (banner, interstitial, native). */
interface EasyAdArgs
