/*
 * View model that updates an Image asynchronously and exposes its url as LiveData, mapped again on
 * each emission of data.
 */
package com.galbelix.archibien.app.image.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.base.viewmodel.BaseAsyncUpdatableVM

class ImageVM : BaseAsyncUpdatableVM<Image>() {
    val image: LiveData<String?> = Transformations.map(data) { it.url }
}
