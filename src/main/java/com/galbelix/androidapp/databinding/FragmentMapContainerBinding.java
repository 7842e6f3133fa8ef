package com.galbelix.androidapp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of fragment_map_container: the frame the map fragment goes in. Written from its implementation and callers. */
public abstract class FragmentMapContainerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout mapFragmentContainer;

    protected FragmentMapContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout mapFragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapFragmentContainer = mapFragmentContainer;
    }
}
