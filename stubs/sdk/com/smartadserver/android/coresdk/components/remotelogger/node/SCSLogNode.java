// Stand-in for Smart AdServer SDK: not served here; only the members the app calls.
package com.smartadserver.android.coresdk.components.remotelogger.node;

import org.json.JSONObject;

public abstract class SCSLogNode {
    public abstract String getName();

    public abstract JSONObject getJSONObject();
}
