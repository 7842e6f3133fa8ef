/*
 * Shows a news slide's description through the abstract dialog base class, with fixed title and
 * close-button strings. getInstance stores the slide under "ARG_NEWS", onCreate reads it back, and
 * getContainerFragment wraps it in a NewsDescriptionFragment, so instances should come from
 * getInstance.
 */
package com.galbelix.androidapp.fragments.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.fragments.picture.NewsDescriptionFragment;
import com.galbelix.androidapp.tablet.fragments.shared.dialog.AbsrtDialogFragment;
import com.galbelix.androidsdk.model.news.NewsSlide;

public class SlideshowDialogDescription extends AbsrtDialogFragment {
    public NewsSlide newsSlide;

    public SlideshowDialogDescription() {
        // Mandatory empty constructor
    }

    public static SlideshowDialogDescription getInstance(NewsSlide newsSlide) {
        Bundle args = new Bundle();
        args.putSerializable("ARG_NEWS", newsSlide);

        SlideshowDialogDescription dialog = new SlideshowDialogDescription();
        dialog.setArguments(args);

        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the slide from the arguments instead of a constructor parameter lets it come
        // back when the system recreates the fragment.
        newsSlide = (NewsSlide) getArguments().getSerializable("ARG_NEWS");
    }

    @Override
    public Fragment getContainerFragment() {
        return NewsDescriptionFragment.getInstance(newsSlide);
    }

    @Override
    public String getTitleText() {
        return getString(R.string.SLIDESHOW_description);
    }

    @Override
    public String getButtonText() {
        return getString(R.string.POPUP_close);
    }
}
