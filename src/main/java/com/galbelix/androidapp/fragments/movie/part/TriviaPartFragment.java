/*
 * Shows a movie's trivia as cards in a horizontal list. The part appears only when the trivia list
 * is non-empty. The title count comes from the movie's statistics rather than the list size.
 * Tapping the title or any card opens the same trivia screen for the movie, not a specific item,
 * and adds a "Did display child view" flag to the last analytics element.
 */
package com.galbelix.androidapp.fragments.movie.part;

import androidx.annotation.NonNull;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.news.News;

import java.util.List;

public class TriviaPartFragment extends AbstractHorizontalListFragment<Movie, News> {

    @Override
    public List<News> getBeanList() {
        return this.bean.getTrivia();
    }

    @Override
    public int getTitleResource() {
        return R.string.MOVIE_trivia_title;
    }

    @Override
    public int getTitleCount() {
        return bean.getStatistics().getTriviaCount();
    }

    @Override
    public boolean showTitleCount() {
        // The count is shown only when statistics exist, because getTitleCount reads them without
        // checking.
        return bean != null && bean.getStatistics() != null;
    }

    @NonNull
    @Override
    public AutoReloadRecyclerAdapter.ContentType getContentType() {
        return AutoReloadRecyclerAdapter.ContentType.TRIVIA_CARD;
    }

    @Override
    public boolean showPartFragment() {
        return bean != null && bean.getTrivia() != null && bean.getTrivia().size() > 0;
    }

    @Override
    public void onTitleClicked() {
        ActivityOpener.openTrivias(getActivity(), bean.getCode(), bean.getModelType());
        LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view", "YES");
    }

    @Override
    public void onItemClicked(News item, int pos) {
        // The tapped item and position are not used; every card leads to the movie's full trivia
        // screen.
        ActivityOpener.openTrivias(getActivity(), bean.getCode(), bean.getModelType());
        LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view", "YES");
    }

}
