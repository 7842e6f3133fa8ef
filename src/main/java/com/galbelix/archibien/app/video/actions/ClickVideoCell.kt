/*
 * An action for a click on a video cell that holds the video LiveData.
 */
package com.galbelix.archibien.app.video.actions

import androidx.lifecycle.LiveData
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.base.action.Action

class ClickVideoCell(val video: LiveData<Video>) : Action()
