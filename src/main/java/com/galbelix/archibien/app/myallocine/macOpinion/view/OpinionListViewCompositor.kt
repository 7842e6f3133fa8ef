/*
 * Builds a paged list screen of opinions and reacts when one of them is tapped. composeRecycler
 * sets up the pageable view model, the adapter, the separators, the loader background and a
 * vertical layout from the current query params. getHandler routes review clicks to the editor or
 * to a status dialog, and only for reviews owned by the signed-in user. The dialog can open the
 * editor again or call deleteReview. On success, deleteReview sets the shared opinions-list
 * invalidation flag, restarts the list with the same params and sends an analytics tag.
 */
package com.galbelix.archibien.app.myallocine.macOpinion.view

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.util.Log

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat

import com.galbelix.androidsdk.utils.MetaModel
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.model.ReviewStatus
import com.galbelix.archibien.app.myallocine.common.request.MACDeleteOpinionOperationWrapper
import com.galbelix.archibien.app.myallocine.homepage.request.UserQueryWrapper
import com.galbelix.archibien.app.myallocine.macCommunity.action.ClickMACReview
import com.galbelix.archibien.app.myallocine.macOpinion.adapter.OpinionAdapter
import com.galbelix.archibien.app.myallocine.macOpinion.request.MACOpinionListQueryWrapper
import com.galbelix.archibien.app.myallocine.macOpinion.viewmodel.MACOpinionPageableVM
import com.galbelix.archibien.app.review.activity.WriteCriticActivity
import com.galbelix.archibien.app.user.model.Review
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.model.LegacyIdentifier
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.adapter.viewtype.loader.LoaderViewConfig
import com.galbelix.archibien.base.recycler.ui.decoration.LineSeparatorDecoration
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding
import com.gardenor.analytics.ga.Category

import io.reactivex.Single

open class OpinionListViewCompositor(binding: ViewRecyclerCommonBinding) : Herve<MACOpinionListQueryWrapper>(binding) {

    /**
     * Builds the dialog body from the status. For DENIED and BLOCKED, a second paragraph follows a
     * blank line and asks to modify or remove the review. The BLOCKED text is formatted with the
     * production's original title, or an empty string when the review, entity or title is null.
     * Any other status, null included, yields null, so the dialog then shows no message.
     */
    private fun getAppropriateWarningMessage(opinionStatus: ReviewStatus?, review: Review?): String? {
        return when (opinionStatus) {
            ReviewStatus.REPORTED -> ctx.getString(R.string.mac_review_reported)
            ReviewStatus.DENIED -> ctx.getString(R.string.mac_review_denied) + "\n\n" + ctx.getString(R.string.mac_want_to_modify_review)
            ReviewStatus.PENDING -> ctx.getString(R.string.mac_review_pending)
            ReviewStatus.BLOCKED -> ctx.getString(R.string.mac_review_blocked, review?.entity?.originalTitle.orEmpty()) + "\n\n" + ctx.getString(R.string.mac_want_to_remove_review)
            ReviewStatus.MUST_BE_CHECKED, ReviewStatus.BEING_CHECKED -> ctx.getString(R.string.mac_review_being_checked)
            else -> null
        }
    }

    /**
     * Uses the same cases as getAppropriateWarningMessage. REPORTED, PENDING, MUST_BE_CHECKED and
     * BEING_CHECKED share the moderating title, while DENIED and BLOCKED share the modify title.
     */
    private fun getAppropriateWarningTitle(opinionStatus: ReviewStatus?): String? {
        return when (opinionStatus) {
            ReviewStatus.REPORTED -> ctx.getString(R.string.mac_moderating)
            ReviewStatus.DENIED -> ctx.getString(R.string.mac_modify_your_review)
            ReviewStatus.PENDING -> ctx.getString(R.string.mac_moderating)
            ReviewStatus.BLOCKED -> ctx.getString(R.string.mac_modify_your_review)
            ReviewStatus.MUST_BE_CHECKED, ReviewStatus.BEING_CHECKED -> ctx.getString(R.string.mac_moderating)
            else -> null
        }
    }

    /**
     * Does nothing when the production or its internalId is null. Series open with the tvserie
     * model type, and every other production opens as a movie.
     */
    private fun openWriteCriticActivity(production: Production?) {
        production?.internalId?.let {
            WriteCriticActivity.startActivity(ctx, LegacyIdentifier(it, if (production.isSeries()) MetaModel.MODEL_TYPE.tvserie else MetaModel.MODEL_TYPE.movie))
        }
    }

