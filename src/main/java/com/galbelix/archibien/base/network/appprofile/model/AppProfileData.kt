/*
 * Gson model of the app profile response: each property is filled by reflection from the JSON key
 * named in its SerializedName annotation, so property names can change freely but keys must match
 * what the server sends. Nothing here parses or checks values; callers read the raw fields and
 * decide what each one means.
 */
package com.galbelix.archibien.base.network.appprofile.model

import com.google.gson.annotations.SerializedName

/**
 * Every property has an initializer, so Kotlin generates a no-argument constructor that Gson can
 * call; a key missing from the JSON leaves that property at its initializer.
 */
class AppProfileData {

  @SerializedName("splashcreen_timeout")
  val splashTimeout: Int? = null

  @SerializedName("native_preventes")
  val nativePresales: String? = null

  /**
   * This is the only non-nullable property, so a response without this key yields 1 instead of
   * null.
   */
  @SerializedName("netflix_logo")
  val netflixLogo: Int = 1

  /**
   * The value types are mixed: this flag is typed Int?, while the neighbouring disable_hp_* flags
   * are String? and reach callers as text.
   */
  @SerializedName("disable_hp_released_movies")
  val disableHpReleasedMovies: Int? = null

  @SerializedName("disable_hp_last_releases")
  val disableHpLastReleases: String? = null

  @SerializedName("disable_hp_last_releases_button")
  val disableHpLastReleasesActionClick: String? = null

  @SerializedName("disable_hp_still_showing")
  val disableHpStillShowing: String? = null

  @SerializedName("disable_hp_still_showing_button")
  val disableHpStillShowingActionClick: String? = null

  /**
   * The four numbered pack keys are read into four separate properties rather than a list, so
   * adding a fifth pack means adding a fifth annotated property.
   */
  @SerializedName("providers_pack_0")
  val providersPack0: String? = null

  @SerializedName("providers_pack_1")
  val providersPack1: String? = null

  @SerializedName("providers_pack_2")
  val providersPack2: String? = null

  @SerializedName("providers_pack_3")
  val providersPack3: String? = null

  @SerializedName("force_showtimes_footer")
  val forceShowtimesFooterIds: String? = null

  @SerializedName("display_imax_showtimes")
  val displayImax: Int? = null

  /**
   * These five user_campaign_* keys are exposed under autopromo* property names, so search by the
   * JSON key when tracing them to the server payload.
   */
  @SerializedName("user_campaign_title")
  val autopromoTitle: String? = null

  @SerializedName("user_campaign_subtitle")
  val autopromoSubtitle: String? = null

  @SerializedName("user_campaign_image")
  val autopromoImage: String? = null

  @SerializedName("user_campaign_redirection")
  val autopromoRedirect: String? = null

  @SerializedName("user_campaign_name")
  val autopromoName: String? = null

  @SerializedName("presale_tickets")
  val presaleTickets: String? = null

  @SerializedName("native_list_frequency")
  val nativeListFrequency: Int? = null

  @SerializedName("preview_tickets")
  val previewTickets: String? = null

  @SerializedName("pulse_campaign")
  val pulseCampaign: String? = null

  @SerializedName("dday_campaign")
  val dDayCampaign: String? = null

  /**
   * The end date is kept as a raw String; no date format is applied here, so any parsing is up to
   * the caller.
   */
  @SerializedName("countdown_v8_enddate")
  val countdownEnddate: String? = null

  @SerializedName("countdown_v8_background_phone")
  val countdownBackgroundPhone: String? = null

  @SerializedName("countdown_v8_background_tablet")
  val countdownBackgroundTablet: String? = null

  @SerializedName("countdown_v8_link")
  val countdownLink: String? = null

  @SerializedName("countdown_v8_text")
  val countdownText: String? = null

  @SerializedName("news_hp_position")
  val newsPositionInHp: Int? = null

  @SerializedName("svod_push_position")
  val svodPushPosition: Int? = null

  @SerializedName("abtesting")
  val abtesting: String? = null

  @SerializedName("sticky_banners")
  val stickyBanners: String? = null

  @SerializedName("mcdo_2023_image")
  val mcdoDealImageUrl: String? = null

  @SerializedName("mcdo_2023_title")
  val mcdoDealTitle: String? = null

  @SerializedName("mcdo_2023_body")
  val mcdoDealBody: String? = null

  @SerializedName("theater_mcdo_title")
  val theaterMcdoTitle: String? = null

  @SerializedName("theater_mcdo_body")
  val theaterMcdoBody: String? = null

  @SerializedName("insert_emergency_rating_film")
  val emergencyRatingFilm: String? = null

  @SerializedName("insert_emergency_rating_tv_show")
  val emergencyRatingSerie: String? = null

  @SerializedName("dolbycinema_url")
  val dolbycinemaUrl: String? = null

  @SerializedName("thematic_list_tag")
  val thematicListTag: String? = null

  @SerializedName("thematic_list_name")
  val thematicListName: String? = null

  @SerializedName("thematic_list_description")
  val thematicListDescription: String? = null

  @SerializedName("thematic_list_image")
  val thematicListImage: String? = null

  @SerializedName("thematic_list_background")
  val thematicListBackground: String? = null

  @SerializedName("canal_meta_provider")
  val canalMetaProviders: String? = null

  /**
   * This key is camelCase, unlike the snake_case keys around it, and the annotation must keep that
   * exact spelling.
   */
  @SerializedName("interstitialCapping")
  val interstitialCapping: Int? = null

  @SerializedName("slideshow_ad_display")
  val slideshowAdDisplay: Int? = null
}
