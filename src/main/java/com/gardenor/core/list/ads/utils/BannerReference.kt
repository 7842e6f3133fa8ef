package com.gardenor.core.list.ads.utils

import androidx.compose.runtime.Immutable
import java.util.UUID

/**
 * Holds a banner identifier
 *
 * @property id [UUID] of banner reference. It is used to identify banner uniquely
 */
@Immutable
data class BannerReference(
    val id: UUID
)
