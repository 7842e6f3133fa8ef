/*
 * Sends one analytics event per onboarding step index. Tagged indices are remembered in the shared
 * set, so a repeated index sends nothing.
 */
package com.galbelix.archibien.app.home.view

import androidx.core.os.bundleOf
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.tagging.TaggingModule

internal class TutorialStepTagger(private val tutorialTaggedSteps: MutableSet<Int>) : (Int) -> Unit by { index ->
    if (!tutorialTaggedSteps.contains(index)) {
        tutorialTaggedSteps.add(index)
        // Indices 0 to 3 map to step paths, and any other index passes a null name. The bundle
        // still carries the index plus one, so index 4 gives athome_onboarding_steps_5.
        TaggingModule().tag(
            GA4Tagger(
                when (index) {
                    0 -> "athome/onboarding/step1"
                    1 -> "athome/onboarding/step2"
                    2 -> "athome/onboarding/step3"
                    3 -> "athome/onboarding/step4"
                    else -> null
                },
                bundleOf("athome_onboarding_steps" to "athome_onboarding_steps_${index + 1}")
            )
        )
    }
}
