/*
 * Jetpack Compose UI for a movie's box office data: a bordered two-column table built one item at
 * a time, a summary cell, a source info card and a loading placeholder. BoxOfficeDetails is called
 * once per list item and uses index and total to decide which pieces that item draws: the header
 * row goes on the first item, the footer card on the last, and a full-width divider sits above
 * each middle row. Both header and data lines go through BoxOfficeDataRow, whose position value
 * chooses between a rounded outer border and plain vertical dividers. Together the rows form one
 * continuous table.
 */
package com.galbelix.archibien.app.movie.composable

import com.galbelix.archibien.common.composable.ShimmerItem
import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.activity.MovieMoreInfoActivity
import com.galbelix.archibien.app.movie.activity.MovieMoreInfoSectionSegmentedItems
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.spacing_24
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.extensions.conditional
import com.galbelix.archibien.base.extensions.startUri
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.Image
import com.galbelix.archibien.common.model.BoxOffice
import com.galbelix.archibien.common.model.BoxOfficeSummary

@Composable
private fun BoxOfficeCBOInfoCard() {
    // Context, and the URL below, are read during composition so that the click lambda, which is
    // not composable, can capture them.
    val context = LocalContext.current
    val textTitle = stringResource(R.string.boxoffice_more_info_cbo_title)
    val textSubtitle = stringResource(R.string.boxoffice_more_info_cbo_subtitle)
    val textDescription = stringResource(R.string.boxoffice_more_info_cbo_description)
    val textUrl = stringResource(R.string.box_office_cbo_url)

    // The clickable card row comes first, with the description text under it and outside the
    // border.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(spacing_8), horizontalAlignment = Alignment.Start
    ) {
        // The border is applied before the padding, so the padding sits inside the outline, and
        // the click covers the whole padded area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(
                    shape = DSTheme.shapes.radius_16
                )
                .border(
                    shape = DSTheme.shapes.radius_16,
                    width = 1.dp,
                    color = DSTheme.colors.border.border_primary
                )
                .actionClick {
                    context.startUri(textUrl)
                }
                .padding(spacing_8),
            horizontalArrangement = Arrangement.spacedBy(spacing_8),
            verticalAlignment = Alignment.CenterVertically
        ) {

            Image(
                data = painterResource(R.drawable.ic_cbo),
                modifier = Modifier.size(44.dp)

            )
            // Weight 1f gives the text column all the width left after the 44dp image and the 24dp
            // chevron, which keeps the chevron at the end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = textTitle,
                    color = DSTheme.colors.content.content_primary,
                    style = DSTheme.typography.body_text_bold
                )
                Text(
                    text = textSubtitle,
                    color = DSTheme.colors.content.content_secondary,
                    style = DSTheme.typography.body_small_medium
                )
            }
            DSIconImg(
                DSIcon.ChevronForward,
                24.dp,
                24.dp,
                iconTint = DSTheme.colors.content.content_secondary
            )
        }
        Text(
            text = textDescription,
            color = DSTheme.colors.content.content_secondary,
            style = DSTheme.typography.body_small_regular
        )
    }
}

/**
 * Draws one table line as two equal halves. TOP and BOTTOM draw a full rounded outline around the
 * row. DEFAULT draws no outline, only vertical 1dp dividers at the left edge, the middle and the
 * right edge. The horizontal lines between DEFAULT rows come from the caller.
 */
@Composable
private fun BoxOfficeDataRow(
    left: String,
    right: String,
    color: Color = DSTheme.colors.content.content_primary,
    rowPosition: BoxOfficeDataRowPosition = BoxOfficeDataRowPosition.DEFAULT
) {
    // IntrinsicSize.Min sets the row to the height of its tallest text, so the dividers'
    // fillMaxHeight matches it instead of stretching without bound.
    Row(
        Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .composed {
                // Composed lets the themed border color be read while the modifier is built; any
                // other position adds nothing.
                when (rowPosition) {
                    BoxOfficeDataRowPosition.TOP -> border(
                        width = 1.dp,
                        color = DSTheme.colors.border.border_primary,
                        shape = RoundedCornerShape(
                            topStart = 16.dp,
                            topEnd = 16.dp,
                            bottomEnd = 0.dp,
                            bottomStart = 0.dp
                        )
                    )

                    BoxOfficeDataRowPosition.BOTTOM -> border(
                        width = 1.dp,
                        color = DSTheme.colors.border.border_primary,
                        shape = RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 0.dp,
                            bottomEnd = 16.dp,
                            bottomStart = 16.dp
                        )
                    )

                    else -> Modifier
                }
            },
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier
                .weight(0.5f)
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
        ) {

            // DEFAULT rows have no outline, so this divider stands in for the left edge.
            if (rowPosition == BoxOfficeDataRowPosition.DEFAULT) Divider(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp),
                thickness = 1.dp,
                color = DSTheme.colors.border.border_primary
            )

            Text(
                text = left,
                modifier = Modifier.padding(spacing_8),
                color = color,
                style = DSTheme.typography.body_label_medium
            )
        }

        // In DEFAULT rows the right half gets a 1dp start inset, which shifts its divider and text
        // right by 1dp compared with TOP and BOTTOM rows.
        Row(
            modifier = Modifier
                .weight(0.5f)
                .height(IntrinsicSize.Min)
                .conditional(rowPosition == BoxOfficeDataRowPosition.DEFAULT) {
                    padding(start = 1.dp)
                },
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
        ) {
            // The middle divider is drawn for every position, so the column separator runs
            // unbroken through the header, data and last rows.
            Divider(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp),
                thickness = 1.dp,
                color = DSTheme.colors.border.border_primary
            )


            Text(
                text = right,
                modifier = Modifier.padding(spacing_8),
                color = color,
                style = DSTheme.typography.body_label_medium
            )
        }

        // The right-edge divider is not weighted, so in DEFAULT rows it is measured first and the
        // two halves share what width is left.
        if (rowPosition == BoxOfficeDataRowPosition.DEFAULT) Divider(
            modifier = Modifier
                .fillMaxHeight()
                .width(1.dp),
            thickness = 1.dp,
            color = DSTheme.colors.border.border_primary
        )

    }
}

