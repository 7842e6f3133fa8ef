/*
 * Feeds a festival edition's media list to the shared videos fragment, reading it straight from
 * the bound edition bean.
 */
package com.galbelix.androidapp.fragments.festival.part;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.fragments.movie.part.VideosFragment;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.awards.FestivalEdition;

import java.util.List;

/**
 * Version fragment for {@link VideosFragment}.
 */

public class FestivalVideosFragment extends VideosFragment<FestivalEdition> {

    @Override
    public List<Media> getBeanList() {
        return bean.media;
    }

    @Override
    public int getNextTitleResource() {
        // Tablets get the all-videos label; phones keep whatever the parent returns.
        return getResources().getBoolean(R.bool.easy_is_tablet)
                ? R.string.GLOBAL_pad_all_videos
                : super.getNextTitleResource();
    }
}
