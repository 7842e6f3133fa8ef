/*
 * Implements the header binding: it tracks pending work in mDirtyFlags and records changes from
 * setViewModel and from the observed view model. On executeBindings it copies the view model's
 * poster, title, release date, directors and actors into the views. setViewModel and
 * onChangeViewModel only set flags and request a rebind; executeBindings later takes and clears
 * the flags under the lock and applies the matching updates. Fonts do not depend on the view
 * model, so they are applied only on a full rebind.
 */
package com.galbelix.androidapp.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.androidapp.BR;
import com.galbelix.androidapp.R;

public class MovieShowtimeHeaderBindingImpl extends MovieShowtimeHeaderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only container_texts is found by its id, at slot 6; slots 0 to 5 hold the root and the
        // views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_texts, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    // bit 0x1: view model changed, bit 0x2: full rebind
    public long mDirtyFlags = -1L;

    public MovieShowtimeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns seven entries, indexes 0 through 6, which the next constructor casts
        // to the header's views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MovieShowtimeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed slot 0, which setViewModel registers the view model into; note
        // the slot order: bindings[3] is textInfo1, [4] textInfo2, [5] textInfosTitle and [2]
        // textTitle.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears each bound view's tag once its slot has been filled.
        this.imagePoster.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textInfo1.setTag(null);
        this.textInfo2.setTag(null);
        this.textInfosTitle.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Leaves a full rebind pending, so the first executeBindings applies the fonts and the
        // initial, possibly null, values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces the initial -1 (every bit set) with only the
                // full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit left by the constructor, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (12 == variableId) {
            setViewModel((com.galbelix.androidapp.ui.movieshowtime.header.MovieShowtimeHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galbelix.androidapp.ui.movieshowtime.header.MovieShowtimeHeaderViewModel ViewModel) {
        // Observes the new view model in slot 0, so its change notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // Only schedules the work; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the view model registered in setViewModel; any other slot returns
                // false.
                return onChangeViewModel((com.galbelix.androidapp.ui.movieshowtime.header.MovieShowtimeHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galbelix.androidapp.ui.movieshowtime.header.MovieShowtimeHeaderViewModel ViewModel, int fieldId) {
        // Only a whole-object change marks the view model dirty; a notification for a single field
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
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
            // Reads and clears the flags under one lock, so a change flagged while the views
            // update is kept for the next pass. For example, setViewModel right after construction
            // leaves 0x3, so every block below runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Spanned viewModelReleaseDate = null;
        java.lang.String viewModelMoviePoster = null;
        java.lang.String viewModelMovieTitle = null;
        Spanned viewModelDirectors = null;
        com.galbelix.androidapp.ui.movieshowtime.header.MovieShowtimeHeaderViewModel viewModel = mViewModel;
        Spanned viewModelActors = null;

        // Mask 0x3 reloads the values on either a new view model or a full rebind; with a null
        // view model every value stays null and the views receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.releaseDate()
                    viewModelReleaseDate = viewModel.releaseDate();
                    // read viewModel.moviePoster()
                    viewModelMoviePoster = viewModel.moviePoster();
                    // read viewModel.movieTitle()
                    viewModelMovieTitle = viewModel.movieTitle();
                    // read viewModel.directors()
                    viewModelDirectors = viewModel.directors();
                    // read viewModel.actors()
                    viewModelActors = viewModel.actors();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The release date goes to textInfosTitle, the directors to textInfo1 and the actors
            // to textInfo2.
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.loadImage(this.imagePoster, viewModelMoviePoster);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInfo1, viewModelDirectors);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInfo2, viewModelActors);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInfosTitle, viewModelReleaseDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelMovieTitle);
        }
        // The fonts depend on nothing bound, so a change to the view model alone (flags 0x1) skips
        // this block.
        if ((dirtyFlags & 0x2L) != 0) {

            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.textInfo1, "roboto_regular");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.textInfo2, "roboto_regular");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.textInfosTitle, "roboto_regular");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.textTitle, "roboto_light");
        }
    }
}
