/*
 * Header view model for SpannableBlockHeader data, mirroring the common header but returning the
 * item's styled SpannableString text unchanged. Unlike the common header it also fills subtitle2,
 * and its four click actions are the spannable variants, each wrapping the view model's data.
 */
package com.galbelix.archibien.common.header.viewmodel

import android.text.SpannableString
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.recycler.header.SpannableBlockHeader
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.common.header.actions.ClickOnIconInSpannableHeader
import com.galbelix.archibien.common.header.actions.ClickOnSpannableHeader
import com.galbelix.archibien.common.header.actions.ClickOnSpannableSubheader
import com.galbelix.archibien.common.header.actions.ClickOnSpannableSubheader2

class SpannableBlockHeaderCommonVM : BlockHeaderVM<SpannableBlockHeader>(){

    override fun title(data : SpannableBlockHeader): SpannableString? {
        return data.title
    }

    override fun subtitle(data : SpannableBlockHeader): SpannableString? {
        return data.subtitle
    }

    override fun subtitle2(data : SpannableBlockHeader): CharSequence? {
        return data.subtitle2
    }

    override fun subdata(data : SpannableBlockHeader): SpannableString? {
        return data.subdata
    }

    /**
     * Same rule as the common header: a null count gives no count text; otherwise the value goes
     * through toInt and then ReadableFormat.numberFormat.
     */
    override fun count(data : SpannableBlockHeader): CharSequence? {
        return data
                .count
                ?.toInt()
                ?.let { ReadableFormat.numberFormat.format(it) }
    }

    /**
     * The base class's isLabelMoreVisible depends on whether this action is handled.
     */
    override fun blockHeaderClickAction(): Action {
        return ClickOnSpannableHeader(data)
    }

    override fun blockSubheaderClickAction(): Action {
        return ClickOnSpannableSubheader(data)
    }

    override fun blockSubheader2ClickAction(): Action {
        return ClickOnSpannableSubheader2(data)
    }

    override fun iconClickAction(): Action {
        return ClickOnIconInSpannableHeader(data)
    }

}
