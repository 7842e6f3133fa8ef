/*
 * Declares one callback that receives a Boolean about ellipsizing.
 */
package com.galbelix.archibien.base.extensions

interface CheckHasEllipsize {
    fun checkHasEllipsize(hasEllipsize: Boolean)
}
