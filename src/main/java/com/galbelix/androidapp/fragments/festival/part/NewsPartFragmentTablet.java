/*
 * Tablet variant that shows a festival edition's news as a horizontal card list. Tapping the title
 * opens a dialog listing this content type for the edition and tags the screen; tapping a card
 * opens a news pager over the whole list and sends a bounce event. Both click paths first mark the
 * most recent analytics element as having displayed a child view.
 */
package com.galbelix.androidapp.fragments.festival.part;

import androidx.annotation.NonNull;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.fragments.festival.FestivalFragment;
import com.galbelix.androidapp.fragments.festival.FestivalListDialogFragment;
import com.galbelix.androidapp.fragments.movie.part.AbstractHorizontalListFragment;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidsdk.model.ads.FestivalConfig;
import com.galbelix.androidsdk.model.awards.FestivalEdition;
import com.galbelix.androidsdk.model.news.News;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;

import java.util.List;

/**
 * Version fragment for AbstractHorizontalListFragment.
 */

public class NewsPartFragmentTablet extends AbstractHorizontalListFragment<FestivalEdition, News> {

    @NonNull
    @Override
    public AutoReloadRecyclerAdapter.ContentType getContentType() {
        return AutoReloadRecyclerAdapter.ContentType.NEWS;
    }

    @Override
    public void onTitleClicked() {

        // Records on the last tracked Localytics element that a child view was shown, before the
        // dialog opens.
        LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view", "YES");

        // The dialog is keyed by the edition code and this fragment's content type (NEWS) and is
        // shown through the activity's fragment manager.
        FestivalListDialogFragment
                .getInstance(this.bean.getCode(), getContentType())
                .show(getActivity().getSupportFragmentManager());

        // The screen tag is sent only when the parent is a FestivalFragment, since the festival
        // name comes from its config.
        if (getParentFragment() instanceof FestivalFragment) {

            FestivalConfig festivalConfig = ((FestivalFragment) getParentFragment()).getFestivalConfig();

            ACTagManager.tagScreen(TagManager.ga()
                    .screen("Festival_Page_" + festivalConfig.name + "_News")
                    .build());
        }
    }

    @Override
    public void onItemClicked(News news, int position) {
        // Passes the full list along with the tapped item so the pager can move across all of the
        // edition's news.
        ActivityOpener.openPagerNews(getActivity(), news, getBeanList());
        LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view", "YES");

        clickRelatedNewsTag();
    }

    public void clickRelatedNewsTag() {
        // Sends a UX-category "Bounce" event with a fixed label on each news card tap.
        TagManager.ga()
                .event(Category.UX, "Bounce")
                .label("News_clic_bouncer")
                .tag();
    }

    @Override
    public List<News> getBeanList() {
        // Returns the edition's news list itself, the same list that is handed to the pager on
        // click.
        return bean.news;
    }

    @Override
    public int getNextTitleResource() {
        return R.string.GLOBAL_pad_all_news;
    }

    @Override
    public int getTitleResource() {
        return R.string.GLOBAL_news;
    }
}
