/*
 * Filmography paging list for horizontal rows, with ad insertion turned off.
 */
package com.galbelix.archibien.app.person.viewmodel

import com.galbelix.archibien.app.person.request.StarFilmographyListQueryWrapper

class FilmographyPagingHorizontalListVM(queryWrapper: StarFilmographyListQueryWrapper) :
   FilmographyPagingListVM(
      queryWrapper
   ) {
   override val insertAds = false
}
