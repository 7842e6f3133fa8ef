/*
 * Lists the two tabs of the home news screen: news and programs.
 */
package com.galbelix.archibien.app.home.view

enum class HomeNewsTabs {
    NEWS,
    PROGRAMS
}
