package com.galbelix.androidapp.audioplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;

import com.galbelix.androidapp.analytics.LocaFcmIntentListenerService;

/**
 * Actually handle controls but with remote views.
 * It is therefore limited to a few android.widget items.
 */
public abstract class RemoteViewsPlayerUI implements AudioPlayerUI {

    /**
     * Used to signal back the manager.
     */
    public interface Controller {
        /**
         * Removes the controls.
         */
        void destroyControls();

        /**
         * Force views update in the controls notification.
         */
        void updateControls();
    }

    public Controller mController;
    public Context mContext;
    public Handler mMainHandler;
    public RemoteViews mRemoteViews;

    /**
     * Constructor.
     */
    @MainThread
    public RemoteViewsPlayerUI(Context context, Controller controller) {
        // Keeps the application context, so this UI holds no reference to the caller's activity.
        mContext = context.getApplicationContext();
        // Bound to the constructing thread's Looper, hence @MainThread. updateCover() posts back
        // on it.
        mMainHandler = new Handler();
        mController = controller;
    }

    /**
     * Attach OnClick PendingIntent on buttons.
     */
    public abstract void attachActions();

    @Override
    public AudioEventHandler getAudioEventHandler() {
        // Remote views take no media events. Only UI events reach them.
        return null;
    }

    @IdRes
    public abstract int getCoverViewId();

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Returns the remote views, creating them and attaching the actions on first call.
     */
    public RemoteViews getView() {
        if (mRemoteViews == null) {
            mRemoteViews = new RemoteViews(mContext.getPackageName(), getLayoutId());
            // Actions are attached once, when the views are first created.
            attachActions();
        }
        return mRemoteViews;
    }

    @Override
    public void playerClosed() {
        // Closing the player cancels the controls notification.
        mController.destroyControls();
    }

    /**
     * Downloads the cover bitmap on a background thread, then sets it on the remote views
     * and refreshes the controls on the main thread.
     */
    @Override
    public void updateCover(final String url, final boolean replace) {
        // The download runs off the main thread. Views and notification are touched only in the
        // posted runnable, which needs getView() to have run already.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bmp = LocaFcmIntentListenerService.getBitmapFromUri(url);
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mRemoteViews.setImageViewBitmap(getCoverViewId(), bmp);
                        mController.updateControls();
                    }
                });
            }
        }).start();
    }

}
