package com.gardenor.core.playerwrapper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.core.playerwrapper.BR;

public class PlayerPostRollPreviewBindingImpl extends PlayerPostRollPreviewBinding implements com.gardenor.core.playerwrapper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PlayerPostRollPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PlayerPostRollPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.close.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.previewTitle.setTag(null);
        this.thumbnail.setTag(null);
        this.videoTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.gardenor.core.playerwrapper.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.gardenor.core.playerwrapper.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            setVm((com.gardenor.core.player.vm.PlayerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.gardenor.core.player.vm.PlayerVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPostRollPreviewTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPostRollThumb((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPostRollVideoTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPostRollPreviewTitle(androidx.lifecycle.LiveData<java.lang.String> VmPostRollPreviewTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPostRollThumb(androidx.lifecycle.LiveData<java.lang.String> VmPostRollThumb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPostRollVideoTitle(androidx.lifecycle.LiveData<java.lang.String> VmPostRollVideoTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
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
        androidx.lifecycle.LiveData<java.lang.String> vmPostRollPreviewTitle = null;
        java.lang.String vmPostRollPreviewTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmPostRollThumb = null;
        java.lang.String vmPostRollThumbGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmPostRollVideoTitle = null;
        java.lang.String vmPostRollVideoTitleGetValue = null;
        com.gardenor.core.player.vm.PlayerVM vm = mVm;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.postRollPreviewTitle
                        vmPostRollPreviewTitle = vm.getPostRollPreviewTitle();
                    }
                    updateLiveDataRegistration(0, vmPostRollPreviewTitle);


                    if (vmPostRollPreviewTitle != null) {
                        // read vm.postRollPreviewTitle.getValue()
                        vmPostRollPreviewTitleGetValue = vmPostRollPreviewTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.postRollThumb
                        vmPostRollThumb = vm.getPostRollThumb();
                    }
                    updateLiveDataRegistration(1, vmPostRollThumb);


                    if (vmPostRollThumb != null) {
                        // read vm.postRollThumb.getValue()
                        vmPostRollThumbGetValue = vmPostRollThumb.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.postRollVideoTitle
                        vmPostRollVideoTitle = vm.getPostRollVideoTitle();
                    }
                    updateLiveDataRegistration(2, vmPostRollVideoTitle);


                    if (vmPostRollVideoTitle != null) {
                        // read vm.postRollVideoTitle.getValue()
                        vmPostRollVideoTitleGetValue = vmPostRollVideoTitle.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.close.setOnClickListener(mCallback6);
            this.mboundView0.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.previewTitle, vmPostRollPreviewTitleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            com.gardenor.core.player.extension.ViewKt.image(this.thumbnail, vmPostRollThumbGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitle, vmPostRollVideoTitleGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.gardenor.core.player.vm.PlayerVM vm = mVm;
        if (vm == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // vm.onClickPostRollPreview()
                vm.onClickPostRollPreview();
                break;
            }
            case 2: {
                // vm.onClosePostRollPreview()
                vm.onClosePostRollPreview();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.postRollPreviewTitle
        flag 1 (0x2L): vm.postRollThumb
        flag 2 (0x4L): vm.postRollVideoTitle
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
