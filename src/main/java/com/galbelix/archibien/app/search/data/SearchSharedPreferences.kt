package com.galbelix.archibien.app.search.data

import android.content.Context
import android.content.SharedPreferences
import com.galbelix.archibien.app.search.model.TheaterHistory
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.old.alerting.UserPreferences
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Search history (any searchable item, newest first) and theater visit counts, kept as JSON in shared preferences.
 */
object SearchSharedPreferences {

    private const val FILE_NAME = "archibien.search.pref"
    private const val SEARCH_HISTORY = "SEARCH_HISTORY"
    private const val THEATERS_HISTORY = "THEATERS_HISTORY"
    private const val MAX_HISTORY_SIZE = 20

    val gson = Gson()

    val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    private val preferences: SharedPreferences
        get() = applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /**
     * With limited, only the first UserPreferences.getHistoricSize() entries. Entries whose class is gone are skipped.
     */
    fun getHistory(limited: Boolean = true): List<Any> {
        val json = preferences.getString(SEARCH_HISTORY, null) ?: return emptyList()
        val history = JsonParser.parseString(json).asJsonArray.mapNotNull { entry ->
            val entryObject = entry.asJsonObject
            runCatching { gson.fromJson(entryObject.get("item"), Class.forName(entryObject.get("type").asString)) }.getOrNull()
        }
        return if (limited) history.take(UserPreferences.getHistoricSize()) else history
    }

    /**
     * Moves an item already there to the front instead of repeating it.
     */
    fun addToHistory(item: Any) {
        saveHistory(listOf(item) + getHistory(false).filter { it != item })
    }

    fun deleteFromHistory(item: Any) {
        saveHistory(getHistory(false).filter { it != item })
    }

    fun clearHistory() {
        preferences.edit().remove(SEARCH_HISTORY).apply()
    }

    private fun saveHistory(history: List<Any>) {
        val array = JsonArray()
        history.take(MAX_HISTORY_SIZE).forEach {
            array.add(JsonObject().apply {
                addProperty("type", it.javaClass.name)
                add("item", gson.toJsonTree(it))
            })
        }
        preferences.edit().putString(SEARCH_HISTORY, gson.toJson(array)).apply()
    }

    fun getTheatersHistory(): List<TheaterHistory> {
        val json = preferences.getString(THEATERS_HISTORY, null) ?: return emptyList()
        return gson.fromJson(json, object : TypeToken<List<TheaterHistory>>() {}.type) ?: emptyList()
    }

    /**
     * Most visited first.
     */
    fun getTheatersHistorySorted(): List<TheaterHistory> = getTheatersHistory().sortedByDescending { it.count ?: 0 }

    /**
     * Counts one more visit of the theater.
     */
    fun addTheaterHistory(theater: Theater) {
        val history = getTheatersHistory().toMutableList()
        val entry = history.firstOrNull { it.theater == theater }
            ?: TheaterHistory().also { it.theater = theater; it.count = 0; history.add(it) }
        entry.count = (entry.count ?: 0) + 1
        preferences.edit().putString(THEATERS_HISTORY, gson.toJson(history)).apply()
    }
}
