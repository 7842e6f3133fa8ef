/*
 * Picks the click action for a piece of observable data by testing the runtime type of its current
 * value and wrapping that same LiveData, cast to the matched model type, in the matching action
 * class. The value is read once, branches are tried in a fixed order, and a null value or an
 * unlisted type gives null. A user is the one exception: only its id is copied into a fresh
 * LiveData before it is handed to the profile action.
 */
package com.galbelix.archibien.common.actions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.app.broadcast.action.ClickBroadcast
import com.galbelix.archibien.app.broadcast.model.Broadcast
import com.galbelix.archibien.app.episode.action.ClickEpisode
import com.galbelix.archibien.app.episode.model.Episode
import com.galbelix.archibien.app.image.actions.ClickImage
import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.app.movie.actions.ClickMovie
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.myallocine.collection.action.ClickCollection
import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.app.myallocine.macProfile.action.ClickProfile
import com.galbelix.archibien.app.news.actions.ClickNews
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.person.actions.ClickCast
import com.galbelix.archibien.app.person.actions.ClickCredit
import com.galbelix.archibien.app.person.actions.ClickFilmography
import com.galbelix.archibien.app.person.actions.ClickStar
import com.galbelix.archibien.app.person.model.Cast
import com.galbelix.archibien.app.person.model.Credit
import com.galbelix.archibien.app.person.model.DirectionCredit
import com.galbelix.archibien.app.person.model.FilmographyWorkNode
import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.app.product.actions.ClickCompanyProductVOD
import com.galbelix.archibien.app.product.model.ProductByCompany
import com.galbelix.archibien.app.review.actions.ClickPressReview
import com.galbelix.archibien.app.review.actions.ClickUserReview
import com.galbelix.archibien.app.review.model.PressReview
import com.galbelix.archibien.app.review.model.UserReview
import com.galbelix.archibien.app.season.actions.ClickSeason
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.series.actions.ClickSerie
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.showtime.actions.ClickShowtime
import com.galbelix.archibien.app.showtime.model.Showtime
import com.galbelix.archibien.app.theater.action.ClickTheater
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.app.trivia.actions.ClickTrivia
import com.galbelix.archibien.app.trivia.model.Trivia
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.app.video.actions.ClickVideo
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.base.action.Action

object CommonActions {


    /**
     * Fetch corresponding click action for data.
     * @param data The observable data.
     * @return The click action or null if data type does not match any action.
     */
    @Suppress("UNCHECKED_CAST")
    fun <D : Any> getClickAction(data: MutableLiveData<D>): Action? {

        // The choice rests on this single snapshot, so a value set on the LiveData later does not
        // change which action is returned; when the value is null every type test below fails and
        // the result is null.
        val value = data.value

        // Kotlin takes the first branch whose condition holds, so a value that is an instance of
        // several listed types gets the action of the earliest one, and reordering branches can
        // change the result.
        return when {
            // The unchecked cast only changes the static type and does not copy anything, so the
            // action holds the caller's LiveData and sees later updates to it.
            value is Movie -> ClickMovie(data as MutableLiveData<Movie>)
            value is Season -> ClickSeason(data as MutableLiveData<Season>)
            value is Series -> ClickSerie(data as MutableLiveData<Series>)
            value is Episode -> ClickEpisode(data as MutableLiveData<Episode>)
            value is News -> ClickNews(data as MutableLiveData<News>)
            value is UserReview -> ClickUserReview(data as MutableLiveData<UserReview>)
            value is PressReview -> ClickPressReview(data as MutableLiveData<PressReview>)
            // Image and Video actions are given the data as read-only LiveData, while the other
            // actions here receive it as MutableLiveData.
            value is Image -> ClickImage(data as LiveData<Image>)
            value is Video -> ClickVideo(data as LiveData<Video>)
            value is Trivia -> ClickTrivia(data as MutableLiveData<Trivia>)
            value is Cast -> ClickCast(data as MutableLiveData<Cast>)
            // Both credit types share one action; DirectionCredit is a Credit.
            value is Credit || value is DirectionCredit -> ClickCredit(data as MutableLiveData<Credit>)
            value is ProductByCompany -> ClickCompanyProductVOD(data as MutableLiveData<ProductByCompany>)
            value is Broadcast -> ClickBroadcast(data as MutableLiveData<Broadcast>)
            value is Theater -> ClickTheater(data as MutableLiveData<Theater>)
            value is Showtime -> ClickShowtime(data as MutableLiveData<Showtime>)
            value is Collection -> ClickCollection(data as MutableLiveData<Collection>)
            value is Person -> ClickStar(data as MutableLiveData<Person>)
            value is FilmographyWorkNode -> ClickFilmography(data as MutableLiveData<FilmographyWorkNode>)
            value is User -> {
                // Only the id is passed on, and it goes into a new MutableLiveData, so changes to
                // the original user data do not reach the profile action.
                val id = (data.value as User).id
                ClickProfile(MutableLiveData(id))
            }

            else -> null
        }
    }
}
