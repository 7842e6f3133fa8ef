/*
 * Base class for containers that host one AdContent at a time and pass lifecycle and visibility on
 * to it. setAdContent registers the content in the shared AdContentRegistry and keeps the id that
 * the registry returns; removeAdContent unregisters it. resume and pause keep a flag, so content
 * set while the container is resumed is resumed at once. setAdVisible forwards visibility to the
 * content and drops repeated values unless forced.
 */
package tv.melsadex.sdk.adContainer;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.melsadex.logger.ConsoleLog;
import tv.melsadex.sdk.adContainer.layout.touch.TouchEventListener;
import tv.melsadex.sdk.adContent.AdContent;
import tv.melsadex.sdk.adContent.AdContentRegistry;
import tv.melsadex.sdk.publisher.MelsadexConfiguration;

public abstract class AdContainer implements AdContainerInterface, TouchEventListener {
    protected Integer adContentId;
    protected boolean adVisible = false;
    private AdContent currentAdContent;
    protected Context context;

    @NonNull
    protected AdContainerCallbacks callbacks;
    @NonNull
    protected MelsadexConfiguration configuration;
    private boolean isResumed = false;
    protected boolean isFullscreen;
    protected boolean isMuted;
    protected int screenRotation;
    protected Display display;
    protected WindowManager windowManager;

    public AdContainer(@NonNull Context context, @NonNull AdContainerCallbacks callbacks, @NonNull final MelsadexConfiguration melsadexConfiguration) {
        this.context = context;
        this.callbacks = callbacks;
        this.configuration = melsadexConfiguration;
    }

    public void setAdContent(@NonNull AdContent adContent) {
        // The registry assigns the id, and it is written back into the content so that both refer
        // to the same entry.
        this.adContentId = AdContentRegistry.getInstance().addAdContent(adContent);
        adContent.setAdContentId(adContentId);
        this.currentAdContent = adContent;
        // New content starts as not visible, so the next setAdVisible(true) reaches it.
        adVisible = false;
        if (this.isResumed) {
            adContent.resume();
        }
    }

    public void removeAdContent() {
        if (this.adContentId != null) {
            ConsoleLog.d("AdContainer", "registry removeAdContent #" + Integer.toString(this.adContentId));
            AdContentRegistry.getInstance().removeAdContent(this.adContentId);
        } else {
            ConsoleLog.d("AdContainer", "registry removeAdContent null mAdContentId. mAdContent:" + this.currentAdContent);
        }
        // adContentId keeps its value after removal; only the content reference is dropped.
        this.currentAdContent = null;
    }

    public Integer getAdContentId() {
        return this.adContentId;
    }

    /**
     * Releases the references held by the container; afterwards callbacks and configuration are
     * null, so methods that use them must not run after clear.
     */
    public void clear() {
        this.context = null;
        this.windowManager = null;
        this.display = null;
        this.configuration = null;
        this.callbacks = null;
    }

    public void resume() {
        this.isResumed = true;
        if (getAdContent() != null) {
            this.currentAdContent.resume();
        }
    }

    public void pause() {
        this.isResumed = false;
        if (getAdContent() != null) {
            this.currentAdContent.pause();
            // Re-sends the current visibility with force, so the content receives it again even
            // though the value has not changed.
            setAdVisible(this.adVisible, true);
        }
    }

    private boolean isVisibilityChanged(boolean visible) {
        return this.adVisible != visible;
    }

    @Nullable
    public AdContent getAdContent() {
        return this.currentAdContent;
    }

    public abstract void render();

    /**
     * For example, when adVisible is false, setAdVisible(false, false) does nothing, while
     * setAdVisible(true, false) calls setVisible(true) and records it. With no content set,
     * adVisible is not updated either.
     */
    public void setAdVisible(boolean visibilityEvent, boolean forceEventTriggering) {
        if ((isVisibilityChanged(visibilityEvent) || forceEventTriggering) && getAdContent() != null) {
            getAdContent().setVisible(visibilityEvent);
            adVisible = visibilityEvent;
        }
    }
}
