package com.galbelix.androidapp.spotify.model;

/**
 * object with embedded {@link Track} object
 */
public class PlaylistTrack {
    /**
     * Playlist items carry the track nested under a track key.
     */
    public Track track;

    public Track getTrack() {
        return track;
    }
}
