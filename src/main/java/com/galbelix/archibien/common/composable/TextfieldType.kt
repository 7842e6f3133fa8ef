package com.galbelix.archibien.common.composable

/**
 * Textfield type, standard or password.
 */
enum class TextfieldType {
    /**
     * Selects between a standard and a password text field.
     */
    STANDARD, PASSWORD
}
