package com.gardenor.webediads.player.interfaces;

import com.gardenor.webediads.player.util.MediaPlayerStateWrapper;

/** Playback surface of the player: what TextureVideoView offers its layers. */
public interface VideoViewInterface {
    void setVideoPath(String path);

    void stopGlobalPlayback();

    void releaseLocal(boolean clearTargetState);

    void setOnPreparedListener(MediaPlayerStateWrapper.OnPreparedListener l);

    void setOnCompletionListener(MediaPlayerStateWrapper.OnCompletionListener l);

    void setOnErrorListener(MediaPlayerStateWrapper.OnErrorListener l);

    int getDuration();

    int getCurrentPosition();

    void seekTo(int msec);

    boolean isPlaying();

    int getBufferPercentage();

    void pause();

    void resume();

    void start();
}
