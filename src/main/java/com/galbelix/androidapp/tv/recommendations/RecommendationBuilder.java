package com.galbelix.androidapp.tv.recommendations;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

/** Builds a TV home-screen recommendation (a recommendation-category notification); written from its callers. */
public class RecommendationBuilder {
    private Context mContext;
    private int mId;
    private String mTitle, mDescription, mBackgroundUri;
    private Bitmap mImage;
    private PendingIntent mIntent;

    public RecommendationBuilder setContext(Context context) {
        mContext = context;
        return this;
    }

    public RecommendationBuilder setId(int id) {
        mId = id;
        return this;
    }

    public RecommendationBuilder setTitle(String title) {
        mTitle = title;
        return this;
    }

    public RecommendationBuilder setDescription(String description) {
        mDescription = description;
        return this;
    }

    public RecommendationBuilder setBackground(String uri) {
        mBackgroundUri = uri;
        return this;
    }

    public RecommendationBuilder setImage(Bitmap image) {
        mImage = image;
        return this;
    }

    public RecommendationBuilder setIntent(PendingIntent intent) {
        mIntent = intent;
        return this;
    }

    public Notification build() {
        Bundle extras = new Bundle();
        if (mBackgroundUri != null) extras.putString(Notification.EXTRA_BACKGROUND_IMAGE_URI, mBackgroundUri);
        return new NotificationCompat.BigPictureStyle(new NotificationCompat.Builder(mContext, "recommendations")
                .setContentTitle(mTitle)
                .setContentText(mDescription)
                .setLocalOnly(true)
                .setOngoing(true)
                .setCategory(Notification.CATEGORY_RECOMMENDATION)
                .setLargeIcon(mImage)
                .setSmallIcon(mContext.getApplicationInfo().icon)
                .setContentIntent(mIntent)
                .setExtras(extras))
                .build();
    }
}
