/*
 * Lists the choices for a vertical production item's second line: duration with credit, or credit
 * alone.
 */
package com.galbelix.archibien.app.production.state

enum class ProductionVerticalItemSecondLineType {
    DURATION_AND_CREDIT, CREDIT
}
