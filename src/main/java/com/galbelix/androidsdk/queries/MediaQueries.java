/*
 * Requests picture lists and single media items from the shared API client. Picture lists are
 * keyed by a subject built from a model type and code and fetched either all at once or a page at
 * a time, or they are filtered to the home set. Media items parse to VideoDetails.
 */
package com.galbelix.androidsdk.queries;

import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.VideoDetails;
import com.galbelix.androidsdk.queries.clients.GalbeLixAPI;
import com.galbelix.androidsdk.queries.clients.GalbeLixClient;
import com.galbelix.androidsdk.utils.MetaModel;

import fr.teltaria.android.query.QueryCallback;

import java.util.HashMap;

/**
 * Class to get various media from GalbeLix API.
 */
public class MediaQueries {
  /**
   * Used for getCompletePictureList() to get all pictures.
   */
  public static int COUNT_ALL;

  /**
   * Get all the pictures associated with a {@link com.galbelix.androidsdk.model.MainBean}.
   */
  public static void getCompletePictureList(int requestNum, MetaModel.MODEL_TYPE modelType, String code, QueryCallback<FeedGeneric> callback) {
    // Sends no page parameter; the count comes from COUNT_ALL, which is not final and is read at
    // call time.
    HashMap<String, Object> map = new HashMap<>(4);
    // The subject is the model type's string form, a colon and the code.
    map.put("subject", modelType.toString() + ":" + code);
    map.put("count", COUNT_ALL);
    GalbeLixAPI.getInstance().galbeLixClient.GET(requestNum, "picturelist", map, callback, GalbeLixClient.typeFeedGeneric);
  }

  /**
   * Get media item
   */
  public static void getMediaItem(int requestNum, String code, QueryCallback<VideoDetails> callback) {
    HashMap<String, Object> map = new HashMap<>(2);
    map.put("code", code);
    GalbeLixAPI.getInstance().galbeLixClient.GET(requestNum, "media", map, callback, GalbeLixClient.typeMedia);
  }

  /**
   * Get the pictures associated with a {@link com.galbelix.androidsdk.model.MainBean} with pagination results
   */
  public static void getPictureList(int requestNum, MetaModel.MODEL_TYPE modelType, String code, int page, int count, QueryCallback<FeedGeneric> callback) {

    HashMap<String, Object> map = new HashMap<>(4);
    map.put("subject", modelType.toString() + ":" + code);
    map.put("page", page);
    // A count of 0 or below falls back to the default page size, so count -1 and count 0 both send
    // the default.
    map.put("count", count <= 0 ? GalbeLixAPI.PAGE_COUNT_DEFAULT : count);
    GalbeLixAPI.getInstance().galbeLixClient.GET(requestNum, "picturelist", map, callback, GalbeLixClient.typeFeedGeneric);
  }

  /**
   * Get the home pictures.
   */
  public static void getPictureList(int requestNum, int page, QueryCallback<FeedGeneric> callback) {
    HashMap<String, Object> map = new HashMap<>(4);
    map.put("page", page);
    map.put("count", GalbeLixAPI.PAGE_COUNT_DEFAULT);
    // No subject is sent here: the home filter selects the pictures, returned a page at a time at
    // the default page size.
    map.put("filter", "home");
    GalbeLixAPI.getInstance().galbeLixClient.GET(requestNum, "picturelist", map, callback, GalbeLixClient.typeFeedGeneric);
  }
}
