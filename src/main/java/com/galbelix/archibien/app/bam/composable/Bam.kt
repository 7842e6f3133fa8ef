/*
 * Compose UI for the action area of production pages. It covers the older row of round action
 * items with an onboarding tooltip, and the newer horizontal card lists for ratings, friends,
 * series progression, season progress and person stats. The three list composables show their
 * cards only once the page load state is DATA_AVAILABLE and the view model holds a production, and
 * re-check 250 ms after each load state change. Cards read MutableState or LiveData from their
 * view model and bind clicks to Action objects, with the view model as handler through actionClick
 * or emitAction. While MACLoginManager.loggedInState is false, the rating, toggle and collection
 * buttons bind a ClickLoginWithPendingAction carrying a BAMPendingActionType instead of the real
 * action.
 */
package com.galbelix.archibien.app.bam.composable

import android.graphics.Typeface
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import com.galbelix.archibien.R
import com.galbelix.archibien.app.bam.action.ClickCollection
import com.galbelix.archibien.app.bam.action.ClickCritic
import com.galbelix.archibien.app.bam.action.ClickSeen
import com.galbelix.archibien.app.bam.action.ClickWantToSee
import com.galbelix.archibien.app.bam.viewmodel.MACBamVM
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.widget.FiveStarsView
import com.galbelix.archibien.common.composable.DesignTooltip
import com.galbelix.archibien.common.composable.DesignTooltipType
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.shimmerEffect
import com.galbelix.archibien.common.composable.DSTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.galbelix.archibien.app.bam.action.ClickLoginWithPendingAction
import com.galbelix.archibien.app.bam.action.ClickRatingReview
import com.galbelix.archibien.app.bam.viewmodel.BAMPendingActionType
import com.galbelix.archibien.app.bam.viewmodel.SeasonBamVM
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.MACMySeriesProgressionVM
import com.galbelix.archibien.app.season.model.ProductionStatus
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.season.state.SeasonMoreInfoSectionState
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.spacing_12
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.viewmodel.LoadState
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.DSCard
import com.galbelix.archibien.common.composable.DSCardSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.mutableStateOf
import com.galbelix.archibien.app.bam.viewmodel.SeriesBamVM
import com.galbelix.archibien.app.myallocine.common.actions.MACSerieFollowUnfollowItemClick
import com.galbelix.archibien.app.myallocine.common.actions.MACSerieListItemProgressionClick
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.SeasonProgressionStatusItem
import com.galbelix.archibien.app.series.composable.SeriesProgression
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.deeplink.isTablet
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.Divider
import androidx.compose.runtime.MutableState
import com.galbelix.archibien.app.bam.viewmodel.BamVM
import com.galbelix.archibien.app.myallocine.common.composable.MACFriendsRatingNotConnectedEmptyView
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import com.galbelix.archibien.app.person.state.StarBamSectionStates
import com.galbelix.archibien.common.composable.Image
import com.galbelix.archibien.common.composable.ShimmerItem
import kotlinx.coroutines.delay
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.lifecycle.map
import com.galbelix.archibien.app.bam.model.Bam
import com.galbelix.archibien.app.myallocine.addeditcollection.action.ClickAddToCollectionAction
import com.galbelix.archibien.app.myallocine.common.actions.MACSeriesFollowUnfollowModalClick
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.common.composable.DSPills
import com.galbelix.archibien.common.composable.PillsSize
import com.galbelix.archibien.common.composable.PillsType
import com.galbelix.archibien.common.composable.ShowReviewRatingAlertDialogAction
import androidx.compose.runtime.State
import com.galbelix.archibien.app.myallocine.myseries.model.SerieAndActionsList

