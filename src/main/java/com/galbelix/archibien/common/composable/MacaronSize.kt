/*
 * Four size steps, declared from smallest to largest.
 */
package com.galbelix.archibien.common.composable

enum class MacaronSize {
    XSMALL, SMALL, MEDIUM, LARGE
}
