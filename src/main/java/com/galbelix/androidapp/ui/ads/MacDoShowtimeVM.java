/*
 * View model for a sponsored link shown on a showtime screen: construction records an impression,
 * then loads the response image asynchronously into an observable icon for binding. A click counts
 * the hit, opens the click URL in a viewing app when one can handle it, and logs an ad analytics
 * event.
 */
package com.galbelix.androidapp.ui.ads;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.galbelix.androidapp.ads.models.SmartResponse;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTag;
import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.util.application.IntentUtil;

public class MacDoShowtimeVM extends BaseViewModel {

    public ObservableField<Drawable> mIcon = new ObservableField<>();
    public SmartResponse mSmartResponse;

    public MacDoShowtimeVM(Context context, SmartResponse smartResponse) {
        super(context);
        this.mSmartResponse = smartResponse;
        // The impression is recorded when the view model is built, before the image loads or is
        // shown.
        smartResponse.pixelPrint();
        if (getContext() != null)
            Glide.with(getContext()).load(mSmartResponse.getImage()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    mIcon.set(resource);

                    // Tracking LOCA
                    if (LocalyticsTag.canSendMacdoEventAndConsume()) {
                        TagManager.loca().event("ExposedMcDonalds").tag();
                    }
                }
            });
    }

    public String text() {
        return mSmartResponse.getArticleTitle();
    }

    public ObservableField<Drawable> icon() {
        return mIcon;
    }


    public void onClick() {
        mSmartResponse.hitUrlCounter();

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mSmartResponse.getClickUrl()));
        // Without a matching activity the URL is not opened, but the click counter and analytics
        // event still run.
        if (IntentUtil.isIntentAvailable(getContext(), intent)) {
            getContext().startActivity(intent);
        }

        TagManager.ga()
                .event(Category.AD, "McDo")
                .label("McDo_MoviePage")
                .tag();
    }
}
