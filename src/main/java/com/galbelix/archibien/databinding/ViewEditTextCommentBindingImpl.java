/*
 * Binds a comment-entry layout to a DisqusWriteCommentVM in both directions: a FrameLayout root,
 * an EditText and an ImageView. The view model's comment LiveData fills the EditText, and typed
 * text flows back through the inverse listener into the same LiveData. The current value of
 * cellClickAction is attached to the send image. Setters and change callbacks only OR bits into
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and updates
 * only the views whose masks match.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.galbelix.archibien.BR;

public class ViewEditTextCommentBindingImpl extends com.galbelix.archibien.databinding.ViewEditTextCommentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ViewEditTextCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views in a fixed order: index 0 the root FrameLayout, 1 the
        // EditText, 2 the send ImageView. The second constructor casts by that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewEditTextCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots used by updateRegistration and
        // updateLiveDataRegistration: 0 vm, 1 cellClickAction, 2 comment. The cases in
        // onFieldChange must use the same numbers.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.editTextComment.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendComment.setTag(null);
        setRootTag(root);
        // The field's all-ones start value is replaced here by 0x8, so the first pass runs every
        // branch, including the one that installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any pending bits, and nothing is lost by that: every mask
                // in executeBindings (0xf, 0xb, 0xd, 0x8) contains 0x8.
                mDirtyFlags = 0x8L;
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

    /**
     * Any id other than BR.vm returns false and leaves the binding unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.app.disqus.viewmodel.DisqusWriteCommentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.app.disqus.viewmodel.DisqusWriteCommentVM Vm) {
        // Bit 0x1 matches both the 0xb and 0xd masks, so a new view model makes both of its
        // LiveData objects be fetched and re-registered again.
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
                return onChangeVm((com.galbelix.archibien.app.disqus.viewmodel.DisqusWriteCommentVM) object, fieldId);
            case 1 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
            case 2 :
                return onChangeVmComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.disqus.viewmodel.DisqusWriteCommentVM Vm, int fieldId) {
        // Only a whole-object notification (BR._all) sets the bit; a change reported for one
        // specific property id returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCellClickAction(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> VmCellClickAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmComment(androidx.lifecycle.MutableLiveData<java.lang.String> VmComment, int fieldId) {
        if (fieldId == BR._all) {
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
        // Flags are copied and zeroed under the lock before any view work, so a change that
        // arrives during this pass sets fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCommentGet = null;
        androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> vmCellClickAction = null;
        com.galbelix.archibien.base.action.Action vmCellClickActionValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmComment = null;
        com.galbelix.archibien.app.disqus.viewmodel.DisqusWriteCommentVM vm = mVm;
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x1|0x2|0x8. Example: a comment edit sets only 0x4, and 0x4 & 0xb is 0, so
            // the click action is neither re-read nor re-applied.
            if ((dirtyFlags & 0xbL) != 0) {

                if (vm != null) {
                    // read vm.cellClickAction
                    vmCellClickAction = vm.getCellClickAction();
                }
                // With no view model this registers null in slot 1, and a null action is passed on
                // to setupClickActionWithRipple.
                updateLiveDataRegistration(1, vmCellClickAction);


                if (vmCellClickAction != null) {
                    // read vm.cellClickAction.getValue()
                    vmCellClickActionValue = vmCellClickAction.getValue();
                }
            }
            // 0xd is 0x1|0x4|0x8; flags of 0x4 give 0x4 & 0xd = 0x4, so only the text is
            // refreshed.
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.comment
                    vmComment = vm.getComment();
                }
                updateLiveDataRegistration(2, vmComment);


                if (vmComment != null) {
                    // read vm.comment.getValue()
                    vmCommentGet = vmComment.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The comment is passed as null when vm, its LiveData or the LiveData's value is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextComment, vmCommentGet);
        }
        // Only invalidateAll sets 0x8, so the watcher that feeds edits back is installed on the
        // first pass, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextCommentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.sendComment, vmCellClickActionValue);
        }
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener editTextCommentandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the EditText's current text into vm.comment, and drops it when vm or comment is
        // null. Setting the LiveData reaches onChangeVmComment through slot 2, which sets 0x4 and
        // schedules a pass that writes the text back into the EditText.
        @Override
        public void onChange() {
            // Inverse of vm.comment.getValue()
            //         is vm.comment.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_08 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextComment);
            // vm.comment
            androidx.lifecycle.MutableLiveData<java.lang.String> vmComment = null;
            // vm
            com.galbelix.archibien.app.disqus.viewmodel.DisqusWriteCommentVM vm = mVm;
            // vm.comment != null
            boolean vmCommentJavaLangObjectNull = false;



            vmCommentJavaLangObjectNull = (vm) != (null);
            if (vmCommentJavaLangObjectNull) {


                vmComment = vm.getComment();

                vmCommentJavaLangObjectNull = (vmComment) != (null);
                if (vmCommentJavaLangObjectNull) {




                    vmComment.setValue(((java.lang.String) (callbackArg_08)));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.cellClickAction
        flag 2 (0x4L): vm.comment
        flag 3 (0x8L): null
    flag mapping end*/
}
