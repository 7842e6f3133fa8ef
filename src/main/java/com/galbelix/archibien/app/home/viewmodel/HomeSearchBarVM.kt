/*
 * Drives the home search bar by tracking whether search mode is on, the typed text, and a left
 * icon derived from the mode. Click actions are built from data; ClickSearch toggles search mode
 * and ClickClearSearch empties the text, while other actions fall back to the parent's handler.
 * Leaving search mode clears the text.
 */
package com.galbelix.archibien.app.home.viewmodel

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galbelix.archibien.R
import com.galbelix.archibien.app.home.action.ClickClearSearch
import com.galbelix.archibien.app.home.action.ClickMenuPlus
import com.galbelix.archibien.app.home.action.ClickSearch
import com.galbelix.archibien.app.home.action.ClickSearchIcon
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.config.NoConfig

class HomeSearchBarVM : SingleAsyncUpdatableBindingVM<NoConfig>() {

  /** Is home search in Search Mode */
  val isInSearchMode = MutableLiveData<Boolean>()

  val searchClick = ClickSearch(data)
  val menuClick = ClickMenuPlus(data)
  val iconClick = ClickSearchIcon(data)
  val clearClick = ClickClearSearch(data)

  /** Current search field text */
  val searchText = MutableLiveData<String>()

  /** Icon of home search field */
  val leftIcon: LiveData<Int> = Transformations.map(isInSearchMode) { isInSearchMode -> getLeftIcon(isInSearchMode) }

  /**
   * Returns one of two animated vector drawables for the mode; Transformations.map re-runs this
   * each time isInSearchMode changes.
   */
  @DrawableRes
  private fun getLeftIcon(isInSearchMode: Boolean) =
    if (isInSearchMode) {
      R.drawable.avd_search_back
    } else {
      R.drawable.avd_back_search
    }

  init {
    // Starting at false gives leftIcon a first value and lets the first toggle yield true, since
    // value?.not() on a null value would stay null.
    isInSearchMode.value = false
  }

  override fun getHandler(action: Action): (() -> Unit)? = when (action) {
    is ClickSearch -> {
      { swapSearchMode() }
    }
    is ClickClearSearch -> {
      { searchText.value = "" }
    }
    else -> super.getHandler(action)
  }

  fun swapSearchMode(isOpen: Boolean? = null) {
    // An explicit isOpen is used as given; with null the current mode is flipped.
    isInSearchMode.value = isOpen ?: isInSearchMode.value?.not()

    // Comparing with false means a null mode does not clear the text.
    if (isInSearchMode.value == false) {
      searchText.value = ""
    }
  }
}
