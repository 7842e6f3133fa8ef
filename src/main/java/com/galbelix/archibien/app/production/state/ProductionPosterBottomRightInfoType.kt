/*
 * Lists the kinds of info a production poster can show in its bottom-right corner.
 */
package com.galbelix.archibien.app.production.state

enum class ProductionPosterBottomRightInfoType {
    NONE,
    PROVIDERS,
    RE_RELEASE,
    RELEASE_WEEK
}
