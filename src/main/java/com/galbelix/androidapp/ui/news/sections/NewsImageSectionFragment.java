/*
 * Image section of a news article: inflates the image layout and binds a NewsVM built from the
 * parent-supplied News. The view model lives only in the binding, so getBaseViewModel yields null
 * before onCreateView.
 */
package com.galbelix.androidapp.ui.news.sections;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.databinding.FragmentNewsImageBinding;
import com.galbelix.androidapp.mvvm.AbstractSectionFragment;
import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidapp.ui.news.interfaces.NewsDataInterface;
import com.galbelix.androidapp.ui.news.viewmodel.NewsVM;

public class NewsImageSectionFragment extends AbstractSectionFragment {

    public static NewsImageSectionFragment newInstance() {
        return new NewsImageSectionFragment();
    }

    public FragmentNewsImageBinding mBinding;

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
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_image, container, false);
        // Built on each view creation, so a view recreated after a back-stack return reads the
        // parent's News again.
        mBinding.setViewModel(NewsVM.build(getContext(), ((NewsDataInterface) getParentFragment()).getNews()));
        return mBinding.getRoot();
    }
}
