package com.galbelix.archibien.common.actions

import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.base.action.Action

/**
 * Action used by a header image in a carousel
 */
data class ClickCarouselHeaderImage(val image: MutableLiveData<Image>): Action()
