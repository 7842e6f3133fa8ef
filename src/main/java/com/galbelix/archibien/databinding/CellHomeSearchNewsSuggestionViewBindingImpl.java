/*
 * Keeps one news-suggestion cell's views in step with a CellSearchNewsSuggestionVM. setVm and each
 * observed LiveData only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits and pushes fresh values only to the views whose masks they hit. The flag
 * mapping at the end of the class gives the meaning of the six bits. Bit 0x20 from invalidateAll
 * is in every mask, so a full invalidation refreshes everything, while one LiveData change touches
 * only its own view. Every access to mDirtyFlags happens under the lock on this.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;

public class CellHomeSearchNewsSuggestionViewBindingImpl extends CellHomeSearchNewsSuggestionViewBinding  {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no extra id-to-index
     * entries to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public CellHomeSearchNewsSuggestionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views into an array by index: 0 is the root ConstraintLayout, 1
        // the poster, 2 the title and 3 the second-line TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellHomeSearchNewsSuggestionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable slots, matching ids 0 to 4 in onFieldChange; poster
        // and title are handed to the parent, which stores them as the poster and title fields
        // used below.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The views are already located by mapBindings, so their binding tags are cleared.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.poster.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags is
        // replaced by 0x20 and the first full bind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x20 is in every mask in executeBindings, so any
                // partial bits already pending are covered by it.
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the lone 0x20 from invalidateAll, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the only variable id this layout accepts; for any other id nothing changes and
        // false tells the caller the variable is not part of this layout. A value of the wrong
        // type makes the cast throw ClassCastException.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.search.viewmodel.CellSearchNewsSuggestionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.search.viewmodel.CellSearchNewsSuggestionVM Vm) {
        // Registering slot 3 before storing mVm routes whole-object notifications from the new
        // view model to onFieldChange case 3, and drops the listener on the one set before.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in the image, title, click and second-line masks, so all four values are
            // reread from the new view model, but the 0x20-only background step is skipped.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that its vm property changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration calls: 0 image, 1 title, 2 cellClickAction, 3 the view
        // model, 4 secondLine. An unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
            case 3 :
                return onChangeVm((com.galbelix.archibien.app.search.viewmodel.CellSearchNewsSuggestionVM) object, fieldId);
            case 4 :
                return onChangeVmSecondLine((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.LiveData<java.lang.String> VmImage, int fieldId) {
        // Only field id 0, a change of the whole value, sets bit 0x1 and returns true so that a
        // rebind follows; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCellClickAction(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> VmCellClickAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.search.viewmodel.CellSearchNewsSuggestionVM Vm, int fieldId) {
        // Only a whole-object change marks the view model dirty; a notification for one of its own
        // properties returns false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSecondLine(androidx.lifecycle.LiveData<java.lang.CharSequence> VmSecondLine, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that lands during this pass
            // sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> VmImage = null;
        com.galbelix.archibien.app.search.viewmodel.CellSearchNewsSuggestionVM vm = mVm;
        java.lang.String VmTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> VmSecondLine = null;
        androidx.lifecycle.LiveData<com.galbelix.archibien.base.action.Action> VmCellClickAction = null;
        androidx.lifecycle.LiveData<java.lang.String> VmTitle = null;
        java.lang.CharSequence VmSecondLineGetValue = null;
        java.lang.String VmImageGetValue = null;
        com.galbelix.archibien.base.action.Action VmCellClickActionGetValue = null;

        // 0x3f covers all six bits, so the reads below are skipped only when nothing is pending.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 is image 0x1, view model 0x8 and full refresh 0x20. For example, flags 0x2 from
            // a title update fail this test, so the poster image is not reloaded.
            if ((dirtyFlags & 0x29L) != 0) {
                    // read Vm.image
                    VmImage = ((vm != null) ? vm.getImage() : null);
                    // Re-registering slot 0 moves observation to the image LiveData of the current
                    // view model, or to none when vm is null. In that case a null URL string
                    // reaches loadImage.
                    updateLiveDataRegistration(0, VmImage);
                    // read Vm.image.getValue()
                    VmImageGetValue = ((VmImage != null) ? VmImage.getValue() : null);
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                    // read Vm.title
                    VmTitle = ((vm != null) ? vm.getTitle() : null);
                    updateLiveDataRegistration(1, VmTitle);
                    // read Vm.title.getValue()
                    VmTitleGetValue = ((VmTitle != null) ? VmTitle.getValue() : null);
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                    // read Vm.cellClickAction
                    VmCellClickAction = ((vm != null) ? vm.getCellClickAction() : null);
                    updateLiveDataRegistration(2, VmCellClickAction);
                    // read Vm.cellClickAction.getValue()
                    VmCellClickActionGetValue = ((VmCellClickAction != null) ? VmCellClickAction.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read Vm.secondLine
                    VmSecondLine = ((vm != null) ? vm.getSecondLine() : null);
                    updateLiveDataRegistration(4, VmSecondLine);
                    // read Vm.secondLine.getValue()
                    VmSecondLineGetValue = ((VmSecondLine != null) ? VmSecondLine.getValue() : null);
            }
        }
        // 0x2c is click action 0x4, view model 0x8 and full refresh 0x20; with a null vm a null
        // action is passed to the root.
        if ((dirtyFlags & 0x2cL) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView0, VmCellClickActionGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, VmSecondLineGetValue);
        }
        // The rounded placeholder background uses no view model value, so it is drawn only on a
        // full invalidation and not when setVm sets 0x8 alone.
        if ((dirtyFlags & 0x20L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.poster, getColorFromResource(this.poster, R.color.placeholder_color), this.poster.getResources().getDimension(R.dimen.small_medium_corner_radius));
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.galbelix.archibien.base.extensions.ImageViewKt.loadImage(this.poster, VmImageGetValue, null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, VmTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm.image
        flag 1 (0x2L): Vm.title
        flag 2 (0x4L): Vm.cellClickAction
        flag 3 (0x8L): Vm
        flag 4 (0x10L): Vm.secondLine
        flag 5 (0x20L): null
    flag mapping end*/
}
