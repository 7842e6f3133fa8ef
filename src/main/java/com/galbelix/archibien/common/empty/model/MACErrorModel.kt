/*
 * Holds the same two text fields as MACEmptyModel but as a separate type, which MACErrorVM binds.
 */
package com.galbelix.archibien.common.empty.model

import com.galbelix.archibien.base.recycler.adapter.viewtype.error.ErrorViewConfig

data class MACErrorModel(
    val firstLine: String,
    val buttonText: String,
) : ErrorViewConfig()
