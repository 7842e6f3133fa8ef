/*
 * Maps the default movie showtime layout's six views into the fields of its binding type and keeps
 * a dirty flag, but binds no data. The static table gives mapBindings its id-to-slot map: slot 0
 * is the root linear layout, and slots 1 to 5 are the views looked up by id. The layout has no
 * variables or observed fields, so the binding pass only clears the flag.
 */
package com.galbelix.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.view.ForegroundRelativeLayout;
import com.galbelix.androidapp.view.TextViewFont;

public class FragmentDefaultMovieShowtimeBindingImpl extends FragmentDefaultMovieShowtimeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These slot numbers must match the casts in the three-argument constructor; for example
        // btn_nearby is slot 3 and becomes btnNearby.
        sparseIntArray.put(R.id.btn_my_theaters, 1);
        sViewsWithIds.put(R.id.txt_my_theaters, 2);
        sViewsWithIds.put(R.id.btn_nearby, 3);
        sViewsWithIds.put(R.id.movie_showtime_near_by, 4);
        sViewsWithIds.put(R.id.search_input, 5);
    }

    public FragmentDefaultMovieShowtimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentDefaultMovieShowtimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local observable fields; the slots are reordered into the parent's
        // parameter order, so slot 2 (txtMyTheaters) is passed last.
        super(bindingComponent, root, 0, (ForegroundRelativeLayout) bindings[1], (ForegroundRelativeLayout) bindings[3], (TextViewFont) bindings[4], (TextView) bindings[5], (TextViewFont) bindings[2]);
        // -1 sets every bit; invalidateAll below then replaces it with 1.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only marks that a pass is pending; executeBindings has no values to write for
            // it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
