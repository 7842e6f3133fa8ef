package com.gardenor.core.ads.interfaces

/** Marker for the adapters that load ads (banner, native). */
interface EasyAdAdapter
