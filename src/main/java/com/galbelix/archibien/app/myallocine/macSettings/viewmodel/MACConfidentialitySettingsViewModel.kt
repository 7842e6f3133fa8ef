/*
 * Shows and edits which of six kinds of user activity are shared, going by the checks the code
 * makes. Data loaded through the base view model reaches updateBinding, which sets one observable
 * flag per activity type. A click produces a ClickUpdateConfidentialityButton action, and
 * getHandler turns it into updateConfidentiality. That call rebuilds the activity list from the
 * flags, sends it through Requester, and reports the outcome through isLoading and updateSuccess.
 */
package com.galbelix.archibien.app.myallocine.macSettings.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.app.myallocine.common.request.MACUpdateConfidentialitySettingsOperationWrapper
import com.galbelix.archibien.app.myallocine.macSettings.action.ClickUpdateConfidentialityButton
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.apollographql.apollo.api.Input
import com.gardenor.analytics.ga.Category

import io.reactivex.rxkotlin.addTo

import request.MACConfidentialitySettingsQuery
import request.type.UserSharedActivityType
import request.type.UserSharingPreferencesInput

class MACConfidentialitySettingsViewModel : SingleAsyncUpdatableBindingVM<MACConfidentialitySettingsQuery.SharingPreferences>() {

    /**
     * Both the success and the error callbacks of updateConfidentiality set this back to false.
     */
    var isLoading = ObservableBoolean(false)
    /**
     * Holds true after a successful update and false after a failed one, so observers can tell the
     * two outcomes apart.
     */
    val updateSuccess = MutableLiveData<Boolean>()

    /**
     * Each of these six flags matches one UserSharedActivityType, and the same pairing is used in
     * calculateList and updateBinding.
     */
    var confidentialitySeen = ObservableBoolean(false)
    var confidentialityRated = ObservableBoolean(false)
    var confidentialityCritic = ObservableBoolean(false)
    var confidentialityFollowSerie = ObservableBoolean(false)
    var confidentialityWantToSeeOeuvre = ObservableBoolean(false)
    var confidentialityCollection = ObservableBoolean(false)

    /**
     * The list follows the fixed order of the checks below, whatever order the boxes were ticked
     * in. For example, with only Seen and Collection checked it yields [SEE, COLLECTION], and with
     * none checked it yields an empty list rather than a missing input.
     */
    private fun calculateList(): Input<List<UserSharedActivityType>> {
        val listActivities = mutableListOf<UserSharedActivityType>()
        if (confidentialitySeen.get())
            listActivities.add(UserSharedActivityType.SEE)
        if (confidentialityRated.get())
            listActivities.add(UserSharedActivityType.RATE)
        if (confidentialityCritic.get())
            listActivities.add(UserSharedActivityType.REVIEW)
        if (confidentialityFollowSerie.get())
            listActivities.add(UserSharedActivityType.FOLLOW_SERIES)
        if (confidentialityWantToSeeOeuvre.get())
            listActivities.add(UserSharedActivityType.WANT_TO_SEE)
        if (confidentialityCollection.get())
            listActivities.add(UserSharedActivityType.COLLECTION)

        return Input.fromNullable(listActivities)
    }

    private fun updateConfidentiality() {
        val input = UserSharingPreferencesInput.builder()
                .activitiesInput(calculateList())
                .build()
        val disp =
                Requester.macUpdateConfidentialitySettings(MACUpdateConfidentialitySettingsOperationWrapper(input))
                        .inMainThread()
                        .subscribe({ data ->
                            isLoading.set(false)
                            // Set through value, not postValue, which relies on inMainThread
                            // having moved the callback to the main thread.
                            updateSuccess.value = true

                            // The tag is sent only after a successful update, never after a failed
                            // one.
                            TaggingModule().tag(GATagger(Category.CRM, "Profile", "My_Privacy_Edit"))
                        }, { throwable ->
                            isLoading.set(false)
                            updateSuccess.value = false
                        })

        // Adding the subscription to the inherited compositeDisposable ties its lifetime to that
        // container.
        disp.addTo(compositeDisposable)
    }

    fun clickUpdateConfidentialityButton() = ClickUpdateConfidentialityButton()

    /**
     * Only the update button is handled here, and every other action goes to the base class.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickUpdateConfidentialityButton -> {
                { updateConfidentiality() }
            }
            else -> super.getHandler(action)
        }
    }

    override fun updateBinding(data: MACConfidentialitySettingsQuery.SharingPreferences) {
        super.updateBinding(data)

        // A flag is true only when its type appears in the loaded activities. A null list sets all
        // six flags to false, and duplicate entries have no extra effect.
        confidentialitySeen.set(data.activities()?.firstOrNull { it == UserSharedActivityType.SEE } != null)
        confidentialityRated.set(data.activities()?.firstOrNull { it == UserSharedActivityType.RATE } != null)
        confidentialityCritic.set(data.activities()?.firstOrNull { it == UserSharedActivityType.REVIEW } != null)
        confidentialityFollowSerie.set(data.activities()?.firstOrNull { it == UserSharedActivityType.FOLLOW_SERIES } != null)
        confidentialityWantToSeeOeuvre.set(data.activities()?.firstOrNull { it == UserSharedActivityType.WANT_TO_SEE } != null)
        confidentialityCollection.set(data.activities()?.firstOrNull { it == UserSharedActivityType.COLLECTION } != null)
    }
}
