/*
 * Renders a column of DSPills samples that steps through the LARGE, MEDIUM and SMALL sizes and
 * several PillsType values, with no parameters and fixed labels. The pillsPreview lambda in the
 * Pills singleton object calls it.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.base.compose.DSIcon

@Composable
internal fun PillsPreview() {
    // Pills are stacked with a fixed 4dp gap and aligned to the start edge rather than centred.
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Within each size, calls alternate between passing leadingIcon and leaving it out.
        DSPills(
            size = PillsSize.LARGE,
            type = PillsType.PRIMARY,
            leadingIcon = DSIcon.Star,
            label = "Label"
        )

        DSPills(
            size = PillsSize.LARGE,
            type = PillsType.PRIMARY_REVERSED,
            label = "Label"
        )

        DSPills(
            size = PillsSize.MEDIUM,
            type = PillsType.PRIMARY,
            leadingIcon = DSIcon.Star,
            label = "Label"
        )

        DSPills(
            size = PillsSize.MEDIUM,
            type = PillsType.PRIMARY_REVERSED_IMPORTANT,
            label = "Label"
        )

        DSPills(
            size = PillsSize.SMALL,
            type = PillsType.PRIMARY,
            leadingIcon = DSIcon.Star,
            label = "Label"
        )

        // This is the only call that passes color, here DSTheme.colors.content.content_account,
        // and it uses the numeric label "4,2" instead of "Label".
        DSPills(
            size = PillsSize.SMALL,
            type = PillsType.PRIMARY,
            leadingIcon = DSIcon.Star,
            color = DSTheme.colors.content.content_account,
            label = "4,2"
        )

        DSPills(
            size = PillsSize.SMALL,
            type = PillsType.PRIMARY,
            label = "Label"
        )

        // The last two calls switch to the BRAND10 and BRAND types, and the first of them uses the
        // Check icon instead of Star.
        DSPills(
            size = PillsSize.SMALL,
            type = PillsType.BRAND10,
            leadingIcon = DSIcon.Check,
            label = "Label"
        )

        DSPills(
            size = PillsSize.SMALL,
            type = PillsType.BRAND,
            label = "Label"
        )
    }
}
