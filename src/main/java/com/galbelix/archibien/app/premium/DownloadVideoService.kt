/*
 * Tracks video downloads made through the system DownloadManager, keeping the "dl_videos" table,
 * an in-memory state cache and local broadcasts in step. startDownload enqueues a request, inserts
 * a row and marks the video downloading. DownloadVideoReceiver later matches the completion by
 * download id, marks the row completed with its local URI, posts a notification and broadcasts the
 * downloaded state. cancelDownload and removeDownload undo this in the DownloadManager or on disk,
 * then clear the row and cache and broadcast STATE_NONE. initDownload rebuilds the cache from the
 * table, and database and DownloadManager work runs on new background threads.
 */
package com.galbelix.archibien.app.premium

import android.app.DownloadManager
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.DatabaseUtils
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.util.SparseArray
import android.util.SparseIntArray
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.galbelix.archibien.R
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.app.video.model.VideoFile
import com.galbelix.archibien.base.util.NotificationChannels
import com.galbelix.archibien.old.download.db.DownloadVideoDbHelper
import java.io.File

object DownloadVideoService {
    @JvmField
    val TAG: String = DownloadVideoService::class.java.simpleName
    /**
     * Public movies directory name, used as the subdirectory inside the app's external files
     * directory, so downloads land there rather than in shared storage.
     */
    val DEFAULT_DIRECTORY: String = Environment.DIRECTORY_MOVIES
    const val EXTRA_FROM_KEY = "FROM"
    const val EXTRA_FROM_NOTIFICATION_VALUE = "NOTIFICATION"
    /**
     * Download states carried in broadcasts and in the cache; STATE_NONE being 0 matches what
     * SparseIntArray returns for an absent key.
     */
    const val STATE_DOWNLOADED = 2
    const val STATE_DOWNLOADING = 1
    const val STATE_NONE = 0
    /**
     * Action of the local broadcast; receivers read the extras "state", one of the STATE_ values,
     * and "mediaId", the video's internal id.
     */
    const val DOWNLOAD_VIDEO_STATE_RECEIVER = "DOWNLOAD_VIDEO_STATE_RECEIVER"
    /**
     * Maps the hashCode of a video's internal id to its STATE_ value; read by getDownloadState.
     */
    private val sDownloadMediaState = SparseIntArray()
    /**
     * Maps a DownloadManager enqueue id, narrowed to Int, to the video's internal id, so a
     * completion broadcast, which carries only the download id, can be traced back to its video.
     */
    private val sDownloadVideoIds = SparseArray<String>()

    /**
     * Gates most logging; as a compile-time false constant, the guarded Log calls never run.
     */
    private const val DEBUG = false

    /**
     * Sent through LocalBroadcastManager, so only receivers registered inside this process see the
     * state change.
     */
    private fun broadcastDownloadState(context: Context, videoInternalId: String, state: Int) {
        val intent = Intent(DOWNLOAD_VIDEO_STATE_RECEIVER)
        intent.putExtra("state", state)
        intent.putExtra("mediaId", videoInternalId)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        if (DEBUG) Log.i(TAG, "broadcastDownloadState, state : $state")
    }

    /**
     * Looks up the DownloadManager id stored for the video; if a row exists, the download is
     * removed from DownloadManager, which stops it and deletes any partial or finished file. The
     * row and cache entry are cleared whether or not a row was found, and STATE_NONE is broadcast
     * so listeners reset.
     */
    @JvmStatic
    fun cancelDownload(context: Context, video: Video) {
        val runnable = Runnable {
            val downloadVideoDbHelper = DownloadVideoDbHelper.getHelper(context)
            val db = downloadVideoDbHelper.openDatabase()
            val query = db.query(
                "dl_videos",
                arrayOf("dl_id"),
                "_id = ?",
                arrayOf(video.internalId),
                null,
                null,
                null
            )
            if (query.moveToFirst()) {
                val downloadId = query.getLong(query.getColumnIndex("dl_id"))
                val downloadManager =
                    context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                downloadManager.remove(downloadId)
            }
            query.close()
            downloadVideoDbHelper.closeDatabase()

            // Remove video in database and in memory.
            removeVideo(context, video)

            // Post download initial state
            broadcastDownloadState(context, video.internalId, STATE_NONE)
        }
        Thread(runnable).start()
    }

