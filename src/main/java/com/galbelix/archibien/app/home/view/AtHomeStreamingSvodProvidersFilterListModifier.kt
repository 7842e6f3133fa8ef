/*
 * Makes the decorated element join the at-home onboarding tutorial as step index 1, with its title
 * and description read from string resources. The class is itself a function from Modifier to
 * Modifier, so callers can hand it over wherever such a function is expected.
 */
package com.galbelix.archibien.app.home.view

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import com.galbelix.archibien.R
import com.galbelix.archibien.app.home.viewmodel.HomeAtHomeTutorialVM
import com.galbelix.archibien.base.extensions.addToTutorialOnBoarding

internal class AtHomeStreamingSvodProvidersFilterListModifier(
    private val tutorialVM: HomeAtHomeTutorialVM
) : (Modifier) -> Modifier {
    override fun invoke(conditional: Modifier): Modifier {
        // composed is required because stringResource is a composable call and only works inside a
        // composition.
        return conditional.composed {
            addToTutorialOnBoarding(
                tutorialVM,
                tutorialIndex = 1,
                tutorialTitle = stringResource(id = R.string.onboarding_at_home_second_title),
                tutorialDescription = stringResource(id = R.string.onboarding_at_home_second_subtitle)
            )
        }
    }
}
