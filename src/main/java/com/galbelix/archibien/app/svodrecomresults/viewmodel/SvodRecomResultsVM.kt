/*
 * Results-screen view model updated asynchronously with a SvodRecomUserSelection, adding only an
 * action for clicks on the order button.
 */
package com.galbelix.archibien.app.svodrecomresults.viewmodel

import com.galbelix.archibien.app.svodrecomresults.action.ClickSvodOrderButton
import com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomUserSelection
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

class SvodRecomResultsVM : SingleAsyncUpdatableBindingVM<SvodRecomUserSelection>() {
    fun clickSvodOrderButton() = ClickSvodOrderButton()
}
