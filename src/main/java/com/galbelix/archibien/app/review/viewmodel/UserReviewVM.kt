/*
 * Binds one user review to its card: the body, the author's nickname and avatar, the rating, an
 * elapsed-time subtitle, and the helpful and unhelpful vote buttons. On each bind with a logged-in
 * user, the user's own vote on this review is fetched and the buttons are set from it. A vote
 * click goes through the same fetch, then adds, removes or swaps the vote with add or delete
 * requests. Their success changes the local count offsets and redraws both buttons. A shown count
 * is the review's stats count plus the matching offset. Vote clicks by a logged-out user open a
 * login sheet first, and report clicks open a confirmation dialog and then a prefilled email.
 */
package com.galbelix.archibien.app.review.viewmodel

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Base64
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.login.fragment.LoginBottomSheetFragment
import com.galbelix.archibien.app.myallocine.common.model.MACHelpfulStatus
import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.request.MACAddHelpfulUnhelpfulOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACDeleteHelpfulUnhelpfulOperationWrapper
import com.galbelix.archibien.app.myallocine.macCommunity.request.MACReviewVotesQueryWrapper
import com.galbelix.archibien.app.review.actions.ClickReport
import com.galbelix.archibien.app.review.actions.ClickUser
import com.galbelix.archibien.app.review.actions.ClickUserReviewDownVote
import com.galbelix.archibien.app.review.actions.ClickUserReviewUpVote
import com.galbelix.archibien.app.review.model.UserReview
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.base.extensions.biggestElapsedChronoUnit
import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.extensions.layoutInflater
import com.galbelix.archibien.base.extensions.toastError
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.common.viewmodel.ReviewVM
import com.batch.android.Batch
import com.google.android.gms.common.GoogleApiAvailability
import com.gardenor.util.context.toAppCompatActivity
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import java.nio.charset.Charset
import java.util.Locale

/**
 * entityName is used only in the report email body, where it follows the reported review text.
 */
class UserReviewVM(val entityName: String?) : ReviewVM<UserReview>() {

    /**
     * The three helpful and three unhelpful LiveData values are written only by setHelpfulUI and
     * setUnhelpfulUI. The count text is the stats count plus the local offset, and it stays null
     * while there is no review data.
     */
    val helpfulCount = MutableLiveData<String?>()
    val helpfulIcon = MutableLiveData<Drawable?>()
    val helpfulTextColor = MutableLiveData<Int?>()
    val unhelpfulCount = MutableLiveData<String?>()
    val unhelpfulIcon = MutableLiveData<Drawable?>()
    val unhelpfulTextColor = MutableLiveData<Int?>()

    /**
     * These are offsets on top of the stats counts, so a vote shows before the stats reload. A
     * successful add raises the matching offset by one and a successful delete lowers it. For
     * example, stats of 5 with an offset of -1 shows 4.
     */
    var userHelpfulCount = 0
    var userUnhelpfulCount = 0

    override fun body(data: UserReview): String? {
        return data.body
    }

    override fun buttonBackground(data: UserReview): Drawable? {
        return getDrawable(R.drawable.blue_rounded)
    }

    override fun buttonText(data: UserReview): String? {
        return getString(if (isReviewAuthorMyFriend()) R.string.reviews_user_followed_button else R.string.general_follow_button)
    }

    override fun buttonTextColor(data: UserReview): Int? {
        return getColor(if (isReviewAuthorMyFriend()) R.color.white_text else R.color.black_text)
    }

    private fun isReviewAuthorMyFriend(): Boolean {
        return true
    }

    override fun image(data: UserReview): String? {
        return data.author?.profile?.avatar
    }

    override fun isClub300Member(data: UserReview): Boolean? {
        return data.author?.isClub300Member
    }

    /**
     * Set from the moment an add or delete request is subscribed until its success or error; the
     * vote-state query does not change it.
     */
    var isLoading: ObservableBoolean = ObservableBoolean(false)

    override fun onUserClick() = ClickUser(data)
    override fun rating(data: UserReview): Float? {
        return data.rating
    }

    /**
     * With no review data loaded, the report carries an empty string as the review text.
     */
    override fun reportClickAction(): Action = ClickReport(data.value?.body ?: "")

