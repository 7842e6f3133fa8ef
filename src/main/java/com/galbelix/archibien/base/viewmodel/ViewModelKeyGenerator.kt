package com.galbelix.archibien.base.viewmodel

class ViewModelKeyGenerator {
    private var keyMap: MutableMap<String, Int> = mutableMapOf()

    /**
     * [keyPrefix] is the key of key counter to generate independent unique key.
     */
    fun nextKey(keyPrefix: String? = null): String {
        // Counters are kept per prefix, e.g. nextKey("cell") gives "cell1" then "cell2", and
        // nextKey() gives "_DEFAULT_1".
        val prefix = keyPrefix ?: "_DEFAULT_"
        val lastKeyNumber = (keyMap[prefix] ?: 0) + 1
        keyMap[prefix] = lastKeyNumber
        return "$prefix$lastKeyNumber"
    }

    /**
     * After reset every prefix starts again at 1.
     */
    fun reset() {
        keyMap.clear()
    }

}
