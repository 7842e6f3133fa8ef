/*
 * Header section of a news screen: inflates its data-bound layout and binds a NewsHeaderVM built
 * from the News that the parent fragment supplies through NewsDataInterface. getBaseViewModel
 * reads the view model back from the binding, so it returns null until onCreateView has run.
 */
package com.galbelix.androidapp.ui.news.sections;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.databinding.FragmentNewsHeaderBinding;
import com.galbelix.androidapp.mvvm.AbstractSectionFragment;
import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidapp.ui.news.interfaces.NewsDataInterface;
import com.galbelix.androidapp.ui.news.viewmodel.NewsHeaderVM;

public class NewsHeaderSectionFragment extends AbstractSectionFragment {

    public static NewsHeaderSectionFragment newInstance() {
        return new NewsHeaderSectionFragment();
    }

    public FragmentNewsHeaderBinding mBinding;

    @Override
    public BaseViewModel getBaseViewModel() {
        return mBinding == null ? null : mBinding.getViewModel();
    }

    @Override
    public void tag() {
        // No LocalyticsFragmentTag on this part
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil
            .inflate(inflater, R.layout.fragment_news_header, container, false);
        // The cast requires the parent fragment to implement NewsDataInterface; otherwise view
        // creation throws ClassCastException.
        mBinding.setViewModel(NewsHeaderVM
            .build(getContext(), ((NewsDataInterface) getParentFragment()).getNews()));
        return mBinding.getRoot();
    }
}
