/*
 * Contract for a tagger: fill it with its meta info type, then send it with tag.
 */
package com.galbelix.archibien.base.tagging

interface Tagger<MI> {
  fun fill(metaInfo: MI)
  fun tag()
}
