/*
 * A small, non-interactive Google map that shows theater markers and poi markers, and opens the
 * full-screen MapActivity when tapped. newInstance packs the camera options and a "from" value
 * into the arguments. onViewCreated requests the map, and onMapReady stores it, turns off
 * gestures, sets the tap listeners and draws the markers. Callers push data through
 * addTheatersMarker and addPoiMarker, each of which clears the map and redraws both lists, and
 * through movie and dateOnScreen, which are read only when the full-screen map opens. The map's
 * own saved state is nested under KEY_MAP_STATE_BUNDLE and merged back into the bundle handed to
 * the superclass when the fragment is recreated.
 */
package com.galbelix.androidapp.ui.common;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTag;
import com.galbelix.androidapp.ui.map.MapActivity;
import com.galbelix.androidapp.ui.map.TheaterMarkerOptions;
import com.galbelix.androidapp.ui.map.macdo.MacDoMarkerOptions;
import com.galbelix.androidapp.utils.FragmentUtil;
import com.galbelix.androidsdk.model.Poi;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.gardenor.analytics.TagManager;
import com.gardenor.util.collection.IterUtil;

import java.util.Date;
import java.util.List;

public class MiniMapFragment extends SupportMapFragment implements OnMapReadyCallback {

    /**
     * Key under which onSaveInstanceState nests the map's own saved state inside the fragment's
     * outState.
     */
    public static final String KEY_MAP_STATE_BUNDLE = "WB_KEY_MAP_STATE_BUNDLE";
    /**
     * Zoom used for the initial camera built by defaultGoogleMapOptions.
     */
    public static final int FIRST_ZOOM_LEVEL = 12;

