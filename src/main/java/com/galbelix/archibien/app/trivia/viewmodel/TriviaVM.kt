/*
 * Maps a Trivia onto a title-and-body cell, taking the title as is and rendering the body from the
 * old HTML string field.
 */
package com.galbelix.archibien.app.trivia.viewmodel

import com.galbelix.archibien.app.trivia.model.Trivia
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.common.viewmodel.CellTitleBodyVM

open class TriviaVM : CellTitleBodyVM<Trivia>() {
    override fun body(data: Trivia): String? {
        // Reads only oldBody, never the structured body field, and passes it through
        // ReadableFormat.fromHTML.
        return ReadableFormat.fromHTML(data.oldBody)
    }

    override fun title(data: Trivia): String? {
        return data.title
    }
}
