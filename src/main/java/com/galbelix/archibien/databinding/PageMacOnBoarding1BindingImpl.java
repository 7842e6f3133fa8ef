/*
 * Binds a MACOnBoardingPageVM to the first onboarding page: the VM's title LiveData drives the
 * welcome text, its description LiveData drives the description text, and the included button gets
 * a fixed string resource. Changes arrive through onFieldChange, which sets one bit in mDirtyFlags
 * per observed source. executeBindings later takes and clears those bits, re-reads and
 * re-registers only the LiveData whose mask matches, and writes only the matching views. The
 * constructor, setVm and invalidateAll all feed the same bit set. The included button binding is
 * invalidated, checked, given the lifecycle owner and rebound together with this one.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.galbelix.archibien.R;

public class PageMacOnBoarding1BindingImpl extends PageMacOnBoarding1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the six binding slots; setIncludes(1, ...) places the include inside the view
        // in slot 1 (mask) and puts its binding in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"button_large_brand_rounded"},
            new int[] {4},
            new int[] {R.layout.button_large_brand_rounded});
        sViewsWithIds = new android.util.SparseIntArray();
        // The slider has an id but no expression, so it is only looked up and stored in slot 5.
        sViewsWithIds.put(R.id.two_way_slider, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PageMacOnBoarding1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills six slots: 0 root, 1 mask, 2 welcome, 3
        // description, 4 button binding, 5 slider; the casts below rely on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PageMacOnBoarding1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed sources, matching localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (com.galbelix.archibien.databinding.ButtonLargeBrandRoundedBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.galbelix.archibien.app.maconboarding.views.TwoWaySlidingBackgroundView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag mapBindings used to locate this view.
        this.description.setTag(null);
        // Links the included button binding to this one as a child binding.
        setContainedBinding(this.letsGoButton);
        this.mask.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.welcome.setTag(null);
        setRootTag(root);
        // Runs last, so the first bind pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x10 is part of every section mask: with only
                // 0x10 set, 0x10 & 0x13 and 0x10 & 0x1a are both non-zero, so title, description
                // and button text are all rebound.
                mDirtyFlags = 0x10L;
        }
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
        // Pending work in the included button also counts, even when this binding's own flags are
        // clear.
        if (letsGoButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is routed to setVm; any other id returns false to signal that the
        // variable was not taken.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.maconboarding.pages.viewmodel.MACOnBoardingPageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.app.maconboarding.pages.viewmodel.MACOnBoardingPageVM Vm) {
        // Moves the slot 1 observer from the previous VM to this one; null leaves the slot without
        // a source.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in both 0x13 and 0x1a, so a new VM makes the next pass re-read and
            // re-register both title and description.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes with the same lifecycle.
        letsGoButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration;
        // unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeVm((com.galbelix.archibien.app.maconboarding.pages.viewmodel.MACOnBoardingPageVM) object, fieldId);
            case 2 :
                return onChangeLetsGoButton((com.galbelix.archibien.databinding.ButtonLargeBrandRoundedBinding) object, fieldId);
            case 3 :
                return onChangeVmDescription((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.CharSequence> VmTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty. Returning true lets the base class schedule a
        // rebind; false leaves everything as it was.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.maconboarding.pages.viewmodel.MACOnBoardingPageVM Vm, int fieldId) {
        // A notification for a specific property id other than 0 is ignored here and does not mark
        // the VM dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLetsGoButton(com.galbelix.archibien.databinding.ButtonLargeBrandRoundedBinding LetsGoButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescription(androidx.lifecycle.LiveData<java.lang.CharSequence> VmDescription, int fieldId) {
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
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.archibien.app.maconboarding.pages.viewmodel.MACOnBoardingPageVM vm = mVm;
        java.lang.CharSequence vmTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmTitle = null;
        java.lang.CharSequence vmDescriptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmDescription = null;

        // 0x1b is 0x10 | 0x8 | 0x2 | 0x1, the union of the title and description masks; a
        // button-only change (0x4) skips all VM reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x13 is 0x10 | 0x2 | 0x1: full invalidate, new VM or title change. For example, a
            // title emission sets 0x1, which enters here but not the 0x1a section.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    // Outside the null check, so a null VM drops the title observer and the
                    // welcome text is later set to null.
                    updateLiveDataRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.getValue()
                    vmTitleGetValue = vmTitle.getValue();
                }
            }
            // 0x1a is 0x10 | 0x8 | 0x2: full invalidate, new VM or description change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.description
                        vmDescription = vm.getDescription();
                    }
                    updateLiveDataRegistration(3, vmDescription);


                if (vmDescription != null) {
                    // read vm.description.getValue()
                    vmDescriptionGetValue = vmDescription.getValue();
                }
            }
        }
        // Uses the same mask as the read above; with any other mask, vmDescriptionGetValue would
        // still be null and would blank the text.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, vmDescriptionGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Written only on a full invalidate (0x10), using the root view's Resources.
            this.letsGoButton.setText(getRoot().getResources().getString(R.string.mac_onboarding_view1_button));
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.welcome, vmTitleGetValue);
        }
        // Runs the included button's pending bindings after this binding's own view updates, on
        // every pass.
        executeBindingsOn(letsGoButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm
        flag 2 (0x4L): letsGoButton
        flag 3 (0x8L): vm.description
        flag 4 (0x10L): null
    flag mapping end*/
}
