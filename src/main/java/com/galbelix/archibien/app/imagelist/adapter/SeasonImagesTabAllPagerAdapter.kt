/*
 * Hands ImageListFullFragment to the base all-tab season pager adapter, passing each page's String
 * item to ImageListFullFragment.getArguments to build that fragment's arguments.
 */
package com.galbelix.archibien.app.imagelist.adapter

import android.content.Context

import com.galbelix.archibien.app.imagelist.fragment.ImageListFullFragment
import com.galbelix.archibien.app.season.adapter.SeasonsTabAllPagerAdapter

class SeasonImagesTabAllPagerAdapter(context: Context) : SeasonsTabAllPagerAdapter(context) {

    override fun createFragment() = ImageListFullFragment()
    override fun getFragmentArguments(item: String) = ImageListFullFragment.getArguments(item)
}
