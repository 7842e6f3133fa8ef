/*
 * Base view model for two-label Netflix footer cells whose clicks become ClickNetflixFooter
 * actions, with subclasses giving the label text.
 */
package com.galbelix.archibien.app.netflix.viewmodel

import android.net.Uri
import com.galbelix.archibien.app.netflix.actions.ClickNetflixFooter
import com.galbelix.archibien.common.viewmodel.CellLinesTwoLabelsVM

abstract class NetflixFooterVM<D : Any> : CellLinesTwoLabelsVM<D>() {

    override fun updateCellClickAction(): ClickNetflixFooter {
        return ClickNetflixFooter()
    }

    companion object {

        /**
         * A mutable companion value, so one value is shared by every footer view model.
         */
        var CLICK_REDIRECTION = Uri.parse("http://tracking.example/track/clickcmd/n1/i94736/c343964/pl0/r[wads_random]")
    }

}
