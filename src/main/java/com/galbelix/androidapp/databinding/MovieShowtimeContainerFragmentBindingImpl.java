/*
 * Wires the movie showtime container layout: a root LinearLayout, a TextView with a fixed font, an
 * included ads binding, and six views found by id. It keeps no variables, so its dirty flags track
 * only a full invalidation (0x2) and change reports from the included binding (0x1).
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * the included binding as well, so the two refresh together.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MovieShowtimeContainerFragmentBindingImpl extends MovieShowtimeContainerFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine slots in all; the root at index 0 holds one include, ads_mcdo_movie_showtime, which
        // is placed in slot 2 and inflated from that layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[] {"ads_mcdo_movie_showtime"}
            , new int[] {2}
            , new int[] {com.galbelix.androidapp.R.layout.ads_mcdo_movie_showtime});
        // Views reached only by id take slots 3 to 8, while slots 0 and 1 are the tagged root and
        // TextView, matching the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galbelix.androidapp.R.id.showtime_title, 3);
        sViewsWithIds.put(com.galbelix.androidapp.R.id.line_arrow, 4);
        sViewsWithIds.put(com.galbelix.androidapp.R.id.separator, 5);
        sViewsWithIds.put(com.galbelix.androidapp.R.id.image_indicator, 6);
        sViewsWithIds.put(com.galbelix.androidapp.R.id.movie_showtime_container, 7);
        sViewsWithIds.put(com.galbelix.androidapp.R.id.movie_showtime_progress, 8);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    @NonNull
    public final android.widget.TextView mboundView1;

    // status bit map
    public long mDirtyFlags = -1L;

    public MovieShowtimeContainerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 passed here has to match the IncludedLayouts size, which is the highest slot used
        // (8) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public MovieShowtimeContainerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts decides which view lands in which field; for example, slot 6
        // becomes imageIndicator and slot 3 becomes showtimeTitle.
        super(bindingComponent, root, 1
            , (com.galbelix.androidapp.databinding.AdsMcdoMovieShowtimeBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so its views are also rebound on the next pass.
        adsMcdoMovieShowtime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included one has any.
        if (adsMcdoMovieShowtime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Reports every variable id as set while storing nothing; this binding has no
            // variables of its own.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so the included binding observes under the same lifecycle.
        adsMcdoMovieShowtime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Change reports for local field 0 come from the included binding.
                return onChangeAdsMcdoMovieShowtime((com.galbelix.androidapp.databinding.AdsMcdoMovieShowtimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdsMcdoMovieShowtime(com.galbelix.androidapp.databinding.AdsMcdoMovieShowtimeBinding AdsMcdoMovieShowtime, int fieldId) {
        // Only field id 0 marks this binding dirty; any other id returns false.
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
            // The snapshot and reset happen under the lock, so bits set during the pass are kept
            // for the next one.
            mDirtyFlags = 0;
        }
        // Example: a pass caused only by the included binding (flags 0x1) skips the font, which is
        // set only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView1, "roboto_light");
        }
        // Runs after this binding's own work and on every pass, so the included layout's pending
        // changes are applied whatever bits were set here.
        executeBindingsOn(adsMcdoMovieShowtime);
    }
}
