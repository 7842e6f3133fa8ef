/*
 * Screen for editing a showtime filter. The filter travels in the launching Intent through
 * BundleManager and is read back in onCreate. It is then handed, with the binding, to a
 * ShowtimeFilterViewCompositor, whose views are built in onCreate and only started in
 * onPostCreate. Callers either build the Intent with getStartIntent or launch the screen directly
 * with startActivity.
 */
package com.galbelix.archibien.app.showtime.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.galbelix.archibien.R
import com.galbelix.archibien.app.showtime.model.ShowtimeFilter
import com.galbelix.archibien.app.showtime.view.ShowtimeFilterViewCompositor
import com.galbelix.archibien.base.activities.CoordinatorActivity
import com.galbelix.archibien.base.extensions.debugFab
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.databinding.ViewShowtimeFilterBinding

import kotlin.jvm.JvmStatic

class ShowtimeFilterActivity : CoordinatorActivity<ViewShowtimeFilterBinding>() {

    /**
     * Assigned in onCreate; onPostCreate reads it, so it depends on onCreate having run first,
     * which the activity lifecycle provides.
     */
    lateinit var view: ShowtimeFilterViewCompositor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCoordinatorContentView(R.layout.view_showtime_filter)
        val filter = BundleManager().from(this).extractShowtimeFilter()
        view = ShowtimeFilterViewCompositor(binding, filter)
        // Only builds the compositor's views here, with no configuration; starting them is left to
        // onPostCreate.
        view.createViewStartable(NoConfig())
        setToolbarTitle(getString(R.string.filter))
        // The block given to debugFab relaunches this same screen with the filter it received.
        debugFab {
            startActivity(this, filter)
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        view.start()
    }

    companion object {

        fun getStartIntent(context: Context, currentShowtimeFilter: ShowtimeFilter?): Intent {
            val intent = Intent(context, ShowtimeFilterActivity::class.java)
            // The filter may be null; it is attached as given and read back by
            // extractShowtimeFilter in onCreate.
            BundleManager().attachShowtimeFilter(currentShowtimeFilter)
                    .into(intent)
            return intent
        }

        /**
         * Lets Java callers write ShowtimeFilterActivity.startActivity without going through
         * Companion.
         */
        @JvmStatic
        fun startActivity(context: Context, currentShowtimeFilter: ShowtimeFilter?) {
            context.startActivity(getStartIntent(context, currentShowtimeFilter))
        }
    }
}
