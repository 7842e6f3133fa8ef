package com.gardenor.core.ads.smart.exceptions

/** Smart answered without any ad. */
class EasyNoSmartAdAvailable : Exception("No Smart ad available.")
