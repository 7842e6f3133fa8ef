package com.gardenor.core.coordinator.models;

import android.view.View;

/** A toolbar over an expanded view (e.g. a picture) that collapses on scroll. */
public class EasyExpandableToolbarParams extends EasyToolbarParams {
    public View expandedView;
    /** -1 for the default expanded height. */
    public int expandedViewHeight = -1;
    public boolean fitSystemWindows;
}
