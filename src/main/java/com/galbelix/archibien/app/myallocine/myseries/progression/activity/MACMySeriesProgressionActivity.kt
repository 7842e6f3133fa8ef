/*
 * Shows a user's viewing progression for one series, with its seasons, episodes and follow state,
 * and lets the user change them. onCreate reads the user id and series id from the intent extras
 * and finishes at once if either is missing. Otherwise it starts the view model and observes the
 * season selection, which loads that season's episodes. It then requests the series progression
 * and passes the result to vm.startWithData before setting the Compose content inside a
 * bottom-sheet template. The page turns the view model's LiveData into Compose state, and
 * MACMySeriesProgressionPageContent builds the list items from that state. The small callback
 * classes at the end route checkbox and follow clicks back into the view model.
 */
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
import com.galbelix.archibien.common.composable.DSTopAppBar
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.EpisodeSeenStatusUIState
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.MACMySeriesProgressionEmptyView
import com.galbelix.archibien.base.compose.spacing_32
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.SeasonProgressionStatus
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.common.composable.DSChips
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.res.pluralStringResource
import com.galbelix.archibien.common.composable.DSCardCheckBox

@OptIn(ExperimentalMaterialApi::class)
class MACMySeriesProgressionActivity : BaseComposableActivity() {
  /**
   * Assigned inside setContent on each composition, so it stays null until the first composition
   * runs.
   */
  private var modalBottomSheetState: ModalBottomSheetState? = null

  /**
   * Built by a direct constructor call in init, so each new instance of this activity gets its own
   * view model, already there when onCreate runs.
   */
  private var vm: MACMySeriesProgressionVM
  /**
   * Built in onCreate only after the request is subscribed; the handlers reach it with ?., so a
   * click before then does not open or close any sheet.
   */
  private var bottomSheetState: SingleBottomSheetState? = null

  /**
   * Both ids come from the intent extras in onCreate, and both are required for the screen to stay
   * open.
   */
  private var serieId: String? = null
  private var userId: String? = null

  init {
    vm = MACMySeriesProgressionVM()
  }

  /**
   * Returns the lambda to run for an action without running it; actions not matched here go to the
   * base class.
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
          // When logged in, the progression is removed and the series unfollowed right away.
          // Otherwise the same two steps run as the callback of the login sheet. In both paths the
          // cast requires vm.serie to hold a value.
          if (MACLoginManager.isLoggedIn()) {
            vm.removeProgression()
            vm.updateFollowStatus(vm.followingToggleState.value, vm.serie.value as Series, false)
          } else {
            action.context.showLoginBottomSheet {
              vm.removeProgression()
              vm.updateFollowStatus(vm.followingToggleState.value, vm.serie.value as Series, false)
            }
          }
          // Runs in both branches, so the sheet closes before a pending login finishes.
          bottomSheetState?.closeSheet()
        }
      }
      else -> super.getHandler(action)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // finish() does not stop onCreate, so the return below keeps the view model and the request
    // from starting with a missing id.
    val bundleManager = BundleManager().from(this)
    userId = bundleManager.extractUserId()
    serieId = bundleManager.extractSeriesId()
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

    // The !! assertions hold because onCreate has already returned when either id was null.
    Requester.macSeriesProgression(MACSeriesProgressionQueryWrapper(serieId!!, userId!!))
        .subscribe(
            object : BaseObserver<SerieAndActionsList>() {
              // On success the screen is tagged first, then the data goes to the view model.
              override fun onSuccess(t: SerieAndActionsList) {
                TaggingModule().tag(BatchScreenTagger("My_TVSeries_Progress"))
                vm.startWithData(t)
              }
            })
    // The lambda reads vm.serie.value each time the sheet content is composed, not when this line
    // runs, so it shows the series loaded by then.
    bottomSheetState = SingleBottomSheetState { UnfollowSeriesBottomSheet(it, vm, vm.serie.value) }

    setContent {
      DSTheme {
        // remember keeps one sheet state across recompositions, and reassigning the field keeps it
        // pointing at that instance. skipHalfExpanded makes the sheet go straight from hidden to
        // fully expanded.
        modalBottomSheetState =
            rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)

        // Both !! values are set above: bottomSheetState earlier in onCreate and
        // modalBottomSheetState on the line before.
        WithBottomSheetScreenTemplate(bottomSheetState!!, modalBottomSheetState!!) {
          MACMySeriesProgressionPage(vm, this@MACMySeriesProgressionActivity)
        }
      }
    }
    // Set on every onCreate that gets past the id check, so a caller using startActivityWithResult
    // receives RESULT_OK with an empty Intent unless the result is set again later.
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
      // A null id simply leaves out its extra, and the started activity then finishes in onCreate.
      val i = Intent(context, MACMySeriesProgressionActivity::class.java)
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
     * The context is used only to build the intent; the launcher starts it, and its callback
     * receives the result set in onCreate.
     */
    @JvmStatic
    fun startActivityWithResult(context: Context, serieId: String?, userId: String?, launcher: ActivityResultLauncher<Intent>) {
      launcher.launch(getStartIntent(context, serieId, userId))
    }
  }
}

