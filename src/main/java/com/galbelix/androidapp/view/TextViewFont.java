/*
 * TextView whose typeface comes from a font name given in XML: initFont reads index 0 of the
 * TextViewFont styleable and, when it is set, loads the Typeface through the shared FontUtils
 * instance.
 */
package com.galbelix.androidapp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.utils.FontUtils;

public class TextViewFont extends TextView {

    public TextViewFont(Context context) {
        super(context);
        initFont(null);
    }

    public TextViewFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFont(attrs);
    }

    public TextViewFont(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initFont(attrs);
    }

    public void initFont(AttributeSet attrs) {
        // Skipped in the layout editor preview, so no custom font is loaded there.
        if (isInEditMode()) return;

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TextViewFont);
        if(typedArray == null) return;
        String fontName = typedArray.getString(0);

        // Without the attribute, the default typeface stays.
        if (fontName != null) {
            Typeface typeface = FontUtils.sharedInstance().getFont(getContext(), fontName);
            setTypeface(typeface);
        }

        typedArray.recycle();
    }
}
