/*
 * Sends a GA4 screen view or event through FirebaseAnalyticsUtil and logs it. The public
 * constructor picks a GA4ScreenTag or a GA4EventTag according to the type. fill then merges the
 * meta info parameters into that tag's bundle and, for screen tags, builds the screen path. fill
 * must therefore run before tag for these values to be sent.
 */
package com.galbelix.archibien.base.model.metainfo

import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import com.galbelix.archibien.base.extensions.join
import com.galbelix.archibien.base.tagging.Tagger
import com.gardenor.analytics.FirebaseAnalyticsUtil

class GA4Tagger private constructor(private val tagging: GA4Tag) : Tagger<GA4TaggingMetaInfo> {
    /**
     * Null for event tags, so fill skips the screen step for them.
     */
    val screen: GA4ScreenTag? get() = tagging as? GA4ScreenTag

    constructor(
        screenOrLabelName: String? = null,
        parameters: Bundle = bundleOf(),
        shouldFill: Boolean = true,
        type: GA4TaggerType = GA4TaggerType.SCREEN
    ) : this(
        when (type) {
            GA4TaggerType.SCREEN -> GA4ScreenTag(screenOrLabelName, parameters, shouldFill)
            GA4TaggerType.EVENT -> GA4EventTag(screenOrLabelName, parameters)
        }
    )

    override fun tag() {
        tagging.tag()
    }

    /**
     * putAll replaces any key already in the tag's bundle with the meta info value; only screen
     * tags get the path step.
     */
    override fun fill(metaInfo: GA4TaggingMetaInfo) {
        tagging.parameters.putAll(metaInfo.parameters)
        screen?.fill(metaInfo)
    }

    abstract class GA4Tag(val parameters: Bundle = bundleOf()) {
        abstract fun tag()
    }

    class GA4ScreenTag(
        val screenName: String?,
        parameters: Bundle = bundleOf(),
        private val shouldFill: Boolean = true
    ) : GA4Tag(parameters) {
        var screen: String? = null

        fun fill(metaInfo: GA4TaggingMetaInfo) {
            // Skipped when the entity name equals the screen name or when shouldFill is false;
            // screen then stays null and tag falls back to screenName.
            if (screenName != metaInfo.entityName && shouldFill) {
                screen = "".join("/", metaInfo.entityName, screenName)
            }
        }

        override fun tag() {
            // A null name sends and logs nothing.
            if (screenName != null) {
                FirebaseAnalyticsUtil
                    .faTag()
                    .screenBuilder(screen ?: screenName)
                    .param(parameters)
                    .tag()
                Log.d("GA4Tagging", "Screen: ${screen ?: screenName} | params: $parameters")
            }
        }
    }

    class GA4EventTag(val labelName: String?, parameters: Bundle = bundleOf()) : GA4Tag(parameters) {
        override fun tag() {
            if (labelName != null) {
                FirebaseAnalyticsUtil
                    .faTag()
                    .event(labelName)
                    .param(parameters)
                    .tag()
                Log.d("GA4Tagging", "Event: $labelName | params: $parameters")
            }
        }
    }

    enum class GA4TaggerType {
        SCREEN, EVENT
    }
}
