/*
 * Tab view model for one home search chip tab, adding nothing to its base.
 */
package com.galbelix.archibien.app.home.viewmodel

import com.galbelix.archibien.app.home.model.HomeSearchChipTab
import com.galbelix.archibien.base.viewmodel.CustomTabVM

class HomeSearchTabVM : CustomTabVM<HomeSearchChipTab>()
