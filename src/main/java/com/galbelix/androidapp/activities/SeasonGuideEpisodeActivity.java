/*
 * Lists a series' seasons in a selector and swaps a phone season fragment into the container
 * whenever a season is picked. openMe passes the series id and a starting tab index; onCreate
 * binds the selector and its listener, then calls loadModel, and updateView fills the selector.
 * lastPosition carries the previously shown season number between picks to choose the slide
 * direction.
 */
package com.galbelix.androidapp.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.DeeperDetailsBaseActivity;
import com.galbelix.androidapp.fragments.serie.SeasonFragment;
import com.galbelix.androidapp.view.SeasonSelectorView;
import com.galbelix.androidsdk.model.series.Season;
import com.galbelix.androidsdk.utils.MetaModel;

public class SeasonGuideEpisodeActivity extends DeeperDetailsBaseActivity implements SeasonSelectorView.SeasonClickListener {
    public static void openMe(Activity activity, String id, int position) {
        Intent intent = new Intent();
        intent.setClass(activity, SeasonGuideEpisodeActivity.class);
        intent.putExtra("INTENT_MODEL_ID", id);
        intent.putExtra("INTENT_MODEL_TYPE", MetaModel.MODEL_TYPE.tvserie);
        intent.putExtra("INTENT_TAB_INDEX", position);
        activity.startActivity(intent);
    }

    public SeasonSelectorView selectorView;
    public Fragment seasonFragment;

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

    /**
     * Builds the fragment's arguments from the season code so the fragment loads that season
     * alone.
     */
    @Override
    public void onSeasonSelected(Season season) {
        Bundle args = new Bundle();
        args.putString("INTENT_MODEL_ID", season.getCode());
        args.putSerializable("INTENT_MODEL_TYPE", MetaModel.MODEL_TYPE.season);
        seasonFragment = new SeasonFragment();
        seasonFragment.setArguments(args);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.season_container, seasonFragment);
        // Going back to a lower season number slides in from the left; with lastPosition 4 and
        // season 2 it slides left, while the first pick, compared with -1, slides right.
        if (lastPosition > season.getSeasonNumber()) {
            transaction.setCustomAnimations(R.animator.slide_in_from_left, R.animator.slide_out_to_right);
        } else {
            transaction.setCustomAnimations(R.animator.slide_in_from_right, R.animator.slide_out_to_left);
        }
        // commitAllowingStateLoss lets the replace go through even after the activity's state has
        // been saved.
        transaction.commitAllowingStateLoss();
        lastPosition = season.getSeasonNumber();
    }

    @Override
    public void updateView(boolean b) {
        if (!b) {
            // If the intent carries no tab index, the season count is used as the starting
            // position.
            int position = getIntent().getIntExtra("INTENT_TAB_INDEX", serie().getSeasonCount());
            selectorView.setSeasons(serie().getSeason(), position);
        }
    }


}
