package com.gardenor.core.ads.exceptions

/** Thrown when an ad is requested without the args it needs. */
class EasyNoArgsException : Exception("No ad args given.")
