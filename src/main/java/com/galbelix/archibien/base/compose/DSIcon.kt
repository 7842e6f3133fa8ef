/*
 * Maps each design-system icon name to one fixed drawable resource id, so callers pass a typed
 * icon instead of a raw Int. Each subclass is a singleton object whose only state is the immutable
 * drawableId given to the sealed parent. Because the hierarchy is sealed, a `when` over DSIcon can
 * be exhaustive without an else branch, and any such `when` must be updated when an icon is added.
 */
package com.galbelix.archibien.base.compose

import androidx.annotation.DrawableRes
import com.galbelix.archibien.R

/**
 * Type of design system icons, wrapper for drawable resource Id.
 */
sealed class DSIcon(@DrawableRes val drawableId: Int) {

    // Actions
    object SkipPrevious : DSIcon(R.drawable.ic_skip_previous)
    /**
     * The section headings only group entries in source; they create no nesting, so every icon is
     * referenced directly as DSIcon.Name.
     */
    object SkipNext : DSIcon(R.drawable.ic_skip_next)
    object Search : DSIcon(R.drawable.ic_search)
    object Send : DSIcon(R.drawable.ic_send)
    object Cancel : DSIcon(R.drawable.ic_cancel)
    object Pen : DSIcon(R.drawable.ic_pen)
    object Cross : DSIcon(R.drawable.ic_cross)
    object Refresh : DSIcon(R.drawable.ic_refresh)
    /**
     * Dots and Dot (further down) are separate objects pointing at different resources (ic_dots vs
     * ic_dot), so picking the wrong one still compiles.
     */
    object Dots : DSIcon(R.drawable.ic_dots)
    object Camera : DSIcon(R.drawable.ic_camera)
    object Plus : DSIcon(R.drawable.ic_plus)
    object Trash : DSIcon(R.drawable.ic_trash)
    /**
     * ArrowForward has its counterpart ArrowBackward at the end of the class; both are needed for
     * a pair of directional arrows.
     */
    object ArrowForward : DSIcon(R.drawable.ic_arrow_forward)

    // Status
    object Success : DSIcon(R.drawable.ic_success)
    object Check : DSIcon(R.drawable.ic_check)
    object Error : DSIcon(R.drawable.ic_error)
    object Info : DSIcon(R.drawable.ic_info)
    object Pin : DSIcon(R.drawable.ic_pin)
    object NotificationOn : DSIcon(R.drawable.ic_notification_on)
    object NotificationOff : DSIcon(R.drawable.ic_notification_off)
    object Walk : DSIcon(R.drawable.ic_walk)
    object Star : DSIcon(R.drawable.ic_star)
    object StarHalf : DSIcon(R.drawable.ic_star_half)
    object PinTicket : DSIcon(R.drawable.ic_pin_ticket)
    object PinTicketMcdo : DSIcon(R.drawable.ic_pin_ticket_mcdo)
    object Target : DSIcon(R.drawable.ic_target)

    // Favorites
    object Actus : DSIcon(R.drawable.ic_actus)
    object Video : DSIcon(R.drawable.ic_video)
    object Serie : DSIcon(R.drawable.ic_serie)
    object TV : DSIcon(R.drawable.ic_tv)
    object Premium : DSIcon(R.drawable.ic_premium)

    /**
     * PopCorn sits apart from the Favorites group only by a blank line and behaves like every
     * other entry.
     */
    object PopCorn : DSIcon(R.drawable.ic_pop_corn)

    // User
    object Ticket : DSIcon(R.drawable.ic_ticket)
    object History : DSIcon(R.drawable.ic_history)
    object Trophy : DSIcon(R.drawable.ic_trophy)
    object SpeedNoter : DSIcon(R.drawable.ic_speednoter)
    object AddToCalendar : DSIcon(R.drawable.ic_add_to_calendar)
    object Bookmark : DSIcon(R.drawable.ic_bookmark)
    object Heart : DSIcon(R.drawable.ic_heart)
    object DolbyAtmos : DSIcon(R.drawable.ic_dolby_atmos_mini)
    object DolbyCinema : DSIcon(R.drawable.ic_dolby_cinema_mini)
    object Imax : DSIcon(R.drawable.ic_imax_mini)

    // Distances
    object Car : DSIcon(R.drawable.ic_car)
    object Distance : DSIcon(R.drawable.ic_distance)

    // Collections
    object IndeMovies : DSIcon(R.drawable.ic_indes)
    object Kids : DSIcon(R.drawable.ic_kids)

    // Auth / Social
    object Account : DSIcon(R.drawable.ic_account)
    object Google : DSIcon(R.drawable.ic_google)
    object Apple : DSIcon(R.drawable.ic_apple)
    object Facebook : DSIcon(R.drawable.ic_facebook)
    object Email : DSIcon(R.drawable.ic_email)

    /**
     * Settings and the two mood icons below follow the Auth block without a heading of their own.
     */
    object Settings : DSIcon(R.drawable.ic_settings)

    object MoodGood : DSIcon(R.drawable.ic_mood_good)
    object MoodBad : DSIcon(R.drawable.ic_mood_bad)

    // Player
    object VisibilityOn : DSIcon(R.drawable.ic_visibility_on)
    object VisibilityOff : DSIcon(R.drawable.ic_visibility_off)
    /**
     * Play and Pause are separate objects because drawableId is a val; a toggle has to switch
     * between the two objects rather than change one.
     */
    object Play : DSIcon(R.drawable.ic_play)
    object Pause : DSIcon(R.drawable.ic_pause)
    object OpenInNew : DSIcon(R.drawable.ic_open_in_new)
    object ShareIos : DSIcon(R.drawable.ic_share_ios)
    /**
     * Both share variants exist side by side, so the caller decides which one to show.
     */
    object ShareAndroid : DSIcon(R.drawable.ic_share_android)
    object ChevronExpand : DSIcon(R.drawable.ic_chevron_expand)
    object ChevronFold : DSIcon(R.drawable.ic_chevron_fold)
    object ChevronBackward : DSIcon(R.drawable.ic_chevron_backward)
    object ChevronForward : DSIcon(R.drawable.ic_chevron_forward)

    // Report
    object Report : DSIcon(R.drawable.ic_report)
    object Dislike : DSIcon(R.drawable.ic_dislike)
    object Like : DSIcon(R.drawable.ic_like)

    // Classification
    object ClassificationX : DSIcon(R.drawable.ic_x)

    // Accessibility
    object SME : DSIcon(R.drawable.ic_sme)
    object PMR : DSIcon(R.drawable.ic_pmr)

    // Messages
    object Quote : DSIcon(R.drawable.ic_quote)
    object Image : DSIcon(R.drawable.ic_image)

    // Minimum Age
    object Years10 : DSIcon(R.drawable.ic_10yo)
    object Years12 : DSIcon(R.drawable.ic_12yo)
    object Years16 : DSIcon(R.drawable.ic_16yo)
    object Years18 : DSIcon(R.drawable.ic_18yo)

    /**
     * When adding an icon, the matching file must exist under the drawable resources, or the
     * R.drawable reference fails to compile.
     */
    object Collection : DSIcon(R.drawable.ic_collection)
    object Streaming : DSIcon(R.drawable.ic_streaming)
    object Accessibility : DSIcon(R.drawable.ic_accessibility)
    object Dot : DSIcon(R.drawable.ic_dot)
    object Copy : DSIcon(R.drawable.ic_copy)
    object Filter : DSIcon(R.drawable.ic_filter)
    object Skip : DSIcon(R.drawable.ic_skip)
    object ArrowBackward : DSIcon(R.drawable.ic_arrow_backward)
}
