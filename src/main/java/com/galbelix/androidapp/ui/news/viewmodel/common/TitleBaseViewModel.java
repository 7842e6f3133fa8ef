/*
 * Base for section view models that show a title header. Subclasses set the title and click
 * listener, and they supply the total.
 */
package com.galbelix.androidapp.ui.news.viewmodel.common;

import android.content.Context;

import com.galbelix.androidapp.mvvm.BaseViewModel;

public abstract class TitleBaseViewModel extends BaseViewModel {

    public String mTitle;
    public TitleVM.TitleClickInterface mTitleClickInterface;

    public TitleBaseViewModel(Context context) {
        super(context);
    }

    /**
     * Builds a new TitleVM on every call, using the current title, getTotal() and listener.
     */
    public TitleVM getTitleViewModel() {
        return TitleVM.build(getContext(), mTitle, getTotal(), mTitleClickInterface);
    }

    public abstract int getTotal();
}
