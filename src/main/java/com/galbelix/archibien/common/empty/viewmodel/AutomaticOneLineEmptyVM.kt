/*
 * Fills the one-line empty view model by reading the text line and the icon flag directly from a
 * OneLineEmptyModel.
 */
package com.galbelix.archibien.common.empty.viewmodel

open class AutomaticOneLineEmptyVM : OneLineEmptyVM<OneLineEmptyModel>() {

    override fun hasIcon(data: OneLineEmptyModel): Boolean = data.hasIcon

    override fun line(data: OneLineEmptyModel): String = data.line

}
