/*
 * Square image cell view model that shows an Image by its url.
 */
package com.galbelix.archibien.app.image.viewmodel

import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.common.viewmodel.CellSquareImageVM

class ImageCellVM : CellSquareImageVM<Image>() {
    override fun image(data: Image) = data.url
}
