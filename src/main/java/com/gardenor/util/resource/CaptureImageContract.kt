/*
 * Adapts image capture to the Activity Result API: the input is forwarded to
 * ImageCaptureForwardingActivity, and the work UUID it returns is wrapped in an
 * ImageProcessingResult.
 */
package com.gardenor.util.resource

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import com.gardenor.util.resource.internal.ImageCaptureForwardingActivity
import java.util.UUID

class CaptureImageContract : ActivityResultContract<ImageCaptureInput, ImageProcessingResult>() {
    override fun createIntent(context: Context, input: ImageCaptureInput): Intent {
        return ImageCaptureForwardingActivity.getIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ImageProcessingResult {
        // Any non-OK result or missing intent gives a null id rather than failing.
        val uuid = if (resultCode == Activity.RESULT_OK && intent != null) {
            // API 33 added the class-typed getSerializableExtra; older releases use the untyped
            // one with a safe cast, so a wrong type also yields null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("com.gardenor.core.util.IMAGE_WORK_ID", UUID::class.java)
            } else {
                intent.getSerializableExtra("com.gardenor.core.util.IMAGE_WORK_ID") as? UUID
            }
        } else {
            null
        }

        return ImageProcessingResult(uuid)
    }
}
