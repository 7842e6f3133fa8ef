/*
 * Backs one row in a list of news folder entries. The title and background LiveData are recomputed
 * from the bound NewsPage each time it changes, and clicking the row produces an action that
 * carries the same data holder.
 */
package com.galbelix.archibien.app.news.viewmodel

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.map
import com.galbelix.archibien.R
import com.galbelix.archibien.app.news.actions.ClickNewsFolderItem
import com.galbelix.archibien.app.news.model.NewsPage
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

class NewsFolderVM(val position: Int, private val folderSize: Int?) : SingleAsyncUpdatableBindingVM<NewsPage>() {
    val title = data.map { title() }

    val background = data.map { background() }

    fun background(): Drawable? {
        return when {
            position == 0 -> ContextCompat.getDrawable(context, R.drawable.grey_bg_cell_news_folder_radius_top)
            // The first row gets rounded top corners and the last row gets rounded bottom corners,
            // but only when folderSize is known. For example, with folderSize 3, position 2 is the
            // bottom row. A one-row folder still gets the top shape, because the first branch
            // wins.
            folderSize != null && position + 1 == folderSize -> ContextCompat.getDrawable(context, R.drawable.grey_bg_cell_news_folder_radius_bottom)
            else -> ContextCompat.getDrawable(context, R.drawable.grey_bg_cell_news_folder)
        }
    }

    fun clickOnCell(): Action {
        return ClickNewsFolderItem(data)
    }

    fun title(): String? {
        return data.value?.title
    }
}
