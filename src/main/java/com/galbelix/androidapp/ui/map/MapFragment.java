/*
 * Base map screen that draws theater and POI markers on a Google Maps view and shows a
 * bottom-sheet card for the tapped marker. The lists come from the fragment arguments in onCreate.
 * onCreateView requests the map asynchronously, and onMapReady draws every marker, zooms to fit
 * them and attaches the click listeners. The selection lives in mSelectedMarker and is resolved
 * through two marker-to-item maps, which the query callback clears and rebuilds after merging new
 * results. Location permission and GPS state are rechecked on resume, on provider broadcasts and
 * after the activation flow, and they decide which location controls are shown.
 */
package com.galbelix.androidapp.ui.map;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.application.ACLocationManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.databinding.ActivityMapBinding;
import com.galbelix.androidapp.databinding.FragmentMapBinding;
import com.galbelix.androidapp.ui.common.BasePartedFragment;
import com.galbelix.androidapp.ui.common.CoordinatorLayoutHolder;
import com.galbelix.androidapp.ui.map.macdo.MacDoMarkerOptions;
import com.galbelix.androidapp.ui.map.macdo.MapMacDoInfosVM;
import com.galbelix.androidapp.ui.theater.TheaterInfosVM;
import com.galbelix.androidapp.utils.BundleManager;
import com.galbelix.androidapp.utils.FragmentUtil;
import com.galbelix.androidapp.utils.location.LocationManager;
import com.galbelix.androidapp.utils.location.LocationProcessCallback;
import com.galbelix.androidapp.utils.permissions.PermissionBroadcastReceiver;
import com.galbelix.androidapp.utils.permissions.PermissionHelper;
import com.galbelix.androidsdk.app.LoginManager;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.Poi;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.util.application.IntentUtil;
import com.gardenor.util.collection.IterUtil;
import com.gardenor.util.location.LocationUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class MapFragment extends BasePartedFragment implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleMap
        .OnMapClickListener {


    /**
     * Registered for location provider changes in onAttach and removed in onDetach. Each change
     * re-evaluates the location-dependent UI.
     */
    public class GPSReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            updateAccordingLocationState();
        }
    }


    // ----------------------------------------------------------------------
    // Statics methods
    // ----------------------------------------------------------------------

    public static BundleManager attach(@Nullable final List<Theater> theaters,
                                          @Nullable final List<Poi> pois, final MapFragment mapFragment) {
        // Writes both lists, nulls included, into the given fragment, where onCreate later
        // extracts them. The same manager is returned to the caller.
        BundleManager manager = new BundleManager();
        manager
                .attachTheaterList(theaters)
                .attachPoiList(pois)
                .into(mapFragment);

        return manager;
    }


    // ----------------------------------------------------------------------
    // Data members
    // ----------------------------------------------------------------------


    public GPSReceiver mGPSReceiver = new GPSReceiver();

    public FragmentMapBinding mFragmentMapBinding;
    public GoogleMap mGoogleMap;
    public PermissionBroadcastReceiver mPermissionReceiver;


    /**
     * Each drawn marker is mapped back to the item it stands for. A tapped marker found in neither
     * map is handled like a tap on empty map. Writes to mMacDoMarker happen inside mLock.
     */
    public Map<Marker, Poi> mMacDoMarker = new HashMap<>();
    public Map<Marker, Theater> mTheaterMarker = new HashMap<>();


    @Nullable
    public List<Theater> mTheaters;
    @Nullable
    public List<Poi> mMacDoList;

    /**
     * Null when nothing is selected. refreshMarkers resets it because the markers are redrawn.
     */
    @Nullable
    public Marker mSelectedMarker; // Currently selected marker

    public final Object mLock = new Object();
    /**
     * Incremented by each refreshMarkers call. Image callbacks started under an older value are
     * discarded.
     */
    private int mPoiGeneration;

    // ----------------------------------------------------------------------
    // Constructor
    // ----------------------------------------------------------------------

    public MapFragment()  {

    }

    /**
     * Uses mGoogleMap directly, so the map must already be ready. The theater is stored under the
     * returned marker so later taps can find it.
     */
    private void addTheaterMarker(final Theater theater) {
        final MarkerOptions theaterMarker = new TheaterMarkerOptions(getContext(), theater).marker();
        final Marker marker = mGoogleMap.addMarker(theaterMarker);

        mTheaterMarker.put(marker, theater);
    }

    public void onMacDoPinLoaded(Poi poi) {

    }


    private void addPoiMarker(Poi poi) {

        // The generation is captured before the asynchronous load. Suppose refreshMarkers runs
        // again while the image downloads and the value goes from 3 to 4. The callback then sees 3
        // != 4 and drops the bitmap instead of adding a marker to the redrawn map.
        final int generation = mPoiGeneration;
        // No image request is made once the host activity is missing or destroyed.
        if (!FragmentUtil.isActivityNullOrDestroyed(getActivity())) {
            Glide.with(this).asBitmap()
                    .load(poi.getThumbnail().getHref()).into(new SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (generation != mPoiGeneration) {
                        return;
                    }
                    // The loaded thumbnail becomes the marker icon. POI markers therefore appear
                    // only when their image arrives, while theater markers are added at once.
                    final MarkerOptions poiMarker = new MacDoMarkerOptions(getContext(), poi, resource).marker();
                    final Marker marker = mGoogleMap.addMarker(poiMarker);
                    synchronized (mLock) {
                        mMacDoMarker.put(marker, poi);
                    }

                    // Hook for subclasses; the base implementation does nothing.
                    onMacDoPinLoaded(poi);
                }

            });
        }
    }

    /**
     * Only an expanded sheet is hidden and reported as true. A sheet that is collapsed, hidden or
     * still moving is left alone and yields false.
     */
    public boolean collapseBottomSheet(final View sheet) {
        BottomSheetBehavior b = BottomSheetBehavior.from(sheet);
        if (b.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            b.setState(BottomSheetBehavior.STATE_HIDDEN);
            return true;
        } else {
            return false;
        }
    }

    public boolean collapseMacDoBottomSheet() {
        ActivityMapBinding binding = getActivityMapBinding();
        // Returns false without touching anything when the activity binding is unavailable.
        return binding != null && collapseBottomSheet(binding.bottomSheetMacdo);
    }

    public boolean collapseTheaterBottomSheet() {

        ActivityMapBinding binding = getActivityMapBinding();
        return binding != null && collapseBottomSheet(binding.bottomSheetTheater);
    }

    /**
     * Fits the camera around every theater and POI position, padded by a dimension resource.
     * LatLngBounds.Builder.build throws when nothing was included, so onMapReady calls this only
     * after containsAtLeastOnePoint. A single point gives zero-size bounds around it.
     */
    public CameraUpdate computeFirstZoomLevel() {
        final LatLngBounds.Builder builder = new LatLngBounds.Builder();

        if (!IterUtil.isEmpty(mTheaters)) {
            for (final Theater theater : mTheaters) {
                builder.include(theater.getGeoloc().getLatLng());
            }
        }
        if (!IterUtil.isEmpty(mMacDoList)) {
            for (final Poi poi : mMacDoList) {
                builder.include(poi.getGeoloc().getLatLng());
            }
        }

        return CameraUpdateFactory.newLatLngBounds(
                builder.build(), getResources()
                        .getDimensionPixelOffset(R.dimen.map_first_zoom_padding));
    }


    public boolean containsAtLeastOnePoint() {
        return !IterUtil.isEmpty(mMacDoList) || !IterUtil.isEmpty(mTheaters);
    }

    public void expandBottomSheet( View bottomSheet) {

        // The state change is posted to the view's message queue. It therefore runs after the
        // current call returns, including the view-model assignment made just before in
        // performMarkerClick.
        bottomSheet.post(() -> BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED));
    }

    public abstract void refreshData(double lat, double lng);

    @Nullable
    public ActivityMapBinding getActivityMapBinding() {
        // Returns null when the activity is missing or destroyed. Otherwise the host is cast to
        // MapActivity, so this fragment must live inside one.
        return !FragmentUtil.isActivityNullOrDestroyed(getActivity()) ? ((MapActivity) getActivity()).getActivityMapBinding() : null;
    }



    public LatLng getFirstLatLng() {
        Location location = ACLocationManager.getInstance().getLastLocSynchronous();
        return new LatLng(location.getLatitude(), location.getLongitude());
    }


    /**
     * Extraction point for a query result's theater list; mQueryListCallback calls it twice.
     */
    public List<Theater> getTheater(FeedGeneric generic) {
        return generic.getTheater();
    }

    public TheaterInfosVM getTheaterBottomSheetVM(final Theater theater) {

        // The host activity is passed as the CoordinatorLayoutHolder, which MapActivity
        // implements.
        return new TheaterInfosVM(getContext(), LoginManager.get(), DataManager.get(), theater, (CoordinatorLayoutHolder) getActivity());

    }

    public boolean isEveryGPSNeedProvided() {
        // True only when location permission is granted and GPS is on. It gates the my-location
        // layer, the activation button and the navigation buttons.
        return PermissionHelper.isLocationPermissionsGranted(getContext()) && LocationUtil.isGPSActivated(getContext());
    }

    private boolean isFromTheater() {
        // Exactly one theater counts as opened for that theater; a null or empty list gives false.
        return !IterUtil.isEmpty(mTheaters) && mTheaters.size() == 1;
    }

    public boolean isMacDoMarkerSelected() {
        // HashMap lookups accept a null key, so with no selection this returns false without
        // throwing.
        return mMacDoMarker.containsKey(mSelectedMarker);
    }

    public boolean isMarkerSelected() {
        return mSelectedMarker != null;
    }

    public boolean isRefreshBtnVisible() {
        return true;
    }

    public boolean isTheaterMarkerSelected() {
        return mTheaterMarker.containsKey(mSelectedMarker);
    }

    public void launchGoogleMap(final View v) {
        LatLng destLatLng;
        // A MacDo selection is checked first. With no selected marker, or one in neither map,
        // nothing is launched or tagged.
        if (mMacDoMarker.containsKey(mSelectedMarker)) {
            destLatLng = mMacDoMarker.get(mSelectedMarker).getGeoloc().getLatLng();
        } else if (mTheaterMarker.containsKey(mSelectedMarker)) {
            destLatLng = mTheaterMarker.get(mSelectedMarker).getGeoloc().getLatLng();
        } else {
            return;
        }
        // The walk button requests walking directions (mode w). Any other view, including the car
        // button, gets driving (mode d).
        String mode = v.getId() == R.id.map_walk_path ? "w" : "d";

        final Uri gmmIntentUri = Uri.parse("google.navigation:q=" + destLatLng.latitude + "," + destLatLng.longitude + "&mode=" + mode);
        final Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // The intent is bound to the Maps app package. When no activity resolves it, nothing
        // starts, but the theater analytics event below is still sent.
        mapIntent.setPackage("com.google.android.apps.maps");
        if (IntentUtil.isIntentAvailable(getContext(), mapIntent)) {
            startActivity(mapIntent);
        }

        // Launch google map tagging
        if (isTheaterMarkerSelected()) {
            final Theater theater = mTheaterMarker.get(mSelectedMarker);
            TagManager.ga().event(Category.UX, "Clic")
                    .label("Theater_Map_Ride")
                    .customDimens(GoogleAnalyticsTag.getTheaterCustomDims(theater))
                    .tag();
        }
    }


    public boolean needToShowMacDo() {
        return !IterUtil.isEmpty(mMacDoList);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each attach registers the receiver and the matching onDetach unregisters it, so the two
        // calls must stay paired.
        getContext().registerReceiver(mGPSReceiver, new IntentFilter("android.location.PROVIDERS_CHANGED"));
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final BundleManager manager = new BundleManager().from(this);
        mTheaters = manager.extractTheaterList();
        mMacDoList = manager.extractPoiList();
        // A single theater is handed to setBean from the parent class.
        if (isFromTheater()) {
            setBean(mTheaters.get(0));
        }
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {

        mFragmentMapBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_map, container, false);

        // The map lives in a child SupportMapFragment. getMapAsync calls onMapReady later, so
        // mGoogleMap stays null until then.
        final SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        getChildFragmentManager().beginTransaction().replace(mFragmentMapBinding.mapContainer.getId(), mapFragment).commit();
        mapFragment.getMapAsync(this);



        mFragmentMapBinding.refreshBtn.setOnClickListener(mOnRefreshClick);
        // The base isRefreshBtnVisible returns true; an override returning false removes the
        // button from layout.
        mFragmentMapBinding.refreshBtn.setVisibility((isRefreshBtnVisible()) ? View.VISIBLE : View.GONE);

        // The navigation and location buttons belong to the activity layout, so they are wired
        // only if the activity binding is available at this point.
        ActivityMapBinding binding = getActivityMapBinding();
        if (binding != null) {
            binding.mapCarPath.setOnClickListener(mOnNavigationClick);
            binding.mapWalkPath.setOnClickListener(mOnNavigationClick);
            binding.activateLocation.setOnClickListener(mActivateLocationClick);
        }

        return mFragmentMapBinding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        getContext().unregisterReceiver(mGPSReceiver);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // A tap on empty map clears the selection and hides whichever sheet is expanded.
        performMarkerClick(null);
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        // The map is stored before refreshMarkers because adding markers uses it.
        mGoogleMap = googleMap;

        refreshMarkers();
        // Zooming is skipped when there are no points, because building empty bounds would throw.
        if (containsAtLeastOnePoint()) {
            mGoogleMap.animateCamera(computeFirstZoomLevel());
        }

        mGoogleMap.setOnMapClickListener(this);
        mGoogleMap.setOnMarkerClickListener(this);

        // Location state takes effect here for the first time, since earlier calls return early
        // while the map is null.
        updateAccordingLocationState();


    }

    @Override
    public boolean onMarkerClick(final Marker marker) {
        performMarkerClick(marker);
        // Returning true consumes the tap, so the map's default marker behaviour of centering and
        // opening an info window does not run.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateAccordingLocationState();
    }

    public boolean performMarkerClick(@Nullable final Marker marker) {

        ActivityMapBinding  binding = getActivityMapBinding();

        // Without the activity binding nothing changes, and false lets a back press proceed.
        if (binding == null) {
            return false;
        }

        boolean handled;
        // The selection is updated before the branch checks, which read mSelectedMarker.
        selectMarker(marker);
        updateMapPathContainerState();
        if (isTheaterMarkerSelected()) {
            // For a theater, the MacDo sheet is hidden first, and handled reports only whether
            // that happened. The theater card is then rebound to the tapped theater and its sheet
            // expanded.
            handled = collapseMacDoBottomSheet();

            binding.mapTheaterInfo.setViewModel(getTheaterBottomSheetVM(mTheaterMarker.get(mSelectedMarker)));
            expandBottomSheet(binding.bottomSheetTheater);
            TagManager.ga().event(Category.CRM, "Clic").label("Pin_Map").tag();
        } else if (isMacDoMarkerSelected()) {
            handled = collapseTheaterBottomSheet();

            final MapMacDoInfosVM vm = new MapMacDoInfosVM(getContext(), mMacDoMarker.get(mSelectedMarker), getChildFragmentManager());
            binding.mapMacDoInfo.setViewModel(vm);
            expandBottomSheet(binding.bottomSheetMacdo);
            TagManager.ga().event(Category.AD, "McDo").label("McDo_Map").tag();
        } else {
            // With no selection, the theater sheet is tried first, and the MacDo sheet only if the
            // theater sheet was not expanded. Each marker branch hides the other sheet, so
            // normally at most one is open.
            handled = collapseTheaterBottomSheet() || collapseMacDoBottomSheet();
        }

        return handled;

    }

    private void refreshMarkers() {
        // Bumping the generation invalidates image loads from the previous round. The selection is
        // dropped because its marker is not part of the redrawn set.
        mPoiGeneration++;
        if (mSelectedMarker != null) {
            mSelectedMarker = null;
        }

        if (needToShowMacDo()) {
            for (Poi poi : mMacDoList) {
                addPoiMarker(poi);
            }
        }

        if (!IterUtil.isEmpty(mTheaters)) {
            for (Theater theater : mTheaters) {
                addTheaterMarker(theater);
            }
        }

    }

    public void selectMarker(@Nullable final Marker marker) {

        // The previously selected theater marker gets its normal pin back before the new selection
        // is stored. POI markers keep their thumbnail icons throughout.
        if (mSelectedMarker != null && isTheaterMarkerSelected()) {
            Theater selectedTheater = mTheaterMarker.get(mSelectedMarker);
            final BitmapDescriptor pinSelectedIcon = new TheaterMarkerOptions(getContext(), selectedTheater).getPinDescriptor();
            if (pinSelectedIcon != null) {
                mSelectedMarker.setIcon(pinSelectedIcon);
            }
        }

        mSelectedMarker = marker;

        // The newly selected theater marker gets the selected pin. A null descriptor leaves the
        // current icon as it is.
        if (mSelectedMarker != null && isTheaterMarkerSelected()) {
            Theater selectedTheater = mTheaterMarker.get(marker);
            final BitmapDescriptor pinSelectedIcon = new TheaterMarkerOptions(getContext(), selectedTheater).getSelectedPinDescriptor();
            if (pinSelectedIcon != null) {
                mSelectedMarker.setIcon(pinSelectedIcon);
            }
        }
    }


    public void updateAccordingLocationState() {
        // Called from onResume, the GPS broadcast and the activation callback, possibly before the
        // map exists. These calls do nothing until onMapReady.
        if (mGoogleMap == null) {
            return;
        }
        // The my-location layer is enabled only when both permission and GPS are available, so it
        // is never turned on without the permission.
        mGoogleMap.setMyLocationEnabled(isEveryGPSNeedProvided());
        updateActivationButtonState();
        updateMapPathContainerState();
    }

    public void updateActivationButtonState() {
        ActivityMapBinding binding = getActivityMapBinding();

        if (binding == null) {
            return;
        }

        // Hidden when everything is provided. When it is shown, a missing permission takes
        // precedence over GPS being off in choosing the label.
        binding.activateLocation.setVisibility((isEveryGPSNeedProvided()) ? View.GONE : View.VISIBLE);

        if (!PermissionHelper.isLocationPermissionsGranted(getContext())) {
            binding.activateLocation.setText(getString(R.string.authorize_geolocation));
        } else if (!LocationUtil.isGPSActivated(getContext())) {
            binding.activateLocation.setText(getString(R.string.activate_geolocation));
        }
    }

    public void updateMapPathContainerState() {
        ActivityMapBinding binding = getActivityMapBinding();

        if (binding == null) {
            return;
        }

        // The car and walk buttons show only for a selected theater marker with location fully
        // available; a MacDo selection hides them.
        if (!isMarkerSelected() || !isTheaterMarkerSelected()) {
            binding.mapPathContainer.setVisibility(View.GONE);
        } else {
            binding.mapPathContainer.setVisibility(isEveryGPSNeedProvided() ? View.VISIBLE : View.GONE);
        }
    }


    public View.OnClickListener mOnNavigationClick = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            // Navigation needs a destination, so clicks with no selection are ignored. Otherwise
            // the user confirms leaving the app before launchGoogleMap runs with the clicked view.
            if (mSelectedMarker == null) {
                return;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMessage(R.string.you_are_about_to_leave_galbelix_app);
            builder.setNegativeButton(R.string.GLOBAL_cancel, null);
            builder.setPositiveButton(R.string.GEOLOC_ASK_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                    launchGoogleMap(v);
                }
            });

            builder.create().show();
        }
    };


    public View.OnClickListener mActivateLocationClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Whatever flags the flow reports, the location UI is re-evaluated from the current
            // permission and GPS state.
            LocationManager.get().managePermissionAndActivation((BaseActivity) getActivity(), new LocationProcessCallback() {
                @Override
                public void onLocationProcessResult(boolean locProvided, boolean foreignCallback) {
                    updateAccordingLocationState();
                }
            });
        }
    };

    public View.OnClickListener mOnRefreshClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (mGoogleMap == null) {
                return;
            }

            // Existing markers are removed, and refreshData receives the coordinates at the centre
            // of the current camera view.
            mGoogleMap.clear();

            LatLng center = mGoogleMap.getCameraPosition().target;

            refreshData(center.latitude, center.longitude);

            TagManager.ga().event(Category.UX, "Clic").label("Search_On_Map").tag();
        }
    };


    public QueryCallback<FeedGeneric> mQueryListCallback = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(final int id, final QueryResultInfo resultInfo, final FeedGeneric resultObject) {
            // Results that arrive after the fragment has left its activity are dropped.
            if (getActivity() == null) {
                return;
            }

            // Failed or null results leave the lists and markers untouched. New items are appended
            // only when no equal item is already listed, so existing [A, B] plus a result of [B,
            // C] becomes [A, B, C].
            if (resultInfo.isSuccess() && resultObject != null) {
                if (!IterUtil.isEmpty(resultObject.getPoi())) {
                    if (mMacDoList == null) {
                        mMacDoList = new ArrayList<>();
                    }
                    for (Poi poi : resultObject.getPoi()) {
                        if (!mMacDoList.contains(poi)) {
                            mMacDoList.add(poi);
                        }
                    }
                }

                if (!IterUtil.isEmpty(getTheater(resultObject))) {
                    if (mTheaters == null) {
                        mTheaters = new ArrayList<>();
                    }
                    for (Theater theater : getTheater(resultObject)) {
                        if (!mTheaters.contains(theater)) {
                            mTheaters.add(theater);
                        }
                    }
                }

                // All markers are removed and both lookup maps emptied before refreshMarkers
                // redraws the full merged lists, which keeps map and tables in step. mMacDoMarker
                // is cleared under mLock, matching addPoiMarker.
                if (mGoogleMap != null) {
                    mGoogleMap.clear();
                }
                synchronized (mLock) {
                    mMacDoMarker.clear();
                }
                mTheaterMarker.clear();
                refreshMarkers();
            }
        }
    };

    @Override
    public void tag() {
    }
}
