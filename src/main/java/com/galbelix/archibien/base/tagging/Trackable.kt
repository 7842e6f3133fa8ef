/*
 * Contract for anything that can supply its MetaInfo for tagging.
 */
package com.galbelix.archibien.base.tagging

import com.galbelix.archibien.base.model.metainfo.MetaInfo

interface Trackable {
  fun metaInfo(): MetaInfo
}
