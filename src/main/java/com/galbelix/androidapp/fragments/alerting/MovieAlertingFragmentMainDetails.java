/*
 * Alert form for a movie. requestInfo fetches the movie through MovieQueries. The callback ignores
 * stale or failed replies, then stores the movie and builds the switches. When isInter is set, the
 * form is reduced to the single in-theaters switch.
 */
package com.galbelix.androidapp.fragments.alerting;

import com.galbelix.androidapp.R;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.MovieDetails;
import com.galbelix.androidsdk.queries.MovieQueries;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

public class MovieAlertingFragmentMainDetails extends CastingBeanAlertingFragment<Movie> {

    /**
     * When true, updateForm adds only switch 4. It must be set through setInter before the query
     * reply arrives to take effect.
     */
    public boolean isInter = false;

    @Override
    public String getScreenName() {
        return "Movie_Page_Alerts";
    }

    @Override
    public void requestInfo(String code) {
        MovieQueries.getMovie(currentQueryId, code, movieCallback);
    }

    public void setInter(boolean inter) {
        isInter = inter;
    }

    public QueryCallback<MovieDetails> movieCallback = new QueryCallback<MovieDetails>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, MovieDetails movieDetails) {
            // Replies to any query other than the current one are dropped, so an earlier request
            // cannot overwrite the form.
            if (MovieAlertingFragmentMainDetails.this.currentQueryId != queryId)
                return;

            // Without the getActivity check, views and getString calls could run after the
            // fragment is detached.
            if (queryResultInfo.isSuccess() && movieDetails != null && movieDetails.getMovie() != null && getActivity() != null) {
                queryFinished(movieDetails.getMovie());
                updateForm();
            }
        }
    };

    private void updateForm() {
        // The full form uses ids 6, 3, 5 and 2 for theaters-again, DVD, TV and news, and ends with
        // the optional universe block.
        if (!isInter) {
            addAllAlertSwitch();
            addHeader(getString(R.string.ALERTING_OutsAndBroadcasts));
        }
        addSwitch(4, getString(R.string.ALERTING_inTheaters));
        if (!isInter) {
            addSwitch(6, getString(R.string.ALERTING_inTheatersAgain));
            addSwitch(3, getString(R.string.ALERTING_dvd));
            addSwitch(5, getString(R.string.ALERTING_onTv));
            addHeader(getString(R.string.GLOBAL_news));
            addSwitch(2, getString(R.string.ALERTING_all_actus));
            addUniverseAlertingIfNeeded();
        }

    }
}
