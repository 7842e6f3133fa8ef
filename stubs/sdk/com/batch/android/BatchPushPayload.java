// Stand-in for Batch SDK: not served here; only the members the app calls.
package com.batch.android;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads the Batch data ("com.batch" JSON entry) of a push bundle; no push is ever received here. */
public class BatchPushPayload {
    private final JSONObject data;

    private BatchPushPayload(JSONObject data) {
        this.data = data;
    }

    public static BatchPushPayload payloadFromBundle(Bundle bundle) throws ParsingException {
        String json = bundle == null ? null : bundle.getString("com.batch");
        if (json == null) throw new ParsingException("Bundle has no Batch data");
        try {
            return new BatchPushPayload(new JSONObject(json));
        } catch (JSONException e) {
            throw new ParsingException("Invalid Batch data: " + e.getMessage());
        }
    }

    public static BatchPushPayload payloadFromReceiverExtras(Bundle extras) throws ParsingException {
        return payloadFromBundle(extras);
    }

    public String getDeeplink() {
        return data.optString("l", null);
    }

    public static class ParsingException extends Exception {
        public ParsingException(String message) {
            super(message);
        }
    }
}
