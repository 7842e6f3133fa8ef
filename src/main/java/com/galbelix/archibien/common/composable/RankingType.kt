/*
 * Selects a ranking badge's background color and whether it shows text or an icon.
 */
package com.galbelix.archibien.common.composable

public enum class RankingType {
    RANKING,
    SAVE_FOR_LATER,
    VIEWED,
    FOLLOWED
}
