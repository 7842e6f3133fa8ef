package com.galbelix.archibien.app.login.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.viewmodel.RoundedBottomSheetVM

/**
 * Bottom sheet view model with no config and no behavior beyond its base class.
 */
@StabilityInferred(parameters = 1)
class FacebookAccountBottomSheetVM : RoundedBottomSheetVM<NoConfig>()