// Shows the Bam screen: the rating, write-critic, want-to-see, seen and
// collection items, and the onboarding tooltip below them.
@Composable
fun Bam(vm: MACBamVM, production: Production) {
  // The context is read once here so every click lambda below can attach it to its action before
  // the action is emitted to the view model.
  val context = LocalContext.current
  // Each of these remember blocks has no key, so it keeps the State object of the vm passed on
  // first composition. Reading through the delegate subscribes this composable, so it recomposes
  // when the view model writes a new value.
  val isRated by remember {
    vm.isRated
  }
  val wantToSeeEnabled by remember {
    vm.wantToSeeEnabled
  }
  val seenEnabled by remember {
    vm.seenEnabled
  }
  val collecEnabled by remember {
    vm.collecEnabled
  }
  val tooltipVisibility by remember {
    vm.tooltipBam.visibility
  }
  // The rating comes from LiveData and is null until its first emission. It is only pushed into
  // the star view's currentRating inside the AndroidView update block.
  val rating by vm.rating.observeAsState()
  val rateColor by remember {
    vm.rateColor
  }
  val rateBackgroundColor by remember {
    vm.rateBackgroundColor
  }
  // The outer column stacks the row of action items above the optional tooltip, on the grey window
  // background.
  Column(modifier = Modifier.fillMaxWidth().background(colorResource(id = R.color.grey_window_bg)), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
    Row(modifier = Modifier.padding(top = 20.dp, bottom = 10.dp).fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.Top) {
      // Item width depends on the production type and the rating state: a Movie always gets 79.dp,
      // another production gets 49.dp once rated and 59.dp while unrated. All items in the row
      // share the same width.
      val itemSize = (if (production is Movie) {
        79
      } else if (isRated) {
        49
      } else {
        59
      }).dp
      // Unrated shows a tappable rate item. Rated shows the five-star view with an optional label.
      // Both paths emit the same ClickCritic action built from vm.data.
      if (!isRated) {
        BamItem(image = R.drawable.ic_star_bam, text = R.string.bam_rate_title, size = itemSize, action = {
          val action = ClickCritic(vm.data)
          action.context = context
          vm.emitAction(action = action)
        }, color = rateColor, backgroundColor = rateBackgroundColor)
      } else {
        // Replaces the rate item once the production is rated, stacking the star view over the
        // optional rating label.
        Column(modifier = Modifier.padding(top = 10.dp), horizontalAlignment = Alignment.CenterHorizontally) {
          // The factory runs once per view instance, so the click listener is set once, on the
          // view's background child. The update block runs again whenever the states it reads
          // change, pushing the star color, current rating and size from the view model.
          AndroidView(factory = {
            val view = FiveStarsView(it)
            view.background.setOnClickListener {
              // A new ClickCritic is built on each tap, so it carries vm.data as it is at tap time
              // rather than at composition time.
              val action = ClickCritic(vm.data)
              action.context = context
              vm.emitAction(action = action)
            }
            view
          }, update = {
            it.color = vm.starColor
            it.currentRating = rating
            it.size = vm.starSize
          })
          // The label is read through .value during composition, so a new label recomposes this
          // column. When the label is null, only the stars are shown.
          val ratingLabel = vm.ratingLabel.value
          if (ratingLabel != null) {
            // The Montserrat Medium font is loaded from resources and wrapped in a FontFamily for
            // this label only.
            val fontMedium = ResourcesCompat.getFont(context, R.font.montserrat_medium)
            val fontFamilyMontserratMedium = FontFamily(fontMedium as Typeface)
            Text(text = ratingLabel, modifier = Modifier.padding(top = 12.dp), color = colorResource(id = R.color.grey_text), fontSize = 14.sp, fontFamily = fontFamilyMontserratMedium, textAlign = TextAlign.Center)
          }
        }
      }
      // These eight color states are remembered inside the row. Each item below gets its own
      // foreground and background color pair from the view model.
      val writeCriticColor by remember {
        vm.writeCriticColor
      }
      val writeCriticBackgroundColor by remember {
        vm.writeCriticBackgroundColor
      }
      val wantToSeeColor by remember {
        vm.wantToSeeColor
      }
      val wantToSeeBackgroundColor by remember {
        vm.wantToSeeBackgroundColor
      }
      val seenColor by remember {
        vm.seenColor
      }
      val seenBackgroundColor by remember {
        vm.seenBackgroundColor
      }
      val addToCollectionColor by remember {
        vm.addToCollectionColor
      }
      val addToCollectionBackgroundColor by remember {
        vm.addToCollectionBackgroundColor
      }
      // The write-critic item is shown in every state and emits the same ClickCritic as the rating
      // item, so both lead to the same handling in the view model.
      BamItem(image = R.drawable.ic_pen_bam, text = R.string.bam_comment_title, size = itemSize, action = {
        val action = ClickCritic(vm.data)
        action.context = context
        vm.emitAction(action = action)
      }, color = writeCriticColor, backgroundColor = writeCriticBackgroundColor)
      // The want-to-see, seen and collection items each appear only when their enabled flag from
      // the view model is true. With all three hidden, the row holds just the rating and
      // write-critic items.
      if (wantToSeeEnabled) {
        BamItem(image = R.drawable.ic_fav_bam, text = R.string.bam_want_to_see_title, size = itemSize, action = {
          val action = ClickWantToSee(vm.data)
          action.context = context
          vm.emitAction(action = action)
        }, color = wantToSeeColor, backgroundColor = wantToSeeBackgroundColor)
      }
      if (seenEnabled) {
        // The seen label comes from vm.seenText, converted with toInt to the Int resource id that
        // BamItem takes as text, like the R.string ids of the other items.
        BamItem(image = R.drawable.ic_view_bam, text = vm.seenText.value.toInt(), size = itemSize, action = {
          val action = ClickSeen(vm.data)
          action.context = context
          vm.emitAction(action = action)
        }, color = seenColor, backgroundColor = seenBackgroundColor)
      }
      if (collecEnabled) {
        BamItem(image = R.drawable.ic_bam_collec, text = R.string.bam_collection_title, size = itemSize, action = {
          val action = ClickCollection(vm.data)
          action.context = context
          vm.emitAction(action = action)
        }, color = addToCollectionColor, backgroundColor = addToCollectionBackgroundColor)
      }
    }
    // Tooltip content is built from the release date and the user rating on each recomposition
    // while the tooltip is visible.
    if (tooltipVisibility) {
      // Defaults: an UP_FIRST tooltip with empty texts and icon 0. The branches below overwrite
      // only what each case needs.
      var tooltipType = DesignTooltipType.UP_FIRST
      var tooltipText = ""
      var tooltipTitle = ""
      var tooltipSubtitle = ""
      var tooltipIcon = 0
      // Worked cases: released with no user rating shows the low-rate title and subtitle with the
      // star icon. A score of 3.0 gives the same texts. A score of 4.2 gives the rating-up title
      // with the formatted score and no icon. An unreleased production switches to the want-to-see
      // tooltip.
      if (production.releaseDateIsBeforeOrToday()) {
        // With no user rating, the tooltip invites the first rating, using movie or series wording
        // depending on whether production is a Movie.
        if (production.stats?.userRating == null) {
          tooltipIcon = R.drawable.ic_tooltip_yellow_star
          tooltipTitle = if (production is Movie) {
            context.getString(R.string.onboarding_tooltip_ratingDown_title)
          } else {
            context.getString(R.string.onboarding_tooltip_bam_series_low_rate_title)
          }
          tooltipSubtitle = if (production is Movie) {
            context.getString(R.string.onboarding_tooltip_ratingDown_subtitle)
          } else {
            context.getString(R.string.onboarding_tooltip_bam_series_low_rate_subtitle)
          }
        } else {
          // The star icon is set first and cleared again below in the rating-up case and when the
          // score itself is null.
          tooltipIcon = R.drawable.ic_tooltip_yellow_star
          // When userRating exists but its score is null, both titles stay empty and the icon is
          // cleared, so only the bare tooltip frame is passed to DesignTooltip.
          val score = production.stats?.userRating?.score
          if (score != null) {
            // The threshold is strict: 3.4 takes the low-rate texts, while exactly 3.5 takes the
            // rating-up texts.
            if (score.toFloat() < 3.5f) {
              tooltipTitle = if (production is Movie) {
                context.getString(R.string.onboarding_tooltip_ratingDown_title)
              } else {
                context.getString(R.string.onboarding_tooltip_bam_series_low_rate_title)
              }
              tooltipSubtitle = if (production is Movie) {
                context.getString(R.string.onboarding_tooltip_ratingDown_subtitle)
              } else {
                context.getString(R.string.onboarding_tooltip_bam_series_low_rate_subtitle)
              }
            } else {
              // Rating-up case: the title comes from a movie or series resource, and the score
              // itself is shown through the rate parameter.
              tooltipTitle = context.getString(if (production is Movie) {
                R.string.onboarding_tooltip_ratingUp_title
              } else {
                R.string.onboarding_tooltip_tvShow_ratingUp_title
              })
              // The score is converted to Float and formatted by ReadableFormat.formatRating. The
              // result becomes the rate text of the tooltip.
              tooltipText = ReadableFormat.formatRating(score.toFloat())
              // No start icon here, since the formatted score is displayed instead.
              tooltipIcon = 0
            }
          } else {
            tooltipIcon = 0
          }
        }
      } else {
        // An unreleased production moves the tooltip to UP_THIRD and shows the want-to-see count.
        tooltipType = DesignTooltipType.UP_THIRD
        // The title is a format string filled with wantToSeeCount. The spread builds the vararg
        // list from that single value, which is null when stats is null.
        tooltipTitle = context.getString(if (production is Movie) {
          R.string.onboarding_tooltip_wantToSee_title
        } else {
          R.string.onboarding_tooltip_tvShow_wantToSee_title
        }, *arrayOf<Any?>(production.stats?.wantToSeeCount))
        // The favourite icon replaces the star icon for the want-to-see case.
        tooltipIcon = R.drawable.ic_tooltip_fav
      }
      // DesignTooltip receives the view model's visibility state itself rather than the unwrapped
      // Boolean. Closing it calls discardTooltip on the view model.
      DesignTooltip(type = tooltipType, title = tooltipTitle, rate = tooltipText, description = tooltipSubtitle, startIcon = tooltipIcon, isBam = true, visibility = vm.tooltipBam.visibility, onClosed = {
        vm.tooltipBam.discardTooltip()
      })
    }
  }
}

/**
 * Placeholder for the user row of the cards: one wide block and two round blocks, each 40.dp high
 * and shimmering, shown while the card data loads.
 */
