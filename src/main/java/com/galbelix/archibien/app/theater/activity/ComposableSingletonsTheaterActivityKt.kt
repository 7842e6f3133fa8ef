package com.galbelix.archibien.app.theater.activity

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.R
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.common.composable.DSEmptyView
import com.galbelix.archibien.common.composable.DSEmptyViewPicture

object ComposableSingletonsTheaterActivityKt {
    /**
     * Share icon drawn at a fixed 24 by 24 dp size.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        DSIconImg(DSIcon.ShareAndroid, 24.dp, 24.dp)
    }

    /**
     * Empty-state view built from a fixed picture, a title string and a detail string.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        DSEmptyView(
            DSEmptyViewPicture.ForestGump,
            stringResource(R.string.theater_empty_title),
            stringResource(R.string.theater_empty_detail_title)
        )
    }
}
