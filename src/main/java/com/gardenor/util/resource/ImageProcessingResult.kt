/*
 * Turns a WorkManager job id into a stream of image-processing states, available as LiveData or as
 * a Flow. toLiveData watches the job's WorkInfo and maps each state to an ImageProcessingState,
 * reading the output file paths once the job succeeds. toFlow observes that LiveData and forwards
 * each state into a conflated channel until a terminal state closes it.
 */
package com.gardenor.util.resource

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

data class ImageProcessingResult(val workId: UUID?) {

    fun toFlow(context: Context) : Flow<ImageProcessingState> {
        val liveData = this.toLiveData(context)
        return callbackFlow {
            val observer = Observer<ImageProcessingState> {
                trySend(it)
                if (it.isTerminal) close()
            }
            // observeForever has to be called on the main thread, so registration switches there
            // first.
            withContext(Dispatchers.Main.immediate) {
                liveData.observeForever(observer)
            }
            // The close callback may run on any thread, so removal of the observer is launched
            // back on the main thread.
            awaitClose {
                GlobalScope.launch(Dispatchers.Main.immediate) {
                    liveData.removeObserver(observer)
                }
            }
        }.buffer(Channel.CONFLATED)
    }

    fun toLiveData(context: Context) : LiveData<ImageProcessingState> {
        // A null workId never reaches WorkManager and yields a single Cancel state.
        return workId
            ?.let(WorkManager.getInstance(context)::getWorkInfoByIdLiveData)
            ?.switchMap { workInfo ->
                when (workInfo?.state) {
                    WorkInfo.State.CANCELLED,
                    WorkInfo.State.FAILED -> MutableLiveData(ImageProcessingState.Error(workInfo.state, workInfo.outputData))
                    WorkInfo.State.BLOCKED,
                    WorkInfo.State.ENQUEUED,
                    WorkInfo.State.RUNNING -> MutableLiveData(ImageProcessingState.Processing)
                    WorkInfo.State.SUCCEEDED -> {
                        @Suppress("DEPRECATION")
                        val filePaths = workInfo.outputData.getStringArray("com.gardenor.core.util.image.outputFilePaths")?.toList() ?: listOf()
                        val fileList : List<File> = filePaths.map(::File)
                        liveData {
                            emit(ImageProcessingState.Success(fileList))
                            // Success is emitted first, then Cancel for no files or Result
                            // carrying the same files.
                            if (fileList.isEmpty()) emit(ImageProcessingState.Cancel) else emit(ImageProcessingState.Result(fileList))
                        }
                    }
                    // A null WorkInfo is reported as a CANCELLED error with empty output data.
                    null -> MutableLiveData(ImageProcessingState.Error(WorkInfo.State.CANCELLED, Data.EMPTY))
                }
            } ?: MutableLiveData(ImageProcessingState.Cancel)
    }
}