@Composable
private fun BamCardUserRowLoading() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Weights 2, 1 and 1 split the width left after the two 8.dp spacers. On a 316.dp row,
        // 300.dp remain, giving 150.dp, 75.dp and 75.dp.
        Box(modifier = Modifier
            .height(40.dp)
            .weight(2f)
            .clip(DSTheme.shapes.radius_8)
            .shimmerEffect())

        Spacer(modifier = Modifier.width(spacing_8))

        // The two smaller blocks use the fully rounded radius_100 shape, while the wide block uses
        // radius_8.
        Box(modifier = Modifier
            .height(40.dp)
            .weight(1f)
            .clip(DSTheme.shapes.radius_100)
            .shimmerEffect())

        Spacer(modifier = Modifier.width(spacing_8))

        Box(modifier = Modifier
            .height(40.dp)
            .weight(1f)
            .clip(DSTheme.shapes.radius_100)
            .shimmerEffect())
    }
}

/**
 * Preview with a default MACBamVM and an empty Production, so it shows the non-movie, unrated
 * layout driven by the view model's initial states.
 */
@Composable
@Preview
fun BamPreview() {
    Bam(
        vm = MACBamVM(),
        production = Production()
    )
}

/**
 * Card for one season: the public user rating or a not-released notice, then the signed-in user's
 * own rating or review next to a season-seen toggle. Progression data from progressionVM sets the
 * seen toggle and triggers the episode list load, and the toggle click receives the live State
 * objects.
 */
@Composable
fun BamSeasonRatingsCard(vm: SeasonBamVM, progressionVM: MACMySeriesProgressionVM, moreInfoSectionState: SeasonMoreInfoSectionState) {

    // Production states
    val production by remember { vm.production }
    // These values are keyed on production, so they are recomputed when the view model publishes a
    // new one. A null production counts as not released, with a null rating and status.
    val isReleased = remember(production) { production?.releaseDateIsBeforeOrToday() ?: false }
    val usersRating = remember(production) { production?.userRating }
    val productionStatus = remember(production) { production?.status }

    // Progression states
    val data by progressionVM.data.observeAsState()

    // Runs again on each new progression value. It marks the season seen, requests the episode
    // list at most while that list is still empty, then runs any pending progression update.
    LaunchedEffect(data) {

        // Takes the first entry of dataList and finds the season whose number matches this
        // production's number. The season counts as seen only when its percent, truncated with
        // toInt, is exactly 100, so 99.6 gives 99 and false. This cast requires vm.production to
        // hold a Season once progression data arrives.
        val isSeenToTrue =
            data?.dataList?.firstOrNull()?.progression?.seasonProgression?.find { it.season?.number == (production as Season).number }?.percent?.toInt() == 100

        // This only switches the toggle on; a lower percent leaves the current value unchanged.
        if (isSeenToTrue)
            vm.seenToggleState.value = true

        // The episode list is requested only while progressionVM has none, so later data updates
        // do not reload it. The season number is converted with toInt before the call.
        if (data?.dataList?.isNotEmpty() == true && progressionVM.episodesList.value.isNullOrEmpty()) {
            (production as Season).number?.let {
                progressionVM.findEpisodeList(it.toInt())
            }
        }
        // The pending update runs after the seen flag and the episode request, on every data
        // change including null data.
        progressionVM.executePendingUpdate()
    }

    // UI States
    val loadState = remember { vm.loadState }
    val isLoggedIn = remember { MACLoginManager.loggedInState }
    val context = LocalContext.current

    DSCard(
        cardSize = DSCardSize.BAM,
        content = {
            Column(
                verticalArrangement = Arrangement.spacedBy(spacing_12)
            ) {

                // A released season shows the public user rating. Tapping it opens the information
                // dialog built by ratingInformationDialog.
                if (isReleased) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(IntrinsicSize.Min),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Users' rating of the season in yellow. It is null until the production
                        // provides one.
                        BamRatingItem(
                            title = stringResource(R.string.reviews_user_title),
                            rating = usersRating,
                            ratingColorRes = R.color.yellow,
                            ratingClick = {
                                ratingInformationDialog(context).show()
                            }
                        )
                    }
                } else {
                    // An unreleased season shows a bookmark icon and a two-line notice instead of
                    // the rating.
                    Row {
                        DSIconImg(
                            DSIcon.Bookmark,
                            12.dp,
                            12.dp,
                            Modifier.padding(start = spacing_4, top = spacing_4, bottom = spacing_4, end = spacing_8)
                        )
                        Text(
                            text = stringResource(R.string.bam_card_season_not_released_text),
                            modifier = Modifier.weight(1f),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = DSTheme.typography.body_small_medium,
                            color = DSTheme.colors.content.content_primary
                        )
                    }
                }
                // LOADING and EMPTY both show the shimmering placeholder row. Every other load
                // state shows the user row.
                if (loadState.value == LoadState.LOADING || loadState.value == LoadState.EMPTY) {
                    BamCardUserRowLoading()
                } else {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The user's local review and rating come from the view model. A rating of
                        // null or 0f counts as no rating, which shows the rate button instead of
                        // the rating.
                        val reviewValue by remember { vm.macUserLocalReview }
                        val ratingValue by remember { vm.macUserLocalRating }
                        // The whole left column is clickable. Its click invokes the function
                        // returned by BamSeasonRatingsCardUserClick(vm, context).
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .actionClick { BamSeasonRatingsCardUserClick(vm, context)() }
                        ) {
                            // user rating available
                            if (vm.macUserLocalRating.value != null && vm.macUserLocalRating.value != 0f) {
                                // user review text available
                                if (reviewValue != null) {
                                    // With review text, the title reads as "my review"; with a
                                    // rating alone, it reads as "my rate". Both show the same
                                    // rating value.
                                    BamRatingItem(
                                        title = stringResource(id = R.string.bam_card_my_review_title),
                                        rating = ratingValue,
                                        ratingClick = null
                                    )
                                } else {
                                    // user rating only, no text
                                    BamRatingItem(
                                        title = stringResource(id = R.string.bam_card_my_rate_title),
                                        rating = ratingValue,
                                        ratingClick = null
                                    )
                                }
                                // user review text
                                reviewValue?.let {
                                    // The review text is cut to two lines with an ellipsis.
                                    Text(
                                        text = it,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 2,
                                        style = DSTheme.typography.body_small_medium,
                                        color = DSTheme.colors.content.content_primary
                                    )
                                }
                            } else {
                                // The rate button action is chosen at composition. Logged out
                                // binds ClickLoginWithPendingAction with RATING. Logged in binds
                                // ClickRatingReview with the production, the rating (0f when null)
                                // and the review.
                                DSButton(
                                    modifier = Modifier.fillMaxWidth(),
                                    text = R.string.mac_profile_movies_rate_button,
                                    icon = DSIcon.Star,
                                    size = ButtonSize.MEDIUM,
                                    type = ButtonType.BRAND,
                                    actionClickModifier = Modifier.actionClick(
                                        if (!isLoggedIn.value) {
                                            ClickLoginWithPendingAction(
                                                BAMPendingActionType.RATING
                                            )
                                        } else {
                                            ClickRatingReview(
                                                production, ratingValue ?: 0f, reviewValue
                                            )
                                        },
                                        vm
                                    )
                                )
                            }
                        }

                        // 8.dp gap between the user column and the season-seen toggle, which share
                        // the row by weight.
                        Spacer(modifier = Modifier.width(spacing_8))

                        // Both progression values are observed as LiveData. The State object of
                        // the episode list is also kept, so it can be passed to the click handler.
                        val totalEpisodesSeen by progressionVM.totalEpisodesSeen.observeAsState()
                        val episodesListState = progressionVM.episodesList.observeAsState()
                        val episodesList by episodesListState

                        // Seen when the count of seen episodes equals the list size: 8 seen of 8
                        // gives true, 5 of 8 gives false. While both are still null, null == null
                        // also gives true. Remembered without keys, the derived state follows the
                        // delegated states it reads.
                        val isSeasonSeenState = remember {
                            derivedStateOf {
                                totalEpisodesSeen == episodesList?.size
                            }
                        }
                        val isSeasonSeen by isSeasonSeenState

                        // Label "season_seen" followed by "!" when seen or "?" otherwise, with a
                        // check icon only when seen. The toggle is enabled only for a released
                        // season whose status is not TO_COME.
                        DSButton(
                            modifier = Modifier.fillMaxWidth(),
                            positionModifier = Modifier.weight(1f),
                            textStr = stringResource(id = R.string.season_seen) + " " + if (isSeasonSeen) "!" else "?",
                            icon = if (isSeasonSeen) DSIcon.Check else null,
                            size = ButtonSize.MEDIUM,
                            type = ButtonType.TOGGLE,
                            checkedState = isSeasonSeen,
                            enabled = (isReleased && productionStatus != ProductionStatus.TO_COME),
                            actionClickModifier = Modifier.actionClick {
                                // The click passes State holders rather than their values, so the
                                // handler reads the login, episode, production and seen states as
                                // they are at tap time.
                                BamSeasonRatingsCardSeenClick(
                                    context,
                                    progressionVM,
                                    isLoggedIn,
                                    vm,
                                    episodesListState,
                                    vm.production,
                                    isSeasonSeenState,
                                    moreInfoSectionState
                                )()
                            }
                        )
                    }
                }
            }

        }
    )
}

