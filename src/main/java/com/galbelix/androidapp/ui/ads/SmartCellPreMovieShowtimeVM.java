/*
 * Sponsored variant of the pre-showtime cell whose caption, colour, background image and button
 * text come from a SmartResponse. Construction records an impression and, if an image URL is
 * present, loads it asynchronously into the background field, which stays empty otherwise.
 * Clicking keeps the parent's showtime navigation and then counts the click.
 */
package com.galbelix.androidapp.ui.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.models.SmartResponse;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.Statistics;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class SmartCellPreMovieShowtimeVM extends AbstractCellPreMovieShowtimeVM {

    public SmartResponse mSmartResponse;
    public ObservableField<Drawable> mDrawableObservableField;

    public SmartCellPreMovieShowtimeVM(Context context, Movie movie, Statistics statistics, SmartResponse smartResponse) {
        super(context, movie, statistics);
        this.mSmartResponse = smartResponse;
        mDrawableObservableField = new ObservableField<>();
        mSmartResponse.pixelPrint();

        if (getContext() != null && !TextUtils.isEmpty(this.mSmartResponse.getImage())) {
            Glide.with(getContext()).load(smartResponse.getImage()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    mDrawableObservableField.set(resource);
                }
            });
        }
    }


    // couleur du caption, blanc par défaut
    @Override
    public int captionTextColor() {
        Integer color = null;
        // Any parse failure, such as a malformed colour string, is logged and falls back to white;
        // a valid string like "#FF0000" yields red.
        try {
            color = Color.parseColor(mSmartResponse.getSponsorMentionFontColor());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return (color == null) ? Color.WHITE : color;
    }

    @Override
    public ObservableField<Drawable> background() {
        // Returns the same field each time, so bindings see the image once Glide delivers it.
        return mDrawableObservableField;
    }

    @Override
    public String caption() {
        return mSmartResponse.getArticleTitle();
    }

    @Override
    public String callToAction() {
        // Uses the response's button text when non-empty, else the default reserve label.
        return TextUtils.isEmpty(mSmartResponse.getCallToAction()) ? getContext().getString(R.string.reserve) : mSmartResponse.getCallToAction();
    }

    @Override
    public void buttonClick() {
        // Navigation runs before the click counter is hit.
        super.buttonClick();

        mSmartResponse.hitUrlCounter();
    }
}
