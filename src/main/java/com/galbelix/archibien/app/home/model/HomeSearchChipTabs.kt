/*
 * The search categories a HomeSearchChipTab can stand for.
 */
package com.galbelix.archibien.app.home.model

enum class HomeSearchChipTabs {

    ALL,

    MOVIES,

    SERIES,

    THEATERS,

    STARS,

    VIDEOS,

    NEWS;

}
