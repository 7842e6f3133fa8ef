package com.galbelix.androidapp.gear;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import com.galbelix.androidapp.application.ACLocationManager;
import com.galbelix.androidapp.utils.permissions.PermissionHelper;
import com.galbelix.archibien.base.network.login.MACLoginManager;
import com.android.volley.VolleyError;
import com.velnemex.galbelix.interactor.AbstrGalbelixInteractor;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.Date;
import java.util.Random;

/**
 * Implementation of {@link AbstrGalbelixInteractor}
 */
public class GalbelixInteractor extends AbstrGalbelixInteractor
{

    /**
     * Constructor
     * @param context Application context
     */
    public GalbelixInteractor(Context context)
    {
        super(context);
    }

    /**
     * Get all the movies
     *
     * @param callback Callback
     * @return Request id
     */
    @Override
    public int getAllMovies(final CallbackTemplate<String> callback)
    {
        // Each call draws a new random id. The same value goes to the query and back to the
        // caller, so a result can be matched to its request.
        final int queryId = new Random().nextInt();
        GearQueries.getMovies(queryId, 1, buildQueryCallback(callback));

        return queryId;
    }

    /**
     * Get all the movies for a theater
     *
     * @param theaterId The theater's id
     * @param callback  Callback
     * @return Request id
     */
    @Override
    public int getAllMovies(String theaterId, CallbackTemplate<String> callback)
    {
        // A null or empty theater id falls back to the plain now-showing list, so an empty id
        // means all movies.
        if (TextUtils.isEmpty(theaterId))
        {
            return getAllMovies(callback);
        }
        else
        {
            final int queryId = new Random().nextInt();
            GearQueries.getShowtimesOfTheater(queryId, 1, theaterId, buildQueryCallback(callback));
            return queryId;
        }
    }

    /**
     * Get performances on a theater for a movie
     *
     * @param movieId   The id of the movie
     * @param theaterId The id of the theater
     * @param callback  Callback
     * @return Request id
     */
    @Override
    public int getPerformances(String movieId, String theaterId, CallbackTemplate<String> callback)
    {
        final int queryId = new Random().nextInt();
        // This overload takes the theater id before the movie id. Swapping the arguments would
        // send the movie id as the theater filter.
        GearQueries.getShowtimesOfTheater(queryId, 1, theaterId, movieId, buildQueryCallback(callback));
        return queryId;
    }

    /**
     * Get the showtimes close to the user location
     *
     * @param callback  Callback
     * @return Request id
     */
    @Override
    public int getPerformances(final CallbackTemplate<String> callback)
    {
        final int queryId = new Random().nextInt();

        // Without location permission the callback fails at once, before this method returns. No
        // query is started for the returned id.
        if(PermissionHelper.isLocationPermissionsGranted(getContext()))
        {
            // The query starts only from the listener once a location arrives, so the id is
            // returned before any request exists.
            ACLocationManager.getInstance().requestLocation(getContext(), new ACLocationManager.ACLocationListener() {
                @Override
                public void locationChanged(Location location) {
                    GearQueries.getShowtimes(queryId, 1, location, buildQueryCallback(callback));
                }

                @Override
                public void locationTimeout() {
                    QueryResultInfo s = new QueryResultInfo(QueryResultInfo.CODE_QUERY.NOT_FOUND);
                    // The caller only sees the message text. No HTTP status is attached to this
                    // failure.
                    callback.onFailure(new VolleyError("Location not found"));
                }
            }, true);
        }
        else
        {
            QueryResultInfo s = new QueryResultInfo(QueryResultInfo.CODE_QUERY.NOT_AUTHORIZED);
            callback.onFailure(new VolleyError("Not authorized"));
        }

        return queryId;
    }

