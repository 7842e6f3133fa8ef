/*
 * Starts and hosts the theater showtimes screen. The static openMe overloads build the launching
 * Intent: the three-argument one forwards to the five-argument one with no movie and no date,
 * which passes the theater id, the theater model type, an optional movie code and date, and the
 * navigation origin as extras; the MainBean overload passes the bean itself instead. Once created,
 * the activity sets its layout and toolbar, records an analytics counter and may show the premium
 * modal, while onStart tags the screen each time it becomes visible.
 */
package com.galbelix.androidapp.tablet.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.utils.MetaModel;
import com.gardenor.analytics.TagManager;

import java.util.Date;

public class TheaterShowtimeActivity extends BaseActivity {

    public static void openMe(Context context, String theaterId, NavigationOrigin originFrom) {
        openMe(context, theaterId, originFrom, (Movie) null, (Date) null);
    }

    public TheaterShowtimeActivity() {
    }

    /**
     * Only sends the back analytics event; nothing here finishes the activity.
     */
    public void onBackClicked() {
        TagManager.loca().event("Theater Details Back").tag();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_theater_showtime);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        int resId = R.drawable.ic_ab_back_mtrl_am_alpha;
        toolbar.setNavigationIcon(resId);

        // Localytics.
        LocalyticsTagManager.getInstance().updateCounterView("Theater details");

        PremiumManager.displayModalIfNeeded(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Localytics.
        LocalyticsTagManager.getInstance().tagScreen("Theater details");
    }

    /**
     * Opens a fiche by id.
     *
     * @param context Activity's context.
     * @param id Theater id.
     * @param originFrom Navigation origin.
     * @param filter Movie to filter the showtimes by.
     * @param date Showtime date, only used along with a movie filter.
     */
    public static void openMe(Context context, String id, NavigationOrigin originFrom, Movie filter, Date date) {
        Intent openFiche = new Intent();
        openFiche.setClass(context, TheaterShowtimeActivity.class);
        openFiche.putExtra("INTENT_MODEL_ID", id);
        openFiche.putExtra("INTENT_MODEL_TYPE", MetaModel.MODEL_TYPE.theater);
        // The date extra is written only when a movie filter is present, so a date passed without
        // a movie is dropped.
        if (filter != null) {
            openFiche.putExtra("INTENT_FILTER_BY_MOVIE", filter.getCode());
            if (date != null) {
                openFiche.putExtra("INTENT_SHOWTIME_DATE", date);
            }
        }
        openFiche.putExtra("INTENT_ORIGIN", originFrom);
        // NEW_TASK lets the activity be started from a context that is not an Activity, which
        // Android requires for such starts.
        openFiche.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(openFiche);
    }

    /**
     * Opens a fiche by MainBean.
     *
     * @param context Activity's context.
     * @param media Bean to display.
     */
    public static void openMe(Context context, MainBean media) {
        Intent openFiche = new Intent();

        openFiche.setClass(context, TheaterShowtimeActivity.class);
        // Only the bean is sent: no id, model type, origin or task flag is added here.
        openFiche.putExtra("INTENT_MODEL_INSTANCE", media);
        context.startActivity(openFiche);
    }
}
