/*
 * Wraps the empty-view configuration that Gson reads from the "netflix_errors" key of a JSON
 * object.
 */
package com.galbelix.androidapp.ads.emptyview;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EmptyViewConfigData implements Serializable {
    @SerializedName("netflix_errors")
    public EmptyViewConfig config;
}
