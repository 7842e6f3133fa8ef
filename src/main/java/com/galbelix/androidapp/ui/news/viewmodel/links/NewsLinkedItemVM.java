/*
 * Wraps one linked item for data binding, exposing its poster URL and its tag title; both getters
 * read the item that build stores, so build must have set it first.
 */
package com.galbelix.androidapp.ui.news.viewmodel.links;

import android.content.Context;

import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidsdk.model.MainBean;

public class NewsLinkedItemVM extends BaseViewModel {

    public MainBean data;

    public NewsLinkedItemVM(Context context) {
        super(context);
    }

    public static NewsLinkedItemVM build(Context context, MainBean data) {
        NewsLinkedItemVM viewModel = new NewsLinkedItemVM(context);
        viewModel.data = data;
        return viewModel;
    }

    public String getPicture() {
        return data.getPosterUrl();
    }

    public String getTitle() {
        return data.getTitleForTag();
    }

}
