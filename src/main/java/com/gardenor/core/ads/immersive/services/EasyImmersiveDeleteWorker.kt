/*
 * A WorkManager worker that deletes the downloaded files recorded for one ad id, then removes
 * their rows from the content provider's download table. Each enqueue call appends a run under one
 * unique work name, so queued deletions run one after another. doWork reads the adId input and
 * queries the url and path rows for it. It deletes each file and broadcasts ACTION_DELETED with
 * the ad id and url for every file removed. Only after that loop does it delete the rows.
 */
package com.gardenor.core.ads.immersive.services

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.gardenor.core.ads.immersive.providers.EasyImmersiveContentProvider
import java.io.File

class EasyImmersiveDeleteWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    companion object {
        const val ACTION_DELETED = "com.gardenor.core.ACTION_DELETED"
        const val TAG = "ImmersiveDeleteWorker"

        /**
         * APPEND chains each new request after any pending work under the same unique name rather
         * than replacing it.
         */
        @JvmStatic
        fun enqueue(adId: Int) {
            //We enqueue work to delete, on a different thread, ads
            WorkManager.getInstance().enqueueUniqueWork(
                "com.gardenor.core.immersive", ExistingWorkPolicy.APPEND, OneTimeWorkRequest.Builder(EasyImmersiveDeleteWorker::class.java).setInputData(Data.Builder().putInt("adId", adId).build()).build()
            )
        }
    }

    private val contentResolver = context.contentResolver
    private val downloadUri = EasyImmersiveContentProvider.getDownloadUri(context)

    override fun doWork(): Result {
        // If no adId was passed, -1 is used and only rows stored with adId -1 are matched.
        val id = inputData.getInt("adId", -1)

        //First we delete all assets having this ad id as a parent
        contentResolver.query(downloadUri, arrayOf("url", "path"),
            "adId = ?", arrayOf(id.toString()), null)
            ?.use { cursor ->
                val urlColumn = cursor.getColumnIndex("url")
                val pathColumn = cursor.getColumnIndex("path")
                while (cursor.moveToNext()) {
                    //If return true, it means the file has been deleted
                    val path = cursor.getString(pathColumn)?.takeIf { it.isNotBlank() }
                    // The else belongs to the inner if, so the warning is logged only when a
                    // non-blank path fails to delete, and a blank or null path is skipped
                    // silently.
                    if (path != null) if (File(path).delete()) {
                        Log.v(TAG, "Deleted $path")
                        // The url comes from the same cursor row as the deleted path.
                        applicationContext.sendBroadcast(Intent(ACTION_DELETED).putExtra("adId", id)
                            .putExtra("url", cursor.getString(urlColumn)))
                    }
                    else Log.w(TAG, "Unable to delete file at $path")
                }
            }

        //Then, we delete cache links
        contentResolver.delete(downloadUri, "adId = ?", arrayOf(id.toString()))
        Log.v(TAG, "Deleted files for $id")
        // Success is reported even when some files could not be deleted.
        return Result.success()
    }
}
