/*
 * Defines four constants, in declared order, selecting a list's appearance behaviour.
 */
package com.galbelix.archibien.base.list.ui

enum class AppearanceBehavior {
    SHOW_IF_RESULT,
    HIDE_IF_NO_RESULT,
    EMPTY_VIEW_IF_NO_RESULT,
    NONE;
}
