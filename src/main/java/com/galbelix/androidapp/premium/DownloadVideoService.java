/*
 * Tracks video downloads made through the system DownloadManager, keeping each video's progress in
 * a SQLite table named dl_videos and in two static in-memory maps, and announcing every change as
 * an in-process broadcast. startDownload enqueues the file, inserts a row, marks the video as
 * downloading, then fetches the full media details into that row and prefetches a poster image.
 * The nested receiver handles the completion broadcast: it marks the row completed, moves the
 * in-memory state to downloaded, and shows a notification and a toast. Analytics tagging needs
 * both the completed flag and the stored media details, so whichever of the two paths finds the
 * other's data already in the row calls tag. initDownload rebuilds the in-memory maps from the
 * table, so getDownloadState reflects stored downloads only after it has run. Most work runs on
 * new threads, so the maps are guarded by the class monitor.
 */
package com.galbelix.androidapp.premium;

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

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.premium.MyVideosActivity;
import com.galbelix.androidapp.ads.ga.GACustomDimensionsAC;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.VideoDetails;
import com.galbelix.androidsdk.model.video.Rendition;
import com.galbelix.androidsdk.queries.MediaQueries;
import com.galbelix.androidsdk.utils.SerializeUtils;
import com.galbelix.archibien.old.download.db.DownloadVideoDbHelper;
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

/**
 * Service to download video
 */
public class DownloadVideoService {
    public static final String TAG = "DownloadVideoService";

    public static final boolean DEBUG = false;

    // broadcaster to advertise the current status of a download
    public static final String DOWNLOAD_VIDEO_STATE_RECEIVER = "DOWNLOAD_VIDEO_STATE_RECEIVER";

    /**
     * STATE_NONE is 0, the value SparseIntArray.get returns for a missing key, so any media not
     * tracked in memory reads as STATE_NONE.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_DOWNLOADED = 2;

    /**
     * Put on the MyVideosActivity intent that the completion notification opens, so the activity
     * can tell it was launched from that notification.
     */
    public static final String EXTRA_FROM_KEY = "FROM";
    public static final String EXTRA_FROM_NOTIFICATION_VALUE = "NOTIFICATION";

    /**
     * Subdirectory of the app's external files directory where each video is written, under a file
     * named after the media title.
     */
    public static final String DEFAULT_DIRECTORY = Environment.DIRECTORY_MOVIES;

    // to store the state of videos (downloading or downloaded)
    public static SparseIntArray sDownloadMediaState = new SparseIntArray();
    // to store the relation between this 2 keys : [downloadId] = videoId
    public static SparseIntArray sDownloadVideoIds = new SparseIntArray();

    /** callback storing the full media details of the last started download */
    public static QueryCallback<VideoDetails> sMediaQueryCallback;

    /**
     * Volley queue used only for poster prefetching, created on first use by
     * getPosterRequestQueue.
     */
    private static RequestQueue sPosterRequestQueue;

    /**
     * Synchronized so that concurrent startDownload threads create a single queue; it is built
     * from the application context so it does not keep an Activity alive.
     */
    private static synchronized RequestQueue getPosterRequestQueue(Context context) {
        if (sPosterRequestQueue == null) {
            sPosterRequestQueue = Volley.newRequestQueue(context.getApplicationContext(), new HurlStack());
        }
        return sPosterRequestQueue;
    }

