package com.galbelix.androidapp.audioplayer;

/**
 * Subscriber of AudioPlayerUIManager. It gets UI events directly and media events through
 * getAudioEventHandler(), which may return null to receive none.
 */
public interface AudioPlayerUI {

    /**
     * Called when the current playlist has been retrieved.
     * @see #updateCurrentTrack()
     */
    void playlistRetrieved();

    /**
     * Called when a track is playing.
     *
     * @param position the position of the track.
     */
    void trackPlaying(int position);

    /**
     * Called when the current playlist has been closed and should be destroyed.
     */
    void playerClosed();

    /**
     * Called when the cover should be updated.
     *
     * @param url the new cover url.
     * @param ignoreDefaultImage flag passed along with the cover update.
     */
    void updateCover(String url, boolean ignoreDefaultImage);

    /**
     * Called when the current track has changed.
     */
    void updateCurrentTrack();

    /**
     * Return the UI AudioEventHandler for dealing with media playback.
     */
    AudioEventHandler getAudioEventHandler();

}
