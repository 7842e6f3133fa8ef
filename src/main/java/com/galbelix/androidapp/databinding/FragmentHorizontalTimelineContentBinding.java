package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of fragment_horizontal_timeline_content: the views its fragment looks up (no bound variables). Written from its callers. */
public abstract class FragmentHorizontalTimelineContentBinding extends ViewDataBinding {

    @NonNull
    public final com.galbelix.androidapp.customview.HorizontalTimeline horizontalTimeline;

    protected FragmentHorizontalTimelineContentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.galbelix.androidapp.customview.HorizontalTimeline horizontalTimeline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.horizontalTimeline = horizontalTimeline;
    }
}
