/*
 * Holds state for a coming-soon movie screen: the selected tab, which starts at popularity, a
 * paging view model that stays null until assigned, and a date range picker view model.
 */
package com.galbelix.archibien.app.movielist.activity

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.movielist.model.MovieListComingSoonTabs
import com.galbelix.archibien.app.movielist.viewmodel.MovieVerticalListPagingVM
import com.galbelix.archibien.common.viewmodel.DateRangePickerVM

class MovieComingSoonActivityVM {

    val selectedTab = MutableLiveData(MovieListComingSoonTabs.POPULARITY)
    var pagingVM: MovieVerticalListPagingVM? = null
    val dateRangePickerVM = DateRangePickerVM()
}
