// Stand-in for Outbrain SDK: not served here; only the members the app calls.
package com.outbrain.OBSDK.Entities;

import com.outbrain.OBSDK.FetchRecommendations.OBRequest;

import java.util.ArrayList;

/** Never produced here (fetches fail). */
public class OBRecommendationsResponse {
    private final ArrayList<OBRecommendation> all;
    private final OBRequest obRequest;

    OBRecommendationsResponse(ArrayList<OBRecommendation> all, OBRequest obRequest) {
        this.all = all;
        this.obRequest = obRequest;
    }

    public ArrayList<OBRecommendation> getAll() { return all; }

    public OBRequest getObRequest() { return obRequest; }
}
