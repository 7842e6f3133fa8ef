/*
 * Lists block kinds with the wire strings that TextBlock.type is compared against. Matching uses
 * the string, not the constant name, so AUDIO matches "sound" and BOX_OFFICE_TABLE matches
 * "table".
 */
package com.galbelix.archibien.common.model.text

enum class TextBlockType(val type: String) {
    PARAGRAPH("paragraph"),
    AC_IMAGE("ac-image"),
    BLOCKQUOTE("blockquote"),
    CLUB_300("club-300"),
    ENTITY_ITEM("entity-item"),
    HEADING("heading"),
    NUMBERED_LIST("numbered-list"),
    BULLETED_LIST("bulleted-list"),
    LIST_ITEM("list-item"),
    SEE_MORE("see-more"),
    SOCIAL_NETWORK("social-network"),
    VIDEO("video"),
    AUDIO("sound"),
    QUIZZ("quizz"),
    BOX_OFFICE_DATA("boxoffice-data"),
    BOX_OFFICE_TABLE("table"),
    LINK("link"),
    WEBSITE_LINK("website-link"),
    SPOILER("spoiler"),
    RATING_SERIES("rating-series"),
    NATIVE("native"),
    AFFILIATE_LINK("affiliate-link"),
    CTA_LINK("cta-link"),
    CTA_IMAGE_LINK("cta-image-link"),
    UNKNOWN("unknown");
}
