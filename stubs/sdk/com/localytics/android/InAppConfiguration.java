// Stand-in for Localytics SDK: not served here; only the members the app calls.
package com.localytics.android;

/** Never received here (no messaging service). */
public class InAppConfiguration {
}
