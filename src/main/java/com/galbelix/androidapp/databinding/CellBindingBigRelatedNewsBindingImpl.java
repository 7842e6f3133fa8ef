/*
 * Binds a related-news item view model to a card that holds an image, a date text and the
 * inherited title text. Calling setViewModel, or a whole-object change notification from the view
 * model, sets dirty bit 0x1, while invalidateAll sets only bit 0x2. executeBindings takes a
 * snapshot of the flags under the instance lock, clears them, and then writes the title, picture
 * and publication date when either bit is set. It attaches the click listener and the fonts only
 * when bit 0x2 is set. A click on the card goes through mCallback5 to _internalCallbackOnClick,
 * which calls onNewsClicked on whichever view model is current at that moment.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellBindingBigRelatedNewsBindingImpl extends CellBindingBigRelatedNewsBinding implements com.galbelix.androidapp.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With both tables null, mapBindings fills the binding array only from the tagged views in
        // the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public CellBindingBigRelatedNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the card, 1 the image, 2 the title and 3 the date text,
        // as the constructor below reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CellBindingBigRelatedNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot. It is slot 0, the view model, which
        // matches updateRegistration(0, ...) and the case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tag that mapping used to find each view leaves that view's tag free for
        // other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.galbelix.androidapp.generated.callback.OnClickListener(this, 1);
        // This runs last so that the first executeBindings applies both the data and the one-time
        // listener and font setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x2. Because the data step tests
                // the mask 0x3, the view model fields are still read again.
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
        // Any id other than 12 returns false, so the caller can tell that this layout has no such
        // variable.
        boolean variableSet = true;
        // 12: viewModel
        if (12 == variableId) {
            setViewModel((com.galbelix.androidapp.ui.news.viewmodel.related.NewsRelatedVMItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galbelix.androidapp.ui.news.viewmodel.related.NewsRelatedVMItem ViewModel) {
        // Registers this binding in slot 0 as a listener on the new view model, in place of any
        // earlier one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that its viewModel property has changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galbelix.androidapp.ui.news.viewmodel.related.NewsRelatedVMItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galbelix.androidapp.ui.news.viewmodel.related.NewsRelatedVMItem ViewModel, int fieldId) {
        // Only fieldId 0, the data binding library's id for "all properties", marks the binding
        // dirty. A change to a single property returns false and causes no rebind.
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
        // Reading and clearing under the lock keeps any bit set during this pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelPicture = null;
        java.lang.String viewModelPublicationDate = null;
        com.galbelix.androidapp.ui.news.viewmodel.related.NewsRelatedVMItem viewModel = mViewModel;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, which is nonzero,
        // so the fields are read. After setViewModel the flags are 0x1, and the fields are read as
        // well.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the three strings stay null, and those nulls are passed
                // to the image and text adapters.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.picture
                    viewModelPicture = viewModel.getPicture();
                    // read viewModel.publicationDate
                    viewModelPublicationDate = viewModel.getPublicationDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.galbelix.androidapp.mvvm.binding.BindingAdapters.loadImage(this.mboundView1, viewModelPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPublicationDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelTitle);
        }
        // Setting a new view model sets only 0x1, so the listener and fonts are not applied again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback5);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView3, "roboto_regular");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.textTitle, "roboto_regular");
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.galbelix.androidapp.ui.news.viewmodel.related.NewsRelatedVMItem viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click when no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onNewsClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
