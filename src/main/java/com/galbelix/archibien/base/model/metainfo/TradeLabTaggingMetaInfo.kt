/*
 * Carries the optional movie list that TradeLabTagger.fill appends.
 */
package com.galbelix.archibien.base.model.metainfo

class TradeLabTaggingMetaInfo(val movies: List<String>? = null)
