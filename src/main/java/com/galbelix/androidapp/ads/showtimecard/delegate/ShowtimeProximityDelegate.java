/*
 * Finds theaters near the device that show the ad's movie and fills the card's theater spinner
 * with them. requestProximity shows the loading state and asks for a location, and each new
 * location sends a showtime query tagged with a fresh id. proximityCallback accepts only the
 * response carrying the latest id, puts the theater names into the spinner, and
 * spinnerClickListener passes the picked theater to the listener given in bind. bind must run
 * before a location arrives, since the query reads mSmartAdData.
 */
package com.galbelix.androidapp.ads.showtimecard.delegate;

import android.location.Location;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.core.content.ContextCompat;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.showtimecard.ShowtimeCard;
import com.galbelix.androidapp.application.ACLocationManager;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.ads.SmartAdAnswer;
import com.galbelix.androidsdk.model.movie.TheaterShowtimes;
import com.galbelix.androidsdk.queries.ShowtimeQueries;
import com.gardenor.util.collection.IterUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * This class is used by ShowtimeCard to manage Proximity functionnality.
 */

public class ShowtimeProximityDelegate {

    public interface TheaterSelectedInterface {
        void onTheaterSelected(TheaterShowtimes mSelectedTheater);
    }
    public SmartAdAnswer.SmartAdData mSmartAdData;
    public TheaterSelectedInterface mTheaterSelectedInterface;
    public ShowtimeCard mShowTimeCard;
    /**
     * Theaters from the last accepted response, in the same order as the spinner's entries, so a
     * spinner position indexes this list directly.
     */
    public List<TheaterShowtimes> mAvailableTheaters;

    /**
     * A fresh id is taken for each proximity query; proximityCallback drops any response
     * carrying a different id.
     */
    public int proximityQueryId = VolleyHelper.getUniqueQueryId();
    /**
     * Location that produced the latest query; it is kept so a repeat callback with the same
     * object sends nothing.
     */
    public Location mLastLocation = null;

    public QueryCallback<FeedGeneric> proximityCallback = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int requestId, QueryResultInfo resultInfo,
                                    FeedGeneric feed) {
            // A card with no context can no longer build the adapter below, so the response is
            // ignored.
            if (mShowTimeCard.getContext() == null)
                return;

            if (requestId != proximityQueryId)
                return;

            // A failed request, a missing feed and an empty theater list all go through the card's
            // error path and leave mAvailableTheaters as it was.
            if (!resultInfo.isSuccess() || feed == null || IterUtil.isEmpty(feed.getTheaterShowtimes())) {
                mShowTimeCard.onProximityError();
                return;
            }

            mShowTimeCard.resultSwitcher.setVisibility(View.VISIBLE);

            mAvailableTheaters = feed.getTheaterShowtimes();

            List<String> values = new ArrayList<>(mAvailableTheaters.size());
            for (int i = 0; i < mAvailableTheaters.size(); i++) {
                String theaterName = mAvailableTheaters.get(i).getPlace().getTheater().getName();
                values.add(theaterName);
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(mShowTimeCard.getContext(),
                    R.layout.spinner_seances_card_text);
            adapter.setDropDownViewResource(R.layout.spinner_textview_material);
            adapter.addAll(values);

            mShowTimeCard.spinnerTheaters.setAdapter(adapter);
            mShowTimeCard.spinnerTheaters.setOnItemSelectedListener(spinnerClickListener);
            // The first row starts selected, so the first theater is the initial choice.
            mShowTimeCard.spinnerTheaters.setSelection(0);
            // With one theater there is nothing to choose, so the spinner is disabled and given
            // its own drawable; with two or more it keeps the background the card saved as its
            // default.
            mShowTimeCard.spinnerTheaters.setEnabled(values.size() != 1);
            mShowTimeCard.spinnerTheaters.setBackground(values.size() == 1 ? ContextCompat.getDrawable(mShowTimeCard.getContext(), R.drawable.seances_card_spinner_selector) : mShowTimeCard.mDefaultSpinnerTheatersBackground);
            mShowTimeCard.spinnerTheaters.invalidate();
        }
    };

    public AdapterView.OnItemSelectedListener spinnerClickListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Nothing is reported before a response has filled mAvailableTheaters or before bind
            // has supplied a listener.
            if(ShowtimeProximityDelegate.this.mAvailableTheaters != null && ShowtimeProximityDelegate.this.mTheaterSelectedInterface != null)
                ShowtimeProximityDelegate.this.mTheaterSelectedInterface.onTheaterSelected(ShowtimeProximityDelegate.this.mAvailableTheaters.get(position));
        }

        @Override public void onNothingSelected(AdapterView<?> parent) {  }
    };

    public ShowtimeProximityDelegate(ShowtimeCard mShowTimeCard) {
        this.mShowTimeCard = mShowTimeCard;
    }

    public void bind(SmartAdAnswer.SmartAdData mSmartAdData, TheaterSelectedInterface theaterSelectedInterface) {
        this.mSmartAdData = mSmartAdData;
        this.mTheaterSelectedInterface = theaterSelectedInterface;
    }

    public void requestProximity() {
        // Results stay hidden, with the search and loading views shown, until the callback or an
        // error changes them.
        mShowTimeCard.resultSwitcher.setVisibility(View.GONE);
        mShowTimeCard.findSwitcher.setVisibility(View.VISIBLE);
        mShowTimeCard.mLoadingContainer.setVisibility(View.VISIBLE);

        ACLocationManager.getInstance().requestLocation(mShowTimeCard.getContext(), new ACLocationManager.ACLocationListener() {
            @Override
            public void locationChanged(Location location) {
                // In case of a location change, make proximity query again
                if (location != null && mLastLocation != location) {
                    // The check above compares references, so a new Location object with the same
                    // coordinates still sends a new query.
                    mLastLocation = location;

                    Calendar today = Calendar.getInstance();
                    String dateStart = mSmartAdData.getDateStart();
                    String dateEnd = mSmartAdData.getDateEnd();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

                    // A start date earlier than the current moment becomes today's date in the
                    // same yyyy-MM-dd form; if parsing fails, the ad's date is sent unchanged.
                    try {
                        Date dateStartCompared = sdf.parse(dateStart);
                        if(dateStartCompared.before(today.getTime()))
                            dateStart = sdf.format(today.getTime());
                    } catch (Exception e) {

                    }

                    // A new id per query turns any response still pending for the previous
                    // location into one the callback drops.
                    proximityQueryId = VolleyHelper.getUniqueQueryId();
                    ShowtimeQueries.getShowtimesOfMovie(proximityQueryId,
                            mSmartAdData.getMovie(), mLastLocation.getLatitude(),
                            mLastLocation.getLongitude(), dateStart, dateEnd, mSmartAdData.isShowtimeCardForAVP(),
                            proximityCallback);
                }
            }

            @Override
            public void locationTimeout() {
                // Getting no location in time is reported the same way as a failed or empty query.
                mShowTimeCard.onProximityError();
            }
        }, true);



    }

}
