/*
 * Holds the state of one tab in a ratings-and-reviews segmented control. Its fixed category goes
 * to the base state. A non-null rating adds a star end icon and a one-decimal rating suffix to the
 * title. The icon tint depends on whether the category is FRIENDS.
 */
package com.galbelix.archibien.app.production.composable

import androidx.annotation.StringRes
import com.galbelix.archibien.R
import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.common.composable.UpdateConfigSegmentedItemState

class ProductionRatingsReviewsSectionSegmentedItem(
    segmentedItem: ProductionRatingsReviewsSegmentedItems,
    val rating: Float? = null,
    selectedByDefault: Boolean = false
) : UpdateConfigSegmentedItemState<ProductionRatingsReviewsSegmentedItems, ProductionRatingsReviewsSegmentedItems>(
    segmentedItem,
    selectedByDefault,
    false,
    ProductionRatingsReviewsSegmentedItems::class.simpleName,
    null,
    null,
    endIcon = if (rating != null) DSIcon.Star else null,
    endIconTint = if (segmentedItem == ProductionRatingsReviewsSegmentedItems.FRIENDS) {
        /**
         * Only FRIENDS takes this tint; PRESS, EDITORIAL and USERS all fall to the brand tint.
         */
        DSColors.account100
    } else {
        DSColors.brand100
    }
) {

    override fun title(): String {
        // The when is exhaustive over the enum, so adding a constant requires a new branch here.
        return when (config) {
            ProductionRatingsReviewsSegmentedItems.PRESS -> ratingReviewSegmentedTitle(R.string.reviews_press_title)
            ProductionRatingsReviewsSegmentedItems.EDITORIAL -> ratingReviewSegmentedTitle(R.string.generic_mail_app_name)
            ProductionRatingsReviewsSegmentedItems.USERS -> ratingReviewSegmentedTitle(R.string.reviews_user_title)
            ProductionRatingsReviewsSegmentedItems.FRIENDS -> ratingReviewSegmentedTitle(R.string.reviews_friends_title)
        }
    }

    // Ignores currentConfig and always returns this item's own category.
    override fun updateConfig(currentConfig: ProductionRatingsReviewsSegmentedItems): ProductionRatingsReviewsSegmentedItems {
        return config
    }

    // With rating 4f the label is the title, a space, the bullet separator, a space, then "4.0".
    // The number is formatted with the default locale. A null rating leaves the title alone.
    private fun ratingReviewSegmentedTitle(@StringRes stringId: Int) = buildString {
        append(applicationContext.getString(stringId))
        rating?.let { rating ->
            append(" ")
            append(applicationContext.getString(R.string.bullet_separator))
            append(" ")
            append("%.1f".format(rating))
        }
    }
}
