// Stand-in for Batch SDK: not served here; only the members the app calls.
package com.batch.android;

import org.json.JSONObject;

/** Never received here (no messaging service). */
public abstract class BatchInAppMessage extends BatchMessage {
    public abstract JSONObject getCustomPayload();
}