/**
 * Progress card for a followed series. It shows a follow prompt while the user is not following,
 * otherwise a progress summary with seen seasons and the next episode. It stays hidden for a
 * logged-in user until progressionVM delivers data.
 */
@Composable
fun BamSeriesProgressionCard(
    modifier: Modifier = Modifier,
    vm: SeriesBamVM,
    progressionVM: MACMySeriesProgressionVM
) {
    // Login, following and production states are remembered without keys and read through .value
    // below.
    val isLoggedInState = remember { MACLoginManager.loggedInState }
    val isFollowing = remember { vm.followingToggleState }
    val production = remember { vm.production }

    val progressionSeries = progressionVM.serie.observeAsState()
    val progression = progressionVM.data.observeAsState()

    // Season count from the series view model. When it is null, the counter below uses the seen
    // count as its total.
    val hasSeasons = remember { vm.seasonsProgressionCount }

    // A logged-out user starts with hasLoaded true, so the card appears at once. A logged-in user
    // waits for the first progression data.
    val hasLoaded = remember { mutableStateOf(MACLoginManager.isLoggedIn().not()) }

    // Each new series value sets the following flag to whether the user has a subscribe
    // interaction. A null series resets it to false through the run branch.
    LaunchedEffect(progressionSeries.value) {
        progressionSeries.value?.let {
            vm.followingToggleState.value = it.macUserInteractions?.subscribe != null
        }
        progressionSeries.value ?: run {
            vm.followingToggleState.value = false
        }
    }

    // hasLoaded only ever switches to true here, so the card stays shown once data has arrived.
    LaunchedEffect(progression.value) {
        progression.value?.let {
            hasLoaded.value = true
        }
    }

    // Tablets get a wrap-content card with 16.dp spacing; phones get the fixed BAM card size with
    // content spread between top and bottom.
    val isTablet = LocalContext.current.isTablet
    // Nothing is drawn until hasLoaded is true, not even a placeholder.
    if (hasLoaded.value) {
        DSCard(
            modifier = modifier,
            cardSize = if (isTablet) DSCardSize.WRAP_CONTENT else DSCardSize.BAM
        ) {
            // Not following shows a label and a follow toggle. Its action wraps the production in
            // MACSerieFollowUnfollowItemClick, or is null when there is no production.
            if (isFollowing.value.not()) {
                Column(
                    modifier = if (isTablet) Modifier.wrapContentSize()
                    else Modifier.fillMaxSize(),
                    verticalArrangement = if (isTablet) Arrangement.spacedBy(spacing_16) else Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.tvshow_bam_progression_label_not_connected),
                        color = DSTheme.colors.content.content_primary,
                        style = DSTheme.typography.body_label_bold
                    )
                    // production.value may be null, so the action passed to actionClick is null in
                    // that case.
                    production.value
                        .let {
                            DSButton(
                                text = R.string.bam_tvshow_subscribe_unselected_title,
                                icon = DSIcon.VisibilityOn,
                                type = ButtonType.TOGGLE,
                                size = ButtonSize.SMALL,
                                modifier = Modifier
                                    .actionClick(it?.let { wrap ->
                                        MACSerieFollowUnfollowItemClick(wrap)
                                    }, vm)
                            )
                        }
                }
            } else {
                // The seasons list is observed so that the seen count and the total can be
                // compared below.
                val progressionAdapter =
                    progressionVM.seasonsList.observeAsState()

                // The seen count is a derived state built by
                // BamSeriesProgressionCardSeasonsSeenCount from the seasons list state. It is
                // recalculated when the states it reads change.
                val seasonSeen = remember {
                    derivedStateOf(BamSeriesProgressionCardSeasonsSeenCount(progressionAdapter))
                }

                // Title of the first unseen episode of the first season not fully seen, or null.
                val nextEpisodeRelease = remember {
                    // Built by BamSeriesProgressionCardNextEpisodeTitle from the progression state
                    // and recalculated when that state changes.
                    derivedStateOf(BamSeriesProgressionCardNextEpisodeTitle(progression))
                }

                Column(
                    modifier = if (isTablet) Modifier.wrapContentSize()
                    else Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // bloc 1 - progression
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Section label in the secondary color, opposite the clickable progression
                        // link.
                        Text(
                            text = stringResource(id = R.string.tvshow_bam_progression_label),
                            color = DSTheme.colors.content.content_secondary,
                            style = DSTheme.typography.body_label_bold
                        )

                        // The progression link binds MACSerieListItemProgressionClick for the
                        // production, or a null action when there is none.
                        production.value
                            .also { prod ->
                                Row(
                                    modifier = Modifier
                                        .actionClick(prod?.let { wrap ->
                                            MACSerieListItemProgressionClick(wrap)
                                        }, vm),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // The link text depends on whether every season is seen. With
                                    // 3 seasons all seen, it uses tvshow_bam_progression_text.
                                    // With 2 of 3 seen, or no list yet, it uses the _update
                                    // variant.
                                    Text(
                                        text = stringResource(
                                            id = when (progressionAdapter.value?.size != null
                                                    && seasonSeen.value == progressionAdapter.value?.size) {
                                                true -> R.string.tvshow_bam_progression_text
                                                false -> R.string.tvshow_bam_progression_text_update
                                            }
                                        ),
                                        color = DSTheme.colors.content.content_primary,
                                        style = DSTheme.typography.body_label_bold
                                    )
                                    DSIconImg(DSIcon.ChevronForward, 16.dp, 16.dp, iconTint = DSTheme.colors.content.content_primary
                                    )
                                }
                            }
                    }

                    // bloc 2 - season counter
                    SeriesProgression(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = spacing_8),
                        seasonsSeen = seasonSeen.value,
                        seasonsTotal = hasSeasons.value ?: seasonSeen.value,
                        nextEpisodeInfo = nextEpisodeRelease.value?.let {
                            // The next episode title is prefixed with the coming-soon subtitle and
                            // " : ". A null title passes null, so no next-episode line is given.
                            stringResource(id = R.string.tvshow_footer_new_episode_coming_soon_subtitle) + " : $it"
                        }
                    )
                }
            }

            // update MAC login state
            LaunchedEffect(isLoggedInState.value) {
                // Starts progression loading for the production id each time the login state turns
                // true. The effect sits inside the card, so it is active only once hasLoaded is
                // true.
                if (isLoggedInState.value) {
                    production.value?.let { wrap ->
                        progressionVM.start(wrap.id)
                    }
                }
            }
        }
    }
}

