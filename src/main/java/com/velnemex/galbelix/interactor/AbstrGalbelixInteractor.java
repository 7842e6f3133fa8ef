package com.velnemex.galbelix.interactor;

import android.content.Context;

import com.android.volley.VolleyError;

/**
 * What the watch service asks of the app: each call answers once through its callback and returns
 * the id of its request. Written from its callers (GalbelixService, GalbelixInteractor).
 */
public abstract class AbstrGalbelixInteractor {

    /** One answer of a request: the data on success, the error otherwise. */
    public interface CallbackTemplate<T> {
        void onFailure(VolleyError pError);

        void onSuccess(T pResponse);
    }

    private final Context mContext;

    public AbstrGalbelixInteractor(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public abstract int getAllMovies(CallbackTemplate<String> callback);

    public abstract int getAllMovies(String theaterId, CallbackTemplate<String> callback);

    public abstract int getPerformances(String movieId, String theaterId, CallbackTemplate<String> callback);

    public abstract int getPerformances(CallbackTemplate<String> callback);

    public abstract int getCloseMovieTheater(String movieId, CallbackTemplate<String> callback);

    public abstract int getMovieDetail(String movieId, CallbackTemplate<String> callback);

    public abstract int getMyMovies(CallbackTemplate<String> callback);

    public abstract int getMyTheaters(CallbackTemplate<String> callback);

    public abstract boolean isUserLoggedIn();
}
