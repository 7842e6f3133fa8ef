package com.galbelix.androidapp.spotify.model;

/**
 * <p/>
 * Describes an "paging object" model as defined in Spotify API documentation : https://developer.spotify.com/web-api/object-model/#paging-object
 * Note that it has a generic type to embed different type of items
 */
public class Paging<T> {

    /**
     * Gson can fill this typed array only when given the full generic type, as Playlist does with
     * a TypeToken.
     */
    public T[] items;

    public String href;

    public T[] getItems() {
        return items;
    }
}
