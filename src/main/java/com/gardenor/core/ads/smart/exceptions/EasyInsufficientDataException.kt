package com.gardenor.core.ads.smart.exceptions

/** The Smart answer lacks the data needed to build the ad. */
class EasyInsufficientDataException : Exception("Insufficient data to build the Smart ad.")
