/*
 * Two-line view model that takes its drawable and both text lines straight from a
 * TwoLinesEmptyModel. TwoLinesEmptyVM.updateBinding calls these getters and pushes the results
 * into its LiveData.
 */
package com.galbelix.archibien.common.empty.viewmodel

import android.graphics.drawable.Drawable

import com.galbelix.archibien.common.empty.model.TwoLinesEmptyModel

open class AutomaticTwoLinesEmptyVM : TwoLinesEmptyVM<TwoLinesEmptyModel>() {

    /**
     * A null drawable passes through unchanged.
     */
    override fun getDrawable(data: TwoLinesEmptyModel): Drawable? = data.drawable

    override fun getFirstLine(data: TwoLinesEmptyModel): String = data.firstLine

    override fun getSecondLine(data: TwoLinesEmptyModel): String = data.secondLine

}