    /**
     * Null createdAt gives no subtitle; otherwise the age is expressed in its largest elapsed unit
     * through the subtitle format string.
     */
    override fun subtitle(data: UserReview): String? {
        return data.createdAt?.let { dateTime ->
            ReadableFormat.formatElapsedTime(context, dateTime.biggestElapsedChronoUnit(), R.string.reviews_date_from_subtitle)
        }
    }

    override fun title(data: UserReview): String? {
        return data.author?.nickname
    }

    /**
     * Both buttons are always refreshed here: from the server for a logged-in user, or shown off
     * with the stats counts otherwise. The report entry is always made visible.
     */
    override fun updateBinding(data: UserReview) {
        super.updateBinding(data)

        if (MACLoginManager.isLoggedIn()) getHelpfulUnhelpfulState(false, false)
        else {
            setHelpfulUI(false)
            setUnhelpfulUI(false)
        }
        isReportVisible.value = true
    }

    /**
     * Handles both binding and clicks. With both flags false it only draws the user's current
     * vote. With a flag set, the fetched state decides the request: no vote adds one, the same
     * vote is removed, and the opposite vote is removed and then replaced. Nothing happens while
     * there is no review data.
     */
    private fun getHelpfulUnhelpfulState(isUserClickUpvote: Boolean, isUserClickDownvote: Boolean) {
        data.value?.let { userReview ->
            (Requester.userReviewVotesApollo(MACReviewVotesQueryWrapper(UserSharedPreferences.getCurrentUser()?.id, listOf(userReview.id)))).inMainThread().subscribe(
                {
                    // A null response counts as no vote, the same as an empty action list.
                    if (it?.social?.actions?.dataList.isNullOrEmpty()) {
                        if (isUserClickUpvote) addHelpfulUnhelpfulAction(MACHelpfulStatus.HELPFUL)
                        else if (isUserClickDownvote) addHelpfulUnhelpfulAction(MACHelpfulStatus.UNHELPFUL)
                        else {
                            setHelpfulUI(false)
                            setUnhelpfulUI(false)
                        }
                    } else {
                        // Each returned action is handled in turn, and type names other than these
                        // two are ignored. For example, an upvote click on a review already marked
                        // Unhelpful deletes UNHELPFUL with needToAddOppositeVote true, and that
                        // delete then adds HELPFUL.
                        it.social?.actions?.dataList?.map {
                            when (it.action.typeName) {
                                "Helpful" -> {
                                    if (isUserClickUpvote) deleteHelpfulUnhelpfulAction(MACHelpfulStatus.HELPFUL, false)
                                    else if (isUserClickDownvote) deleteHelpfulUnhelpfulAction(MACHelpfulStatus.HELPFUL, true)
                                    else {
                                        setHelpfulUI(true)
                                        setUnhelpfulUI(false)
                                    }
                                }
                                "Unhelpful" -> {
                                    if (isUserClickDownvote) deleteHelpfulUnhelpfulAction(MACHelpfulStatus.UNHELPFUL, false)
                                    else if (isUserClickUpvote) deleteHelpfulUnhelpfulAction(MACHelpfulStatus.UNHELPFUL, true)
                                    else {
                                        setUnhelpfulUI(true)
                                        setHelpfulUI(false)
                                    }
                                }
                            }
                        }
                    }
                },
                {
                    // When the vote state cannot be read, a click reports the error and keeps the
                    // shown vote; on bind both buttons are shown off with the stats counts.
                    if (isUserClickUpvote || isUserClickDownvote) toastError()
                    else {
                        setHelpfulUI(false)
                        setUnhelpfulUI(false)
                    }
                }
            ).addTo(compositeDisposable)
        }
    }

    private fun helpfulCount(data: UserReview): Int {
        return data.stats?.metric?.helpfulCount ?: 0
    }