/**
 * Friends card: when logged in, it shows the friends' average rating with a button to the full
 * list and a row of friend reviews, or a message while no average exists. When logged out, it
 * shows the not-connected view.
 */
@Composable
fun BamSocialCard(vm: BamVM) {
    DSCard(cardSize = DSCardSize.BAM) {
        // Login state read through .value, so logging in or out recomposes the card and relaunches
        // the effect below.
        val loggedInState: MutableState<Boolean> = remember { MACLoginManager.loggedInState }

        Column(
            verticalArrangement = Arrangement.spacedBy(spacing_12),
            horizontalAlignment = Alignment.Start,
        ) {
            if (loggedInState.value) {
                // Average rating and reviews are observed only while logged in, since these calls
                // sit inside the logged-in branch.
                val macFriendsRating = vm.macFriendsAverageRating.observeAsState()
                val macFriendsReviews = vm.macFriendsReviews.observeAsState()
                val context = LocalContext.current

                // A non-null average shows the rating row and the review row. A null average shows
                // the centred message only.
                if (macFriendsRating.value != null) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Friends' average in the default rating color, since no ratingColorRes is
                        // passed here.
                        BamRatingItem(
                            title = stringResource(
                                id = R.string.pager_reviews_friends,
                            ),
                            rating = macFriendsRating.value,
                        )

                        // The button takes the remaining width after the rating item and is
                        // rounded to radius_100.
                        DSButton(
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = spacing_12)
                                .clip(DSTheme.shapes.radius_100),
                            text = R.string.svodReco_moreResults_button,
                            size = ButtonSize.MEDIUM,
                            type = ButtonType.PRIMARY,
                        ) {
                            // Opens the followees' review list.
                            BamSocialCardFolloweeReviewsClick(vm, context)()
                        }
                    }

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(IntrinsicSize.Min),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Each friend review gets a BamFriendRatingItem. A 1.dp divider follows
                        // every item but the last: 3 reviews give dividers after indexes 0 and 1.
                        // A null list leaves the row empty.
                        macFriendsReviews.value?.forEachIndexed { index, friendAction ->
                            BamFriendRatingItem(friendAction, vm)
                            if (index < macFriendsReviews.value!!.size - 1) {
                                Divider(
                                    modifier = Modifier
                                        .fillMaxHeight()
                                        .width(1.dp),
                                    color = DSTheme.colors.border.border_primary,
                                )
                            }
                        }
                    }
                } else {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                        // String resource of the message shown while there is no friends rating
                        val text = remember {
                            // Derived from BamSocialCardNoRatingText(vm) and used as a string
                            // resource id for the message below.
                            derivedStateOf(BamSocialCardNoRatingText(vm))
                        }

                        Text(
                            text = stringResource(id = text.value),
                            modifier = Modifier.align(Alignment.Center),
                            color = DSTheme.colors.content.content_primary,
                            textAlign = TextAlign.Center,
                            style = DSTheme.typography.body_text_bold,
                        )
                    }
                }
            } else {
                // Logged-out users see the not-connected view instead of any friends data.
                MACFriendsRatingNotConnectedEmptyView()
            }

            // Keyed on the login Boolean, so restart runs on first composition when already logged
            // in and each time login turns true, not on every recomposition.
            LaunchedEffect(key1 = loggedInState.value) {
                if (loggedInState.value) {
                    vm.restart()
                }
            }
        }
    }
}

/**
 * Stats card for a person: years of career, movie and series count, and award count. Each is shown
 * only when positive, with dividers between the visible columns. A shimmer shows until the load
 * state has settled on DATA_AVAILABLE.
 */
