/*
 * Lists the external and internal sources that news content can come from. Each source carries its
 * wire string, and the comments group them into social, video, podcast, internal and audion.
 */
package com.galbelix.archibien.app.news.model

/**
 * type equals the lowercase constant name in every case but FRANCETV, whose string is "france_tv",
 * so it cannot be derived from name.
 */
enum class NewsProvider(val type: String) {
  FACEBOOK("facebook"),
  TWITTER("twitter"),
  INSTAGRAM("instagram"),
  TIKTOK("tiktok"),
  REDDIT("reddit"),
  PINTEREST("pinterest"),
  APESTER("apester"),

  // VIDEO
  YOUTUBE("youtube"),
  VIMEO("vimeo"),
  DAILYMOTION("dailymotion"),
  FRANCETV("france_tv"),

  // PODCAST
  SPOTIFY("spotify"),
  DEEZER("deezer"),
  SOUNDCLOUD("soundcloud"),
  ACAST("acast"),
  PODIGEE("podigee"),

  // INTERNAL
  INTERNAL("internal"),

  // AUDION
  AUDION("audion")
}
