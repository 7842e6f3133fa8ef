/*
 * Error view configuration holding the one text line and the button label that MACEmptyVM binds.
 */
package com.galbelix.archibien.common.empty.model

import com.galbelix.archibien.base.recycler.adapter.viewtype.error.ErrorViewConfig

data class MACEmptyModel(
    val firstLine: String,
    val buttonText: String,
) : ErrorViewConfig()