@Composable
fun BamStarCard(
    modifier: Modifier = Modifier,
    state: StarBamSectionStates,
    isTablet: Boolean = false,
) {
    // The load state is unwrapped, so each change relaunches the effect below.
    val loadState by remember { state.loadState }
    var showContent by remember { mutableStateOf(false) }
    // Reveal the content a short moment after the load state changes
    LaunchedEffect(loadState) {
        // Each change of load state cancels the pending delay and starts a new one. LOADING
        // followed quickly by DATA_AVAILABLE therefore reveals content 250 ms after the last
        // change.
        delay(250)
        // Any state other than DATA_AVAILABLE brings back the shimmer.
        showContent = loadState == LoadState.DATA_AVAILABLE
    }
    if (!showContent) {
        // The shimmer is 113.dp high with 16.dp padding and full width.
        ShimmerItem(
            Modifier
                .padding(spacing_16)
                .fillMaxWidth(),
            height = 113.dp,
        )
    } else {
        // Content also needs hasData to be true. When it is false or null, nothing at all is
        // drawn, neither shimmer nor card.
        if (state.hasData.value == true) {
            Box(modifier = modifier) {
                // Inner padding is 8.dp on tablets and 16.dp elsewhere.
                DSCard(
                    cardSize = DSCardSize.BAM,
                    paddingValues =
                        PaddingValues(
                            if (isTablet) spacing_8 else spacing_16,
                        ),
                ) {
                    // The row lays out up to three stat columns side by side, each one only when
                    // its count is positive.
                    Row(
                        modifier =
                            Modifier
                                .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // Every visible column gets weight 1, so visible columns split the width
                        // evenly: two stats get half each, three get a third each. Labels are
                        // 93.dp wide.
                        val itemModifierWeight = 1f
                        val containerItemWidth = 93.dp
                        // A null count is treated as 0, so the column is hidden, and the same rule
                        // applies to the other two stats.
                        if ((state.yearsOfCareer.value ?: 0) > 0) {
                            Column(
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .weight(itemModifierWeight),
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.Top,
                            ) {
                                Image(
                                    painterResource(R.drawable.illustrations_crown),
                                    Modifier.size(24.dp),
                                )
                                // The raw value is shown through toString, which is safe here
                                // because this branch requires a positive count.
                                Text(
                                    state.yearsOfCareer.value.toString(),
                                    color = DSTheme.colors.content.content_primary,
                                    style = DSTheme.typography.display_title,
                                )
                                // The plural form is picked by the count, for example one form for
                                // 1 year and another for 12 years.
                                Text(
                                    text =
                                        pluralStringResource(
                                            R.plurals.star_years_of_career_label,
                                            state.yearsOfCareer.value ?: 0,
                                        ),
                                    textAlign = TextAlign.Center,
                                    color = DSTheme.colors.content.content_secondary,
                                    style = DSTheme.typography.body_small_medium,
                                    maxLines = 2,
                                    modifier = Modifier.width(containerItemWidth),
                                )
                            }
                            // After the career column, a divider is drawn only if a column
                            // follows: movies first, else awards. Career 12, movies 0 and awards 3
                            // give a single divider between career and awards.
                            if ((state.totalMovieSeriesCount.value ?: 0) > 0) {
                                VerticalDivider(
                                    Modifier
                                        .fillMaxHeight()
                                        .width(1.dp),
                                    color = DSTheme.colors.border.border_primary,
                                )
                            } else if ((state.totalAwardCount.value ?: 0) > 0) {
                                VerticalDivider(
                                    Modifier
                                        .fillMaxHeight()
                                        .width(1.dp),
                                    color = DSTheme.colors.border.border_primary,
                                )
                            }
                        }
                        // The movie and series column follows the same pattern with the popcorn
                        // illustration and its own plural label.
                        if ((state.totalMovieSeriesCount.value ?: 0) > 0) {
                            Column(
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .weight(itemModifierWeight),
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.Top,
                            ) {
                                Image(
                                    painterResource(R.drawable.illustrations_popcorn),
                                    Modifier.size(24.dp),
                                )
                                Text(
                                    state.totalMovieSeriesCount.value.toString(),
                                    color = DSTheme.colors.content.content_primary,
                                    style = DSTheme.typography.display_title,
                                )
                                Text(
                                    text =
                                        pluralStringResource(
                                            R.plurals.star_total_movie_series_label,
                                            state.totalMovieSeriesCount.value ?: 0,
                                        ),
                                    textAlign = TextAlign.Center,
                                    color = DSTheme.colors.content.content_secondary,
                                    style = DSTheme.typography.body_small_medium,
                                    maxLines = 2,
                                    modifier = Modifier.width(containerItemWidth),
                                )
                            }
                            // A divider separates the movie column from the award column only when
                            // awards are shown.
                            if ((state.totalAwardCount.value ?: 0) > 0) {
                                VerticalDivider(
                                    Modifier
                                        .fillMaxHeight()
                                        .width(1.dp),
                                    color = DSTheme.colors.border.border_primary,
                                )
                            }
                        }
                        // The award column comes last and never draws a trailing divider.
                        if ((state.totalAwardCount.value ?: 0) > 0) {
                            Column(
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .weight(itemModifierWeight),
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.Top,
                            ) {
                                Image(
                                    painterResource(R.drawable.illustrations_cup),
                                    Modifier.size(24.dp),
                                )
                                Text(
                                    state.totalAwardCount.value.toString(),
                                    color = DSTheme.colors.content.content_primary,
                                    style = DSTheme.typography.display_title,
                                )
                                Text(
                                    text =
                                        pluralStringResource(
                                            R.plurals.star_winning_award_label,
                                            state.totalAwardCount.value ?: 0,
                                        ),
                                    textAlign = TextAlign.Center,
                                    color = DSTheme.colors.content.content_secondary,
                                    style = DSTheme.typography.body_small_medium,
                                    maxLines = 2,
                                    modifier = Modifier.width(containerItemWidth),
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Toggle that shows the following state of the series and binds MACSerieFollowUnfollowItemClick
 * with the view model as handler. The action is null while the view model has no series.
 */
@Composable
fun DebugFollowUnfollowSeries(vm: SeriesBamVM) {
    val isFollowing by remember { vm.followingToggleState }
    val series by remember { vm.production }
    DSCard(cardSize = DSCardSize.BAM) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                "Follow / Unfollow (debug only)",
                color = DSTheme.colors.content.content_primary,
                style = DSTheme.typography.body_label_bold,
            )
            DSButton(
                size = ButtonSize.SMALL,
                type = ButtonType.TOGGLE,
                icon = DSIcon.VisibilityOn,
                text = R.string.bam_tvshow_subscribe_unselected_title,
                checkedState = isFollowing,
                modifier = Modifier.actionClick(
                    action = series?.let { MACSerieFollowUnfollowItemClick(it) },
                    actionHandler = vm
                )
            )
        }
    }
}

/**
 * Card row for a production page. It shows two empty placeholder cards until the page has data and
 * a production is set, then the ratings card and the friends card.
 */
@Composable
fun BamCardList(
    modifier: Modifier = Modifier,
    pageLoadState: MutableState<LoadState>,
    bamVM: BamVM
) {

    // Both holders are kept as State objects and read with .value, so the effects below see
    // current values.
    val loadState = remember { pageLoadState }
    val productionState = remember { bamVM.production }

    // Content is shown only once data is available and a production is set
    val showContent = remember { mutableStateOf(false) }

    // Relaunched on each load state change. The delay means a state that settles within 250 ms
    // decides the result, and only that final state counts.
    LaunchedEffect(loadState.value) {
        delay(250)
        // Same as DATA_AVAILABLE and a non-null production, written as a negation.
        showContent.value = !(loadState.value != LoadState.DATA_AVAILABLE || productionState.value == null)
    }

    // Runs without delay when the production changes, so a production arriving after the data
    // shows the cards at once. It also hides them when the production becomes null.
    LaunchedEffect(productionState.value) {
        // Also react if production arrives later
        showContent.value = loadState.value == LoadState.DATA_AVAILABLE && productionState.value != null
    }

    if (!showContent.value) {
        // Loading / Empty UI
        LazyRow(
            modifier = modifier,
            contentPadding = PaddingValues(
                start = spacing_16,
                end = spacing_16
            ),
            horizontalArrangement = Arrangement.spacedBy(spacing_8),
        ) {
            // Two empty BAM-sized cards stand in for the two real cards to keep the row height
            // steady.
            item { BamCardLoading() }
            item { BamCardLoading() }
        }
    } else {
        // Ready to render
        LazyRow(
            modifier = modifier,
            contentPadding = PaddingValues(
                start = spacing_16,
                end = spacing_16
            ),
            horizontalArrangement = Arrangement.spacedBy(spacing_8),
            content = remember<LazyListScope.() -> Unit>(bamVM) {
                {
                    // The content lambda is remembered keyed on bamVM, so the list builder is
                    // recreated only for a new view model.
                    item {
                        BamRatingsCard(bamVM)
                    }

                    item {
                        BamSocialCard(bamVM)
                    }
                }

            }
        )
    }
}

/**
 * Empty DSCard at BAM size, used as a same-size placeholder while content is loading.
 */
@Composable
fun BamCardLoading() {
    DSCard(
        cardSize = DSCardSize.BAM,
    ) {

    }
}

/**
 * General ratings card. Its top row shows editorial or press and user ratings once released,
 * otherwise the want-to-see count and days left. Its bottom row shows the user's rating or a rate
 * button, a context toggle and a collection button, each bound to an Action.
 */
@Composable
fun BamRatingsCard(vm: BamVM) {
    val context = LocalContext.current
    val production by remember { vm.production }
    // Keyed on production, so a new production recomputes release state, remaining days, ratings
    // and want-to-see count. Null gives not released, 0 days, null ratings and a count of 0.
    val isReleased = remember(production) { production?.releaseDateIsBeforeOrToday() ?: false }
    val countDaysUntilRelease = remember(production) { production?.countDaysUntilRelease ?: 0L }
    val pressRating = remember(production) { production?.pressRating }
    // When context.isGalbelix() holds, editorialRating stays null, so the left item falls back to
    // the press rating and press title.
    val editorialRating = remember(production) { if (context.isGalbelix) null else production?.editorialRating }
    val usersRating = remember(production) { production?.userRating }
    val countWantToSee = remember(production) { production?.stats?.wantToSeeCount ?: 0 }
    // Load and login states are unwrapped, so a change recomposes the card.
    val loadState by remember { vm.loadState }
    val isLoggedIn by remember { MACLoginManager.loggedInState }
    DSCard(
        cardSize = DSCardSize.BAM
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(spacing_12)) {
            if (isReleased) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A non-null editorial rating is shown under the generic_mail_app_name title.
                    // Otherwise the press rating is shown under the press title. The click comes
                    // from BamRatingsCardEditorialClick with the editorial rating.
                    BamRatingItem(
                        title = stringResource(id = if (editorialRating != null) R.string.generic_mail_app_name else R.string.reviews_press_title),
                        rating = editorialRating ?: pressRating,
                        ratingColorRes = R.color.yellow,
                        ratingClick = BamRatingsCardEditorialClick(vm, context, editorialRating)
                    )
                    // A 1.dp divider fills the row height, made available by IntrinsicSize.Min on
                    // the row.
                    Divider(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(1.dp),
                        color = DSTheme.colors.border.border_primary
                    )
                    // The user rating click comes from BamRatingsCardUserClick(vm, context).
                    BamRatingItem(
                        title = stringResource(id = R.string.reviews_user_title),
                        rating = usersRating,
                        ratingColorRes = R.color.yellow,
                        ratingClick = BamRatingsCardUserClick(vm, context)
                    )
                }
            } else {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    DSIconImg(
                        DSIcon.Bookmark,
                        12.dp,
                        12.dp,
                        Modifier.padding(start = spacing_4, top = spacing_4, end = spacing_8, bottom = spacing_4)
                    )
                    // A count of 0 picks a plain "no want-to-see" string. Any other count picks a
                    // plural resource formatted with the count, so 1 and 120 take their own plural
                    // forms. Series productions use the series variants.
                    val countWantToSeeText = when (countWantToSee) {
                        0 -> stringResource(
                            id = if (production is Series) R.string.bam_card_no_want_to_see_text_series else R.string.bam_card_no_want_to_see_text,
                        )

                        else -> pluralStringResource(
                            id = if (production is Series) R.plurals.bam_card_want_to_see_text_series else R.plurals.bam_card_want_to_see_text,
                            count = countWantToSee,
                            countWantToSee
                        )
                    }
                    Text(
                        countWantToSeeText,
                        modifier = Modifier.weight(1f),
                        color = DSTheme.colors.content.content_primary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = DSTheme.typography.body_small_medium
                    )
                    // The pill is shown only for a positive day count. 12 days formats
                    // general_daysRemaining_title with 12; 0 days hides it.
                    if (countDaysUntilRelease > 0L) {

                        DSPills(
                            modifier = Modifier.padding(start = spacing_12),
                            size = PillsSize.SMALL,
                            type = PillsType.PRIMARY,
                            label = stringResource(id = R.string.general_daysRemaining_title, countDaysUntilRelease),
                        )
                    }
                }
            }
            // The bottom row appears for every load state except LOADING and EMPTY, which show the
            // placeholder row.
            if (loadState != LoadState.LOADING &&
                loadState != LoadState.EMPTY
            ) {
                // Bottom Row
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The view model's data is cast to Bam, giving null when it holds another
                    // type. bamData supplies the review status.
                    val bamData by vm.data.map { it as? Bam }.observeAsState()
                    // A null or 0f local rating counts as not rated.
                    val isRated = vm.macUserLocalRating.value != null && vm.macUserLocalRating.value != 0f
                    val localReview by remember { vm.macUserLocalReview }
                    // Recomputed when the review value changes. A blank review such as "  " counts
                    // as no review.
                    val hasReview by remember(vm.macUserLocalReview.value) {
                        mutableStateOf(!vm.macUserLocalReview.value.isNullOrBlank())
                    }
                    val wantToSeeToggle by remember { vm.wantToSeeToggleState }
                    val wantToSeeAction by vm.wantToSeeActionMutable.observeAsState()
                    val localRating by remember { vm.macUserLocalRating }
                    // For a Series, the view model is cast to SeriesBamVM to read its following
                    // state, so a Series production must come with a SeriesBamVM. Other
                    // productions get a constant false. Remembered without a key, this choice is
                    // fixed at first composition.
                    val isFollowing by remember {
                        if (production is Series) {
                            (vm as SeriesBamVM).followingToggleState
                        } else {
                            mutableStateOf(false)
                        }
                    }
                    // A rated review still in moderation opens an alert instead of the rating screen
                    val ratingAction: Action =
                        if (vm.macUserLocalIsReviewInModeration.value && isRated && bamData?.reviewStatus != null) {
                            // The alert needs all three conditions: review in moderation, rated,
                            // and a non-null review status. Otherwise the click opens
                            // ClickRatingReview.
                            ShowReviewRatingAlertDialogAction(
                                bamData?.reviewStatus,
                                vm.production.value,
                                localRating ?: 0f,
                                localReview
                            )
                        } else {
                            ClickRatingReview(production, localRating ?: 0f, localReview)
                        }
                    // The whole left column is clickable with ratingAction, including when it only
                    // holds the rate button.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .actionClick(ratingAction, vm),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Rated shows the rating with a "my review" title when the review is not
                        // blank, else a "my rate" title, followed by any review text.
                        if (isRated) {
                            BamRatingItem(
                                title = stringResource(
                                    id = if (!localReview.isNullOrBlank()) R.string.bam_card_my_review_title else R.string.bam_card_my_rate_title
                                ),
                                rating = localRating,
                                ratingClick = null
                            )
                            localReview?.let {
                                Text(
                                    it,
                                    color = DSTheme.colors.content.content_primary,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2,
                                    style = DSTheme.typography.body_small_medium
                                )
                            }
                        } else {
                            // The rate button binds the pending-login action while logged out,
                            // otherwise ClickRatingReview with a 0f rating fallback.
                            DSButton(
                                modifier = Modifier.fillMaxWidth(),
                                text = R.string.mac_profile_movies_rate_button,
                                icon = DSIcon.Star,
                                size = ButtonSize.MEDIUM,
                                type = ButtonType.BRAND,
                                actionClickModifier = Modifier.actionClick(
                                    if (!isLoggedIn) {
                                        ClickLoginWithPendingAction(BAMPendingActionType.RATING)
                                    } else {
                                        ClickRatingReview(production, localRating ?: 0f, localReview)
                                    },
                                    vm
                                )
                            )
                        }
                    }
                    Spacer(modifier = Modifier.width(spacing_8))
                    // Icon priority: rated wins over following. Rated shows a pen, a followed
                    // series shows the eye, anything else shows the bookmark.
                    val toggleIcon: DSIcon = when {
                        isRated -> DSIcon.Pen
                        isFollowing -> DSIcon.VisibilityOn
                        else -> DSIcon.Bookmark
                    }
                    // Checked state: rated is checked only with a non-blank review, following is
                    // always checked, otherwise it mirrors the want-to-see toggle.
                    val isToggleSelected = when {
                        isRated -> hasReview
                        isFollowing -> true
                        else -> wantToSeeToggle
                    }
                    // Action priority: logged out always binds the pending login with TOGGLE, then
                    // the moderation alert, then the rating screen, then the follow modal for a
                    // Series. The last case is the want-to-see action from LiveData, which is null
                    // before its first value.
                    val toggleAction: Action? = when {
                        !isLoggedIn -> ClickLoginWithPendingAction(BAMPendingActionType.TOGGLE)
                        vm.macUserLocalIsReviewInModeration.value && isRated && bamData?.reviewStatus != null ->
                            ShowReviewRatingAlertDialogAction(
                                bamData?.reviewStatus,
                                vm.production.value,
                                localRating ?: 0f,
                                localReview
                            )

                        isRated -> ClickRatingReview(production, localRating ?: 0f, localReview)
                        isFollowing -> (production as? Series)?.let { MACSeriesFollowUnfollowModalClick(it) }
                        else -> wantToSeeAction
                    }
                    DSButton(
                        icon = toggleIcon,
                        size = ButtonSize.MEDIUM,
                        type = ButtonType.TOGGLE,
                        checkedState = isToggleSelected,
                        actionClickModifier = Modifier.actionClick(toggleAction, vm)
                    )
                    Spacer(modifier = Modifier.width(spacing_8))
                    // The collection button has no checked state. It binds the pending login with
                    // COLLEC while logged out, else ClickAddToCollectionAction.
                    DSButton(
                        icon = DSIcon.Collection,
                        size = ButtonSize.MEDIUM,
                        type = ButtonType.TOGGLE,
                        actionClickModifier = Modifier.actionClick(
                            if (!isLoggedIn) {
                                ClickLoginWithPendingAction(BAMPendingActionType.COLLEC)
                            } else {
                                ClickAddToCollectionAction()
                            },
                            vm
                        )
                    )
                }
                // End of Bottom Row
            } else {
                // Placeholder row shown while loading or empty, matching the layout of the bottom
                // row.
                BamCardUserRowLoading()
            }
        }
    }
}

