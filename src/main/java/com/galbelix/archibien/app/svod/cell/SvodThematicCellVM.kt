/*
 * Variant of the SvodHPCellVM cell that always hides the affinity view and shows no rank.
 */
package com.galbelix.archibien.app.svod.cell

import android.annotation.SuppressLint
import android.view.View
import com.galbelix.archibien.base.model.Production

@SuppressLint("StaticFieldLeak")
class SvodThematicCellVM<D : Production> : SvodHPCellVM<D>() {

    override val affinityVisibility: Int = View.GONE

    override fun rank(data: D): String? = null
}
