/*
 * A plain TextView subclass; its background and text color are set through data-binding adapters.
 */
package com.galbelix.archibien.base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class NumberBubbleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr)
