/*
 * Backs the profile settings screen: updateBinding copies a loaded User into editable LiveData
 * fields, focus changes validate mail and nickname and recompute canValidate, and updateProfile
 * sends the edited values through ConnectRequester. isLoading is raised around the update and
 * delete requests, and every Rx subscription is added to compositeDisposable. Account deletion and
 * logout both end with the same sequential chain that clears login, preference and GraphQL state,
 * opens home and sends a tracking tag.
 */
package com.galbelix.archibien.app.myallocine.macSettings.viewmodel

import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.galbelix.archibien.R
import com.galbelix.archibien.app.login.ClickClearButton
import com.galbelix.archibien.app.myallocine.macSettings.action.BirthdateClick
import com.galbelix.archibien.app.myallocine.macSettings.action.ClickDeleteAccount
import com.galbelix.archibien.app.myallocine.macSettings.action.ClickUpdateProfileButton
import com.galbelix.archibien.app.myallocine.macSettings.action.GenderClick
import com.galbelix.archibien.app.myallocine.macSettings.action.LogoutClick
import com.galbelix.archibien.app.myallocine.macSettings.model.Gender
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.action.Action
import com.gardenor.util.lifecycle.SingleLiveEvent
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.network.login.ConnectRequester
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.network.store.GraphQLStore
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.old.OldActivityOpener
import com.facebook.login.LoginManager
import com.gardenor.analytics.ga.Category
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.Date

class MACProfileSettingsViewModel : SingleAsyncUpdatableBindingVM<User>() {
    val regexValidMail: Regex =
        Regex("^([a-zA-Z0-9](?:[\\.\\-\\+_]?[a-zA-Z0-9])*)\\@([a-zA-Z0-9](?:[\\.\\-_]?[a-zA-Z0-9])*)\\.([a-zA-Z0-9]{2,6})$")

    //region data
    val pseudo = MutableLiveData<String>()
    val mail = MutableLiveData<String>()
    val readableGender = MutableLiveData<String>()
    val gender = MutableLiveData<String>()
    val readableBirthdate = MutableLiveData<String>()
    val birthdate = MutableLiveData<Date>()

    /**
     * Recomputed from the bound data each time it changes, so the avatar follows updateBinding
     * with no separate assignment.
     */
    val image: LiveData<Any> = data.map { it.avatarOrDefault }
    //endregion

    //region view state
    val pseudoFocus = MutableLiveData<Boolean>()
    val hasPseudoError = MutableLiveData<Boolean>()
    val mailFocus = MutableLiveData<Boolean>()
    val hasMailError = MutableLiveData<Boolean>()
    var isLoading = ObservableBoolean(false)
    val updateSuccess = MutableLiveData<Boolean>()
    val googleLogoutStarted = SingleLiveEvent<Boolean>()
    //endregion

    val canValidate = ObservableBoolean(false)

    //region actions
    fun clickUpdateProfileButton() = ClickUpdateProfileButton()
    //endregion

    //region handler
    override fun getHandler(action: Action): (() -> Unit)? = when(action) {

        is ClickUpdateProfileButton -> { ::updateProfile }
        else -> super.getHandler(action)
    }
    //endregion

    private fun updateProfile() {
        // A null or empty nickname or mail returns before isLoading is set, so nothing is sent and
        // updateSuccess keeps its value.
        val nickname = pseudo.value ?: return
        if (nickname.isEmpty()) return
        val mail = mail.value ?: return
        if (mail.isEmpty()) return
        isLoading.set(true)
        // A cleared birthdate is sent as null; otherwise it is formatted year-month-day with
        // hyphens. gender may also be null.
        ConnectRequester.updateUserProfile(nickname, mail, gender.value, birthdate.value?.let(ReadableFormat.yearMonthDayHyphenDateFormat::format))
            .subscribe({
                isLoading.set(false)
                // The tag below is sent whenever a response arrives, even when isSuccessful is
                // false.
                updateSuccess.value = it.isSuccessful
                TaggingModule().tag(GATagger(Category.CRM, "Profile", "My_Profile_Edit"))
            }, {
                // On error, the loading flag is reset and updateSuccess is set to false so the
                // view can react.
                isLoading.set(false)
                updateSuccess.value = false
            })
            .addTo(compositeDisposable)
    }

    //region date picker
    fun birthdateClick() = BirthdateClick()

    fun clickClearBirthdate() {
        // A null Date makes updateProfile send no birthdate.
        birthdate.value = null
        readableBirthdate.value = ""
    }
    //endregion