    private fun showWarningDialog(opinionStatus: ReviewStatus?, review: Review?) {
        val builder = AlertDialog.Builder(ContextThemeWrapper(ctx, R.style.AlertDialogThemeMAC))
                .setTitle(getAppropriateWarningTitle(opinionStatus))
                .setMessage(getAppropriateWarningMessage(opinionStatus, review))
        // The buttons depend on the status. DENIED offers Modify, which reopens the editor for the
        // reviewed production. BLOCKED offers Delete, which runs deleteReview. Both also get
        // Cancel, and every other status gets a single OK that only dismisses.
        when (opinionStatus) {
            ReviewStatus.DENIED -> {
                builder.setPositiveButton(ctx.getString(R.string.modify)) { _: DialogInterface, _: Int -> openWriteCriticActivity(review?.entity) }
                builder.setNegativeButton(ctx.getString(R.string.cancel)) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
            }
            ReviewStatus.BLOCKED -> {
                builder.setPositiveButton(ctx.getString(R.string.delete)) { _: DialogInterface, _: Int -> deleteReview(review) }
                builder.setNegativeButton(ctx.getString(R.string.cancel)) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
            }
            else -> builder.setPositiveButton(ctx.getString(R.string.common_ok)) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
        }
        builder.show()
    }

    /**
     * The subscription returned by subscribe is not kept, which is why the lint check is
     * suppressed here.
     */
    @SuppressLint("CheckResult")
    fun deleteReview(review: Review?) {
        // Does nothing unless the review, its entity and the entity id are all non-null.
        review?.entity?.id?.let {
            Requester.macDeleteOpinion(MACDeleteOpinionOperationWrapper(review.entity!!.id)).inMainThread()
                    .subscribe(
                            { _: ResponseUserSocialActionContainer? ->
                                ShouldRefreshRequestManager.isOpinionsListInvalidated = true
                                // The flag is set before the restart, and the restart reuses the
                                // current params, so the same user's list is reloaded from its
                                // start.
                                restart(params)

                                // The action name uses a season-specific pattern when the
                                // production is a season. Its %s is filled with the entity name
                                // returned by the meta info request.
                                review.entity?.let { production ->
                                    TaggingModule(MetaInfoRequester.metaInfo(production.id)).tag(GATagger(
                                            Category.CRM,
                                            "Ratings",
                                            if (production.isSeason()) "my_BAM_%s_rate_delete" else "my_%s_rate_delete"
                                    )) { info ->
                                        event?.label?.formatArg = info.entityName
                                    }
                                }
                            }
                    ) { throwable: Throwable? -> Log.d("error", "error deleting review") }
        }
    }

    /**
     * Only ClickMACReview gets a handler here, and every other action falls through to the
     * superclass. Clicking a null review, or one written by another user, does nothing.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        if (action is ClickMACReview) {
            return run {
                {
                    val review: Review? = action.review.value
                    if (review != null && UserSharedPreferences.isThisUserIsCurrentUser(review.userId)) {
                        val opinionStatus: ReviewStatus? = review.opinion?.content?.status
                        // ACCEPTED and PUBLISHED reviews go straight to the editor. Any other
                        // status, including a missing opinion or status, shows the warning dialog
                        // instead.
                        if (opinionStatus == ReviewStatus.ACCEPTED || opinionStatus == ReviewStatus.PUBLISHED) {
                            openWriteCriticActivity(review.entity)
                        } else {
                            showWarningDialog(opinionStatus, review)
                        }
                    }
                }
            }
        }
        return super.getHandler(action)
    }

    /**
     * The user id is read from the variables of the current params' final query. The second
     * argument of UserQueryWrapper is passed as null.
     */
    fun getUser(): Single<User> {
        return Requester.macUser(UserQueryWrapper(params.finalQuery.variables().userId().value, null))
    }

    fun isCurrentUser(userId: String): Boolean {
        return UserSharedPreferences.isThisUserIsCurrentUser(userId)
    }

    /**
     * Registers everything the list needs in order: the pageable view model, the adapter, the
     * decoration, the loader style and, last, the layout manager.
     */
    override fun composeRecycler(params: MACOpinionListQueryWrapper) {
        // The cast assumes addRecyclerPageableVM returns an instance of the class it is given, and
        // it fails at runtime if it does not.
        val vm: MACOpinionPageableVM = addRecyclerPageableVM(
                MACOpinionPageableVM::class,
                params
        ) as MACOpinionPageableVM

        addAdapter(
                OpinionAdapter(this)
        )

        // Puts a dark grey line between items using the spacing_medium and half_smallest
        // dimensions.
        addDecoration(LineSeparatorDecoration(R.color.dark_grey, R.dimen.spacing_medium, R.dimen.half_smallest))

        addLoaderViewConfig(LoaderViewConfig().apply {
            // The loader's background uses the same background_mac color resource as the rest of
            // this screen.
            backgroundColor = ContextCompat.getColor(ctx, R.color.background_mac)
        })
        layoutManager = VerticalLayoutManager(defaultColumnsCount)
    }

}