/**
 * Renders the table item at index out of total. For total 3: index 0 draws the TOP header and then
 * its data row, index 1 draws a divider and a data row, and index 2 draws a BOTTOM row and the
 * footer card. No divider is needed above the first data row, because the header's outline has its
 * own bottom edge. The last row's outline also has a top edge. With total 1, index 0 is both first
 * and last, so it draws the header, a BOTTOM data row and the footer.
 */
@Composable
fun BoxOfficeDetails(
    boxOffice: BoxOffice,
    index: Int,
    total: Int
) {

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        /* Header cell*/
        if (index == 0) BoxOfficeDataRow(
            stringResource(R.string.boxoffice_week_title),
            stringResource(R.string.boxoffice_number_title),
            color = DSTheme.colors.content.content_secondary,
            rowPosition = BoxOfficeDataRowPosition.TOP
        )

        /* model cell*/
        if (index != 0 && index != total - 1) Divider(
            Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = DSTheme.colors.border.border_primary
        )

        // A null cumulative prints as 0. The range bounds are passed through even when the range
        // itself is null.
        BoxOfficeDataRow(
            left = ReadableFormat.formatBoxOfficeWeek(
                boxOffice.range?.startsAt,
                boxOffice.range?.endsAt
            ),
            right = ReadableFormat.bigNumbersFormat.format(boxOffice.cumulative ?: 0),
            rowPosition = if (index == total - 1) BoxOfficeDataRowPosition.BOTTOM else BoxOfficeDataRowPosition.DEFAULT
        )

        /* Footer cell*/
        if (index == total - 1) Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Adds vertical space between the table's last row and the source card.
            Spacer(modifier = Modifier.height(spacing_24))
            BoxOfficeCBOInfoCard()
        }
    }
}

/**
 * Shows the box office title, the total entries with a week-count suffix and, optionally, a
 * learn-more button. The button opens the box office section of the more-info screen for movieId
 * and passes segmentedList along. When movieId is null, the button still shows but clicking it
 * does nothing.
 */
@Composable
fun BoxOfficeSummaryCell(
    boxOfficeSummary: BoxOfficeSummary,
    movieId: String? = null,
    addMoreButton: Boolean = true,
    segmentedList: List<MovieMoreInfoSectionSegmentedItems>? = null
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(spacing_8), horizontalAlignment = Alignment.Start
    ) {

        // isGalbelix picks between the French and US box office titles.
        Text(
            text = stringResource(
                if (applicationContext.isGalbelix) R.string.boxoffice_fr_title else R.string.boxoffice_us_title
            ),
            color = DSTheme.colors.content.content_secondary,
            style = DSTheme.typography.body_label_bold
        )

        // The week suffix is appended to the entry total. With weekCount 3 it uses the many-weeks
        // string with 3. When weekCount is 0, 1 or null, it uses the one-week string with that
        // count, or 0 for null.
        Text(
            text =
            stringResource(
                R.string.movie_more_infos_box_office_entry,
                ReadableFormat.bigNumbersFormat.format(boxOfficeSummary.totalCumul ?: 0)
            )
                    +
                    stringResource(
                        when ((boxOfficeSummary.weekCount ?: 0) > 1) {
                            true -> R.string.movie_more_infos_box_office_entry_many_weeks
                            false -> R.string.movie_more_infos_box_office_entry_one_week
                        }, boxOfficeSummary.weekCount ?: 0
                    ),
            color = DSTheme.colors.content.content_primary,
            style = DSTheme.typography.body_text_bold
        )

        if (addMoreButton) {

            // The context is read here, in composition, because the onActionClicked lambda cannot
            // read composition locals.
            val context = LocalContext.current
            // Small primary button, padded 8dp above the summary text. It is shown only when
            // addMoreButton is true.
            DSButton(
                modifier = Modifier.padding(top = spacing_8),
                text = R.string.general_learn_more_title,
                size = ButtonSize.SMALL,
                type = ButtonType.PRIMARY,
                onActionClicked = {
                if (movieId != null) MovieMoreInfoActivity.startActivity(
                    context,
                    movieId,
                    MovieMoreInfoSectionSegmentedItems.BOX_OFFICE,
                    segmentedList
                )
            }
            )
        }

    }

}

/** Loading placeholder of the box office table. */
@Composable
fun BoxOfficeCellShimmer() = ShimmerItem(height = 200.dp, clipValue = DSTheme.shapes.radius_16)
