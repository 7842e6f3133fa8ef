package com.galbelix.archibien.app.movie.activity

// String tags that identify each bottom sheet the movie screen can open.

private const val BOTTOM_SHEET_SYNOPSIS_TAG = "synopsis"
/**
 * Keep values distinct, or two sheets become indistinguishable by tag.
 */
private const val BOTTOM_SHEET_TRIVIA_TAG = "trivia"
private const val BOTTOM_SHEET_REVIEW_TAG = "review"
private const val BOTTOM_SHEET_KIDS_TAG = "kids"
private const val BOTTOM_SHEET_AGE_TAG = "age"
private const val BOTTOM_SHEET_INDES_TAG = "indes"
/**
 * Public, unlike the rest, so other files can use the same share tag.
 */
const val BOTTOM_SHEET_SHARE_TAG = "share"
private const val BOTTOM_SHEET_BAM_RATING_TAG = "bam_rating"
private const val BOTTOM_SHEET_ADD_TO_COLLECTION_TAG = "add_to_collection"
private const val BOTTOM_SHEET_REVIEW_BOMBING_TAG = "reviewBombing"
