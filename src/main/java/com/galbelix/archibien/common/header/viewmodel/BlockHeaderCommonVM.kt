/*
 * Supplies header text and click actions for plain BlockHeader data. Title, subtitle and subdata
 * are read straight from the item, count is formatted as a number, and each click action wraps the
 * view model's data.
 */
package com.galbelix.archibien.common.header.viewmodel

import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.recycler.header.BlockHeader
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.common.header.actions.ClickOnHeader
import com.galbelix.archibien.common.header.actions.ClickOnIconInHeader
import com.galbelix.archibien.common.header.actions.ClickOnSubheader
import com.galbelix.archibien.common.header.actions.ClickOnSubheader2

open class BlockHeaderCommonVM : BlockHeaderVM<BlockHeader>(){

    override fun title(data : BlockHeader): String {
        return data.title
    }

    override fun subtitle(data : BlockHeader): String? {
        return data.subtitle
    }

    override fun subdata(data : BlockHeader): String? {
        return data.subdata
    }

    /**
     * A null count gives null, so no count text is produced; any other value is converted with
     * toInt before ReadableFormat.numberFormat formats it.
     */
    override fun count(data : BlockHeader): CharSequence? {
        return data
                .count
                ?.toInt()
                ?.let { ReadableFormat.numberFormat.format(it) }
    }

    override fun blockHeaderClickAction(): Action {
        // The action receives the view model's data holder itself, the same one the base class
        // maps into LiveData, not a copy of the current item.
        return ClickOnHeader(data)
    }

    override fun blockSubheaderClickAction(): Action {
        return ClickOnSubheader(data)
    }

    override fun blockSubheader2ClickAction(): Action {
        return ClickOnSubheader2(data)
    }

    override fun iconClickAction(): Action {
        return ClickOnIconInHeader(data)
    }

}
