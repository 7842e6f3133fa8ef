/*
 * Shows a movie's detail screen, which callers open either by movie id or with an already loaded
 * model bean. onCreate inflates the layout, counts the view for analytics, may show the premium
 * modal, and then may show a billboard keyed on a movie code. That code comes from whichever extra
 * the launch intent carries.
 */
package com.galbelix.androidapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.ads.lottie.Billboards;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.utils.MetaModel;
import com.gardenor.analytics.TagManager;

public class MovieActivity extends BaseActivity {

    /**
     * Launch by id, paired with a movie model type; unlike the bean overload, this one sets the
     * type extra explicitly.
     */
    public static void openMe(Context context, String id, NavigationOrigin origine) {
        Intent intent = new Intent();
        intent.setClass(context, MovieActivity.class);
        intent.putExtra("INTENT_MODEL_ID", id);
        intent.putExtra("INTENT_MODEL_TYPE", MetaModel.MODEL_TYPE.movie);
        intent.putExtra("INTENT_ORIGIN", origine);
        context.startActivity(intent);
    }

    /**
     * Launch with a bean put as an extra and no id or type extra, so
     * displayCannes2017BillboardIfNeeded reads the code from the bean instead, and only when it is
     * a Movie.
     */
    public static void openMe(Context context, MainBean bean, NavigationOrigin origine) {
        Intent intent = new Intent();
        intent.setClass(context, MovieActivity.class);
        intent.putExtra("INTENT_MODEL_INSTANCE", bean);
        intent.putExtra("INTENT_ORIGIN", origine);
        context.startActivity(intent);
    }

    @Override
    public void onBackClicked() {
        TagManager.loca().event("Movie Details Back").tag();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie);

        LocalyticsTagManager.getInstance().updateCounterView("Movie details");

        PremiumManager.displayModalIfNeeded(this);
        displayCannes2017BillboardIfNeeded();
    }

    private void displayCannes2017BillboardIfNeeded() {
        String movieCode = null;
        Intent intent = getIntent();
        // The id extra wins when both are present; the bean branch is tried only without it, and a
        // bean of any other type leaves movieCode null.
        if (intent.hasExtra("INTENT_MODEL_ID")) {
            movieCode = intent.getStringExtra("INTENT_MODEL_ID");
        } else if (intent.hasExtra("INTENT_MODEL_INSTANCE")
                && (intent.getSerializableExtra("INTENT_MODEL_INSTANCE") instanceof Movie)) {
            movieCode = ((Movie) intent.getSerializableExtra("INTENT_MODEL_INSTANCE")).getCode();
        }

        // A null or empty code, for example from a non-Movie bean, means no billboard is
        // requested.
        if (!TextUtils.isEmpty(movieCode)) {
            Billboards.displayIfNeededFrom(this, MetaModel.MODEL_TYPE.movie, movieCode);
        }
    }
}