    /**
     * Null until onMapReady, and the refresh methods skip drawing while it is null, so data set
     * earlier is drawn once the map arrives.
     */
    public GoogleMap mGoogleMap;
    public List<Theater> mTheaters;
    public List<Poi> mPois;
    public Movie mMovie;
    public Date mDateOnScreen;
    /**
     * Incremented on every refresh. Image callbacks capture the value at request time and add
     * their marker only if it is unchanged, so images from an older refresh do not land on a
     * cleared map.
     */
    private int mPoiGeneration;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        // Stays null on first creation, so the superclass gets a null bundle as usual.
        Bundle mapState = null;
        if (savedInstanceState != null) {
            final Bundle savedMapState = savedInstanceState.getBundle(KEY_MAP_STATE_BUNDLE);
            // Copies the whole saved state and then overlays the nested map bundle written by
            // onSaveInstanceState, so the superclass finds its own keys at the top level.
            mapState = new Bundle(savedInstanceState);

            if (savedMapState != null) {
                mapState.putAll(savedMapState);
            }
        }
        super.onCreate(mapState);
    }

    /**
     * Centres the camera on location at FIRST_ZOOM_LEVEL with zero tilt and zero bearing; location
     * must not be null.
     */
    public static GoogleMapOptions defaultGoogleMapOptions(final Location location, final boolean isLiteMode) {
        final GoogleMapOptions options = new GoogleMapOptions();
        options.camera(new CameraPosition(new LatLng(location.getLatitude(), location.getLongitude()), FIRST_ZOOM_LEVEL, 0, 0));
        options.liteMode(isLiteMode);
        return options;
    }


    private void initGoogleMap() {
        // The mini map is static: all gestures are off, and taps are routed to openFullscreenMap
        // instead.
        mGoogleMap.getUiSettings().setAllGesturesEnabled(false);
        mGoogleMap.getUiSettings().setScrollGesturesEnabled(false);

        // The my-location layer is enabled only when coarse location permission is granted, and
        // its button stays hidden.
        if (getContext().getPackageManager().checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, getContext().getPackageName()) == PackageManager.PERMISSION_GRANTED) {
            mGoogleMap.setMyLocationEnabled(true);
            mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
        }
        mGoogleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(final LatLng latLng) {
                openFullscreenMap();
            }
        });

        mGoogleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(final Marker marker) {
                openFullscreenMap();
                // Returning true consumes the click, so the default marker behaviour (info window
                // and camera move) does not run.
                return true;
            }
        });
    }

    public static MiniMapFragment newInstance(final Location location, final int from, final boolean isLiteMode) {
        final MiniMapFragment fr = new MiniMapFragment();
        final Bundle b = new Bundle();
        // "MapOptions" carries the GoogleMapOptions the map is created with; "from" is read back
        // in openFullscreenMap.
        b.putParcelable("MapOptions", defaultGoogleMapOptions(location, isLiteMode));
        b.putInt("from", from);
        fr.setArguments(b);
        return fr;
    }

    private void openFullscreenMap() {
        // Relies on arguments being set, which holds for instances made by newInstance.
        final int from = getArguments().getInt("from");
        // Opened from a movie: pass the movie and the displayed date along
        if (from == 2) {
            MapActivity.openMe(getContext(), getString(R.string.MAP_title), mTheaters, mPois, from, mMovie, mDateOnScreen);
        } else {
            MapActivity.openMe(getContext(), getString(R.string.MAP_title), mTheaters, mPois, from);
        }
    }

    /**
     * Clearing the map and redrawing both lists keeps the markers in step with whichever list was
     * just replaced. The generation bump invalidates poi images that are still loading.
     */
    private void refresh() {
        mPoiGeneration++;
        if (mGoogleMap != null) {
            mGoogleMap.clear();
        }
        refreshTheatersMarker();
        refreshPoisMarker();
    }

    private void refreshPoisMarker() {
        if (mGoogleMap != null && !IterUtil.isEmpty(mPois)) {
            // Snapshot of the generation for this pass, compared in onResourceReady.
            final int generation = mPoiGeneration;
            for (final Poi p : mPois) {

                // Image loads are started only while the activity is alive.
                if (!FragmentUtil.isActivityNullOrDestroyed(getActivity())) {
                    Glide.with(this)
                            .asBitmap()
                            .load(p.getThumbnail().getHref())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull final Bitmap resource, @Nullable final Transition<? super Bitmap> transition) {
                                    if (generation == mPoiGeneration) {
                                        // Markers appear one by one as each thumbnail finishes
                                        // loading, in no fixed order.
                                        mGoogleMap.addMarker(new MacDoMarkerOptions(getContext(), p, resource).marker());
                                    }
                                }
                            });
                }
            }
        }
    }


    private void refreshTheatersMarker() {

        if (mGoogleMap != null && !IterUtil.isEmpty(mTheaters)) {
            for (final Theater theater : mTheaters) {
                mGoogleMap.addMarker(new TheaterMarkerOptions(getContext(), theater).marker());
            }
        }
    }


    public void addTheatersMarker(final List<Theater> theaters) {
        this.mTheaters = theaters;
        refresh();
    }

    public void addPoiMarker(final List<Poi> pois) {
        this.mPois = pois;
        refresh();
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        mGoogleMap = googleMap;
        initGoogleMap();
        // Draws any theaters or pois that were set before the map was ready.
        refresh();
        // The analytics event fires only when pois are present and
        // LocalyticsTag.canSendMacdoEventAndConsume returns true.
        if (mGoogleMap != null && !IterUtil.isEmpty(mPois) && LocalyticsTag.canSendMacdoEventAndConsume()) {
            TagManager.loca().event("ExposedMcDonalds").tag();
        }
    }

    public void movie(final Movie movie) {
        // Only stored for openFullscreenMap; the map is not redrawn.
        this.mMovie = movie;
    }

    public void dateOnScreen(final Date dateOnScreen) {
        this.mDateOnScreen = dateOnScreen;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // The superclass writes into a fresh bundle that is then nested in outState, matching the
        // unpacking done in onCreate.
        final Bundle mapState = new Bundle();
        super.onSaveInstanceState(mapState);
        outState.putBundle(KEY_MAP_STATE_BUNDLE, mapState);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        // Setup waits for onMapReady; the map is requested here once the view exists.
        getMapAsync(this);
    }
}
