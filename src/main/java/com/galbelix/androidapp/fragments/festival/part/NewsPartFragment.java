/*
 * Passes a festival edition's news to the shared news fragment and, when the title is tapped, tags
 * a screen view named after the festival.
 */
package com.galbelix.androidapp.fragments.festival.part;

import androidx.annotation.Nullable;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.fragments.festival.FestivalFragment;
import com.galbelix.androidapp.fragments.movie.part.AbstractNewsFragment;
import com.galbelix.androidsdk.model.ads.FestivalConfig;
import com.galbelix.androidsdk.model.awards.FestivalEdition;
import com.gardenor.analytics.TagManager;

/**
 * Version fragment for AbstractNewsFragment.
 */

public class NewsPartFragment extends AbstractNewsFragment<FestivalEdition> {

    @Override
    public void onTitleClick() {
        super.onTitleClick();

        // Tagging happens only when the parent is a FestivalFragment, because the festival name
        // comes from its config; a name of X tags "Festival_Page_X_News".
        if (getParentFragment() instanceof FestivalFragment) {
            FestivalConfig festivalConfig = ((FestivalFragment) getParentFragment()).getFestivalConfig();

            ACTagManager.tagScreen(TagManager.ga()
                    .screen("Festival_Page_" + festivalConfig.name + "_News")
                    .build());
        }
    }

    @Override
    public Model convert(@Nullable FestivalEdition bean) {
        // A null bean yields a null model; otherwise only the news field is copied into the model.
        if (bean == null) return null;

        Model model = new Model();

        model.news = bean.news;

        return model;
    }

    @Override
    public int getNewsCount() {
        return -1;
    }

    @Override
    public int getTitle() {
        return R.string.GLOBAL_pad_all_news;
    }
}
