/*
 * Publishes movie recommendations to the Android TV home screen from a periodic WorkManager job.
 * doWork runs the feed query through RecommendationRequestFuture and waits up to ten seconds, then
 * passes the result to onQueryFinished. Below API 26, onQueryFinished posts up to three
 * recommendation notifications. From API 26 it finds or creates a preview channel and replaces
 * that channel's programs with one per movie. getPreviewChannelId sets the channelId and
 * updateChannelName fields, and the same onQueryFinished run reads them, so it must be called
 * first there. scheduleRecommendationUpdate enqueues a 12-hour periodic request when no work with
 * this tag exists.
 */
package com.galbelix.androidapp.tv.recommendations;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.TaskStackBuilder;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.palette.graphics.Palette;
import androidx.tvprovider.media.tv.Channel;
import androidx.tvprovider.media.tv.ChannelLogoUtils;
import androidx.tvprovider.media.tv.PreviewProgram;
import androidx.tvprovider.media.tv.TvContractCompat;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.menufilter.FeedNavigationN1;
import com.galbelix.androidapp.menufilter.NavigationN1;
import com.galbelix.androidapp.tv.activities.DetailsTVActivity;
import com.galbelix.androidapp.utils.AsyncRequestFuture;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.queries.AnyBeanQueries;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.gardenor.util.collection.IterUtil;

