/*
 * A card with its icon shown; its title, text and button label come from string resources, and a
 * click returns a ClickConnect action.
 */
package com.galbelix.archibien.app.svodrecomresults.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.app.svodrecomresults.action.ClickConnect
import com.galbelix.archibien.base.util.Ui
import com.galbelix.archibien.base.util.text.Args
import com.galbelix.archibien.base.util.text.getMagicString

class SvodRecomCardConnectionVM: SvodRecomCardBaseVM(){

    override val iconVisibility: Boolean = true
    /**
     * The title is built by getMagicString with an empty Args and the SVOD text styles, so it is
     * kept as a CharSequence rather than a String.
     */
    override val title: CharSequence =
        context.getMagicString(R.string.tag_styled_svodReco_improveResult_title, Args(""), Ui.TEXT_STYLES_SVOD)
    /**
     * Like the other properties, this is read from context once, at construction.
     */
    override val text: String = context.getString(R.string.svodReco_improveResult_text)
    override val cta: String = context.getString(R.string.svodReco_improveResult_button)
    override fun clickConnect(): ClickConnect = ClickConnect()
}
