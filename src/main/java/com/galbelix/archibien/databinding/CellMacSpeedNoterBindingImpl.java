/*
 * Binds a speed-noter cell's views to a MACSpeedNoterCellVM and keeps them in step with it. The
 * constructor maps the view tree into a nine-slot array and passes the named views to the base
 * class. It also registers the included button layout as a child binding. setVm and the LiveData
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits, reads title, image, director and the info click action from the view
 * model, and updates only the views whose bits are set. The included wantToSeeButton binding
 * shares this binding's lifecycle owner, invalidation, pending state and execution.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;

public class CellMacSpeedNoterBindingImpl extends CellMacSpeedNoterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has one entry per slot that mapBindings fills (nine). The root, slot 0,
        // includes the view_base_mac_button_rounded layout, and its binding lands in slot 7, which
        // the constructor casts to ViewBaseMacButtonRoundedBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_base_mac_button_rounded"},
            new int[] {7},
            new int[] {R.layout.view_base_mac_button_rounded});
        // The synopsis view is found by its id and stored in slot 8, the ComposeView handed to the
        // base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.synopsis, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public CellMacSpeedNoterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the nine-element array. Its indices must
        // match the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CellMacSpeedNoterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots. It matches the localFieldId cases 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.galbelix.archibien.databinding.ViewBaseMacButtonRoundedBinding) bindings[7]
            );
        // Each view that has binding expressions gets its layout tag cleared after it has been
        // located.
        this.blurImage.setTag(null);
        this.blurImageContainer.setTag(null);
        this.director.setTag(null);
        this.infoButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        // Ties the included button binding to this one, so it is treated as a child of this
        // binding.
        setContainedBinding(this.wantToSeeButton);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5. It is the only bit that gates the rounded backgrounds, and every
                // other mask (0x23, 0x22, 0x2a, 0x32) also contains it, so this one bit makes
                // every block in executeBindings run.
                mDirtyFlags = 0x20L;
        }
        // The included button is invalidated along with this binding so its views are refreshed in
        // the same pass.
        wantToSeeButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included button counts as pending here, even when this binding's own
        // flags are clear.
        if (wantToSeeButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11, the vm variable, is accepted. Any other id leaves the state unchanged and
        // returns false.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.speednoter.viewmodel.MACSpeedNoterCellVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.app.speednoter.viewmodel.MACSpeedNoterCellVM Vm) {
        // Watches the new view model as observable slot 1 and replaces whatever object slot 1
        // watched before. Changes from it reach onChangeVm.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // The vm bit 0x2 is part of every read mask, so a new view model re-reads title,
            // image, director and the click action.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        wantToSeeButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used when the object was registered: 0 title, 1 vm, 2
        // the included button, 3 image and 4 director. An unknown slot returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((com.galbelix.archibien.app.speednoter.viewmodel.MACSpeedNoterCellVM) object, fieldId);
            case 2 :
                return onChangeWantToSeeButton((com.galbelix.archibien.databinding.ViewBaseMacButtonRoundedBinding) object, fieldId);
            case 3 :
                return onChangeVmImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmDirector((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the title dirty. For any other fieldId the method returns false and the
     * change is ignored.
     */
    private boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.speednoter.viewmodel.MACSpeedNoterCellVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWantToSeeButton(com.galbelix.archibien.databinding.ViewBaseMacButtonRoundedBinding WantToSeeButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.LiveData<java.lang.String> VmImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDirector(androidx.lifecycle.LiveData<java.lang.CharSequence> VmDirector, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> vmTitle = null;
        java.lang.String vmTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmImage = null;
        com.galbelix.archibien.app.speednoter.action.InfoClickAction vmInfoClickAction = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmDirector = null;
        java.lang.String vmImageGetValue = null;
        com.galbelix.archibien.app.speednoter.viewmodel.MACSpeedNoterCellVM vm = mVm;
        java.lang.CharSequence vmDirectorGetValue = null;

        // 0x3b is the union of vm, title, image, director and invalidate-all. The button bit 0x4
        // is left out because it needs nothing read from the view model.
        if ((dirtyFlags & 0x3bL) != 0) {


                // 0x23 is title, vm or invalidate-all. For example, when only the title LiveData
                // fires, dirtyFlags is 0x1: this block and the title setText run, while the image
                // and director blocks are skipped.
                if ((dirtyFlags & 0x23L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    // Slot 0 is re-registered on the current title LiveData, or on null when there
                    // is no vm. This stops updates from a LiveData that belonged to a replaced
                    // view model.
                    updateLiveDataRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.getValue()
                        vmTitleGetValue = vmTitle.getValue();
                    }
                }

                // The click action is read once per vm. It has no change bit of its own, so it
                // refreshes only when the vm changes or everything is invalidated.
                if ((dirtyFlags & 0x22L) != 0) {



                    if (vm != null) {
                        // read vm.infoClickAction
                        vmInfoClickAction = vm.infoClickAction();
                    }
                }

                // 0x2a is image, vm or invalidate-all.
                if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read vm.image
                        vmImage = vm.getImage();
                    }
                    updateLiveDataRegistration(3, vmImage);


                    if (vmImage != null) {
                        // read vm.image.getValue()
                        vmImageGetValue = vmImage.getValue();
                    }
                }

                // 0x32 is director, vm or invalidate-all.
                if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.director
                        vmDirector = vm.getDirector();
                    }
                    updateLiveDataRegistration(4, vmDirector);


                    if (vmDirector != null) {
                        // read vm.director.getValue()
                        vmDirectorGetValue = vmDirector.getValue();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2aL) != 0) {

            // Both image views receive the same value, which is null when the vm, its image
            // LiveData or that LiveData's value is null.
            com.galbelix.archibien.base.extensions.ImageViewKt.loadImageBlur(this.blurImage, vmImageGetValue, 25.0f, 0.2f, null);
            com.galbelix.archibien.base.extensions.ImageViewKt.loadImage(this.mboundView1, vmImageGetValue, null);
        }
        // Runs only on invalidate-all, because the colour and radius come from resources, not from
        // the view model.
        if ((dirtyFlags & 0x20L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.blurImageContainer, getColorFromResource(this.blurImageContainer, android.R.color.transparent), this.blurImageContainer.getResources().getDimension(R.dimen.mac_speed_noter_radius));
            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.mboundView1, getColorFromResource(this.mboundView1, android.R.color.transparent), this.mboundView1.getResources().getDimension(R.dimen.mac_speed_noter_radius));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.director, vmDirectorGetValue);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Rebinds the info button's click action. It gets null when there is no vm.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.infoButton, vmInfoClickAction);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleGetValue);
        }
        // The included button's pending bindings run after this binding's own views are updated.
        executeBindingsOn(wantToSeeButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm
        flag 2 (0x4L): wantToSeeButton
        flag 3 (0x8L): vm.image
        flag 4 (0x10L): vm.director
        flag 5 (0x20L): null
    flag mapping end*/
}
