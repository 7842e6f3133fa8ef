/*
 * Declares the display callbacks a player UI receives and returns its optional playback event
 * handler.
 */
package com.galbelix.archibien.old.audioplayer;

public interface AudioPlayerUI {

    void trackPlaying(int pos);

    void updateCover(String uri, boolean isPremium);

    void updateCurrentTrack();

    void playlistRetrieved();

    void playerClosed();

    AudioEventHandler getAudioEventHandler();

}
