/*
 * Contract for a search entry: an Int image, title, subtitle, id and whether it came from history.
 */
package com.galbelix.archibien.app.search.adapter

interface Searchable {
    fun getImage(): Int
    fun getTitle(): String
    fun getSubTitle(): String
    fun getId(): String
    fun isFromHistoric(): Boolean
}
