/*
 * Callback a filter chip uses to report its clicked label.
 */
package com.galbelix.archibien.app.news.fragment

interface OnItemClickListener {

    fun onClick(filter: String)

}