    /**
     * Loads every row of dl_videos into the in-memory maps: is_completed 1 gives STATE_DOWNLOADED,
     * any other value STATE_DOWNLOADING. Existing cache entries are overwritten but never removed
     * here.
     */
    private fun restoreDownloadStates(context: Context?) {
        val downloadVideoDbHelper = DownloadVideoDbHelper.getHelper(context)
        val db = downloadVideoDbHelper.openDatabase()
        val query = db.query(
            "dl_videos", arrayOf("_id", "dl_id", "is_completed"),
            null,
            null,
            null,
            null,
            null
        )

        while (query.moveToNext()) {
            val internalId = query.getString(query.getColumnIndex("_id"))
            // dl_id is read as Int to match the SparseArray key that startDownload also uses
            // through saveDownloadStateInMemory.
            val enqueueId = query.getInt(query.getColumnIndex("dl_id"))
            val isCompleted = query.getInt(query.getColumnIndex("is_completed"))
            saveDownloadStateInMemory(enqueueId, internalId, if (isCompleted == 1) STATE_DOWNLOADED else STATE_DOWNLOADING)
            if (DEBUG) Log.i(
                TAG,
                "initDownload, mediaId:$internalId, enqueueId:$enqueueId, isCompleted:$isCompleted"
            )
        }
        query.close()
        downloadVideoDbHelper.closeDatabase()
        if (DEBUG) Log.i(TAG, "initDownload")
    }

    /**
     * Memory is cleared at once on the calling thread, while the database delete is handed to
     * another thread and may finish after this returns.
     */
    private fun removeVideo(context: Context, video: Video) {
        removeVideoInMemory(video)
        removeVideoInDb(context, video)
    }

    private fun removeVideoInDb(context: Context, video: Video) {
        val runnable = Runnable {
            val dbHelper = DownloadVideoDbHelper.getHelper(context)
            val db = dbHelper.openDatabase()
            // _id holds the video's internal id, so only that video's rows are deleted.
            val deletedCount = db.delete("dl_videos", "_id = ?", arrayOf(video.internalId))
            if (deletedCount < 1) {
                if (DEBUG) Log.w(
                    TAG,
                    "Media with id '" + video.internalId + "' can't be deleted in database."
                )
            } else if (DEBUG) {
                Log.i(
                    TAG,
                    "Media with id '" + video.internalId + "' is removed from database."
                )
            }
            dbHelper.closeDatabase()
        }
        Thread(runnable).start()
    }

    @Synchronized
    private fun removeVideoInMemory(video: Video) {
        val mediaId = video.internalId
        sDownloadMediaState.delete(mediaId.hashCode())
        // The enqueue id is found by scanning the stored values; only the first match is deleted.
        val index = sDownloadVideoIds.indexOfValue(mediaId)
        if (index >= 0) {
            sDownloadVideoIds.delete(sDownloadVideoIds.keyAt(index))
        }
        Log.d(TAG, "Media with id '" + video.internalId + "' is removed from memory.")
    }

    /**
     * Writes both maps together under the object lock, so a synchronized reader never sees one map
     * updated without the other.
     */
    @Synchronized
    private fun saveDownloadStateInMemory(enqueueId: Int, mediaId: String, state: Int) {
        sDownloadVideoIds.put(enqueueId, mediaId)
        sDownloadMediaState.put(mediaId.hashCode(), state)
    }

    /**
     * Downloading and downloaded share ic_downloaded; STATE_NONE and any unknown value show
     * ic_download.
     */
    @DrawableRes
    fun getDownloadDrawableResState(video: Video): Int = when (getDownloadState(video)) {
        STATE_DOWNLOADING, STATE_DOWNLOADED -> R.drawable.ic_downloaded
        STATE_NONE -> R.drawable.ic_download
        else -> R.drawable.ic_download
    }

    /**
     * A video never saved, or already removed, yields 0, which is STATE_NONE; a fresh video
     * returns 0 until startDownload or initDownload records it.
     */
    @Synchronized
    fun getDownloadState(video: Video): Int {
        return sDownloadMediaState[video.internalId.hashCode()]
    }

    /**
     * Restores the cache on a background thread; until that finishes, getDownloadState reports
     * STATE_NONE for videos not yet recorded.
     */
    fun initDownload(context: Context?) {
        val runnable = Runnable { restoreDownloadStates(context) }
        Thread(runnable).start()
    }

