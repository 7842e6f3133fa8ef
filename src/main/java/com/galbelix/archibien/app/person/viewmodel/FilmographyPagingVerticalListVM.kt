/*
 * Vertical filmography list that inserts native ads laid out as list cells, with banner-only ads
 * disabled.
 */
package com.galbelix.archibien.app.person.viewmodel

import com.galbelix.archibien.app.person.request.StarFilmographyListQueryWrapper
import com.galbelix.archibien.base.ads.nativead.EasyNativeAdLayout

class FilmographyPagingVerticalListVM(
   queryWrapper: StarFilmographyListQueryWrapper,
   val adsUnit: Int? = null
) :
   FilmographyPagingListVM(
      queryWrapper
   ) {

   /**
    * A null ad unit falls back to 0.
    */
   override fun adsUnit() = adsUnit ?: 0

   override val disableAdBannerOnly = true

   override fun nativeAdLayout(): EasyNativeAdLayout = EasyNativeAdLayout.CELL_LIST

}
