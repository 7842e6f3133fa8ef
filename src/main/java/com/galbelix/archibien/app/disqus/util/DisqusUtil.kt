/*
 * Helpers for Disqus comments: one attaches a write-comment footer to a screen, and the others
 * turn an entity graph id into its Disqus thread key. The footer is built only on a
 * CoordinatorActivity. There an inflated comment input is wrapped in a
 * DisqusWriteCommentViewCompositor, registered with the calling compositor's manager, started and
 * added as the activity footer. The thread key comes from the entity's legacy model type and
 * internal id, formatted with a pattern chosen per type.
 */
package com.galbelix.archibien.app.disqus.util

import android.view.LayoutInflater

import com.galbelix.androidsdk.utils.MetaModel.MODEL_TYPE
import com.galbelix.archibien.app.disqus.view.DisqusWriteCommentViewCompositor
import com.galbelix.archibien.base.activities.CoordinatorActivity
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.config.DisqusWriteCommentConfig
import com.galbelix.archibien.databinding.ViewEditTextCommentBinding

object DisqusUtil {

    fun addWriteCommentFooter(
        baseViewCompositor: BaseViewCompositor<*, *>,
        params: DisqusWriteCommentConfig,
        gaEventLabel: String? = null
    ) {
        // On any activity that is not a CoordinatorActivity, nothing is inflated and no footer is
        // added.
        baseViewCompositor.activity.let { activity ->
            if (activity is CoordinatorActivity<*>) {
                // With attachToRoot false, the coordinator layout only supplies layout params; the
                // view is attached later through addFooter.
                ViewEditTextCommentBinding.inflate(
                    LayoutInflater.from(activity),
                    activity.activityBinding.coordinatorLayout,
                    false
                ).let { binding ->
                    DisqusWriteCommentViewCompositor(
                        binding
                    ).apply {
                        this.gaEventLabel = gaEventLabel
                        // The compositor is registered with the write config before start runs
                        // with its startableParams, and only then is its view added as the footer.
                        baseViewCompositor.viewCompoManager.addStartableView(this, params)
                        start(this.startableParams)
                        activity.addFooter(binding.root)
                    }
                }
            }
        }
    }

    /**
     * Example: a graph id whose legacy id is a movie with internal id 42 gets the pattern
     * "CMOVIE-%s", which gives the key "CMOVIE-42".
     */
    fun getThreadIdWithGalbeLixId(graphId: String): String {
        val entityIdentifier = EntityIdentifier(graphId)
        val type = getThreadKeyword(
            entityIdentifier.legacyId.modelType,
            entityIdentifier.legacyId.internalId
        )
        return String.format(type, entityIdentifier.legacyId.internalId)
    }

    // Format of the Disqus thread key for the given model type; ids already carrying the prefix are kept as is
    fun getThreadKeyword(modelType: MODEL_TYPE, full: String): String =
        when (modelType) {
            MODEL_TYPE.movie -> "CMOVIE-%s"
            MODEL_TYPE.tvserie -> "CSERIES-%s"
            MODEL_TYPE.season -> "CSERIESSEASON-%s"
            MODEL_TYPE.episode -> "CSERIESEPISODE-%s"
            // A news id that already contains CNEWS gets the bare "%s" pattern, so it is returned
            // unchanged instead of being prefixed twice; person ids follow the same rule with
            // PERSON.
            MODEL_TYPE.news -> if (full.contains("CNEWS")) "%s" else "CNEWS-%s"
            MODEL_TYPE.person -> if (full.contains("PERSON")) "%s" else "PERSON-%s"
            MODEL_TYPE.disqusResponse -> "CRESPONSE-%s"
            else -> ""
        }
}
