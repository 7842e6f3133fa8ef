/*
 * Shows up to eight collection cover images in two rows inflated from
 * view_collection_illustration. Every constructor inflates the same layout, and setup then clears
 * both rows, adds weighted ImageViews and loads each cover URL into its slot. The second row is
 * used only with a full set of eight covers; otherwise it gets zero weight and at most the first
 * four covers appear.
 */
package com.galbelix.archibien.app.myallocine.mycollections.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.view.children

import com.galbelix.archibien.R
import com.galbelix.archibien.base.extensions.loadImage

class CollectionIllustrationView : FrameLayout {

    companion object {
        const val MAX_COVERS = 8
    }

    private fun loadImage(imageView: ImageView, url: String) {
        imageView.loadImage(url)
    }

    /**
     * Each image gets weight 1 with MATCH_PARENT size and CENTER_CROP, so the images in a row
     * share its space equally.
     */
    private fun prepareImageView(line: LinearLayout) {
        val view = ImageView(context)
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        params.weight = 1f
        view.layoutParams = params
        line.addView(view)
    }

    constructor(context: Context) : super(context) {
        View.inflate(getContext(), R.layout.view_collection_illustration, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(getContext(), R.layout.view_collection_illustration, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(getContext(), R.layout.view_collection_illustration, this)
    }

    fun setup(coverUrls: List<String?>) {
        // Clearing first keeps repeated setup calls from stacking extra image views.
        findViewById<LinearLayout>(R.id.first_line).removeAllViews()
        findViewById<LinearLayout>(R.id.second_line).removeAllViews()
        val coversPrepared = coverUrls.filterNotNull()
        // Nulls are dropped before the cap, so 10 URLs with 1 null become 9, and then 8 are used.
        val coversToUseCount = if (coversPrepared.size < MAX_COVERS) coversPrepared.size else MAX_COVERS
        val coversToUse = coversPrepared.subList(0, coversToUseCount)
        val mLineTwo = findViewById<LinearLayout>(R.id.second_line)
        (mLineTwo.layoutParams as LinearLayout.LayoutParams).weight = if (coversToUse.size >= MAX_COVERS) 1f else 0f
        // The first line holds up to four covers; the second line is only filled when all covers are available
        coversToUse.forEachIndexed { index, _ ->
            when {
                index < MAX_COVERS / 2 -> prepareImageView(findViewById(R.id.first_line))
                // Indexes 4 to 7 get views only with exactly eight covers; with 6 covers, the
                // fifth and sixth get no view.
                coversToUse.size == MAX_COVERS -> prepareImageView(findViewById(R.id.second_line))
            }
        }
        // First-row children were all added above, so child index matches cover index.
        findViewById<LinearLayout>(R.id.first_line).children.forEachIndexed { index, view ->
            loadImage(view as ImageView, coversToUse[index])
        }
        if (coversToUse.size >= MAX_COVERS) {
            // Second-row views are offset by four, so child 0 shows the fifth cover.
            findViewById<LinearLayout>(R.id.second_line).children.forEachIndexed { index, view: View ->
                loadImage(view as ImageView, coversToUse[index + MAX_COVERS / 2])
            }
        }
    }
}
