/*
 * Builds the clickable summary rows for a titled news block and tracks which row is highlighted.
 * getSummary inflates one bound row per news entry, and each row is backed by a NewsSummaryItemVM
 * that forwards clicks to the shared SummaryClickInterface. The rows are stored so that
 * setSelected can recolor them. The selected index is kept in mSelectedView, so a selection made
 * before or between builds is reapplied to the new rows.
 */
package com.galbelix.androidapp.ui.news.viewmodel.summary;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.databinding.CellBindingSummaryBinding;
import com.galbelix.androidapp.ui.news.viewmodel.common.TitleBaseViewModel;
import com.galbelix.androidsdk.model.news.News;
import com.gardenor.util.collection.IterUtil;

import java.util.ArrayList;
import java.util.List;

public class NewsSummaryVM extends TitleBaseViewModel {

    public List<News> mNewsList;
    public List<View> mSummaryViews;
    /**
     * -1 means no selection, and setSelected ignores it.
     */
    public int mSelectedView = -1;

    public SummaryClickInterface mClickInterface;

    public NewsSummaryVM(Context context) {
        super(context);
    }

    public static NewsSummaryVM build(Context context, List<News> newsList, String title, SummaryClickInterface clickInterface) {
        NewsSummaryVM newsVM = new NewsSummaryVM(context);
        newsVM.mTitle = title;
        newsVM.mNewsList = newsList;
        newsVM.mClickInterface = clickInterface;
        return newsVM;
    }

    /**
     * Inflates fresh rows on every call and replaces mSummaryViews, so earlier rows no longer get
     * highlight changes; a null or empty news list yields an empty list.
     */
    public List<View> getSummary() {
        List<View> summaryList = new ArrayList<>();

        if(showSummary()) {
            for(int i=0; i<mNewsList.size(); i++) {
                CellBindingSummaryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.cell_binding_summary, null, false);
                binding.setViewModel(NewsSummaryItemVM.build(getContext(), mNewsList, i, mClickInterface));
                summaryList.add(binding.getRoot());
            }
        }

        mSummaryViews = summaryList;
        // Reapplies the remembered selection to the freshly inflated rows.
        this.setSelected(mSelectedView);
        return summaryList;
    }

    @Override
    public int getTotal() {
        return 0;
    }

    public boolean showSummary() {
        return !IterUtil.isEmpty(mNewsList);
    }

    /**
     * With three rows, setSelected(1) paints row 1 grey and rows 0 and 2 white; the index is saved
     * even when no rows exist yet, so the next getSummary applies it.
     */
    public void setSelected(int position) {
        if(position != -1) {
            mSelectedView = position;
            if(!IterUtil.isEmpty(mSummaryViews)) {
                for(int i=0; i<mSummaryViews.size(); i++) {
                    if(i == position) {
                        mSummaryViews.get(i).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.grey_f6));
                    } else {
                        mSummaryViews.get(i).setBackgroundColor(Color.WHITE);
                    }
                }
            }
        }
    }

    public interface SummaryClickInterface {
        void onClickSummary(int position);
    }
}
