/*
 * Closed set of pictures for empty views, each a singleton object tied to one drawable resource.
 */
package com.galbelix.archibien.common.composable

import androidx.annotation.DrawableRes
import com.galbelix.archibien.R

/**
 * The DrawableRes annotation lets lint flag a non-drawable id passed here, and being sealed lets a
 * when over the subclasses be exhaustive without an else branch.
 */
sealed class DSEmptyViewPicture(@DrawableRes val drawableId: Int) {
    object CastAway : DSEmptyViewPicture(R.drawable.movie_cast_away)
    object ForestGump : DSEmptyViewPicture(R.drawable.movie_forrest_gump)
    object Friends : DSEmptyViewPicture(R.drawable.movie_friends)
    object Gravity : DSEmptyViewPicture(R.drawable.movie_gravity)
    object IntoTheWild : DSEmptyViewPicture(R.drawable.movie_into_the_wild)
    object Oscar : DSEmptyViewPicture(R.drawable.movie_oscar)
    object Pikachu : DSEmptyViewPicture(R.drawable.movie_pikachu)
    object PulpFiction : DSEmptyViewPicture(R.drawable.movie_pulp_fiction)
}
