/*
 * Lists the production states a season can have. Each value pairs the shared white_text color with
 * a color specific to that state, and its serialized name matches the constant's name.
 */
package com.galbelix.archibien.app.season.model

import com.galbelix.archibien.R
import com.galbelix.archibien.base.extensions.TextViewUI
import com.galbelix.archibien.base.util.text.GraphKeywordTranslator
import com.google.gson.annotations.SerializedName

enum class ProductionStatus(val textUI: TextViewUI) {
    @SerializedName("IN_PROGRESS")
    IN_PROGRESS(TextViewUI(R.color.white_text, R.color.season_status_in_progress)),

    @SerializedName("ENDED")
    ENDED(TextViewUI(R.color.white_text, R.color.season_status_ended)),

    @SerializedName("CANCELLED")
    CANCELLED(TextViewUI(R.color.white_text, R.color.season_status_cancelled)),

    @SerializedName("PILOT")
    PILOT(TextViewUI(R.color.white_text, R.color.season_status_pilot)),

    @SerializedName("TO_COME")
    TO_COME(TextViewUI(R.color.white_text, R.color.season_status_to_come));

    /**
     * Computed on first access from this constant's serialized name, then reused for every later
     * read.
     */
    val translation: String by lazy { GraphKeywordTranslator.translateBySerializedName(this) }
}
