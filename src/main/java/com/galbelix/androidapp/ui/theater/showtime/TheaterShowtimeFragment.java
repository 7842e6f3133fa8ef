/*
 * Theater showtimes screen with a horizontal date timeline on top and a child fragment below it.
 * The timeline receives the theater code and calls back onDateSelected, which swaps in a new
 * TheaterShowlistFragment for that date, or onNoDateSelectable, which hides the timeline and shows
 * the empty-state fragment. Analytics go through tagShowtime: a null date tags the theater page
 * itself through tag(), and a non-null date tags a date filter change.
 */
package com.galbelix.androidapp.ui.theater.showtime;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.SuperAnyMainBean;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.customview.HorizontalTimeline;
import com.galbelix.androidapp.databinding.FragmentHorizontalTimelineContentBinding;
import com.galbelix.androidapp.mvvm.AbstractSectionFragment;
import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidapp.tradelab.TradelabTagManager;
import com.galbelix.androidapp.ui.theater.showtime.empty.TheaterShowtimeEmptyFragment;
import com.galbelix.androidapp.utils.BundleManager;
import com.galbelix.androidapp.utils.FragmentUtil;
import com.galbelix.androidapp.warner.WarnerTag;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.screen.GAScreenTag;

import java.util.Date;

public class TheaterShowtimeFragment extends AbstractSectionFragment implements HorizontalTimeline.OnDateSelected {

    public FragmentHorizontalTimelineContentBinding mBinding;
    /**
     * Read from the arguments in onCreate and also set as the tagging bean; onCreateView uses its
     * code, so onCreate must run first.
     */
    public Theater mTheater;
    public Date mDate;

    public static TheaterShowtimeFragment newInstance(Theater theater) {
        TheaterShowtimeFragment fragment = new TheaterShowtimeFragment();
        new BundleManager().attachTheater(theater).into(fragment);
        return fragment;
    }

    /**
     * A non-null date records a date filter change, while null records a full theater page view
     * across every tagger.
     */
    private void tagShowtime(Date date) {
        if (date != null) {
            // bean is the inherited field that setBean fills in onCreate.
            DataManager.get().getTagModel().FICHE_SALLE_Fiche_salle_horaires_filtres.tag(
                    new SuperAnyMainBean.DateFilter(date),
                    bean);
            WarnerTag.tagTheaterDateChange(mTheater, getActivity(), date);
        } else {
            DataManager.get().getTagModel().FICHE_SALLE_Fiche_salle_horaires.tag(mTheater);
            ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("Theater_Page")
                    .customDimens(GoogleAnalyticsTag.getTheaterCustomDims(mTheater))).build());
            LocalyticsTagManager.getInstance().tagScreen("Theater details");
            TagManager.krux().screen("Theater_Page").pageAttributes(
                    KruxTagger.getKruxPageAttributes(mTheater)).userAttributes(
                    KruxTagger.getKruxUserAttributes()).tag();
            WarnerTag.tagTheater(this.mTheater, getActivity());
            TradelabTagManager.get().tag("theaterpage");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTheater = new BundleManager().from(this).extractTheater();
        setBean(mTheater);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container, because the returned root is attached by the
        // fragment framework.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_horizontal_timeline_content, container, false);
        mBinding.horizontalTimeline.setTheaterCodes(mTheater.getCode());
        mBinding.horizontalTimeline.setUsingFilter(false);
        mBinding.horizontalTimeline.setOnDateSelected(this);
        return mBinding.getRoot();
    }

    @Override
    public void onDateSelected(Date date, boolean sendTag) {
        // The timeline can call back after the fragment is detached, when the child fragment
        // manager can no longer be used.
        if (!isAdded()) {
            return;
        }
        // Each selection replaces whatever is in R.id.content with a new list fragment that reads
        // the date from its own arguments.
        FragmentUtil.replaceFragment(getActivity(), getChildFragmentManager(),
                R.id.content, TheaterShowlistFragment.newInstance(mTheater, date));
        // Tagging happens only when the timeline asks for it.
        if (sendTag) {
            tagShowtime(date);
        }
    }

    @Override
    public void onNoDateSelectable() {
        if (!isAdded()) {
            return;
        }
        // The timeline is hidden because there is no date to pick, and the empty-state fragment
        // takes the content area.
        mBinding.horizontalTimeline.setVisibility(View.GONE);
        FragmentUtil.replaceFragment(getActivity(), getChildFragmentManager(),
                R.id.content, TheaterShowtimeEmptyFragment.newInstance());
    }

    @Override
    public void tag() {
        tagShowtime(null);
    }

    @Override
    public BaseViewModel getBaseViewModel() {
        return null;
    }
}
