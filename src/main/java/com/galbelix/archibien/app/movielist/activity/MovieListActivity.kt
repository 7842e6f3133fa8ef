/*
 * Opens the movie list screen. onCreate registers a full two-column movie list view with a fresh
 * query wrapper on the inherited view manager, then sets the toolbar title. The companion builds
 * the launching intent.
 */
package com.galbelix.archibien.app.movielist.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movielist.request.MovieListQueryWrapper
import com.galbelix.archibien.app.movielist.view.MovieListFullView
import com.galbelix.archibien.base.activities.SingleListActivity

class MovieListActivity : SingleListActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The query wrapper is built with no arguments, so nothing from the launching intent
        // reaches the list query.
        viewManager.addStartableView(MovieListFullView(binding), MovieListQueryWrapper())
        setToolbarTitle(getString(R.string.movie_header))
    }

    companion object {

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(getStartIntent(context))
        }

        fun getStartIntent(context: Context): Intent = Intent(context, MovieListActivity::class.java)
    }
}
