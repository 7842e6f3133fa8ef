package com.gardenor.core.ads.interfaces

/** Args of a banner ad. */
interface EasyBannerArgs : EasyAdArgs
