/*
 * Declares an empty final class with no members.
 */
package com.gardenor.core.ads.google;

public final class GoogleAdsHolder {
}
