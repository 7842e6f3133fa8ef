/*
 * Turns a bound text block into a clickable "see more" link. When the block has the see-more type,
 * the route name decides which entity to fetch: a movie, a series season, a series, a person, or,
 * by default, a news item. The entity's title goes into a localized string, gets underline and
 * click spans, and is published through seeMoreLiveData. Each request is added to
 * compositeDisposable, and a failed request is ignored, so nothing is published.
 */
package com.galbelix.archibien.app.news.viewmodel

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.request.MovieApolloQueryWrapper
import com.galbelix.archibien.app.news.request.NewsQueryWrapper
import com.galbelix.archibien.app.person.request.StarApolloQueryWapper
import com.galbelix.archibien.app.season.request.SeasonApolloQueryWrapper
import com.galbelix.archibien.app.series.request.SeriesApolloQueryWrapper
import com.galbelix.archibien.base.deeplink.handleDeeplinkNews
import com.galbelix.archibien.base.extensions.backgroundColorStyle
import com.galbelix.archibien.base.extensions.click
import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.extensions.underline
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.model.GraphObjectMetaData
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.model.text.TextBlock
import com.galbelix.archibien.common.model.text.TextBlockType
import com.galbelix.archibien.common.model.text.TextRoute

import io.reactivex.rxkotlin.addTo

@StabilityInferred(parameters = 0)
class NewsSeeMoreVM: SingleAsyncUpdatableBindingVM<TextBlock>() {

    /**
     * Observers get the finished spannable here; no value is set until a title query succeeds.
     */
    var seeMoreLiveData: MutableLiveData<Spannable> = MutableLiveData<Spannable>()

    private fun applySpanUnderlineClick(
        spannable: SpannableString,
        route: TextRoute?
    ) {
        val length = spannable.length
        // Empty text gets no spans, because a 0..0 range would cover nothing.
        if (length > 0) {
            val clickSpanMouseClick = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The length captured above is reused on click, so the yellow background
                    // covers the whole text. The text is then assigned back to the TextView so the
                    // new span is drawn.
                    val maskColor = ContextCompat.getColor(context, R.color.yellow)
                    val backgroundColorSpan = BackgroundColorSpan(maskColor)
                    spannable.backgroundColorStyle(backgroundColorSpan, 0, length)
                    route.handleDeeplinkNews()
                    (widget as TextView).text = spannable
                }

                // Link text keeps the main text colour, and the platform's default link underline
                // is turned off. The visible line comes from the separate underline span.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(context, R.color.main_text_color)
                    ds.isUnderlineText = false
                }
            }
            // for generate line below span text
            spannable.underline(context, R.color.yellow, 4f, 0, length)
            // The click span uses the same 0..length range as the underline, so the whole string
            // reacts to taps.
            spannable.click(clickSpanMouseClick,0, length)
        }
    }

    /**
     * Branch order matters here. A season is only checked inside the TV-series branch, and it
     * reads the second route param instead of the first. For example, a name containing both the
     * series and season types calls querySeason with params[1]. A name matching no type falls
     * through to the news query. A missing param skips the query.
     */
    private fun getEntityName(){
        data.value?.route?.let { route ->
            if(route.name?.contains(EntityType.MOVIE.type) == true){
                route.params?.getOrNull(0)?.value?.let { queryMovie(it) }
            }else if(route.name?.contains(EntityType.TV_SERIE.type) == true){
                if(route.name?.contains(EntityType.SEASON.type) == true){
                    route.params?.getOrNull(1)?.value?.let { querySeason(it) }
                }else {
                    route.params?.getOrNull(0)?.value?.let { querySeries(it) }
                }
            }else if(route.name?.contains(EntityType.PERSON.type) == true){
                route.params?.getOrNull(0)?.value?.let { queryPerson(it) }
            }else {
                route.params?.getOrNull(0)?.value?.let { queryNews(it) }
            }
        }
    }

    private fun queryMovie(movieId:String?){
        // The internal id is converted to a graph id under the "Movie" label. Results are observed
        // on the main thread because setSeeMoreText assigns the LiveData value directly.
        val graphId = GraphObjectMetaData.getGraphIdFromInternalId("Movie", movieId.toString())

        Requester.movieApollo(MovieApolloQueryWrapper(graphId))
            .inMainThread()
            .subscribe(
                { movie->
                    movie.title?.let { setSeeMoreText(it) }
                }, {}
            ).addTo(compositeDisposable)
    }

    private fun queryNews(newsId:String?){
        val graphId = GraphObjectMetaData.getGraphIdFromInternalId("News", newsId.toString())

        // On success the news title is used. If the title is null, nothing is published.
        Requester.newsApollo(NewsQueryWrapper(graphId))
            .inMainThread()
            .subscribe(
                { news->
                    news.title?.let { setSeeMoreText(it)}
                }, {}
            ).addTo(compositeDisposable)
    }

    private fun queryPerson(personId:String?){
        val graphId = GraphObjectMetaData.getGraphIdFromInternalId("Person", personId.toString())

        // A person is shown by full name rather than a title.
        Requester.starApollo(StarApolloQueryWapper(graphId))
            .inMainThread()
            .subscribe(
                { personDetails->
                    personDetails.fullName()?.let { setSeeMoreText(it) }
                }, {}
            ).addTo(compositeDisposable)
    }

    private fun querySeason(seasonId:String?){
        val graphId = GraphObjectMetaData.getGraphIdFromInternalId("Season", seasonId.toString())

        Requester.seasonApollo(SeasonApolloQueryWrapper(graphId))
            .inMainThread()
            .subscribe(
                { season->
                    season.series?.let {
                        // Shows the series title followed by the formatted season-number subtitle.
                        // Nothing is shown if either the series or its title is null.
                        it.title?.let{ title->
                            setSeeMoreText("$title ${context.getString(R.string.mac_review_season_number_subtitle,season.number.toString())}")
                        }

                    }
                }, {}
            ).addTo(compositeDisposable)
    }

    private fun querySeries(seriesId:String?){
        val graphId = GraphObjectMetaData.getGraphIdFromInternalId("Series", seriesId.toString())

        // Series use originalTitle, not a localized title.
        Requester.seriesGraphApollo(SeriesApolloQueryWrapper(graphId))
            .inMainThread()
            .subscribe(
                { series->
                    series.originalTitle?.let { setSeeMoreText(it) }

                }, {}
            ).addTo(compositeDisposable)
    }

    private fun setSeeMoreText(textTitle:String){
        // The title is inserted into the localized see-more format before spans are added, so the
        // spans cover the full formatted text. The route is read from the current data at this
        // point.
        this.seeMoreLiveData.value = SpannableString(context.getString(R.string.news_seeMore_title,textTitle)).apply {
            applySpanUnderlineClick(
                this,
                data.value?.route
            )
        }
    }

    override fun updateBinding(data: TextBlock) {
        super.updateBinding(data)

        // Only see-more blocks trigger a fetch. Each such binding starts a new query.
        if(data.type == TextBlockType.SEE_MORE.type) {
            getEntityName()
        }
    }

}