    /**
     * For each video, reads the stored local_url, turns the file URI into a path and deletes the
     * file if it exists, then clears the row and cache and broadcasts STATE_NONE. Unlike
     * cancelDownload, the DownloadManager entry is left in place.
     */
    fun removeDownload(
        context: Context,
        vararg videos: Video
    ) {
        val runnable = Runnable {
            val downloadVideoDbHelper = DownloadVideoDbHelper.getHelper(context)
            val db = downloadVideoDbHelper.openDatabase()
            for (video in videos) {
                val query = db.query(
                    "dl_videos",
                    arrayOf("local_url"),
                    "_id = ?",
                    arrayOf(video.internalId),
                    null,
                    null,
                    null
                )
                if (query.moveToFirst()) {
                    val localUrl = query.getString(query.getColumnIndex("local_url"))
                    val file = File(Uri.parse(localUrl).path ?: "")
                    if (file.exists()) {
                        val deleted = file.delete()
                        if (DEBUG) {
                            if (deleted) {
                                Log.i(TAG, "File '$localUrl' is deleted.")
                            } else {
                                Log.w(TAG, "File '$localUrl' can't be deleted.")
                            }
                        }
                    }
                }

                // Remove video in database and in memory.
                removeVideo(context, video)

                // Post download removed state.
                broadcastDownloadState(context, video.internalId, STATE_NONE)
                query.close()
            }
            downloadVideoDbHelper.closeDatabase()
        }
        Thread(runnable).start()
    }

    /**
     * Enqueues the rendition URL with a visible system notification, saving it under the app's
     * external movies directory with the video title as file name. Only when the DownloadManager
     * service is available are a row inserted, the cache set and STATE_DOWNLOADING broadcast;
     * otherwise the call does nothing.
     */
    fun startDownload(
        context: Context,
        video: Video,
        rendition: VideoFile
    ) {
        val runnable = Runnable {
            val downloadManager = ContextCompat.getSystemService(context, DownloadManager::class.java)
            if (downloadManager != null) {
                val downloadRequest =
                    DownloadManager.Request(Uri.parse(rendition.url))
                        .setNotificationVisibility(
                            DownloadManager.Request.VISIBILITY_VISIBLE
                        )
                        .setDestinationInExternalFilesDir(context, DEFAULT_DIRECTORY, video.title)
                        .setTitle(video.title)
                // The returned id is stored in dl_id; onDownloadComplete finds the row by this
                // value.
                val downloadId = downloadManager.enqueue(downloadRequest)
                val downloadVideoDbHelper = DownloadVideoDbHelper.getHelper(context)
                val db = downloadVideoDbHelper.openDatabase()
                val cv = ContentValues(9)
                cv.put("_id", video.internalId)
                cv.put("dl_id", downloadId)
                cv.put("title", video.title)
                // A missing duration is stored as 0.
                cv.put("duration", video.duration?.toMillis() ?: 0L)
                cv.put("is_completed", 0)
                cv.put("is_clicked", 0)
                // rendition.quality must be non-null; otherwise the !! throws on the worker thread
                // after the download is already enqueued and before the row is inserted.
                cv.put("quality", rendition.quality!!.name)
                cv.put("creation_date", System.currentTimeMillis())
                cv.put("poster", video.snapshot?.url ?: "")
                db.insert("dl_videos", null, cv)
                downloadVideoDbHelper.closeDatabase()
                saveDownloadStateInMemory(downloadId.toInt(), video.internalId, STATE_DOWNLOADING)
                broadcastDownloadState(context, video.internalId, STATE_DOWNLOADING)
                if (DEBUG) Log.i(TAG, "startDownload, getMediaItem...")
            }
        }
        Thread(runnable).start()
    }

