package com.galbelix.archibien.app.production.state

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

import com.galbelix.archibien.R
import com.galbelix.archibien.base.compose.DSIcon

/**
 * Toggle button of a vertical production item; a null text gives an icon-only button.
 */
@Immutable
enum class ProductionVerticalItemToggleButtonType(val icon: DSIcon?, @StringRes val text: Int?) {
    WANT_TO_SEE(icon = DSIcon.Heart, text = R.string.want_to_see),
    RATE(icon = DSIcon.Star, text = R.string.bam_rate_title),
    UPDATE_RATE(icon = DSIcon.Star, text = R.string.bam_card_my_rate_title),
    CRITIC(icon = DSIcon.Pen, text = R.string.reviews_writeReview_button),
    TRAILER_SMALL(icon = DSIcon.Play, text = null),
    TRAILER_LARGE(icon = DSIcon.Play, text = R.string.general_trailer_title),
    FOLLOW(icon = DSIcon.Plus, text = R.string.general_follow_button),
    FOLLOW_SMALL(icon = DSIcon.Plus, text = null),
    FOLLOWED(icon = DSIcon.Check, text = R.string.reviews_user_followed_button),
    FOLLOW_PROGRESS(icon = DSIcon.Plus, text = R.string.mac_tvshow_progression_follow_button),
    COLLECTION(icon = DSIcon.Plus, text = R.string.general_add_button),
    COLLECTION_ADDED(icon = DSIcon.Check, text = null),
}
