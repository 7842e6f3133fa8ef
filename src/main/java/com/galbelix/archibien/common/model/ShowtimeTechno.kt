/*
 * Lists the showtime projection technologies, each serialized under its own constant name and
 * exposing a translated display label.
 */
package com.galbelix.archibien.common.model

import com.galbelix.archibien.base.util.text.GraphKeywordTranslator
import com.google.gson.annotations.SerializedName

enum class ShowtimeTechno {
  @SerializedName("ATMOS")
  ATMOS,
  @SerializedName("ICE")
  ICE,
  @SerializedName("T_4DX")
  T_4DX,
  @SerializedName("LIGHT_VIBES")
  LIGHT_VIBES,
  @SerializedName("ECLAIR_COLOR")
  ECLAIR_COLOR,
  @SerializedName("DOLBY_CINEMA")
  DOLBY_CINEMA;

  /**
   * Computed on first access and then cached on the constant for as long as the enum is loaded.
   */
  val translation: String by lazy { GraphKeywordTranslator.translateBySerializedName(this) }
}
