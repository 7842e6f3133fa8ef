/*
 * Worker that republishes the string array under input key "outputFilePath" as output
 * "outputFilePaths", succeeding with an empty array when the key is absent.
 */
package com.gardenor.util.resource

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters

class ImageProcessResultsWorker(context: Context, params: WorkerParameters)
    : Worker(context, params) {

    override fun doWork() = Result.success(Data.Builder()
            .putStringArray("outputFilePaths", inputData.getStringArray("outputFilePath") ?: emptyArray())
            .build())

}
