/*
 * An Action with the same single mutable LiveData BlockHeader field as ClickOnSubheader, kept as
 * its own type for separate matching.
 */
package com.galbelix.archibien.common.header.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.recycler.header.BlockHeader

data class ClickOnSubheader2(val blockHeader: MutableLiveData<BlockHeader>) : Action()
