/*
 * Base for the Krux taggers: it holds an id and an attribute bundle that fill extends with the
 * meta info's attributes before a subclass's tag sends them.
 */
package com.galbelix.archibien.base.model.metainfo

import android.os.Bundle

import com.galbelix.archibien.base.tagging.Tagger

abstract class KruxTagger(
    val id: String? = null,
    val attributes: Bundle = Bundle()
) : Tagger<KruxTaggingMetaInfo> {
    override fun fill(metaInfo: KruxTaggingMetaInfo) {
        // Bundle.putAll overwrites existing keys, so meta info values replace attributes given at
        // construction.
        attributes.putAll(metaInfo.attributes)
    }
}
