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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.SeasonProgressionStatusItem
import com.galbelix.archibien.app.myallocine.myseries.state.MACSeriesFollowVerticalItemState
import com.galbelix.archibien.app.production.composable.DSProductionVerticalItem
import com.galbelix.archibien.app.production.composable.PosterSize
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_24
import com.galbelix.archibien.base.compose.spacing_64
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.DSCheckBox
import com.galbelix.archibien.common.composable.DSEmptyView
import com.galbelix.archibien.common.composable.DSEmptyViewPicture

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

/**
 * Shown when at least one season list has been received but the episode list is null or empty.
 */
@Composable
private fun MACMySeriesProgressionNoEpisodeEmptyView() {
    DSEmptyView(
            pictures = DSEmptyViewPicture.ForestGump,
            title = stringResource(R.string.mac_tvshow_progression_no_episode_empty_view_title),
            subtitle = stringResource(R.string.mac_tvshow_progression_no_episode_empty_view_subtitle),
            modifier = Modifier.padding(top = spacing_64),
            false,
    )
}

/**
 * Shown while no non-empty season list has ever been received.
 */
@Composable
private fun MACMySeriesProgressionNoSeasonEmptyView() {
    DSEmptyView(
            pictures = DSEmptyViewPicture.ForestGump,
            title = stringResource(R.string.mac_tvshow_progression_no_season_empty_view_title),
            subtitle = stringResource(R.string.mac_tvshow_progression_no_season_empty_view_subtitle),
            modifier = Modifier.padding(top = spacing_64),
            false,
    )
}

@Composable
private fun MACMySeriesProgressionPage(vm: MACMySeriesProgressionVM, actionHandler: ActionHandler) {
    val serie by vm.serie.observeAsState()
    val totalEpisode by vm.totalEpisode.observeAsState()
    val seasonsList by vm.seasonsList.observeAsState()
    val episodesList by vm.episodesList.observeAsState()
    val totalEpisodesListSeen by vm.totalEpisodesSeen.observeAsState()
    val emptyView by vm.showEmptyView.observeAsState()
    var seriesData by remember { mutableStateOf<Series?>(null) }
    var totalEpisodeData by remember { mutableStateOf<String?>(null) }
    var seasonListData by
            remember { mutableStateOf<List<SeasonProgressionStatusItem>>(emptyList()) }

    // Null emissions are ignored, so the page keeps showing the last series received instead of
    // blanking while data reloads.
    LaunchedEffect(serie) { serie?.let { seriesData = it } }

    // Same rule as for the series: a null total keeps the last known total.
    LaunchedEffect(totalEpisode) { totalEpisode?.let { totalEpisodeData = it } }

    // An empty season list keeps the previously shown seasons
    LaunchedEffect(seasonsList) {
        seasonsList?.let { if (it.isNotEmpty()) seasonListData = it }
    }

    Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {},
            containerColor = DSTheme.colors.background.background_primary,
            content = { scaffoldPadding: PaddingValues ->
                LazyColumn(
                        modifier = Modifier.padding(scaffoldPadding).fillMaxSize(),
                        contentPadding = PaddingValues(bottom = spacing_24),
                ) {
                    // The series header comes before the `when`, so it is shown above whichever
                    // empty view or season header follows.
                    seriesData?.let { series ->
                        item { MACMySeriesPrologueItem(series, vm, actionHandler) }
                    }
                    when {
                        // Branch order sets priority: the follow prompt wins over both empty
                        // views, and a missing season list wins over a missing episode list. Any
                        // non-null emptyView value selects this branch; its content is not read.
                        emptyView != null -> item { MACSeriesProgressionFollowEmptyView(vm) }
                        seasonListData.isEmpty() -> item { MACMySeriesProgressionNoSeasonEmptyView() }
                        // A null episode list counts as empty here, so it shows the no-episode
                        // view.
                        episodesList.isNullOrEmpty() -> item { MACMySeriesProgressionNoEpisodeEmptyView() }
                        else -> item {
                            // Compares as strings: a total of "12" with 12 seen gives "12" ==
                            // "12", so the box is checked. If no total has arrived yet, the box
                            // stays unchecked, even when the seen count is also null.
                            MACMySeriesSeasonHeader(
                                    checked = totalEpisodeData != null &&
                                            totalEpisodeData == totalEpisodesListSeen?.toString(),
                                    onSeeAllSeasonChanged = {},
                            )
                        }
                    }
                }
            },
    )
}

@Composable
private fun MACMySeriesPrologueItem(data: Series, vm: MACMySeriesProgressionVM, actionHandler: ActionHandler) {
    // The state is built on every recomposition, and the action handler is attached to it after
    // construction.
    val state =
            MACSeriesFollowVerticalItemState(
                            production = data,
                            isMySeriesVersion = true,
                            false,
                    )
                    .apply { this.actionHandler = actionHandler }

    val followToggleState = vm.followingToggleState.value

    // Runs again only when the follow toggle value changes, copying it into the item's toggle
    // button state.
    LaunchedEffect(followToggleState) { state.toggleButtonState.value = vm.followingToggleState.value }

    // Gives a 24dp gap above the production item.
    Spacer(Modifier.padding(top = spacing_24))
    Box(modifier = Modifier.padding(horizontal = spacing_16)) {
        DSProductionVerticalItem(
                productionState = state,
                posterSize = PosterSize.MEDIUM,
        )
    }
}

@Composable
private fun MACMySeriesSeasonHeader(checked: Boolean, onSeeAllSeasonChanged: (Boolean) -> Unit) {
    Box(modifier = Modifier.padding(top = spacing_24).padding(horizontal = spacing_16)) {
        Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight lets the text column take all the width the checkbox leaves, so the
            // checkbox stays at the row's end. Long titles are cut to one line with an ellipsis.
            Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
            ) {
                Text(
                        text = stringResource(R.string.mac_profile_tvshows_seen_all_title),
                        color = DSTheme.colors.content.content_primary,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        style = DSTheme.typography.body_text_bold,
                        maxLines = 1,
                )
                Text(
                        text = stringResource(R.string.mac_profile_tvshows_seen_all_subtitle),
                        color = DSTheme.colors.content.content_secondary,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        style = DSTheme.typography.body_label_medium,
                        maxLines = 1,
                )
            }
            DSCheckBox(checked = checked, onCheckedChange = onSeeAllSeasonChanged)
        }
    }
}

@Composable
private fun MACSeriesProgressionFollowEmptyView(vm: MACMySeriesProgressionVM) {
    // The click lambda is remembered per view model, so recomposition passes the button the same
    // callback.
    DSEmptyView(
            pictures = null,
            title = stringResource(R.string.mac_tvshow_progression_unfollowed_button),
            button = {
                DSButton(
                        label = R.string.mac_tvshow_progression_follow_button,
                        buttonSize = ButtonSize.MEDIUM,
                        buttonType = ButtonType.BRAND,
                        onClick = remember(vm) { { vm.followSeries() } },
                )
            },
    )
}
