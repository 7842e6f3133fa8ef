/*
 * Works like MovieSelectionPagingListVM, except that ad insertion is turned off.
 */
package com.galbelix.archibien.app.selection.viewmodel

import com.galbelix.archibien.app.selection.request.MovieSelectionListQueryWrapper

class MovieHorizontalSelectionPagingListVM(queryWrapper: MovieSelectionListQueryWrapper) :
    MovieSelectionPagingListVM(queryWrapper) {

    override val insertAds = false
}
