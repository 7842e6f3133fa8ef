package com.galbelix.androidapp.spotify.model;

/**
 * Describes an "artist object" as defined by Spotify API : https://developer.spotify.com/web-api/object-model/#artist-object-simplified
 */
public class Artist extends SpotifyEntity {

    /**
     * Display name from the API; null when the JSON has no name field.
     */
    public String name;


    public String getName() {
        return name;
    }

}
