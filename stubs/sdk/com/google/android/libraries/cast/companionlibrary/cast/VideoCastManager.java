// Stand-in for Cast Companion Library: not served here; only the members the app calls.
package com.google.android.libraries.cast.companionlibrary.cast;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.libraries.cast.companionlibrary.cast.callbacks.VideoCastConsumerImpl;
import com.google.android.libraries.cast.companionlibrary.cast.exceptions.NoConnectionException;
import com.google.android.libraries.cast.companionlibrary.cast.exceptions.TransientNetworkDisconnectionException;

import java.util.ArrayList;
import java.util.List;

/** No cast device is ever found here: the manager stays disconnected, and remote calls fail with NoConnectionException. */
public class VideoCastManager {
    private static VideoCastManager instance;
    private final List<VideoCastConsumerImpl> consumers = new ArrayList<>();
    public final String applicationId;
    private int features, uiCounter;

    private VideoCastManager(String applicationId) {
        this.applicationId = applicationId;
    }

    public static synchronized VideoCastManager initialize(Context context, String applicationId, Class<?> targetActivity, String dataNamespace) {
        if (instance == null) instance = new VideoCastManager(applicationId);
        return instance;
    }

    public static VideoCastManager getInstance() {
        return instance;
    }

    public VideoCastManager enableFeatures(int capabilities) {
        features = capabilities;
        return this;
    }

    public void addMediaRouterButton(MediaRouteButton button) {}

    public synchronized void addVideoCastConsumer(VideoCastConsumerImpl consumer) {
        if (consumer != null && !consumers.contains(consumer)) consumers.add(consumer);
    }

    public synchronized void removeVideoCastConsumer(VideoCastConsumerImpl consumer) {
        consumers.remove(consumer);
    }

    public void reconnectSessionIfPossible(int timeoutInSeconds) {}

    public void incrementUiCounter() { uiCounter++; }

    public void decrementUiCounter() { uiCounter--; }

    public boolean isConnected() { return false; }

    /** Null while disconnected. */
    public RemoteMediaPlayer getRemoteMediaPlayer() { return null; }

    private void checkConnectivity() throws TransientNetworkDisconnectionException, NoConnectionException {
        if (!isConnected()) throw new NoConnectionException();
    }

    public boolean isRemoteMediaPlaying() throws TransientNetworkDisconnectionException, NoConnectionException {
        checkConnectivity();
        return false;
    }

    public void loadMedia(MediaInfo media, boolean autoPlay, int position) throws TransientNetworkDisconnectionException, NoConnectionException {
        checkConnectivity();
    }

    public long getCurrentMediaPosition() throws TransientNetworkDisconnectionException, NoConnectionException {
        checkConnectivity();
        return 0;
    }

    public long getMediaDuration() throws TransientNetworkDisconnectionException, NoConnectionException {
        checkConnectivity();
        return 0;
    }

    public int getPlaybackStatus() {
        return MediaStatus.PLAYER_STATE_UNKNOWN;
    }

    public void play() throws TransientNetworkDisconnectionException, NoConnectionException {
        checkConnectivity();
    }

    public void pause() throws TransientNetworkDisconnectionException, NoConnectionException {
        checkConnectivity();
    }

    public void stop() throws TransientNetworkDisconnectionException, NoConnectionException {
        checkConnectivity();
    }

    public void seekAndPlay(int position) throws TransientNetworkDisconnectionException, NoConnectionException {
        checkConnectivity();
    }
}
