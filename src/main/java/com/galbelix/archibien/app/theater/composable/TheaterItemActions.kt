/*
 * Implements lazy-list item content as a callable object whose index alone decides which button is
 * drawn. Each entry is converted to an Int and passed as the button's text resource. Indices above
 * 2 draw nothing. Actions and flags are read from MutableState holders during composition, so
 * changing them recomposes the affected button. Every click goes through actionClick together with
 * the shared theaterState.
 */
package com.galbelix.archibien.app.theater.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.galbelix.archibien.R
import com.galbelix.archibien.app.theater.action.ClickLoginWithPendingAction
import com.galbelix.archibien.app.theater.state.TheaterState
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.DSButton

/**
 * Action buttons of a theater item: favorite (index 0), map (index 1) and accessibility platform (index 2).
 */
internal class TheaterItemActions(
    private val items: List<Any?>,
    private val theaterState: TheaterState,
    private val isLoggedInState: MutableState<Boolean>,
    private val favoriteButtonActionState: MutableState<() -> Unit>,
    private val isFavoriteState: MutableState<Boolean?>,
    private val mapClickActionState: MutableState<() -> Unit>,
    private val isAccessibilityPlatformState: MutableState<Boolean?>,
    private val accessibilityPlatformClickState: MutableState<() -> Unit>,
) : @Composable LazyItemScope.(Int, Composer, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Entries must be Numbers: a null or non-numeric entry fails this cast, and the list must
        // hold an entry for every index that is rendered.
        val item = (items[index] as Number).toInt()
        when (index) {
            0 -> {
                DSButton(
                    modifier = Modifier.actionClick(
                        action = if (isLoggedInState.value == true) {
                            favoriteButtonActionState.value
                        } else {
                            ClickLoginWithPendingAction(null)
                        },
                        theaterState,
                    ),
                    textRes = if (isFavoriteState.value == true) {
                        R.string.theater_favorite_add_selected_button
                    } else {
                        item
                    },
                    size = ButtonSize.SMALL,
                    type = ButtonType.TOGGLE,
                    icon = DSIcon.Heart,
                    isCheck = isFavoriteState.value ?: false,
                )
            }
            // The map button has no login check and runs whatever map action is current when
            // clicked.
            1 -> {
                DSButton(
                    modifier = Modifier.actionClick(action = mapClickActionState.value, theaterState),
                    textRes = item,
                    icon = DSIcon.Pin,
                    size = ButtonSize.SMALL,
                    type = ButtonType.PRIMARY,
                )
            }
            2 -> {
                // A false or null flag leaves index 2 as an empty item.
                if (isAccessibilityPlatformState.value == true) {
                    DSButton(
                        modifier = Modifier.actionClick(action = accessibilityPlatformClickState.value, theaterState),
                        textRes = item,
                        icon = DSIcon.Accessibility,
                        size = ButtonSize.SMALL,
                        type = ButtonType.PRIMARY,
                    )
                }
            }
        }
    }
}
