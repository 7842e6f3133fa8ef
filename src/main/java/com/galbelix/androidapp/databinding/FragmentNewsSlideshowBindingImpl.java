/*
 * Binds the slideshow layout to a NewsSlideshowVM. Four ImageViews get picture strings from the
 * view model, two TextViews get fixed fonts, and the buttonOpenDiapo row gets a click listener.
 * Setting or changing the view model sets dirty bit 0x1, and invalidateAll sets 0x2; both request
 * a rebind. executeBindings reloads the images for either bit but sets the fonts and the listener
 * only for 0x2. A click reaches _internalCallbackOnClick, which forwards it to the view model that
 * is current at click time.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.androidapp.mvvm.binding.BindingAdapters;

public class FragmentNewsSlideshowBindingImpl extends FragmentNewsSlideshowBinding implements com.galbelix.androidapp.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapping needs nothing beyond the
        // tree.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.percentlayout.widget.PercentFrameLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback46;

    public FragmentNewsSlideshowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: 0 is the PercentFrameLayout root, 1 to 4 are the ImageViews, 5 is
        // buttonOpenDiapo, and 6 and 7 are the TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentNewsSlideshowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed object, the view model in slot 0. The view in slot 5 goes to the
        // base constructor as buttonOpenDiapo.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]);
        this.buttonOpenDiapo.setTag(null);
        this.mboundView0 = (androidx.percentlayout.widget.PercentFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new com.galbelix.androidapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and replaces any pending bits. There is no included
                // binding to invalidate.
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
        // Only variable id 12, the one notifyPropertyChanged uses below, is accepted; any other id
        // returns false.
        if (12 == variableId) {
            setViewModel((com.galbelix.androidapp.ui.news.viewmodel.NewsSlideshowVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galbelix.androidapp.ui.news.viewmodel.NewsSlideshowVM ViewModel) {
        // Moves the slot-0 listener to the new view model, so that its change notices reach
        // onFieldChange.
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
                return onChangeViewModel((com.galbelix.androidapp.ui.news.viewmodel.NewsSlideshowVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galbelix.androidapp.ui.news.viewmodel.NewsSlideshowVM ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty. Any other id returns false and no rebind
        // follows.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.androidapp.ui.news.viewmodel.NewsSlideshowVM viewModel = mViewModel;
        java.lang.String viewModelSecondPicture = null;
        java.lang.String viewModelFourthPicture = null;
        java.lang.String viewModelThirdPicture = null;
        java.lang.String viewModelFirstPicture = null;

        // Mask 0x3 matches either bit. With a null view model all four strings stay null, and null
        // is passed to loadImage.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstPicture
                        viewModelFirstPicture = viewModel.getFirstPicture();
                        // read viewModel.secondPicture
                        viewModelSecondPicture = viewModel.getSecondPicture();
                        // read viewModel.fourthPicture
                        viewModelFourthPicture = viewModel.getFourthPicture();
                        // read viewModel.thirdPicture
                        viewModelThirdPicture = viewModel.getThirdPicture();
                    }
        }
        // For example, a view model change gives flags 0x1, and 0x1 & 0x2 is zero. The listener
        // and fonts from the first full bind are kept, and only the images reload.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonOpenDiapo.setOnClickListener(mCallback46);
            BindingAdapters.setFont(this.mboundView6, "roboto_bold");
            BindingAdapters.setFont(this.mboundView7, "roboto_regular");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.loadImage(this.mboundView1, viewModelFirstPicture);
            BindingAdapters.loadImage(this.mboundView2, viewModelSecondPicture);
            BindingAdapters.loadImage(this.mboundView3, viewModelThirdPicture);
            BindingAdapters.loadImage(this.mboundView4, viewModelFourthPicture);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // mViewModel is read when the click happens, not when binding, so a view model set later
        // still gets clicks. With none set, the click does nothing, and sourceId and the view are
        // unused.
        com.galbelix.androidapp.ui.news.viewmodel.NewsSlideshowVM viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onSlideShowClicked();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
