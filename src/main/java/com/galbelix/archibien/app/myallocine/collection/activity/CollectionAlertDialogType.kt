/*
 * Lists the two delete cases a collection alert dialog can be raised for.
 */
package com.galbelix.archibien.app.myallocine.collection.activity

enum class CollectionAlertDialogType {
	COLLECTION_DELETE,
	COLLECTION_ITEM_DELETE,
}