/**
 * fillMaxSize is false and the view has a top padding of 64 because it is placed as one item
 * inside the page's LazyColumn rather than filling the screen.
 */
@Composable
internal fun MACMySeriesProgressionNoEpisodeEmptyView() {
    DSEmptyView(
            picture = DSEmptyViewPicture.ForestGump,
            title = stringResource(R.string.mac_tvshow_progression_no_episode_empty_view_title),
            description = stringResource(R.string.mac_tvshow_progression_no_episode_empty_view_subtitle),
            modifier = Modifier.padding(top = spacing_64),
            fillMaxSize = false,
    )
}

/**
 * Same layout as the no-episode view, used for the NO_SEASON case.
 */
@Composable
internal fun MACMySeriesProgressionNoSeasonEmptyView() {
    DSEmptyView(
            picture = DSEmptyViewPicture.ForestGump,
            title = stringResource(R.string.mac_tvshow_progression_no_season_empty_view_title),
            description = stringResource(R.string.mac_tvshow_progression_no_season_empty_view_subtitle),
            modifier = Modifier.padding(top = spacing_64),
            fillMaxSize = false,
    )
}

/**
 * Turns the view model's LiveData into Compose state. Series, total text and season list are
 * copied into remembered MutableStates that keep the last non-null value, so a later null does not
 * clear what is shown. Episodes, seen count and empty view are passed on as State objects and read
 * only when the list content is built.
 */
@Composable
private fun MACMySeriesProgressionPage(vm: MACMySeriesProgressionVM, actionHandler: ActionHandler) {
    val serie by vm.serie.observeAsState()
    val totalEpisode by vm.totalEpisode.observeAsState()
    val seasonsList by vm.seasonsList.observeAsState()
    val episodesList = vm.episodesList.observeAsState()
    val totalEpisodesListSeen = vm.totalEpisodesSeen.observeAsState()
    val emptyView = vm.showEmptyView.observeAsState()
    val seriesData = remember { mutableStateOf<Series?>(null) }
    val totalEpisodeData = remember { mutableStateOf<String?>(null) }
    val seasonListData = remember { mutableStateOf<List<SeasonProgressionStatusItem>>(emptyList()) }

    // Only non-null values replace the kept series; a null leaves the previous one on screen.
    LaunchedEffect(serie) { serie?.let { seriesData.value = it } }

    LaunchedEffect(totalEpisode) { totalEpisode?.let { totalEpisodeData.value = it } }

    // An empty season list keeps the previously shown seasons
    LaunchedEffect(seasonsList) {
        seasonsList?.let { if (it.isNotEmpty()) seasonListData.value = it }
    }

    // A new MACMySeriesProgressionPageContent is created on each recomposition of the page and
    // reads the states when LazyColumn invokes it.
    Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = ComposableSingletonsMACMySeriesProgressionActivity.topBar,
            containerColor = DSTheme.colors.background.background_primary,
            content = { scaffoldPadding: PaddingValues ->
                LazyColumn(
                        modifier = Modifier.padding(scaffoldPadding).fillMaxSize(),
                        contentPadding = PaddingValues(bottom = spacing_24),
                        content = MACMySeriesProgressionPageContent(emptyView, seriesData, vm, actionHandler,
                                totalEpisodeData, seasonListData, episodesList, totalEpisodesListSeen),
                )
            },
    )
}

/**
 * Shows the series poster item with its follow toggle, kept in step with the view model's
 * following state.
 */
