/*
 * A rounded bottom sheet for notifications that takes no configuration.
 */
package com.galbelix.archibien.app.home.viewmodel

import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.viewmodel.RoundedBottomSheetVM

class NotificationBottomSheetVM : RoundedBottomSheetVM<NoConfig>()
