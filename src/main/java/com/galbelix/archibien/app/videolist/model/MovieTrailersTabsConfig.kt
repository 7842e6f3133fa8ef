/*
 * The movie trailer tabs, one for each query preset.
 */
package com.galbelix.archibien.app.videolist.model

enum class MovieTrailersTabsConfig {
    POPULARITY,
    LATEST
}
