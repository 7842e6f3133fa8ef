@file:JvmName("SeriesKt")

package com.galbelix.archibien.app.series.model

import android.os.Bundle
import androidx.core.os.bundleOf
import com.galbelix.archibien.base.extensions.join
import com.galbelix.data.common.extension.slugify

/**
 * Null when the series has no title. Otherwise it joins the internal id and the slugified title
 * with "|".
 */
fun Series.ga4EntityName(): String? {
  return title?.run {
    String().join("|", internalId, slugify())
  }
}

fun Series.ga4Parameters(): Bundle {
  return bundleOf().apply {
    putString("series_id", internalId)
    title?.let { putString("series_title", it.slugify()) }
    // series is set only when there is a title. series_entity below is always put, possibly as
    // null.
    title?.let { putString("series", ga4EntityName()) }
    genres?.let {
      putString(
        "series_genres",
        it.joinToString(separator = "|") { genre -> genre.name.lowercase() })
    }
    status?.name?.let { status ->
      putString("series_status", status.slugify())
    }
    if (getSvodProviders().isNotEmpty()) putString(
      "svod_providers", getSvodProviders().joinToString(separator = "|")
    )
    replayProviderName()?.let { putString("replay_providers", it) }
    putString("series_entity", ga4EntityName())
  }
}
