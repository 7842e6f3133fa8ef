/*
 * Adapts a Leanback BackgroundManager as a Picasso Target, so a loaded image becomes the screen
 * background.
 */
package com.galbelix.androidapp.tv;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.leanback.app.BackgroundManager;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class PicassoBackgroundManagerTarget implements Target {

    public BackgroundManager mBackgroundManager;

    public PicassoBackgroundManagerTarget(BackgroundManager backgroundManager) {
        mBackgroundManager = backgroundManager;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // A loaded bitmap is applied only while the manager is attached; otherwise it is dropped.
        if (mBackgroundManager.isAttached()) {
            mBackgroundManager.setBitmap(bitmap);
        }
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        // The error drawable is applied without an attach check, as whatever the request supplied.
        mBackgroundManager.setDrawable(errorDrawable);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {

    }

    /**
     * Equality and hashCode both follow the wrapped manager, so two targets around the same
     * manager compare equal and hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || PicassoBackgroundManagerTarget.class != o.getClass()) {
            return false;
        }
        PicassoBackgroundManagerTarget that = (PicassoBackgroundManagerTarget) o;
        return mBackgroundManager.equals(that.mBackgroundManager);

    }

    @Override
    public int hashCode() {
        return mBackgroundManager.hashCode();
    }
}
