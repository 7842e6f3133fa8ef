/*
 * Supplies the list's content as a single that emits the compositor's fixed list of nine cover
 * drawables at once, with no config.
 */
package com.galbelix.archibien.app.myallocine.onboarding.views.list

import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.model.DrawableResWrapper
import io.reactivex.Single

class MACOnBoardingSpeedNoterListVM : ListVM<NoConfig, DrawableResWrapper>() {

    override fun makeRequest() = Single.just<List<DrawableResWrapper>>(MACOnBoardingSpeedNoterZoomedListCompositor.IMAGES)
}
