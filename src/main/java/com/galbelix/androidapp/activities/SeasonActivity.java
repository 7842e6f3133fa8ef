/*
 * Shows one season of a series at a time, with a season selector above a fragment container. The
 * openMe variants pick the mode: a series id with a tab index lets the selector drive
 * onSeasonSelected, while a season id with an origin hides the selector and shows that season
 * directly. onCreate binds the selector and its listener before loadModel, because updateView uses
 * the selector. lastPosition is kept between selections to pick the slide direction.
 */
package com.galbelix.androidapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.DeeperDetailsBaseActivity;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.tablet.fragments.serie.SeasonFragment;
import com.galbelix.androidapp.view.SeasonSelectorView;
import com.galbelix.androidsdk.model.series.Season;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.utils.MetaModel;

public class SeasonActivity extends DeeperDetailsBaseActivity implements SeasonSelectorView.SeasonClickListener {
    /**
     * Opens in series mode; position becomes the selector's starting tab and is read back in
     * updateView.
     */
    public static void openMe(Context context, String id, int position) {
        Intent intent = new Intent();
        intent.setClass(context, SeasonActivity.class);
        intent.putExtra("INTENT_MODEL_ID", id);
        intent.putExtra("INTENT_MODEL_TYPE", MetaModel.MODEL_TYPE.tvserie);
        intent.putExtra("INTENT_TAB_INDEX", position);
        context.startActivity(intent);
    }

    /**
     * Opens in single-season mode; the season model type sends updateView down the branch that
     * hides the selector.
     */
    public static void openMe(Context context, String id, NavigationOrigin origin) {
        Intent intent = new Intent();
        intent.setClass(context, SeasonActivity.class);
        intent.putExtra("INTENT_MODEL_ID", id);
        intent.putExtra("INTENT_MODEL_TYPE", MetaModel.MODEL_TYPE.season);
        intent.putExtra("INTENT_ORIGIN", origin);
        context.startActivity(intent);
    }

    public SeasonSelectorView selectorView;
    public Fragment seasonFragment;

    /**
     * Season number of the fragment currently shown, or -1 before any selection.
     */
    public int lastPosition = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_season);
        selectorView = findViewById(R.id.seasonSelector);
        selectorView.setListener(this);
        setSupportActionBar(findViewById(R.id.toolbar));
        loadModel();
    }

    @Override
    public void onSeasonSelected(Season season) {
        // Avoids starting a fragment transaction on an activity that is finishing or destroyed.
        if (!isFinishing() && !destroyed) {
            // A null season means no season could be resolved, so the user sees an error and
            // leaves the screen.
            if (season == null) {
                Toast.makeText(this, getString(R.string.GLOBAL_pad_error_occured), Toast.LENGTH_LONG).show();
                onBackPressed();
            } else {
                Bundle args = new Bundle();
                args.putString("INTENT_MODEL_ID", season.getCode());
                args.putSerializable("INTENT_MODEL_TYPE", MetaModel.MODEL_TYPE.season);
                seasonFragment = getSeasonFragment();
                seasonFragment.setArguments(args);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.season_container, seasonFragment);
                // Moving to a lower season slides in from the left, otherwise from the right; from
                // season 3 to 2, 3 > 2 gives a left slide, and the first pick compares against -1,
                // so it slides from the right.
                if (lastPosition > season.getSeasonNumber()) {
                    transaction.setCustomAnimations(R.animator.slide_in_from_left, R.animator.slide_out_to_right);
                } else {
                    transaction.setCustomAnimations(R.animator.slide_in_from_right, R.animator.slide_out_to_left);
                }
                transaction.commit();
                lastPosition = season.getSeasonNumber();
            }
        }
    }

    @Override
    public void updateView(boolean b) {
        if (!b) {
            if (bean instanceof Series) {
                // Without a tab index extra, the series' season count is used as the starting
                // position.
                int position = getIntent().getIntExtra("INTENT_TAB_INDEX", serie().getSeasonCount());
                selectorView.setSeasons(serie().getSeason(), position);
            } else {
                selectorView.setVisibility(View.GONE);
                onSeasonSelected(season());
            }
        }
    }

    private Fragment getSeasonFragment() {
        return getResources().getBoolean(R.bool.isTablet) ? new SeasonFragment() : new com.galbelix.androidapp.fragments.serie.SeasonFragment();
    }
}
