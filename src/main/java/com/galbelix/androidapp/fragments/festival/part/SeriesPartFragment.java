/*
 * Horizontal festival list of series cards, sourced like the movies list: from the selected award
 * in award mode and from the festival bean otherwise.
 */
package com.galbelix.androidapp.fragments.festival.part;

import androidx.annotation.NonNull;

import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidsdk.model.series.Series;

import java.util.List;

public class SeriesPartFragment extends FestivalHorizontalListFragment<Series, SeriesPartFragment> {

    public static SeriesPartFragment getInstance() {
        return new SeriesPartFragment();
    }

    @NonNull
    @Override
    public AutoReloadRecyclerAdapter.ContentType getContentType() {
        return AutoReloadRecyclerAdapter.ContentType.FESTIVAL_SERIES;
    }

    @Override
    public AutoReloadRecyclerAdapter.ContentType getTitleClickedContentType() {
        return AutoReloadRecyclerAdapter.ContentType.SERIES;
    }

    @Override
    public List<Series> getBeanList() {


        // In award mode, each series' winner flag is set to showAwardTrophy() on the award's own
        // objects before they are returned; otherwise the bean's series are returned unchanged.
        if (festivalConfig.isAward()) {
            List<Series> series = award.getSeries();
            for (Series s : series) {
                s.setWinner(showAwardTrophy());
            }
            return series;

        } else {
            return bean.getSeries();
        }
    }
}
