package com.smartadserver.android.coresdk.components.remotelogger.node;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smartadserver.android.coresdk.util.SCSUtil;
import com.smartadserver.android.coresdk.util.logging.SCSLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class implements the {@link SCSLogNode} and represents the vast error node.
 */
public class SCSLogVASTErrorNode extends SCSLogNode {

    /**
     * The {@link JSONObject} representation of the node to return.
     */
    @Nullable
    public JSONObject jsonNode;

    /**
     * {@link SCSLogNode#getName()}.
     *
     * @return the node's name
     */
    @NonNull
    @Override
    public String getName() {
        return "error";
    }

    /**
     * {@link SCSLogNode#getJSONObject()}.
     *
     * @return the node's JSON representation or null if can't be converted in JSON
     */
    @Nullable
    @Override
    public JSONObject getJSONObject() {
        return jsonNode;
    }

    /**
     * Constructor for a Vast error node.
     *
     * @param message     String carrying Vast error message
     * @param vastResponse String representing the VAST response
     * @param vastCode    int carrying Vast error code
     * @param smartCode   int carrying Smart error code type
     * @param infos       Dictionary with additional informations
     */
    public SCSLogVASTErrorNode(@NonNull String message, @Nullable String vastResponse, int vastCode, int smartCode, @Nullable Map<String, Object> infos) {

        Map<String, Object> dic = new HashMap<>();
        dic.put("message", message);
        // When vastResponse is null the VASTResponse key is left out entirely, not stored as null.
        if (vastResponse != null) {
            dic.put("VASTResponse", vastResponse);
        }
        dic.put("VASTCode", vastCode);
        dic.put("smartCode", smartCode);

        // Extra entries are copied after the fixed keys, so an infos key such as "message" or
        // "smartCode" replaces the value set above.
        if (infos != null) {
            for (String key : infos.keySet()) {
                dic.put(key, infos.get(key));
            }
        }

        try {
            JSONObject jsonDic = SCSUtil.mapToSortedJSONObject(dic);

            // Only a non-empty object is kept; otherwise jsonNode stays null and getJSONObject
            // returns null.
            if (jsonDic.length() > 0) {
                jsonNode = jsonDic;
            }
        } catch (JSONException e) {
            // A conversion failure is only logged; jsonNode then stays null.
            SCSLog.getSharedInstance().logDebug("SCSLogVASTErrorNode", "Error while creating the SCSLogVASTErrorNode");
        }
    }
}
