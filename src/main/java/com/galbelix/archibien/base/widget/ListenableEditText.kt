package com.galbelix.archibien.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * Edit text that reports the back key pressed while the keyboard is open.
 */
class ListenableEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    var imeBackListener: EditTextImeBackListener? = null

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            imeBackListener?.onImeBack(this, text?.toString() ?: "")
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
