/*
 * Hands the base season pager adapter an ImageListFullFragment for each page, with that page's
 * arguments built from its Season by ImageListFullFragment.getArguments.
 */
package com.galbelix.archibien.app.imagelist.adapter

import android.content.Context

import com.galbelix.archibien.app.imagelist.fragment.ImageListFullFragment
import com.galbelix.archibien.app.season.adapter.SeasonsPagerAdapter
import com.galbelix.archibien.app.season.model.Season

class SeasonImagesPagerAdapter(context: Context) : SeasonsPagerAdapter(context) {

    override fun createFragment() = ImageListFullFragment()
    override fun getFragmentArguments(item: Season) = ImageListFullFragment.getArguments(item)
}
