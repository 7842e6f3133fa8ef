/*
 * Reports movie-related user events to a Tradelab tracking endpoint, then fires each follow-up URL
 * it returns. A lazily created singleton builds the Retrofit service and reads the advertising id
 * once. tag(event, item) turns a movie, news item or trailer into movie codes, and tag(event,
 * codes) sends those codes with the event and the advertising id. Both tag methods return early
 * when Features.hasTradeLab() is false, the same check under which the constructor leaves mService
 * and mAaid unset.
 */
package com.galbelix.androidapp.tradelab;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.galbelix.androidapp.utils.Features;
import com.galbelix.androidsdk.model.AnyMainBean;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.news.News;
import com.velnemex.galbelix.util.Log;
import com.gardenor.core.ads.smart.managers.EasySmartQueriesManager;
import com.gardenor.util.collection.IterUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public class TradelabTagManager {

    /**
     * Marks event parameters; its constants are the event code strings sent as the code query
     * value.
     */
    public @interface Event {
        String SHOWTIMES            = "showtimepage";
        String MOVIE                = "moviepage";
        String NEWS                 = "newspage";
        String THEATHER             = "theaterpage";
        String FAN                  = "moviefan";
        String REMOVE_FAN           = "movieremovefan";
        String VIDEO                = "playvideo";
        String WANT_TO_SEE          = "moviewanttosee";
        String REMOVE_WANT_TO_SEE   = "movieremovewanttosee";
        String DONT_WANT_TO_SEE     = "moviedontwanttosee";
        String REMOVE_DONT_WANT_TO_SEE   = "movieremovedontwanttosee";
        String RATING               = "movierating";
        String REMOVE_RATING        = "movieremoverating";
        String REVIEW               = "moviereview";
        String REMOVE_REVIEW        = "movieremovereview";
        String BOOK                 = "clickbook";
    }

    public static final String TAG = "TradelabTagManager";

    public static final String TRAILER_CODE = "31003";

    public static TradelabTagManager sInstance = null;

    /**
     * Synchronized so that concurrent first calls create a single instance.
     */
    public static synchronized TradelabTagManager get() {
        if(sInstance == null) {
            sInstance = new TradelabTagManager();
        }
        return sInstance;
    }

    /**
     * Used for follow-up pings whose responses are ignored; only failures are logged.
     */
    public static final Callback<Void> SILENT_CALLBACK = new Callback<Void>() {
        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {

        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
            Log.w(TAG, "Unable to ping hit URL", t);
        }
    };

    /**
     * Default {@link TradelabService} used to hit Tradelab
     */
    public TradelabService mService;

    /**
     * Current ADID
     */
    public String mAaid;

    /**
     * Constructor used by {@link #get()}
     */
    public TradelabTagManager() {
        if(!Features.hasTradeLab()) {
            return;
        }

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE keeps the interceptor from logging requests or bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .build();

        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .validateEagerly(false)
                .build();

        mService = retrofit.create(TradelabService.class);

        // Read once here and sent unchanged with every track call.
        mAaid = EasySmartQueriesManager.get().getAdvertisingIdInfo();
    }

    /**
     * Collects, in subject order, the codes of subjects that carry a movie. Returns null, not an
     * empty array, when the list is empty or no subject has a movie. For example, three subjects
     * where only the first and third have movies give a two-element array of those two codes.
     */
    public static String[] movieCodesFromSubjects(List<AnyMainBean> subject) {
        String[] movieCodes = null;
        if(!IterUtil.isEmpty(subject)) {
            List<Movie> movies = new ArrayList<>();
            for(AnyMainBean mainBean : subject) {
                if(mainBean.getMovie() != null) {
                    movies.add(mainBean.getMovie());
                }
            }
            if(!movies.isEmpty()) {
                movieCodes = new String[movies.size()];
            }
            for(int i = 0; i < movies.size(); ++i) {
                movieCodes[i] = movies.get(i).getCode();
            }
        }
        return movieCodes;
    }

    public void tag(@NonNull @Event String event, MainBean item) {
        if(!Features.hasTradeLab()) {
            return;
        }

        // Only movies, news and trailer media produce a request; any other bean sends nothing.
        if(item instanceof Movie) {
            tag(event, item.getCode());

        } else if(item instanceof News) {
            News news = (News) item;
            tag(event, movieCodesFromSubjects(news.getSubject()));

        } else if(item instanceof Media) {
            Media video = (Media) item;
            // Media is tagged only when its type code equals TRAILER_CODE.
            if(TRAILER_CODE.equals(video.getType().getCode())) {
                tag(event, movieCodesFromSubjects(video.getSubject()));
            }
        }
    }

    public void tag(@NonNull @Event String event, String ... movies) {
        if(!Features.hasTradeLab()) {
            return;
        }

        String moviesStr;
        // An empty set of codes is sent as 0; otherwise the codes are comma-joined, so the codes
        // 123 and 456 become 123,456.
        if(IterUtil.isEmpty(movies)) {
            moviesStr = "0";
        } else {
            moviesStr = TextUtils.join(",", movies);
        }
        // Asynchronous. The callback logs failed requests and, on success, pings every non-empty
        // URL in the response body.
        mService.track(event, moviesStr, mAaid)
                .enqueue(new Callback<TradelabResponse>() {
            @Override
            public void onResponse(Call<TradelabResponse> call, Response<TradelabResponse> response) {
                if(!response.isSuccessful()) {
                    Log.w(TAG, "Unable to call Tradelab : " + response.message());
                } else {
                    if(response.body() != null && response.body().urls != null) {
                        for(String url : response.body().urls) {
                            if(!TextUtils.isEmpty(url)) {
                                // Each ping is a separate GET to the returned URL, with its
                                // response discarded.
                                mService.ping(url)
                                        .enqueue(SILENT_CALLBACK);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<TradelabResponse> call, Throwable t) {
                Log.w(TAG, "Unable to call Tradelab", t);
            }
        });
    }

    private interface TradelabService {
        /**
         * Every track request carries the fixed type query plus the event code, the movie list and
         * the advertising id.
         */
        @GET("?type=innapptracking")
        Call<TradelabResponse> track(@Query("code") @Event String event,
                                     @Query("movies") String movies,
                                     @Query("aaid") String aaid);
        @GET
        Call<Void> ping(@Url String url);
    }

    /**
     * Gson fills urls from the track response JSON; a missing field leaves it null, which the
     * success handler checks.
     */
    private static class TradelabResponse {
        public List<String> urls;

        public TradelabResponse() {
        }
    }
}
