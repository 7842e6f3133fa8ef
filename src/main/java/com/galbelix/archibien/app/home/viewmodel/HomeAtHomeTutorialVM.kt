/*
 * Shows the at-home tutorial only while the stored preference says the user has not yet seen it.
 * That flag is read once, when the view model is created.
 */
package com.galbelix.archibien.app.home.viewmodel

import androidx.compose.runtime.mutableStateOf
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.common.viewmodel.BaseTutorialOnBoardingVM

class HomeAtHomeTutorialVM : BaseTutorialOnBoardingVM() {
    override var visibility = mutableStateOf(!UserSharedPreferences.getUserHasSeenAtHomeTutorial())
}
