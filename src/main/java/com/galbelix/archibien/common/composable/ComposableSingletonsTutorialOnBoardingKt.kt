/*
 * Holds one composable lambda that stacks three onboarding tooltip cards in a start-aligned
 * column, spaced 8 dp apart. All three cards share three steps, a delta of 0 and empty callbacks,
 * so their buttons do nothing; only the index and text differ.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsTutorialOnBoardingKt {
    @JvmField
    val onBoardingCards: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Drawn first even though its index is 2, because the column lays children out in call
            // order, not by index.
            DSTooltipOnBoardingCard(
                title = "Accédez rapidement aux contenus streaming et VOD.",
                description = "Plutôt abonnement mensuel ou location ponctuelle ? Accédez ici à tous les contenus en streaming ou à la demande, selon vos préférences !",
                index = 2,
                numberOfSteps = 3,
                delta = 0,
                onCloseClick = {},
                onNotNowClick = {},
                onNextClick = {}
            )

            // This card and the next share the same text and differ only in index, 0 then 1.
            DSTooltipOnBoardingCard(
                title = "Title",
                description = "Lorem ipsum dolor sit amet consectetur adipisicing elit. Maxime mollitia, molestiae quas vel sint commodi.",
                index = 0,
                numberOfSteps = 3,
                delta = 0,
                onCloseClick = {},
                onNotNowClick = { },
                onNextClick = {},
            )

            DSTooltipOnBoardingCard(
                title = "Title",
                description = "Lorem ipsum dolor sit amet consectetur adipisicing elit. Maxime mollitia, molestiae quas vel sint commodi.",
                index = 1,
                numberOfSteps = 3,
                delta = 0,
                onCloseClick = {},
                onNotNowClick = {},
                onNextClick = {}
            )
        }
    }
}
