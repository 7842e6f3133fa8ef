package com.galbelix.archibien.app.myallocine.homepage.viewcompositor

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.collection.composable.CardItemCollection
import com.galbelix.archibien.app.myallocine.collection.state.CollectionItemState
import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.app.myallocine.compose.MACListEmptyView
import com.galbelix.archibien.app.myallocine.compose.MACCardItemLoading
import com.galbelix.archibien.app.myallocine.compose.MACUsersEmptyViewLoading
import com.galbelix.archibien.common.composable.DSCardSize
import com.galbelix.archibien.common.composable.cardParams

/**
 * Each lambda captures nothing, so one shared instance serves every place it is used.
 */
object ComposableSingletonsMACHomePageViewCompositorKt {
    internal var `lambda-1`: @Composable () -> Unit = {
        MACCardItemLoading()
    }

    /**
     * remember has no key, so the state keeps the Collection it was first built with while this
     * item stays in composition.
     */
    internal var `lambda-2`: @Composable LazyItemScope.(Collection, Int, Int) -> Unit = { data, _, _ ->
        val state = remember { CollectionItemState(data) }
        // Collections without a name are not shown
        if (!data.name.isNullOrEmpty()) {
            CardItemCollection(
                state,
                Modifier
                    .width(DSCardSize.COLLECTION.cardParams().width)
            )
        }
    }

    internal var `lambda-3`: @Composable () -> Unit = {
        MACListEmptyView(
            R.string.mac_hp_reviews_emptyView_title,
            R.string.mac_hp_reviews_emptyView_subtitle,
            null,
            {}
        )
    }

    internal var `lambda-4`: @Composable () -> Unit = {
        MACUsersEmptyViewLoading()
    }
}
