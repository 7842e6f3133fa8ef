/*
 * Shows the details tab for one theater: a data-bound view model with practical-info and access
 * sections, plus three child fragments for metro, accepted cards and fares. The theater comes from
 * the fragment arguments in onCreate, and every child receives that same Theater.
 */
package com.galbelix.androidapp.ui.theater.moreinfo.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.databinding.FragmentTheaterDetailBinding;
import com.galbelix.androidapp.ui.common.BasePartedFragment;
import com.galbelix.androidapp.ui.metro.MetroRecyclerFragment;
import com.galbelix.androidapp.utils.BundleManager;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.gardenor.analytics.TagManager;

public class TheaterDetailFragment extends BasePartedFragment {

    public Theater mTheater;

    public static TheaterDetailFragment newInstance(final Theater theater) {
        TheaterDetailFragment theaterDetailFragment = new TheaterDetailFragment();
        new BundleManager().attachTheater(theater).into(theaterDetailFragment);
        return theaterDetailFragment;
    }

    @Override
    public void tag() {

    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTheater = new BundleManager().from(this).extractTheater();
        // Read here, before onCreateView, which builds the view model and all three children from
        // this theater.
        setBean(mTheater);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
        @Nullable final Bundle savedInstanceState) {
        FragmentTheaterDetailBinding binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_theater_detail, container, false);
        binding.setViewModel(TheaterDetailViewModel.build(getContext(), mTheater));

        // Each container id comes from the binding, so the children fill slots in
        // fragment_theater_detail, one per container.
        replaceFragment(binding.theaterMetroContainer.getId(), MetroRecyclerFragment.newInstance(mTheater));
        replaceFragment(binding.theaterCardContainer.getId(), TheaterCardFragment.newInstance(mTheater));
        replaceFragment(binding.theaterFareContainer.getId(), TheaterFareFragment.newInstance(mTheater));
        return binding.getRoot();
    }

    @Override
    public void tagInPager() {
        // Tags the screen under a fixed name with custom dimensions taken from mTheater.
        TagManager.ga().screen("Theater_Page_Infos_Theater")
            .customDimens(GoogleAnalyticsTag.getTheaterCustomDims(mTheater)).tag();
    }
}
