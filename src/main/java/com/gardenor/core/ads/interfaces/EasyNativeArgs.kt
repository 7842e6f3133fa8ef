package com.gardenor.core.ads.interfaces

/** Args of a native ad. */
interface EasyNativeArgs : EasyAdArgs
