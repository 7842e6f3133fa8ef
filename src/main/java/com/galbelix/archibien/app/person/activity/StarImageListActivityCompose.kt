/*
 * Shows a vertical, paged grid of images for one star, whose id arrives in the launch intent as a
 * graph id. The companion builds that intent by attaching the id and a header title through
 * BundleManager, and onCreate and setupActivityState read both back. setupActivityState ties the
 * paging view model, which is queried by the graph id, to the grid layout, the shimmer
 * placeholder, the cell renderer and the meta info request. onCreate must run super first and then
 * publish the state before it can set the title on it.
 */
package com.galbelix.archibien.app.person.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.compose.ui.unit.dp

import com.galbelix.archibien.R
import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.app.imagelist.request.ImageListQueryWrapper
import com.galbelix.archibien.app.imagelist.viewmodel.ImageVerticalPagingListVM
import com.galbelix.archibien.base.activities.BaseVerticalListActivity
import com.galbelix.archibien.base.deeplink.isTablet
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.state.BaseVerticalListActivityState
import com.galbelix.archibien.base.state.BaseVerticalListDataConfig
import com.galbelix.archibien.base.state.BaseVerticalSingleListActivityState
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.composable.ShimmerEffectLoading
import com.galbelix.archibien.common.composable.WrappedGridCell
import androidx.compose.runtime.Composable
import com.galbelix.archibien.app.image.composable.ImageGridCell
import com.galbelix.archibien.app.image.state.ImageState

class StarImageListActivityCompose : BaseVerticalListActivity() {

    override fun setupActivityState(): BaseVerticalListActivityState {
        // A missing graph id becomes an empty string, so the empty check below covers both the
        // absent and the blank case.
        val graphId = BundleManager().from(this).extractGraphId() ?: ""
        if (graphId.isEmpty()) {
            //we want to finish this activity if no graph id is found
            finish()
        }
        // finish() does not return early, so this state is still built and returned, with an empty
        // parentId when no id was found.
        return BaseVerticalSingleListActivityState(
            defaultPageAdUnit = R.string.dfp_ad_unit_person_shot,
            pagingListVM = ImageVerticalPagingListVM(
                queryWrapper = ImageListQueryWrapper(
                    parentId = graphId,
                ),
            ),
            dataConfig = BaseVerticalListDataConfig(
                columns = { cont ->
                    if (cont.isTablet) {
                        // On tablets each cell has a fixed 104dp width, so the column count
                        // follows the screen width. On phones the grid keeps exactly 3 columns.
                        WrappedGridCell(104.dp)
                    } else {
                        WrappedGridCell(3)
                    }
                },
                shimmerEffectLoading = ShimmerEffectLoading(
                    dataClass = Image::class,
                ),
                content = starImageListCell,
            ),
            screenPageGA4Tag = "photos",
            metaInfoSingle = MetaInfoRequester.metaInfo(graphId),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast relies on setupActivityState returning a BaseVerticalListActivityState subtype.
        // The title comes from the same bundle that getStartIntent filled.
        activityStateHolder.activityState.value = setupActivityState()
        (activityStateHolder.activityState.value!! as BaseVerticalListActivityState).title.value = BundleManager().from(this).extractTitle()
    }

    companion object {

        fun getStartIntent(
            context: Context,
            starId: String,
        ): Intent {
            // The graph id attached here is the value that setupActivityState later extracts as
            // the parentId of the query.
            val intent = Intent(context, StarImageListActivityCompose::class.java)
            BundleManager()
                .attachGraphId(starId)
                .attachTitle(context.getString(R.string.star_slideshow_header_title))
                .into(intent)
            return intent
        }

        @JvmStatic
        fun startActivity(
            context: Context,
            starId: String,
        ) {
            context.startActivity(getStartIntent(context, starId))
        }
    }
}


/**
 * Before rendering, each cell writes its list index into the image's position field. The third
 * lambda parameter is ignored.
 */
@Suppress("LambdaName")
internal val starImageListCell: @Composable (Image, Int, Int) -> Unit = { data, index, _ ->
    data.position = index
    ImageGridCell(
        state = ImageState(data)
    )
}
