/*
 * Holds optional color resource ids for a TextView's text and background, applied by applyUI.
 */
package com.galbelix.archibien.base.extensions

import androidx.annotation.ColorRes

data class TextViewUI(@ColorRes var textColor: Int? = null, @ColorRes var textBackground: Int? = null)
