/*
 * Opens a Compose screen that draws VideoPlayerActivityTemplate with the inherited playerState
 * inside DSTheme. It draws edge to edge because decor fitting is turned off. The adUnit and
 * display context overrides set the values the base player activity is given. The companion only
 * builds an explicit intent with no extras and starts it.
 */
package com.galbelix.archibien.dev.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import com.galbelix.archibien.app.player.VideoPlayerActivityTemplate
import com.galbelix.archibien.app.player.VideoPlayerWrapperComposableActivity
import com.galbelix.archibien.app.video.model.VideoDisplayContextTag
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.dev.util.Dev
import com.galbelix.archibien.dev.util.DEV

class LoganActivity : VideoPlayerWrapperComposableActivity() {
    override var adUnit: Int = 0

    override var videoDisplayContext: VideoDisplayContextTag? = VideoDisplayContextTag.DEFAULT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This global is set after super.onCreate, so code run by the base class during creation
        // still sees its previous value.
        DEV = Dev.LOGAN
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            DSTheme {
                VideoPlayerActivityTemplate(playerState) {}
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
    }

    companion object {
        fun getStartIntent(context: Context): Intent {
            return Intent(context, LoganActivity::class.java)
        }

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(getStartIntent(context))
        }
    }
}
