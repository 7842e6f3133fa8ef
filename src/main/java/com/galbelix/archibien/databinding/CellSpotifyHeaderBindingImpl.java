/*
 * Binds a SpotifyHeaderVM to cell_spotify_header. The poster, title and subtitle views and the
 * ConstraintLayout root each take one LiveData from the view model, while logo is found by id and
 * never updated. Each of the four LiveData values owns an observer slot and a dirty bit
 * (smallTitle 0x1, poster 0x2, cellClickAction 0x4, bigTitle 0x8), the view model has slot 4 with
 * bit 0x10, and 0x20 marks a full refresh. Setters and callbacks only set bits and request a
 * rebind; executeBindings reads and updates only the properties whose masks those bits hit.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;

public class CellSpotifyHeaderBindingImpl extends CellSpotifyHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // logo has no binding expression, so it is found through its id; the value 4 puts it at
        // bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellSpotifyHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five array entries: the root at 0, poster at 1, title at 2, subtitle at 3 and logo at 4,
        // unpacked in that arrangement below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CellSpotifyHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 5 counts observer slots, four LiveData plus the view model. The casts follow the
        // parent's parameter order (logo, poster, subtitle, title), which is why the indices are
        // not in sequence.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the four views that receive bound values; logo, found by id, is left
        // as it is.
        this.mboundView0.setTag(null);
        this.poster.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x20, a bit that every mask in
        // executeBindings contains, so the first pass sets all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.app.spotify.viewmodel.SpotifyHeaderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.app.spotify.viewmodel.SpotifyHeaderVM Vm) {
        // Slot 4 holds the view model; slots 0 to 3 are taken by the LiveData registered in
        // executeBindings.
        updateRegistration(4, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is part of all four property masks, so a new view model refreshes every
            // view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the ids passed to updateRegistration and
        // updateLiveDataRegistration; otherwise an object would be cast to the wrong type here.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSmallTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPoster((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
            case 3 :
                return onChangeVmBigTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVm((com.galbelix.archibien.app.spotify.viewmodel.SpotifyHeaderVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSmallTitle(androidx.lifecycle.LiveData<java.lang.String> VmSmallTitle, int fieldId) {
        // Only BR._all counts; a notification with any other field id returns false and leaves the
        // subtitle as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPoster(androidx.lifecycle.LiveData<java.lang.String> VmPoster, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCellClickAction(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> VmCellClickAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBigTitle(androidx.lifecycle.LiveData<java.lang.String> VmBigTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.spotify.viewmodel.SpotifyHeaderVM Vm, int fieldId) {
        if (fieldId == BR._all) {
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
            // The flags are copied and cleared together under the lock, so bits set during this
            // pass lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSmallTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmSmallTitle = null;
        java.lang.String vmPosterGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmPoster = null;
        com.galbelix.archibien.base.action.Action vmCellClickActionGetValue = null;
        com.galbelix.archibien.app.spotify.viewmodel.SpotifyHeaderVM vm = mVm;
        androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> vmCellClickAction = null;
        java.lang.String vmBigTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmBigTitle = null;

        // 0x3f is the union of all six bits, so this block runs whenever any flag is pending.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is full refresh 0x20, view model 0x10 and smallTitle 0x1. For example, a
            // poster-only change sets 0x2, and 0x2 & 0x31 = 0, so this block is skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.getSmallTitle()
                        vmSmallTitle = vm.getSmallTitle();
                    }
                    // Registered only when this block runs, which keeps slot 0 on the current view
                    // model's smallTitle.
                    updateLiveDataRegistration(0, vmSmallTitle);


                    if (vmSmallTitle != null) {
                        // read vm.getSmallTitle().getValue()
                        vmSmallTitleGetValue = vmSmallTitle.getValue();
                    }
            }
            // 0x32 adds the poster bit 0x2 to the view model and full-refresh bits.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.getPoster()
                        vmPoster = vm.getPoster();
                    }
                    updateLiveDataRegistration(1, vmPoster);


                    if (vmPoster != null) {
                        // read vm.getPoster().getValue()
                        vmPosterGetValue = vmPoster.getValue();
                    }
            }
            // 0x34 adds the cellClickAction bit 0x4; that MutableLiveData is watched in slot 2
            // like the read-only ones.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.getCellClickAction()
                        vmCellClickAction = vm.getCellClickAction();
                    }
                    updateLiveDataRegistration(2, vmCellClickAction);


                    if (vmCellClickAction != null) {
                        // read vm.getCellClickAction().getValue()
                        vmCellClickActionGetValue = vmCellClickAction.getValue();
                    }
            }
            // 0x38 adds the bigTitle bit 0x8; its value goes to the title view, while smallTitle
            // goes to subtitle.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.getBigTitle()
                        vmBigTitle = vm.getBigTitle();
                    }
                    updateLiveDataRegistration(3, vmBigTitle);


                    if (vmBigTitle != null) {
                        // read vm.getBigTitle().getValue()
                        vmBigTitleGetValue = vmBigTitle.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // Each write below uses the same mask as its read above, so a view is updated only
            // when its value was just read; any other view keeps what it already shows. A null
            // Action is passed through as is.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView0, vmCellClickActionGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // loadImage receives the poster string, which is null when the vm or its LiveData is
            // null.
            com.galbelix.archibien.base.extensions.ImageViewKt.loadImage(this.poster, vmPosterGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, vmSmallTitleGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmBigTitleGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.smallTitle
        flag 1 (0x2L): vm.poster
        flag 2 (0x4L): vm.cellClickAction
        flag 3 (0x8L): vm.bigTitle
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
