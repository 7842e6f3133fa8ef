package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of fragment_map: the views its fragment looks up (no bound variables). Written from its callers. */
public abstract class FragmentMapBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout mapContainer;
    @NonNull
    public final android.view.View refreshBtn;

    protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout mapContainer, android.view.View refreshBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapContainer = mapContainer;
        this.refreshBtn = refreshBtn;
    }
}
