/*
 * Base for text-block delegates: a subclass names one TextBlockType, and an item is handled only
 * when that type's type value equals the block's type.
 */
package com.galbelix.archibien.app.news.adapter

import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.model.text.TextBlock
import com.galbelix.archibien.common.model.text.TextBlockType

abstract class BaseNewsBlockAdapter : RecyclerAdapterDelegate<TextBlock>() {

    abstract val blockType: TextBlockType

    override fun isHandlingSafely(item: TextBlock, position: Int): Boolean {
        return blockType.type == item.type
    }
}
