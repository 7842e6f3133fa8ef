/*
 * Names each video player event category and holds the string tag it reports.
 */
package com.galbelix.archibien.app.video

enum class GA4PlayerEventCategory(val tag: String) {
    PLAYER("video_player"),
    PREROLL("video_preroll"),
    CONTENT("video_content"),
    POSTROLL("video_postroll")
}
