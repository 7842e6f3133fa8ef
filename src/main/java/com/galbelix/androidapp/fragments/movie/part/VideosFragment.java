/*
 * Base for horizontal video lists of any MainBean, titled as videos, with subclasses supplying the
 * list itself. A tablet resource flag picks trailer cards without posters; phones get movie
 * trailer cards. Tapping the title opens the full video list, or on tablets a dialog for a
 * festival edition. Tapping an item plays that video, with the bean passed along.
 */
package com.galbelix.androidapp.fragments.movie.part;

import androidx.annotation.NonNull;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.VideoListActivity;
import com.galbelix.androidapp.activities.VideoPlayerActivity;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTag;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.fragments.festival.FestivalListDialogFragment;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.awards.FestivalEdition;

public abstract class  VideosFragment<T extends MainBean> extends AbstractHorizontalListFragment<T, Media> {

    @Override
    public int getTitleResource() {
        return R.string.MOVIE_video_title;
    }

    @NonNull
    @Override
    public AutoReloadRecyclerAdapter.ContentType getContentType() {
        // The content type reads the easy_is_tablet resource, while onTitleClicked reads isTablet.
        if (getResources().getBoolean(R.bool.easy_is_tablet)) {
            return AutoReloadRecyclerAdapter.ContentType.TRAILER_NO_POSTER;
        } else {
            return AutoReloadRecyclerAdapter.ContentType.TRAILER_MOVIE;
        }
    }

    @Override
    public void onTitleClicked() {
        LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view",
                "YES");
        // The dialog path needs both a tablet and a FestivalEdition bean; every other case opens
        // VideoListActivity for the bean's code and model type.
        if (getResources().getBoolean(R.bool.isTablet) && bean instanceof FestivalEdition) {
            FestivalListDialogFragment
                    .getInstance(bean.getCode(), getContentType())
                    .show(getActivity().getSupportFragmentManager());
        } else {
            VideoListActivity.openMe(getActivity(), bean.getCode(), bean.getModelType());
        }
    }

    @Override
    public void onItemClicked(Media item, int pos) {
        LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view", "YES");
        // The played video's code is stored in a static LocalyticsTag field before the player
        // opens.
        LocalyticsTag.movieVideoPlayed = item.getCode();
        VideoPlayerActivity.openMe(getActivity(),item.getCode(),bean);
    }

}
