/*
 * Reduces the results of several image-processing runs into one outcome. It reads parallel arrays
 * of success flags, output paths and error codes from its input. It fails with the paths and error
 * codes if any flag is false, and otherwise succeeds with the paths alone.
 */
package com.gardenor.util.resource.internal

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.gardenor.util.work.inputData

internal class ImageProcessResultsWorker(context: Context, params: WorkerParameters) :
  Worker(context, params) {
  companion object {
    const val OPERATION_SUCCESS = "success"
    const val OPERATION_ERROR_CODE = "errorCode"
  }

  private val successes: BooleanArray by inputData(OPERATION_SUCCESS, BooleanArray(0))
  private val outputPaths: Array<String> by inputData(ImageProcessWorker.EXTRA_OUTPUT_FILE_PATH, emptyArray())
  private val errorCodes: IntArray by inputData(OPERATION_ERROR_CODE, IntArray(0))

  override fun doWork(): Result =
    if (successes.any { !it }) {
      Result.failure(
        workDataOf(
          "com.gardenor.core.util.image.outputFilePaths" to outputPaths,
          OPERATION_ERROR_CODE to errorCodes
        )
      )
    } else {
      Result.success(
        workDataOf(
          "com.gardenor.core.util.image.outputFilePaths" to outputPaths
        )
      )
    }
}
