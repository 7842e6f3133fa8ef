/*
 * The three actions offered in a personal collection's options sheet.
 */
package com.galbelix.archibien.app.myallocine.mycollections.personal.options.model

enum class CollectionOptions {

    DELETE_COLLECTION,
    EDIT_COLLECTION,
    SHARE_COLLECTION

}
