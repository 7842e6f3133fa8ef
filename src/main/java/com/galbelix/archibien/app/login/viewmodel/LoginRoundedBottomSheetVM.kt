package com.galbelix.archibien.app.login.viewmodel

import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.viewmodel.RoundedBottomSheetVM

/** Sheet view model of the login bottom sheet; the login itself runs in LoginBottomSheetVM. */
class LoginRoundedBottomSheetVM : RoundedBottomSheetVM<NoConfig>()
