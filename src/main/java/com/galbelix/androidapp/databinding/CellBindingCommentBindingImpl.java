/*
 * Binds a CommentsItemVM to a comment cell: the avatar image and its visibility, the author name,
 * the comment text with its line limit, and the date. setViewModel and whole-object change notices
 * set bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears the bits, then
 * copies the view model's values into the views. Both bits lead to the same updates here, since
 * there is no bind-once work. The answer button and avatar container are captured only by id and
 * receive no bound values.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;

public class CellBindingCommentBindingImpl extends CellBindingCommentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the two views that carry no binding expression to indices 5 and 6 of the bindings
        // array, so they can still be captured.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_avatar_container, 5);
        sViewsWithIds.put(R.id.button_answer, 6);
    }

    // dirtyFlag
    public  long mDirtyFlags = -1L;

    public CellBindingCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of 7: 0 container, 1 avatar, 2 author, 3 date, 4 comment, 5 avatar container, 6
        // answer button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CellBindingCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Note the order: the comment text comes from index 4 and the date from index 3, matching
        // the constructor's parameter order.
        super(bindingComponent, root, 1
            , (com.galbelix.androidapp.view.ForegroundRelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
        );
        // Only views that carry bound values have their tags cleared; the two id-mapped views keep
        // theirs.
        this.container.setTag(null);
        this.imageAvatar.setTag(null);
        this.textAuthor.setTag(null);
        this.textComment.setTag(null);
        this.textDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the full-invalidation bit; executeBindings tests it with the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set; cleared only by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is accepted; other ids return false without side effects.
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
        // Moves the observer in slot 0 to the new view model so that later whole-object notices
        // mark this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galbelix.androidapp.ui.news.viewmodel.comments.CommentsItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galbelix.androidapp.ui.news.viewmodel.comments.CommentsItemVM ViewModel, int fieldId) {
        // Only field id 0 triggers a rebind here; notices for single properties are ignored.
        switch (fieldId) {
            // field id 0 means the whole object changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock, so a change arriving mid-pass is kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPublicationDate = null;
        // Defaults used when the view model is null: maxLines 0, hasAvatar false, and null
        // strings.
        int viewModelMaxLinesComments = 0;
        boolean viewModelHasAvatar = false;
        java.lang.String viewModelName = null;
        java.lang.String viewModelComment = null;
        java.lang.String viewModelAvatar = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (mViewModel != null) {
                // read viewModel.publicationDate
                viewModelPublicationDate = mViewModel.getPublicationDate();
                // read viewModel.maxLinesComments
                viewModelMaxLinesComments = mViewModel.getMaxLinesComments();
                // read viewModel.hasAvatar
                viewModelHasAvatar = mViewModel.hasAvatar();
                // read viewModel.name
                viewModelName = mViewModel.getName();
                // read viewModel.comment
                viewModelComment = mViewModel.getComment();
                // read viewModel.avatar
                viewModelAvatar = mViewModel.getAvatar();
            }
        }
        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 = 2, so all six views are updated just
        // as after a view model change (0x1).
        if ((dirtyFlags & 0x3L) != 0) {

            com.galbelix.androidapp.mvvm.binding.BindingAdapters.loadImage(this.imageAvatar, viewModelAvatar);
            // The image load runs before visibility is set, even when hasAvatar is false.
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.imageAvatar, viewModelHasAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAuthor, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textComment, viewModelComment);
            // Receives 0 when the view model is null.
            this.textComment.setMaxLines(viewModelMaxLinesComments);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, viewModelPublicationDate);
        }
    }
}