    /**
     * Get the showtime closer to to the user location for one movie
     *
     * @param movieId  The movie id
     * @param callback Callback
     * @return Request id
     */
    @Override
    public int getCloseMovieTheater(final String movieId, final CallbackTemplate<String> callback)
    {
        final int queryId = new Random().nextInt();

        if(PermissionHelper.isLocationPermissionsGranted(getContext()))
        {
            ACLocationManager.getInstance().requestLocation(getContext(), new ACLocationManager.ACLocationListener() {
                @Override
                public void locationChanged(Location location) {
                    // Passing a Location here selects the nearby-search overload instead of the
                    // theater one.
                    GearQueries.getShowtimesOfTheater(queryId, 1, movieId, location, buildQueryCallback(callback));
                }

                @Override
                public void locationTimeout() {
                    QueryResultInfo s = new QueryResultInfo(QueryResultInfo.CODE_QUERY.NOT_FOUND);
                    callback.onFailure(new VolleyError("Location not found"));
                }
            }, true);
        }
        else
        {
            QueryResultInfo s = new QueryResultInfo(QueryResultInfo.CODE_QUERY.NOT_AUTHORIZED);
            callback.onFailure(new VolleyError("Not authorized"));
        }

        return queryId;
    }

    /**
     * Get the detail of a movie
     *
     * @param movieId  movie id
     * @param callback Callback
     * @return Request id
     */
    @Override
    public int getMovieDetail(String movieId, final CallbackTemplate<String> callback)
    {
        final int queryId = new Random().nextInt();
        GearQueries.getMovie(queryId, movieId, buildQueryCallback(callback));
        return queryId;
    }

    /**
     * Get all the movie that the logged in user wants to see
     *
     * @param callback Callback
     * @return Request id
     */
    @Override
    public int getMyMovies(CallbackTemplate<String> callback)
    {
        final int queryId = new Random().nextInt();

        // Users who are not logged in get an immediate failure. The token is read only when a user
        // is logged in.
        if (isUserLoggedIn())
        {
            GearQueries.getMyMovie(queryId, buildQueryCallback(callback), MACLoginManager.INSTANCE.getGalbelixToken());
        }
        else
        {
            QueryResultInfo s = new QueryResultInfo(QueryResultInfo.CODE_QUERY.NOT_AUTHORIZED);
            callback.onFailure(new VolleyError("Not authorized - not logged in"));
        }

        return queryId;
    }

    /**
     * Get all the user's theaters
     *
     * @param callback Callback
     * @return Request id
     */
    @Override
    public int getMyTheaters(CallbackTemplate<String> callback)
    {
        // The user's theaters are answered with today's showtimes of those theaters.
        return getMyGalbelix(callback);
    }

    /**
     * Get the performances of the user's theaters
     *
     * @param callback Callback
     * @return Request id
     */
    public int getMyGalbelix(CallbackTemplate<String> callback)
    {
        final int queryId = new Random().nextInt();

        if (isUserLoggedIn())
        {
            // A new Date means the current day on the device clock.
            GearQueries.getShowtimesOfMovie(queryId, new Date(), buildQueryCallback(callback), MACLoginManager.INSTANCE.getGalbelixToken());
        }
        else
        {
            QueryResultInfo s = new QueryResultInfo(QueryResultInfo.CODE_QUERY.NOT_AUTHORIZED);
            callback.onFailure(new VolleyError("Not authorized - not logged in"));
        }
        return queryId;
    }


    /**
     * Return true if a user is logged in, false if not
     *
     * @return true if a user is logged in
     */
    @Override
    public boolean isUserLoggedIn()
    {
        // Login state and token are both read from MACLoginManager, which the app's sign-in fills.
        return MACLoginManager.isLoggedIn();
    }


    /**
     * Adapts a QueryCallback to the caller's CallbackTemplate. The query id passed to
     * onQueryFinished is not used.
     */
    private QueryCallback<String> buildQueryCallback(final CallbackTemplate<String> callbackTemplate)
    {
        return new QueryCallback<String>()
        {
            @Override
            public void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, String data)
            {
                // A success status with null data still counts as a failure, so onSuccess never
                // receives null. The error message is the HTTP code as text.
                if (!queryResultInfo.isSuccess() || data == null)
                {
                    callbackTemplate.onFailure(new VolleyError(String.valueOf(queryResultInfo.httpCode)));
                }
                else
                {
                    callbackTemplate.onSuccess(data);
                }
            }
        };
    }
}
