/*
 * Builds an in-memory MatrixCursor whose columns come from the AutocompleteColumn enum, which
 * currently declares only the _id column. setData appends one row per list element. Each row holds
 * the next id from a counter that starts at 1 and keeps counting across calls.
 */
package com.galbelix.archibien.app.search.adapter

import android.database.MatrixCursor

class AutocompleteCursor:MatrixCursor(AutocompleteColumn.getColumnsNames()) {
    companion object{
        val ID_COLUMN  = "_id"
        val TITLE_COLUMN  = "title"
        val SUBTITLE_COLUMN  = "subtitle"
        val IMAGE_COLUMN  = "img"
        val CODE_COLUMN  = "code"
    }

    enum class AutocompleteColumn(val columnName: String){
        ID(ID_COLUMN);

        companion object {
            fun getColumnsNames(): Array<String> {
                return values().map { it.columnName }.toTypedArray()
            }
        }

        /**
         * The ordinal can serve as the column index because getColumnsNames lists the columns in
         * declaration order.
         */
        fun getColumnIndex(): Int {
            return this.ordinal
        }
    }

    private var id = 1


    private fun makeRow(): Array<Any?> {
        val row: Array<Any?> = arrayOfNulls(AutocompleteColumn.values().size)
        row[AutocompleteColumn.ID.getColumnIndex()] = id++
        return row
    }

    fun setData(data:List<Any>){
        for (i in data){
            addRow(makeRow())
        }
    }

}
