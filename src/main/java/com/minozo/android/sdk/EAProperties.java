package com.minozo.android.sdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The properties of one tracked page: its path and its key/value parameters.
 */
public class EAProperties {

  private final JSONObject json;

  protected EAProperties(JSONObject json) {
    this.json = json;
  }

  public JSONObject toJSON() {
    return json;
  }

  public static class Builder<T extends Builder<T>> {

    private final JSONObject json = new JSONObject();

    public Builder(String path) {
      set("path", path);
    }

    /**
     * A null value removes the key.
     */
    @SuppressWarnings("unchecked")
    public T set(String key, String value) {
      try {
        json.put(key, value);
      } catch (JSONException e) {
        e.printStackTrace();
      }
      return (T) this;
    }

    public EAProperties build() {
      return new EAProperties(JSONUtils.merge(json));
    }
  }
}
