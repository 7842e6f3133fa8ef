package com.gardenor.analytics.gameanalytics

import com.gameanalytics.sdk.GAProgressionStatus
import com.gameanalytics.sdk.GameAnalytics
import com.gardenor.analytics.gameanalytics.event.GameAnalyticsBusinessEventTag
import com.gardenor.analytics.gameanalytics.event.GameAnalyticsDesignEventTag
import com.gardenor.analytics.gameanalytics.event.GameAnalyticsEventTag
import com.gardenor.analytics.gameanalytics.event.GameAnalyticsProgressionEventTag
import com.gardenor.analytics.gameanalytics.event.GameAnalyticsResourceEventTag

/**
 * These factories only construct tags; setCustomDimension is the one member that calls
 * GameAnalytics directly. The first business overload passes false and no receipt or signature.
 * The second passes true together with both. An empty cartType is the default when the purchase
 * has no market place scope.
 */
object GameAnalyticsFeature {
    /**
     * Allows you to track monetization. If the transaction is a receipt purchase, then please use
     * [business] instead with receipt to enable validation.
     * @param currency ISO 4217 Currency code.
     * @param amount Amount of specific item bought in the smallest denomination (cents, ...).
     * @param itemType Item type bought e.g. 'Weapon Specific Type'.
     * @param itemId Item bought e.g. 'AK47'.
     * @param cartType Optional - scope property to the market place if not empty.
     */
    @JvmOverloads
    fun business(
        currency: String, amount: Int,
        itemType: String, itemId: String,
        cartType: String = ""
    ): GameAnalyticsEventTag =
        GameAnalyticsBusinessEventTag(
            currency, amount, itemType, itemId, cartType, false
        )

    /**
     * Allows you to track monetization.
     * @param currency ISO 4217 Currency code.
     * @param amount Amount of specific item bought in the smallest denomination (cents, ...).
     * @param itemType Item type bought e.g. 'Weapon Specific Type'.
     * @param itemId Item bought e.g. 'AK47'.
     * @param cartType Optional - scope property to the market place if not empty.
     * @param receipt Purchase receipt.
     * @param signature If completing a receipt verification on iOS, then please include the receipt
     * signature data here. If Google Play, please include the signature property of the IAP data
     * object.
     */
    @JvmOverloads
    fun business(
        currency: String,
        amount: Int,
        itemType: String,
        itemId: String,
        cartType: String = "",
        receipt: String?,
        signature: String?
    ): GameAnalyticsEventTag = GameAnalyticsBusinessEventTag(
        currency, amount, itemType, itemId, cartType, true, receipt, signature
    )

    /**
     * The event path length can be maximum 5, and each segment can be maximum 64 characters and
     * minimum 1 character.
     * @param components If this identifier already exists in gameanalytics.com, you will be able to
     * analyze funnels etc. from within this identifier in the GA website. Can be freely chosen
     * e.g. "LeaderboardUpgraded". Event path component separator is ':'.
     * @param value Custom value that can be added/subtracted e.g. "10".
     */
    @JvmOverloads
    fun design(
        components: Array<String>,
        value: Double? = null
    ): GameAnalyticsEventTag = GameAnalyticsDesignEventTag(components, value)

    /**
     * Used to track player progression.
     *
     * @param status Progression status.
     * @param progression01 Hierarchy level 1.
     * @param progression02 Hierarchy level 2 (optional).
     * @param progression03 Hierarchy level 3 (optional).
     * @param score Score (optional).
     */
    @JvmOverloads
    fun progression(
        status: GAProgressionStatus,
        progression01: String,
        progression02: String? = null,
        progression03: String? = null,
        score: Double? = null
    ): GameAnalyticsEventTag = GameAnalyticsProgressionEventTag(
        status, progression01, progression02, progression03, score
    )

    /**
     * Allows you to track your custom currencies.
     * @param itemType The item category e.g. 'Weapon'.
     * @param currency A resource currency type, will be validated against the list defined on
     * gameanalytics.com.
     * @param id The item ID e.g. 'AK47'.
     * @param amount Absolute amount.
     */
    fun resource(
        itemType: String,
        currency: String,
        id: String,
        amount: Int
    ): GameAnalyticsEventTag =
        GameAnalyticsResourceEventTag(itemType, currency, id, amount)

    /**
     * Allows you to send group identifiers associated with the player. These can be either factual
     * (team, clan, party) or arbitrary (test groups). You can segment your data in the reporting
     * back-end to your different arbitrary groups here.
     *
     * Normally, only the dimension01 is used, but in the more advanced games, there may be a use
     * for dimension02 and 03.
     * @param index Any int between 1 and 3.
     * @param value The custom value e.g. "True".
     */
    fun setCustomDimension(
        index: Int,
        value: String?
    ) {
        // Indexes are 1-based so they match dimension01 to dimension03. Any other value, for
        // example 0 or 4, throws IllegalArgumentException at the call instead of being dropped
        // silently. A null value is passed straight through to the SDK setter.
        when (index) {
            1 -> GameAnalytics.setCustomDimension01(value)
            2 -> GameAnalytics.setCustomDimension02(value)
            3 -> GameAnalytics.setCustomDimension03(value)
            else -> throw IllegalArgumentException(
                "Custom dimension index is $index but should be between 1 and 3"
            )
        }
    }
}
