/*
 * Three radio choices, APPLICATION, TICKET and DATABASE, declared in that order.
 */
package com.galbelix.archibien.app.plus.viewmodel

enum class PlusContactRadioSelection {
    APPLICATION, TICKET, DATABASE
}
