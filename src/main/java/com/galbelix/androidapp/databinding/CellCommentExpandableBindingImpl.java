/*
 * Concrete binding for the expandable comment cell. Four views with ids (layout, more button,
 * icon, label) are found by id into fixed slots, while the root and the expandable text are
 * located by tag; only the comment text is bound to data. setViewModel and whole-object
 * notifications from the CommentsItemVM set dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings takes and clears the flags, then copies getComment() into the text view when
 * either bit is set.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;

public class CellCommentExpandableBindingImpl extends CellCommentExpandableBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the mapBindings array; slots 2 to 5 hold the id-only
        // views, leaving 0 for the root and 1 for the expandable text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_openclose, 2);
        sViewsWithIds.put(R.id.button_more, 3);
        sViewsWithIds.put(R.id.image_openclose, 4);
        sViewsWithIds.put(R.id.text_openclose, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public CellCommentExpandableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the text view and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CellCommentExpandableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 3 is the more button, passed first, and
        // slot 2 is the open/close layout.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the two tag-located views have their tags cleared; the id-mapped views are left as
        // found.
        this.mboundView0.setTag(null);
        this.textExpandable.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 and drops any pending 0x1; the 0x3 mask below treats both bits
                // alike, so the comment is still refreshed.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the viewModel variable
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
        // Registers this binding at slot 0 on the new model and releases the previous one, so
        // notifications reach onFieldChange.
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
    /**
     * A change reported for one property (fieldId other than 0) returns false without marking
     * dirty, so the text only refreshes on whole-object notifications or a new model.
     */
    private boolean onChangeViewModel(com.galbelix.androidapp.ui.news.viewmodel.comments.CommentsItemVM ViewModel, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the flags in one locked step lets changes that arrive mid-pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelComment = null;
        com.galbelix.androidapp.ui.news.viewmodel.comments.CommentsItemVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null model leaves viewModelComment null, so the text view is given null text.
                if (viewModel != null) {
                    // read viewModel.comment
                    viewModelComment = viewModel.getComment();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textExpandable, viewModelComment);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
