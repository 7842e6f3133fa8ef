// Stand-in for Samsung Accessory SDK: not served here; only the members the app calls.
package com.samsung.android.sdk.accessory;

import android.content.Context;
import android.os.Build;

import com.samsung.android.sdk.SsdkUnsupportedException;

/** The accessory framework is never installed here. */
public class SA {
    public void initialize(Context context) throws SsdkUnsupportedException {
        if (!"samsung".equalsIgnoreCase(Build.MANUFACTURER)) {
            throw new SsdkUnsupportedException("Vendor is not supported", SsdkUnsupportedException.VENDOR_NOT_SUPPORTED);
        }
        throw new SsdkUnsupportedException("Accessory framework is not installed", SsdkUnsupportedException.LIBRARY_NOT_INSTALLED);
    }
}
