package com.galbelix.androidapp.spotify.model;

/** Fields every Spotify Web API object has (id, uri, href); written from its subclasses. */
public class SpotifyEntity {
    public String id;
    public String uri;
    public String href;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUri() {
        return uri;
    }

    public String getHref() {
        return href;
    }
}
