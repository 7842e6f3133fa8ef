/*
 * Holds a text that may be a format with one %s slot, plus the argument that fills that slot.
 */
package com.galbelix.archibien.base.model.metainfo

class CompositeString(var formatOrString: String? = null, var formatArg: String? = null) {
    fun isComplete(): Boolean {
        val formatOrString = formatOrString
        return formatOrString != null &&
            (ARG_PLACEHOLDER !in formatOrString || formatArg != null)
    }

    override fun toString(): String {
        // Example: "%s films" with arg "12" gives "12 films"; a null text gives an empty string.
        return formatOrString?.takeIf { ARG_PLACEHOLDER in it }?.format(formatArg) ?: formatOrString.orEmpty()
    }

    companion object {
        private const val ARG_PLACEHOLDER = "%s"
    }
}
