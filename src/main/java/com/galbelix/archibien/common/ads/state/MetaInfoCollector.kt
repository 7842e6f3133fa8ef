/*
 * Adapts a collector of MetaInfo to accept Trackable values, forwarding each value's metaInfo(),
 * or null when the value is null.
 */
package com.galbelix.archibien.common.ads.state

import com.galbelix.archibien.base.model.metainfo.MetaInfo
import com.galbelix.archibien.base.tagging.Trackable
import kotlinx.coroutines.flow.FlowCollector

class MetaInfoCollector(
    private val collector: FlowCollector<MetaInfo?>
) : FlowCollector<Trackable?> {
    override suspend fun emit(value: Trackable?) {
        collector.emit(value?.metaInfo())
    }
}
