/*
 * Writes the fullscreen POI map model into the views, updating only the parts that changed. It
 * records changes as bits in mDirtyFlags, one bit per model field plus one for a full rebind.
 * setVm and the LiveData callbacks routed through onFieldChange set bits and request a rebind.
 * executeBindings then takes and clears the bits under the instance lock, reads the matching
 * values from mVm, re-registers observers on the current LiveData, and passes the values to the
 * search button and POIMapView helpers. The constructor requests a full rebind so that the first
 * pass fills every view.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.R;

public class ViewPoiMapFullscreenBindingImpl extends ViewPoiMapFullscreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only btn_refresh is looked up by id; it lands at index 3 of the bindings array, which
        // the constructor casts to the refresh ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_refresh, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewPoiMapFullscreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the views under root into an array of 4: index 0 is the root frame,
        // 1 the map, 2 the search button and 3 the refresh image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewPoiMapFullscreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching cases 0 to 6 in onFieldChange: slot 1 for
        // the model and the others for its LiveData fields.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (com.galbelix.archibien.common.map.POIMapView) bindings[1]
            );
        // Clears the tags mapBindings used to locate the bound views, so no leftover tag stays on
        // them.
        this.btnSearch.setTag(null);
        this.map.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Sets only the full-rebind bit, so the first executeBindings pass updates every view even
        // while Vm is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x80 is in every mask of executeBindings
                // and already forces every block to run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones initial value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the same id setVm passes to notifyPropertyChanged. Any other id returns false
        // without effect, and a value for 11 that is not a FullscreenPOIMapViewVM fails the cast
        // with ClassCastException.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.common.map.FullscreenPOIMapViewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.common.map.FullscreenPOIMapViewVM Vm) {
        // Observes the model itself in slot 1, so change notifications from it arrive at
        // onChangeVm.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is part of every mask in executeBindings, so a new model refreshes every
            // view and re-registers every LiveData slot.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a source was registered under. The return value tells the
        // caller whether a dirty bit was set; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmZoomLevel((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeVm((com.galbelix.archibien.common.map.FullscreenPOIMapViewVM) object, fieldId);
            case 2 :
                return onChangeVmSelectedPOI((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.model.POI>) object, fieldId);
            case 3 :
                return onChangeVmPoiList((androidx.lifecycle.MutableLiveData<java.util.List<com.galbelix.archibien.base.model.POI>>) object, fieldId);
            case 4 :
                return onChangeVmPosition((androidx.lifecycle.MutableLiveData<com.google.android.gms.maps.model.LatLng>) object, fieldId);
            case 5 :
                return onChangeVmTheatersNumber((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmShowSearch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmZoomLevel(androidx.lifecycle.MutableLiveData<java.lang.Float> VmZoomLevel, int fieldId) {
        // Only fieldId 0 marks bit 0x1. Alone, that bit passes just the 0x83 masks, so only the
        // zoom level is re-read and applied to the map.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.common.map.FullscreenPOIMapViewVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedPOI(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.model.POI> VmSelectedPOI, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPoiList(androidx.lifecycle.MutableLiveData<java.util.List<com.galbelix.archibien.base.model.POI>> VmPoiList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPosition(androidx.lifecycle.MutableLiveData<com.google.android.gms.maps.model.LatLng> VmPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTheatersNumber(androidx.lifecycle.LiveData<java.lang.Integer> VmTheatersNumber, int fieldId) {
        // Bit 0x20 passes just the 0xa2 masks, so a theater count change touches only
        // setTheatersNumber.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowSearch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A change that arrives during
            // this pass sets bits again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.model.POI> VmSelectedPOI = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> VmZoomLevel = null;
        java.util.List<com.galbelix.archibien.base.model.POI> VmPoiListGetValue = null;
        androidx.lifecycle.MutableLiveData<com.google.android.gms.maps.model.LatLng> VmPosition = null;
        com.galbelix.archibien.common.map.ClickSearch VmClickSearch = null;
        java.lang.Boolean VmShowSearchGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.galbelix.archibien.base.model.POI>> VmPoiList = null;
        com.galbelix.archibien.base.model.POI VmSelectedPOIGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowSearch = null;
        com.google.android.gms.maps.model.LatLng VmPositionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> VmTheatersNumber = null;
        // The model is read once into a local, so every block below works on the same instance.
        com.galbelix.archibien.common.map.FullscreenPOIMapViewVM Vm = mVm;
        java.lang.Integer VmTheatersNumberGetValue = null;
        java.lang.Float VmZoomLevelGetValue = null;

        // 0xff covers all eight bits; if none is set, the reads are skipped, and the update blocks
        // below test the same masks and are skipped too.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the field's own bit plus 0x2 (model replaced) and 0x80 (full rebind).
            // For example, 0x83 = 0x80 | 0x2 | 0x1, so a zoomLevel emission alone re-reads zoom
            // and nothing else.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (Vm != null) {
                        // read Vm.zoomLevel
                        VmZoomLevel = Vm.getZoomLevel();
                    }
                    // Runs even when Vm is null, passing null, so slot 0 always follows the
                    // LiveData of the current model; later emissions reach onChangeVmZoomLevel.
                    updateLiveDataRegistration(0, VmZoomLevel);


                    if (VmZoomLevel != null) {
                        // read Vm.zoomLevel.getValue()
                        VmZoomLevelGetValue = VmZoomLevel.getValue();
                    }
            }
            if ((dirtyFlags & 0x86L) != 0) {

                    if (Vm != null) {
                        // read Vm.selectedPOI
                        VmSelectedPOI = Vm.getSelectedPOI();
                    }
                    updateLiveDataRegistration(2, VmSelectedPOI);


                    if (VmSelectedPOI != null) {
                        // read Vm.selectedPOI.getValue()
                        VmSelectedPOIGetValue = VmSelectedPOI.getValue();
                    }
            }
            // clickSearch has no LiveData of its own, so only a new model or a full rebind reads
            // it again.
            if ((dirtyFlags & 0x82L) != 0) {



                    if (Vm != null) {
                        // read Vm.clickSearch()
                        VmClickSearch = Vm.clickSearch();
                    }
            }
            if ((dirtyFlags & 0x8aL) != 0) {

                    if (Vm != null) {
                        // read Vm.poiList
                        VmPoiList = Vm.getPoiList();
                    }
                    updateLiveDataRegistration(3, VmPoiList);


                    if (VmPoiList != null) {
                        // read Vm.poiList.getValue()
                        VmPoiListGetValue = VmPoiList.getValue();
                    }
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    if (Vm != null) {
                        // read Vm.position
                        VmPosition = Vm.getPosition();
                    }
                    updateLiveDataRegistration(4, VmPosition);


                    if (VmPosition != null) {
                        // read Vm.position.getValue()
                        VmPositionGetValue = VmPosition.getValue();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (Vm != null) {
                        // read Vm.theatersNumber
                        VmTheatersNumber = Vm.getTheatersNumber();
                    }
                    // Registering in slot 5 links emissions of this LiveData to
                    // onChangeVmTheatersNumber and bit 0x20.
                    updateLiveDataRegistration(5, VmTheatersNumber);


                    if (VmTheatersNumber != null) {
                        // read Vm.theatersNumber.getValue()
                        VmTheatersNumberGetValue = VmTheatersNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (Vm != null) {
                        // read Vm.showSearch
                        VmShowSearch = Vm.getShowSearch();
                    }
                    updateLiveDataRegistration(6, VmShowSearch);


                    if (VmShowSearch != null) {
                        // read Vm.showSearch.getValue()
                        VmShowSearchGetValue = VmShowSearch.getValue();
                    }
            }
        }
        // A null Vm or a LiveData holding no value leaves these locals null, and the helpers then
        // receive null.
        if ((dirtyFlags & 0xc2L) != 0) {

                com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.btnSearch, VmShowSearchGetValue);
        }
        if ((dirtyFlags & 0x82L) != 0) {

                // The corner radius is read from resources on every pass that reaches this block,
                // which happens only for the 0x82 mask.
                com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.btnSearch, VmClickSearch, this.btnSearch.getResources().getDimension(com.galbelix.archibien.R.dimen.rounded_corner_radius));
            // Shares the 0x82 mask with the click action, so the map receives the model only when
            // it is replaced or on a full rebind, not when a single field emits.
            com.galbelix.archibien.common.map.POIMapViewKt.setVm(this.map, Vm);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

                com.galbelix.archibien.common.map.POIMapViewKt.setPoiList(this.map, VmPoiListGetValue);
        }
        if ((dirtyFlags & 0x92L) != 0) {

                com.galbelix.archibien.common.map.POIMapViewKt.setPosition(this.map, VmPositionGetValue);
        }
        if ((dirtyFlags & 0x86L) != 0) {

                com.galbelix.archibien.common.map.POIMapViewKt.setSelectedPOI(this.map, VmSelectedPOIGetValue);
        }
        if ((dirtyFlags & 0x83L) != 0) {

                com.galbelix.archibien.common.map.POIMapViewKt.setZoomLevel(this.map, VmZoomLevelGetValue);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

                com.galbelix.archibien.common.map.POIMapViewKt.setTheatersNumber(this.map, VmTheatersNumberGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm.zoomLevel
        flag 1 (0x2L): Vm
        flag 2 (0x4L): Vm.selectedPOI
        flag 3 (0x8L): Vm.poiList
        flag 4 (0x10L): Vm.position
        flag 5 (0x20L): Vm.theatersNumber
        flag 6 (0x40L): Vm.showSearch
        flag 7 (0x80L): full rebind
    flag mapping end
    */
}
