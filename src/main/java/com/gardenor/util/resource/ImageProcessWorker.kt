/*
 * Worker that resolves the "inputUri" input to a readable file, runs postProcessImage on it with
 * the same input data, and reports the result's canonical path under "outputFilePath".
 */
package com.gardenor.util.resource

import android.content.Context
import androidx.core.net.toUri
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.gardenor.util.network.toFilePath
import com.gardenor.util.resource.internal.ImageProcessWorker.Companion.toCachedFile
import java.io.File

class ImageProcessWorker(context: Context, params: WorkerParameters)
    : Worker(context, params) {

    override fun doWork(): Result {

        // Use the file behind the uri when readable, otherwise a cached copy
        val inputFile = inputData.getString("inputUri")
                ?.toUri()
                ?.let { uri ->
                    uri.toFilePath(applicationContext)
                            ?.let(::File)
                            ?.takeIf { it.exists() && it.canRead() }
                            ?: uri.toCachedFile(applicationContext)
                }

        // A missing input uri, or one that yields no file, still succeeds, but with no output
        // data.
        return inputFile?.let { image ->
            postProcessImage(applicationContext, image, inputData).let {
                // The canonical path makes the reported location absolute for the workers that
                // read it next.
                Result.success(Data.Builder().putString("outputFilePath", it.canonicalPath).build())
            }
        } ?: Result.success()
    }
}
