package com.gardenor.core.progress;

import android.view.View;

import androidx.annotation.NonNull;

import com.gardenor.core.base.fragments.EasyBaseFragment;

/** Fragment showing its progress view while loading and its content once loaded. */
public abstract class EasyLoadingFragment extends EasyBaseFragment implements EasyLoadingDelegate {

    @Override
    public void startLoading(boolean animated) {
        LoadingUtil.startLoading(this, animated);
    }

    @Override
    public void stopLoading(boolean animated) {
        LoadingUtil.stopLoading(this, animated);
    }

    @Override
    public void fadeViews(boolean animated, @NonNull View[] viewsToHide, @NonNull View[] viewsToShow) {
        LoadingUtil.fadeViews(this, animated, viewsToHide, viewsToShow);
    }
}
