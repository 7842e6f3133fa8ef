/*
 * A card with no icon and no body text; its title and button label are string resources, and a
 * click returns a ClickNextPage action.
 */
package com.galbelix.archibien.app.svodrecomresults.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.app.svodrecomresults.action.ClickNextPage

class SvodRecomCardMoreResultsVM: SvodRecomCardBaseVM(){

    override val iconVisibility: Boolean = false
    override val title: String = context.getString(R.string.svodReco_moreResults_title)
    /**
     * Typing this as Nothing? narrows the inherited String? so text is always null for this card.
     */
    override val text: Nothing? = null
    override val cta: String = context.getString(R.string.svodReco_moreResults_button)
    override fun clickConnect(): ClickNextPage = ClickNextPage()
}
