/*
 * Defines two ad insertion kinds, banner and native, as constants.
 */
package com.galbelix.archibien.base.list.viewmodel

enum class AdInsertionItem {
    BANNER,
    NATIVE
}
