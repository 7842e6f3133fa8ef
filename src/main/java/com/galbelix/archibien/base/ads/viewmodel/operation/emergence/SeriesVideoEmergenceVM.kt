/*
 * Builds the display fields of a series emergence card from an Operation. Text and image come from
 * the first entry of main, and the trailer is the first target that carries a video. Countdown and
 * caption always return null.
 */
package com.galbelix.archibien.base.ads.viewmodel.operation.emergence

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.video.actions.ClickVideo
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.base.ads.model.graph.Operation
import com.galbelix.archibien.base.util.text.Args
import com.galbelix.archibien.base.util.text.getMagicString

class SeriesVideoEmergenceVM: EmergenceVM<Operation>() {

    var theaterId: String? = null

    /**
     * Names from every credit are joined with ", "; a credit with no person adds an empty slot,
     * and a missing chain passes an empty string into the styled template.
     */
    override fun creator(data: Operation): CharSequence? {
        return context.getMagicString(
            R.string.tag_styled_from_X,
            Args(data.main?.getOrNull(0)?.entity?.credits?.dataList?.joinToString(", ") { credit ->
                credit.person?.fullName() ?: ""
            } ?: "")
        )
    }

    override fun image(data: Operation): String? {
        return data.main?.getOrNull(0)?.entity?.poster?.url
    }

    override fun countdown(data: Operation): String? {
        return null
    }

    override fun title(data: Operation): String? {
        return data.main?.getOrNull(0)?.entity?.title
    }

    override fun genders(data: Operation): String? {
        return data.main?.getOrNull(0)?.entity?.genres?.joinToString(", ") { it.translation }
    }

    override fun caption(data: Operation): Nothing? {
        return null
    }

    override fun trailer(data: Operation): Video? {
        return data.target?.firstOrNull { it.video != null }?.video
    }

    /**
     * The video is read from the current data once, when this is called, so later changes to data
     * do not reach the returned action.
     */
    override fun updateCellClickAction(): ClickVideo = ClickVideo(MutableLiveData<Video?>().apply {
        value = data.value?.target?.firstOrNull { it.video != null }?.video
    } as LiveData<Video>)

    private fun getDayDiff(): Long? {
        return null
    }
}
