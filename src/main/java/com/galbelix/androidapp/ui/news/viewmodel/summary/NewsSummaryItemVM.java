/*
 * Wraps one news entry of a summary list for data binding, keeping the whole list and the entry's
 * index so that a click reports that index through the summary click interface.
 */
package com.galbelix.androidapp.ui.news.viewmodel.summary;

import android.content.Context;

import com.galbelix.androidapp.ui.news.viewmodel.NewsVM;
import com.galbelix.androidsdk.model.news.News;

import java.util.List;

public class NewsSummaryItemVM extends NewsVM {

    public NewsSummaryVM.SummaryClickInterface mSummaryClickInterface;

    public List<News> mNewsList;
    public int mPosition;

    public NewsSummaryItemVM(Context context) {
        super(context);
    }

    /**
     * Position must lie between 0 and size minus one, since the entry is read with newsList.get.
     */
    public static NewsSummaryItemVM build(Context context, List<News> newsList, int position, NewsSummaryVM.SummaryClickInterface clickInterface) {
        NewsSummaryItemVM newsItemVM = new NewsSummaryItemVM(context);
        newsItemVM.mNews = newsList.get(position);
        newsItemVM.mNewsList = newsList;
        newsItemVM.mPosition = position;
        newsItemVM.mSummaryClickInterface = clickInterface;
        return newsItemVM;
    }

    public void onClickSummary() {
        mSummaryClickInterface.onClickSummary(mPosition);
    }
}
