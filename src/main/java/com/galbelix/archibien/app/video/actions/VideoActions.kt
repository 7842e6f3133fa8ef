/*
 * Turns a download click into a deferred callback that shows a toast with the video id, but only
 * when PremiumManager reports premium.
 */
package com.galbelix.archibien.app.video.actions

import com.galbelix.archibien.app.GalbelixApplication
import com.galbelix.archibien.base.extensions.toast
import com.galbelix.archibien.base.premium.PremiumManager

fun downloadVideoActionHandler(action: ClickDownloadVideo): () -> Unit = {
    if (PremiumManager.isPremium()) {
        // The LiveData value is read when the callback runs, not when it is built; with no video
        // the literal fallback is shown.
        val id = action.video.value?.id ?: "id"
        GalbelixApplication.APP.toast(id)
    }
}
