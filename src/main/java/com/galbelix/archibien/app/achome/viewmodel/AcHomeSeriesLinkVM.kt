/*
 * Supplies the series link's mappings, turning an AcHomeLinkModel into button text, caption and
 * logo outputs.
 */
package com.galbelix.archibien.app.achome.viewmodel

import com.galbelix.archibien.app.achome.model.AcHomeLinkModel

class AcHomeSeriesLinkVM: AcHomeLinkVM<AcHomeLinkModel>(){

    /***
     * Mapping
     */
    override fun buttonText(data: AcHomeLinkModel): String = getString(data.buttonText)
    override fun caption(data: AcHomeLinkModel): String = getString(data.caption)
    override fun logo(data: AcHomeLinkModel): Int = data.drawableId
}
