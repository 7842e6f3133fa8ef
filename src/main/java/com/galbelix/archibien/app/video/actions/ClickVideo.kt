/*
 * An action for a video click that holds the video LiveData and an optional ad unit that can be
 * changed.
 */
package com.galbelix.archibien.app.video.actions

import androidx.lifecycle.LiveData
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.base.action.Action

class ClickVideo(val video: LiveData<Video>, var adUnit: Int? = null) : Action()
