/*
 * Base for player UIs drawn as RemoteViews. The layout comes from the subclass, the view is built
 * lazily once, and refresh and teardown are delegated to a Controller. getAudioEventHandler
 * returns null, so AudioPlayerUIManager sends it UI events only, never media events.
 */
package com.galbelix.archibien.old.audioplayer;

import android.content.Context;
import android.os.Handler;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;

public abstract class RemoteViewsPlayerUI implements AudioPlayerUI {

    protected Handler mMainHandler;
    protected Context mContext;
    protected Controller mController;

    private RemoteViews mRemoteViews;

    @MainThread
    public RemoteViewsPlayerUI(Context context, Controller controller) {
        mContext = context.getApplicationContext();
        // Bound to the constructing thread's Looper, which is why the constructor is marked
        // @MainThread.
        mMainHandler = new Handler();

        mController = controller;
    }

    @LayoutRes
    public abstract int getLayoutId();

    public RemoteViews getView() {
        // Built on the first call only, so attachActions runs once per instance.
        if (mRemoteViews == null) {
            mRemoteViews = new RemoteViews(mContext.getPackageName(), getLayoutId());
            attachActions();
        }

        return mRemoteViews;
    }

    public abstract void attachActions();

    @IdRes
    public abstract int getCoverViewId();

    @Override
    public AudioEventHandler getAudioEventHandler() {
        return null;
    }

    @Override
    public void updateCover(final String uri, boolean isPremium) {
        // The background thread only posts back, so updateControls always runs on mMainHandler's
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mController.updateControls();
                    }
                });
            }
        }).start();
    }

    @Override
    public void playerClosed() {
        mController.destroyControls();
    }

    public interface Controller {
        void updateControls();
        void destroyControls();
    }

}
