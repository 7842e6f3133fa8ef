package com.galbelix.archibien.app.bam.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galbelix.archibien.R
import com.galbelix.archibien.app.bam.viewmodel.SeriesBamVM
import com.galbelix.archibien.app.myallocine.common.actions.MACSerieFollowUnfollowItemClick
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.DSCard
import com.galbelix.archibien.common.composable.DSCardSize
import com.galbelix.archibien.common.composable.DSTheme

/**
 * Debug-only card that toggles following for the series currently held by the view model.
 */
@Composable
fun DebugFollowUnfollowSeries(vm: SeriesBamVM) {
    // Reading through the delegate makes this composable recompose when the value changes. Because
    // remember has no key, the objects read from vm on first composition are reused afterwards.
    val isFollowing by remember { vm.followingToggleState }
    val series by remember { vm.production }
    DSCard(size = DSCardSize.BAM) {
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
            // The label stays the same in both states, so only checked shows following. While
            // production is null, the action passed to actionClick is null.
            DSButton(
                size = ButtonSize.SMALL,
                type = ButtonType.TOGGLE,
                icon = DSIcon.VisibilityOn,
                labelRes = R.string.bam_tvshow_subscribe_unselected_title,
                checked = isFollowing,
                modifier = Modifier.actionClick(
                    action = series?.let { MACSerieFollowUnfollowItemClick(it) },
                    actionHandler = vm
                )
            )
        }
    }
}
