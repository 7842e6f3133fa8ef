/*
 * Lets a container listen for a profile content fragment's top-scroll changes.
 */
package com.galbelix.androidapp.fragments.myac;

import com.galbelix.androidapp.view.OnTopScrollChangeListener;

public interface ProfileContainerFragment {

    public void setOnTopScrollListener(final OnTopScrollChangeListener onTopScrollListener);
}
