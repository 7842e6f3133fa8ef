/*
 * Holds one shared action object that does nothing, usable wherever a () -> Unit callback is
 * expected.
 */
package com.galbelix.archibien.common.composable

internal object TutorialOnBoardingAction5 : Function0<Unit> {
    override fun invoke() { }
}
