package com.galbelix.archibien.base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup

/**
 * RadioGroup used by the tablet layouts; adds nothing the layouts use.
 */
class GreatRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RadioGroup(context, attrs)
