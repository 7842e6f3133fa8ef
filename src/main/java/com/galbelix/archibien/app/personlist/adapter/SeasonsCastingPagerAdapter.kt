/*
 * Makes each season page in the seasons pager a full casting list fragment, built from the
 * season's id and its series id, which is null when the season has no series.
 */
package com.galbelix.archibien.app.personlist.adapter

import android.content.Context
import android.os.Bundle

import com.galbelix.archibien.app.personlist.fragment.CastingListFullFragment
import com.galbelix.archibien.app.season.adapter.SeasonsPagerAdapter
import com.galbelix.archibien.app.season.model.Season

class SeasonsCastingPagerAdapter(context: Context) : SeasonsPagerAdapter(context) {
    override fun createFragment() = CastingListFullFragment()

    override fun getFragmentArguments(item: Season): Bundle =
        CastingListFullFragment.getArguments(item.id, item.series?.id)
}
