/*
 * An action that holds the video as LiveData, and downloadVideoActionHandler reads it.
 */
package com.galbelix.archibien.app.video.actions

import androidx.lifecycle.LiveData
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.base.action.Action

class ClickDownloadVideo(val video: LiveData<Video>) : Action()
