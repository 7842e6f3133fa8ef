/*
 * Holds a string constant labelled placeholder for shared use.
 */
package com.galbelix.archibien.base.network.glide

object GlideConstant {

    const val PLACEHOLDER = "placeholder"

}
