/*
 * Backs a quick-rating screen for one Production, deriving the poster URL and current star rating
 * from the bound data and keeping a label for the chosen rating. Star changes edit the opinion in
 * place, and onRatingDone sends it to the server. Clearing removes the opinion locally at once and
 * puts it back if the server delete fails. A rated-items counter in UserSharedPreferences is
 * adjusted on successful adds of new opinions and on deletes, and mirrored into a Compose state.
 * onRatingChanged is expected before onRatingDone, which reads the rating and the isNewOpinion
 * flag it sets.
 */
package com.galbelix.archibien.app.speednoter.viewmodel

import com.gardenor.util.lifecycle.call
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.model.MACUserInteractions
import com.galbelix.archibien.app.myallocine.common.model.Opinion
import com.galbelix.archibien.app.myallocine.common.model.OpinionContent
import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.request.MACAddOpinionOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACDeleteOpinionOperationWrapper
import com.galbelix.archibien.app.speednoter.action.ClearRatingAction
import com.galbelix.archibien.app.speednoter.action.SpeedNoterCloseAction
import com.galbelix.archibien.app.stats.model.app.RatingValues
import com.galbelix.archibien.base.action.Action
import com.gardenor.util.lifecycle.SingleLiveEvent
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.extensions.toast
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.base.widget.FiveStarsView2

import kotlin.Unit

class MACSpeedNoterVM : SingleAsyncUpdatableBindingVM<Production>(), FiveStarsView2.OnRatingChangedListener {

    interface OnRatingFinishListener {
        fun onRatingFinish()
    }

    fun clearRating() = ClearRatingAction()

    fun closeAction() = SpeedNoterCloseAction()

    val image: LiveData<String?>

    val comment: MutableLiveData<String>

    init {
        image = data.map { it.poster?.url }
        // "-" is the same placeholder onRatingChanged uses when a rating has no label.
        comment = MutableLiveData("-")
    }

    val rating: LiveData<Float>

    init {
        rating = data.map {
            // Any missing link in the chain yields 0f, so an unrated production shows zero stars.
            it?.macUserInteractions?.opinion?.content?.rating ?: 0f
        }
    }

    var onRatingFinishListener: OnRatingFinishListener? = null

    private fun clearRatingLocally() {
        // This mutates the current object without posting a new value, so observers are not told
        // by this call alone.
        data.value?.macUserInteractions?.opinion = null
    }

    val ratingCleared = SingleLiveEvent<Unit>()

    val userContentRated = mutableStateOf(UserSharedPreferences.getMovieRatedTotalCount())

    /**
     * Set only when onRatingChanged had to create the opinion, so the first successful add
     * afterwards counts as a new rating.
     */
    private var isNewOpinion = false
    override fun onRatingChanged(view: FiveStarsView2, ratingValues: RatingValues) {
        comment.value = ratingValues.ratingLabelRepresentation?.let { getString(it) } ?: "-"
        // When there is no opinion, the whole interactions object is replaced by one holding an
        // empty opinion, so the rating below has somewhere to go.
        if (data.value?.macUserInteractions == null || data.value?.macUserInteractions?.opinion == null) {
            data?.value?.apply {
                macUserInteractions = MACUserInteractions(Opinion().apply { content = OpinionContent() })
                isNewOpinion = true
            }
        }
        // Written in place, for example 3.5 stars gives content.rating 3.5, which onRatingDone
        // later sends.
        data.value?.macUserInteractions?.opinion?.content?.rating = ratingValues.value
    }

    override fun getHandler(action: Action) = when (action) {
        is ClearRatingAction -> {
            {
                // Kept so the previous rating can be shown again if the deletion fails
                val temporaryRememberState = data.value!!
                // The opinion reference is held separately because clearRatingLocally nulls it on
                // this same object.
                val temporaryRememberOpinion = temporaryRememberState.macUserInteractions?.opinion

                clearRatingLocally()

                Requester.macDeleteOpinion(MACDeleteOpinionOperationWrapper(data.value!!.id))
                        .inMainThread()
                        .subscribe(
                        object : BaseObserver<ResponseUserSocialActionContainer>() {
                            override fun onError(e: Throwable) {
                                super.onError(e)
                                applicationContext.toast(
                                        applicationContext.getString(R.string.generic_error)
                                )
                                // Reattaching the saved opinion and rebinding shows the previous
                                // rating again.
                                temporaryRememberState.macUserInteractions?.opinion = temporaryRememberOpinion
                                updateBinding(temporaryRememberState)
                            }

                            override fun onSuccess(t: ResponseUserSocialActionContainer) {
                                // Each successful delete lowers the stored count by one, for
                                // example 12 becomes 11.
                                UserSharedPreferences.setMovieRatedTotalCount(
                                        UserSharedPreferences.getMovieRatedTotalCount() - 1)
                                userContentRated.value = UserSharedPreferences.getMovieRatedTotalCount()
                            }
                        })
                // These run right after subscribing, so the cleared state shows before the server
                // answers.
                ratingCleared.call()
                updateBinding(data.value!!)
            }
        }
        else -> super.getHandler(action)
    }

    override fun onRatingDone() {
        // Without an id nothing is sent, but the listener below is still notified.
        data.value?.id?.let { id ->
            val rating = data.value?.macUserInteractions?.opinion?.content?.rating ?: 0f
            // Captured before the reset so this request's callback keeps its own value even if
            // another rating starts meanwhile.
            val wasNewOpinion = isNewOpinion
            isNewOpinion = false
            Requester.macAddOpinion(MACAddOpinionOperationWrapper(id, rating))
                    .inMainThread()
                    .subscribe(
                    object : BaseObserver<ResponseUserSocialActionContainer>() {
                        override fun onError(e: Throwable) {
                            super.onError(e)
                            applicationContext.toast(
                                    applicationContext.getString(R.string.generic_error)
                            )
                            // A failed save drops the opinion locally.
                            clearRatingLocally()
                        }

                        override fun onSuccess(t: ResponseUserSocialActionContainer) {
                            // Only a new opinion raises the count, for example 12 to 13, while
                            // changing an existing rating leaves it at 12.
                            if (wasNewOpinion) UserSharedPreferences.setMovieRatedTotalCount(
                                    UserSharedPreferences.getMovieRatedTotalCount() + 1)
                            userContentRated.value = UserSharedPreferences.getMovieRatedTotalCount()
                        }
                    })
        }
        // Called at once, without waiting for the request's outcome.
        onRatingFinishListener?.onRatingFinish()
    }
}