@Composable
internal fun MACMySeriesPrologueItem(data: Series, vm: MACMySeriesProgressionVM, actionHandler: ActionHandler) {
    // The state is kept across recompositions of the same series, and the action handler and
    // current follow toggle value are attached to it after construction.
    val state = remember(data) {
            MACSeriesFollowVerticalItemState(
                            data,
                            shouldRequestSeriesIsFollowing = false,
                    )
                    .apply {
                        this.actionHandler.value = actionHandler
                        this.toggleButtonState.value = vm.followingToggleState.value
                    }
    }

    // The LaunchedEffect is keyed on the value read at composition, so it runs again only when a
    // recomposition sees a different value, and then copies it into the item state.
    val followToggleState = vm.followingToggleState.value

    LaunchedEffect(followToggleState) { state.toggleButtonState.value = vm.followingToggleState.value }

    // Spacer with top padding gives a 24 gap above the poster item.
    Spacer(Modifier.padding(top = spacing_24))
    Box(modifier = Modifier.padding(horizontal = spacing_16)) {
        DSProductionVerticalItem(
                state = state,
                size = PosterSize.MEDIUM,
        )
    }
}

/**
 * The title and subtitle take all the width left after the checkbox and are cut to one line with
 * an ellipsis. The checked value comes from the caller, so the box shows the new value only when
 * the caller passes it.
 */
@Composable
internal fun MACMySeriesSeasonHeader(checked: Boolean, onSeeAllSeasonChanged: (Boolean) -> Unit) {
    Box(modifier = Modifier.padding(top = spacing_24).padding(horizontal = spacing_16)) {
        Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
        ) {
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
            DSCheckBox(checked = checked, onCheckedChanged = onSeeAllSeasonChanged)
        }
    }
}

/**
 * Shown when the user does not follow the series; the button callback is remembered per view
 * model, so recompositions reuse the same instance.
 */
@Composable
internal fun MACSeriesProgressionFollowEmptyView(vm: MACMySeriesProgressionVM) {
    DSEmptyView(
            picture = null,
            title = stringResource(R.string.mac_tvshow_progression_unfollowed_button),
            button = {
                DSButton(
                        text = R.string.mac_tvshow_progression_follow_button,
                        size = ButtonSize.MEDIUM,
                        type = ButtonType.BRAND,
                        onActionClicked = remember(vm) { MACSeriesProgressionFollowEmptyViewFollow(vm) },
                )
            },
    )
}

/**
 * Holds the top bar as one shared lambda, so the Scaffold gets the same instance on every
 * recomposition.
 */
object ComposableSingletonsMACMySeriesProgressionActivity {

  // Top app bar with the series progression title
  val topBar: @Composable () -> Unit = {
    DSTopAppBar(stringResource(R.string.mac_tvshow_progression_title))
  }
}

/**
 * Serves as the LazyColumn content lambda. It reads every state when invoked, so the items it
 * emits match the values at that moment.
 */
internal class MACMySeriesProgressionPageContent(
    private val emptyView: State<MACMySeriesProgressionEmptyView?>,
    private val seriesData: MutableState<Series?>,
    private val vm: MACMySeriesProgressionVM,
    private val actionHandler: ActionHandler,
    private val totalEpisodeData: MutableState<String?>,
    private val seasonListData: MutableState<List<SeasonProgressionStatusItem>>,
    private val episodesList: State<List<EpisodeSeenStatusUIState>?>,
    private val totalEpisodesListSeen: State<Int?>,
) : Function1<LazyListScope, Unit> {
    /**
     * With no empty view the order is: series item, total text, season chips, the "seen all"
     * header (only with seasons and a non-empty episode list), the seen-count title, then one row
     * per episode. For example, with a series, a total text, 3 seasons and 10 episodes that makes
     * 1+1+1+1+1+10 = 15 items. With an empty view set, only that view is emitted.
     */
    override fun invoke(state: LazyListScope) {
        val currentEmptyView = emptyView.value
        if (currentEmptyView == null) {
            val series = seriesData.value
            if (series != null) {
                state.item { SeriesPrologueItemContent(series = series, vm = vm, actionHandler = actionHandler) }
            };
            val totalEpisodeText = totalEpisodeData.value
            if (totalEpisodeText != null) {
                state.item { SeasonTitleItemContent(title = totalEpisodeText) }
            };
            val seasonList = seasonListData.value
            if (seasonList.isNotEmpty()) {
                state.item { SeasonsRowItem(seasonsList = seasonList, vm = vm) }
            };
            // Reads the same season state as seasonList above, so the header needs at least one
            // season as well as a non-empty episode list.
            val hasSeasons = seasonListData.value.isNotEmpty()
            if (hasSeasons) {
                val episodes = episodesList.value
                if (!episodes.isNullOrEmpty()) {
                    state.item { MACMySeriesProgressionSeasonHeaderItem(vm = vm, totalEpisodesListSeen = totalEpisodesListSeen, episodesList = episodesList) }
                }
            };
            // A non-null but empty episode list still emits the seen-count title, with zero
            // episode rows.
            val episodeList = episodesList.value
            if (episodeList != null) {
                state.item { MACMySeriesProgressionSeasonTitleItem(totalEpisodesListSeen = totalEpisodesListSeen, episodesList = episodeList) }
                val size = episodeList.size
                // With a null key the lazy list keys the rows by position.
                val key: ((index: Int) -> Any)? = null
                // Episode rows use no specific content type
                val contentType: (index: Int) -> Any? = { null }
                val itemContent: @Composable LazyItemScope.(index: Int) -> Unit = { index -> MACMySeriesProgressionEpisodeItem(items = episodeList, vm = vm, index = index) }
                state.items(count = size, key = key, contentType = contentType, itemContent = itemContent)
            }
        };
        // Read again here, and non-null only in the case the block above skipped, so the empty
        // view never appears together with the list content.
        val emptyViewState = emptyView.value
        if (emptyViewState != null) {
            state.item { MACMySeriesProgressionEmptyViewItem(view = emptyViewState, vm = vm) }
        }
    }
}

