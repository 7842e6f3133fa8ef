/*
 * Builds the theaters block of the home screen: a header with a proximity button and a "my
 * theaters" button, and a list of at most three theater cells. Logged-in users see their favorite
 * theaters, reordered by visit counts stored in preferences. Logged-out users see theaters fetched
 * from a list of most-visited ids. Location fixes from ACLocationManager are stored in
 * mLastLocation, which sets the proximity label and icon and, for a logged-in user, starts a
 * nearby-theaters query. Login callbacks and the local "Theater_refresh_bam_event" broadcast
 * launch the queries again, and each result arrives in a QueryCallback that writes into the views
 * built in onCreateView.
 */
package com.galbelix.androidapp.fragments.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.adapters.cells.TheaterCellBuilderHelper;
import com.galbelix.androidapp.ads.ope.DDayOpe;
import com.galbelix.androidapp.application.ACLocationManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.tablet.callback.LoginCheckCallback;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidapp.ui.home.TheaterNearByActivity;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.utils.permissions.PermissionBroadcastReceiver;
import com.galbelix.androidapp.utils.permissions.PermissionCallback;
import com.galbelix.androidapp.utils.permissions.PermissionHelper;
import com.galbelix.androidsdk.app.LoginManager;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.SocialBean;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.model.theaters.VisitedTheater;
import com.galbelix.androidsdk.queries.TheaterQueries;
import com.galbelix.androidsdk.queries.UserTheaterQueries;
import com.galbelix.archibien.app.theater.activity.MACTheatersActivity;
import com.galbelix.archibien.base.network.login.MACLoginManager;
import com.galbelix.archibien.old.alerting.UserPreferences;
import com.galbelix.archibien.old.data.DataManager;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.util.location.LocationUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens for login changes through onLoginFinished and for location through locationChanged and
 * locationTimeout; both listeners are registered from the fragment's own lifecycle methods.
 */
public class SectionSeancesFragment extends Fragment implements LoginManager.LoginCallBack, ACLocationManager.ACLocationListener {

    /**
     * Caps only the count shown in the "my theaters" label: 25 favorites give "(20+)", while 7
     * give "(7)".
     */
    public final int NUMBERS_OF_THEATERS_MAX_SHOW = 20;

    /**
     * Number of theater cells drawn, and the count passed when loading most-visited theater ids.
     */
    public static final int NUMBERS_OF_THEATERS = 3;

    /**
     * Copy of the DataManager timestamp taken when mMostVisitedTheaters was last loaded;
     * shouldUpdateMostVisitedTheaters compares the two to spot a newer list.
     */
    public long mMostVisitedTheatersUpdateTime = 0l;

    /**
     * Stays null until locationChanged delivers a fix; while null, no nearby query runs and the
     * proximity button falls back to search.
     */
    public Location mLastLocation = null;

    // queries ids
    public int myTheaterQueryId = VolleyHelper.getUniqueQueryId();
    /**
     * Matched in proximityCallback, so a result carrying another id leaves the label alone.
     */
    public int proximityQueryId = VolleyHelper.getUniqueQueryId();
    /**
     * Id for the most-visited query; mMostVisitedCallback does not compare it.
     */
    public int mQIDMostVisitedTheaters = VolleyHelper.getUniqueQueryId();

    // views
    public View buttonProximite;
    public View buttonMesCinemas;

    /**
     * Theater ids, not Theater objects, passed to TheaterQueries.getTheaters; null until
     * updateMostVisitedTheaters runs.
     */
    public List<String> mMostVisitedTheaters;

    /**
     * Held so the receiver can be unregistered on a repeated click, after its callback fires, or
     * in onStop.
     */
    public PermissionBroadcastReceiver mPermissionReceiver;

