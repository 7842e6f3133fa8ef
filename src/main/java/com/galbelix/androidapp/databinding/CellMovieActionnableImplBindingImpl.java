/*
 * Binds one movie cell layout to a MovieVM, turning its values into text, images, ratings,
 * visibility and fonts, and sending a click on the whole cell back to the view model. The
 * constructor collects the views, builds the click callback and calls invalidateAll, which sets
 * bit 0x2 and schedules a rebind. setViewModel and a whole-object change on the view model set bit
 * 0x1 instead. executeBindings copies and clears these bits under the lock, reads every view model
 * value once, and then applies the fixed setup only for bit 0x2 and the data for either bit. A
 * click arrives through the callback in _internalCallbackOnClick, which forwards it to
 * onCellClicked.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.androidapp.R;

/**
 * Also acts as the click listener for mCallback15, so clicks come back into this binding before
 * they reach the view model.
 */
public class CellMovieActionnableImplBindingImpl extends CellMovieActionnableImplBinding implements com.galbelix.androidapp.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The three rating views are found by resource id rather than by binding tag, and they
        // fill slots 16 to 18 of the bindings array that the constructor passes to the parent.
        sViewsWithIds.put(R.id.desk_rating, 16);
        sViewsWithIds.put(R.id.press_rating, 17);
        sViewsWithIds.put(R.id.user_rating, 18);
    }
    /**
     * Bit 0x1 means the view model or its content changed, and bit 0x2 means the fixed setup must
     * be reapplied. The starting value of -1L has every bit set, so the cell counts as pending
     * until the first executeBindings runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.LinearLayout mboundView12;
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final android.widget.FrameLayout mboundView14;
    @NonNull
    public final android.widget.FrameLayout mboundView15;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final androidx.legacy.widget.Space mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final androidx.legacy.widget.Space mboundView7;
    @NonNull
    public final android.widget.LinearLayout mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback15;

    public CellMovieActionnableImplBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 19 slots: indexes 0 to 15 for the views found by tag, and 16 to 18 for the ids
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public CellMovieActionnableImplBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for one observed object, the view model, which is
        // registered under field 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to find this view. Every other view in the list
        // below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.legacy.widget.Space) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.legacy.widget.Space) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so later lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback15 = new com.galbelix.androidapp.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback15 is built, because the first pass under bit 0x2 attaches that
        // listener to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them, which drops bit 0x1. The data
                // block still runs because its mask 0x3 also covers bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted. Any other id returns false and leaves the binding as it
        // was.
        if (12 == variableId) {
            setViewModel((com.galbelix.androidapp.ui.movie.MovieVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galbelix.androidapp.ui.movie.MovieVM ViewModel) {
        // Moves the change observation to the new view model under local field 0. Passing null
        // leaves no object observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x1. On the next pass the data is rebound, but the fonts and the click
            // listener are not set again.
            mDirtyFlags |= 0x1L;
        }
        // Notifies anyone observing this binding that variable 12 changed, before the rebind is
        // requested.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galbelix.androidapp.ui.movie.MovieVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galbelix.androidapp.ui.movie.MovieVM ViewModel, int fieldId) {
        // Only fieldId 0 marks the cell dirty. Any other property notification returns false and
        // triggers no rebind.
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
            // Copies and clears the flags while holding the lock. A change that arrives during the
            // pass sets new bits and leads to another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what get bound when the view model is null: null text and images,
        // false visibility and a rating of 0.
        java.lang.String viewModelTitle = null;
        boolean viewModelIsShowingStatistics = false;
        boolean viewModelIsShowingDeskStatistics = false;
        double viewModelDeskRating = 0;
        android.view.View viewModelExtraCellContentView = null;
        android.view.View viewModelExtraBottomContentView = null;
        boolean viewModelIsShownCasting = false;
        java.lang.String viewModelActors = null;
        java.lang.String viewModelDirectors = null;
        double viewModelPressRating = 0;
        java.lang.String viewModelMovieImageUrl = null;
        double viewModelUserRating = 0;
        java.lang.String viewModelDetails = null;
        com.galbelix.androidapp.ui.movie.MovieVM viewModel = this.mViewModel;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so all the
        // values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title();
                    // read viewModel.isShowingStatistics
                    viewModelIsShowingStatistics = viewModel.isShowingStatistics();
                    // read viewModel.isShowingDeskStatistics
                    viewModelIsShowingDeskStatistics = viewModel.isShowingDeskStatistics();
                    // read viewModel.editoRating
                    viewModelDeskRating = viewModel.editoRating();
                    // read viewModel.getExtraCellContent
                    viewModelExtraCellContentView = viewModel.getExtraCellContent();
                    // read viewModel.getExtraBottomContent
                    viewModelExtraBottomContentView = viewModel.getExtraBottomContent();
                    // read viewModel.isShowingCasting
                    viewModelIsShownCasting = viewModel.isShowingCasting();
                    // read viewModel.directors
                    viewModelDirectors = viewModel.directors();
                    // read viewModel.actors
                    viewModelActors = viewModel.actors();
                    // read viewModel.pressRating
                    viewModelPressRating = viewModel.pressRating();
                    // read viewModel.imageUrl
                    viewModelMovieImageUrl = viewModel.imageUrl();
                    // read viewModel.userRating
                    viewModelUserRating = viewModel.userRating();
                    // read viewModel.details
                    viewModelDetails = viewModel.details();
                }
        }
        // Runs for bit 0x2 only, after invalidateAll. With flags of 0x1 the listener, the branding
        // and the fonts are not applied again.
        if ((dirtyFlags & 0x2L) != 0) {

            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setIsBranded(this.deskRating, true);
            // The listener itself never changes. The view model is looked up only when the click
            // happens, so swapping the view model needs no rebinding here.
            this.mboundView0.setOnClickListener(mCallback15);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView11, "roboto_medium");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView13, "roboto_medium");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView2, "roboto_medium");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView3, "roboto_regular");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView4, "roboto_regular");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView6, "roboto_regular");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView9, "roboto_medium");
        }
        // This uses the same mask as the read block, so every view below receives either the
        // values just read or the null defaults.
        if ((dirtyFlags & 0x3L) != 0) {

            // The desk rating is applied here even when its container, mboundView8, is hidden by
            // isShowingDeskStatistics.
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setRating(this.deskRating, viewModelDeskRating);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.loadImage(this.mboundView1, viewModelMovieImageUrl);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.mboundView10, viewModelIsShowingStatistics);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.mboundView12, viewModelIsShowingStatistics);
            // Each frame receives a view object supplied by the view model. When there is no view
            // model it receives null.
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setContent(this.mboundView14, viewModelExtraCellContentView);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setContent(this.mboundView15, viewModelExtraBottomContentView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDirectors);
            // One isShowingCasting flag controls the directors text, the actors text and the two
            // spacers that go with them.
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.mboundView4, viewModelIsShownCasting);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.mboundView5, viewModelIsShownCasting);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelActors);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.mboundView6, viewModelIsShownCasting);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.mboundView7, viewModelIsShownCasting);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.mboundView8, viewModelIsShowingDeskStatistics);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setRating(this.pressRating, viewModelPressRating);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setRating(this.userRating, viewModelUserRating);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time. If none is set, the click is ignored.
        com.galbelix.androidapp.ui.movie.MovieVM viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCellClicked();
        }
    }
}
