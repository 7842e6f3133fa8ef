/*
 * Adapts a loaded data value of any type into display LiveData for an ad block. Subclasses supply
 * the abstract extractors. Each mapped field re-runs its extractor whenever `data` emits, while
 * that field is observed.
 */
package com.galbelix.archibien.common.ads.macdo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.viewmodel.BaseAsyncUpdatableVM

abstract class McDoAdsVM<D : Any> : BaseAsyncUpdatableVM<D>() {
  /**
   * Unlike the mapped fields, `isVisible` and `ctaText` are not derived from `data`. They keep
   * their initial values until something else sets them.
   */
  val isVisible = MutableLiveData(false)

  val title: LiveData<String?> = data.map { mcDoTitle(it) }
  val image = data.map { mcDoImage(it) }
  val body = data.map { mcDoBody(it) }
  val textIcon = data.map { mcDoTextIcon(it) }
  val buttonIcon = data.map { mcDoButtonIcon(it) }
  val cta = data.map { mcDoCallToAction(it) }
  val ctaText = MutableLiveData("")

  abstract fun mcDoTitle(data: D): String?

  abstract fun mcDoImage(data: D): String?

  abstract fun mcDoBody(data: D): String?

  abstract fun mcDoTextIcon(data: D): Int?

  abstract fun mcDoButtonIcon(data: D): Int?

  abstract fun mcDoCallToAction(data: D): Action?
}
