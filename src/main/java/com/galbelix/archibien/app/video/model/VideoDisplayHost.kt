package com.galbelix.archibien.app.video.model

import androidx.compose.runtime.internal.StabilityInferred

/*
 * Object Used to get an inline video url.
 * Modify it to get the desired behavior
 */

@StabilityInferred(parameters = 1)
object VideoDisplayHost {
    /**
     * Host name only, without scheme or path.
     */
    val videoHostUrl: String = "www.videohost.example"
}
