/*
 * Lists the choices for a vertical production item's fourth line, including none.
 */
package com.galbelix.archibien.app.production.state

enum class ProductionVerticalItemFourthLineType{
    NONE, RE_RELEASE, RELEASE_WEEK
}
