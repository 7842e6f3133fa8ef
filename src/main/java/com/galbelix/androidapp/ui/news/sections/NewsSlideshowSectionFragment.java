/*
 * Shows a news item's slideshow block inside a parent fragment: the view is inflated through data
 * binding and given a NewsSlideshowVM built from the slide list of the news that the parent
 * fragment supplies.
 */
package com.galbelix.androidapp.ui.news.sections;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.databinding.FragmentNewsSlideshowBinding;
import com.galbelix.androidapp.mvvm.AbstractSectionFragment;
import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidapp.ui.news.interfaces.NewsDataInterface;
import com.galbelix.androidapp.ui.news.viewmodel.NewsSlideshowVM;

public class NewsSlideshowSectionFragment extends AbstractSectionFragment {

	public FragmentNewsSlideshowBinding mBinding;

	public static NewsSlideshowSectionFragment newInstance() {
		return new NewsSlideshowSectionFragment();
	}

	/**
	 * Returns null until onCreateView has created the binding, so callers must handle a missing
	 * view model.
	 */
	@Override public BaseViewModel getBaseViewModel() {
		return mBinding == null ? null : mBinding.getViewModel();
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_slideshow, container, false);
		// The parent fragment must implement NewsDataInterface, otherwise this cast throws.
		mBinding.setViewModel(NewsSlideshowVM.build(getContext(), ((NewsDataInterface) getParentFragment()).getNews().getNewsSlide()));

		return mBinding.getRoot();
	}

	@Override public void tag() {
		// Nothing
	}
}