import fr.teltaria.android.application.DeviceData;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class UpdateRecommendationsService extends Worker {
    public static final String TAG = "UpdateRecommendations";

    /**
     * Caps only the notification path below API 26; the preview-channel path inserts a program for
     * every bean.
     */
    public static final int MAX_RECOMMENDATIONS = 3;

    public NotificationManager mNotificationManager;
    public long channelId = -1;
    public boolean updateChannelName = false;

    /**
     * Future for the recommendation feed: launchQuery reads the first filter defined in the raw
     * navigation resource and passes this future as the request callback, and doWork blocks on
     * get() until the response arrives.
     */
    class RecommendationRequestFuture extends AsyncRequestFuture<FeedGeneric> {

        public RecommendationRequestFuture() {
        }

        @Override
        public void launchQuery() {
            NavigationN1 navigationN1 = (NavigationN1) FeedNavigationN1.buildFromRsc(getApplicationContext(),
                    R.raw.television_navigation_filters).getFilters().get(0);
            AnyBeanQueries.launchRequest(0, 1, navigationN1.getQueryService(),
                    navigationN1.getQueryFilter(), navigationN1.getQueryOrder(), null, this);
        }
    }

    public UpdateRecommendationsService(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * PreviewProgram.setIntent stores the intent as a URI string, which keeps only simple extras,
     * so the movie is carried as Gson JSON rather than as an object as in buildPendingIntent.
     */
    private Intent buildIntent(Movie movie, Palette.Swatch swatch) {
        Intent intent = new Intent(getApplicationContext(), DetailsTVActivity.class);
        Gson gson = new Gson();
        intent.putExtra("MovieJson", gson.toJson(movie));
        intent.putExtra("SWATCH_BKG_COLOR", swatch.getRgb());
        intent.putExtra("SWATCH_TITLE_COLOR", swatch.getTitleTextColor());
        intent.putExtra("SWATCH_TEXT_COLOR", swatch.getBodyTextColor());
        intent.putExtra("from_notif", true);
        return intent;
    }

    /**
     * Builds a back stack from DetailsTVActivity's declared parents. All notifications use request
     * code 0 with FLAG_UPDATE_CURRENT, and PendingIntent matching ignores extras, so the movie
     * code set as the action keeps each notification's intent separate.
     */
    private PendingIntent buildPendingIntent(Movie movie, Palette.Swatch swatch) {
        Intent intent = new Intent(getApplicationContext(), DetailsTVActivity.class);
        intent.putExtra("Movie", movie);
        intent.putExtra("SWATCH_BKG_COLOR", swatch.getRgb());
        intent.putExtra("SWATCH_TITLE_COLOR", swatch.getTitleTextColor());
        intent.putExtra("SWATCH_TEXT_COLOR", swatch.getBodyTextColor());
        intent.putExtra("from_notif", true);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(getApplicationContext());
        stackBuilder.addParentStack(DetailsTVActivity.class);
        stackBuilder.addNextIntent(intent);
        // The intent object is already in the builder, but the builder copies it only when
        // getPendingIntent runs, so the action set here is still included.
        intent.setAction(movie.getCode());
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);


        return pendingIntent;
    }

    /**
     * Looks only at the first channel row and returns its id even when the name does not match; an
     * empty or null cursor gives -1. A match on the app name or "test" flags the channel for
     * renaming in onQueryFinished.
     */
    private long getPreviewChannelId() {
        long channelId = -1;
        ContentResolver resolver = getApplicationContext().getContentResolver();

        Cursor channelCursor = resolver.query(TvContractCompat.Channels.CONTENT_URI,
                new String[]{
                        TvContractCompat.Channels._ID,
                        TvContractCompat.Channels.COLUMN_DISPLAY_NAME
                }, null, null, null);
        if (channelCursor != null && channelCursor.moveToFirst()) {
            Channel channel = Channel.fromCursor(channelCursor);
            if (getApplicationContext().getString(R.string.APP_name).equals(channel.getDisplayName()) ||
                    "test".equals(channel.getDisplayName())) {
                Log.d(TAG, "Channel already exists. Returning channel "
                        + channel.getId() + " from TV Provider.");
                updateChannelName = true;
            }

            channelId = channel.getId();
        }
        if (channelCursor != null) {
            channelCursor.close();
        }
        return channelId;
    }

    /**
     * Observes the tagged work list for as long as theOwner is active; each change that finds no
     * tagged work enqueues a new 12-hour request, and existing work is left alone.
     */
    public static void scheduleRecommendationUpdate(final Context context, final LifecycleOwner theOwner) {
        Log.d(TAG, "scheduleRecommendationUpdate");

        final WorkManager workManager = WorkManager.getInstance(context);

        workManager.getWorkInfosByTagLiveData(TAG).observe(theOwner, new Observer<List<WorkInfo>>() {
            @Override
            public void onChanged(@Nullable final List<WorkInfo> workStatuses) {
                Log.d(TAG, "scheduleRecommendationUpdate onChanged " + workStatuses);
                if ((workStatuses == null) || (workStatuses.size() == 0)) {
                    Log.d(TAG, "scheduleRecommendationUpdate onChanged " + workStatuses.size());

                    PeriodicWorkRequest.Builder updateWorkBuilder =
                            new PeriodicWorkRequest.Builder(UpdateRecommendationsService.class,
                                    12, TimeUnit.HOURS);

                    updateWorkBuilder.addTag(TAG);

                    PeriodicWorkRequest updateWork = updateWorkBuilder.build();

                    WorkManager.getInstance().enqueue(updateWork);
                }
            }
        });
    }

    @NonNull
    @Override
    public Result doWork() {
        Log.d(TAG, "Updating recommendation cards");
        try {
            // Runs on WorkManager's background thread, so blocking here for up to ten seconds does
            // not freeze the UI.
            FeedGeneric feedGeneric = new RecommendationRequestFuture().get(10, TimeUnit.SECONDS).response();
            onQueryFinished(feedGeneric);
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (TimeoutException e) {
            e.printStackTrace();
        }


        // Success is reported even after an interrupt, failure or timeout, so WorkManager does not
        // retry before the next 12-hour period.
        return Result.success();
    }

    public void onQueryFinished(FeedGeneric feedGeneric) {
        Log.d(TAG, "onQueryFinished");

        // A null or empty feed leaves existing notifications and channel programs unchanged.
        if (feedGeneric != null && !IterUtil.isEmpty(feedGeneric.getBeans())) {
            final List<MainBean> mainBeans = feedGeneric.getBeans();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                int count = 0;

                if (mNotificationManager == null) {
                    mNotificationManager =
                            (NotificationManager) getApplicationContext()
                                    .getSystemService(Context.NOTIFICATION_SERVICE);
                }

                for (MainBean ba : mainBeans) {
                    // Every bean is assumed to be a Movie, and the cast sits outside the try
                    // block.
                    Movie m = (Movie) ba;
                    Log.d(TAG, "Recommendation - " + m.getTitle());
                    RecommendationBuilder builder = new RecommendationBuilder()
                            .setContext(getApplicationContext());

                    Bitmap bitmap;
                    try {
                        // Picasso's get() loads synchronously, which is allowed off the main
                        // thread. Notification ids are 0 to 2, so each run replaces the previous
                        // run's notifications.
                        bitmap = Picasso.get().load(m.getPoster().getHref()).get();
                        builder.setBackground(m.getPoster().getHref())
                                .setTitle(m.getTitle())
                                .setId(count)
                                .setDescription(getApplicationContext()
                                        .getString(R.string.CELL_MOVIE_directors, m.getDirectors()))
                                .setIntent(buildPendingIntent(m, DetailsTVActivity.getSwatch(bitmap)))
                                .setImage(bitmap);
                        Notification notification = builder.build();
                        mNotificationManager.notify(count, notification);
                    } catch (Exception e) {
                        Log.e(TAG, "Unable to update recommendation", e);
                    }

                    // The counter advances even when building a notification failed, so a failed
                    // movie still uses one of the three slots.
                    if (++count >= MAX_RECOMMENDATIONS) {
                        break;
                    }
                }
            } else {
                channelId = getPreviewChannelId();
                // -1 means no channel row was found, so a new preview channel is inserted, given a
                // logo and offered to the user.
                if (channelId < 0) {
                    // build a Channel
                    Channel.Builder builder = new Channel.Builder();
                    builder.setType(TvContractCompat.Channels.TYPE_PREVIEW)
                            .setDisplayName(getApplicationContext().getString(R.string.GLOBAL_phone_now_showing))
                            .setAppLinkIntentUri(Uri.parse(getApplicationContext().getString(R.string.deeplink_scheme) + "://tv"));
                    // parseId reads the new row id from the URI that insert returns.
                    channelId = ContentUris.parseId(getApplicationContext().getContentResolver()
                            .insert(TvContractCompat.Channels.CONTENT_URI, builder.build().toContentValues()));

                    // store channel logo
                    ChannelLogoUtils.storeChannelLogo(getApplicationContext(), channelId,
                            BitmapFactory.decodeResource(getApplicationContext().getResources(),
                                    R.drawable.tv_channel_icon));

                    // Runs only when the channel is first created; an existing channel keeps
                    // whatever visibility the user chose.
                    TvContractCompat.requestChannelBrowsable(getApplicationContext(), channelId);
                } else if (updateChannelName){
                    ContentResolver resolver = getApplicationContext().getContentResolver();
                    Uri channelUri = TvContractCompat.buildChannelUri(channelId);

                    Channel channel = new Channel.Builder().setDisplayName(getApplicationContext().getString(R.string.GLOBAL_phone_now_showing)).build();
                    resolver.update(channelUri, channel.toContentValues(), null, null);
                    updateChannelName = false;
                }

                if (channelId >= 0) {
                    SharedPreferences sp = DeviceData.get().getPreferences();
                    // Counts runs that reached a valid channel; the stored total is only logged
                    // here.
                    int nbUpdate = sp.getInt("nbUpdate", 0);
                    sp.edit().putInt("nbUpdate", ++nbUpdate).apply();

                    Log.d(TAG, "nb Update : " + nbUpdate);

                    if (!IterUtil.isEmpty(mainBeans)) {
                        // All of the channel's programs are removed before reinserting, so the
                        // channel reflects only the latest feed; if every insert below fails, the
                        // channel is left empty.
                        getApplicationContext().getContentResolver().delete(
                                TvContractCompat.buildPreviewProgramsUriForChannel(channelId), null, null);
                        // Try to add the programs
                        for (MainBean ba : mainBeans) {
                            Movie m = (Movie) ba;
                            try {
                                // The bitmap is fetched only to derive the colour swatch for the
                                // intent; the poster itself is given to the provider as a URI.
                                Bitmap bitmap = Picasso.get().load(m.getPoster().getHref()).get();
                                PreviewProgram.Builder builder = new PreviewProgram.Builder();

                                builder.setChannelId(channelId)
                                        .setType(TvContractCompat.PreviewProgramColumns.TYPE_MOVIE)
                                        .setTitle(m.getTitle())
                                        .setAuthor(getApplicationContext().getString(R.string.CELL_MOVIE_directors, m.getDirectors()))
                                        .setDescription(TextUtils.isEmpty(m.getSynopsisShort()) ? "" : Html.fromHtml(m.getSynopsisShort()).toString())
                                        .setPosterArtUri(Uri.parse(m.getPoster().getHref()))
                                        .setPosterArtAspectRatio(TvContractCompat.PreviewProgramColumns.ASPECT_RATIO_MOVIE_POSTER)
                                        .setIntent(buildIntent(m, DetailsTVActivity.getSwatch(bitmap)))

                                        .setInternalProviderId(m.getId());


                                // Each insert is independent, so an exception skips only that
                                // movie and the loop continues with the next.
                                getApplicationContext().getContentResolver().insert(TvContractCompat.PreviewPrograms.CONTENT_URI, builder.build().toContentValues());
                            } catch (Exception e) {
                                Log.e(TAG, "Unable to update recommendation", e);
                            }
                        }
                    }
                }
            }
        }
    }
}
