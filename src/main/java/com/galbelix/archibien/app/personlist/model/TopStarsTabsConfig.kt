/*
 * The two values that TopStarsTab maps to titles and uses as tags.
 */
package com.galbelix.archibien.app.personlist.model

enum class TopStarsTabsConfig {
    TODAY,
    ALL_TIME,
}
