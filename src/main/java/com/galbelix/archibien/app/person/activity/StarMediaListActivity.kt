package com.galbelix.archibien.app.person.activity

import android.content.Context
import android.content.Intent
import com.galbelix.archibien.R
import com.galbelix.archibien.app.person.composable.StarMediaSectionSegmentedItems
import com.galbelix.archibien.base.activities.BaseVerticalListActivity
import com.galbelix.archibien.base.activities.BaseVerticalListSegmentedItem
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.state.BaseSegmentedVerticalListActivityState
import com.galbelix.archibien.base.state.BaseVerticalListActivityState
import com.galbelix.archibien.base.util.BundleManager
import androidx.compose.runtime.Composable
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.app.video.state.VideoItemState
import com.galbelix.archibien.common.composable.MediaCard
import com.galbelix.archibien.app.news.state.NewsItemState

/**
 * [StarMediaListActivity] is a wrapper around
 * [BaseVerticalListActivity]
 * to display a combination of videos & news vertical list.
 * It accepts video & news as an argument for which
 * media should be selected as defaults.
 *
 * [setupActivityState] sets up [BaseVerticalListActivityState] based on
 * [StarMediaSectionSegmentedItems] to display
 * [StarMediaVideoSegmentedConfig] and
 * [StarMediaNewsSegmentedConfig] vertical lists.
 **/
class StarMediaListActivity : BaseVerticalListActivity() {

    /**
     * The start helpers below always attach a non-null tab list, so a null list in the activity
     * only happens when the extra is missing from the intent.
     */
    companion object {

        /**
         * triggers [getStartIntent] and starts it
         * for [StarMediaListActivity]
         * @param context - a reference to the requesting context/activity
         * @param starId - star's id
         * @param starName - star's name
         * @param defaultSegmented - a default tab to select when opening the list
         * @param segmentedList - a list of tabs to provide,
         * if nothing provided it will show all tabs - [StarMediaSectionSegmentedItems.entries]
         */
        @JvmStatic
        fun startActivity(
            context: Context,
            starId: String,
            starName: String,
            defaultSegmented: StarMediaSectionSegmentedItems,
            segmentedList: List<StarMediaSectionSegmentedItems>? = StarMediaSectionSegmentedItems.entries
        ) {
            // By default all tabs are offered. Passing null explicitly has the same effect,
            // because getStartIntent replaces null with every entry.
            context.startActivity(
                getStartIntent(context, starId, starName, defaultSegmented, segmentedList)
            )
        }

        /**
         * creates [Intent]
         * for [StarMediaListActivity]
         * attaching following data:
         *
         * sets up title - from [name]
         * sets up graphId - from [id]
         * sets up defaultSegmented - from [defaultSegmented]
         * sets up segmentedList - from [segmentedList]
         * @param context - a reference to the requesting context/activity
         * @param id - star's id
         * @param name - star's name
         * @param defaultSegmented - a default tab to select when opening the list
         * @param segmentedList - a list of tabs to provide,
         * if nothing provided it will show all the tabs - [StarMediaSectionSegmentedItems.values]
         */
        fun getStartIntent(
            context: Context,
            id: String,
            name: String,
            defaultSegmented: StarMediaSectionSegmentedItems,
            segmentedList: List<StarMediaSectionSegmentedItems>?,
        ): Intent = Intent(context, StarMediaListActivity::class.java).also {
            // The title is the header string formatted with the star's name. A null segmentedList
            // becomes every StarMediaSectionSegmentedItems value.
            BundleManager()
                .attachTitle(context.getString(R.string.star_media_header_title, name))
                .attachGraphId(id)
                .attachStarMediaSectionSegmented(defaultSegmented)
                .attachStarMediaSectionSegmentedList(segmentedList ?: StarMediaSectionSegmentedItems.values().toList())
                .into(it)
        }

    }

    /**
     * extracts bundled data and finishes when the star id is missing
     * creates [BaseSegmentedVerticalListActivityState] from bundled data
     * Sets the default [StarMediaSectionSegmentedItems] for the list
     */
    override fun setupActivityState(): BaseVerticalListActivityState {
        // This is null when no default was bundled. The VIDEOS tab then takes the selection below.
        val defaultSegmented = BundleManager().from(this).extractStarMediaSectionSegmented()
        val segmentedList = BundleManager().from(this).extractStarMediaSectionSegmentedList()
        // finish() does not return early, so the state below is still built and returned with this
        // id.
        val starId: String = BundleManager().from(this).extractGraphId().orEmpty().also { id ->
            if (id.isEmpty()) {
                finish()
            }
        }
        // listOfNotNull drops each tab missing from the bundled list, so a null or empty list
        // yields no tabs. Tabs always appear as VIDEOS then NEWS, whatever order the list had.
        return BaseSegmentedVerticalListActivityState(
            defaultPageAdUnit = R.string.dfp_ad_unit_person_videos,
            segmentedItems = listOfNotNull(
                if (segmentedList?.contains(StarMediaSectionSegmentedItems.VIDEOS) == true) {
                    // Selected on an explicit VIDEOS default or when no default was bundled. If
                    // VIDEOS is excluded and no default is bundled, no tab is marked selected.
                    BaseVerticalListSegmentedItem(
                        StarMediaVideoSegmentedConfig(starId),
                        defaultSegmented == null || defaultSegmented == StarMediaSectionSegmentedItems.VIDEOS
                    )
                } else null,
                if (segmentedList?.contains(StarMediaSectionSegmentedItems.NEWS) == true) {
                    // Selected only when NEWS was bundled explicitly as the default.
                    BaseVerticalListSegmentedItem(
                        StarMediaNewsSegmentedConfig(starId),
                        defaultSegmented == StarMediaSectionSegmentedItems.NEWS
                    )
                } else null
            ),
            metaInfoSingle = MetaInfoRequester.metaInfo(starId)
        )
    }

}


/**
 * Video cards here carry the person-page ad unit; the audience flag keeps its default.
 */
@Suppress("LambdaName")
internal val starMediaListVideoCard: @Composable (Video, Int, Int) -> Unit = { data, _, _ ->
    MediaCard(
        state = VideoItemState(
            video = data,
            adUnit = R.string.dfp_ad_unit_person_page
        )
    )
}

/**
 * News cards pass no ad unit, unlike video cards, leaving the state defaults.
 */
@Suppress("LambdaName")
internal val starMediaListNewsCard: @Composable (News, Int, Int) -> Unit = { data, _, _ ->
    MediaCard(
        state = NewsItemState(data)
    )
}
