/*
 * Holds one ClickNext action, created with the view model; the same instance is returned on every
 * access.
 */
package com.galbelix.archibien.app.svodrecomsearch.viewmodel

import com.galbelix.archibien.app.svodrecomsearch.action.ClickNext
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.config.NoConfig

class SvodRecomProviderSelectionVM : SingleAsyncUpdatableBindingVM<NoConfig>() {

    val clickLaunch = ClickNext()
}
