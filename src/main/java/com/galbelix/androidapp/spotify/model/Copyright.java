package com.galbelix.androidapp.spotify.model;

/**
 * Describes an "copyright object" model as defined in Spotify API documentation : https://developer.spotify.com/web-api/object-model/#copyright-object
 */
public class Copyright {

    /**
     * Field names match the JSON keys, so Gson fills them without renaming.
     */
    public String text;

    public String type;
}
