/*
 * Fans player events out to two registries: AudioPlayerUI objects and standalone AudioEventHandler
 * objects. UI events call the matching AudioPlayerUI method on each registered UI. Media events go
 * first to the handler each UI returns from getAudioEventHandler, skipping null ones, and then to
 * each registered handler. Every dispatch copies the list under this object's lock and iterates
 * the copy, so registration from another thread or from inside a callback does not disturb the
 * loop in progress.
 */
package com.galbelix.archibien.old.audioplayer;

import java.util.ArrayList;

public class AudioPlayerUIManager {

    public enum UIEvent {
        COVER_UPDATED,
        PLAYLIST_RETRIEVED,
        TRACK_PLAYING,
        PLAYER_CLOSED,
        CURRENT_TRACK_UPDATED
    }

    public enum MediaEvent {
        PLAYING,
        PAUSED,
        STOPPED,
        SEEKED_TO,
        TRACK_ENDED,
        TRACK_UNAVAILABLE
    }

    /**
     * Guarded by this object's monitor; the fire methods read them only through copies taken under
     * that lock.
     */
    private ArrayList<AudioPlayerUI> mUIs = new ArrayList<>();
    private ArrayList<AudioEventHandler> mAudioHandlers = new ArrayList<>();

    public AudioPlayerUIManager() {

    }

    public void playing() {
        fireMediaEvent(MediaEvent.PLAYING);
    }

    public void paused() {
        fireMediaEvent(MediaEvent.PAUSED);
    }

    public void stopped() {
        fireMediaEvent(MediaEvent.STOPPED);
    }

    public void seekedTo(int position) {
        fireMediaEvent(MediaEvent.SEEKED_TO, position);
    }

    public void trackEnded() {
        fireMediaEvent(MediaEvent.TRACK_ENDED);
    }

    public void trackUnavailable() {
        fireMediaEvent(MediaEvent.TRACK_UNAVAILABLE);
    }

    public void trackPlaying(int pos) {
        fireUIEvent(UIEvent.TRACK_PLAYING, pos);
    }

    public void updateCover(String uri, boolean isPremium) {
        fireUIEvent(UIEvent.COVER_UPDATED, uri, isPremium);
    }

    public void playlistRetrieved() {
        fireUIEvent(UIEvent.PLAYLIST_RETRIEVED);
    }

    public void close() {
        fireUIEvent(UIEvent.PLAYER_CLOSED);
    }

    public void currentTrackUpdated() {
        fireUIEvent(UIEvent.CURRENT_TRACK_UPDATED);
    }

    /**
     * args are untyped: TRACK_PLAYING needs an Integer at index 0 and COVER_UPDATED needs a String
     * and then a Boolean, otherwise the casts throw ClassCastException.
     */
    private void fireUIEvent(UIEvent event, AudioPlayerUI ui, Object... args) {
        switch (event) {
            case CURRENT_TRACK_UPDATED:
                ui.updateCurrentTrack();
                break;
            case PLAYER_CLOSED:
                ui.playerClosed();
                break;
            case TRACK_PLAYING:
                ui.trackPlaying((Integer) args[0]);
                break;
            case COVER_UPDATED:
                ui.updateCover((String) args[0], (Boolean) args[1]);
                break;
            case PLAYLIST_RETRIEVED:
                ui.playlistRetrieved();
                break;
        }
    }

    private void fireUIEvent(UIEvent event, Object... args) {
        ArrayList<AudioPlayerUI> uis;

        synchronized (this) {
            uis = new ArrayList<>(mUIs);
        }

        for (AudioPlayerUI ui : uis) {
            fireUIEvent(event, ui, args);
        }
    }

    private void fireMediaEvent(MediaEvent event) {
        // Events without a position pass 0; only SEEKED_TO reads it.
        fireMediaEvent(event, 0);
    }

    private void fireMediaEvent(MediaEvent event, int pos) {
        ArrayList<AudioPlayerUI> uis;
        synchronized (this) {
            uis = new ArrayList<>(mUIs);
        }

        // UIs are notified before standalone handlers, so a handler that a UI returns and that is
        // also registered through addHandler receives each media event twice.
        for (AudioPlayerUI ui : uis) {
            fireMediaEvent(event, ui, pos);
        }

        ArrayList<AudioEventHandler> audioHandlers;
        synchronized (this) {
            audioHandlers = new ArrayList<>(mAudioHandlers);
        }

        for (AudioEventHandler handler : audioHandlers) {
            fireMediaEvent(event, handler, pos);
        }
    }

    private void fireMediaEvent(MediaEvent event, AudioPlayerUI ui, int pos) {
        // Guards against null entries, although addUI never stores null.
        if (ui == null) return;
        AudioEventHandler audioEventHandler = ui.getAudioEventHandler();

        if (audioEventHandler != null) {
            fireMediaEvent(event, audioEventHandler, pos);
        }
    }

    private void fireMediaEvent(MediaEvent event, AudioEventHandler audioEventHandler, int pos) {
        if (audioEventHandler == null) return;

        switch (event) {
            case PLAYING:
                audioEventHandler.playing();
                break;
            case PAUSED:
                audioEventHandler.paused();
                break;
            case STOPPED:
                audioEventHandler.stopped();
                break;
            case SEEKED_TO:
                audioEventHandler.seekedTo(pos);
                break;
            case TRACK_ENDED:
                audioEventHandler.trackEnded();
                break;
            case TRACK_UNAVAILABLE:
                audioEventHandler.trackUnavailable();
                break;
        }
    }

    public void addUI(AudioPlayerUI ui) {
        // null is ignored but duplicates are not: a UI added twice gets each event twice, and each
        // removeUI call removes one copy.
        if (ui == null) return;

        synchronized (this) {
            mUIs.add(ui);
        }
    }

    public void removeUI(AudioPlayerUI ui) {
        synchronized (this) {
            mUIs.remove(ui);
        }
    }

    public void addHandler(AudioEventHandler handler) {
        if (handler == null) return;

        synchronized (this) {
            mAudioHandlers.add(handler);
        }
    }

    public void removeHandler(AudioEventHandler handler) {
        synchronized (this) {
            mAudioHandlers.remove(handler);
        }
    }

    public void clear() {
        synchronized (this) {
            // Empties both registries in one locked step, unlike AudioPlayer.clearAudioHandlers,
            // which replaces the manager instead.
            mUIs.clear();
            mAudioHandlers.clear();
        }
    }

}
