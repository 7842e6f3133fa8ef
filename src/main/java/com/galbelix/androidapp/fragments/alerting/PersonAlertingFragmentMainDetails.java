/*
 * Alert form for a person. Unlike the movie and series forms, its switches are added in
 * onCreateView right after the parent builds the view, before any data arrives. The StarQueries
 * reply only supplies the bean, which the parent uses for the header cell and analytics
 * dimensions. It uses the same switch ids as the movie form for theaters (4), DVD (3), TV (5) and
 * news (2).
 */
package com.galbelix.androidapp.fragments.alerting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.galbelix.androidapp.R;
import com.galbelix.androidsdk.model.stars.PersonDetails;
import com.galbelix.androidsdk.model.stars.PersonFull;
import com.galbelix.androidsdk.queries.StarQueries;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

public class PersonAlertingFragmentMainDetails extends MainDetailsBeanAlertingFragment<PersonFull> {

    @Override
    public String getScreenName() {
        return "Star_Page_Alerts";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The parent view is created first, and then the all-alerts switch, headers and switches
        // are appended in display order.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        addAllAlertSwitch();
        addHeader(getString(R.string.ALERTING_OutsAndBroadcasts));
        addSwitch(4, getString(R.string.ALERTING_inTheaters));
        addSwitch(3, getString(R.string.ALERTING_dvd));
        addSwitch(5, getString(R.string.ALERTING_onTv));
        addHeader(getString(R.string.GLOBAL_news));
        addSwitch(2, getString(R.string.ALERTING_all_actus));
        return view;
    }

    @Override
    public void requestInfo(String code) {
        StarQueries.getStar(currentQueryId, code, starCallback);
    }

    public QueryCallback<PersonDetails> starCallback = new QueryCallback<PersonDetails>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, PersonDetails personDetails) {
            // Replies to any query other than the current one are dropped.
            if (PersonAlertingFragmentMainDetails.this.currentQueryId != queryId)
                return;

            if (queryResultInfo.isSuccess() && personDetails != null && personDetails.getPerson() != null && getActivity() != null) {
                // No form rebuild happens here because the switches already exist; queryFinished
                // only stores the person and fills the header.
                queryFinished(personDetails.getPerson());
            }

        }
    };
}
