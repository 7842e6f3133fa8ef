/*
 * Binds an onboarding page layout to a page view model: title and description text, a blurred
 * background image, and two included child bindings, a recycler block and a large rounded button.
 * The constructor maps the inflated tree into an 8-slot array using the static include and id
 * tables, then marks the initial pass dirty. Setting the view model, or a change in one of its
 * LiveData fields, raises a bit in mDirtyFlags. executeBindings snapshots and clears those bits
 * under the lock, re-reads only the affected LiveData, pushes the values to views, then runs both
 * child bindings.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PageMacOnBoarding5BindingImpl extends PageMacOnBoarding5Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the slot count given to mapBindings; slot 0, the root, hosts the two
        // included layouts, which land in slots 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_recycler_common", "button_large_brand_rounded"},
            new int[] {4, 5},
            new int[] {com.galbelix.archibien.R.layout.view_recycler_common,
                com.galbelix.archibien.R.layout.button_large_brand_rounded});
        // Views with no binding expression but with an id still get slots, 6 and 7, so the
        // superclass can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galbelix.archibien.R.id.block_recyclerview_touch, 6);
        sViewsWithIds.put(com.galbelix.archibien.R.id.mask, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public PageMacOnBoarding5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an Object[8] indexed by slot; the private
        // constructor then casts each slot to its view or child binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PageMacOnBoarding5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count, matching localFieldId 0 to 5 in onFieldChange; the slot
        // order passed here follows the superclass parameters, not slot numbers, so slot 6 comes
        // first.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[6]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.galbelix.archibien.databinding.ButtonLargeBrandRoundedBinding) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Links the included binding to this one as a contained child; the button at slot 5 is
        // linked the same way two lines below.
        setContainedBinding(this.covers);
        // Clears the tag mapBindings used to locate this view, so the tag does not stay on the
        // view after mapping; the root, image and title tags are cleared the same way.
        this.description.setTag(null);
        setContainedBinding(this.letsGoButton);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the single initial-pass bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, the initial-pass bit; every view-model mask used in
                // executeBindings includes it, for example 0x51 = 0x40 | 0x10 | 0x1. So a full
                // invalidation re-reads title, description and background and also sets the button
                // text.
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated as well, so one call rebinds the whole tree, not just this
        // level.
        covers.invalidateAll();
        letsGoButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for this binding, even when its own flags
        // are zero.
        if (covers.hasPendingBindings()) {
            return true;
        }
        if (letsGoButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id this class maps to vm; any other id leaves everything untouched
        // and returns false.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.maconboarding.pages.viewmodel.MACOnBoardingPageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.maconboarding.pages.viewmodel.MACOnBoardingPageVM Vm) {
        // Registers the new view model as local field 4, so its own change notifications come back
        // through onFieldChange(4, ...) and set bit 0x10.
        updateRegistration(4, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in the title (0x51), description (0x54) and background (0x58) masks, so
            // a new view model re-reads all three LiveData fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        covers.setLifecycleOwner(lifecycleOwner);
        letsGoButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id n maps to dirty bit 1 << n, for example id 3 (background image) sets
        // 0x8. Only fieldId 0 marks the field dirty; any other fieldId returns false and leaves
        // the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeCovers((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
            case 2 :
                return onChangeVmDescription((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeVmBackgroundImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVm((com.galbelix.archibien.app.maconboarding.pages.viewmodel.MACOnBoardingPageVM) object, fieldId);
            case 5 :
                return onChangeLetsGoButton((com.galbelix.archibien.databinding.ButtonLargeBrandRoundedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.CharSequence> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCovers(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding Covers, int fieldId) {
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
    private boolean onChangeVmBackgroundImage(androidx.lifecycle.LiveData<java.lang.Integer> VmBackgroundImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.maconboarding.pages.viewmodel.MACOnBoardingPageVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLetsGoButton(com.galbelix.archibien.databinding.ButtonLargeBrandRoundedBinding LetsGoButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside one lock means a change that arrives while views are
        // being set raises bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmTitle = null;
        java.lang.CharSequence androidxDatabindingViewDataBindingSafeUnboxVmTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmDescription = null;
        com.galbelix.archibien.app.maconboarding.pages.viewmodel.MACOnBoardingPageVM vm = mVm;
        java.lang.CharSequence androidxDatabindingViewDataBindingSafeUnboxVmDescriptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmBackgroundImage = null;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxVmBackgroundImageGetValue = null;

        // 0x5d = 0x40 | 0x10 | 0x8 | 0x4 | 0x1, so this block runs if the initial pass, the view
        // model, the background, the description or the title is dirty.
        if ((dirtyFlags & 0x5dL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {
                    // read vm != null ? vm.getTitle() : null
                    vmTitle = ((vm != null) ? vm.getTitle() : null);
                    // Re-subscribes local field 0 to the LiveData currently returned by the view
                    // model, or to null when there is no view model, so later title changes set
                    // bit 0x1.
                    updateLiveDataRegistration(0, vmTitle);

                    // With no view model, or a null LiveData, the value stays null and the title
                    // is set from null below.
                    if (vmTitle != null) {
                        // read vm.title.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxVmTitleGetValue = vmTitle.getValue();
                    }
            }
            // 0x54 = 0x40 | 0x10 | 0x4: initial pass, new view model, or description change.
            if ((dirtyFlags & 0x54L) != 0) {

                    // read vm != null ? vm.getDescription() : null
                    vmDescription = ((vm != null) ? vm.getDescription() : null);
                    updateLiveDataRegistration(2, vmDescription);

                    if (vmDescription != null) {
                        // read vm.description.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxVmDescriptionGetValue = vmDescription.getValue();
                    }
            }
            // 0x58 = 0x40 | 0x10 | 0x8: initial pass, new view model, or background image change.
            if ((dirtyFlags & 0x58L) != 0) {

                    // read vm != null ? vm.getBackgroundImage() : null
                    vmBackgroundImage = ((vm != null) ? vm.getBackgroundImage() : null);
                    updateLiveDataRegistration(3, vmBackgroundImage);

                    if (vmBackgroundImage != null) {
                        // read vm.backgroundImage.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxVmBackgroundImageGetValue = vmBackgroundImage.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, androidxDatabindingViewDataBindingSafeUnboxVmDescriptionGetValue);
        }
        // Only the initial-pass bit drives the button text, so it is reloaded from the string
        // resource on each invalidateAll and not on view-model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.letsGoButton.setText(this.getRoot().getResources().getString(com.galbelix.archibien.R.string.mac_onboarding_view5_button));
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // The Integer passed can be null when there is no view model or its LiveData holds no
            // value.
            com.galbelix.archibien.base.extensions.ImageViewKt.loadImageBlur(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxVmBackgroundImageGetValue, 25f, 0.2f, null);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, androidxDatabindingViewDataBindingSafeUnboxVmTitleGetValue);
        }
        // Child bindings run after this level's own views, in the same order every pass.
        executeBindingsOn(covers);
        executeBindingsOn(letsGoButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): covers
        flag 2 (0x4L): vm.description
        flag 3 (0x8L): vm.backgroundImage
        flag 4 (0x10L): vm
        flag 5 (0x20L): letsGoButton
        flag 6 (0x40L): null
    flag mapping end*/
}
