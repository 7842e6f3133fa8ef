package com.galbelix.archibien.app.myallocine.myseries.progression.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.lifecycle.Observer

import com.galbelix.archibien.app.myallocine.common.actions.MACSerieFollowUnfollowItemClick
import com.galbelix.archibien.app.myallocine.common.actions.MACSeriesFollowUnfollowModalClick
import com.galbelix.archibien.app.myallocine.myseries.composable.UnfollowSeriesBottomSheet
import com.galbelix.archibien.app.myallocine.myseries.model.SerieAndActionsList
import com.galbelix.archibien.app.myallocine.myseries.progression.request.MACSeriesProgressionQueryWrapper
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.MACMySeriesProgressionVM
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.activities.BaseComposableActivity
import com.galbelix.archibien.base.extensions.showLoginBottomSheet
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.SingleBottomSheetState
import com.galbelix.archibien.common.composable.WithBottomSheetScreenTemplate

@OptIn(ExperimentalMaterialApi::class)
class MACMySeriesProgressionActivity : BaseComposableActivity() {
  private var modalBottomSheetState: ModalBottomSheetState? = null

  private var vm: MACMySeriesProgressionVM
  private var bottomSheetState: SingleBottomSheetState? = null

  private var serieId: String? = null
  private var userId: String? = null

  init {
    vm = MACMySeriesProgressionVM()
  }

  /**
   * Unmatched actions fall back to the base activity's handler.
   */
  override fun getHandler(action: Action): (() -> Unit)? {
    return when (action) {
      // Click on action sheet from follow button
      is MACSeriesFollowUnfollowModalClick -> {
        { bottomSheetState?.openSheet() }
      }
      // Click on action sheet item unfollow button
      is MACSerieFollowUnfollowItemClick -> {
        {
          // When logged out, removing progression and unfollowing run only from the callback
          // passed to the login bottom sheet.
          if (MACLoginManager.isLoggedIn()) {
            vm.removeProgression()
            vm.updateFollowStatus(vm.followingToggleState.value, vm.serie.value as Series, false)
          } else {
            action.context.showLoginBottomSheet {
              vm.removeProgression()
              vm.updateFollowStatus(vm.followingToggleState.value, vm.serie.value as Series, false)
            }
          }
          // The sheet closes right away in both branches, without waiting for login.
          bottomSheetState?.closeSheet()
        }
      }
      else -> super.getHandler(action)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val bundleManager = BundleManager().from(this)
    userId = bundleManager.extractUserId()
    serieId = bundleManager.extractSeriesId()
    // Both ids are needed for the progression query, so without either the screen closes before
    // any request is made.
    if (userId == null || serieId == null) {
      finish()
      return
    }

    serieId?.let { serieId -> vm.start(serieId) }

    // ON SEASON SELECTED CHANGE
    vm.seasonSelected.observe(
        this,
        Observer { selectedSeason ->
          selectedSeason?.let { vm.findEpisodeList(it) }
        })

    // ACTION SUBSCRIPTION
    vm.setActionSubscription(this, this)

    // These non-null assertions hold because of the early return above.
    Requester.macSeriesProgression(MACSeriesProgressionQueryWrapper(serieId!!, userId!!))
        .subscribe(
            object : BaseObserver<SerieAndActionsList>() {
              override fun onSuccess(t: SerieAndActionsList) {
                // The screen tag is sent only once data arrives, not when the request fails.
                TaggingModule().tag(BatchScreenTagger("My_TVSeries_Progress"))
                vm.startWithData(t)
              }
            })
    // This is built before setContent because the template below asserts it is non-null.
    bottomSheetState = SingleBottomSheetState { UnfollowSeriesBottomSheet(it, vm, vm.serie.value) }

    setContent {
      DSTheme {
        // The sheet starts hidden and skips the half-expanded state, so it opens fully.
        modalBottomSheetState =
            rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)

        WithBottomSheetScreenTemplate(bottomSheetState!!, modalBottomSheetState!!) {
          MACMySeriesProgressionPage(vm, this@MACMySeriesProgressionActivity)
        }
      }
    }
    // This is reached only when both ids are present. The early-return path keeps Android's
    // default cancelled result.
    setResult(Activity.RESULT_OK, Intent())
  }

  companion object {

    /**
     * method that generate Intent to start this activity
     *
     * @param context context for the intent
     * @param serieId optional series id attached to the intent
     * @param userId optional user id attached to the intent
     * @return the intent starting this activity
     */
    fun getStartIntent(context: Context, serieId: String?, userId: String?): Intent {
      val i = Intent(context, MACMySeriesProgressionActivity::class.java)
      // Each id is attached only when non-null. A missing one makes onCreate finish immediately.
      if (serieId != null) BundleManager().attachSeriesId(serieId).into(i)
      if (userId != null) BundleManager().attachUserId(userId).into(i)
      return i
    }

    /**
     * static method to call to start this activity.
     *
     * @param context context for the intent
     * @param serieId optional series id attached to the intent
     * @param userId optional user id attached to the intent
     */
    @JvmStatic
    fun startActivity(context: Context, serieId: String?, userId: String?) {
      context.startActivity(getStartIntent(context, serieId, userId))
    }

    /**
     * The launcher receives the result set in onCreate. The context is only used to build the
     * intent.
     */
    @JvmStatic
    fun startActivityWithResult(context: Context, serieId: String?, userId: String?, launcher: ActivityResultLauncher<Intent>) {
      launcher.launch(getStartIntent(context, serieId, userId))
    }
  }
}
