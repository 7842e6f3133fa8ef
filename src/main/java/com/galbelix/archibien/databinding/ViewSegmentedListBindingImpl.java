/*
 * Implements the segmented list binding. The constructor maps twelve slots, wires four included
 * bindings in as children, and schedules a first bind. Invalidation, pending checks, lifecycle
 * owners and execution are all passed on to those children, so the whole layout behaves as one
 * binding. Each child is observed as a local field, and a whole-object change from a child sets
 * that child's own dirty bit. The invalidate-all bit 0x10 is the one executeBindings acts on
 * itself, turning off nested scrolling in both list bindings on the first pass.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.R;

public class ViewSegmentedListBindingImpl extends ViewSegmentedListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots: slot 0 is the LinearLayout root, and the containers in slots 1,
        // 2 and 3 each host included layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The ConstraintLayout in slot 1 includes the main recycler in slot 6 and the error view
        // in slot 7.
        sIncludes.setIncludes(1, 
            new String[] {"view_recycler_common", "view_error_common"},
            new int[] {6, 7},
            new int[] {R.layout.view_recycler_common,
                R.layout.view_error_common});
        // The header FrameLayout in slot 2 includes the date range selector in slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"view_date_range_selector"},
            new int[] {5},
            new int[] {R.layout.view_date_range_selector});
        // The filter ConstraintLayout in slot 3 includes the filter recycler in slot 4, which uses
        // the same layout as slot 6 but is a separate binding.
        sIncludes.setIncludes(3, 
            new String[] {"view_recycler_common"},
            new int[] {4},
            new int[] {R.layout.view_recycler_common});
        // Plain views found by id fill slots 8 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fake_view_sticky_banner, 8);
        sViewsWithIds.put(R.id.tab_layout, 9);
        sViewsWithIds.put(R.id.right_button, 10);
        sViewsWithIds.put(R.id.filters_title, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewSegmentedListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewSegmentedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields, one per included binding, numbered as in onFieldChange.
        super(bindingComponent, root, 4
            , (com.galbelix.archibien.databinding.ViewDateRangeSelectorBinding) bindings[5]
            , (com.galbelix.archibien.databinding.ViewErrorCommonBinding) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[6]
            );
        // Marks each included binding as contained in this one, so its rebinds run through this
        // binding's executeBindings rather than on their own.
        setContainedBinding(this.dateRangeSelectorLayout);
        setContainedBinding(this.emptyView);
        this.filterLayout.setTag(null);
        setContainedBinding(this.filters);
        this.headerLayout.setTag(null);
        // The root and the slot 1 container have no public field, so they are kept privately, here
        // only to clear their mapping tags.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.viewRecycler);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10 here; the children are invalidated separately below, each
                // with its own flags.
                mDirtyFlags = 0x10L;
        }
        filters.invalidateAll();
        dateRangeSelectorLayout.invalidateAll();
        viewRecycler.invalidateAll();
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work makes this binding pending too, checked in the order
        // filters, date range, recycler, empty view.
        if (filters.hasPendingBindings()) {
            return true;
        }
        if (dateRangeSelectorLayout.hasPendingBindings()) {
            return true;
        }
        if (viewRecycler.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so lifecycle-aware observation inside the children
        // follows this layout's owner.
        super.setLifecycleOwner(lifecycleOwner);
        filters.setLifecycleOwner(lifecycleOwner);
        dateRangeSelectorLayout.setLifecycleOwner(lifecycleOwner);
        viewRecycler.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field indices map to children as follows: 0 is the main recycler, 1 the date
        // range, 2 the empty view and 3 the filters. They set bits 0x1, 0x2, 0x4 and 0x8
        // respectively.
        switch (localFieldId) {
            case 0 :
                return onChangeViewRecycler((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
            case 1 :
                return onChangeDateRangeSelectorLayout((com.galbelix.archibien.databinding.ViewDateRangeSelectorBinding) object, fieldId);
            case 2 :
                return onChangeEmptyView((com.galbelix.archibien.databinding.ViewErrorCommonBinding) object, fieldId);
            case 3 :
                return onChangeFilters((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewRecycler(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding ViewRecycler, int fieldId) {
        // Only a whole-object change, field id 0, marks the child dirty; any other field id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateRangeSelectorLayout(com.galbelix.archibien.databinding.ViewDateRangeSelectorBinding DateRangeSelectorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyView(com.galbelix.archibien.databinding.ViewErrorCommonBinding EmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilters(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding Filters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nested scrolling is switched off only on the invalidate-all pass; for example, flags of
        // 0x8 from a filters change skip this block.
        if ((dirtyFlags & 0x10L) != 0) {
                this.filters.setNestedScrollingEnabled(false);
                this.viewRecycler.setNestedScrollingEnabled(false);
        }
        // Children are executed on every pass, whatever bits were set, so each one flushes its own
        // pending bindings.
        executeBindingsOn(filters);
        executeBindingsOn(dateRangeSelectorLayout);
        executeBindingsOn(viewRecycler);
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewRecycler
        flag 1 (0x2L): dateRangeSelectorLayout
        flag 2 (0x4L): emptyView
        flag 3 (0x8L): filters
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
