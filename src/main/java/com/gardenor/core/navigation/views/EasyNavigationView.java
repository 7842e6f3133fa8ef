package com.gardenor.core.navigation.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.navigation.NavigationView;

/** The navigation view of the coordinator drawer. */
public class EasyNavigationView extends NavigationView {

    public EasyNavigationView(Context context) {
        super(context);
    }

    public EasyNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EasyNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