    //region gender picker
    fun genderClick() = GenderClick()

    fun clickClearGender() {
        // Clearing stores the UNDISCLOSED value rather than null, so the update explicitly sends
        // an undisclosed gender.
        gender.value = Gender.UNDISCLOSED.value
        readableGender.value = ""
    }
    //endregion

    //region delete account
    fun clickDeleteAccount() = ClickDeleteAccount()

    fun deleteAccount(context: Context) {
        isLoading.set(true)
        ConnectRequester.deleteAccount()
            //actions done after successfully deleted
            .doOnSuccess {
                // Local cleanup runs only after the server confirms deletion. Each fromAction
                // starts after the previous one completes, so home opens after all state is
                // cleared. isLoading is not reset on this path.
                Completable.fromAction { MACLoginManager.logout() }
                    .andThen(Completable.fromAction { UserSharedPreferences.logout() })
                    .andThen(Completable.fromAction { GraphQLStore.logout() })
                    .andThen( Completable.fromAction { OldActivityOpener.openHome(context) })
                    .andThen (Completable.fromAction { TaggingModule().tag(GATagger(Category.CRM, "Profile", "My_DeleteAccount")) })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe()
                    .addTo(compositeDisposable)
            }
            .subscribe({}, { isLoading.set(false) })
            .addTo(compositeDisposable)
    }
    //endregion

    //region logout
    fun clickClearButton() = ClickClearButton()
    fun onFieldFocusChange(v: View, hasFocus: Boolean) {
        // Mail is validated only when focus leaves the field and a value exists.
        if (v.id == R.id.mail && !hasFocus && mail.value != null) hasMailError.value = mail.value!!.matches(regexValidMail).not()
        if (v.id == R.id.pseudo && !hasFocus && pseudo.value != null)
            // The length must be within 3..100 inclusive: "ab" (2) sets the error, 100 characters
            // pass and 101 fail.
            hasPseudoError.value = (3 .. 100).contains(pseudo.value!!.length).not()
        // Runs after the error flags above are updated, so canValidate reflects the latest
        // validation.
        updateCanValidate()
        mailFocus.value = v.id == R.id.mail && hasFocus
        pseudoFocus.value = v.id == R.id.pseudo && hasFocus
    }

    fun logoutClick() = LogoutClick()

    fun logout(context: Context) {
        Completable.fromAction {
            // loggingType is read before MACLoginManager.logout runs in the next step; a null or
            // unlisted type skips provider-specific logout. The Google branch uses postValue
            // because this block runs on the io scheduler.
            MACLoginManager.loggingType?.let { typeAccount ->
                when (typeAccount) {
                    "facebook" -> LoginManager.getInstance().logOut()
                    // server logout, awaited: the local logout below clears the token it sends
                    "email" -> runCatching { ConnectRequester.logout().blockingGet() }
                    "googlePlus" -> googleLogoutStarted.postValue(true)
                }
            }
        }
        .andThen( Completable.fromAction { MACLoginManager.logout() })
        .andThen(Completable.fromAction { UserSharedPreferences.logout() })
        .andThen(Completable.fromAction { GraphQLStore.logout() })
        .andThen( Completable.fromAction { OldActivityOpener.openHome(context) })
        .andThen (Completable.fromAction { TaggingModule().tag(GATagger(Category.CRM, "Profile", "My_Logout")) })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe()
        .addTo(compositeDisposable)
    }
    //endregion

    fun updateCanValidate() {
        // Both error flags must be exactly false, so a null flag (never validated) keeps
        // validation disabled, as do blank values.
        canValidate.set(hasMailError.value == false && mail.value.isNullOrBlank().not()
                && hasPseudoError.value == false && pseudo.value.isNullOrBlank().not())
    }

    //region binding
    override fun updateBinding(data: User) {
        // Errors are reset to false after loading, so freshly bound valid data can satisfy
        // updateCanValidate without a focus change.
        super.updateBinding(data)
        pseudo.value = data.nickname
        mail.value = data.email
        birthdate.value = data.profile?.birthDate
        readableBirthdate.value = data.profile?.birthDate?.let(ReadableFormat.dayMonthYearDateFormat::format)
        // The stored name is mapped through Gender to its value, and the readable label comes from
        // the enum's string resource.
        gender.value = data.gender?.let { Gender.valueOf(it).value }
        readableGender.value = data.gender?.let { context.getString(Gender.valueOf(it).associatedString) }
        hasPseudoError.value = false
        hasMailError.value = false
    }
    //endregion

}
