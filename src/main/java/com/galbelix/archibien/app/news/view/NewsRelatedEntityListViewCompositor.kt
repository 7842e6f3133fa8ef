/*
 * Shows the movies, series and people linked to a news item as one horizontal paged list under a
 * titled header. getHandler turns taps on those cells into opening the matching detail activity.
 * Video taps are re-sent to the base handler as a ClickVideo. Every intercepted action acts only
 * when the tap came from within NewsPagerActivity. Any other action falls through to the Herve
 * base.
 */
package com.galbelix.archibien.app.news.view

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.actions.ClickMovie
import com.galbelix.archibien.app.movie.activity.MovieActivity
import com.galbelix.archibien.app.movielist.adapter.MovieSmallerAdapter
import com.galbelix.archibien.app.news.activity.NewsPagerActivity
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.news.viewmodel.NewsRelatedEntityListVM
import com.galbelix.archibien.app.person.actions.ClickCast
import com.galbelix.archibien.app.person.activity.StarActivity
import com.galbelix.archibien.app.personlist.adapter.PersonCircleAdapter
import com.galbelix.archibien.app.series.actions.ClickSerie
import com.galbelix.archibien.app.series.activity.SeriesActivity
import com.galbelix.archibien.app.serieslist.adapter.SeriesSmallerAdapter
import com.galbelix.archibien.app.video.actions.ClickVideo
import com.galbelix.archibien.app.video.actions.ClickVideoCell
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.activity
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.ui.layoutmanager.HorizontalLayoutManager
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class NewsRelatedEntityListViewCompositor(
    binding: ViewRecyclerCommonBinding,
) : Herve<SingleConfig<News>>(binding) {

    override fun getHandler(action: Action): (() -> Unit)? {
        return when {
            action is ClickMovie -> {
                {
                    // Outside NewsPagerActivity this handler is still returned but does nothing.
                    // The click is therefore swallowed instead of reaching the base handler. The
                    // same applies to the serie, cast and video branches.
                    if (action.context.activity() is NewsPagerActivity) {
                        // A movie whose value is null opens nothing.
                        action.movie.value?.let {
                            MovieActivity.startActivity(
                                action.context,
                                it.id
                            )
                        }
                    }
                }
            }
            action is ClickSerie -> {
                {
                    if (action.context.activity() is NewsPagerActivity) {
                        action.series.value?.let {
                            SeriesActivity.startActivity(
                                action.context,
                                it.id
                            )
                        }
                    }
                }
            }
            action is ClickCast -> {
                {
                    if (action.context.activity() is NewsPagerActivity) {
                        // A cast entry without an actor opens nothing.
                        action.cast.value?.actorOrNull?.let {
                            StarActivity.startActivity(
                                action.context,
                                it.id
                            )
                        }
                    }
                }
            }
            // Re-dispatch as a ClickVideo bound to this compositor's activity
            action is ClickVideoCell -> {
                {
                    if (action.context.activity() is NewsPagerActivity) {
                        // The new action takes this compositor's activity as its context, not the
                        // context of the tapped cell. The base handler is invoked at once, and
                        // nothing happens if the base returns no handler.
                        super.getHandler(
                            ClickVideo(action.video)
                                .apply { context = this@NewsRelatedEntityListViewCompositor.activity }
                        )?.invoke()
                    }
                }
            }
            else -> super.getHandler(action)
        }
    }


    override fun composeRecycler(params: SingleConfig<News>) {
        addRecyclerPageableVM(NewsRelatedEntityListVM::class, params)
        // Three adapters share one recycler, so a single list can mix movie, series and person
        // cells.
        addAdapter(MovieSmallerAdapter(this))
        addAdapter(SeriesSmallerAdapter(this))
        // The person adapter is given false as an extra flag.
        addAdapter(PersonCircleAdapter(this, false))
        // Unlike the other news lists, this one scrolls horizontally and uses the base's default
        // decoration instead of SpacingDecoration.
        setLayoutManager(HorizontalLayoutManager())
        addDecoration(getDefaultDecoration())
        headerDelegate.addDefaultHeader(ctx.getString(R.string.news_related_entities_title))
    }
}
