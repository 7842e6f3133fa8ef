/*
 * Plays Spotify tracks for free accounts by playing each track's preview URL through an inner
 * StreamingAudioPlayer. Every control, status query and UI registration is forwarded to that inner
 * player, which raises the playback events.
 */
package com.galbelix.androidapp.spotify.player;

import com.galbelix.androidapp.audioplayer.AudioPlayer;
import com.galbelix.androidapp.audioplayer.AudioPlayerUI;
import com.galbelix.androidapp.audioplayer.AudioPlayerUIManager;
import com.galbelix.androidapp.audioplayer.StreamingAudioPlayer;
import com.galbelix.androidsdk.model.soundtrack.Track;

public class FreeSPTAudioPlayer extends SPTAudioPlayer {

    public StreamingAudioPlayer mInnerPlayer = new StreamingAudioPlayer();

    @Override
    public void setUIManager(AudioPlayerUIManager _uiManager) {
        // The UI manager goes only to the inner player, since that is the object that reports
        // events.
        mInnerPlayer.setUIManager(_uiManager);
    }

    @Override
    public void addUI(AudioPlayerUI ui) {
        mInnerPlayer.addUI(ui);
    }

    @Override
    public void seek(int seconds) {
        mInnerPlayer.seek(seconds);
    }

    @Override
    public void dispatchPlaybackPosition() {
        mInnerPlayer.dispatchPlaybackPosition();
    }

    @Override
    public long getPlaybackPosition() {
        return mInnerPlayer.getPlaybackPosition();
    }

    @Override
    public AudioPlayer.Status getStatus() {
        return mInnerPlayer.getStatus();
    }

    @Override
    public void play() {
        mInnerPlayer.play();
    }

    @Override
    public void pause() {
        mInnerPlayer.pause();
    }

    @Override
    public void stop() {
        mInnerPlayer.stop();
    }

    @Override
    public void onDestroy(Object tag) {
        // The tag is not used here; this object's teardown runs before the inner player's.
        onDestroy();
        mInnerPlayer.onDestroy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void play(Track track) {
        // A null track, or a track without a preview URL, stops playback instead of playing.
        if (track != null && track.getPreviewUrl() != null) {
            mInnerPlayer.play(track.getPreviewUrl());
        } else {
            stop();
        }
    }
}
