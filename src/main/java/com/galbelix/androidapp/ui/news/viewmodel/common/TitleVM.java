/*
 * Binds a section header: its title text, an optional count and a click action. The count and the
 * link indicator depend on whether a click listener is set.
 */
package com.galbelix.androidapp.ui.news.viewmodel.common;

import android.content.Context;

import com.galbelix.androidapp.mvvm.BaseViewModel;

public class TitleVM extends BaseViewModel {

    public String mTitle;
    public int mTotal;
    public TitleClickInterface mTitleClickInterface;

    public TitleVM(Context context) {
        super(context);
    }

    public static TitleVM build(Context context, String title, int total, TitleClickInterface titleClickInterface) {
        TitleVM vm = new TitleVM(context);
        vm.mTitle = title;
        vm.mTotal = total;
        vm.mTitleClickInterface = titleClickInterface;
        return vm;
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * Returns the count as text, so 12 becomes "12".
     */
    public String getTotal() {
        return String.valueOf(mTotal);
    }

    /**
     * Shown only for a clickable title with a positive count: 12 with a listener shows, and 0, or
     * any count without a listener, stays hidden.
     */
    public boolean showTotal() {
        return mTotal > 0 && mTitleClickInterface != null;
    }

    public boolean showLinkIndicator() {
        return mTitleClickInterface != null;
    }

    /**
     * Does nothing when no listener was given.
     */
    public void onClickTitle() {
        if (mTitleClickInterface != null) {
            mTitleClickInterface.onClickTitle();
        }
    }

    public interface TitleClickInterface {
        void onClickTitle();
    }
}
