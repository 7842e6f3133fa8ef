/*
 * Describes one analytics log event for serialization: a required type plus optional screen,
 * category, action, label and key/value pair lists.
 */
package com.gardenor.analytics.logging

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Message @JvmOverloads constructor(
    val type: String,
    val screen: String? = null,
    val category: String? = null,
    val action: String? = null,
    val label: String? = null,
    @SerialName("customDim") val dimens: List<Pair<String, String?>>? = emptyList(),
    @SerialName("customMetric") val metrics: List<Pair<String, String?>>? = emptyList(),
    val attributes: List<Pair<String, String?>>? = emptyList()
)
