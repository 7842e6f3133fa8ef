/*
 * Binds the news layout to a NewsVM whose content sits in a ViewStub. This binding owns no bound
 * views of its own: it forwards the view model into the stub's binding once the stub is inflated,
 * then runs that inner binding during its own pass. It watches the view model in slot 0;
 * setViewModel and change notices with field id 0 set bit 0x1, invalidateAll sets 0x2, and either
 * one leads to executeBindings. The root, the loading view and the progress bar are looked up and
 * handed to the parent class.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.news.viewmodel.NewsVM;

public class FragmentNewsBindingImpl extends FragmentNewsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids map views to fixed slots: stub at 1, loading view at 2, progress bar at 3; slot 0 is
        // the root frame.
        sViewsWithIds.put(R.id.view_stub, 1);
        sViewsWithIds.put(R.id.loading_view, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }

    public FragmentNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ViewStub is wrapped here so its later inflation can be tracked, and one
        // observed-field slot is reserved for the view model.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , new ViewStubProxy((ViewStub) bindings[1])
            );
        this.fragmentNewsRoot.setTag(null);
        this.viewStub.setContainingBinding(this);
        setRootTag(root);
        // Starts with bit 0x2 so the first pass runs even without a view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the only accepted variable id; other ids return false, and a value that is not a
        // NewsVM throws ClassCastException.
        if (12 == variableId) {
            setViewModel((NewsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NewsVM ViewModel) {
        // Moves the observation in slot 0 to the new view model, so its change notices reach
        // onFieldChange.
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
                return onChangeViewModel((NewsVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(NewsVM ViewModel, int fieldId) {
        // Only field id 0 sets the dirty bit; other property ids return false and do not rebind.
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
            // Flags are copied and cleared under the lock, so bits set during the pass trigger
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.androidapp.ui.news.viewmodel.NewsVM viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {

            // Before the stub is inflated it has no binding, so the view model is not forwarded on
            // this pass.
            if (this.viewStub.isInflated()) {
                // The inner binding gets the same variable id 12; if its layout does not accept
                // that id, setVariable returns false and the view model does not reach it.
                this.viewStub.getBinding().setVariable(12, viewModel);
            }
        }
        // This check sits outside the dirty-bit test: once the stub has a binding, every pass of
        // this binding also runs the inner one's bindings.
        if (viewStub.getBinding() != null) {
            executeBindingsOn(viewStub.getBinding());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
