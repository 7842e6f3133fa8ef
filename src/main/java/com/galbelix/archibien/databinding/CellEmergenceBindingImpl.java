/*
 * Binds an EmergenceVM to one cell_emergence view tree using a dirty-bit scheme. Observers (the
 * model under local field 5 and seven LiveData values under fields 0 to 7 except 5) set bits in
 * mDirtyFlags through onFieldChange and the onChange handlers. setVm and invalidateAll set bits
 * directly and request a rebind. executeBindings then takes and clears the bits under the object's
 * lock. It re-reads only the LiveData whose bit or a parent bit is set and pushes those values
 * into the matching views. Bit 0x20 (the model) and bit 0x100 (invalidate all) appear in every
 * mask, so replacing the model or invalidating refreshes every view.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.BR;

public class CellEmergenceBindingImpl extends CellEmergenceBinding {

    /**
     * Both tables are null: the layout has no included layouts and no views found by id alone, so
     * mapBindings locates views only by their binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final CardView cardView;
    /**
     * Second TextView that the base class doesn't expose; it shows the countdown text.
     */
    @NonNull
    public final TextView countdownView;

    /**
     * One bit per observed source plus 0x100 for "everything". It starts as -1 (all bits set), but
     * the constructor's invalidateAll narrows it to 0x100 before the first bind. Access it only
     * under synchronized(this), since observers and executeBindings can race.
     */
    public long mDirtyFlags = -1L;

    public CellEmergenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 8 tagged views into indices 0 to 7. Index 0 is the CardView root
        // and 2 is the countdown view; the rest feed the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CellEmergenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 here is the number of observable slots (local field ids 0 to 7). It matches the
        // eight cases in onFieldChange and must grow with them.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings used to find each view so they hold no binding marker once
        // the fields are assigned.
        this.button.setTag(null);
        this.caption.setTag(null);
        this.creator.setTag(null);
        this.gender.setTag(null);
        this.image.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.countdownView = (android.widget.TextView) bindings[2];
        this.countdownView.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root so a later bind() on the same view can find it instead
        // of building a new one.
        setRootTag(root);
        // Schedules the first full bind; no view shows model data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs. Bit 0x100 alone passes every mask in executeBindings,
                // so every value is re-read and every view set.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by an observer after the last pass, means a bind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.vm is accepted. Any other id returns false so the caller can tell the variable isn't
     * part of this layout; a value of the wrong type fails in the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.base.ads.viewmodel.operation.emergence.EmergenceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.base.ads.viewmodel.operation.emergence.EmergenceVM Vm) {
        // Registers the new model under local field 5 in place of the old one, so change callbacks
        // from it reach onFieldChange with id 5.
        updateRegistration(5, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // ORs in bit 0x20 rather than replacing, so bits already pending from observers aren't
            // lost.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners on this binding that the vm property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks which source changed. The ids must stay the same as the first
        // argument of each updateLiveDataRegistration call in executeBindings, or a change would
        // dirty the wrong view.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCountdown((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
            case 4 :
                return onChangeVmGenders((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVm((com.galbelix.archibien.base.ads.viewmodel.operation.emergence.EmergenceVM) object, fieldId);
            case 6 :
                return onChangeVmCaption((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmCreator((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
        }
        // An unknown slot dirties nothing and triggers no rebind.
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.LiveData<java.lang.String> VmImage, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Any other field id is ignored and returns
        // false, so no rebind follows. The same rule holds for every handler below.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCountdown(androidx.lifecycle.LiveData<java.lang.String> VmCountdown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCellClickAction(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> VmCellClickAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGenders(androidx.lifecycle.LiveData<java.lang.String> VmGenders, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fired for the model itself under slot 5. Bit 0x20 is in every mask in executeBindings, so
     * this refreshes every view.
     */
    private boolean onChangeVm(com.galbelix.archibien.base.ads.viewmodel.operation.emergence.EmergenceVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCaption(androidx.lifecycle.LiveData<java.lang.String> VmCaption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCreator(androidx.lifecycle.LiveData<java.lang.CharSequence> VmCreator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step. A change landing while the views
            // update sets fresh bits and gets its own later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmImageValue = null;
        java.lang.String vmTitleValue = null;
        java.lang.String vmCountdownValue = null;
        com.galbelix.archibien.base.action.Action vmCellClickActionValue = null;
        java.lang.String vmGendersValue = null;
        // Reads the field once so a concurrent setVm can't swap the model partway through this
        // pass.
        com.galbelix.archibien.base.ads.viewmodel.operation.emergence.EmergenceVM vm = mVm;
        java.lang.String vmCaptionValue = null;
        java.lang.CharSequence vmCreatorValue = null;

        // 0x1ff covers all nine bits, so this block runs whenever anything at all is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x121 is invalidate-all, the model, or vm.image. For example, a title change alone
            // sets 0x2: 0x2 & 0x121 is 0, so this block is skipped, while 0x2 & 0x122 is nonzero,
            // so only the title block and its setText run.
            if ((dirtyFlags & 0x121L) != 0) {
                // read vm.image
                androidx.lifecycle.LiveData<java.lang.String> vmImage = null;
                // With no model the getter isn't called. The LiveData stays null, so its slot is
                // unregistered and the view gets null.
                if (vm != null) {
                    vmImage = vm.getImage();
                }
                // Swaps the observer in slot 0 to the current image LiveData, dropping any earlier
                // one. This must happen before the value is read so later emissions dirty bit 0x1.
                updateLiveDataRegistration(0, vmImage);


                if (vmImage != null) {
                    // read vm.image.getValue()
                    vmImageValue = vmImage.getValue();
                }
            }
            if ((dirtyFlags & 0x122L) != 0) {
                // read vm.title
                androidx.lifecycle.LiveData<java.lang.String> vmTitle = null;
                if (vm != null) {
                    vmTitle = vm.getTitle();
                }
                updateLiveDataRegistration(1, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.getValue()
                    vmTitleValue = vmTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x124L) != 0) {
                // read vm.countdown
                androidx.lifecycle.LiveData<java.lang.String> vmCountdown = null;
                if (vm != null) {
                    vmCountdown = vm.getCountdown();
                }
                updateLiveDataRegistration(2, vmCountdown);


                if (vmCountdown != null) {
                    // read vm.countdown.getValue()
                    vmCountdownValue = vmCountdown.getValue();
                }
            }
            if ((dirtyFlags & 0x128L) != 0) {
                // read vm.cellClickAction
                androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> vmCellClickAction = null;
                if (vm != null) {
                    vmCellClickAction = vm.getCellClickAction();
                }
                updateLiveDataRegistration(3, vmCellClickAction);


                if (vmCellClickAction != null) {
                    // read vm.cellClickAction.getValue()
                    vmCellClickActionValue = vmCellClickAction.getValue();
                }
            }
            if ((dirtyFlags & 0x130L) != 0) {
                // read vm.genders
                androidx.lifecycle.LiveData<java.lang.String> vmGenders = null;
                if (vm != null) {
                    vmGenders = vm.getGenders();
                }
                updateLiveDataRegistration(4, vmGenders);


                if (vmGenders != null) {
                    // read vm.genders.getValue()
                    vmGendersValue = vmGenders.getValue();
                }
            }
            if ((dirtyFlags & 0x160L) != 0) {
                // read vm.caption
                androidx.lifecycle.LiveData<java.lang.String> vmCaption = null;
                if (vm != null) {
                    vmCaption = vm.getCaption();
                }
                updateLiveDataRegistration(6, vmCaption);


                if (vmCaption != null) {
                    // read vm.caption.getValue()
                    vmCaptionValue = vmCaption.getValue();
                }
            }
            // 0x1a0 is 0x100, 0x20 and 0x80 (vm.creator). Creator is a CharSequence, so any styled
            // text reaches the view as it is.
            if ((dirtyFlags & 0x1a0L) != 0) {
                // read vm.creator
                androidx.lifecycle.LiveData<java.lang.CharSequence> vmCreator = null;
                if (vm != null) {
                    vmCreator = vm.getCreator();
                }
                updateLiveDataRegistration(7, vmCreator);


                if (vmCreator != null) {
                    // read vm.creator.getValue()
                    vmCreatorValue = vmCreator.getValue();
                }
            }
        }
        // The view updates below use the same masks as the reads above. A view is only touched
        // when its value was re-read in this pass, so unchanged views keep their state.
        if ((dirtyFlags & 0x128L) != 0) {
            // Passes the model's cell click action (possibly null) to the button's click and
            // ripple setup.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.button, vmCellClickActionValue);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caption, vmCaptionValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creator, vmCreatorValue);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gender, vmGendersValue);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // The image URL string, possibly null, goes to the project's loadImage extension.
            com.galbelix.archibien.base.extensions.ImageViewKt.loadImage(this.image, vmImageValue);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            // The same countdown string both sets the text and goes to toggleGone for this view.
            // That way the text and the call that follows always see one value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countdownView, vmCountdownValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.countdownView, vmCountdownValue);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.image
        flag 1 (0x2L): vm.title
        flag 2 (0x4L): vm.countdown
        flag 3 (0x8L): vm.cellClickAction
        flag 4 (0x10L): vm.genders
        flag 5 (0x20L): vm
        flag 6 (0x40L): vm.caption
        flag 7 (0x80L): vm.creator
        flag 8 (0x100L): null
    flag mapping end*/
}
