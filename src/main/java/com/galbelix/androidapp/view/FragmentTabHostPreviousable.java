package com.galbelix.androidapp.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentTabHost;

/**
 * custom {@link FragmentTabHost} storing the previous tab index
 *
 * @see FragmentTabHost
 */
public class FragmentTabHostPreviousable extends FragmentTabHost {

    /**
     * Previous tab index
     */
    public int previousTab = -1;

    public FragmentTabHostPreviousable(Context context) {
        super(context);
    }

    public FragmentTabHostPreviousable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Get the index of the previous tab
     *
     * @return the index
     */
    public int getPreviousTabIndex(){
        return previousTab;
    }

    /**
     * The index is stored after super runs, so getPreviousTabIndex returns the last index passed
     * here, or -1 before any call.
     */
    @Override
    public void setCurrentTab(int index) {
        super.setCurrentTab(index);
        this.previousTab = index;
    }

}