    /**
     * Callback login click
     */
    public View.OnClickListener connectClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ActivityOpener.openLogin(getActivity());
        }
    };

    public View.OnClickListener laterClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Enables and activates the "my theaters" button, hides the disconnected layout and
            // stores false through setShowConnectedPopup.
            buttonMesCinemas.setEnabled(true);
            buttonMesCinemas.setActivated(true);

            disconnectedLayout.setVisibility(View.GONE);
            UserPreferences.setShowConnectedPopup(false);
        }
    };

    public View.OnClickListener proximityClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A click can arrive after the fragment has been detached, and the permission helpers
            // below need a live activity.
            if (getActivity() == null) {
                return;
            }

            FragmentActivity activity = getActivity();

            // Permission granted with a known fix opens the nearby list; granted without a fix yet
            // opens search; not granted asks for permission and waits for the broadcast.
            if (PermissionHelper.isLocationPermissionsGranted(activity)) {

                if (mLastLocation != null) {
                    openProximity();
                } else {
                    openSearch();
                }

            } else {
                PermissionHelper.requestLocationPermissions(activity, R.string.PERMISSION_geoloc_proximite_popup, R.drawable.puce_prox);

                // Drops the receiver from an earlier click, so repeated clicks never leave two
                // receivers registered.
                if (mPermissionReceiver != null) {
                    PermissionHelper.unregisterLocationPermissionReceiver(activity, mPermissionReceiver);
                }

                // A grant opens the nearby screen even if mLastLocation is still null; a refusal
                // opens search. The receiver then unregisters itself.
                mPermissionReceiver = PermissionHelper.registerLocationPermissionReceiver(activity, new PermissionCallback() {
                    @Override
                    public void onPermissionGranted(boolean isGranted) {
                        if (isGranted) {
                            openProximity();
                        } else {
                            openSearch();
                        }

                        PermissionHelper.unregisterLocationPermissionReceiver(getActivity(), mPermissionReceiver);
                    }
                });

            }
        }
    };

    public LoginCheckCallback mesCinemasClickListener = new LoginCheckCallback(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Guards against a click that lands after the fragment has been detached.
            if(getActivity() != null) {
                MACTheatersActivity.startActivity(getActivity());
            }
        }
    });

    public View mContainer;

    // theaters views
    public LinearLayout theatersLayout;

    // disconnected views
    public ViewGroup disconnectedLayout;

    public List<Theater> proximity;

    public ViewGroup mTitleBlock;

    public TextView myTheatersText;

    public TextView proximityText;

    public QueryCallback<FeedGeneric> myTheatersCallback = new QueryCallback<FeedGeneric>() {

        @Override
        public void onQueryFinished(int queryId, QueryResultInfo info, FeedGeneric result) {
            // fragment detached
            if (getActivity() == null) {
                return;
            }

            // The plain label is set before the id check, so each finished query clears any count
            // left from an earlier result.
            myTheatersText.setText(getResources().getString(R.string.MOVIE_mytheaters));

            if (queryId != myTheaterQueryId) {
                return;
            }

            if (info.isSuccess()) {
                if (result != null && result.getSocialBeans() != null) {

                    ArrayList<Theater> theaters = new ArrayList<>();

                    // Only Theater beans are counted; any other SocialBean kinds in the feed are
                    // skipped.
                    for (SocialBean mb : result.getSocialBeans()) {
                        if (mb instanceof Theater) {
                            theaters.add((Theater) mb);
                        }
                    }

                    String plusStr = "";

                    if (theaters.size() > NUMBERS_OF_THEATERS_MAX_SHOW) {
                        plusStr = "+";
                    }

                    int theaterCount = Math.min(theaters.size(), NUMBERS_OF_THEATERS_MAX_SHOW);

                    myTheatersText.setText(getResources().getString(R.string.MOVIE_mytheaters) + " (" + theaterCount + plusStr + ")");

                    // The unfiltered beans are passed on, and showLastMyTheaters filters them
                    // again itself.
                    showLastMyTheaters(result.getSocialBeans());

                } else {
                    // A success with no beans hides the cells and shows the label without a count.
                    myTheatersText.setText(getResources().getString(R.string.MOVIE_mytheaters));
                    theatersLayout.setVisibility(View.GONE);
                }
            }
        }
    };

    public QueryCallback<FeedGeneric> proximityCallback = new QueryCallback<FeedGeneric>() {

        @Override
        public void onQueryFinished(int queryId, QueryResultInfo info, FeedGeneric result) {

            // fragment detached
            if (getActivity() == null) {
                return;
            }

            // avoid affecting the wrong query
            if (queryId != proximityQueryId) {
                return;
            }

            if (info.isSuccess()) {
                if (result != null) {
                    String plusStr = "";
                    // More result than expected , print plus
                    if (result.getTotalResults() > result.getBeans().size()) {
                        plusStr = "+";
                    }
                    // A non-empty proximity list makes updateProximityButton return early, so this
                    // label and icon stay in place.
                    proximity = result.getTheater();
                    proximityText.setText(getResources().getString(R.string.MOVIE_shownear) + " (" + result.getBeans().size() + plusStr + ")");
                    proximityText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.picto_picker, 0, 0, 0);
                }

            }
        }
    };

    public QueryCallback<FeedGeneric> mMostVisitedCallback = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo info, FeedGeneric result) {
            // No detach check happens here; displayTheatersList returns early when the fragment is
            // not added.
            if (info.isSuccess() && result != null) {
                displayTheatersList(result.getTheater(), TheaterCellBuilderHelper.HomeTheaterCellType.HISTORY);
            }
        }
    };

    /**
     * Display the user's theaters
     *
     * @param theaterSocialBeans SocialBean results of the my theaters query
     */
    public void showLastMyTheaters(List<SocialBean> theaterSocialBeans) {
        // fragment detached
        if (!isAdded()) {
            return;
        }

        // Keeps only the Theater beans, in the order the feed returned them.
        List<Theater> theaters = new ArrayList<>();

        for (SocialBean mb : theaterSocialBeans) {
            if (mb instanceof Theater) {
                theaters.add((Theater) mb);
            }
        }

        // Visit counts are a JSON object mapping a theater id to an integer count, such as
        // {"a":5,"b":2}, matched against Theater.getId below.
        String theatersVisited = UserPreferences.getMostVisitedTheaters();
        ArrayList<Theater> theatersSorted = new ArrayList<>();

        List<Theater> lastTheaters;
        if (theatersVisited != null) {
            // need sorted
            ArrayList<VisitedTheater> visitedTheaterList = new ArrayList<>();

            // If parsing fails partway, the entries read before the error stay in
            // visitedTheaterList and are still used for sorting.
            try {
                JSONObject json = new JSONObject(theatersVisited);
                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String theater = keys.next();
                    int times = json.getInt(theater);
                    VisitedTheater tm = new VisitedTheater(times, theater);
                    visitedTheaterList.add(tm);
                }
            } catch (JSONException e) {
                // Unable to read theaters from user preferences, use default behaviour.
            }

            // Each matching theater is moved to the front, so the last entry in comparator order
            // ends up first and the order comes out reversed. Favorites with no visit count are
            // appended after the visited ones, in their original order.
            Collections.sort(visitedTheaterList, new VisitedTheater.VisitedComparator());
            // Matching is by id equality. Removing before inserting keeps a single copy of each
            // theater if an id matches more than once.
            for (VisitedTheater vt : visitedTheaterList) {
                for (Theater theater : theaters) {
                    if (theater.getId().equals(vt.theater)) {
                        theatersSorted.remove(theater);
                        theatersSorted.add(0, theater);
                    }
                }
            }
            // contains relies on Theater equality, and the same instances from theaters are used
            // on both sides.
            for (Theater theater : theaters) {
                if (!theatersSorted.contains(theater)) {
                    theatersSorted.add(theater);
                }
            }

            // Only the first NUMBERS_OF_THEATERS of the reordered list are kept.
            lastTheaters = subListTheaters(theatersSorted);
        } else {
            // With no stored visit counts, favorites keep the feed order.
            lastTheaters = subListTheaters(theaters);
        }

        displayTheatersList(lastTheaters, TheaterCellBuilderHelper.HomeTheaterCellType.FAVORITE);
    }

    @NonNull
    public ArrayList<Theater> subListTheaters(List<Theater> theatersSorted) {
        // Works on an empty list (count 0). The copy frees the result from the backing list of
        // subList.
        int count = Math.min(theatersSorted.size(), NUMBERS_OF_THEATERS);
        return new ArrayList<>(theatersSorted.subList(0, count));
    }

    private void displayTheatersList(List<Theater> theaters, TheaterCellBuilderHelper.HomeTheaterCellType theaterMode) {
        if (!isAdded() || getActivity() == null) {
            return;
        }

        // Label of the analytics event attached to each cell's click: one label for history cells,
        // another for favorites.
        String analyticsLabel = null;
        switch (theaterMode) {
            case HISTORY:
                analyticsLabel = "Cinema_LastConsult";
                break;
            case FAVORITE:
                analyticsLabel = "HomeCinema_My_HomePage";
                break;
        }

        // Clears the old cells first, so a second result replaces the list instead of adding to
        // it.
        theatersLayout.removeAllViews();
        if (theaters != null && !theaters.isEmpty()) {
            // The cap is applied here as well, so callers such as mMostVisitedCallback can pass a
            // longer list.
            for (int i = 0; i < Math.min(NUMBERS_OF_THEATERS, theaters.size()); i++) {
                View cell = TheaterCellBuilderHelper.buildHomeTheaterCell(getActivity(), null, theatersLayout, theaters.get(i), theaterMode, TagManager.ga().event(Category.UX, "Clic").label(analyticsLabel).build());
                theatersLayout.addView(cell);
            }
            theatersLayout.setVisibility(View.VISIBLE);
        } else {
            // A null or empty list hides the layout rather than leaving it empty.
            theatersLayout.setVisibility(View.GONE);
        }
    }

    /**
     * @param savedInstanceState bundle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**if the user is not connected init the most visited theaters list*/
        if (!MACLoginManager.isLoggedIn()) {
            // Logged-out users get their most-visited ids here, before onCreateView calls
            // launchTheaterQueries, which needs them.
            updateMostVisitedTheaters();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Registered on the application context's LocalBroadcastManager; onDetach removes the same
        // receiver.
        LocalBroadcastManager.getInstance(activity.getApplicationContext()).registerReceiver(mMessageReceiver, new IntentFilter("Theater_refresh_bam_event"));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the registration in onAttach, so the receiver does not outlive the fragment's
        // attachment.
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).unregisterReceiver(mMessageReceiver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.block_seances_home, container, false);

        // The shared block layout has an indicator and a "next" text that this block does not
        // show.
        v.findViewById(R.id.image_indicator).setVisibility(View.GONE);

        v.findViewById(R.id.text_next).setVisibility(View.GONE);

        mContainer = v.findViewById(R.id.container);

        TextView title = ViewHelper.findTextView(v, R.id.text_title);
        title.setText(getResources().getString(R.string.GLOBAL_phone_theaters));
        ViewHelper.setRobotoLight(title.getContext(), title);

        buttonProximite = v.findViewById(R.id.button_proximite);
        buttonMesCinemas = v.findViewById(R.id.button_mes_cinemas);

        myTheatersText = (TextView) v.findViewById(R.id.my_theaters_text);
        proximityText = (TextView) v.findViewById(R.id.proximity_text);

        buttonProximite.setOnClickListener(proximityClickListener);

        buttonMesCinemas.setOnClickListener(mesCinemasClickListener);

        mTitleBlock = (ViewGroup) v.findViewById(R.id.title_block);
        // The title block is made non-clickable, and getTitleBlock hands it out to outside code.
        mTitleBlock.setClickable(false);

        theatersLayout = (LinearLayout) v.findViewById(R.id.theaters_layout);

        SpannableString content = new SpannableString(getString(R.string.GLOBAL_later_button_title));
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);

        // These calls must follow the view lookups above: they use buttonMesCinemas, the two text
        // views and theatersLayout.
        showDisconnectedLayoutIfNeeded();
        hideTheaterInfo();

        // The queries start only after every view field is set, because their callbacks write into
        // those views.
        launchTheaterQueries();
        // Removed again in onDestroyView, matching the lifetime of the view.
        LoginManager.get().addLoginCallback(this);

        //ads ope
        DDayOpe.get().colorSeanceBlockTitle(this);

        return v;
    }

    public ViewGroup getTitleBlock() {
        // Null before onCreateView has run.
        return mTitleBlock;
    }

    public void hideTheaterInfo() {
        if (!isAdded()) {
            return;
        }
        // Placeholder label until myTheatersCallback sets the real title and count.
        myTheatersText.setText(getString(R.string.GLOBAL_pad_my_theaters));

        updateProximityButton();

        theatersLayout.setVisibility(View.GONE);
    }

    //Launch all theater queries
    private void launchTheaterQueries() {

        if (!isAdded()) {
            return;
        }

        // Logged in: favorite theaters plus, when a fix exists, nearby theaters. Logged out:
        // most-visited theaters, but only when there are ids to ask for.
        if (MACLoginManager.isLoggedIn()) {
            UserTheaterQueries.getMyTheaters(myTheaterQueryId, myTheatersCallback);
            launchUserConnectedQueries();

        } else {
            if (mMostVisitedTheaters != null && !mMostVisitedTheaters.isEmpty()) {
                launchMostVisitedTheatersQuery();
            }
        }
    }

    private void launchMostVisitedTheatersQuery() {
        TheaterQueries.getTheaters(mQIDMostVisitedTheaters, mMostVisitedTheaters, mMostVisitedCallback);
    }

    private void launchUserConnectedQueries() {
        // Without a fix there is nothing to query; locationChanged calls this again once one
        // arrives.
        if (mLastLocation != null) {
            TheaterQueries.getTheaters(proximityQueryId, mLastLocation.getLatitude(), mLastLocation.getLongitude(), null, 1, proximityCallback);
        }
    }

    /**
     * open proximity theater
     */
    private void openProximity() {
        // Guards against a detached fragment before starting the activity.
        if (getActivity() != null) {
            TheaterNearByActivity.openMe(getActivity());
        }
    }

    /**
     * open theater search
     */
    private void openSearch() {
        // Logs the click as an analytics event before opening the search screen.
        TagManager.ga().event(Category.UX, "Clic").label("Showtimes_Search_Homepage").tag();
        TheaterNearByActivity.openSearch(getContext());
    }

    /**
     * @return true if most visited theaters should be updated
     */
    private boolean shouldUpdateMostVisitedTheaters() {
        // Example: onCreate copies time T1; if DataManager later reports T2 > T1 while logged out,
        // this returns true and onResume reloads the list.
        return !MACLoginManager.isLoggedIn() && (mMostVisitedTheatersUpdateTime < DataManager.INSTANCE.getMostVisitedTheatersUpdateTime());
    }

    /**
     * update the most visited theaters
     */
    private void updateMostVisitedTheaters() {
        // The timestamp is copied first, so a newer stored list is only picked up once per change.
        mMostVisitedTheatersUpdateTime = DataManager.INSTANCE.getMostVisitedTheatersUpdateTime();
        mMostVisitedTheaters = com.galbelix.androidapp.application.DataManager.getMostVisitedTheaters(NUMBERS_OF_THEATERS);
    }

    private void updateProximityButton() {

        if (!isAdded() || getActivity() == null) {
            return;
        }

        // While nearby results exist, the label with their count set by proximityCallback is left
        // untouched.
        if (proximity != null && !proximity.isEmpty()) {
            return;
        }

        // Both permission and an actual fix are needed; permission without a fix still shows the
        // search label and magnifier icon.
        boolean locationPermitted = PermissionHelper.isLocationPermissionsGranted(getContext()) && mLastLocation != null;

        proximityText.setText(getString(locationPermitted ? R.string.MOVIE_shownear : R.string.MAP_title_search));

        proximityText.setCompoundDrawablesWithIntrinsicBounds(locationPermitted ? R.drawable.picto_picker : R.drawable.picto_homepage_salle_loupe, 0, 0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (shouldUpdateMostVisitedTheaters()) {
            updateMostVisitedTheaters();
            launchMostVisitedTheatersQuery();
        }

        // Without a fix, any earlier nearby results are dropped so the button below recomputes its
        // label.
        if (mLastLocation == null) {
            proximity = null;
        }

        // request the location
        if (LocationUtil.isGPSActivated(getContext()) && PermissionHelper.isLocationPermissionsGranted(getContext())) {
            ACLocationManager.getInstance().requestLocation(getContext(), this, true);
        }

        // Runs even when no location is asked for, so a revoked permission switches the button to
        // search.
        updateProximityButton();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Unregisters a permission receiver still waiting for an answer when the fragment stops.
        if (getActivity() != null && mPermissionReceiver != null) {
            PermissionHelper.unregisterLocationPermissionReceiver(getActivity(), mPermissionReceiver);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with addLoginCallback in onCreateView.
        LoginManager.get().removeLoginCallback(this);
    }


    @Override
    public void onLoginFinished(boolean connected) {
        // After a login the preference is set false; after a logout the placeholder label is
        // restored and the cells are hidden.
        if (connected) {
            UserPreferences.setShowConnectedPopup(false);
        } else {
            hideTheaterInfo();
        }
        // Reloads the most-visited ids only when logged out and the stored list is newer.
        if (shouldUpdateMostVisitedTheaters()) {
            updateMostVisitedTheaters();
        }
        launchTheaterQueries();

        // Recomputes the "my theaters" button state for the new login status.
        showDisconnectedLayoutIfNeeded();
    }

    /**
     * This receiver listen the refresh bam and display the right view
     */
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast can arrive while the fragment is not added.
            if (!isAdded()) {
                return;
            }

            String action = intent.getAction();
            // Only this action is in the registered IntentFilter; the comparison guards against
            // any other.
            if (action.equals("Theater_refresh_bam_event")) {
                if (MACLoginManager.isLoggedIn()) {
                    //refresh data only if the session is opened once
                    launchUserConnectedQueries();
                }
            }
        }


    };

    @Override
    public void locationChanged(Location pLocation) {
        // Stores the fix, updates the button to the nearby label, then runs the nearby query if
        // logged in.
        mLastLocation = pLocation;
        updateProximityButton();
        launchUserConnectedQueries();
    }

    public void updateLayoutPadding() {
        if (mContainer != null) {
            // Adds a page_space top padding and resets the other sides to zero; does nothing
            // before onCreateView.
            mContainer.setPadding(0, getResources().getDimensionPixelSize(R.dimen.page_space), 0, 0);
        }
    }

    public void showDisconnectedLayoutIfNeeded() {

        // The button stays enabled in every case. It is left non-activated only when
        // showConnectedPopup is true, the user is logged out and there are no most-visited ids.
        if (UserPreferences.showConnectedPopup() && !MACLoginManager.isLoggedIn()) {
            if (mMostVisitedTheaters == null || mMostVisitedTheaters.isEmpty()) {
                buttonMesCinemas.setEnabled(true);
                buttonMesCinemas.setActivated(false);
                return;
            }
        }
        buttonMesCinemas.setEnabled(true);
        buttonMesCinemas.setActivated(true);
    }

    @Override
    public void locationTimeout() {
        // Nothing
    }
}
