package com.gardenor.core.ads.immersive.fragments;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gardenor.core.ads.immersive.activities.EasyImmersiveActivity;
import com.gardenor.core.ads.immersive.utils.EasyImmersiveManager;

/**
 * Immersive Page Fragment base class. This fragment is used either as a vertical part of the
 * vertical/horizontal pager, or as a child fragment in a vertical pager.
 */
public abstract class EasyImmersivePageFragment extends Fragment {
    public static final String VISIBLE = "visible";
    public static final String POSITION = "position";

    public boolean mVisible;
    public int mAdId;
    public int mPosition;
    private boolean mSkipScreenHit;

    /**
     * Returns the bundle to populate arguments of a started fragment.
     *
     * @param adId     id of the ad
     * @param position horizontal position of vertical pager
     */
    @NonNull
    public static Bundle getBundle(int adId, int position) {
        Bundle args = new Bundle();
        // This key is only a literal here, unlike POSITION; it must match the read in onCreate.
        args.putInt("adId", adId);
        args.putInt(POSITION, position);
        return args;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mAdId = getArguments().getInt("adId");
        mPosition = getArguments().getInt(POSITION);
        // A restored visible state keeps onVisible from sending the screen hit again after
        // recreation, while onVisible itself still fires.
        if (savedInstanceState != null) {
            mSkipScreenHit = savedInstanceState.getBoolean(VISIBLE);
        }
    }

    public abstract boolean isChild();

    /**
     * A page counts as visible only at its own horizontal position and at vertical index 1 for a
     * child or 0 for a parent.
     */
    public void onIndexChanged(int horizontal, int vertical) {
        setVisibility(
                horizontal == mPosition &&
                        vertical == (isChild() ? 1 : 0)
        );
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(VISIBLE, mVisible);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Requires the host to be EasyImmersiveActivity and the parent to be
        // EasyVerticalPagerFragment; its getCurrentHorizontalPosition() serves as the vertical
        // index here.
        int horizontal = ((EasyImmersiveActivity) getActivity()).getCurrentHorizontalPosition();
        int vertical = ((EasyVerticalPagerFragment) getParentFragment()).getCurrentHorizontalPosition();

        setVisibility(
                horizontal == mPosition &&
                        vertical == (isChild() ? 1 : 0)
        );
        mSkipScreenHit = false;
    }

    public void onVisible(boolean visible) {
        if (visible) {
            if (mSkipScreenHit) {
                mSkipScreenHit = false;
                return;
            }
            EasyImmersiveManager manager = EasyImmersiveManager.get(getContext());

            // Screen names are 1-based: a parent at position 0 is "parent_1", and a child at
            // position 2 is "child_3". Overrides must call super to keep this hit.
            String screenName = (isChild() ? "child_" : "parent_") + (mPosition + 1);
            SparseArray<String> customDimens = isChild() ?
                    manager.getChildCustomDims(mAdId, mPosition) :
                    manager.getCustomDimens(mAdId);

            manager.ga().screen(screenName).customDimens(customDimens).tag();
        }
    }

    /**
     * Calls onVisible only when the state actually changes, so repeated index updates don't
     * duplicate hits.
     */
    private synchronized void setVisibility(boolean visible) {
        if (mVisible != visible) {
            mVisible = visible;
            onVisible(visible);
        }
    }
}
