/*
 * Theater page for upcoming showings, split into a header part and a showtime list part. The
 * theater travels in the fragment arguments and is read back in onCreate. Once the view exists, it
 * is passed on to both child fragments, and the same theater supplies the analytics custom
 * dimensions.
 */
package com.galbelix.androidapp.ui.xshowtime;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.ui.common.BasePartedFragment;
import com.galbelix.androidapp.ui.theater.TheaterHeaderFragment;
import com.galbelix.androidapp.utils.BundleManager;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.screen.GAScreenTag;

public class ExpressShowtimeFragment extends BasePartedFragment {

    public Theater mTheater;

    public static ExpressShowtimeFragment newInstance(Theater theater) {

        ExpressShowtimeFragment fragment = new ExpressShowtimeFragment();
        new BundleManager().attachTheater(theater).into(fragment);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here so it is already set when onViewCreated uses it.
        mTheater = new BundleManager().from(this).extractTheater();
        setBean(mTheater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_express_showtime, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Child parts are attached only after the layout holding their containers has been
        // inflated.
        updatePartFragments(mTheater);
    }

    public void updatePartFragments(Theater bean) {
        this.replaceFragment(R.id.fragment_theater_header, TheaterHeaderFragment.newInstance(bean));
        // The list uses mTheater while the header uses the passed bean; both are the same object
        // when this is called from onViewCreated.
        this.replaceFragment(R.id.fragment_theater_showtime, ExpressShowlistFragment.newInstance(mTheater));
    }

    @Override
    public void tag() {
        ((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("Theater_Page_PlayingSoon")
                .customDimens(GoogleAnalyticsTag.getTheaterCustomDims(mTheater)))
                .tag();
    }
}
