package com.galbelix.archibien.app.movie.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.state.MovieHeaderSectionState
import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.util.DeviceConfig
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.DSPills
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.PillsSize
import com.galbelix.archibien.common.composable.PillsType
import com.galbelix.archibien.common.composable.typeParams
import com.galbelix.archibien.common.model.Certificate
import com.galbelix.archibien.old.data.DataManager
import com.galbelix.data.model.KidsCategory

/**
 * Pills appear left to right in this order: D-Day, review warning, certificate, kids, independent.
 * Each pill shows only when its data is present, so the row may be empty.
 */
@Composable
private fun MoviePageHeaderPills(state: MovieHeaderSectionState, bottomSheetState: BottomSheetState) {
    val context = LocalContext.current
    // Each holder is remembered without a key, so the holders from the first composition are kept
    // even if a different state is passed later.
    val certificateWarningInfo = remember { state.certificateWarningInfo }
    val certificateAgeIcon = remember { state.certificateAgeIcon }
    val kidsCategory = remember { state.kidsCategory }
    val isIndeMovie = remember { state.isIndeMovie }
    val internalId = remember { state.internalId }
    val enableDDay = remember { state.enableDDay }
    val isMovieReleased = remember { state.isMovieReleased }
    val isTablet = DeviceConfig.isTablet(context)
    // On tablets there is no start inset; elsewhere the row starts 16 in. The end padding is
    // always zero.
    val horizontalPadding = if (isTablet) 0.dp else spacing_16
    val modifier = Modifier
        .padding(
            start = horizontalPadding,
            top = 0.dp,
            end = 0.dp,
            bottom = spacing_16,
        )
    val arrangement = Arrangement.spacedBy(spacing_8)
    Row(
        modifier = modifier,
        horizontalArrangement = arrangement,
        verticalAlignment = Alignment.Top,
    ) {
        // The D-Day pill needs both the feature flag and a released movie.
        if (enableDDay.value && isMovieReleased.value) {
            DSPills(
                size = PillsSize.SMALL_PRODUCTION_HEADER,
                pillsType = PillsType.PRIMARY_REVERSED_IMPORTANT,
                icon = DSIcon.Ticket,
                iconColor = typeParams(PillsType.PRIMARY_REVERSED_IMPORTANT).textColor,
                label = stringResource(R.string.dday_pills_today_in_theaters)
            )
        }
        // A null list counts as "not listed": `== true` turns null into false.
        if (DataManager.emergencyRatingsMovies?.contains(element = internalId.value) == true) {
            DSPills(
                size = PillsSize.SMALL_PRODUCTION_HEADER,
                pillsType = PillsType.PRIMARY_REVERSED_IMPORTANT,
                icon = DSIcon.Info,
                label = stringResource(R.string.pill_warning_review_bombing_text),
                iconColor = DSTheme.colors.content.content_information,
                onClick = remember(bottomSheetState) { { bottomSheetState.openSheet("reviewBombing") } }
            )
        }
        certificateWarningInfo.value?.let {
            val label = when (it) {
                Certificate.WarningInfo.NOT_RECOMMENDED -> stringResource(R.string.pill_warning_not_recommended_text)
                Certificate.WarningInfo.FORBIDDEN -> stringResource(R.string.pill_warning_forbidden_text)
                Certificate.WarningInfo.MOVIE_X -> stringResource(R.string.pill_warning_x_text)
                else -> stringResource(R.string.pill_warning_default_text)
            }
            DSPills(
                size = PillsSize.SMALL_PRODUCTION_HEADER,
                pillsType = PillsType.PRIMARY_REVERSED_IMPORTANT,
                icon = certificateAgeIcon.value,
                iconColor = if (certificateAgeIcon.value == DSIcon.ClassificationX) null else DSColors.white,
                label = label,
                onClick = remember(bottomSheetState) { { bottomSheetState.openSheet("age") } }
            )
        }
        kidsCategory.value?.let {
            DSPills(
                size = PillsSize.SMALL_PRODUCTION_HEADER,
                pillsType = PillsType.PRIMARY_REVERSED_IMPORTANT,
                icon = DSIcon.Kids,
                iconColor = null,
                label = stringResource(R.string.kids_age_limit_short, it.year),
                onClick = remember(bottomSheetState) { { bottomSheetState.openSheet("kids") } }
            )
        }
        if (isIndeMovie.value) {
            // This pill has an icon and no label.
            DSPills(
                size = PillsSize.SMALL_PRODUCTION_HEADER,
                pillsType = PillsType.PRIMARY_REVERSED_IMPORTANT,
                icon = DSIcon.IndeMovies,
                onClick = remember(bottomSheetState) { { bottomSheetState.openSheet("indes") } }
            )
        }
    }
}
