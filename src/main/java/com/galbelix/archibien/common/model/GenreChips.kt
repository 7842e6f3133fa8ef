package com.galbelix.archibien.common.model

import com.galbelix.archibien.base.extensions.translate
import com.galbelix.archibien.common.composable.ChipsState
import request.type.Genre

/**
 * @property item [Genre]
 */
class GenreChips(item: Genre) : ChipsState<Genre>(item) {
    //region title
    override fun title(): String = item.translate()
    //endregion
}
