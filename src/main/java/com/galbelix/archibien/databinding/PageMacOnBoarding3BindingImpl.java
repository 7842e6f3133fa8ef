/*
 * Binds a view model to the title and description text views of a page layout, and also holds a
 * sliding background view and a mask view that are not bound. The constructor maps the inflated
 * views, clears their binding tags and calls invalidateAll to schedule a first pass. Slot 1
 * observes the view model, and slots 0 and 2 observe its title and description LiveData. Each
 * change ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes and clears those
 * bits under the object's lock, then refreshes only the text views whose bits are set.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;

public class PageMacOnBoarding3BindingImpl extends PageMacOnBoarding3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag: the slider goes into slot 3 and
        // the mask into slot 4 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.two_way_slider, 3);
        sViewsWithIds.put(R.id.mask, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PageMacOnBoarding3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 views: slot 0 is the root layout, slots 1 (title) and 2
        // (description) are found by tag, and slots 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PageMacOnBoarding3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields: title LiveData (0), view model (1) and
        // description LiveData (2), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.galbelix.archibien.app.maconboarding.views.TwoWaySlidingBackgroundView) bindings[3]
            );
        // Clearing the tag that mapBindings used to locate this view leaves the tag free for other
        // use.
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Links this binding to root, so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both 0xb and 0xe, so the next executeBindings refreshes both texts;
                // plain assignment is enough because that bit already covers every refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value that exists
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id this class takes for the vm variable, the same id setVm reports through
        // notifyPropertyChanged; any other id is ignored and returns false.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.maconboarding.pages.viewmodel.MACOnBoardingPageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.app.maconboarding.pages.viewmodel.MACOnBoardingPageVM Vm) {
        // Moves the observation in slot 1 to the new view model; passing null drops the old
        // observer.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 lies in both masks, so a new view model causes title and description to be
            // re-read; with null, both texts are set to null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown slots return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeVm((com.galbelix.archibien.app.maconboarding.pages.viewmodel.MACOnBoardingPageVM) object, fieldId);
            case 2 :
                return onChangeVmDescription((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.CharSequence> VmTitle, int fieldId) {
        // Only field id 0 marks the title bit; other ids leave the flags unchanged and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.maconboarding.pages.viewmodel.MACOnBoardingPageVM Vm, int fieldId) {
        // Field id 0 marks the view model bit, which refreshes both texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescription(androidx.lifecycle.LiveData<java.lang.CharSequence> VmDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence vmTitle = null;
        java.lang.CharSequence vmDescription = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmDescriptionLiveData = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmTitleLiveData = null;
        com.galbelix.archibien.app.maconboarding.pages.viewmodel.MACOnBoardingPageVM vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb covers title, view model and full invalidation. For example, with dirtyFlags 0x1
            // after a title emission, 0x1 & 0xb is nonzero so the title is re-read, while 0x1 &
            // 0xe is 0 so the description is left alone.
            if ((dirtyFlags & 0xbL) != 0) {

                if (vm != null) {
                    // read vm.title
                    vmTitleLiveData = vm.getTitle();
                }
                // Re-registers slot 0 on the current title LiveData, or unregisters it when that
                // LiveData is null, so emissions from a replaced view model no longer mark this
                // binding.
                updateLiveDataRegistration(0, vmTitleLiveData);


                if (vmTitleLiveData != null) {
                    // read vm.title.getValue()
                    vmTitle = vmTitleLiveData.getValue();
                }
            }
            // 0xe covers description, view model and full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.description
                    vmDescriptionLiveData = vm.getDescription();
                }
                // Moves slot 2 to the current description LiveData, or clears it when that
                // LiveData is null.
                updateLiveDataRegistration(2, vmDescriptionLiveData);


                if (vmDescriptionLiveData != null) {
                    // read vm.description.getValue()
                    vmDescription = vmDescriptionLiveData.getValue();
                }
            }
        }
        // This uses the same mask as the read step, so vmDescription is written only when it was
        // just read; it stays null when vm or its LiveData is null, which clears the text.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, vmDescription);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.description
        flag 3 (0x8L): null
    flag mapping end*/
}
