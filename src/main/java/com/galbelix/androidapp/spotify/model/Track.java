package com.galbelix.androidapp.spotify.model;

/**
 * Describes an "track object" model as defined in Spotify API documentation : https://developer.spotify.com/web-api/object-model/#track-object-simplified
 * Note that it provides the preview_url
 */
public class Track extends SpotifyEntity {

    /**
     * Underscore name matches the JSON key preview_url, so Gson binds it directly.
     */
    public String preview_url;


    public String getPreviewUrl() {
        return preview_url;
    }
}
