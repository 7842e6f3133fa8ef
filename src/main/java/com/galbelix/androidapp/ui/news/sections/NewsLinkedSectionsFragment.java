/*
 * Section that lists the items linked to a news article. The News subject list is passed to
 * NewsLinkedVM together with a fixed title and no title click handler. The view model is built in
 * onCreateView and rebuilt on every onResume once the binding holds one, so the list follows
 * whatever the parent's News reports when the screen is shown again.
 */
package com.galbelix.androidapp.ui.news.sections;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.databinding.FragmentNewsLinkedBinding;
import com.galbelix.androidapp.mvvm.AbstractSectionFragment;
import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidapp.ui.news.interfaces.NewsDataInterface;
import com.galbelix.androidapp.ui.news.interfaces.TitleSectionInterface;
import com.galbelix.androidapp.ui.news.viewmodel.common.TitleVM;
import com.galbelix.androidapp.ui.news.viewmodel.links.NewsLinkedVM;

public class NewsLinkedSectionsFragment extends AbstractSectionFragment implements TitleSectionInterface {

    public static NewsLinkedSectionsFragment newInstance() {
        return new NewsLinkedSectionsFragment();
    }

    public FragmentNewsLinkedBinding mBinding;

    private void updateViewModel() {
        // getSubject supplies the linked items; the title and its click handler come from this
        // class's own TitleSectionInterface methods, so the click handler is always null.
        mBinding.setViewModel(NewsLinkedVM
            .build(getContext(), ((NewsDataInterface) getParentFragment()).getNews().getSubject(), getTitle(), getTitleClickInterface()));
    }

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
            .inflate(inflater, R.layout.fragment_news_linked, container, false);
        updateViewModel();
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the rebuild when no view model is bound. Once a view exists, onCreateView has
        // already bound one, so the first resume rebuilds it a second time.
        if (getBaseViewModel() != null) {
            updateViewModel();
        }
    }

    @Override
    public String getTitle() {
        return getString(R.string.NEWS_linked_title);
    }

    @Override
    public TitleVM.TitleClickInterface getTitleClickInterface() {
        // Null leaves the section title non-clickable.
        return null;
    }
}
