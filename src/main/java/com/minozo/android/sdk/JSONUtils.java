/*
 * Wraps org.json writes so that a JSONException is printed to the error stream instead of thrown.
 * It also merges several JSONObjects into one new object.
 */
package com.minozo.android.sdk;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

class JSONUtils {

  public JSONUtils() {}

  /**
   * Copies keys into a fresh object, so later arguments override earlier ones: merging {a:1} then
   * {a:2} gives {a:2}.
   */
  public static JSONObject merge(JSONObject... jsonObjects) {
    final JSONObject result = new JSONObject();

    for(JSONObject object : jsonObjects) {
      Iterator<String> keys = object.keys();
      while (keys.hasNext()) {
        String key = keys.next();
        try {
          result.put(key, object.get(key));
        } catch (JSONException e) {
          // A key that fails to copy is skipped, and the merge carries on with the rest.
          e.printStackTrace();
        }
      }
    }
    return result;
  }
  
  public static void put(JSONObject object, final String key, final String value) {
    try {
      object.put(key, value);
    } catch(JSONException e) {
      e.printStackTrace();
    }
  }

  public static void put(JSONObject object, String key, int valueInt) {
    try {
      object.put(key, valueInt);
    } catch(JSONException e) {
      e.printStackTrace();
    }
  }

  public static void put(JSONObject object, String key, Object value) {
    try {
      object.put(key, value);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

}
