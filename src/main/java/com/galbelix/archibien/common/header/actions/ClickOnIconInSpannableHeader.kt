/*
 * An Action that carries a mutable LiveData of SpannableBlockHeader, so the receiver can observe,
 * read or set the header it holds.
 */
package com.galbelix.archibien.common.header.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.recycler.header.SpannableBlockHeader

data class ClickOnIconInSpannableHeader(val blockHeader: MutableLiveData<SpannableBlockHeader>): Action()
