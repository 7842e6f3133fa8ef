/*
 * Holds the state behind the home screen's cinema section. It builds horizontal paging view models
 * for theaters, week releases, still-playing films, coming-soon films and movie news, and keeps
 * Compose state for independent films, sponsored news and sponsored production. For the native ad,
 * adNativeArgs builds a config through adNativeConfig, subscribes to its Single and stores the
 * emitted arguments in private Compose state, so the UI can read them.
 */
package com.galbelix.archibien.app.home.viewmodel

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movielist.request.MovieListQueryWrapper
import com.galbelix.archibien.app.movielist.viewmodel.MovieHorizontalListPagingVM
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.newslist.request.NewsListQueryWrapper
import com.galbelix.archibien.app.newslist.viewmodel.NewsHorizontalListPagingVM
import com.galbelix.archibien.app.theater.request.MACTheatersListQueryWrapper
import com.galbelix.archibien.app.theaterlist.viewmodel.MACHorizontalTheaterListPagingVM
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.ads.adapter.NativeAdConfig
import com.galbelix.archibien.base.ads.model.graph.OperationMain
import com.galbelix.archibien.base.ads.nativead.EasyNativeAdLayout
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.viewmodel.BaseComposeVM
import com.gardenor.core.ads.google.dfp.models.EasyDfpNativeArgs
import io.reactivex.Single
import request.type.NewsSorting
import request.type.NewsUniverse

class HomeCinemaVM : BaseComposeVM() {

    /**
     * String resource id of the ad unit, passed to AdsManager.easyDfpNativeArgs in adNativeConfig.
     */
    val adUnit = R.string.dfp_ad_unit_home_movies_page
    var emergenceTrailerOperation: OperationMain? = null
    val sponsoredVideo: MutableLiveData<Video> = MutableLiveData()

    //Pagination
    val macTheatersPagingVM = MACHorizontalTheaterListPagingVM(
        MACTheatersListQueryWrapper(UserSharedPreferences.getCurrentUser()?.id),
    )
    /**
     * The theater list above reads the current user's id once, when this view model is built, but
     * these three movie queries and the news query are fixed.
     */
    val weekReleasePagingVM = MovieHorizontalListPagingVM(MovieListQueryWrapper.weekReleasesList())
    val stillPlayingPagingVM = MovieHorizontalListPagingVM(MovieListQueryWrapper.stillPlayingList())
    val comingSoonPagingVM = MovieHorizontalListPagingVM(MovieListQueryWrapper.comingSoonList())
    val newsPagingVM = NewsHorizontalListPagingVM(
        NewsListQueryWrapper(
            universes = listOf(NewsUniverse.MOVIE),
            order = listOf(NewsSorting.LATEST_PUBLICATION),
        ),
    )

    //Movie list
    val indeMovieList: SnapshotStateList<Movie> = mutableStateListOf()

    //News Preview
    var sponsoredNews: MutableState<News?> = mutableStateOf(null)
    var sponsoredProduction: MutableState<Production?> = mutableStateOf(null)

    //Native Ad
    private var nativeArgs: MutableState<EasyDfpNativeArgs?> = mutableStateOf(null)

    // Loads the native ad arguments only once; errors are ignored
    fun adNativeArgs(context: Context) = nativeArgs.apply {
        // The null check makes repeat calls reuse the loaded arguments, but an error leaves value
        // null, so a later call subscribes again.
        if (value == null) {
            // This is the config's Single, not this class's private nativeArgs field.
            adNativeConfig(context).nativeArgs.subscribe({
                // Setting the MutableState value makes any composable reading it recompose with
                // the ad arguments.
                value = it
            }, { }).also {
                // The subscription goes to BaseComposeVM through addDisposable rather than being
                // kept here.
                addDisposable(it)
            }
        }
    }

    /**
     * A new config is built on each call, and Single.just runs AdsManager.easyDfpNativeArgs right
     * away, when the config is built, not when it is subscribed.
     */
    fun adNativeConfig(context: Context): NativeAdConfig = NativeAdConfig(
        nativeLayout = EasyNativeAdLayout.CARD_LIST, nativeArgs = Single.just(
            AdsManager.easyDfpNativeArgs(
                context, adUnit = adUnit, combineWithBanners = true
            )
        )
    )
}