/**
 * Card row for a season page. A single placeholder card shows until the page has data and a
 * production is set, then the season card and the general ratings card, which receives the
 * SeasonBamVM as its BamVM.
 */
@Composable
fun BamSeasonCardList(
    modifier: Modifier = Modifier,
    pageLoadState: MutableState<LoadState>,
    bamVM: SeasonBamVM,
    progressionVM: MACMySeriesProgressionVM,
    moreInfoSectionState: SeasonMoreInfoSectionState
) {
    // Both values are unwrapped, so the effects below key on and compare current values.
    val loadState by remember { pageLoadState }
    val production by remember { bamVM.production }
    var showContent by remember { mutableStateOf(false) }

    // Short delay before revealing the cards once the page has loaded
    LaunchedEffect(loadState) {
        // The check runs 250 ms after the last load state change; a newer change cancels the
        // pending one.
        delay(250L)
        showContent = loadState == LoadState.DATA_AVAILABLE && production != null
    }

    // A production change is applied at once, without the delay.
    LaunchedEffect(production) {
        showContent = loadState == LoadState.DATA_AVAILABLE && production != null
    }

    // One placeholder card stands in while content is hidden.
    if (!showContent) {
        LazyRow(
            modifier = modifier,
            contentPadding = PaddingValues(start = spacing_16, end = spacing_16),
            horizontalArrangement = Arrangement.spacedBy(spacing_8)
        ) {
            item { BamCardLoading() }
        }
    } else {
        LazyRow(
            modifier = modifier,
            contentPadding = PaddingValues(start = spacing_16, end = spacing_16),
            horizontalArrangement = Arrangement.spacedBy(spacing_8)
        ) {
            item {
                BamSeasonRatingsCard(bamVM, progressionVM, moreInfoSectionState)
            }
            item {
                BamRatingsCard(bamVM)
            }
        }
    }
}

