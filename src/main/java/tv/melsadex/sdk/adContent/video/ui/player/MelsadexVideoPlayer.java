package tv.melsadex.sdk.adContent.video.ui.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;

/** A player of the ad's media. */
public interface MelsadexVideoPlayer {
    void init();

    void preLoad();

    void attach(Context context, ViewGroup container);

    void addPlayerListener(MelsadexVideoPlayerListener listener);

    void removePlayerListener(MelsadexVideoPlayerListener listener);

    void start();

    void pause();

    void restart();

    void rewind();

    void release();

    boolean isReleased();

    boolean isPlaying();

    boolean isMuted();

    void mute();

    void unMute(int mode);

    void setSoundVolume(float volume);

    void setAutoStart(boolean autoPlay);

    boolean isAutoPlay();

    float getRatio();

    long getDuration();

    Bitmap getCurrentFrame();

    void onGoInFullscreen();

    void onComeBackFromFullscreen();
}
