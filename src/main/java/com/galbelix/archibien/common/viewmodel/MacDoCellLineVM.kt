/*
 * Fills an image cell line for a Movie from a native ad response. Setting the response pushes
 * visibility, text, left icon and click action into the inherited live data. Each time a movie is
 * bound, the ad's impression URLs are passed to hit.
 */
package com.galbelix.archibien.common.viewmodel

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.actions.ClickMovieMacdoButton
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.ads.model.NativeAdSmartResponse
import com.gardenor.util.network.hit

open class MacDoCellLineVM : ImageCellLineVM<Movie>() {


  var smartResponse: NativeAdSmartResponse? = null
    set(value) {
      // Every assignment, null included, recomputes all four values, so clearing the response
      // makes visible false and empties the text, icon and click action.
      field = value
      isVisible.value = visible()
      text.value = text()
      iconLeft.value = iconLeft()
      cellClickAction.value = buildCellClickAction()
    }

  /**
   * Yields no action unless a click URL is present; the current response is wrapped in new live
   * data that the click action reads.
   */
  private fun buildCellClickAction(): Action? =
    if (smartResponse?.clickUrl == null) null
    else MutableLiveData<NativeAdSmartResponse>().apply { value = smartResponse }.let { src -> ClickMovieMacdoButton(src) }

  override fun iconLeft(): String? = smartResponse?.native?.icon?.url

  override fun updateCellClickAction(): Action? = buildCellClickAction()

  override fun visible(): Boolean? = smartResponse != null

  override fun text(): String? = smartResponse?.native?.title

  override fun backgroundColor(): Int? = ContextCompat.getColor(context, R.color.mac_do)

  override fun textColor(): Int? = ContextCompat.getColor(context, R.color.white_text)

  override fun updateBinding(data: Movie) {
    super.updateBinding(data)
    smartResponse?.impUrls?.let { hit(it) }
  }

}
