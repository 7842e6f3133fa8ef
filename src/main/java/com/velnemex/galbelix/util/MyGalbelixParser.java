package com.velnemex.galbelix.util;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Reads the older REST answers that the watch interactor fetches and builds the JSON the watch
 * service sends back. Written from its caller (GalbelixService).
 */
public class MyGalbelixParser {

    /** The codes of the movies among the targets of a user collection answer ("movie_&lt;code&gt;" keys). */
    public static ArrayList<String> getMyMoviesId(JSONObject json) throws JSONException {
        return getTargetCodes(json, "movie");
    }

    /** The user's theater codes in a broadcasts answer, comma separated as the showtime list filter takes them. */
    public static String getMyTheatersId(JSONObject json) throws JSONException {
        return TextUtils.join(",", getTargetCodes(json, "theater"));
    }

    /** The movie of a movie detail answer ({movie: {...}}). */
    public static JSONObject getMovieDetail(JSONObject json) throws JSONException {
        return json.getJSONObject("movie");
    }

    /** The movies in the shape of a movie list answer ({feed: {count, movie: [...]}}), so the watch reads both alike. */
    public static String createJsonOfAllMyMovies(List<?> movies) throws JSONException {
        JSONObject feed = new JSONObject();
        feed.put("count", movies.size());
        feed.put("movie", new JSONArray(movies));
        return new JSONObject().put("feed", feed).toString();
    }

    /** Targets are keyed "&lt;type&gt;_&lt;code&gt;": the codes of the given type. */
    private static ArrayList<String> getTargetCodes(JSONObject json, String type) throws JSONException {
        ArrayList<String> codes = new ArrayList<>();
        JSONObject targets = json.optJSONObject("targets");
        if (targets == null) {
            return codes;
        }
        for (Iterator<String> keys = targets.keys(); keys.hasNext(); ) {
            String key = keys.next();
            int split = key.lastIndexOf('_');
            if (split > 0 && type.equalsIgnoreCase(key.substring(0, split))) {
                codes.add(key.substring(split + 1));
            }
        }
        return codes;
    }
}
