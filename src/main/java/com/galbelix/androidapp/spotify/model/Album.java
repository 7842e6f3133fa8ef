package com.galbelix.androidapp.spotify.model;

/**
 * <p/>
 * Describes an "album object" model as defined in Spotify API documentation : https://developer.spotify.com/web-api/object-model/#album-object-simplified
 * Note that it has been expanded to "Full" album object, for it provides tracks paging
 */
public class Album extends SpotifyEntity {

    public Artist[] artists;

    public Image[] images;

    /**
     * Present only in the full album object; Gson leaves it null when the response carries no
     * tracks key.
     */
    public Paging<Track> tracks;


    public Artist[] getArtists() {
        return artists;
    }

    public Image[] getImages() {
        return images;
    }

    public Paging<Track> getTracks() {
        return tracks;
    }
}
