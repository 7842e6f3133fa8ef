/*
 * Binds one related news item and, on click, records analytics and opens the news pager over the
 * whole related list at this item's position. build picks the displayed news from the list by
 * position, so position must be a valid index into that list.
 */
package com.galbelix.androidapp.ui.news.viewmodel.related;

import android.content.Context;

import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.ui.news.activities.NewsPagerActivity;
import com.galbelix.androidapp.ui.news.viewmodel.NewsVM;
import com.galbelix.androidsdk.model.news.News;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding for a related news item
 */
public class NewsRelatedVMItem extends NewsVM {

    public List<News> mNewsList;
    public int mPosition;
    public NavigationOrigin mOrigin;

    public NewsRelatedVMItem(Context context) {
        super(context);
    }

    public static NewsRelatedVMItem build(Context context, List<News> newsList, int position, NavigationOrigin mNavigationOrigin) {
        NewsRelatedVMItem newsModel = new NewsRelatedVMItem(context);
        newsModel.mNews = newsList.get(position);
        newsModel.mNewsList = newsList;
        newsModel.mPosition = position;
        newsModel.mOrigin = mNavigationOrigin;
        return newsModel;
    }

    public void onNewsClicked() {
        // Marks on the last Localytics element that a child view was shown, then sends a UX
        // "Bounce" event through TagManager.ga() before navigating.
        LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view", "YES");
        TagManager.ga().event(Category.UX, "Bounce").label("News_clic_bouncer").tag();
        // Passes a new ArrayList built from the list rather than the list held here.
        NewsPagerActivity.openMe(getContext(), new ArrayList<News>(mNewsList), mPosition, mOrigin);
    }

}
