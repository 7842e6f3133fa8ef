package com.galbelix.archibien.app.login.composable

/**
 * Private, so these values are usable only inside this file.
 */
private enum class LoginPageSliderItemType {
    FAVORITE, CRITIC, AFFINITY
}
