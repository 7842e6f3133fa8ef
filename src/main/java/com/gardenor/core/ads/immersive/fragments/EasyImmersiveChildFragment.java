/*
 * Base for pages shown as the second page (vertical index 1) of a vertical pager, styled with the
 * Skin passed in the arguments. The toolbar's navigation button closes the page by sending a local
 * "goToParent" broadcast that carries this page's position. Scrolling the content away from the
 * top locks the parent pager's paging.
 */
package com.gardenor.core.ads.immersive.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.gardenor.core.R;
import com.gardenor.core.ads.immersive.model.Skin;

/**
 * Immersive Child Fragment base class. This fragment extends {@link EasyImmersivePageFragment}
 * A layout can be styled after the provided {@link Skin} object.
 */
public abstract class EasyImmersiveChildFragment extends EasyImmersivePageFragment {
    public Toolbar mToolbar;
    public static final String SKIN = "skin";
    public Skin mSkin;

    /**
     * Adds the skin to the base arguments, which hold the ad id and position.
     */
    @NonNull
    public static Bundle getBundle(int adId, Skin skin, int position) {
        Bundle args = EasyImmersivePageFragment.getBundle(adId, position);
        args.putParcelable(SKIN, skin);
        return args;
    }

    /**
     * Makes the base class treat vertical index 1 as this page's visible position.
     */
    @Override
    public boolean isChild() {
        return true;
    }

    /**
     * Only sends a local broadcast with action "goToParent" and this page's position; the page
     * does nothing else itself.
     */
    public void close() {
        Intent intent = new Intent("goToParent");
        intent.putExtra(POSITION, mPosition);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSkin = getArguments().getParcelable(SKIN);
    }

    /**
     * Any positive scroll locks the parent's vertical paging; returning to the top (0) unlocks it.
     */
    public void onVerticalScrollChanged(int scrollY) {
        Fragment parent = getParentFragment();
        if (parent instanceof EasyVerticalPagerFragment) {
            ((EasyVerticalPagerFragment) parent).setPagingLocked(scrollY > 0);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mToolbar = view.findViewById(R.id.easy_toolbar);
        if (mToolbar != null) {
            styleToolbar();
            mToolbar.setNavigationContentDescription(R.string.easy_close);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    close();
                }
            });
        }
    }

    /**
     * A skin color of "black", in any case, picks the white icon; any other value, null included,
     * picks the black one.
     */
    public void styleToolbar() {
        mToolbar.setBackgroundColor(mSkin.getBackgroundColor());
        mToolbar.setNavigationIcon("black".equalsIgnoreCase(mSkin.getColor())
                ? R.drawable.ic_close_white_24dp
                : R.drawable.ic_close_black_24dp
        );
    }

}
