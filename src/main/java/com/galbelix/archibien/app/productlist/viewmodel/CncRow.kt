/*
 * Declares an empty row type with no members, used as list item data.
 */
package com.galbelix.archibien.app.productlist.viewmodel

class CncRow