    /**
     * Success raises the chosen offset by one and turns that button on and the other off. The
     * chained add after a swap therefore leaves the buttons consistent. Errors only stop the
     * loading flag and show a toast.
     */
    private fun addHelpfulUnhelpfulAction(macHelpfulStatus: MACHelpfulStatus) {
        data.value?.let { userReview ->
            // the review is identified by the Base64 of "Opinion:<internalId>"
            val base64Op = Base64.encode(("Opinion:" + userReview.internalId).toByteArray(), Base64.DEFAULT).toString(Charset.forName("UTF-8"))
            (Requester.macAddHelpfulUnhelpful(MACAddHelpfulUnhelpfulOperationWrapper(listOf(base64Op), macHelpfulStatus))).inMainThread()
                .subscribe(object : BaseObserver<ResponseUserSocialActionContainer>() {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        isLoading.set(true)
                    }

                    override fun onSuccess(response: ResponseUserSocialActionContainer) {
                        isLoading.set(false)
                        when (macHelpfulStatus) {
                            MACHelpfulStatus.HELPFUL -> {
                                userHelpfulCount += 1
                                setHelpfulUI(true)
                                setUnhelpfulUI(false)
                            }
                            MACHelpfulStatus.UNHELPFUL -> {
                                userUnhelpfulCount += 1
                                setUnhelpfulUI(true)
                                setHelpfulUI(false)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        isLoading.set(false)
                        toastError()
                    }
                })
        }
    }

    /**
     * needToAddOppositeVote turns a removal into a swap: on success the opposite vote is added
     * instead of just switching this button off.
     */
    private fun deleteHelpfulUnhelpfulAction(macHelpfulStatus: MACHelpfulStatus, needToAddOppositeVote: Boolean) {
        data.value?.let { userReview ->
            // the review is identified by the Base64 of "Opinion:<internalId>"
            val base64Op = Base64.encode(("Opinion:" + userReview.internalId).toByteArray(), Base64.DEFAULT).toString(Charset.forName("UTF-8"))
            (Requester.macDeleteHelpfulUnhelpful(MACDeleteHelpfulUnhelpfulOperationWrapper(listOf(base64Op), macHelpfulStatus))).inMainThread()
                .subscribe(object : BaseObserver<ResponseUserSocialActionContainer>() {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        isLoading.set(true)
                    }

                    override fun onSuccess(response: ResponseUserSocialActionContainer) {
                        isLoading.set(false)
                        when (macHelpfulStatus) {
                            MACHelpfulStatus.HELPFUL -> {
                                // When the stats count is already 0, the offset is reset to 0
                                // rather than lowered, so the shown count cannot drop below zero.
                                // For example, stats 0 with offset 1 gives offset 0 and shows 0,
                                // while stats 3 with offset 0 gives offset -1 and shows 2.
                                if (dataValue?.let { helpfulCount(it) } == 0) userHelpfulCount = 0 else userHelpfulCount -= 1
                                if (needToAddOppositeVote) addHelpfulUnhelpfulAction(MACHelpfulStatus.UNHELPFUL) else setHelpfulUI(false)
                            }
                            MACHelpfulStatus.UNHELPFUL -> {
                                if (dataValue?.let { unhelpfulCount(it) } == 0) userUnhelpfulCount = 0 else userUnhelpfulCount -= 1
                                if (needToAddOppositeVote) addHelpfulUnhelpfulAction(MACHelpfulStatus.HELPFUL) else setUnhelpfulUI(false)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        isLoading.set(false)
                        toastError()
                    }
                })
        }
    }

    /**
     * The flag only picks the icon and the text color; the count is recomputed from the current
     * data and offset on every call.
     */
    private fun setHelpfulUI(isHelpfulForMe: Boolean) {
        helpfulCount.value = dataValue?.let { "${helpfulCount(it) + userHelpfulCount}" }
        helpfulIcon.value = getDrawable(if (isHelpfulForMe) R.drawable.ic_upvote_on else R.drawable.ic_upvote_off)
        helpfulTextColor.value = getColor(if (isHelpfulForMe) R.color.blue else R.color.grey_c2)
    }

    private fun setUnhelpfulUI(isUnhelpfulForMe: Boolean) {
        unhelpfulCount.value = dataValue?.let { "${unhelpfulCount(it) + userUnhelpfulCount}" }
        unhelpfulIcon.value = getDrawable(if (isUnhelpfulForMe) R.drawable.ic_downvote_on else R.drawable.ic_downvote_off)
        unhelpfulTextColor.value = getColor(if (isUnhelpfulForMe) R.color.blue else R.color.grey_c2)
    }

    private fun unhelpfulCount(data: UserReview): Int {
        return data.stats?.metric?.unhelpfulCount ?: 0
    }

    /**
     * Handles report and vote actions here and hands any other action to the base class. Each
     * branch returns a lambda rather than running at once, so nothing happens until the caller
     * invokes it.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickReport -> {
                {
                    // Confirmation dialog before reporting. OK opens an email, and the recipient
                    // depends on action.context.isGalbelix(). Cancel only closes the dialog.
                    AlertDialog.Builder(action.context)
                        .setPositiveButton(action.context.getString(R.string.general_ok)) { _, _ ->
                            sendReportMail(
                                if (action.context.isGalbelix) getString(R.string.zendesk_mail)
                                else getString(R.string.contact_app_mail),
                                action.context,
                                action.review
                            )
                        }
                        .setNegativeButton(action.context.getString(R.string.general_cancel_button)) { dialog: DialogInterface, _ ->
                            dialog.dismiss()
                        }
                        .setTitle(action.context.getString(R.string.plus_contact_title))
                        .setView(action.context.layoutInflater().inflate(R.layout.review_report_contact, null))
                        .show()

                }
            }
            is ClickUserReviewUpVote -> {
                // The same task is run directly or handed to the login sheet as its callback, so a
                // logged-out click can still lead to a vote. The action's context must resolve to
                // an AppCompatActivity, or the !! throws.
                val upVoteTask: () -> Unit = {
                    getHelpfulUnhelpfulState(true, false)
                }

                {
                    if (MACLoginManager.isLoggedIn()) upVoteTask()
                    else
                        LoginBottomSheetFragment.newInstance { upVoteTask() }
                            .show(
                                action.context.toAppCompatActivity()!!.supportFragmentManager,
                                LoginBottomSheetFragment::class.simpleName
                            )
                }
            }
            is ClickUserReviewDownVote -> {
                // This mirrors the upvote branch and starts the vote-state fetch with only the
                // downvote flag set.
                val downVoteTask: () -> Unit = {
                    getHelpfulUnhelpfulState(false, true)
                }

                {
                    if (MACLoginManager.isLoggedIn()) downVoteTask()
                    else
                        LoginBottomSheetFragment.newInstance { downVoteTask() }
                            .show(
                                action.context.toAppCompatActivity()!!.supportFragmentManager,
                                LoginBottomSheetFragment::class.simpleName
                            )
                }
            }
            else -> super.getHandler(action)
        }
    }

    /**
     * Opens a mail composer addressed to actionText. The subject carries the device model. The
     * body fills the report template with the review text and entity name, the platform, the
     * device maker, model and OS release, the app version name, and the default locale's language
     * and country. It also adds the Play services version code constant and the Batch installation
     * ID.
     */
    private fun sendReportMail(actionText: String, context: Context, review: String) {

        val pInfo = context.packageManager?.getPackageInfo(context.packageName, 0)
        val version = pInfo?.versionName
        val title = context.resources.getString(R.string.contact_mail_subject, Build.MODEL)
        val references = review + "\n\n" + entityName
        val mailText = context.resources.getString(
            R.string.contact_mail_references_report_review,
            references,
            "Android",
            Build.MANUFACTURER,
            Build.MODEL,
            Build.VERSION.RELEASE,
            version,
            Locale.getDefault().displayLanguage,
            Locale.getDefault().displayCountry,
            GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE,
            Batch.User.getInstallationID()
        )

        val emailIntent = Intent(Intent.ACTION_SEND)
        // The RFC 822 message type limits the chooser to apps that handle email.
        emailIntent.type = "message/rfc822"
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(actionText))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, title)
        emailIntent.putExtra(Intent.EXTRA_TEXT, mailText)

        context.startActivity(emailIntent)
    }

    /**
     * These only build the action objects; getHandler turns them into the login check and the
     * vote-state fetch.
     */
    fun clickUserDownvote(): Action = ClickUserReviewDownVote()
    fun clickUserUpvote(): Action = ClickUserReviewUpVote()
}
