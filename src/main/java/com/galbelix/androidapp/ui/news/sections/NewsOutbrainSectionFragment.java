/*
 * Section that shows Outbrain recommendations under a news article. onCreateView finds the widget
 * view, picks the tablet or phone widget id from resources, and asks EasyOutBrainDelegate to fetch
 * recommendations for the News first link, with this fragment as listener. Success binds an
 * OutbrainVM holding every recommendation plus the section title; failure hides the whole section.
 */
package com.galbelix.androidapp.ui.news.sections;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.databinding.FragmentNewsOutbrainBinding;
import com.galbelix.androidapp.mvvm.AbstractSectionFragment;
import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidapp.ui.news.interfaces.NewsDataInterface;
import com.galbelix.androidapp.ui.news.interfaces.TitleSectionInterface;
import com.galbelix.androidapp.ui.news.viewmodel.common.TitleVM;
import com.galbelix.androidapp.ui.news.viewmodel.outbrain.OutbrainVM;
import com.outbrain.OBSDK.Entities.OBRecommendationsResponse;
import com.outbrain.OBSDK.FetchRecommendations.RecommendationsListener;
import com.outbrain.OBSDK.Viewability.OBTextView;
import com.gardenor.core.outbrain.delegates.EasyOutBrainDelegate;

public class NewsOutbrainSectionFragment extends AbstractSectionFragment implements RecommendationsListener, TitleSectionInterface {

    public static NewsOutbrainSectionFragment newInstance() {
        return new NewsOutbrainSectionFragment();
    }

    /**
     * Held as a field for the fragment's lifetime while the fetch it started is pending.
     */
    public EasyOutBrainDelegate mEasyOutBrainDelegate;

    public FragmentNewsOutbrainBinding mBinding;

    @Override
    public BaseViewModel getBaseViewModel() {
        // Stays null until a successful fetch binds a view model, because onCreateView binds none.
        return mBinding == null ? null : mBinding.getViewModel();
    }

    @Override
    public void tag() {
        // No LocalyticsFragmentTag on this part
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_outbrain, container, false);
        // The cast below requires this id to resolve to an OBTextView in the layout.
        View outbrainWidgetView = mBinding.getRoot().findViewById(R.id.links_outbrain_pub);
        // isTablet is a boolean resource, so the widget id follows the device configuration.
        final boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        mEasyOutBrainDelegate = new EasyOutBrainDelegate((OBTextView) outbrainWidgetView,
            getString(isTablet ? R.string.outbrain_widget_id_news_tablet : R.string.outbrain_widget_id_news));
        mEasyOutBrainDelegate.fetchRecommendations(((NewsDataInterface) getParentFragment()).getNews().getFirstLink(), this);

        return mBinding.getRoot();
    }

    @Override
    public void onOutbrainRecommendationsSuccess(OBRecommendationsResponse response) {
        // The result can arrive late; getContext and getString need an attached fragment.
        if (isAdded()) {
            mBinding.setViewModel(OutbrainVM.build(getContext(), response.getAll(), getTitle()));
        }
    }

    @Override
    public void onOutbrainRecommendationsFailure(Exception exception) {
        mBinding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public String getTitle() {
        // The same string serves as the section title and as the title inside OutbrainVM.
        return getString(R.string.NEWS_pad_outbrain_section_title);
    }

    @Override
    public TitleVM.TitleClickInterface getTitleClickInterface() {
        // Null leaves the title non-clickable.
        return null;
    }
}
