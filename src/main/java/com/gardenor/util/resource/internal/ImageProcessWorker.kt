/*
 * Prepares one image from either a file path or a content URI; a URI's content is first copied
 * into a cache file. It runs ImageProcessor.postProcessImage with limits built from the input
 * data, then deletes a temporary copy that did not become the output. Both outcomes end in
 * Result.success, carrying a success flag, an optional error code and the output path under the
 * keys ImageProcessResultsWorker reads.
 */
package com.gardenor.util.resource.internal

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.core.net.toUri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.gardenor.util.application.findBestCacheDir
import com.gardenor.util.io.safeCopyTo
import com.gardenor.util.resource.ImageProcessResult
import com.gardenor.util.work.inputData
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ImageProcessWorker(context: Context, params: WorkerParameters) :
  CoroutineWorker(context, params) {

  companion object {
    private const val TAG = "ImageProcessWorker"
    const val EXTRA_INPUT_FILE_PATH = "inputFilePath"
    const val EXTRA_OUTPUT_FILE_PATH = "outputFilePath"
    const val EXTRA_INPUT_URI = "inputUri"
    const val EXTRA_MAX_SIZE = "com.gardenor.core.util.maxSize"
    const val EXTRA_MAX_FILE_SIZE = "com.gardenor.core.util.maxFileSize"
    const val EXTRA_MIN_WIDTH = "com.gardenor.core.util.minWidth"
    const val EXTRA_MIN_HEIGHT = "com.gardenor.core.util.minHeight"
    const val EXTRA_COMPRESS_FORMATS = "com.gardenor.core.util.compressFormats"

    private const val RESULT_PREFIX = "result_"

    @SuppressLint("Recycle")
    internal fun Uri.toCachedFile(context: Context, useInternalCache: Boolean = true): File? {
      val file: File? = context.findBestCacheDir(useInternalCache)
        ?.let { if (it.exists() || it.mkdirs()) it else null }
        ?.let { File(it, "${RESULT_PREFIX}${UUID.randomUUID()}") }
      return file
        ?.takeIf {
          try {
            context.contentResolver.openInputStream(this)
              ?.safeCopyTo(it) == true
          } catch (fnfe: FileNotFoundException) {
            Log.w(TAG, "Unable to open gallery file for uri $this", fnfe)
            false
          }
        }
    }
  }

  private val inputFilePath: String? by inputData(EXTRA_INPUT_FILE_PATH, null)

  private val inputUri: String? by inputData(EXTRA_INPUT_URI, null)

  private val imageProcessor = ImageProcessor(context)

  override suspend fun doWork(): Result {
    return withContext(Dispatchers.IO) {
      var isCachedFile = false
      // A given file path takes precedence over the URI, and only a URI-derived copy is marked as
      // cached so it can be removed later.
      val file = inputFilePath?.let { File(it) }
        ?: inputUri?.toUri()?.toCachedFile(applicationContext)
          ?.also { isCachedFile = true }
      // Pairs an error code with the file to report. Success gives no code and the processed file.
      // An error gives its code and the original input. A missing input gives code 0 and no file,
      // so that case is reported as a failure.
      val result =
        file
          ?.let {
            when (val result = imageProcessor.postProcessImage(file, Limits(inputData))) {
              is ImageProcessResult.Success -> null to result.file
              is ImageProcessResult.Error -> {
                if (result.error != null) {
                  Log.w(TAG, result.error)
                }
                result.code to file
              }
            }
          } ?: (0 to null)

      val errorCode = result.first
      val resultFile = result.second

      var outputFilePath: String? = null
      try {
        // The cached copy of the input is only kept when it is the output itself
        if (isCachedFile && file?.canonicalFile != resultFile?.canonicalFile) {
          file?.delete()
        }
        if (resultFile != null) {
          outputFilePath = resultFile.canonicalPath
        }
      } catch (e: IOException) {
        Log.w(TAG, e)
      }

      // Failures are also returned as Result.success, carrying the flag and code as output data
      // rather than failing the work.
      if (errorCode == null) {
        Result.success(
          workDataOf(
            "success" to true,
            EXTRA_OUTPUT_FILE_PATH to outputFilePath
          )
        )
      } else {
        Result.success(
          workDataOf(
            "success" to false,
            "errorCode" to errorCode,
            EXTRA_OUTPUT_FILE_PATH to outputFilePath
          )
        )
      }
    }
  }
}