    /**
     * Sends the extras "state" and "mediaId" through LocalBroadcastManager, so only receivers
     * registered in this process for DOWNLOAD_VIDEO_STATE_RECEIVER get it.
     */
    public static void broadcastDownloadState(final Context context, String mediaId, int state) {
        final Intent intent = new Intent(DOWNLOAD_VIDEO_STATE_RECEIVER);
        intent.putExtra("state", state);
        intent.putExtra("mediaId", mediaId);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * To cancel a download
     *
     * @param context the context wich we need
     * @param media   to get the id of the download to cancel
     */
    public static void cancelDownload(final Context context, final Media media) {
        // Runs on a new thread because it queries the database; each openDatabase is paired with
        // closeDatabase once the cursor is closed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                DownloadVideoDbHelper dbHelper = DownloadVideoDbHelper.getHelper(context);
                SQLiteDatabase db = dbHelper.openDatabase();
                // Reads the DownloadManager id that startDownload stored for this media.
                Cursor c = db.query("dl_videos", new String[]{"dl_id"},
                        "_id = ?", new String[]{media.getId()}, null, null, null);
                // With no row, nothing is removed from DownloadManager, but the memory and
                // database cleanup and the STATE_NONE broadcast still happen.
                if (c.moveToFirst()) {
                    long dlId = c.getLong(c.getColumnIndex("dl_id"));
                    DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                    // DownloadManager.remove cancels the download if it is still running and
                    // deletes any file it has already written.
                    dm.remove(dlId);
                }
                c.close();
                dbHelper.closeDatabase();
                // removeVideo clears memory before returning, but its database delete runs on yet
                // another thread, so the row can outlive the broadcast briefly.
                removeVideo(context, media);
                broadcastDownloadState(context, media.getId(), STATE_NONE);
            }
        }).start();
    }

    /**
     * Get drawable to show current download state for given media
     *
     * @param media
     * @return Android resource ID
     */
    @DrawableRes
    public static int getDownloadDrawableResState(Media media) {
        // Example: a media id with no memory entry gives 0, which is STATE_NONE, so the off
        // drawable is returned.
        final int state = getDownloadState(media);

        switch (state) {
            case STATE_DOWNLOADING:
                return R.drawable.bt_player_downloading;
            case STATE_DOWNLOADED:
                return R.drawable.bt_player_downloaded;
            case STATE_NONE:
            default:
                return R.drawable.bt_player_download_off;
        }
    }

    /**
     * To get the download state for a particular media
     *
     * @param media
     * @return download state, or {@code #STATE_NONE} if media is not downloaded
     */
    public static synchronized int getDownloadState(Media media) {
        // Integer.valueOf parses the string id, so a non-numeric id throws NumberFormatException;
        // synchronized so it reads the map under the same lock as every writer.
        return sDownloadMediaState.get(Integer.valueOf(media.getId()));
    }

    /**
     * init downloads on device from db
     */
    public static void initDownload(final Context context) {
        // Reads every row on a background thread; callers asking for a state before it finishes
        // still see STATE_NONE.
        new Thread(new Runnable() {
            @Override
            public void run() {
                DownloadVideoDbHelper dbHelper = DownloadVideoDbHelper.getHelper(context);
                SQLiteDatabase db = dbHelper.openDatabase();
                Cursor c = db.query("dl_videos", new String[]{
                                "_id",
                                "dl_id",
                                "is_completed"},
                        null, null, null, null, null);

                while (c.moveToNext()) {
                    final int videoId = c.getInt(c.getColumnIndex("_id"));
                    final int downloadId = c.getInt(c.getColumnIndex("dl_id"));
                    final int videoState = c.getInt(c.getColumnIndex("is_completed"));

                    // Only is_completed equal to 1 means downloaded; any other value means still
                    // downloading. Example: a row with _id 42, dl_id 7 and is_completed 0 gives
                    // download 7 mapped to video 42 and video 42 set to STATE_DOWNLOADING.
                    saveDownloadStateInMemory(downloadId, videoId,
                            (videoState == 1) ? STATE_DOWNLOADED : STATE_DOWNLOADING);
                }
                c.close();
                dbHelper.closeDatabase();
            }
        }).start();
    }

    /**
     * To delete an array of movie
     *
     * @param context the context wich we need
     * @param medias  media to remove
     */
    public static void removeDownload(final Context context, final Media... medias) {
        // One thread handles all given medias in turn, sharing one open database.
        new Thread(new Runnable() {
            @Override
            public void run() {
                DownloadVideoDbHelper dbHelper = DownloadVideoDbHelper.getHelper(context);
                SQLiteDatabase db = dbHelper.openDatabase();

                for (Media media : medias) {
                    // local_url is written by the completion receiver from the DownloadManager
                    // local URI of the finished file.
                    Cursor c = db.query("dl_videos", new String[]{"local_url"},
                            "_id = ?", new String[]{media.getId()}, null, null, null);

                    // Delete directly the file saved in local
                    if (c.moveToFirst()) {
                        String local_url = c.getString(c.getColumnIndex("local_url"));
                        // Uri.getPath turns a file URI into a plain filesystem path, so the file
                        // can be deleted directly.
                        File file = new File(Uri.parse(local_url).getPath());
                        if (file.exists()) {
                            file.delete();
                        }
                    }

                    // Memory, row and UI are cleared for every media in the array, whether or not
                    // a file was found on disk.
                    removeVideo(context, media);
                    broadcastDownloadState(context, media.getId(), STATE_NONE);
                    c.close();
                }
                dbHelper.closeDatabase();
            }
        }).start();
    }

    /**
     * To remove a video from memory and Db
     *
     * @param media to remove
     */
    public static void removeVideo(final Context context, final Media media) {
        // Memory is cleared first and synchronously, so getDownloadState reports STATE_NONE at
        // once while the database delete runs in the background.
        removeVideoInMemory(media);
        removeVideoInDb(context, media);
    }

    /**
     * To remove a video from Db
     *
     * @param context the context wich we need
     * @param media   to remove
     */
    public static void removeVideoInDb(final Context context, final Media media) {
        // The caller does not wait for this delete; the row is matched by the media id stored as
        // _id.
        new Thread(new Runnable() {
            @Override
            public void run() {
                DownloadVideoDbHelper dbHelper = DownloadVideoDbHelper.getHelper(context);

                dbHelper.openDatabase().delete("dl_videos",
                        "_id = ?", new String[]{media.getId()});

                dbHelper.closeDatabase();
            }
        }).start();
    }

    /**
     * To remove a video from memory
     *
     * @param media to remove
     */
    public static synchronized void removeVideoInMemory(Media media) {
        // The media id is parsed into the same int key used by the other in-memory methods.
        int mediaId = Integer.parseInt(media.getId());
        sDownloadMediaState.delete(mediaId);
        // sDownloadVideoIds is keyed by download id, so finding the entry for a video needs a
        // reverse lookup by value; indexOfValue returns only the first match, so only one entry
        // for the video is removed.
        final int index = sDownloadVideoIds.indexOfValue(mediaId);
        if (index >= 0) {
            sDownloadVideoIds.delete(sDownloadVideoIds.keyAt(index));
        }
        Log.d(TAG, "Media with id '" + media.getId() + "' is removed from memory.");
    }

    /**
     * To store the download result in memory
     *
     * @param downloadId value
     * @param videoId    value
     */
    public static synchronized void saveDownloadStateInMemory(int downloadId, int videoId, int state) {
        // Keeps both maps in step. Example: enqueue id 15 for media "42" stores 15 to 42 in
        // sDownloadVideoIds and 42 to STATE_DOWNLOADING in sDownloadMediaState.
        sDownloadVideoIds.put(downloadId, videoId);
        sDownloadMediaState.put(videoId, state);
    }

    /**
     * Start the download of a file
     *
     * @param context  the context wich we need
     * @param media    to get information : name, id, ...
     * @param rendition to get information : quality
     */
    public static void startDownload(final Context context, final Media media, final Rendition rendition) {

        // All steps run on a new thread, so the caller returns before the download is even
        // enqueued.
        new Thread(new Runnable() {
            @Override
            public void run() {

                DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                Uri uri = Uri.parse(rendition.getHref());
                // The returned id identifies this download in later DownloadManager broadcasts and
                // is stored as dl_id; the system notification stays visible while the download
                // runs.
                long enqueue = dm.enqueue(new DownloadManager.Request(uri)
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                        .setDestinationInExternalFilesDir(context, DEFAULT_DIRECTORY, media.getTitle())
                        .setTitle(media.getTitle()));

                // To persist in Db the download id to identify the download
                // during couple of download
                DownloadVideoDbHelper dbHelper = DownloadVideoDbHelper.getHelper(context);
                SQLiteDatabase db = dbHelper.openDatabase();
                // The row starts as neither completed nor clicked; quality stores the rendition's
                // bandwidth code, which tag later matches against the media's renditions, and
                // poster stores the thumbnail href, or an empty string when there is none.
                ContentValues values = new ContentValues(8);
                values.put("_id", media.getId());
                values.put("dl_id", enqueue);
                values.put("title", media.getTitle());
                values.put("is_completed", 0);
                values.put("is_clicked", 0);
                values.put("quality", rendition.getBandwidth().getCode());
                values.put("creation_date", System.currentTimeMillis());
                values.put("poster", media.getThumbnail() != null ? media.getThumbnail().getHref() : "");
                db.insert("dl_videos", null, values);
                dbHelper.closeDatabase();

                // To get download result in memory, the key (downloadId) is the
                // original id of the download
                saveDownloadStateInMemory((int) enqueue, Integer.parseInt(media.getId()), STATE_DOWNLOADING);
                // Broadcast only after the memory state is set, so a listener that calls
                // getDownloadState on receipt already sees STATE_DOWNLOADING.
                broadcastDownloadState(context, media.getId(), STATE_DOWNLOADING);

                // Held in a static field, so a later startDownload replaces it. The serialized
                // media is saved only when the query succeeded and returned a media.
                sMediaQueryCallback = new QueryCallback<VideoDetails>() {
                    @Override
                    public void onQueryFinished(int queryId, QueryResultInfo info, VideoDetails data) {
                        if (info != null && info.isSuccess() && data != null && data.getMedia() != null) {
                            final DownloadVideoDbHelper dbHelper = DownloadVideoDbHelper.getHelper(context);
                            final SQLiteDatabase db = dbHelper.openDatabase();
                            final ContentValues values = new ContentValues(1);
                            values.put("full_object", SerializeUtils.serialize(data.getMedia()));
                            db.update("dl_videos", values, "_id = ?", new String[]{ media.getId() });

                            // If the receiver already marked the row completed before the details
                            // arrived, tagging happens here; otherwise the receiver tags once it
                            // finds full_object set.
                            if (android.database.DatabaseUtils.queryNumEntries(db, "dl_videos", "_id = ? AND is_completed = 1", new String[]{media.getId()}) > 0) {
                                tag(context, media.getId());
                            }
                            dbHelper.closeDatabase();
                        }
                    }
                };
                MediaQueries.getMediaItem(0, media.getCode(), sMediaQueryCallback);

                //Prefetch poster
                if (media.getThumbnail() != null) {
                    // The poster is decoded as RGB_565 with no maximum size (0 by 0) and written
                    // as a PNG into the app's external Pictures directory under the media title;
                    // there is no error listener and write failures are ignored.
                    ImageRequest imageRequest = new ImageRequest(media.getThumbnail().getHref(), new Response.Listener<Bitmap>() {
                        @Override
                        public void onResponse(Bitmap response) {
                            FileOutputStream out = null;

                            try {
                                File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), media.getTitle());
                                out = new FileOutputStream(file);
                                response.compress(Bitmap.CompressFormat.PNG, 100, out);

                            } catch (Exception e) {
                                // poster prefetch is optional
                            } finally {
                                // Flushing and closing happen in finally so the stream is released
                                // even when compress throws.
                                try {
                                    if (out != null) {
                                        out.flush();
                                        out.close();
                                    }

                                } catch (IOException e) {
                                    // ignored
                                }
                            }
                        }
                    }, 0, 0, Bitmap.Config.RGB_565, null);
                    // One Volley queue is shared by all downloads started.
                    RequestQueue requestQueue = getPosterRequestQueue(context);
                    requestQueue.add(imageRequest);
                }
            }
        }).start();
    }

    /**
     * Reads the stored full media and quality, adds the quality as a height label from the
     * rendition whose bandwidth code matches (height 720 gives "720p"), and sends an e-commerce
     * event with the premium offer name.
     */
    public static void tag(final Context context, final String videoId) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                DownloadVideoDbHelper dbHelper = DownloadVideoDbHelper.getHelper(context);
                Cursor c = dbHelper.openDatabase().query("dl_videos",
                        new String[]{
                                "full_object",
                                "quality"
                        },
                        "_id = ?",
                        new String[]{videoId}, null, null, null);

                if (c.moveToFirst()) {
                    final Media media = (Media) SerializeUtils.deserialize(c.getBlob(c.getColumnIndex("full_object")));
                    // If the blob cannot be deserialized into a media, the event is still sent,
                    // with empty custom dimensions.
                    SparseArray customDimens = new SparseArray<>();
                    if (media != null) {
                        customDimens = media.customDimens();
                        final String quality = c.getString(c.getColumnIndex("quality"));
                        // Stops at the first rendition whose code matches, so at most one quality
                        // label is added.
                        for (Rendition rendition : media.getRendition()) {
                            if (TextUtils.equals(rendition.getBandwidth().getCode(), quality)) {
                                customDimens.put(GACustomDimensionsAC.VIDEO_QUALITY.getIndex(), String.format("%sp", rendition.getHeight()));
                                break;
                            }
                        }
                    }

                    TagManager.ga().event(Category.E_COMMERCE, "Premium")
                            .label("Premium_DownloadVideoConfirmed")
                            .customDimens(customDimens)
                            .customDimens(GACustomDimensionsAC.PREMIUM_OFFER_NAME.getIndex(), DataManager.get().getPremiumPriceId())
                            .tag();
                }
                c.close();
                dbHelper.closeDatabase();
            }
        }).start();
    }

    /**
     * Receiver to manage the download finished to update database and display a
     * notification
     */
    public static class DownloadVideoReceiver extends BroadcastReceiver {
        public static final int NOTIFICATION_ID = 2;

        @Override
        public void onReceive(Context context, Intent intent) {

            final String action = intent.getAction();
            // Only completion broadcasts and notification clicks from DownloadManager are handled;
            // any other action is ignored.
            switch (action) {

                case DownloadManager.ACTION_DOWNLOAD_COMPLETE:
                    onDownloadComplete(context, intent);
                    break;

                case DownloadManager.ACTION_NOTIFICATION_CLICKED:
                    onNotificationClicked(context, intent);
                    break;
            }
        }

        public void onDownloadComplete(final Context context, final Intent intent) {

            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The broadcast carries only the DownloadManager id; the status, MIME type,
                    // local URI and title are read from its query row.
                    final Long downloadId = intent.getExtras().getLong(DownloadManager.EXTRA_DOWNLOAD_ID);
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadId);
                    DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                    final Cursor downloadCursor = downloadManager.query(query);
                    if (downloadCursor.moveToFirst()) {
                        final String mimeType = downloadCursor.getString(downloadCursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE));
                        // Downloads with these document MIME types only get a toast and return
                        // early, leaving dl_videos and the in-memory state untouched.
                        if (mimeType.equals("application/pdf") || mimeType.equals("text/html") || mimeType.equals("text/html")
                                || mimeType.equals("application/xml") || mimeType.equals("text/xml") || mimeType.equals("text/plain")) {
                            ThreadUtil.postInMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(context, R.string.Ticket_file_downloaded, Toast.LENGTH_SHORT).show();
                                }
                            });
                            downloadCursor.close();
                            return;
                        }
                    }

                    final DownloadVideoDbHelper dbHelper = DownloadVideoDbHelper.getHelper(context);
                    final SQLiteDatabase db = dbHelper.openDatabase();
                    // Counts completed rows not yet clicked; it picks the plural title and chooses
                    // between the generic text (more than one) and this download's title.
                    final long filesCount = DatabaseUtils.queryNumEntries(db, "dl_videos", "is_clicked = 0 AND is_completed =1");

                    final Intent activityIntent = new Intent(context, MyVideosActivity.class);
                    activityIntent.putExtra(EXTRA_FROM_KEY, EXTRA_FROM_NOTIFICATION_VALUE);
                    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and
                    // refreshes its extras each time.
                    final PendingIntent contentIntent = PendingIntent.getActivity(context, 0, activityIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT);

                    // Only a successful status changes anything; a failed download leaves its row
                    // and memory state as downloading.
                    if (downloadCursor.moveToFirst() && downloadCursor.getInt(downloadCursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {

                        // We inform the DB that the media is downloaded
                        ContentValues values = new ContentValues(2);
                        values.put("is_completed", 1);
                        values.put("local_url",
                                downloadCursor.getString(downloadCursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)));
                        // The row is matched by dl_id because the broadcast gives no media id.
                        db.update("dl_videos", values, "dl_id = ?",
                                new String[]{String.valueOf(downloadId)});

                        // Get the id to inform download has been finished
                        final int videoId;
                        // Locks the same class monitor as the static synchronized methods, so the
                        // lookup and state change are atomic with them.
                        synchronized (DownloadVideoService.class) {
                            // Download ids are stored as int keys, so the long id is narrowed here
                            // the same way startDownload narrowed it.
                            videoId = sDownloadVideoIds.get(downloadId.intValue());
                            sDownloadMediaState.put(videoId, STATE_DOWNLOADED);
                        }

                        // We dispatch a notification to inform that the media
                        // is downloaded
                        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                                .setSmallIcon(R.drawable.galbelix_notification_icon)
                                .setContentIntent(contentIntent)
                                .setAutoCancel(true)
                                .setContentTitle(context.getResources().getQuantityString(R.plurals.PREMIUM_file_downloaded, (int) filesCount))
                                .setContentText((filesCount > 1) ? context.getString(R.string.PROMO_premium_my_videos) : downloadCursor.getString(downloadCursor.getColumnIndex(DownloadManager.COLUMN_TITLE)));

                        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        // The fixed NOTIFICATION_ID makes each completion replace the previous
                        // notification instead of adding another.
                        mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());

                        // Closed here after the last read of the title; the isClosed check below
                        // keeps it from being closed twice.
                        downloadCursor.close();

                        // We send a broadcast to update ui
                        broadcastDownloadState(context, String.valueOf(videoId), STATE_DOWNLOADED);

                        // Display a message to notify that a file has been downloaded
                        ThreadUtil.postInMainThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(context, R.string.PREMIUM_one_file_downloaded, Toast.LENGTH_SHORT).show();
                            }
                        });


                        // Start tagging on GA
                        if (android.database.DatabaseUtils.queryNumEntries(db, "dl_videos", "_id = ? AND full_object IS NOT NULL", new String[]{String.valueOf(videoId)}) > 0) {
                            // Tags only once the media-details callback has stored full_object; if
                            // not, that callback tags when the details arrive.
                            tag(context, String.valueOf(videoId));
                        }
                    }

                    // Covers the paths where the success branch did not run or the cursor was
                    // empty.
                    if (!downloadCursor.isClosed()) {
                        downloadCursor.close();
                    }
                    dbHelper.closeDatabase();
                }
            }).start();
        }

        private void onNotificationClicked(Context context, Intent intent) {

        }
    }
}