/**
 * Writes the flag. Composables that read it through readFlag recompose on the change.
 */
private fun setFlag(showContent: MutableState<Boolean>, show: Boolean) {
    showContent.value = show
}

/**
 * The read helpers return .value, so calling them during composition subscribes the caller to that
 * state.
 */
fun readFlag(showContent: MutableState<Boolean>) : Boolean {
    return showContent.value
}
/**
 * Returns the production held by the state, null when none is set.
 */
fun readProduction(showContent: MutableState<Production?>) : Production? {
    return showContent.value
}

/**
 * Returns the current load state of the holder.
 */
fun readLoadState(showContent: MutableState<LoadState>) : LoadState {
    return showContent.value
}

/**
 * Card row for a series page. It shows an empty row until data and a production are ready. It then
 * shows the ratings card, plus the progression, debug follow and friends cards once the series is
 * released.
 */
@Composable
fun BamSeriesCardList(modifier: Modifier = Modifier, pageLoadState: MutableState<LoadState>, bamVM: SeriesBamVM, progressionVM: MACMySeriesProgressionVM) {

    val pLoadState = remember { pageLoadState }
    val production = remember { bamVM.production }

        // The flag starts false, so the first frame is the empty row.
        var showContent = remember { mutableStateOf(false) }
        // The load state is read during composition, so a change recomposes and relaunches the
        // effect keyed on it.
        val loadState = readLoadState(pLoadState);
        // Waits briefly before deciding whether the cards can be shown
        LaunchedEffect(loadState) {
            delay(250)

            // After the delay, the state is read again through the helpers rather than from the
            // captured value, so the newest load state and production decide.
            setFlag(showContent,
                if (readLoadState(pLoadState) != LoadState.DATA_AVAILABLE || readProduction(production) == null) false else true)
        }
    // The production is read here to key the effect, which updates the flag without delay when the
    // production changes.
    val prod = readProduction(production);
    LaunchedEffect(prod) {
        setFlag(showContent,
            if (readLoadState(pLoadState) != LoadState.DATA_AVAILABLE || readProduction(production) == null) false else true)
    }
    // The placeholder row here is empty, with no loading cards.
    if (readFlag(showContent) == false) {
        LazyRow(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(spacing_8),
            contentPadding = PaddingValues(
                start = spacing_16,
                end = spacing_16
            ),
            content = { }
        )

    } else {
        LazyRow(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(spacing_8),
            contentPadding = PaddingValues(
                start = spacing_16,
                end = spacing_16
            ),
            content =
            remember(bamVM, progressionVM) {
                {
                    // Remembered keyed on both view models. The release check inside runs when the
                    // lazy row builds its items.
                    item {
                        BamRatingsCard(bamVM)
                    }
                    // An unreleased series gets only the ratings card. A released series also gets
                    // progression, the debug card in debug builds, and the friends card.
                    if (readProduction(production)?.releaseDateIsBeforeOrToday() == true) {

                        item {
                            BamSeriesProgressionCard(vm = bamVM, progressionVM = progressionVM)
                        }

                        // The follow/unfollow card is added only when isDebug reports a debug
                        // build.
                        if (com.galbelix.archibien.base.extensions.isDebug()) {
                            item {
                                DebugFollowUnfollowSeries(bamVM)
                            }
                        }
                        item {
                            BamSocialCard(bamVM)

                        }
                    }
                }
            }
        )
    }
}


/**
 * Returns the current series and actions list held by the state.
 */
fun readSeasonsAndRatings(seasonsAndRatings: State<SerieAndActionsList>) :  SerieAndActionsList {
    return seasonsAndRatings.value
}

// Information dialog of the season card's user rating; its wording is not in the sources, so it only names the rating.
private fun ratingInformationDialog(context: android.content.Context): android.app.AlertDialog =
    android.app.AlertDialog.Builder(context)
        .setTitle(R.string.reviews_user_title)
        .setPositiveButton(android.R.string.ok, null)
        .create()
