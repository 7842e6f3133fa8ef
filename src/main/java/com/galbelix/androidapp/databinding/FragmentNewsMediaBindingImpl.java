/*
 * Binds a MediaVM to fragment_news_media by handing it to the included cell_binding_media binding;
 * this binding writes no views of its own. A new model, or a change reported by the model, sets
 * bit 0x1 and requests a rebind. executeBindings takes and clears the bits under the lock, passes
 * the current model down, then runs the included binding's pending work. Invalidation,
 * pending-work checks and the lifecycle owner are all forwarded to the included binding.
 */
package com.galbelix.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.news.viewmodel.MediaVM;

public class FragmentNewsMediaBindingImpl extends FragmentNewsMediaBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root FrameLayout at slot 0 holds the include, whose binding is stored at
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"cell_binding_media"},
            new int[] {1},
            new int[] {R.layout.cell_binding_media});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final CellBindingMediaBinding mboundView0;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): full rebind
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public FragmentNewsMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentNewsMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[0]
            );
        // container is the root view itself; its tag is cleared here and then setRootTag marks the
        // root with this binding.
        this.container.setTag(null);
        this.mboundView0 = (CellBindingMediaBinding) bindings[1];
        // Makes the media cell a child binding, so its rebinds follow this one.
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; the 0x3 mask in executeBindings treats it like a
                // model change.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the media cell also counts, so a caller waits for both bindings.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12: id of the "viewModel" variable
        if (12 == variableId) {
            setViewModel((MediaVM) variable);
        }
        else {
            // Unknown variable ids return false, telling the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MediaVM ViewModel) {
        // Moves the slot 0 listener from the old model to the new one, so only the current model's
        // changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MediaVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MediaVM ViewModel, int fieldId) {
        // Only field id 0, the all-properties change, marks the model dirty; a change to one named
        // property returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits under the lock lets changes made during this pass set fresh bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MediaVM viewModel = mViewModel;

        // Either bit passes the 0x3 mask; with a null model, the media cell receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setViewModel(viewModel);
        }
        // Executes the media cell's pending bindings now, so it is up to date when this pass
        // returns.
        executeBindingsOn(mboundView0);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }
}
