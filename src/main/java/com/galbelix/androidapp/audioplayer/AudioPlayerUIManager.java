package com.galbelix.androidapp.audioplayer;

import java.util.ArrayList;

/**
 * Holds UIs and handlers. List edits lock on this instance. Events go out on snapshot copies, so
 * callbacks run outside the lock and may add or remove subscribers during dispatch.
 */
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

    // List of AudioPlayerUI
    public ArrayList<AudioPlayerUI> mUIs = new ArrayList<>();
    // List of AudioEventHandlers
    public ArrayList<AudioEventHandler> mAudioHandlers = new ArrayList<>();

    /**
     * Constructor.
     */
    public AudioPlayerUIManager() {
    }

    /**
     * Add an AudioPlayerUI.
     */
    public void addUI(AudioPlayerUI ui) {
        // Null is ignored. Duplicates are kept, so a UI added twice gets every event twice.
        if (ui == null) {
            return;
        }
        synchronized (this) {
            mUIs.add(ui);
        }
    }

    /**
     * Remove an UI from the subscribers.
     */
    public void removeUI(AudioPlayerUI ui) {
        synchronized (this) {
            // ArrayList.remove removes only the first occurrence.
            mUIs.remove(ui);
        }
    }

    /**
     * Invoke {@link AudioPlayerUI#playerClosed()} for all UIs.
     */
    public void close() {
        fireUIEvent(UIEvent.PLAYER_CLOSED);
    }

    /**
     * Call {@link AudioPlayerUI#updateCurrentTrack()} on all UIs.
     */
    public void currentTrackUpdated() {
        fireUIEvent(UIEvent.CURRENT_TRACK_UPDATED);
    }

    /**
     * COVER_UPDATED arguments must be url then Boolean, matching the casts in fireUIEvent.
     * updateDefault arrives as ignoreDefaultImage.
     */
    public void updateCover(String url, boolean updateDefault) {
        fireUIEvent(UIEvent.COVER_UPDATED, url, updateDefault);
    }

    /**
     * Call {@link AudioPlayerUI#playlistRetrieved()} on all UIs.
     */
    public void playlistRetrieved() {
        fireUIEvent(UIEvent.PLAYLIST_RETRIEVED);
    }

    /**
     * Call {@link AudioPlayerUI#trackPlaying(int)} on all UIs.
     */
    public void trackPlaying(int id) {
        fireUIEvent(UIEvent.TRACK_PLAYING, id);
    }

    /**
     * Add an {@link AudioEventHandler} to the subscribers.
     */
    public void addHandler(AudioEventHandler handler) {
        if (handler == null) {
            return;
        }
        synchronized (this) {
            mAudioHandlers.add(handler);
        }
    }

    /**
     * Empties the lists of UIs and handlers.
     */
    public void clear() {
        synchronized (this) {
            mUIs.clear();
            mAudioHandlers.clear();
        }
    }

    /**
     * Remove an {@link AudioEventHandler} from the subscribers.
     *
     * @param handler the handler to be removed.
     */
    public void removeHandler(AudioEventHandler handler) {
        synchronized (this) {
            mAudioHandlers.remove(handler);
        }
    }

    /**
     * Called when the track has begun playing.
     */
    public void playing() {
        fireMediaEvent(MediaEvent.PLAYING);
    }

    /**
     * Called when the track has been paused.
     */
    public void paused() {
        fireMediaEvent(MediaEvent.PAUSED);
    }

    /**
     * Called when the playback position has changed.
     *
     * @param seconds the current position of the track.
     */
    public void seekedTo(int seconds) {
        fireMediaEvent(MediaEvent.SEEKED_TO, seconds);
    }

    /**
     * Called when the track has been stopped.
     */
    public void stopped() {
        fireMediaEvent(MediaEvent.STOPPED);
    }

    /**
     * Called when the track comes to an end.
     */
    public void trackEnded() {
        fireMediaEvent(MediaEvent.TRACK_ENDED);
    }

    /**
     * Indicate to the UI that an error occurs.
     */
    public void trackUnavailable() {
        fireMediaEvent(MediaEvent.TRACK_UNAVAILABLE);
    }

    /**
     * Send an event to receivers by using the appropriate function.
     *
     * @param event the event to be sent.
     */
    private void fireMediaEvent(MediaEvent event) {
        // Events without a position carry 0. Only SEEKED_TO reads it.
        fireMediaEvent(event, 0);
    }

    /**
     * UIs are notified before plain handlers. For TRACK_ENDED, UIs see the end before the
     * manager's handler calls next().
     */
    private void fireMediaEvent(MediaEvent event, int seconds) {
        final ArrayList<AudioPlayerUI> uis;
        synchronized (this) {
            uis = new ArrayList<>(mUIs);
        }
        for (final AudioPlayerUI ui : uis) {
            fireMediaEvent(event, ui, seconds);
        }
        final ArrayList<AudioEventHandler> handlers;
        synchronized (this) {
            handlers = new ArrayList<>(mAudioHandlers);
        }
        for (final AudioEventHandler handler : handlers) {
            fireMediaEvent(event, handler, seconds);
        }
    }

    private void fireMediaEvent(MediaEvent event, AudioPlayerUI ui, int seconds) {
        // Null entries are skipped, as are UIs without a handler.
        if (ui == null) {
            return;
        }
        AudioEventHandler handler = ui.getAudioEventHandler();
        if (handler != null) {
            fireMediaEvent(event, handler, seconds);
        }
    }

    private void fireMediaEvent(MediaEvent event, AudioEventHandler handler, int seconds) {
        if (handler == null) {
            return;
        }
        switch (event) {
            case PLAYING:
                handler.playing();
                break;
            case PAUSED:
                handler.paused();
                break;
            case STOPPED:
                handler.stopped();
                break;
            case SEEKED_TO:
                handler.seekedTo(seconds);
                break;
            case TRACK_ENDED:
                handler.trackEnded();
                break;
            case TRACK_UNAVAILABLE:
                handler.trackUnavailable();
                break;
        }
    }

    /**
     * A fresh copy is taken per event, so removals during dispatch apply only to the next event.
     */
    private void fireUIEvent(UIEvent event, Object... args) {
        final ArrayList<AudioPlayerUI> uis;
        synchronized (this) {
            uis = new ArrayList<>(mUIs);
        }
        for (final AudioPlayerUI ui : uis) {
            fireUIEvent(event, ui, args);
        }
    }

    /**
     * args must match the event: TRACK_PLAYING needs an Integer, COVER_UPDATED a String and a
     * non-null Boolean. Otherwise a ClassCastException or NullPointerException is thrown.
     */
    private void fireUIEvent(UIEvent event, AudioPlayerUI ui, Object... args) {
        switch (event) {
            case PLAYLIST_RETRIEVED:
                ui.playlistRetrieved();
                break;
            case TRACK_PLAYING:
                ui.trackPlaying((int) args[0]);
                break;
            case PLAYER_CLOSED:
                ui.playerClosed();
                break;
            case CURRENT_TRACK_UPDATED:
                ui.updateCurrentTrack();
                break;
            case COVER_UPDATED:
                ui.updateCover((String) args[0], (Boolean) args[1]);
                break;
        }
    }
}
