/*
 * Adds image loading to the list factory base for widget rows. setImage appends a pixel-size
 * suffix to the image URL, downloads the bitmap synchronously through Picasso and puts it into an
 * ImageView. When the URL is empty or the download fails, it shows a drawable resource instead.
 * The suffix is built once from the two dimension resources given to the constructor and cached in
 * mSizePath, so later rows reuse it.
 */
package com.galbelix.androidapp.widgets;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.squareup.picasso.Picasso;

public abstract class AbstractImageRemoteViewsFactory<T> extends AbstractRemoteViewsFactory<T> {
    public static final String LOG_TAG = AbstractImageRemoteViewsFactory.class.getSimpleName();

    /**
     * Holds a dimension resource id, not a pixel count; getSizePath resolves it to pixels.
     */
    @DimenRes
    public int mImageWidth;
    @DimenRes
    public int mImageHeight;
    /**
     * Caches the suffix from getSizePath; it stays null until the first non-empty URL is loaded.
     */
    public String mSizePath = null;

    public AbstractImageRemoteViewsFactory(@NonNull Context context, Intent intent,
           @DimenRes int widthRes, @DimenRes int heightRes) {
        super(context, intent);
        mImageWidth = widthRes;
        mImageHeight = heightRes;
    }

    private String getSizePath() {
        if (mSizePath == null) {
            Resources resources = mAppContext.getResources();
            // For example, if width resolves to 120 px and height to 180 px, this gives
            // "/r_120_180", so URL X becomes X/r_120_180.
            mSizePath = "/r_" + resources.getDimensionPixelSize(mImageWidth) + "_"
                    + resources.getDimensionPixelSize(mImageHeight);
        }
        return mSizePath;
    }

    public void setImage(RemoteViews views, @IdRes int imageViewId, String url, @DrawableRes int placeholderId) {
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(url)) {
            url += getSizePath();
            try {
                // Blocks the calling thread until the download ends; any exception leaves bitmap
                // null, so the placeholder branch below runs.
                bitmap = Picasso.get().load(url).get();
            } catch (Exception ex) {
                Log.e(LOG_TAG, "Could not download news poster. url=" + url, ex);
            }
        }
        if (bitmap != null) {
            views.setImageViewBitmap(imageViewId, bitmap);
        } else {
            views.setImageViewResource(imageViewId, placeholderId);
        }
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
    }
}
