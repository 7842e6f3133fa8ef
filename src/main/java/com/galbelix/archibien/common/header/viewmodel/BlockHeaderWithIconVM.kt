/*
 * Common header whose icon is shown only when the saved search history is non-empty at
 * construction.
 */
package com.galbelix.archibien.common.header.viewmodel

import com.galbelix.archibien.app.search.data.SearchSharedPreferences

class BlockHeaderWithIconVM : BlockHeaderCommonVM() {

    override val isIconVisible: Boolean = SearchSharedPreferences.getHistory().isNotEmpty()
}
