/*
 * Shows a movie's showtime block with my-theaters, nearby and search entry points, but only when
 * the movie has showtimes and no preview. bindData stores the movie, sets the view's visibility
 * and, when the block is shown, wires the listeners. On the first such call it also asks for a
 * location. The first location fix starts a showtimes query and then unregisters the listener. The
 * query result writes the total into the nearby label when positive, and broadcasts it locally
 * under THEATERS_INTENT_ACTION with an int extra. The nearby button requests location permission
 * when it is missing, and a one-shot receiver then routes the answer.
 */
package com.galbelix.androidapp.fragments.movie.showtime;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.ACLocationManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.fragments.movie.IPartFragment;
import com.galbelix.androidapp.fragments.movie.preview.PreviewHelper;
import com.galbelix.androidapp.utils.BundleManager;
import com.galbelix.androidapp.utils.permissions.PermissionBroadcastReceiver;
import com.galbelix.androidapp.utils.permissions.PermissionCallback;
import com.galbelix.androidapp.utils.permissions.PermissionHelper;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.queries.ShowtimeQueries;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.Date;

public class MovieShowtimeUnloggedUnLocalizedFragment extends Fragment implements IPartFragment<Movie, Movie>, TextView.OnEditorActionListener,
        ACLocationManager.ACLocationListener, QueryCallback<FeedGeneric> {
    /**
     * The local broadcast action and extra key sent from onQueryFinished. Receivers read the extra
     * as the int total of results.
     */
    public static final String THEATERS_INTENT_ACTION = "THEATERS";
    public static final String THEATERS_INTENT_EXTRA = "number";
    public TextView title;
    public TextView nearByTheaters;
    public View line;
    public EditText searchText;
    public View mBtnMyTheaters, mBtnNearby;

    public Movie bean;
    /**
     * Becomes true after the first bindData call that shows the block. Later calls rewire the
     * listeners but never request a location again.
     */
    public boolean updated;
    public PermissionBroadcastReceiver mPermissionReceiver;

    public View.OnClickListener myTheaterClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view", "YES");
            // 0: showtimes of the user's theaters
            ActivityOpener.openShowtime(getActivity(), bean.getCode(), 0, null);
        }
    };

    public View.OnClickListener proximityClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            if (getActivity() == null)return;

            if (PermissionHelper.isLocationPermissionsGranted(getActivity())) {
                openShowTime();
            } else {
                PermissionHelper.requestLocationPermissions(getActivity(),R.string.PERMISSION_geoloc_proximite_popup,R.drawable.puce_prox);

                // Unregisters any receiver left by an earlier tap, so repeated taps do not stack
                // receivers that would each open a screen.
                if (mPermissionReceiver != null) {
                    PermissionHelper.unregisterLocationPermissionReceiver(getActivity(), mPermissionReceiver);
                }
                mPermissionReceiver = PermissionHelper.registerLocationPermissionReceiver(getActivity(),
                        new PermissionCallback() {
                            @Override
                            public void onPermissionGranted(boolean granted) {
                                if (granted) {
                                    openShowTime();
                                } else {
                                    openSearch("");
                                }
                                // The receiver removes itself after its first answer, so a
                                // permission result is handled once.
                                PermissionHelper.unregisterLocationPermissionReceiver(getActivity(),mPermissionReceiver);
                            }
                        });
            }
        }
    };

    public static MovieShowtimeUnloggedUnLocalizedFragment newInstance(Movie bean) {
        MovieShowtimeUnloggedUnLocalizedFragment instance = new MovieShowtimeUnloggedUnLocalizedFragment();
        BundleManager bundleManager = new BundleManager();
        bundleManager.attachMovie(bean).into(instance);

        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bean = new BundleManager().from(this).extractMovie();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // bindData dereferences these views when the block is shown, so it relies on onCreateView
        // having run first.
        View v = inflater.inflate(R.layout.block_seances, container, false);
        nearByTheaters = (TextView) v.findViewById(R.id.movie_showtime_near_by);
        searchText = (EditText) v.findViewById(R.id.search_input);
        title = (TextView) v.findViewById(R.id.text_title);
        line = v.findViewById(R.id.line_arrow);
        mBtnMyTheaters = v.findViewById(R.id.btn_my_theaters);
        mBtnNearby = v.findViewById(R.id.btn_nearby);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the movie read from the arguments. Callers may also call bindData directly later
        // with another movie.
        if (bean != null) {
            bindData(bean);
        }
    }

    @Override
    public boolean showPartFragment() {
        // The block shows only for a non-null movie that has showtimes, has no preview and does
        // not use the native preview ticket.
        return (bean != null && !bean.hasPreview() && !PreviewHelper.showPreviewTicketNative(bean) && bean.hasShowtime());
    }

    @Override
    public void bindData(@Nullable Movie bean) {
        this.bean = bean;
        if (getView() != null) {
            // getView is null before the view exists. onViewCreated then calls bindData again and
            // applies the visibility.
            getView().setVisibility(showPartFragment() ? View.VISIBLE : View.GONE);
        }
        if (showPartFragment()) {
            searchText.setOnEditorActionListener(this);
            title.setText(R.string.MENU_TAB_seances);
            line.setVisibility(View.GONE);
            if (!updated) {
                ACLocationManager.getInstance().requestLocation(getActivity(), this, true);
            }

            mBtnMyTheaters.setOnClickListener(myTheaterClickListener);
            mBtnNearby.setOnClickListener(proximityClickListener);
            updated = true;
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // A key event other than key down is consumed without starting a search, so a single key
        // press searches once.
        if (keyEvent != null && keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }
        openSearch(searchText.getText().toString());
        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchText.getWindowToken(), 0);
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
        return true;
    }

    private void openSearch(String searchText) {
        // 2: showtime search
        ActivityOpener.openShowtime(getActivity(), bean.getCode(), 2, searchText);
    }

    private void openShowTime() {
        LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view", "YES");
        // 1: nearby showtimes
        ActivityOpener.openShowtime(getActivity(), bean.getCode(), 1, null);
    }

    @Override
    public void locationChanged(Location location) {
        // The query uses id 0 and this fragment as callback. onQueryFinished does not check the
        // id. The current time is passed as the date.
        ShowtimeQueries.getShowtimesOfMovie(0, location.getLatitude(), location.getLongitude(), 25, 1,
                1, bean.getCode(), new Date(), this);
        // Removing the listener after the first fix means one fix leads to exactly one query.
        ACLocationManager.getInstance().removeListener(this);
    }

    @Override
    public void locationTimeout() {
        // nothing
    }

    @Override
    public Movie convert(@Nullable Movie param) {
        // The input and output types are both Movie, so the value is returned unchanged.
        return param;
    }

    @Override
    public void onQueryFinished(int requestId, QueryResultInfo resultInfo, FeedGeneric feed) {
        // The result is dropped if the fragment is detached, the activity is gone, the query
        // failed or the feed is null.
        if (isAdded() && getActivity() != null && resultInfo.isSuccess() && feed != null) {
            int tot = feed.getTotalResults();
            // A total of 4 sets "label (4)". A total of 0 leaves the label as inflated, but the
            // broadcast still carries 0.
            if (tot > 0) {
                nearByTheaters.setText(getString(R.string.MOVIE_shownear) + " (" + tot + ")");
            }
            Intent i = new Intent(THEATERS_INTENT_ACTION);
            i.putExtra(THEATERS_INTENT_EXTRA, tot);
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(i);
        }
    }
}
