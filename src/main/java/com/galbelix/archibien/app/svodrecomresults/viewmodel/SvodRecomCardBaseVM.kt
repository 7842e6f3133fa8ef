/*
 * Defines the shared contract for the recommendation-result cards: each subclass supplies icon
 * visibility, title, optional body text, button label and the action raised on click.
 */
package com.galbelix.archibien.app.svodrecomresults.viewmodel

import com.galbelix.archibien.app.svodrecomresults.model.SvodRecomBaseConfig
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

abstract class SvodRecomCardBaseVM: SingleAsyncUpdatableBindingVM<SvodRecomBaseConfig>(){

    abstract val iconVisibility: Boolean
    abstract val title: CharSequence
    abstract val text: String?
    abstract val cta: String
    /**
     * Nullable, so a card may raise no action, though both shown subclasses return one.
     */
    abstract fun clickConnect(): Action?
}
