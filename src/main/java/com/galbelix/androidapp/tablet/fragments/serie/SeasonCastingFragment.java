/*
 * Reuses the series casting screen for a single season. The inherited view is built first, then
 * its season and episode spinners are detached and hidden. Each update points the active casting
 * at the current season before refreshing the blocks.
 */
package com.galbelix.androidapp.tablet.fragments.serie;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galbelix.androidapp.fragments.serie.SerieCastingFragment;

public class SeasonCastingFragment extends SerieCastingFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater,container,savedInstanceState);

        spinnerSeason.setOnItemSelectedListener(null);
        spinnerEpisode.setOnItemSelectedListener(null);

        spinnerSeason.setVisibility(View.GONE);
        spinnerEpisode.setVisibility(View.GONE);
        return rootView;
    }

    @Override
    public void updateView(boolean fullUpdate) {
        // fullUpdate is ignored, so every update takes this same path.
        activeCastingBean = season();
        updateBlocks();
    }
}
