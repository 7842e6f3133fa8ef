package com.galbelix.androidapp.spotify.model;

/** A Spotify Web API image object; written from its callers. */
public class Image {
    public String url;
    public Integer width;
    public Integer height;

    public String getUrl() {
        return url;
    }
}
