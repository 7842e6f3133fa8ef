/*
 * Keeps an Image as state data and wraps the handling of ClickImage actions. When the click's
 * context is a StarActivity, it first sends a GA4 "slideshow" tag built from meta info for the
 * current id, then runs the base state's handler for the same action. Other actions go straight to
 * the base handler.
 */
package com.galbelix.archibien.app.image.state

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.image.actions.ClickImage
import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.app.person.activity.StarActivity
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.state.BaseDataState
import com.galbelix.archibien.base.tagging.TaggingModule

class ImageState(image: Image) : BaseDataState<Image>(image) {

    /**
     * Read once when the state is built.
     */
    val image: String? = data.url
    /**
     * Its value is null until something sets it, and that null is what metaInfo receives.
     */
    val id = MutableLiveData<String>()

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickImage ->
                {
                    {
                        // The inner braces form the returned lambda, so tagging runs only when the
                        // caller invokes the handler.
                        if (action.context is StarActivity) {
                            TaggingModule(MetaInfoRequester.metaInfo(id.value)).tag(GA4Tagger("slideshow"))
                        }
                        // If the base state has no handler for this action, only the tag is sent.
                        super.getHandler(action)?.invoke()
                    }
                }
            else -> super.getHandler(action)
        }
    }

}
