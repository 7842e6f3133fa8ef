/*
 * Presents a Flow of Trackable values as a Flow of MetaInfo by collecting the source through
 * MetaInfoCollector, so mapping happens per collection.
 */
package com.galbelix.archibien.common.ads.state

import com.galbelix.archibien.base.model.metainfo.MetaInfo
import com.galbelix.archibien.base.tagging.Trackable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MetaInfoFlow(
    private val source: Flow<Trackable?>
) : Flow<MetaInfo?> {
    override suspend fun collect(collector: FlowCollector<MetaInfo?>) {
        return source.collect(MetaInfoCollector(collector))
    }
}
