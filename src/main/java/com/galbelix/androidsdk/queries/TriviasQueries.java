/*
 * Fetches the trivia list for a subject. The subject is sent as a label and a code joined by a
 * colon, and SubjectType supplies the labels for movies, TV series and episodes.
 */
package com.galbelix.androidsdk.queries;

import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.queries.clients.GalbeLixAPI;
import com.galbelix.androidsdk.queries.clients.GalbeLixClient;

import fr.teltaria.android.query.QueryCallback;

import java.util.HashMap;

public class TriviasQueries {
    /**
     * Each constant carries the label text that getTrivias expects as its label argument.
     */
    public enum SubjectType {

        MOVIE ("movie"),
        TV_SERIES ("tvseries"),
        EPISODE ("episode");

        public String getSubjectLabel() {
            return subjectLabel;
        }

        public String subjectLabel;

        SubjectType(String subjectLabel) {
            this.subjectLabel = subjectLabel;
        }
    }

    public static void getTrivias(int pid, String movieCode, String label, int page, QueryCallback<FeedGeneric> callback) {

        HashMap<String,Object> p = new HashMap<String,Object>(4);
        // For example, label "movie" and code "123" send subject "movie:123". A label that does
        // not come from SubjectType is still sent unchanged.
        p.put("subject", label + ":" + movieCode);
        p.put("page", page);

        GalbeLixAPI.getInstance().galbeLixClient.GET(pid, "trivialist", p, callback, GalbeLixClient.typeFeedGeneric);
    }

}
