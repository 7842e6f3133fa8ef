/*
 * Dev launcher that sets the shared DEV marker, inflates its coordinator layout and then opens the
 * theater screen for a fixed dev theater id. The companion builds an explicit intent so other code
 * can start this activity.
 */
package com.galbelix.archibien.dev.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.galbelix.archibien.R
import com.galbelix.archibien.app.disqus.view.DisqusListSnipViewCompositor
import com.galbelix.archibien.app.theater.activity.TheaterActivity
import com.galbelix.archibien.base.activities.CoordinatorActivity
import com.galbelix.archibien.databinding.ActivityThilouBinding
import com.galbelix.archibien.dev.util.Dev
import com.galbelix.archibien.dev.util.DevIds
import com.galbelix.archibien.dev.util.DEV

class ThilouActivity : CoordinatorActivity<ActivityThilouBinding>() {

    lateinit var disqusListSnipViewCompositor: DisqusListSnipViewCompositor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before layout and navigation, so any code that reads the global DEV during
        // those steps sees this activity's marker.
        DEV = Dev.THILOU
        setCoordinatorContentView(R.layout.activity_thilou)
        TheaterActivity.startActivity(this, DevIds.messy)

    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

    }

    companion object {

        fun getStartIntent(context: Context) =
            Intent(context, ThilouActivity::class.java)

        /**
         * JvmStatic lets Java callers call startActivity directly on the class without going
         * through Companion.
         */
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(getStartIntent(context))
        }
    }
}
