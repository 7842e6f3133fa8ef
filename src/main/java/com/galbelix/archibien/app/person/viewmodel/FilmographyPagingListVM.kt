/*
 * Pages a star's filmography entries through the shared paging base, which asks this class for a
 * data source built from the query wrapper.
 */
package com.galbelix.archibien.app.person.viewmodel

import com.galbelix.archibien.app.person.model.FilmographyEntry
import com.galbelix.archibien.app.person.request.StarFilmographyListDataSource
import com.galbelix.archibien.app.person.request.StarFilmographyListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM

open class FilmographyPagingListVM(
   queryWrapper: StarFilmographyListQueryWrapper
) :
   BasePagingListVM<FilmographyEntry, StarFilmographyListQueryWrapper, StarFilmographyListDataSource>(
      queryWrapper
   ) {

   /**
    * Called by the base class with its query wrapper to build the source that fetches each page.
    */
   override fun getDatasource(queryWrapper: StarFilmographyListQueryWrapper) =
      StarFilmographyListDataSource(queryWrapper)

}
