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

// Shows the Bam screen: the rating, write-critic, want-to-see, seen and
// collection items, and the onboarding tooltip below them.
@Composable
fun Bam(vm: MACBamVM, production: Production) {
  val context = LocalContext.current
  val isRated by remember {
    vm.isRated()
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
  val rating by vm.rating.observeAsState()
  val rateColor by remember {
    vm.rateColor
  }
  val rateBackgroundColor by remember {
    vm.rateBackgroundColor
  }
  Column(modifier = Modifier.fillMaxWidth().background(colorResource(id = R.color.grey_window_bg)), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
    Row(modifier = Modifier.padding(top = 20.dp, bottom = 10.dp).fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.Top) {
      // Movies always get 79dp items. Other productions get 49dp once rated, when the star row
      // replaces the rate item, and 59dp otherwise.
      val itemSize = if (production is Movie) {
        79
      } else if (isRated) {
        49
      } else {
        59
      }.dp
      if (!isRated) {
        BamItem(image = R.drawable.ic_star_bam, text = R.string.bam_rate_title, size = itemSize, action = {
          val action = ClickCritic(data = vm.getData())
          action.setContext(context)
          vm.emitAction(action = action)
        }, color = rateColor, backgroundColor = rateBackgroundColor)
      } else {
        Column(modifier = Modifier.padding(top = 10.dp), horizontalAlignment = Alignment.CenterHorizontally) {
          // The factory runs once per view, so the click listener is attached only once. Update
          // reruns on recomposition and pushes the latest observed rating, which is null until the
          // LiveData emits.
          AndroidView(factory = {
            val view = FiveStarsView(it)
            view.getBackgroundView().setOnClickListener {
              // Tapping the stars emits the same ClickCritic action as the pen item, so both open
              // the critic flow.
              val action = ClickCritic(data = vm.getData())
              action.setContext(context)
              vm.emitAction(action = action)
            }
            view
          }, update = {
            it.setColor(vm.getStarColor())
            it.setCurrentRating(rating)
            it.setSize(vm.getStarSize())
          })
          val ratingLabel = vm.ratingLabel.value
          if (ratingLabel != null) {
            val fontMedium = ResourcesCompat.getFont(context, R.font.montserrat_medium)
            // getFont returns a nullable Typeface, so this cast throws if the font resource fails
            // to load.
            val fontFamilyMontserratMedium = FontFamily(fontMedium as Typeface)
            Text(text = ratingLabel, modifier = Modifier.padding(top = 12.dp), color = colorResource(id = R.color.grey_text), fontSize = 14.sp, fontFamily = fontFamilyMontserratMedium, textAlign = TextAlign.Center)
          }
        }
      }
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
      BamItem(image = R.drawable.ic_pen_bam, text = R.string.bam_comment_title, size = itemSize, action = {
        val action = ClickCritic(data = vm.getData())
        action.setContext(context)
        vm.emitAction(action = action)
      }, color = writeCriticColor, backgroundColor = writeCriticBackgroundColor)
      if (wantToSeeEnabled) {
        BamItem(image = R.drawable.ic_fav_bam, text = R.string.bam_want_to_see_title, size = itemSize, action = {
          val action = ClickWantToSee(data = vm.getData())
          action.setContext(context)
          vm.emitAction(action = action)
        }, color = wantToSeeColor, backgroundColor = wantToSeeBackgroundColor)
      }
      if (seenEnabled) {
        // The seen label is stored as a number and converted here to the Int resource id that
        // BamItem expects for its text.
        BamItem(image = R.drawable.ic_view_bam, text = vm.seenText.value.toInt(), size = itemSize, action = {
          val action = ClickSeen(data = vm.getData())
          action.setContext(context)
          vm.emitAction(action = action)
        }, color = seenColor, backgroundColor = seenBackgroundColor)
      }
      if (collecEnabled) {
        BamItem(image = R.drawable.ic_bam_collec, text = R.string.bam_collection_title, size = itemSize, action = {
          val action = ClickCollection(data = vm.getData())
          action.setContext(context)
          vm.emitAction(action = action)
        }, color = addToCollectionColor, backgroundColor = addToCollectionBackgroundColor)
      }
    }
    if (tooltipVisibility) {
      var tooltipType = DesignTooltipType.UP_FIRST
      var tooltipText = ""
      var tooltipTitle = ""
      var tooltipSubtitle = ""
      var tooltipIcon = 0
      // Released productions prompt for a rating. Unreleased ones show the want-to-see count
      // instead, with the tooltip anchored on the third item.
      if (production.releaseDateIsBeforeOrToday()) {
        // With no user rating yet, the copy is the same as for a low score.
        if (production.getStats()?.getUserRating() == null) {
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
          tooltipIcon = R.drawable.ic_tooltip_yellow_star
          val score = production.getStats()?.getUserRating()?.score
          if (score != null) {
            // The threshold is strict: a score of exactly 3.5 gets the rating-up copy. For
            // example, 3.4 shows the low-rate copy.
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
              tooltipTitle = context.getString(if (production is Movie) {
                R.string.onboarding_tooltip_ratingUp_title
              } else {
                R.string.onboarding_tooltip_tvShow_ratingUp_title
              })
              // For a high score the formatted score becomes the body text, and the star icon is
              // cleared.
              tooltipText = ReadableFormat.formatRating(score.toFloat())
              tooltipIcon = 0
            }
          } else {
            // A user rating whose score is null leaves the title and subtitle empty and shows no
            // icon.
            tooltipIcon = 0
          }
        }
      } else {
        tooltipType = DesignTooltipType.UP_THIRD
        tooltipTitle = context.getString(if (production is Movie) {
          R.string.onboarding_tooltip_wantToSee_title
        } else {
          R.string.onboarding_tooltip_tvShow_wantToSee_title
        }, *arrayOf<Any?>(production.getStats()?.getWantToSeeCount()))
        tooltipIcon = R.drawable.ic_tooltip_fav
      }
      // The visibility state object is passed on rather than its value, so the tooltip follows
      // later changes. Closing it calls discardTooltip on the same tooltip.
      DesignTooltip(type = tooltipType, title = tooltipTitle, text = tooltipText, subtitle = tooltipSubtitle, icon = tooltipIcon, iconVisibility = true, visibility = vm.tooltipBam.visibility, closeButtonAction = {
        vm.tooltipBam.discardTooltip()
      })
    }
  }
}
