// Stand-in for Samsung Accessory SDK: not served here; only the members the app calls.
package com.samsung.android.sdk.accessory;

/** Never found here (no accessory framework). */
public class SAPeerAgent {
}
