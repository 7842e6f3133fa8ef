/*
 * Forwards an image-capture request to a screen and hands back its result. The ImageCaptureInput
 * is read from saved state. init emits either the capture intent or an error signal. processResult
 * is called after the capture returns and emits the UUID from onImageAcquisitionActivityResult, or
 * null. The shared flows keep no replay, so values emitted before a collector subscribes are lost.
 */
package com.gardenor.util.resource.internal

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.gardenor.util.coroutines.call
import com.gardenor.util.resource.ImageCaptureInput
import com.gardenor.util.resource.onImageAcquisitionActivityResult
import java.util.UUID
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class ImageCaptureForwardingViewModel(
  application: Application,
  handle: SavedStateHandle,
) : AndroidViewModel(application) {
  private val input = handle.get<ImageCaptureInput>("com.gardenor.core.util.INPUT")
  internal val workEnquedEvent = MutableSharedFlow<UUID?>()
  internal val errorEvent = MutableSharedFlow<Unit>()
  internal val launchCaptureEvent = MutableSharedFlow<Intent>()

  internal fun init() {
    viewModelScope.launch {
      // Copied to a local so the null checks below can smart-cast it.
      val input = input
      if (input?.imageInfo == null) {
        errorEvent.call()
      } else {
        launchCaptureEvent.emit(input.imageInfo.intent)
      }
    }
  }

  internal fun processResult(data: Intent?) {
    viewModelScope.launch {
      val input = input
      workEnquedEvent.emit(
        if (input?.imageInfo != null) getApplication<Application>().onImageAcquisitionActivityResult(
          input,
          data
        ) else null
      )
    }
  }
}
