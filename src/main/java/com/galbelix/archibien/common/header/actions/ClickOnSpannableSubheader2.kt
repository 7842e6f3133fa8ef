/*
 * An Action with the same single mutable LiveData SpannableBlockHeader field as
 * ClickOnSpannableSubheader, kept as its own type so receivers can match it separately.
 */
package com.galbelix.archibien.common.header.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.recycler.header.SpannableBlockHeader

data class ClickOnSpannableSubheader2(val blockHeader: MutableLiveData<SpannableBlockHeader>) : Action()
