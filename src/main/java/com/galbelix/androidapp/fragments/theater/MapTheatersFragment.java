package com.galbelix.androidapp.fragments.theater;

import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.application.ACLocationManager;
import com.galbelix.androidapp.fragments.PoiDialogFragment;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidapp.utils.LocationUtils;
import com.galbelix.androidapp.utils.StringUtilsAc;
import com.galbelix.androidapp.utils.permissions.PermissionHelper;
import com.galbelix.androidsdk.model.Poi;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;

import fr.teltaria.android.application.DeviceData;
import fr.teltaria.android.query.HttpImageLoader;
import fr.teltaria.android.utils.LimitMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Map fragment showing theater and POI pins.
 * @see initMap() for creation
 */
public class MapTheatersFragment extends SupportMapFragment
        implements ACLocationManager.ACLocationListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnMapLoadedCallback,
        GoogleMap.OnMapClickListener, GoogleMap.OnCameraChangeListener
{

    public static final int MIN_ZOOM = 14;

    public static final String TAG = "MapTheatersFragment";

    /**
     * Geolocation behaviour : center user at start (and do not follow one), or center on markers or follow user
     */
    public enum GEOLOC_BEHAVIOUR
    {
        CENTER_USER, CENTER_MARKERS, FOLLOW_USER
    }

    ;

    public enum MAP_TYPE
    {
        MINI, FULL_SCREEN, MINI_UNIQUE
    }

    ;


    //default map center in Paris
    public static LatLng defaultLatLng = new LatLng(48.8612306, 2.354613);

    //currently selected marker
    public Marker markerFocused;

    // Current theaters displayed on pins
    public List<Theater> theaters = new ArrayList<>(10);

    //current pois
    public List<Poi> pois = new ArrayList<>(25);
    //pois icons cache, by thumbnail url
    public static Map<String, BitmapDescriptor> iconsPOI = new LimitMap<>(20);

    //last known zoom level
    public float previousZoomLevel = -1.0f;

    //set once a zoom change has been seen
    public boolean isZooming = false;

    //last location received
    public Location geolocLocation;
    public LatLng geolocLatLng;

    //last center computed for the viewport
    public LatLng currentUpdate;

    //vertical offset applied when centering the map
    public int customOffsetY = 0;

    //MINI_UNIQUE mode: move the camera once after the initial update
    public boolean needMoveMap = false;

    public static final int VISIBLE_MARKER_MINI = 2;

    //set while waiting for a location to center on
    public boolean requestingGeolocCenter = false;

    //flag to know that moveCamera through setMapViewport will trigger an automated onCameraChange
    public boolean isSettingMapViewport = false;

    public int mapId;

    public interface MapActionListener
    {
        void mapZoomed(float zoomLevelMapMove);

        void mapUnZoomed(float zoomLevelMapMove);

        void mapMoved();

        //theater is null if unselected
        boolean markerClicked(Theater t);
    }

    public MapActionListener mapListener;

    //map current type
    public MAP_TYPE mapType;

    public MapLoadedListener mapLoadedListener;

    public interface MapLoadedListener
    {
        void onMapLoaded();
    }

    //track markers related to theaters
    public Map<Marker, Theater> markers = new HashMap<>(25);
    //track poi markers
    public Map<Marker, Poi> markersPois = new HashMap<>(25);

    // set to true if a distance pin was requested but no geolocation was available at this time,
    // the standard pin is used and pins are rebuilt on the next location update
    public boolean pinUniqueInvalid = false;
    public boolean mapLoaded = false;

    //geolocBehavior
    public GEOLOC_BEHAVIOUR geolocBehaviour;

    //map instance, set once ready
    public GoogleMap mMap;

    //standard pin icon
    public BitmapDescriptor iconStandard;


    /**
     * Creation of the map. Specific geolocation behaviour and map type. Map will be contained in R.id.map
     * @param context the context
     * @param fragmentManager, use activity's one
     * @param geolocBehaviour @see GEOLOC_BEHAVIOUR
     * @param mapType @see MAP_TYPE
     * @return MapTheaterFragment object for option call.
     *
     */
    public static MapTheatersFragment initMap(Context context, FragmentManager fragmentManager,
            GEOLOC_BEHAVIOUR geolocBehaviour, MAP_TYPE mapType)
    {
        return initMap(context, fragmentManager, geolocBehaviour, mapType, R.id.map);
    }

    /**
     * Creation of the map with specific geolocation behaviour and map type. Map will be contained in a custom view id.
     * @param context the context
     * @param fragmentManager, use activity's one
     * @param geolocBehaviour @see GEOLOC_BEHAVIOUR
     * @param mapType @see MAP_TYPE
     * @param mapId the id of the container view
     * @return MapTheaterFragment object for option call.
     *
     */
    public static MapTheatersFragment initMap(Context context, FragmentManager fragmentManager,
            GEOLOC_BEHAVIOUR geolocBehaviour,
            MAP_TYPE mapType, int mapId)
    {

        MapTheatersFragment f = new MapTheatersFragment();

        Bundle b = new Bundle();
        // These arguments are only read in onMapReady, so geolocBehaviour and mapType stay null
        // until then, and isMini() is false.
        b.putSerializable("GEOLOC_BEHAVIOUR", geolocBehaviour);
        b.putSerializable("MAP_TYPE", mapType);
        f.setArguments(b);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(mapId, f);
        // commit() throws IllegalStateException once the activity state is saved. The fragment is
        // still returned and configured, but not attached.
        try {
        transaction.commit();
        } catch (IllegalStateException e){
            //cannot commit after saveInstanceState, ignored

        }
        f.mapId = mapId;

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        getMapAsync(new OnMapReadyCallback()
        {

            @Override
            public void onMapReady(GoogleMap googleMap)
            {


                mMap = googleMap;
                iconStandard = BitmapDescriptorFactory.fromResource(R.drawable.map_ic_pin);
                Bundle b = getArguments();
                geolocBehaviour = (GEOLOC_BEHAVIOUR) b.getSerializable("GEOLOC_BEHAVIOUR");
                mapType = (MAP_TYPE) b.getSerializable("MAP_TYPE");
                googleMap.setOnMapClickListener(MapTheatersFragment.this);

                googleMap.setOnMapLoadedCallback(MapTheatersFragment.this);
                googleMap.setOnMarkerClickListener(MapTheatersFragment.this);

                googleMap.setOnCameraChangeListener(MapTheatersFragment.this);

                UiSettings uiSettings = googleMap.getUiSettings();
                uiSettings.setMyLocationButtonEnabled(false);
                if (isMini())
                {
                    uiSettings.setAllGesturesEnabled(false);
                    uiSettings.setZoomControlsEnabled(false);
                }
                else
                {
                    uiSettings.setAllGesturesEnabled(true);
                    uiSettings.setZoomControlsEnabled(false);
                    googleMap.setOnMarkerClickListener(MapTheatersFragment.this);
                }

                // setMyLocationEnabled throws a SecurityException without location permission.
                if ( PermissionHelper.isLocationPermissionsGranted( getContext() ) ) {
                    googleMap.setMyLocationEnabled( true );
                }

                googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter()
                {
                    @Override
                    public View getInfoWindow(Marker marker)
                    {

                        // A non-null view from getInfoWindow replaces the whole info window, so
                        // getInfoContents is never used.
                        return getActivity().getLayoutInflater()
                                .inflate(R.layout.custom_info_window, null);
                    }

                    @Override
                    public View getInfoContents(Marker marker)
                    {
                        return null;
                    }
                });

                //center on last known location, or on the default center
                Location lastLoc = ACLocationManager.getInstance().getLastLocSynchronous();

                // The initial camera uses zoom 13 before any viewport is computed.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(lastLoc == null ? defaultLatLng : new LatLng(
                        lastLoc.getLatitude(), lastLoc.getLongitude()),13 ));
                // phones only
                if (!getResources().getBoolean(R.bool.isTablet) && mapLoadedListener != null)
                {
                    mapLoadedListener.onMapLoaded();
                }

            }
        });

        return v;
    }

    @Override
    public void onPause()
    {
        super.onPause();
        ACLocationManager.getInstance().removeListener(this);

    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (mapLoaded)
        {
            ACLocationManager.getInstance().requestLocation(getActivity(), this, true);
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    /**
     * Center the map on the user's location.
     */
    public void centerToGeolocation()
    {
        this.requestingGeolocCenter = true;
        ACLocationManager.getInstance().requestLocation(getActivity(), this, true);
    }

    public void setCustomOffsetY(int i)
    {
        customOffsetY = i;
    }

    public int getMapId()
    {
        return this.mapId;
    }

    /**
     * Move the map to the current viewport center shifted by the given offsets, keeping the current zoom.
     * @param zoomDelta unused
     * @param offsetX X offset in pixels
     * @param offsetY Y offset in pixels
     */
    public void animateLatLngZoom(float zoomDelta, int offsetX, int offsetY)
    {
        this.customOffsetY = offsetY;
        if (getMap() == null)
        {
            return;
        }
        float zoom = getMap().getCameraPosition().zoom;
        //stay at the same zoom
        getMap().moveCamera(CameraUpdateFactory.zoomTo(zoom));
        // Without a currentUpdate, the offset starts from the top-left corner.
        Point midPoint = new Point(0, 0);

        // refreshes currentUpdate
        getCameraUpdateFromViewPort();

        if (currentUpdate != null)
        {
            midPoint = getMap().getProjection().toScreenLocation(currentUpdate);
        }

        Point newPoint = new Point();
        // The viewport center is shifted on screen. For example, a center at (540, 800) with
        // offsetY 200 targets (540, 1000), so the content appears 200 px higher.
        newPoint.x = midPoint.x + offsetX;
        newPoint.y = midPoint.y + offsetY;
        LatLng newCenter = getMap().getProjection().fromScreenLocation(newPoint);
        //animate on the previous offset
        getMap().moveCamera(CameraUpdateFactory.zoomTo(zoom));
        getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(newCenter, zoom));

    }


    /**
     * Zoom or dezoom the existing camera by a step in parameter.
     * @param zoomDelta 1 or -1
     */
    public void animateZoom(float zoomDelta)
    {
        try
        {
            // Any failure, including a map that is not ready yet, is ignored.
            float zoom = getMap().getCameraPosition().zoom + zoomDelta;
            getMap().animateCamera(CameraUpdateFactory.zoomTo(zoom));
        }
        catch (Exception e) {

        }

    }

    /**
     * Access to internal map.
     * @return GoogleMap, null until the map is ready.
     *
     */
    private GoogleMap getMap()
    {
        return mMap;
    }


    /**
     * Get Update map for current rules & geoloc behaviour
     *
     */
    public CameraUpdate getCameraUpdateFromViewPort()
    {
        // Returns null until onMapLoaded() has run and the map is ready. Callers must handle null.
        if (!mapLoaded || getMap() == null){
            return null;
        }
        CameraUpdate mapUpdate = null;

        if (theaters.size() > 0)
        {

            // With no user location yet, the viewport always fits the markers, whatever the
            // behaviour.
            final boolean centerOnMarkers =
                    (this.geolocBehaviour == GEOLOC_BEHAVIOUR.CENTER_MARKERS || this.geolocLatLng == null);
            //mini maps only fit the closest theaters
            int size = Math.min((isMini() ? VISIBLE_MARKER_MINI : theaters.size()), theaters.size());
            //single theater centered on markers: center on it
            if (centerOnMarkers && size == 1)
            {
                Theater t = theaters.get(0);

                LatLng center = t.getGeoloc() != null ? t.getGeoloc().getLatLng() : geolocLatLng;
                if (center == null)
                {
                    return null;
                }

                needMoveMap = true;
                mapUpdate =
                        CameraUpdateFactory.newLatLngZoom(center,
                                MIN_ZOOM);
                currentUpdate = center;

            }
            else
            {

                Theater t;
                LatLngBounds.Builder builder = new LatLngBounds.Builder();

                for (int i = 0; i < size; ++i)
                {
                    t = theaters.get(i);

                    if (t.getGeoloc() != null)
                    {
                        builder.include(t.getGeoloc().getLatLng());
                    }
                }

                // Reached only when a user location is known and the behaviour is not
                // CENTER_MARKERS. In that case geolocLatLng is non-null for the fallback below.
                if (size == 1)
                {
                    try{
                    // LatLngBounds.Builder.build() throws when no point was included, i.e. when no
                    // counted theater has a geoloc.
                    mapUpdate = CameraUpdateFactory.newLatLngZoom(builder.build().getCenter(), 17f);
                    currentUpdate = builder.build().getCenter();

                    } catch (Exception e){
                        //no bounds could be built: fall back to user location
                        mapUpdate = CameraUpdateFactory.newLatLngZoom(geolocLatLng, MIN_ZOOM);
                        currentUpdate = geolocLatLng;
                    }
                }
                else
                {
                    //do bounds
                    try
                    {
                        // newLatLngBounds with padding needs the map to be laid out, which is why
                        // this method returns null until onMapLoaded() sets mapLoaded. The padding
                        // is 30 dp on each side.
                        mapUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(),
                                DeviceData.get().dipToPixels(30));

                        currentUpdate = builder.build().getCenter();

                    }
                    catch (Exception e)
                    {
                        //no bounds could be built: fall back to user location
                        mapUpdate = CameraUpdateFactory.newLatLngZoom(geolocLatLng, MIN_ZOOM);
                        currentUpdate = geolocLatLng;

                    }
                }
            }
            // Marks the next onCameraChange as caused by this update.
            isSettingMapViewport = true;

        }
        else
        {
            //no theater to fit.
            if (geolocLatLng == null)
            {
                return null;
            }
            mapUpdate = CameraUpdateFactory.newLatLngZoom(geolocLatLng, MIN_ZOOM);
            currentUpdate = geolocLatLng;

            isSettingMapViewport = true;
        }
        return mapUpdate;
    }

    /**
     * Center of the current visible map, or user's location if map is absent
     * @return LatLng related to map center
     */
    public LatLng getMapCenter()
    {
        // Falls back to the last known location when no map projection exists, and returns null if
        // there is none.
        if (getMap() == null || getMap().getProjection()==null){
            // fall back to the last known location
            Location lastLoc = ACLocationManager.getInstance().getLastLocSynchronous();
            if (lastLoc != null){
                return new LatLng(lastLoc.getLatitude(), lastLoc.getLongitude());
            }
            return null;
        }

        return getMap().getProjection().getVisibleRegion().latLngBounds.getCenter();
    }

    /**
     * Half of the smallest dimension of the visible map.
     * @return radius in KM, at least 1
     */
    public int getRadius(){
        LatLngBounds area=null;
        try {
            area =getMap().getProjection().getVisibleRegion().latLngBounds;
        } catch (Exception e){}
        if (area==null){
            return 1;
        }
        double radius=0;
        // The same longitude at both ends makes this the north-south span.
        float radius1=LocationUtils.distanceBetween(area.northeast.latitude,area.northeast.longitude,area.southwest.latitude,area.northeast.longitude);
        // The same latitude at both ends makes this the east-west span.
        float radius2=LocationUtils.distanceBetween(area.northeast.latitude,area.northeast.longitude,area.northeast.latitude,area.southwest.longitude);

        // Takes half of the shorter visible span, in km. For example, a region 4000 m tall and
        // 6000 m wide gives 2000 m, i.e. 2. Any span under 2 km truncates to 0 and is raised to 1.
        radius=Math.min(radius1,radius2)/2 /1000;
        return Math.max((int)radius,1);

    }

    //ACLocationManager
    @Override
    public void locationChanged(Location location)
    {
        this.geolocLocation = location;
        geolocLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        currentUpdate = geolocLatLng;
        // resort and put closer the unsorted theaters

        Collections.sort(theaters, theaterSorter);
        //check if we are in unique mode, &pin missing

        if (mapType == MAP_TYPE.MINI_UNIQUE && theaters.size() > 0 && pinUniqueInvalid)
        {
            // Rebuilds the pins so the distance icon replaces the standard pin that was used while
            // no location was known.
            // A copy is taken first, because removeAllPins() clears this.theaters. Passing
            // the field itself would add an empty list.
            List<Theater> uniqueTheaters = new ArrayList<>(theaters);
            removeAllPins();
            addTheatersPin(uniqueTheaters);

        }


        if (requestingGeolocCenter)
        {

            this.requestingGeolocCenter = false;

            // Keeps the current zoom. The flag is reset first so later updates follow
            // geolocBehaviour.
            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(geolocLatLng,getMap().getCameraPosition().zoom );


            getMap().moveCamera(update);

        }
        else
        {
            if (this.geolocBehaviour == GEOLOC_BEHAVIOUR.FOLLOW_USER)
            {
                //initial zooming/bounding
                setMapViewport();

            }
            else if (this.geolocBehaviour == GEOLOC_BEHAVIOUR.CENTER_USER)
            {
                // Center user once - remove listener.
                ACLocationManager.getInstance().removeListener(this);

                setMapViewport();
            }
        }
    }

    @Override
    public void locationTimeout()
    {
    }


    @Override
    public boolean onMarkerClick(Marker marker)
    {
        if (!isAdded())
        {
            return false;
        }
        // Mini maps treat any pin tap as a map tap. Returning true stops the map's default marker
        // behaviour.
        if (mapType == MAP_TYPE.MINI || mapType == MAP_TYPE.MINI_UNIQUE)
        {
            //cannot click on MINI
            onMapClick(marker.getPosition());
            return true;
        }

        Theater t = markers.get(marker);

        if (t == null)
        {
            Poi poi = markersPois.get(marker);

            if (poi != null)
            {
                DialogFragment poiFragment = PoiDialogFragment.getInstance(poi);

                TagManager.ga().event(Category.AD, "McDo").label("McDo_Clic").tag();

                poiFragment.show(getActivity().getFragmentManager(), "dialog");

            }
            // POI taps, and taps on markers known to neither map, are consumed without changing
            // the focused pin.
            return true;
        }

        // The previous focus gets the standard pin back before the new one is set.
        resetOtherIcons();

        marker.setIcon(createDistanceMarkerIcon(t));
        marker.showInfoWindow();
        markerFocused = marker;
        TagManager.ga().event(Category.UX, "Clic").label("Pin_Map").tag();

        if (mapListener != null)
        {
            // The listener's result decides whether the map's default marker behaviour also runs.
            return mapListener.markerClicked(t);
        }
        return true;
    }


    /**
     * Setter for map action listener
     *
     */
    public void setMapListener(MapActionListener listener)
    {
        this.mapListener = listener;
    }

    public void setMapLoadedListener(MapLoadedListener listener)
    {
        this.mapLoadedListener = listener;
    }

    public void setOnClickListener(GoogleMap.OnMapClickListener listener){
        mainClick=listener;
    }

    // Sort theaters by distance to the user's location
    public Comparator<Theater> theaterSorter = new Comparator<Theater>()
    {
        @Override
        public int compare(Theater lhs, Theater rhs)
        {
            if( lhs!=null && lhs.getGeoloc()!=null && lhs.getGeoloc().getLocation()!=null ) {
                if ( rhs!=null && rhs.getGeoloc()!=null && rhs.getGeoloc().getLocation()!=null ) {
                    // The distances in metres are compared directly. geolocLocation must
                    // already be set; both callers sort only after it is known.
                    return Float.compare(geolocLocation.distanceTo(lhs.getGeoloc().getLocation()),
                            geolocLocation.distanceTo(rhs.getGeoloc().getLocation())
                    );
                }
                else {
                    //theaters without location go last
                    return -1;
                }
            }
            else if ( rhs!=null && rhs.getGeoloc()!=null && rhs.getGeoloc().getLocation()!=null ) {
                //theaters without location go last
                return 1;
            }
            else {
                return 0;
            }
        }
    };


    //create custom pin showing the distance to the theater
    private BitmapDescriptor createDistanceMarkerIcon(Theater t)
    {
        if (!isAdded() || getMap() == null) {
            //not attached or no map - return the standard icon
            if (iconStandard == null) {
                iconStandard = BitmapDescriptorFactory.fromResource(R.drawable.map_ic_pin);
            }
            return iconStandard;

        }
        //use the last geolocation, or the last known location, otherwise fall back to the standard pin

        Location currentLoc = geolocLocation == null ?
                ACLocationManager.getInstance().getLastLocSynchronous() : geolocLocation;
        if (currentLoc == null) {

            // Makes locationChanged() rebuild MINI_UNIQUE pins once a location arrives.
            pinUniqueInvalid = true;

            return iconStandard;
        }

        Bitmap bm =
                BitmapFactory.decodeResource(getResources(), R.drawable.map_ic_pin_pressed);

        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Bitmap resultBm = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), config);
        Canvas canvas = new Canvas(resultBm);

        if (t.getGeoloc() != null && t.getGeoloc().getLocation()!=null )
        {
            String dist =
                    StringUtilsAc.distanceStringFromMDouble((int) currentLoc.distanceTo(t.getGeoloc().getLocation()));

            //text scale factor
            float factor = DeviceData.get().getScaleDensity() / 3f;


            Paint paint = new Paint();
            // Text scales with density relative to 3. A scale density of 3 gives 32 px; 2 gives 21
            // px (21.33 truncated).
            paint.setTextSize((int) (32f * factor));
            paint.setColor(Color.RED);
            paint.setTypeface(Typeface.DEFAULT_BOLD);

            // text is centered horizontally, and vertically inside a band of height yc

            Paint.FontMetrics fm = paint.getFontMetrics();
            double textHeight = -fm.ascent + fm.leading;
            float yc = 39f * factor;
            // get position of text's baseline
            int x = (bm.getWidth() - (int)paint.measureText(dist)) >> 1;
            // The baseline sits inside a band of height yc starting 80*factor from the top. At
            // factor 1 with a 30 px text height: 80 + (39 - 30)/2 + 30 = 114.
            int y = (int) (80 * factor + (yc - textHeight) / 2 + textHeight);
            canvas.drawBitmap(bm, 0, 0, paint);

            canvas.drawText(
                    dist, x, y, paint);
        }


        return BitmapDescriptorFactory.fromBitmap(resultBm);
    }


    /**
     * Remove all pins from map.
     *
     */
    public void removeAllPins()
    {
        for (Marker m : markers.keySet())
        {
            m.remove();
        }
        //remove poi pins as well
        removePoiPin();
        theaters.clear();
        markers.clear();
        // Cleared so no removed marker gets its icon reset later.
        markerFocused = null;
    }

    /**
     * Add theater pin on map
     *
     */
    public void addTheaterPin(Theater theater)
    {
        List<Theater> newPin = new ArrayList<>(1);
        newPin.add(theater);
        addTheatersPin(newPin);
    }

    /**
     * Add theaters pin on map.
     *
     */
    public void addTheatersPin(List<Theater> theaters)
    {
        this.theaters.addAll(theaters);
        //sort by distance if location is known
        if (geolocLocation != null)
        {
            Collections.sort(this.theaters, theaterSorter);

        }

        if (getActivity() != null && isAdded())
        {
            // Posted to the UI thread so callers may add pins from any thread. getMapAsync defers
            // the build until the map is ready.
            getActivity().runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    getMapAsync(new OnMapReadyCallback()
                    {
                        @Override
                        public void onMapReady(GoogleMap googleMap)
                        {
                            // This is the parameter list, not the field, so only the pins just
                            // added are built.
                            buildTheatersPin(theaters);
                            setMapViewport();
                        }
                    });
                }
            });
        }
        else
        {
            // Off-screen: pins are built only if a map exists; otherwise onMapLoaded() builds them
            // from the field.
            if (getMap() == null)
            {
                return;
            }
            buildTheatersPin(theaters);
            setMapViewport();
        }


    }

    /**
     * Add pois pin
     *
     */
    public void addPoiPins(List<Poi> poiList)
    {
        // Premium users see no POIs, and nothing is queued.
        if( PremiumManager.hideAds() ){
            return;
        }
        else if (poiList == null)
        {
            return;
        }
        this.pois.addAll(poiList);

        if (getActivity() != null && isAdded())
        {
            getActivity().runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    getMapAsync(new OnMapReadyCallback()
                    {
                        @Override
                        public void onMapReady(GoogleMap googleMap)
                        {

                            buildPoiPin(pois);

                        }
                    });
                }
            });
        }
        else
        {
            buildPoiPin(this.pois);

        }

    }

    /**
     * Remove theater pins from map
     *
     */
    public void removeTheatersPin()
    {
        if (theaters == null)
        {
            return;
        }
        for (Marker m : markers.keySet())
        {
            m.remove();
        }
        theaters.clear();
        markers.clear();
        markerFocused = null;
    }

    /**
     * Remove POI pin from map
     *
     */
    public void removePoiPin()
    {

        for (Marker m : markersPois.keySet())
        {
            m.remove();
        }
        markersPois.clear();
    }

    public void removePoiPins()
    {
        if (pois == null)
        {
            return;
        }
        for (Marker m : markersPois.keySet())
        {
            m.remove();
        }
        markersPois.clear();
        pois.clear();
    }


    /**
     * Build an optimal viewport according theatres markers
     *
     */
    public void setMapViewport()
    {

        if (getMap() == null)
        {
            return;
        }
        final CameraUpdate update = getCameraUpdateFromViewPort();


        if (update != null)
        {
            getMap().moveCamera(update);
            if (this.customOffsetY != 0)
            {
                // The vertical offset is applied after every viewport change so the content clears
                // overlapping UI.
                this.animateLatLngZoom(-1, 0, this.customOffsetY);
            }
        }

    }


    private void buildTheatersPin(final List<Theater> theaters)
    {

        //add possible pins
        if (!isAdded())
        {
            return;
        }

        for (Theater t : theaters)
        {
            if (t == null || t.getGeoloc() == null)
            {
                continue;
            }

            LatLng latLng = t.getGeoloc().getLatLng();

            String address = t.getFullAddress();

            BitmapDescriptor currentPin = this.iconStandard;
            // set distance marker on MINI_UNIQUE or if has only one pin
            if (this.mapType == MAP_TYPE.MINI_UNIQUE || theaters.size() == 1)
            {
                currentPin = createDistanceMarkerIcon(t);
            }

            Marker marker = getMap().addMarker(
                    new MarkerOptions()
                            .title(t.getName())
                            .snippet(address)

                            .position(latLng)
                            .icon(currentPin));

            markers.put(marker, t);
            // A lone theater is reported to the listener as if its pin had been clicked.
            if (theaters.size() == 1 && this.mapListener != null)
            {
                this.mapListener.markerClicked(t);
            }

        }

        setMapViewport();
    }

    private void buildPoiPin(List<Poi> poiList)
    {

        LatLng latLng;


        for (final Poi p : poiList)
        {
            if (p == null || p.getThumbnail() == null || p.getGeoloc() == null)
            {
                continue;
            }

            latLng = p.getGeoloc().getLatLng();

            String s = p.getFullAddress();

            BitmapDescriptor currentIcon = iconsPOI.get(p.getThumbnail().getHref());

            final MarkerOptions markerOptions =
                    new MarkerOptions().title(p.getName()).snippet(s).position(latLng);

            if (currentIcon == null)
            {
                HttpImageLoader.get().getLoaderPNG()
                        .get(p.getThumbnail().getHref(), new ImageLoader.ImageListener()
                        {
                            @Override
                            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate)
                            {
                                // Volley's ImageLoader can call onResponse first with a null
                                // bitmap while the image loads. A zero width would also divide by
                                // zero below.
                                if (response.getBitmap() == null
                                    || response.getBitmap().getWidth() == 0)
                                {
                                    return;
                                }

                                // The icon is scaled to 25 dp wide, keeping the aspect ratio. For
                                // example, at 75 px per 25 dp a 60x40 image becomes 75x50.
                                int xDP = DeviceData.get().dipToPixels(25);
                                int yDP = xDP * response.getBitmap().getHeight()
                                    / response.getBitmap().getWidth();

                                final BitmapDescriptor currentIcon =
                                    BitmapDescriptorFactory.fromBitmap(Bitmap
                                        .createScaledBitmap(response.getBitmap(), xDP,
                                            yDP, true));

                                // The cache is keyed by thumbnail URL and is static, so it is
                                // shared by every map instance.
                                iconsPOI.put(p.getThumbnail().getHref(),
                                    currentIcon);
                                // The response can arrive after the fragment is detached. The icon
                                // stays cached, but no marker is added then.
                                if (getActivity() != null && getMap() != null
                                    && !markersPois.containsValue(p))
                                {
                                    Marker m =
                                        getMap().addMarker(
                                            markerOptions.icon(currentIcon));
                                    markersPois.put(m, p);
                                }
                            }

                            @Override
                            public void onErrorResponse(VolleyError error)
                            {
                                // silent
                            }
                        });
            }

            else
            {

                if (getMap() != null && !markersPois.containsValue(p))
                {
                    Marker m = getMap().addMarker(markerOptions.icon(currentIcon));
                    markersPois.put(m, p);
                }
            }
        }
    }


    private boolean isMini()
    {
        return this.mapType == MAP_TYPE.MINI_UNIQUE || this.mapType == MAP_TYPE.MINI;
    }

    //OnMapClickListener
    public GoogleMap.OnMapClickListener mainClick;
    @Override
    public void onMapClick(LatLng position)
    {

        //to keep distinction between marker unselected/ event
        resetOtherIcons();
        if (mapListener != null)
        {
            mapListener.markerClicked(null);
        }

        if (mainClick != null)
        {
            mainClick.onMapClick(position);
        }
    }

    private void resetOtherIcons()
    {
        //no reset if pin unique
        if (mapType == MAP_TYPE.MINI_UNIQUE)
        {
            return;
        }

        if (markerFocused != null)
        {
            markerFocused.setIcon(iconStandard);
            markerFocused = null;

        }

    }

    // OnMapLoadedCallback
    @Override
    public void onMapLoaded()
    {
        mapLoaded = true;
        // This registers for location updates; onPause() removes the listener.
        ACLocationManager.getInstance().requestLocation(getActivity(), this, true);

        // CENTER_MARKERS fits the markers now. The other behaviours wait for the first location in
        // locationChanged().
        if (this.geolocBehaviour != GEOLOC_BEHAVIOUR.CENTER_USER
                && this.geolocBehaviour != GEOLOC_BEHAVIOUR.FOLLOW_USER)
        {
            setMapViewport();
        }

        //theaters added before the map was loaded
        if (theaters.size() > 0 && markers.size() == 0)
        {
            buildTheatersPin(theaters);
        }

        //pois added before the map was loaded
        if (pois.size() > 0 && markersPois.size() == 0)
        {
            buildPoiPin(pois);

        }


    }

    // OnCameraChangeListener: map bounds moved
    @Override
    public void onCameraChange(CameraPosition cameraPosition)
    {
        // MINI_UNIQUE with a single theater: getCameraUpdateFromViewPort() set needMoveMap when it
        // centered on that theater. The camera is re-centered on the point a quarter of the view
        // height from the top, so the pin ends up three quarters down. For example, in an 800 px
        // tall view the new center is y=200 and the theater lands at y=600.
        if (mapType == MAP_TYPE.MINI_UNIQUE && needMoveMap)
        {
            // Cleared before moveCamera, because that move fires onCameraChange again and must not
            // repeat this shift.
            needMoveMap = false;

            if (getView() != null)
            {
                Point p =
                        new Point(getView().getWidth() / 2, getView().getHeight() / 4);

                LatLng l = getMap().getProjection().fromScreenLocation( p );

                CameraUpdate c =
                        CameraUpdateFactory.newLatLngZoom(l, MIN_ZOOM);
                getMap().moveCamera( c );
            }
        }

        if (mapListener != null)
        { //ignore the camera change triggered by setMapViewport
            if (isSettingMapViewport)
            {
                // The flag is consumed by the first camera change that follows setMapViewport(),
                // so that programmatic move is not reported as a user zoom or pan. It is cleared
                // only here, and only while a listener is set.
                isSettingMapViewport = false;
            }
            else
            {
                //report zoom changes, then the move
                if (previousZoomLevel != cameraPosition.zoom)
                {
                    isZooming = true;
                    if (previousZoomLevel > cameraPosition.zoom)
                    {
                        mapListener.mapUnZoomed(cameraPosition.zoom);
                    }
                    else
                    {
                        mapListener.mapZoomed(cameraPosition.zoom);

                    }
                }

                previousZoomLevel = cameraPosition.zoom;
                mapListener.mapMoved();

            }


        }

    }
}
