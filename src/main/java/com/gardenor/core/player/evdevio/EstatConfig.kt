/*
 * Pairs an app's serial with a consent type that can change.
 */
package com.gardenor.core.player.evdevio

import fr.evdevio.mesure.library.android.EstatStreamingTagger

data class EstatConfig(
    val estatAppSerial: EstatAppSerial,
    var consent: EstatStreamingTagger.ConsentType
)
