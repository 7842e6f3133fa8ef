/*
 * Builds query maps for festival data and sends each as a GET through the shared API client:
 * awards tied to any subject, an edition's award list, an edition, and a section within an
 * edition. List calls parse to FeedGeneric, single items to AnyMainBean.
 */
package com.galbelix.androidsdk.queries;

import com.galbelix.androidsdk.model.AnyMainBean;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.queries.clients.GalbeLixAPI;
import com.galbelix.androidsdk.queries.clients.GalbeLixClient;
import com.galbelix.androidsdk.utils.MetaModel;

import fr.teltaria.android.query.QueryCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Class to get various requests for Festivals.
 */
public class FestivalQueries {

  /**
   * Get the related Awards and Nominations for a subject.
   */
  public static void getFestival(int requestNum, MetaModel.MODEL_TYPE modelType, String code, QueryCallback<FeedGeneric> callback) {
    HashMap<String, Object> map = new HashMap<>(4);
    // The subject is the model type's string form, a colon, then the code, so a type string "x"
    // with code "42" gives "x:42".
    map.put("subject", modelType + ":" + code);
    // A fixed count of 100 caps the number of items requested, and no page parameter is sent.
    map.put("count", 100);
    GalbeLixAPI.getInstance().galbeLixClient.GET(requestNum, "awards", map, callback, GalbeLixClient.typeFeedGeneric);
  }

  /**
   * Get the related Nominations and Awards for an edition.
   */
  public static void getFestivalAwards(int requestNum, String code, QueryCallback<FeedGeneric> callback) {
    Map<String, Object> map = new HashMap<>(2);
    // Filters the award list by edition through the "edition:" prefix and asks for the large
    // profile.
    map.put("filter", "edition:" + code);
    map.put("profile", "large");
    GalbeLixAPI.getInstance().galbeLixClient.GET(requestNum, "festivalawardlist", map, callback, GalbeLixClient.typeFeedGeneric);
  }

  /**
   * Get a festival edition.
   */
  public static void getFestivalEdition(int requestNum, String code, QueryCallback<AnyMainBean> callback) {
    Map<String, Object> map = new HashMap<>(2);
    map.put("code", code);
    map.put("profile", "large");
    GalbeLixAPI.getInstance().galbeLixClient.GET(requestNum, "festivaledition", map, callback, GalbeLixClient.typeMainBean);
  }

  /**
   * Get the section from an edition.
   */
  public static void getFestivalSection(int requestNum, String edition, String section, QueryCallback<AnyMainBean> callback) {
    Map<String, Object> map = new HashMap<>(3);
    map.put("edition", edition);
    map.put("section", section);
    // Sections use the medium profile, unlike the two edition calls above.
    map.put("profile", "medium");
    GalbeLixAPI.getInstance().galbeLixClient.GET(requestNum, "festivalsection", map, callback, GalbeLixClient.typeMainBean);
  }
}
