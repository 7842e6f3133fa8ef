/*
 * Emits the compositor's shared IMAGES list through Single.just, so the list contents and the
 * compositor's selectable bounds are kept in one file.
 */
package com.galbelix.archibien.app.maconboarding.views.list

import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.model.DrawableResWrapper
import io.reactivex.Single

internal class MACOnBoardingSpeedNoterListVM : ListVM<NoConfig, DrawableResWrapper>() {
    override fun makeRequest(): Single<out List<DrawableResWrapper>> = Single.just(
        MACOnBoardingSpeedNoterZoomedListCompositor.IMAGES
    )
}