@Composable
internal fun LazyItemScope.SeriesPrologueItemContent(
  series: Series,
  vm: MACMySeriesProgressionVM,
  actionHandler: ActionHandler
) {
  MACMySeriesPrologueItem(
    data = series,
    vm = vm,
    actionHandler = actionHandler
  )
}

@Composable
internal fun LazyItemScope.SeasonTitleItemContent(title: String) {
  Text(
    text = title,
    style = DSTheme.typography.body_text_bold,
    color = DSTheme.colors.content.content_primary,
    maxLines = 1,
    overflow = TextOverflow.Ellipsis,
    modifier = Modifier
      .padding(top = spacing_32)
      .padding(horizontal = spacing_16)
  )
}

/**
 * Each chip is marked selected when vm.seasonSelected.value equals the season number; this
 * LiveData value is read directly, so it reflects the value at the row's last composition. A click
 * stores the number in seasonSelected, and the observer from onCreate then calls
 * vm.findEpisodeList. Icons: COMPLETE shows a check, PARTIAL a dot, NOT_SEEN none.
 */
@Composable
internal fun LazyItemScope.SeasonsRowItem(
  seasonsList: List<SeasonProgressionStatusItem>,
  vm: MACMySeriesProgressionVM,
) {
  LazyRow(
    modifier = Modifier
      .padding(top = spacing_8),
    contentPadding = PaddingValues(
      horizontal = spacing_16
    ),
    horizontalArrangement = Arrangement.spacedBy(spacing_8),
  ) {
    itemsIndexed(
      items = seasonsList,
      key = null,
    ) { _, season ->
      DSChips(
        isSelected = vm.seasonSelected.value == season.number,
        text = season.name,
        icon = when (season.status.value) {
          SeasonProgressionStatus.COMPLETE -> DSIcon.Check
          SeasonProgressionStatus.PARTIAL -> DSIcon.Dot
          SeasonProgressionStatus.NOT_SEEN -> null
        },
        iconTint = DSTheme.colors.content.content_brand,
        onClick = {
          vm.seasonSelected.value = season.number
        }
      )
    }
  }
}

/**
 * Checked when the seen count equals the list size: 8 of 8 gives checked, while 7 of 8 or a null
 * count gives unchecked. The callback is remembered per view model, so it stays the same instance
 * across recompositions.
 */
@Composable
internal fun LazyItemScope.MACMySeriesProgressionSeasonHeaderItem(
    vm: MACMySeriesProgressionVM,
    totalEpisodesListSeen: State<Int?>,
    episodesList: State<List<EpisodeSeenStatusUIState>?>
) {
    val total = totalEpisodesListSeen.value
    // Checked only when every episode of the list has been seen
    val isChecked = total != null && total == episodesList.value?.size
    val action = remember(vm) { EpisodesSeenToggle(vm) }

    MACMySeriesSeasonHeader(
        checked = isChecked,
        onSeeAllSeasonChanged = action
    )
}

/**
 * Emits nothing until the seen count is known. The plural form is chosen by the seen count, with
 * the seen count and the list size as arguments, for example 3 and 10.
 */
