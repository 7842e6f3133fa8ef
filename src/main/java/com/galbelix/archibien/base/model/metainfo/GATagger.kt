/*
 * Wraps either one screen tag or one event tag, chosen by constructor overload, and forwards tag
 * to it. fill first merges the meta info's custom dimensions into the wrapped tag, then completes
 * a screen name with the entity name. Each tag sends to TagManager's GA tracker only when its
 * strings report isComplete, so a tag that is still incomplete is silently skipped.
 */
package com.galbelix.archibien.base.model.metainfo

import android.util.SparseArray

import com.galbelix.archibien.base.tagging.Tagger
import com.gardenor.analytics.TagManager
import com.gardenor.analytics.ga.Category
import com.gardenor.util.collection.addAll

class GATagger(private val tagging: GATag) :
    Tagger<GATaggingMetaInfo> {

    constructor(
        screenName: String? = null,
        customDims: SparseArray<String> = SparseArray()
    ) : this(GAScreenTag(CompositeString(screenName), customDims))

    /**
     * This overload takes a Category and uses its categoryName; the next one takes the category as
     * a plain string.
     */
    constructor(eventCategory: Category? = null,
                eventAction: String? = null,
                label: String? = null,
                customDims: SparseArray<String> = SparseArray()) :
        this(GAEventTag(eventCategory?.categoryName, CompositeString(eventAction), CompositeString(label), customDims))

    constructor(eventCategory: String? = null,
                eventAction: String? = null,
                label: String? = null,
                customDims: SparseArray<String> = SparseArray()) :
        this(GAEventTag(eventCategory, CompositeString(eventAction), CompositeString(label), customDims))

    abstract class GATag(val customDims: SparseArray<String>) {
        abstract fun tag()
    }

    class GAScreenTag(val screenName: CompositeString?,
                      customDims: SparseArray<String>) :
        GATag(customDims) {

        fun fill(metaInfo: GATaggingMetaInfo) {
            // The entity name is used as the format argument only while the screen name is not yet
            // complete.
            screenName?.takeIf { !it.isComplete() }?.formatArg = metaInfo.entityName

        }

        override fun tag() {
            val screen = screenName?.takeIf { it.isComplete() }?.toString()
            screen?.let {
                TagManager.ga().screen(screen)
                    .customDimens(customDims)
                    .tag()
            }
        }
    }

    class GAEventTag(val category: String?,
                     val action: CompositeString?,
                     val label: CompositeString?,
                     customDims: SparseArray<String>) :
        GATag(customDims) {

        override fun tag() {
            // Category and a complete action are required; the label may be absent, but if present
            // it must also be complete.
            if (action != null && action.isComplete() && category != null &&
                (label == null || label.isComplete())) {
                val builder = TagManager.ga().event(category, action.toString())
                    .customDimens(customDims)
                label?.let { builder.label(it.toString()) }
                builder.tag()
            }
        }
    }

    override fun tag() {
        tagging.tag()
    }

    override fun fill(metaInfo: GATaggingMetaInfo) {
        tagging.customDims.addAll(metaInfo.customDims)
        // Event tags get only the merged dimensions, since screen is null for them.
        screen?.fill(metaInfo)
    }

    val event: GAEventTag?
        get() = tagging as? GAEventTag

    val screen: GAScreenTag?
        get() = tagging as? GAScreenTag
}
