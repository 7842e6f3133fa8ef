/*
 * Base for cells whose data already is a Production: getProduction returns the item itself, and
 * affinity stays visible.
 */
package com.galbelix.archibien.app.production.viewmodel

import android.view.View.VISIBLE
import com.galbelix.archibien.base.model.Production

abstract class CellProductionVerticalListVM<D : Production> : CellMultiConfigProductionVerticalListVM<D>() {
    override fun getProduction(data: D): Production = data

    override val affinityVisibility = VISIBLE

}
