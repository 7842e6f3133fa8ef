/*
 * Supplies a pair of data binding converters between Boolean and nullable Boolean, declared
 * inverses for two-way binding. Unboxing maps both null and false to false.
 */
package com.galbelix.archibien.base.extensions

import androidx.databinding.InverseMethod

class CustomConversion {

    companion object {
        /**
         * In this case no conversion is needed
         */
        @JvmStatic
        fun myBox(b: Boolean): Boolean? = b

        @JvmStatic
        @InverseMethod("myBox")
        fun myUnbox(b: Boolean?): Boolean = b == true
    }

}
