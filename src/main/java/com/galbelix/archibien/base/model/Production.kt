package com.galbelix.archibien.base.model

import android.os.Bundle
import androidx.core.os.bundleOf
import com.galbelix.archibien.app.productlist.model.SvodProvider

/**
 * Returns an empty bundle unless MY_CANAL is a provider. With MY_CANAL as the sole provider and a
 * Canal original, the value is "mycanal_exclusive|mycanal_originals".
 */
fun Production.ga4CanalEntityType(): Bundle {
    val bundle = bundleOf()
    val svodProviders = svodProviders
    if (svodProviders.contains(SvodProvider.MY_CANAL)) {
        val entityTypes = mutableListOf<String>()
        if (svodProviders.size == 1) {
            entityTypes.add("mycanal_exclusive")
        }
        // Any missing link in this chain counts as not a Canal original.
        val isMyCanalOfficial =
            releaseFlags?.release?.provider?.extra?.svodOriginals?.isCanal() ?: false
        if (isMyCanalOfficial) {
            entityTypes.add("mycanal_originals")
        }
        if (entityTypes.isNotEmpty()) {
            bundle.putString("mycanal_entity_type", entityTypes.joinToString("|"))
        }
    }
    return bundle
}
