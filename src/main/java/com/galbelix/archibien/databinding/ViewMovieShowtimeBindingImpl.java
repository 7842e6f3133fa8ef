package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.R;

/** The movie page showtime block: its included layouts are bound by the compositor. */
public class ViewMovieShowtimeBindingImpl extends ViewMovieShowtimeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"view_block_header_common", "cell_movie_smart_preshow", "cell_movie_preshow", "view_two_buttons", "cell_search_bar", "view_recycler_common"}, new int[] {1, 2, 3, 4, 5, 6}, new int[] {R.layout.view_block_header_common, R.layout.cell_movie_smart_preshow, R.layout.cell_movie_preshow, R.layout.view_two_buttons, R.layout.cell_search_bar, R.layout.view_recycler_common});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewMovieShowtimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewMovieShowtimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.galbelix.archibien.databinding.ViewBlockHeaderCommonBinding) bindings[1]
            , (com.galbelix.archibien.databinding.CellMoviePreshowBinding) bindings[3]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[6]
            , (com.galbelix.archibien.databinding.CellSearchBarBinding) bindings[5]
            , (com.galbelix.archibien.databinding.CellMovieSmartPreshowBinding) bindings[2]
            , (com.galbelix.archibien.databinding.ViewTwoButtonsBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.viewHeader);
        setContainedBinding(this.viewSmartMoviePreshow);
        setContainedBinding(this.viewMoviePreshow);
        setContainedBinding(this.viewTwoButtons);
        setContainedBinding(this.viewSearchTheater);
        setContainedBinding(this.viewProductPager);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        viewHeader.invalidateAll();
        viewSmartMoviePreshow.invalidateAll();
        viewMoviePreshow.invalidateAll();
        viewTwoButtons.invalidateAll();
        viewSearchTheater.invalidateAll();
        viewProductPager.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewHeader.hasPendingBindings()) {
            return true;
        }
        if (viewSmartMoviePreshow.hasPendingBindings()) {
            return true;
        }
        if (viewMoviePreshow.hasPendingBindings()) {
            return true;
        }
        if (viewTwoButtons.hasPendingBindings()) {
            return true;
        }
        if (viewSearchTheater.hasPendingBindings()) {
            return true;
        }
        if (viewProductPager.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewHeader.setLifecycleOwner(lifecycleOwner);
        viewSmartMoviePreshow.setLifecycleOwner(lifecycleOwner);
        viewMoviePreshow.setLifecycleOwner(lifecycleOwner);
        viewTwoButtons.setLifecycleOwner(lifecycleOwner);
        viewSearchTheater.setLifecycleOwner(lifecycleOwner);
        viewProductPager.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewHeader);
        executeBindingsOn(viewSmartMoviePreshow);
        executeBindingsOn(viewMoviePreshow);
        executeBindingsOn(viewTwoButtons);
        executeBindingsOn(viewSearchTheater);
        executeBindingsOn(viewProductPager);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
