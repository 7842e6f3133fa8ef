/*
 * Tracks offline video downloads across the system DownloadManager, an SQLite table "dl_videos"
 * and two static in-memory maps. startDownload queues the file, inserts its row, marks the media
 * as downloading, fetches the full media object and saves its poster. The nested
 * DownloadVideoReceiver handles the completion broadcast: it marks the row completed, stores the
 * local file URI, posts a notification and broadcasts the new state within the app. initDownload
 * rebuilds the maps from the table, and UI code reads them through getDownloadState. Nearly all
 * database work runs on new background threads, each opening and closing the helper's database
 * around its own work. The analytics event is sent by tag only after both the completion flag and
 * the serialized media object are stored, whichever arrives last.
 */
package com.galbelix.archibien.old.download;

import android.app.DownloadManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.VideoDetails;
import com.galbelix.androidsdk.model.video.Rendition;
import com.galbelix.androidsdk.queries.MediaQueries;
import com.galbelix.androidsdk.utils.SerializeUtils;
import com.galbelix.archibien.R;
import com.galbelix.archibien.old.data.DataManager;
import com.galbelix.archibien.old.download.db.DownloadVideoDbHelper;
import com.galbelix.archibien.old.tagging.GACustomDimensionsAC;
import com.galbelix.archibien.old.tagging.GoogleAnalyticsTag;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.util.thread.ThreadUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class DownloadVideoService {

    public static final boolean DEBUG = false;
    public static final String TAG = DownloadVideoService.class.getSimpleName();

    /**
     * STATE_NONE is 0, which is also what SparseIntArray.get returns for a missing key, so any
     * media id absent from sDownloadMediaState reads as STATE_NONE.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_DOWNLOADED = 2;

    /**
     * Added to the notification's activity intent so that the opened screen can tell it was
     * launched from the download-complete notification.
     */
    public static final String EXTRA_FROM_KEY = "FROM";
    public static final String EXTRA_FROM_NOTIFICATION_VALUE = "NOTIFICATION";

    /**
     * Videos are written under this subdirectory of the app's external files directory, using the
     * media title as the file name.
     */
    public static final String DEFAULT_DIRECTORY = Environment.DIRECTORY_MOVIES;



    /**
     * List of media states. The key is media id.
     */
    public static SparseIntArray sDownloadMediaState = new SparseIntArray();

    /**
     * List of video download ids. The key is download id.
     */
    public static SparseIntArray sDownloadVideoIds = new SparseIntArray();

    /**
     * Static variable to hold query callback.
     */
    public static QueryCallback<VideoDetails> sMediaQueryCallback;

    /**
     * Request queue shared by all poster downloads.
     */
    private static RequestQueue sPosterRequestQueue;

    /**
     * Creates the poster queue lazily on first use. The method is synchronized so that concurrent
     * startDownload threads cannot build two queues. It is given the application context rather
     * than the caller's context.
     */
    private static synchronized RequestQueue getPosterRequestQueue(Context context) {
        if (sPosterRequestQueue == null) {
            sPosterRequestQueue = Volley.newRequestQueue(context.getApplicationContext(), new HurlStack());
        }
        return sPosterRequestQueue;
    }

    /**
     * Start download video.
     *
     * @param context  activity context
     * @param media    Media object
     * @param rendition Rendition object
     */
    public static void startDownload(final Context context, final Media media, final Rendition rendition) {
        // All the steps below run on a new thread, so the method returns before the download is
        // queued or its row exists.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Download video file from server.
                DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                // VISIBILITY_VISIBLE makes the system show its own progress notification, and the
                // file goes to <external files>/Movies/<title>.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(rendition.getHref()))
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                        .setDestinationInExternalFilesDir(context, DEFAULT_DIRECTORY, media.getTitle())
                        .setTitle(media.getTitle());

                // The completion broadcast carries this id back in EXTRA_DOWNLOAD_ID. It is stored
                // both in the row's dl_id and as a key of sDownloadVideoIds.
                long downloadId = dm.enqueue(request);

                // Save download video info in database.
                DownloadVideoDbHelper helper = DownloadVideoDbHelper.getHelper(context);
                SQLiteDatabase database = helper.openDatabase();
                // The row starts as not completed and not clicked. full_object is filled later by
                // the query callback and local_url by the receiver. poster falls back to an empty
                // string when the media has no thumbnail.
                ContentValues values = new ContentValues(8);
                values.put("_id", media.getId());
                values.put("dl_id", downloadId);
                values.put("title", media.getTitle());
                values.put("is_completed", 0);
                values.put("is_clicked", 0);
                values.put("quality", rendition.getBandwidth().getCode());
                values.put("creation_date", System.currentTimeMillis());
                values.put("poster", media.getThumbnail() != null ? media.getThumbnail().getHref() : "");

                database.insert("dl_videos", null, values);
                helper.closeDatabase();

                // Save state in memory variable. This variable should be used in UI.
                saveDownloadStateInMemory((int) downloadId, Integer.parseInt(media.getId()), STATE_DOWNLOADING);
                // The memory maps are keyed by int, so the long download id is narrowed before it
                // is stored. They are updated before this broadcast so that a UI reacting to it
                // reads STATE_DOWNLOADING from getDownloadState.
                broadcastDownloadState(context, media.getId(), STATE_DOWNLOADING);

                // Get full media to be usable offline and tag.

                sMediaQueryCallback = new QueryCallback<VideoDetails>() {
                    @Override
                    public void onQueryFinished(int queryId, QueryResultInfo info, VideoDetails result) {
                        // Only a successful query with a media object is stored. Otherwise
                        // full_object stays unset, and the receiver's check for it will not send
                        // the analytics event for this download.
                        if (info != null && info.isSuccess() && result != null && result.getMedia() != null) {
                            DownloadVideoDbHelper helper = DownloadVideoDbHelper.getHelper(context);
                            SQLiteDatabase database = helper.openDatabase();

                            ContentValues values = new ContentValues(1);
                            // The serialized media lets the video be listed offline, and tag reads
                            // it back to build its custom dimensions.
                            values.put("full_object", SerializeUtils.serialize(result.getMedia()));
                            database.update("dl_videos", values,
                                    "_id = ?", new String[]{media.getId()});

                            // Maybe tag download complete event.
                            long nbRow = DatabaseUtils.queryNumEntries(database
                                    , "dl_videos"
                                    , "_id = ? AND is_completed = 1"
                                    , new String[]{media.getId()});
                            // If the receiver has already marked this row completed, this callback
                            // is the second of the two events, so it sends the tag here. Otherwise
                            // the receiver sends it when the download finishes.
                            if (nbRow > 0) {
                                tag(context, media.getId());
                            }

                            helper.closeDatabase();
                        }
                    }
                };
                // Query id 0 is used, and the result arrives later through sMediaQueryCallback.
                // That static field is replaced by each new startDownload call.
                MediaQueries.getMediaItem(0, media.getCode(), sMediaQueryCallback);

                // Save poster image.
                if (media.getThumbnail() != null) {
                    // With maxWidth and maxHeight at 0, Volley decodes the image at full size.
                    // RGB_565 uses 2 bytes per pixel instead of 4. The error listener is null, so
                    // a failed poster fetch is dropped silently.
                    ImageRequest imageRequest = new ImageRequest(media.getThumbnail().getHref(), new Response.Listener<Bitmap>() {
                        @Override
                        public void onResponse(Bitmap bitmap) {
                            FileOutputStream fos = null;
                            try {
                                // The poster is named by the media title like the video, but is
                                // stored in the Pictures directory instead of Movies. Any
                                // exception only means that no poster file is written.
                                File imageFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), media.getTitle());
                                fos = new FileOutputStream(imageFile);
                                // PNG is lossless, so the quality argument of 100 has no effect on
                                // the output.
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                            } catch (Exception e) {
                                // Do nothing.
                            } finally {
                                if (fos != null) {
                                    try {
                                        // This runs in finally, so the stream is flushed and
                                        // closed even if compress throws.
                                        fos.flush();
                                        fos.close();
                                    } catch (IOException e) {
                                        //do nothing
                                    }
                                }
                            }
                        }
                    }, 0, 0, Bitmap.Config.RGB_565, null);

                    // All posters share one request queue.
                    RequestQueue requestQueue = getPosterRequestQueue(context);
                    // The default Volley queue delivers onResponse on the main thread, so the
                    // poster file is written there rather than on this worker thread.
                    requestQueue.add(imageRequest);
                }
            }
        }).start();
    }

    /**
     * Cancel download: delete row in database and remove from system.
     *
     * @param context context
     * @param media   Media object
     */
    public static void cancelDownload(final Context context, final Media media) {
        // The row's DownloadManager id is read before anything is removed, because removeVideo
        // deletes that row.
        new Thread(new Runnable() {
            @Override
            public void run() {

                DownloadVideoDbHelper helper = DownloadVideoDbHelper.getHelper(context);
                SQLiteDatabase database = helper.openDatabase();

                Cursor cursor = database.query("dl_videos"
                        , new String[]{"dl_id"}
                        , "_id = ?"
                        , new String[]{media.getId()}
                        , null
                        , null
                        , null);

                // Remove download from system.
                if (cursor.moveToFirst()) {
                    long downloadId = cursor.getLong(cursor.getColumnIndex("dl_id"));
                    DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                    // DownloadManager.remove stops the download if it is still running and deletes
                    // any file it has written.
                    dm.remove(downloadId);
                }

                cursor.close();

                helper.closeDatabase();

                // removeVideo clears memory at once but deletes the row on yet another thread, so
                // the row can outlive this broadcast for a moment.
                removeVideo(context, media);
                // The UI receives STATE_NONE, which matches what getDownloadState now returns
                // because the memory entry was just deleted.
                broadcastDownloadState(context, media.getId(), STATE_NONE);
            }
        }).start();
    }

    /**
     * Remove list of media.
     *
     * @param context context
     * @param medias  Media objects
     */
    public static void removeDownload(final Context context, final Media... medias) {
        // Unlike cancelDownload, this deletes the finished file itself using the stored local_url,
        // and it does not call DownloadManager.remove. One database handle is kept open for the
        // whole loop. With no medias, the thread only opens and closes the database.
        new Thread(new Runnable() {
            @Override
            public void run() {
                DownloadVideoDbHelper helper = DownloadVideoDbHelper.getHelper(context);
                SQLiteDatabase database = helper.openDatabase();

                for (Media m : medias) {
                    Cursor cursor = database.query("dl_videos"
                            , new String[]{"local_url"}
                            , "_id = ?"
                            , new String[]{m.getId()}
                            , null
                            , null
                            , null);

                    // Delete file from local storage.
                    if (cursor.moveToFirst()) {
                        // local_url holds the file URI that the receiver copied from
                        // COLUMN_LOCAL_URI, and getPath turns it into a filesystem path.
                        String url = cursor.getString(cursor.getColumnIndex("local_url"));
                        File f = new File(Uri.parse(url).getPath());
                        if (f.exists()) {
                            f.delete();
                        }
                    }

                    // Remove download from service and reset state in UI.
                    removeVideo(context, m);
                    broadcastDownloadState(context, m.getId(), STATE_NONE);

                    cursor.close();
                }

                helper.closeDatabase();
            }
        }).start();
    }

    /**
     * Init download states into memory.
     *
     * @param context activity context
     */
    public static void initDownload(final Context context) {
        // Rebuilds both memory maps from the table, for example after the process restarts. Until
        // this thread finishes, getDownloadState reports STATE_NONE for every media.
        new Thread(new Runnable() {
            @Override
            public void run() {
                DownloadVideoDbHelper helper = DownloadVideoDbHelper.getHelper(context);
                SQLiteDatabase database = helper.openDatabase();

                Cursor cursor = database.query("dl_videos"
                        , new String[]{"_id", "dl_id",
                                "is_completed"}
                        , null
                        , null
                        , null
                        , null
                        , null);

                while (cursor.moveToNext()) {
                    int mediaId = cursor.getInt(cursor.getColumnIndex("_id"));
                    int downloadId = cursor.getInt(cursor.getColumnIndex("dl_id"));
                    int isCompleted = cursor.getInt(cursor.getColumnIndex("is_completed"));

                    // Any is_completed value other than 1 counts as still downloading. For
                    // example, the row (_id 42, dl_id 7, is_completed 0) gives
                    // sDownloadVideoIds[7] = 42 and sDownloadMediaState[42] = STATE_DOWNLOADING.
                    int state = (isCompleted == 1) ? STATE_DOWNLOADED : STATE_DOWNLOADING;

                    saveDownloadStateInMemory(downloadId, mediaId, state);
                }

                cursor.close();
                helper.closeDatabase();
            }
        }).start();
    }

    /**
     * Controller to handle download events.
     */
    public static class DownloadVideoReceiver extends BroadcastReceiver {
        /**
         * The id is fixed, so each new completion replaces the previous notification instead of
         * adding another one.
         */
        public static final int NOTIFICATION_ID = 2;

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any other action matches neither case and is ignored.
            switch (intent.getAction()) {
                case DownloadManager.ACTION_DOWNLOAD_COMPLETE:
                    onDownloadComplete(context, intent);
                    break;

                // Press on file download notification.
                case DownloadManager.ACTION_NOTIFICATION_CLICKED:
                    onNotificationClicked(context, intent);
                    break;
            }
        }

        /**
         * ACTION_NOTIFICATION_CLICKED
         *
         * @param context activity context
         * @param intent  Event intent
         */
        private void onNotificationClicked(Context context, Intent intent) {

        }

        /**
         * ACTION_DOWNLOAD_COMPLETED
         *
         * @param context activity context
         * @param intent  Event intent
         */
        public void onDownloadComplete(final Context context, final Intent intent) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The boxed id is used as given for the DownloadManager query and the dl_id
                    // match. Its intValue is the key into sDownloadVideoIds, matching the
                    // narrowing done in startDownload.
                    Long downloadId = intent.getExtras().getLong(DownloadManager.EXTRA_DOWNLOAD_ID);
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadId);
                    Cursor c = ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).query(query);

                    // Show a toast and return if the downloaded file is a document.
                    if (c.moveToFirst()) {
                        // Downloads with one of the listed document MIME types get only a toast.
                        // They return before the database is opened, so dl_videos and memory are
                        // left untouched.
                        String mimetype = c.getString(c.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE));

                        if (mimetype.equals("application/pdf")
                                || mimetype.equals("text/html")
                                || mimetype.equals("text/html")
                                || mimetype.equals("application/xml")
                                || mimetype.equals("text/xml")
                                || mimetype.equals("text/plain")) {
                            ThreadUtil.postInMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(context, R.string.Ticket_file_downloaded, Toast.LENGTH_SHORT).show();
                                }
                            });
                            c.close();
                            return;
                        }
                    }

                    // Save state.
                    DownloadVideoDbHelper helper = DownloadVideoDbHelper.getHelper(context);
                    SQLiteDatabase database = helper.openDatabase();
                    // This counts rows that are completed but not yet clicked. The count sets the
                    // plural form of the notification title and chooses generic text when it is
                    // above 1.
                    long nbRow = DatabaseUtils.queryNumEntries(database
                            , "dl_videos"
                            , "is_clicked = 0 AND is_completed =1");

                    PendingIntent contentIntent = null;
                    try {
                        // The target activity is resolved by name at runtime. If the class is
                        // missing, contentIntent stays null and the notification has no click
                        // action. FLAG_UPDATE_CURRENT reuses any existing pending intent and
                        // replaces its extras.
                        contentIntent = PendingIntent.getActivity(context, 0,
                                new Intent(context, Class.forName("com.galbelix.androidapp.activities.premium.MyVideosActivity"))
                                        .putExtra(EXTRA_FROM_KEY, EXTRA_FROM_NOTIFICATION_VALUE),
                                PendingIntent.FLAG_UPDATE_CURRENT);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }

                    // Only STATUS_SUCCESSFUL is handled. Failed or other statuses leave the row
                    // and memory unchanged, and the cursor is then closed below.
                    if (c.moveToFirst()) {
                        switch (c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                            case DownloadManager.STATUS_SUCCESSFUL:
                                ContentValues values = new ContentValues(2);
                                values.put("is_completed", 1);
                                values.put("local_url", c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)));
                                // The row is matched by dl_id because only the download id is
                                // known at this point.
                                database.update("dl_videos", values, "dl_id = ?"
                                        , new String[]{String.valueOf(downloadId)});

                                int mediaId;
                                // This locks the class monitor, which the static synchronized
                                // methods also use, so the lookup and the update happen together
                                // with respect to saveDownloadStateInMemory and
                                // removeVideoInMemory. A download id missing from the map yields
                                // media id 0.
                                synchronized (DownloadVideoService.class) {
                                    mediaId = sDownloadVideoIds.get(downloadId.intValue());
                                    sDownloadMediaState.put(mediaId, STATE_DOWNLOADED);
                                }
                                // The count picks the title form. For example, nbRow 3 gives the
                                // plural title and the generic my-videos text, while nbRow 1 shows
                                // this download's title from the DownloadManager cursor.
                                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                                        .setSmallIcon(R.drawable.galbelix_notification_icon)
                                        .setContentIntent(contentIntent)
                                        .setAutoCancel(true)
                                        .setContentTitle(context.getResources().getQuantityString(R.plurals.PREMIUM_file_downloaded, (int) nbRow))
                                        .setContentText(nbRow > 1 ? context.getString(R.string.PROMO_premium_my_videos) : c.getString(c.getColumnIndex("title")));

                                ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(NOTIFICATION_ID, mBuilder.build());

                                // The cursor is closed here, before the broadcast and toast. The
                                // isClosed check further down then stops it from being closed
                                // twice.
                                c.close();
                                broadcastDownloadState(context, String.valueOf(mediaId), STATE_DOWNLOADED);
                                ThreadUtil.postInMainThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(context, R.string.PREMIUM_one_file_downloaded, Toast.LENGTH_SHORT).show();
                                    }
                                });

                                // Maybe tag download complete event.
                                nbRow = DatabaseUtils.queryNumEntries(database
                                        , "dl_videos"
                                        , "_id = ? AND full_object IS NOT NULL"
                                        , new String[]{String.valueOf(mediaId)});
                                // This mirrors the check in the query callback: the tag is sent
                                // only once full_object is present, so whichever of the two events
                                // finishes second sends the analytics event.
                                if (nbRow > 0) {
                                    tag(context, String.valueOf(mediaId));
                                }
                                break;
                        }
                    }

                    if (!c.isClosed()) {
                        c.close();
                    }

                    // Every path that opened the database reaches this close. The document early
                    // return exits before the database is opened.
                    helper.closeDatabase();
                }
            }).start();
        }
    }

    /**
     * Save maps of download video state in memory.
     *
     * @param downloadId download id
     * @param mediaId    media id
     * @param state      current state
     */
    public static synchronized void saveDownloadStateInMemory(int downloadId, int mediaId, int state) {
        // Save download video state in memory.
        sDownloadVideoIds.put(downloadId, mediaId);
        // Both maps are written under the class lock, so synchronized readers see both entries or
        // neither.
        sDownloadMediaState.put(mediaId, state);
    }

    /**
     * Remove video from memory and delete row in database.
     *
     * @param context activity context
     * @param media   Media object
     */
    public static void removeVideo(final Context context, final Media media) {
        // Remove local data.
        removeVideoInMemory(media);

        // Remove data in database.
        removeVideoInDb(context, media);
    }

    /**
     * Remove video in memory.
     *
     * @param media Media object
     */
    public static synchronized void removeVideoInMemory(Media media) {
        // Delete from sDownloadVideoIds and sDownloadMediaState.
        int mediaId = Integer.parseInt(media.getId());
        // Integer.parseInt throws NumberFormatException for a media id that is not numeric.
        sDownloadMediaState.delete(mediaId);

        // indexOfValue does a linear scan and returns the first match, so only one download id is
        // unmapped. For example, {7→42, 9→42} loses only key 7.
        int index = sDownloadVideoIds.indexOfValue(mediaId);
        if (index >= 0) {
            sDownloadVideoIds.delete(sDownloadVideoIds.keyAt(index));
        }

        Log.d(TAG, "Media with id '" + media.getId() + "' is removed from memory.");
    }

    /**
     * Remove video in database.
     *
     * @param context activity context
     * @param media   Media object
     */
    public static void removeVideoInDb(final Context context, final Media media) {
        // The delete runs on a new thread, so this method returns before the row is gone.
        new Thread(new Runnable() {
            @Override
            public void run() {
                DownloadVideoDbHelper helper = DownloadVideoDbHelper.getHelper(context);
                SQLiteDatabase database = helper.openDatabase();
                database.delete("dl_videos", "_id = ?", new String[]{media.getId()});
                helper.closeDatabase();
            }
        }).start();
    }

    /**
     * This method should be used in UI to get download state.
     *
     * @param media Media object
     * @return download state
     */
    public static synchronized int getDownloadState(Media media) {
        // An unknown media id returns 0, which is STATE_NONE.
        return sDownloadMediaState.get(Integer.valueOf(media.getId()));
    }

    /**
     * This method should be used in UI to get drawable resource state.
     *
     * @param media Media object
     * @return download state
     */
    @DrawableRes
    public static int getDownloadDrawableResState(Media media) {
        int drawableId;

        // Any state other than the two download states, including STATE_NONE, gives the
        // download-off icon.
        switch (getDownloadState(media)) {
            case DownloadVideoService.STATE_DOWNLOADING:
                drawableId = R.drawable.bt_player_downloading;
                break;

            case DownloadVideoService.STATE_DOWNLOADED:
                drawableId = R.drawable.bt_player_downloaded;
                break;

            default:
                drawableId = R.drawable.bt_player_download_off;
                break;
        }

        return drawableId;
    }

    /**
     * Receivers register a filter for this action and read the "state" and "mediaId" extras that
     * broadcastDownloadState puts in.
     */
    public static final String DOWNLOAD_VIDEO_STATE_RECEIVER = "DOWNLOAD_VIDEO_STATE_RECEIVER";

    /**
     * This method should be called to notify UI layer about current download state.
     *
     * @param context   activity context
     * @param mediaId   media id
     * @param videoState current video state
     */
    public static void broadcastDownloadState(Context context, String mediaId, int videoState) {
        Intent intent = new Intent(DOWNLOAD_VIDEO_STATE_RECEIVER);
        intent.putExtra("state", videoState);
        intent.putExtra("mediaId", mediaId);
        // LocalBroadcastManager delivers only to receivers in this app's process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Tag Google analytics event
     *
     * @param context activity context
     * @param mediaId media id
     */
    public static void tag(final Context context, final String mediaId) {

        // This reads back the serialized media and the chosen quality stored by startDownload to
        // build the event's custom dimensions.
        new Thread(new Runnable() {
            @Override
            public void run() {
                DownloadVideoDbHelper helper = DownloadVideoDbHelper.getHelper(context);
                SQLiteDatabase database = helper.openDatabase();

                Cursor c = database.query("dl_videos"
                        , new String[]{"full_object", "quality"}
                        , "_id = ?"
                        , new String[]{mediaId}
                        , null
                        , null
                        , null);

                if (c.moveToFirst()) {
                    byte[] mediaBytes = c.getBlob(c.getColumnIndex("full_object"));
                    // If deserialization yields null, customDimens stays empty but the event is
                    // still sent with the premium offer dimension.
                    Media media = (Media) SerializeUtils.deserialize(mediaBytes);

                    SparseArray<String> customDimens = new SparseArray<>();
                    if (media != null) {
                        customDimens = media.customDimens();

                        String quality = c.getString(c.getColumnIndex("quality"));
                        // The loop picks the rendition whose bandwidth code equals the stored
                        // quality and records its height. For example, height 720 gives "720p". If
                        // no rendition matches, no quality dimension is added.
                        for (Rendition rendition : media.getRendition()) {
                            if (TextUtils.equals(rendition.getBandwidth().getCode(), quality)) {
                                customDimens.put(GACustomDimensionsAC.VIDEO_QUALITY.getIndex(), String.format("%sp", rendition.getHeight()));
                                break;
                            }
                        }
                    }

                    // The premium offer dimension is added on top of the media's own dimensions,
                    // using the current premium price id from DataManager.
                    TagManager.ga()
                            .event(Category.E_COMMERCE, GoogleAnalyticsTag.Actions.INSTANCE.getMY_PREMIUM())
                            .label("Premium_DownloadVideoConfirmed")
                            .customDimens(customDimens)
                            .customDimens(GACustomDimensionsAC.PREMIUM_OFFER_NAME.getIndex(), DataManager.INSTANCE.getPremiumPriceId())
                            .tag();
                }

                c.close();

                helper.closeDatabase();
            }
        }).start();
    }
}
