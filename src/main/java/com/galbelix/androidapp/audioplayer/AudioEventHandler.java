package com.galbelix.androidapp.audioplayer;

/**
 * Receives playback events. AudioPlayerUIManager calls these on every registered handler and on
 * every UI's handler.
 */
public interface AudioEventHandler {

    /**
     * The track has started or been resumed.
     */
    void playing();

    /**
     * The track has been paused.
     */
    void paused();

    /**
     * The track has been stopped.
     */
    void stopped();

    /**
     * The track cannot be played.
     */
    void trackUnavailable();

    /**
     * Indicate the track has finished playing.
     */
    void trackEnded();

    /**
     * Called when the playback position has changed.
     * @param seconds the current position of the track.
     */
    void seekedTo(int seconds);

}
