/*
 * Models an image-processing job as a sealed set of states, each saying through isTerminal whether
 * it ends the job. Error reads output file paths and error codes from WorkManager output data.
 */
package com.gardenor.util.resource

import androidx.work.Data
import androidx.work.WorkInfo
import java.io.File

sealed class ImageProcessingState(
    val isTerminal: Boolean
) {

    object Processing : ImageProcessingState(isTerminal = false)

    object Cancel : ImageProcessingState(isTerminal = true)

    data class Error(
        val errorState: WorkInfo.State,
        val outputData: Data
    ) : ImageProcessingState(isTerminal = true) {
        /**
         * Null when the output data has no value under this key.
         */
        val outputPaths = outputData.getStringArray("com.gardenor.core.util.image.outputFilePaths")
        /**
         * A missing key gives an empty array, so callers can iterate without a null check.
         */
        val errorCodes = outputData.getIntArray("errorCode") ?: intArrayOf()
    }

    data class Result(
        val files: List<File>
    ) : ImageProcessingState(isTerminal = true)

    /**
     * Unlike Result, this deprecated state reports itself as non-terminal.
     */
    @Deprecated("Use Result or Cancel instead")
    data class Success(
        val files: List<File>
    ) : ImageProcessingState(isTerminal = false)

}
