/*
 * Empty view configuration with a mutable text line and an icon flag that defaults to true.
 */
package com.galbelix.archibien.common.empty.viewmodel

import com.galbelix.archibien.base.recycler.adapter.viewtype.empty.EmptyViewConfig

open class OneLineEmptyModel(
    var line: String,
    val hasIcon: Boolean = true,
) : EmptyViewConfig()
