/*
 * Lists three navigation destinations, each paired with a fixed route string.
 */
package com.galbelix.archibien.common.composable

enum class SearchNavPath(val route: String) {
    MainContent("main_content"),
    SearchContent("search_content"),
    MapContent("map_content")
}
