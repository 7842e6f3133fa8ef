/*
 * Draws the club 300 rating block with Compose inside a data-bound cell. The adapter inflates a
 * layout that only holds a Compose host, and each bind builds a NewsClub300VM from the block and
 * sets NewsClub300Notations as the host's content under DSTheme. NewsClub300Notations reads the
 * view model's visibility, four percentages and info-clicked flag, and lays out three podium-style
 * bars, one full-width bar and an info overlay, drawing each bar with Club300NotationItem. Tapping
 * the info icon sends ClickNewsClub300Info to the view model through actionClick, and the
 * info-clicked flag then decides whether the overlay and its text are shown.
 */
package com.galbelix.archibien.app.news.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.news.viewmodel.NewsClub300VM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.model.text.TextBlock
import com.galbelix.archibien.common.model.text.TextBlockType
import com.galbelix.archibien.databinding.ViewWrappedComposeOnlyBinding
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.R
import com.galbelix.archibien.app.news.actions.ClickNewsClub300Info
import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.DarkLightPreviews
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_20
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.actionClick

class NewsClub300Adapter(
    val actionHandler: ActionHandler? = null
) : BaseNewsBlockAdapter() {

    override val blockType = TextBlockType.CLUB_300

    /**
     * The cell holds nothing but a Compose host, which bind fills in.
     */
    override fun createView(parent: ViewGroup): ViewDataBinding {
        return ViewWrappedComposeOnlyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(
        view: ViewDataBinding,
        item: TextBlock,
        position: Int,
        isSelectable: Boolean,
        isSelected: Boolean
    ) {
        // Unlike the data-bound adapters, the view model is started with the block directly and
        // hooked up by setContent rather than autobind. A new one is made for each bind.
        val vm = NewsClub300VM()
        vm.startWithData(item)
        (view as ViewWrappedComposeOnlyBinding).content.setContent {
            // Wraps the content so that the DSTheme colors, shapes and typography used below come
            // from this theme.
            DSTheme {
                NewsClub300Notations(vm)
            }
        }
    }
}

/**
 * Draws one bar: a bordered rounded box that is filled with the brand colour for the share given
 * by percentage, a fraction where 1 is full, and labelled with that share as a whole percent plus
 * a title. Vertical bars fill from the bottom and horizontal bars from the start. For percentage
 * 0.25, the empty part gets weight 0.75 and the filled part 0.25, so a quarter of the bar is
 * filled. A value of exactly 0 or 1 would give one part weight 0, so that part gets 0.001 instead
 * and shows as nearly nothing.
 */
@Composable
private fun Club300NotationItem(
    title: String,
    percentage: Float,
    modifier: Modifier = Modifier,
    hasIcon: Boolean = false,
    isVertical: Boolean = true,
) {
    val border = BorderStroke(1.dp, DSTheme.colors.border.border_primary)
    val cornerShape = DSTheme.shapes.radius_8

    // The Surface clips its content to the rounded shape, so the fill parts below follow the
    // corners and the border.
    Surface(
        modifier = modifier,
        shape = cornerShape,
        color = DSTheme.colors.background.background_primary,
        border = border,
    ) {
        // In the Column the empty part comes first, which places the fill at the bottom; in the
        // Row the fill comes first, at the start.
        if (isVertical) {
            Column(modifier = Modifier.fillMaxSize()) {
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(if (percentage == 1F) 0.001f else 1f - percentage),
                    color = DSTheme.colors.background.background_primary,
                ) {}
                // A weight must be strictly positive
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(if (percentage == 0F) 0.001f else percentage),
                    color = DSTheme.colors.background.background_brand10,
                ) {}
            }
        } else {
            Row(modifier = Modifier.fillMaxSize()) {
                // A weight must be strictly positive
                Surface(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(if (percentage == 0F) 0.001f else percentage),
                    color = DSTheme.colors.background.background_brand10,
                ) {}
                Surface(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(if (percentage == 1F) 0.001f else 1f - percentage),
                    color = DSTheme.colors.background.background_primary,
                ) {}
            }
        }

        // Placed after the fill parts inside the same Surface, so the labels are drawn over the
        // bar rather than beside it.
        Column(
            modifier = Modifier.fillMaxHeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            if (hasIcon) {
                Image(
                    painter = painterResource(id = R.drawable.ic_cup),
                    contentDescription = stringResource(id = R.string.content_description_icon),
                )
            }
            // toInt truncates, so 0.256 shows as 25%, not 26%.
            Text(
                text = "${(percentage * 100).toInt()}%",
                color = DSTheme.colors.content.content_primary,
                style = DSTheme.typography.body_text_bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text(
                modifier = Modifier.padding(top = spacing_8),
                text = title,
                color = DSTheme.colors.content.content_primary,
                style = DSTheme.typography.body_caption_medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * Draws a 24dp circle in the primary content colour with a 12dp info icon in the reversed colour
 * at its centre, surrounded by 16dp padding. The caller's modifier is chained after these, so it
 * adds to the built-in padding, size and clip rather than replacing them.
 */
@Composable
fun NewsClub300InfoIco(modifier: Modifier = Modifier) {

    Box(
        modifier = Modifier
            .padding(spacing_16)
            .size(24.dp)
            .clip(DSTheme.shapes.radius_100)
            .background(DSTheme.colors.content.content_primary)
            .then(modifier),
    ) {
        DSIconImg(
            modifier = Modifier.align(Alignment.Center),
            icon = DSIcon.Info,
            width = 12.dp,
            iconTint = DSTheme.colors.content.content_primary_reversed,
            height = 12.dp,
            contentScale = ContentScale.Fit,
        )
    }

}

@DarkLightPreviews
@Composable
private fun NewsClub300InfoIcoPreview() {
    DSTheme {
        NewsClub300InfoIco()
    }
}

/**
 * Renders nothing unless the view model is visible. Inside one bordered Box it stacks, in this
 * order, the content column, a full-size overlay, the info icon at the top end and, when info is
 * clicked, a centred info text. Later children are drawn over earlier ones, so the overlay covers
 * the bars while the icon and the info text stay above it.
 */
@Composable
fun NewsClub300Notations(vm: NewsClub300VM) {
    if (vm.isVisible.value) {
        // IntrinsicSize.Min makes the Box as tall as its content column, which gives the
        // fillMaxSize overlay below a bounded height equal to the column's.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .border(
                    border = BorderStroke(1.dp, DSTheme.colors.border.border_primary),
                    shape = DSTheme.shapes.radius_8,
                ),

            ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(spacing_16),
                verticalArrangement = Arrangement.spacedBy(spacing_16),
                horizontalAlignment = Alignment.Start,
            ) {

                Text(
                    modifier = Modifier
                        .height(24.dp)
                        .wrapContentHeight(Alignment.CenterVertically)
                        .fillMaxWidth()
                        .padding(end = spacing_16),
                    text = stringResource(R.string.news_club300_title),
                    color = DSTheme.colors.content.content_primary.copy(alpha = if (vm.isInfoClicked.value) 0.3f else 1f),
                    style = DSTheme.typography.body_text_bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                // The three bars are aligned at the bottom with heights of 100dp, 152dp and 64dp,
                // so the middle one, which also carries the cup icon, stands tallest. Each bar
                // takes a third of the width.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(spacing_16),
                    verticalAlignment = Alignment.Bottom,
                ) {
                    Club300NotationItem(
                        title = stringResource(R.string.news_club300_good_title),
                        percentage = vm.goodPercentage.value.toFloat(),
                        modifier = Modifier
                            .height(100.dp)
                            .weight(1f),
                    )
                    Club300NotationItem(
                        title = stringResource(R.string.news_club300_top_title),
                        percentage = vm.excellentPercentage.value.toFloat(),
                        modifier = Modifier
                            .height(152.dp)
                            .weight(1f),
                        hasIcon = true,
                    )
                    Club300NotationItem(
                        title = stringResource(R.string.news_club300_average_title),
                        percentage = vm.averagePercentage.value.toFloat(),
                        modifier = Modifier
                            .height(64.dp)
                            .weight(1f),
                    )
                }

                // The fourth bar spans the full width and fills horizontally.
                Club300NotationItem(
                    title = stringResource(R.string.news_club300_bad_title),
                    percentage = vm.badPercentage.value.toFloat(),
                    modifier = Modifier
                        .height(64.dp)
                        .fillMaxWidth(),
                    isVertical = false,
                )
            }
            // Transparent normally, and grey over the whole block once info is clicked, using the
            // same corner radius as the Box border.
            Surface(
                modifier = Modifier
                    .fillMaxSize(),
                shape = DSTheme.shapes.radius_8,
                color = if (vm.isInfoClicked.value) DSColors.grey400 else Color.Transparent,
            ) {}

            // The click modifier is passed into the icon, so only the icon reacts to taps, and the
            // action goes to the view model as ClickNewsClub300Info.
            NewsClub300InfoIco(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .actionClick(ClickNewsClub300Info(), vm),
            )
            if (vm.isInfoClicked.value) {
                Text(
                    text = stringResource(R.string.news_club300_info_title),
                    modifier = Modifier
                        .padding(spacing_20)
                        .align(Alignment.Center),
                    color = DSTheme.colors.content.content_primary,
                    style = DSTheme.typography.body_text_bold,
                )
            }
        }
    }
}

// Shared composable lambdas used by NewsClub300Adapter; the first five render nothing.
internal object ComposableSingletonsNewsClub300AdapterKt {
    internal val lambda_1: @Composable () -> Unit = {}
    internal val lambda_2: @Composable () -> Unit = {}
    internal val lambda_3: @Composable () -> Unit = {}
    internal val lambda_4: @Composable () -> Unit = {}
    internal val lambda_5: @Composable () -> Unit = {}
    /**
     * Holds the info icon with its default modifier as a parameterless composable.
     */
    internal val infoIcon: @Composable () -> Unit = {
        NewsClub300InfoIco()
    }
}
