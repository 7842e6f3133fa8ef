/*
 * Starts an image capture for an intent supplied by the view model and passes a successful result
 * back to the view model. It then finishes with either the id of enqueued work or RESULT_CANCELED.
 * Three collectors run in lifecycleScope: one for the capture intent, one for the work id and one
 * for errors. init is called only on a fresh start, not on recreation.
 */
package com.gardenor.util.resource.internal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.gardenor.util.resource.ImageCaptureInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ImageCaptureForwardingActivity : AppCompatActivity() {

    /**
     * Scoped to this activity through viewModels(), so the view model outlives configuration
     * changes.
     */
    private val viewModel: ImageCaptureForwardingViewModel by viewModels()

    /**
     * Registered as a field initializer, so registration happens before the activity starts. Any
     * result other than RESULT_OK ends the activity as cancelled without involving the view model.
     */
    private val launchImageCapture =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                viewModel.processResult(result.data)
            } else {
                setResult(RESULT_CANCELED)
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            launch {
                viewModel.workEnquedEvent.collect { workId ->
                    // Deliver the result and close on the main thread
                    withContext(Dispatchers.Main.immediate) {
                        // The caller reads the work id from EXTRA_WORK_ID in the result intent.
                        setResult(RESULT_OK, Intent().putExtra(EXTRA_WORK_ID, workId))
                        finish()
                    }
                }
            }
            launch {
                // An error event carries no data here and always ends the activity as cancelled.
                viewModel.errorEvent.collect {
                    setResult(RESULT_CANCELED)
                    finish()
                }
            }
            launch {
                viewModel.launchCaptureEvent.collect {
                    launchImageCapture.launch(it)
                }
            }
            // Skipped on recreation so the view model's flow is not started twice.
            if (savedInstanceState == null) viewModel.init()
        }
    }

    companion object {
        private const val EXTRA_INPUT = "com.gardenor.core.util.INPUT"
        const val EXTRA_WORK_ID = "com.gardenor.core.util.IMAGE_WORK_ID"

        /**
         * Builds an explicit intent with input stored under EXTRA_INPUT and the data URI cleared.
         */
        fun getIntent(
            context: Context,
            input: ImageCaptureInput,
        ) = Intent(context, ImageCaptureForwardingActivity::class.java)
            .putExtras(
                bundleOf(
                    EXTRA_INPUT to input,
                ),
            )
            .setData(null)
    }
}

/**
 * Holds the same key string as EXTRA_INPUT.
 */
private const val INPUT = "com.gardenor.core.util.INPUT"