@Composable
internal fun LazyItemScope.MACMySeriesProgressionSeasonTitleItem(
    totalEpisodesListSeen: State<Int?>,
    episodesList: List<EpisodeSeenStatusUIState>
) {
    val total = totalEpisodesListSeen.value
    total?.let { safeTotal ->
        Text(
            text = pluralStringResource(
                id = R.plurals.mac_profile_tvshows_season_progression_title,
                count = safeTotal,
                safeTotal, episodesList.size
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing_16)
                .padding(top = spacing_16),
            color = DSTheme.colors.content.content_secondary,
            style = DSTheme.typography.body_small_bold
        )
    }
}

/**
 * index points into the list captured when the page content ran and must lie within it. The
 * checked state comes from item.hasSeen, and the callback is remembered per view model and episode
 * pair.
 */
@Composable
internal fun LazyItemScope.MACMySeriesProgressionEpisodeItem(
    items: List<EpisodeSeenStatusUIState>,
    vm: MACMySeriesProgressionVM,
    index: Int
) {
    val item = items[index]
    DSCardCheckBox(
        modifier = Modifier
            .padding(horizontal = spacing_16)
            .padding(top = spacing_8),
        title = item.title,
        subtitle = item.description,
        checked = item.hasSeen.value,
        onCheckChanged = remember(vm, item) {
            MACMySeriesProgressionSeenToggle(
                vm = vm,
                episode = item
            )
        }
    )
}

/**
 * Maps each known empty-view case to its composable; any other value renders nothing.
 */
@Composable
internal fun LazyItemScope.MACMySeriesProgressionEmptyViewItem(
    view: MACMySeriesProgressionEmptyView,
    vm: MACMySeriesProgressionVM
) {
    when (view) {
        MACMySeriesProgressionEmptyView.NO_SEASON -> MACMySeriesProgressionNoSeasonEmptyView()
        MACMySeriesProgressionEmptyView.NO_EPISODE -> MACMySeriesProgressionNoEpisodeEmptyView()
        MACMySeriesProgressionEmptyView.NO_FOLLOW -> MACSeriesProgressionFollowEmptyView(vm)
        else -> Unit
    }
}

/**
 * Reads the episode list when clicked, not when composed, and applies the new seen value to every
 * episode in it; a null list does nothing.
 */
internal class EpisodesSeenToggle(
  private val vm: MACMySeriesProgressionVM,
) : (Boolean) -> Unit {

  override fun invoke(seen: Boolean) {
    val episodes: List<EpisodeSeenStatusUIState>? = vm.episodesList.value
    episodes?.let {
      vm.updateStatusSeen(it, seen)
    }
  }
}

/**
 * Wraps the single episode in a one-element list so it goes through the same view model call as
 * the "seen all" toggle.
 */
internal class MACMySeriesProgressionSeenToggle(
    private val vm: MACMySeriesProgressionVM,
    private val episode: EpisodeSeenStatusUIState
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        vm.updateStatusSeen(listOf(episode), isChecked)
    }
}

/**
 * Sends the follow update, marks that the follow came from the empty view, hides the empty view
 * and sets the toggle to true. Clearing showEmptyView lets the page content emit the normal list
 * on the next pass. The cast requires vm.serie to hold a value.
 */
internal class MACSeriesProgressionFollowEmptyViewFollow(private val vm: MACMySeriesProgressionVM) : Function0<Unit> {
    override fun invoke() {
        vm.updateFollowStatus(false, vm.serie.value as Series)
        vm.hasFollowFromEmptyView = true
        vm.showEmptyView.value = null
        vm.followingToggleState.value = true
    }
}

/**
 * Turns a per-item key function into the index-based form the lazy list expects; index must lie
 * within items.
 */
class MACMySeriesProgressionItemKey(
    private val key: (EpisodeSeenStatusUIState) -> Any,
    private val items: List<EpisodeSeenStatusUIState>
): (Int) -> Any {
    override fun invoke(index: Int): Any =
        key.invoke(items[index])
}

/**
 * Same index-to-item adapter as the key class, for the content type.
 */
class MACMySeriesProgressionItemContentType(
    private val contentType: (EpisodeSeenStatusUIState) -> Any?,
    private val items: List<EpisodeSeenStatusUIState>
): (Int) -> Any? {
    override fun invoke(index: Int): Any? =
        contentType.invoke(items[index])
}

// Default item key: no key for any item
object MACMySeriesProgressionNoKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
