/*
 * Concrete binding for the map layout. It maps the layout's views into an indexed array and tracks
 * rebind state for two included layouts. Includes at slots 2 and 3 yield child bindings at slots 5
 * and 6, and id-only views take slots 4 and 7 to 11. The constructor casts each slot into the base
 * fields, clears tags, and calls invalidateAll, which marks this binding and both children dirty
 * and requests a rebind. executeBindings has no expressions of its own and only runs the two
 * children.
 */
package com.galbelix.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galbelix.androidapp.R;

public class ActivityMapBindingImpl extends ActivityMapBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 12 is the total slot count, the same size passed to mapBindings and one more than the
        // highest index, 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Slot 2 (bottomSheetMacdo) contains the include map_mac_do_info, whose binding lands in
        // slot 5; slot 3 contains theater_infos, bound into slot 6.
        sIncludes.setIncludes(2, 
            new String[] {"map_mac_do_info"},
            new int[] {5},
            new int[] {R.layout.map_mac_do_info});
        sIncludes.setIncludes(3, 
            new String[] {"theater_infos"},
            new int[] {6},
            new int[] {R.layout.theater_infos});
        // Views reachable only by id get fixed slots here; slots 0 to 3 are tagged views, whose
        // tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.fragment_container, 7);
        sViewsWithIds.put(R.id.activate_location, 8);
        sViewsWithIds.put(R.id.map_path_container, 9);
        sViewsWithIds.put(R.id.map_car_path, 10);
        sViewsWithIds.put(R.id.map_walk_path, 11);
    }
    /**
     * Bit 0x1 marks a change in the mac-do child, 0x2 a change in the theater child, and 0x4 a
     * full invalidation; the start value -1 has every bit set.
     */
    public long mDirtyFlags = -1L;

    public ActivityMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public ActivityMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is one observed field per child binding, matching cases 0 and 1 in onFieldChange.
        // Indices follow the tables above; for example bindings[8] is activate_location and
        // bindings[0] the coordinator root.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.Button) bindings[10]
            , (com.galbelix.androidapp.databinding.MapMacDoInfoBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (com.galbelix.androidapp.databinding.TheaterInfosBinding) bindings[6]
            , (android.widget.Button) bindings[11]
            , (android.view.View) bindings[4]
            );
        // Tags used for mapping are cleared once each tagged view has been captured.
        this.appbar.setTag(null);
        this.bottomSheetMacdo.setTag(null);
        this.bottomSheetTheater.setTag(null);
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any child-change bits with the single full-rebind bit
                // 0x4.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so a full rebind also refreshes both included layouts.
        mapMacDoInfo.invalidateAll();
        mapTheaterInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check covers this binding first, then each child, and returns at the first one
            // with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mapMacDoInfo.hasPendingBindings()) {
            return true;
        }
        if (mapTheaterInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * With no layout variables, every id is reported as set and the value is ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same lifecycle owner as this binding.
        mapMacDoInfo.setLifecycleOwner(lifecycleOwner);
        mapTheaterInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the mac-do child and 1 the theater child; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeMapMacDoInfo((com.galbelix.androidapp.databinding.MapMacDoInfoBinding) object, fieldId);
            case 1 :
                return onChangeMapTheaterInfo((com.galbelix.androidapp.databinding.TheaterInfosBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMapMacDoInfo(com.galbelix.androidapp.databinding.MapMacDoInfoBinding MapMacDoInfo, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which asks for a rebind; other field ids
        // leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapTheaterInfo(com.galbelix.androidapp.databinding.TheaterInfosBinding MapTheaterInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset under the lock, so a change that arrives during this
            // pass sets bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Child bindings run in the same pass, mac-do first, then theater.
        executeBindingsOn(mapMacDoInfo);
        executeBindingsOn(mapTheaterInfo);
    }
}
