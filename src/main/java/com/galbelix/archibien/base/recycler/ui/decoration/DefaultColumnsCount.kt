/*
 * Picks a default grid column count from what a list shows. The four overloads can be fed an
 * adapter, a paging list, a data object or a class, and the last three funnel into the `KClass`
 * check. `Image`, `Credit` and `Cast` get 3 columns, `News` and `Video` get 2 on tablets, and
 * anything else gets 1.
 */
package com.galbelix.archibien.base.recycler.ui.decoration

import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.app.imagelist.adapter.ImageAdapter
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.person.model.Cast
import com.galbelix.archibien.app.person.model.Credit
import com.galbelix.archibien.app.personlist.adapter.CastingAdapter
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.base.deeplink.isTablet
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.list.requester.ListItemContainer
import com.galbelix.archibien.base.recycler.adapter.MultiBindingAdapter
import androidx.paging.compose.LazyPagingItems
import kotlin.reflect.KClass

object DefaultColumnsCount {

    /**
     * Looks only at which child adapters the multi adapter contains, not at the data.
     */
    fun getDefaultColumnsCount(multiAdapter: MultiBindingAdapter): Int {
        return when {
            multiAdapter.contains(ImageAdapter::class.java) -> 3
            multiAdapter.contains(CastingAdapter::class.java) -> 3
            else -> 1
        }

    }

    /**
     * Only the first `ListItemContainer` in the current snapshot decides the count. The result is
     * null, rather than 1, when no such item exists or its `data` is null.
     */
    fun getDefaultColumnsCount(pagingList: LazyPagingItems<*>): Int? {
        return pagingList.itemSnapshotList
            .firstOrNull { it is ListItemContainer<*> }
            ?.let { it as? ListItemContainer<*>}
            ?.data
            ?.let { getDefaultColumnsCount(it)
        }
    }

    /**
     * Uses the runtime class of the data, so a null value falls back to 1.
     */
    fun getDefaultColumnsCount(data: Any?): Int {
        return data?.let { getDefaultColumnsCount(it::class) } ?: 1
    }

    /**
     * Classes are compared for exact equality, so a subclass of `Image` gets 1. The `News` and
     * `Video` case reads the tablet flag from the application context on every call.
     */
    fun getDefaultColumnsCount(kClass: KClass<*>?): Int {
        return when {
            kClass == Image::class -> 3
            kClass == Credit::class -> 3
            kClass == Cast::class -> 3
            (kClass == News::class || kClass == Video::class) && applicationContext.isTablet -> 2
            else -> 1
        }
    }
}
