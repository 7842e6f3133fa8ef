/*
 * Selects a ranking badge's dimension, icon size, corner radius and text style.
 */
package com.galbelix.archibien.common.composable

public enum class RankingSize {
    SMALL,
    MEDIUM,
    LARGE
}
