/*
 * Maps a Person to a poster cell with name and picture and no subtitle.
 */
package com.galbelix.archibien.app.person.viewmodel

import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.common.viewmodel.CellPosterAndSubtitlesVM

class PersonCircleCellVM : CellPosterAndSubtitlesVM<Person>() {
   /**
    * Always null, so the cell shows only the name line.
    */
   override fun secondLine(data: Person): Nothing? = null

   override fun firstLine(data: Person): String? = data.fullName()

   override fun image(data: Person): String? = data.picture?.url
}
