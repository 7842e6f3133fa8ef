/*
 * Binds a CommentsItemVM to a comment-response cell and forwards the same view model to the
 * included expandable comment binding. Three dirty bits drive the updates: 0x1 for a change
 * reported by the included binding, 0x2 for a view model change and 0x4 for a full invalidation.
 * executeBindings updates the avatar, author, date and recipient views only when bit 0x2 or 0x4 is
 * set. Every pass ends by running the included binding's pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also act on the included binding, keeping the two
 * in step.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;

public class CellBindingCommentResponseBindingImpl extends CellBindingCommentResponseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 9 bindings; the view at index 1 (the container) includes
        // cell_comment_expandable, whose binding is placed at index 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"cell_comment_expandable"},
            new int[] {6},
            new int[] {R.layout.cell_comment_expandable});
        sViewsWithIds = new android.util.SparseIntArray();
        // The two views with no binding expressions are captured by id at indices 7 and 8.
        sViewsWithIds.put(R.id.image_avatar_container, 7);
        sViewsWithIds.put(R.id.button_answer, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    // dirtyFlag
    public  long mDirtyFlags = -1L;

    public CellBindingCommentResponseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public CellBindingCommentResponseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local slots: 0 for the included binding and 1 for the view model. Index order: 1
        // container, 2 avatar, 3 author, 4 recipient, 5 date, 6 included binding, 7 avatar
        // container, 8 answer button.
        super(bindingComponent, root, 2
            , (com.galbelix.androidapp.view.ForegroundRelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.galbelix.androidapp.databinding.CellCommentExpandableBinding) bindings[6]
        );
        this.container.setTag(null);
        this.imageAvatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textAuthor.setTag(null);
        this.textDate.setTag(null);
        this.textRecipient.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the full-invalidation bit only; the included binding is invalidated separately
            // below so its own views are rebound too.
            mDirtyFlags = 0x4L;
        }
        textviewExpandable.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even with no bits set on
        // this binding.
        if (textviewExpandable.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((com.galbelix.androidapp.ui.news.viewmodel.comments.CommentsItemVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galbelix.androidapp.ui.news.viewmodel.comments.CommentsItemVM ViewModel) {
        // The view model uses slot 1 here, not slot 0, because slot 0 belongs to the included
        // binding.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is the view model bit in this class.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        textviewExpandable.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 routes to the included binding handler and slot 1 to the view model handler;
        // other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTextviewExpandable((com.galbelix.androidapp.databinding.CellCommentExpandableBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.galbelix.androidapp.ui.news.viewmodel.comments.CommentsItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextviewExpandable(com.galbelix.androidapp.databinding.CellCommentExpandableBinding TextviewExpandable, int fieldId) {
        switch (fieldId) {
            // field id 0 means the whole object changed
            case 0: {
                synchronized(this) {
                    // Example: with only this bit, dirtyFlags is 0x1, and 0x1 & 0x6 = 0, so
                    // executeBindings skips the view model block and only runs executeBindingsOn.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.galbelix.androidapp.ui.news.viewmodel.comments.CommentsItemVM ViewModel, int fieldId) {
        switch (fieldId) {
            // Whole-object notices set bit 0x2 and cause a rebind; per-property notices are
            // ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive during the pass stay pending
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPublicationDate = null;
        boolean viewModelHasAvatar = false;
        java.lang.String viewModelName = null;
        java.lang.String viewModelAvatar = null;

        // 0x6 combines the view model bit and the full-invalidation bit.
        if ((dirtyFlags & 0x6L) != 0) {
            if (mViewModel != null) {
                // read viewModel.publicationDate
                viewModelPublicationDate = mViewModel.getPublicationDate();
                // read viewModel.hasAvatar
                viewModelHasAvatar = mViewModel.hasAvatar();
                // read viewModel.name
                viewModelName = mViewModel.getName();
                // read viewModel.avatar
                viewModelAvatar = mViewModel.getAvatar();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.galbelix.androidapp.mvvm.binding.BindingAdapters.loadImage(this.imageAvatar, viewModelAvatar);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.imageAvatar, viewModelHasAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAuthor, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, viewModelPublicationDate);
            // The recipient view receives the same name value as the author view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRecipient, viewModelName);
            // Passing the view model on sets the included binding's own dirty state, which
            // executeBindingsOn below then processes.
            this.textviewExpandable.setViewModel(mViewModel);
        }
        // Runs whatever the bits were, so the included binding's pending work is flushed in the
        // same pass.
        executeBindingsOn(textviewExpandable);
    }
}
