package com.gardenor.core.progress;

import android.view.View;

import androidx.annotation.NonNull;

/** A screen that switches between its progress view and its content (see LoadingUtil). */
public interface EasyLoadingDelegate {
    View getProgressBar();

    @NonNull
    View[] viewsToHideDuringLoading();

    void startLoading(boolean animated);

    void stopLoading(boolean animated);

    void fadeViews(boolean animated, @NonNull View[] viewsToHide, @NonNull View[] viewsToShow);
}
