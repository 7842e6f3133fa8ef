package com.gardenor.core.coordinator.models;

import android.view.View;

/** How the coordinator shows its toolbar. */
public class EasyToolbarParams {
    public String title;
    /** Scrolls away with the content and comes back on scroll up. */
    public boolean isCollapsing = true;
    public boolean hasShadow = true;
    /** Added inside the toolbar when set. */
    public View toolbarCustomView;
}
