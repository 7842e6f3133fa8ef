/*
 * Backs a news block that shows a movie's four rating percentages as Compose state. startWithData
 * looks up the block's movie, and only if the result carries a rating does it copy the four
 * percentages and then switch isVisible on. An info action toggles isInfoClicked separately from
 * the lookup.
 */
package com.galbelix.archibien.app.news.viewmodel

import androidx.compose.runtime.mutableStateOf

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movie.request.MovieOperationApolloQueryWrapper
import com.galbelix.archibien.app.news.actions.ClickNewsClub300Info
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.model.GraphObjectMetaData
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.viewmodel.BaseAsyncUpdatableVM
import com.galbelix.archibien.common.model.text.TextBlock
import com.galbelix.androidsdk.utils.MetaModel

class NewsClub300VM: BaseAsyncUpdatableVM<TextBlock>() {

    var isInfoClicked = mutableStateOf(false)
    var isVisible = mutableStateOf(false)

    /**
     * These four stay at 0f until a rating arrives, and nothing here resets them.
     */
    var excellentPercentage = mutableStateOf(0f)
    var goodPercentage = mutableStateOf(0f)
    var averagePercentage = mutableStateOf(0f)
    var badPercentage = mutableStateOf(0f)

    override fun getHandler(action: Action): (() -> Unit)? {
        return when {
            action is ClickNewsClub300Info -> {
                {
                    // Each click flips the flag, so two clicks bring it back to false.
                    isInfoClicked.value = !isInfoClicked.value
                }
            }

            else -> super.getHandler(action)
        }
    }

    override fun startWithData(data: TextBlock) {
        super.startWithData(data)

        val movieId = data.movieId

        // Without a movie id no request is made, and the block stays hidden.
        if (movieId != null) {
            // The internal movie id is turned into a graph id of the movie model type before
            // querying.
            Requester.movieOperationApollo(
                MovieOperationApolloQueryWrapper(
                    GraphObjectMetaData.getGraphIdFromInternalId(MetaModel.MODEL_TYPE.movie, movieId)
                )

            ).subscribe(object : BaseObserver<Movie>() {

                override fun onSuccess(t: Movie) {
                    t.club300Operation?.data?.rating?.let { rating ->
                        excellentPercentage.value = rating.excellentPercentage()
                        goodPercentage.value = rating.goodPercentage()
                        averagePercentage.value = rating.averagePercentage()
                        badPercentage.value = rating.badPercentage()

                        // Set last, so the block becomes visible only after all four values are in
                        // place.
                        isVisible.value = true
                    }
                }
            })
        }
    }
}
