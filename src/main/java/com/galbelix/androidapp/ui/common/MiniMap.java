/*
 * Small map view showing theater and POI markers with gestures turned off; any tap on the map or a
 * marker opens the full-screen MapActivity with the same data. Construction sets the camera and
 * lite mode, then waits for the map asynchronously. Marker lists and location may be set before
 * the map is ready, and onMapReady then sets up the UI, draws markers and moves the camera.
 * Afterwards setLocation moves the camera directly, but new markers appear only when refresh is
 * called.
 */
package com.galbelix.androidapp.ui.common;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.map.MapActivity;
import com.galbelix.androidapp.ui.map.TheaterMarkerOptions;
import com.galbelix.androidapp.ui.map.macdo.MacDoMarkerOptions;
import com.galbelix.androidapp.utils.GlideChecker;
import com.galbelix.androidsdk.model.Poi;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.gardenor.util.collection.IterUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MiniMap extends MapView implements OnMapReadyCallback {
	/**
	 * Zoom used for every camera position this class builds.
	 */
	public static final int FIRST_ZOOM_LEVEL = 13;

	public Location mLocation;

	public List<Theater> mTheaters;
	public List<Poi> mPois;
	public GoogleMap mGoogleMap;

	public Movie mMovie;
	public Date mDateOnScreen;

	/**
	 * Passed on to MapActivity; when it is 2, the movie and screen date are passed as well.
	 */
	public int mFrom;

	/**
	 * Constructor
	 *
	 * @param pContext     context
	 * @param pLocation    the location to center the map
	 * @param useLightMode set to true to use lite mode, false for standard behavior of map
	 */
	public MiniMap(Context pContext, @Nullable Location pLocation, int from, boolean useLightMode) {
		// The options are built by a static helper because they must exist before the superclass
		// constructor runs.
		super(pContext, defaultGoogleMapOptions(pLocation, useLightMode));
		mFrom = from;
		// mGoogleMap stays null until onMapReady, which is why the methods here check it for null.
		getMapAsync(this);
	}

	public static CameraPosition createCameraPosition(@NonNull Location pLocation) {
		return new CameraPosition(new LatLng(pLocation.getLatitude(), pLocation.getLongitude()), FIRST_ZOOM_LEVEL, 0, 0);
	}

	public static GoogleMapOptions defaultGoogleMapOptions(@Nullable Location pLocation, boolean useLightMode) {
		GoogleMapOptions options = new GoogleMapOptions();

		// Without a location the map opens on its default camera until setLocation is called.
		if (pLocation != null) {
			options.camera(createCameraPosition(pLocation));
		}

		options.mapToolbarEnabled(false);
		options.liteMode(useLightMode);

		return options;
	}

	private void initGoogleMap() {
		// Gestures are off so the map stays still, while the click listeners below still get taps.
		mGoogleMap.getUiSettings().setAllGesturesEnabled(false);
		mGoogleMap.getUiSettings().setScrollGesturesEnabled(false);
		// The my-location dot is shown only when coarse location permission is granted; its button
		// stays hidden.
		if (getContext().getPackageManager()
		                .checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, getContext().getPackageName())
				== PackageManager.PERMISSION_GRANTED) {
			mGoogleMap.setMyLocationEnabled(true);
			mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
		}
		mGoogleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
			@Override
			public void onMapClick(LatLng pLatLng) {
				openFullscreenMap();
			}
		});
		mGoogleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
			@Override
			public boolean onMarkerClick(Marker pMarker) {
				openFullscreenMap();
				// Returning true consumes the event, so the default marker behavior (info window,
				// camera centering) does not run.
				return true;
			}
		});
	}

	private void moveToLocation() {
		if (mLocation != null && mGoogleMap != null) {
			mGoogleMap.moveCamera(CameraUpdateFactory.newCameraPosition(createCameraPosition(mLocation)));
		}
	}

	private void openFullscreenMap() {
		if (mFrom == 2) {
			MapActivity.openMe(getContext(), getContext().getString(R.string.MAP_title), mTheaters, mPois, mFrom, mMovie, mDateOnScreen);
		} else {
			MapActivity.openMe(getContext(), getContext().getString(R.string.MAP_title), mTheaters, mPois, mFrom);
		}
	}

	private void refreshPoisMarker() {
		// Each thumbnail is loaded asynchronously and its marker is added when the bitmap arrives,
		// so POI markers can appear after refresh returns and in any order.
		if (mGoogleMap == null || IterUtil.isEmpty(mPois) || !GlideChecker.canLoad(getContext())) {
			return;
		}

		for (final Poi poi : mPois) {
			Glide.with(getContext())
			     .asBitmap()
			     .load(poi.getThumbnail().getHref())
			     .into(new SimpleTarget<Bitmap>() {

				     @Override
				     public void onResourceReady(@NonNull Bitmap pResource, @Nullable Transition<? super Bitmap> transition) {
					     mGoogleMap.addMarker(new MacDoMarkerOptions(getContext(), poi, pResource).marker());
				     }
			     });
		}
	}

	private void refreshTheatersMarker() {
		if (mGoogleMap == null || IterUtil.isEmpty(mTheaters)) {
			return;
		}

		for (final Theater theater : mTheaters) {
			mGoogleMap.addMarker(new TheaterMarkerOptions(getContext(), theater).marker());
		}
	}

	public void addPoiMarker(List<Poi> pPois) {
		if (pPois != null) {
			// Copied so that clear() never empties the caller's list; null keeps the previous
			// list. Nothing is drawn until refresh.
			mPois = new ArrayList<>(pPois);
		}
	}

	public void addTheatersMarker(List<Theater> pTheaters) {
		if (pTheaters != null) {
			mTheaters = new ArrayList<>(pTheaters);
		}
	}

	/**
	 * Empties both lists and removes every marker from the map.
	 */
	public void clear() {
		if (mTheaters != null) {
			mTheaters.clear();
		}
		if (mPois != null) {
			mPois.clear();
		}
		if (mGoogleMap != null) {
			mGoogleMap.clear();
		}
	}

	public void dateOnScreen(Date pDateOnScreen) {
		this.mDateOnScreen = pDateOnScreen;
	}

	public boolean hasPins() {
		return !IterUtil.isEmpty(mTheaters) || !IterUtil.isEmpty(mPois);
	}

	public void movie(Movie pMovie) {
		this.mMovie = pMovie;
	}

	@Override
	public void onMapReady(GoogleMap pGoogleMap) {
		mGoogleMap = pGoogleMap;

		initGoogleMap();
		// Markers are drawn before the camera moves to any stored location.
		refresh();
		moveToLocation();
	}

	/**
	 * Adds markers without removing old ones, so calling it twice without clear() draws each
	 * marker twice.
	 */
	public void refresh() {
		refreshPoisMarker();
		refreshTheatersMarker();
	}

	public void setLocation(Location pLocation) {
		mLocation = pLocation;
		moveToLocation();
	}
}
