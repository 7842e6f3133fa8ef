/*
 * Lays out showtime buttons in rows that span the screen width. computeOptimalLayout works out,
 * from the display width and dimension resources, how many buttons fit per row and how much weight
 * each button and gap gets. setShowtimes, which the "showtimes" binding attribute also reaches,
 * then rebuilds the rows from scratch with those values. Each row's weightSum equals the usable
 * width in pixels, so button and gap weights act as pixel widths.
 */
package com.galbelix.archibien.app.showtime.view

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import com.galbelix.archibien.R
import com.galbelix.archibien.app.showtime.model.Showtime
import com.galbelix.archibien.app.showtime.viewmodel.ShowtimeButtonVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.extensions.autobind
import com.galbelix.archibien.databinding.ViewYellowButtonBinding
import androidx.databinding.BindingAdapter

//TODO: try to make it fit to its content instead
class ShowtimeRowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var currentCount = 0
    var separatorCount = 0
    var buttonsPerLine = 0
    var lineWeight = 0f
    var spacingWeight = 0f
    var buttonWeight = 0f
    var actionHandler: ActionHandler? = null

    /**
     * Uses the whole display width, not this view's measured width.
     */
    private fun computeOptimalLayout() {
        // Get the actual screen width
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        val width = size.x

        // Compute how many buttons and spaces we want
        lineWeight = width - 2 * resources.getDimension(R.dimen.spacing_medium)
        buttonWeight = resources.getDimension(R.dimen.yellow_button_width)
        // Example: width 1080, spacing_medium 16, yellow_button_width 200 and spacing_small 8 give
        // lineWeight 1048 and buttonsPerLine 1048 / 204 → 5. That makes separatorCount 4 and
        // spacingWeight (1048 − 1000) / 4 = 12.
        buttonsPerLine =
            (lineWeight / (buttonWeight + resources.getDimension(R.dimen.spacing_small) / 2)).toInt()
        separatorCount = buttonsPerLine - 1
        spacingWeight = (lineWeight - buttonWeight * buttonsPerLine) / separatorCount
    }

    private fun createLinearLayoutForShowtimeButtons(): LinearLayout {
        val lineParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        return LinearLayout(context).apply {
            layoutParams = lineParams
            orientation = HORIZONTAL
        }
    }

    fun setShowtimes(showtimes: List<Showtime>?) {
        // Old rows are dropped and the layout is recomputed on every call, so a changed display
        // width is picked up.
        removeAllViews()
        computeOptimalLayout()
        var lineLayout: LinearLayout? = null
        var currentCount = 0

        // Iterate over the showtimes and add them to the view hierarchy
        showtimes?.run {
            for (i in 0 until this.size) {
                val showtime = this[i]
                // A new row starts at every multiple of buttonsPerLine. Its weightSum is the full
                // line width, so a last row with fewer buttons leaves its unused share empty
                // instead of stretching them.
                if (i % buttonsPerLine == 0) {
                    lineLayout = createLinearLayoutForShowtimeButtons()
                    this@ShowtimeRowView.addView(lineLayout)
                    lineLayout?.weightSum = lineWeight
                    currentCount = 0
                }
                // The null check never fails, it's here just for warnings suppression
                lineLayout?.run {
                    val buttonBinding = ViewYellowButtonBinding.inflate(LayoutInflater.from(context), this, true)
                    val buttonParams = buttonBinding.root.layoutParams as LayoutParams
                    // Width 0 plus a weight makes LinearLayout size the button by its share, here
                    // its pixel width out of lineWeight.
                    buttonParams.weight = buttonWeight
                    buttonParams.width = 0
                    buttonBinding.root.layoutParams = buttonParams
                    val showtimeButtonVM = ShowtimeButtonVM().apply {
                        updateBinding(showtime)
                    }
                    // Each button gets its own view model and the actionHandler held at this
                    // moment; assigning a handler later does not reach buttons already bound.
                    buttonBinding.autobind(showtimeButtonVM, actionHandler)
                    currentCount++
                    if (currentCount <= separatorCount) {
                        val space = View(this.context)
                        this.addView(space)
                        // addView gave the space LinearLayout's default params, so this cast
                        // holds.
                        val spaceParams = space.layoutParams as LayoutParams
                        spaceParams.weight = spacingWeight
                        spaceParams.width = 0
                        space.layoutParams = spaceParams
                    }
                }
            }
        }
    }
}

/**
 * Exposes the method as the "showtimes" binding attribute. Kotlin resolves the inner call to the
 * member function, not back to this extension.
 */
@BindingAdapter("showtimes")
fun ShowtimeRowView.setShowtimes(showtimes: List<Showtime>?) {
    this.setShowtimes(showtimes)
}
