/*
 * Connects the filter layout's single button to ShowtimeFilterVM.onValidation and exposes the
 * scroll view, the button and the four containers. After the constructor, views are written only
 * when the full-refresh bit 0x2 is set, and that write attaches one click listener that the
 * constructor created once. Setting or changing the view model sets bit 0x1 but changes no view.
 * Instead, each click reads mVm at that moment, so a view model set later still receives the
 * click, and a null one makes the click do nothing.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;

/**
 * Implements the callback listener so the single OnClickListener stub can call back into
 * _internalCallbackOnClick with source id 1.
 */
public class ViewShowtimeFilterBindingImpl extends ViewShowtimeFilterBinding implements com.galbelix.archibien.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids put views that have an id but no binding expression into fixed slots 2 to 5;
        // slots 0 and 1 hold the scroll view root and the button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.versionContainer, 2);
        sViewsWithIds.put(R.id.formatContainer, 3);
        sViewsWithIds.put(R.id.technoContainer, 4);
        sViewsWithIds.put(R.id.loyaltyCardsContainer, 5);
    }
    // views
    @NonNull
    public final com.galbelix.archibien.base.widget.GreatNestedScrollView mboundView0;
    @NonNull
    public final android.widget.Button mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback39;

    public ViewShowtimeFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewShowtimeFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.flexbox.FlexboxLayout) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            , (com.google.android.flexbox.FlexboxLayout) bindings[2]
            );
        this.mboundView0 = (com.galbelix.archibien.base.widget.GreatNestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.galbelix.archibien.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback39 is built, so the first executeBindings attaches a real listener
        // rather than null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings checks, so invalidateAll is what gets
                // the listener attached.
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
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.app.showtime.viewmodel.ShowtimeFilterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.showtime.viewmodel.ShowtimeFilterVM Vm) {
        // Observes the view model in slot 0; its change notifications set bit 0x1, which no step
        // in executeBindings tests.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.galbelix.archibien.app.showtime.viewmodel.ShowtimeFilterVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.showtime.viewmodel.ShowtimeFilterVM vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.archibien.app.showtime.viewmodel.ShowtimeFilterVM vm = mVm;
        // Only a full refresh writes the listener, so setVm alone leaves the button as it is.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback39);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because the one listener uses id 1; mVm is read at click time,
        // so a null view model turns the click into a no-op.
        com.galbelix.archibien.app.showtime.viewmodel.ShowtimeFilterVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.onValidation();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