    /**
     * Registered for DownloadManager broadcasts; completion and notification clicks are told apart
     * by intent action, and any other action is ignored.
     */
    class DownloadVideoReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                DownloadManager.ACTION_DOWNLOAD_COMPLETE -> onDownloadComplete(context, intent)
                DownloadManager.ACTION_NOTIFICATION_CLICKED -> onNotificationClicked(context, intent)
                else -> Unit // No op.
            }
        }

        /**
         * On a background thread, looks the download up by id, stops early for listed non-video
         * MIME types, and on STATUS_SUCCESSFUL marks the row completed with its local URI, moves
         * the cache to STATE_DOWNLOADED, posts a notification and broadcasts the new state.
         */
        private fun onDownloadComplete(context: Context, intent: Intent) {
            val runnable = Runnable {
                if (DEBUG) Log.i(TAG, "onDownloadComplete... intent : $intent")

                val extras = intent.extras
                // Requires the intent extras; a missing bundle throws on the worker thread.
                val downloadId = extras!!.getLong(DownloadManager.EXTRA_DOWNLOAD_ID)
                val query = DownloadManager.Query()
                query.setFilterById(downloadId)
                val downloadManager = ContextCompat.getSystemService(context, DownloadManager::class.java)
                if (downloadManager != null) {
                    val c = downloadManager.query(query)
                    if (c.moveToFirst()) {
                        val mimeType = c.getString(
                            c.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE)
                        )
                        // Current download is not a video.
                        if (mimeType != null) {
                            // These MIME types end processing early, leaving the database, cache
                            // and notification untouched; a null type carries on as a video.
                            when (mimeType) {
                                "application/pdf", "application/xml", "text/html", "text/xml", "text/plain" -> {
                                    c.close()
                                    return@Runnable
                                }
                            }
                        }
                    }
                    val downloadVideoDbHelper = DownloadVideoDbHelper.getHelper(context)
                    val db = downloadVideoDbHelper.openDatabase()

                    if (c.moveToFirst()) {
                        val status = c.getInt(
                            c.getColumnIndex(DownloadManager.COLUMN_STATUS)
                        )
                        if (status == DownloadManager.STATUS_SUCCESSFUL) {
                            if (DEBUG) Log.i(TAG, "download complete with success")


                            // local_url comes from COLUMN_LOCAL_URI; removeDownload later parses
                            // it back into a file path.
                            val values = ContentValues(2)
                            values.put("is_completed", 1)
                            values.put(
                                "local_url",
                                c.getString(
                                    c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                                )
                            )


                            // Update is completed down in db.
                            val updates = db.update(
                                "dl_videos",
                                values,
                                "dl_id = ?",
                                arrayOf(downloadId.toString())
                            )
                            if (DEBUG) {
                                if (updates == 0) Log.e(
                                    TAG,
                                    "onDownloadComplete, error updating download state"
                                ) else Log.d(
                                    TAG,
                                    "onDownloadComplete, update download state w/ success"
                                )
                            }
                            // Fetch unread media completed. (Is completed but not clicked)
                            val unreadMediaCount = DatabaseUtils.queryNumEntries(
                                db,
                                "dl_videos",
                                "is_clicked = 0 AND is_completed =1"
                            )
                            // The media id comes from memory, or from the database when the map
                            // lacks it.
                            val mediaId: String? = synchronized(DownloadVideoService) { sDownloadVideoIds[downloadId.toInt()] }
                                ?: db.query("dl_videos", arrayOf("_id"), "dl_id = ?", arrayOf(downloadId.toString()), null, null, null)
                                    .use { if (it.moveToFirst()) it.getString(0) else null }
                            // The cache is updated only when the id resolves; an unresolved
                            // download still gets its notification but no state broadcast.
                            if (mediaId != null) saveDownloadStateInMemory(downloadId.toInt(), mediaId, STATE_DOWNLOADED)
                            // Example: with one earlier download completed and unclicked plus this
                            // one, the count is 2, so the title uses plural quantity 2 and the
                            // text is the "my videos" string; with a count of 1 the text is the
                            // DownloadManager title, which startDownload set to the video title.
                            val builder =
                                NotificationCompat.Builder(context, NotificationChannels.notificationChannelId(context, "premium_channel_id"))
                                    .setSmallIcon(R.drawable.galbelix_notification_icon)
                                    .setAutoCancel(true)
                                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                                    .setContentTitle(
                                        context
                                            .resources
                                            .getQuantityString(
                                                R.plurals.PREMIUM_file_downloaded,
                                                unreadMediaCount.toInt()
                                            )
                                    )
                                    .setContentText(
                                        if (unreadMediaCount > 1) context.getString(R.string.PROMO_premium_my_videos)
                                        else c.getString(c.getColumnIndex("title"))
                                    )
                            val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                            // The fixed NOTIFICATION_ID means each completion replaces the
                            // previous notification instead of stacking a new one.
                            nm.notify(NOTIFICATION_ID, builder.build())
                            c.close()
                            if (mediaId != null) broadcastDownloadState(context, mediaId, STATE_DOWNLOADED)
                        } else if (DEBUG) {
                            Log.e(TAG, "download fails with status : $status")
                        }
                    } else if (DEBUG) {
                        Log.w(TAG, "No download found in download manager")
                    }
                    // Closes the cursor on the paths where the success branch did not already
                    // close it.
                    if (!c.isClosed) c.close()
                    downloadVideoDbHelper.closeDatabase()
                }
            }
            Thread(runnable).start()
        }

        private fun onNotificationClicked(context: Context, intent: Intent) {
        }

        companion object {
            private const val NOTIFICATION_ID = 2
        }
    }
}
