package com.galbelix.archibien.app.movie.activity

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class MoviePageHeaderCenteredModifier(
    private val scope: ColumnScope
) : (Modifier) -> Modifier {

    /**
     * align is only reachable through ColumnScope, so it runs inside the captured scope.
     */
    override fun invoke(modifier: Modifier): Modifier =
        scope.run { modifier.align(Alignment.CenterHorizontally) }
}
