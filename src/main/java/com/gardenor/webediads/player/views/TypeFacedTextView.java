/*
 * TextView that sets its font from an asset path, loading each path's Typeface once into a cache
 * shared by all instances. A path that fails to load is logged and not cached, so the text keeps
 * its current font and the next call tries again.
 */
package com.gardenor.webediads.player.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import java.util.HashMap;

public class TypeFacedTextView extends TextView {

    public TypeFacedTextView(Context context) {
        super(context);
    }

    public TypeFacedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TypeFacedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public TypeFacedTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Keyed by asset path; static, so a font loaded by one view is reused by every other view in
     * the process.
     */
    public static final HashMap<String, Typeface> typefaces = new HashMap<String, Typeface>();

    public void setTypeface(String typefaceString) {
        if (!typefaces.containsKey(typefaceString)) {
            try {
                typefaces.put(typefaceString,
                        Typeface.createFromAsset(getContext().getAssets(),
                                typefaceString));
            } catch (RuntimeException e) {
                Log.e(TypeFacedTextView.class.getName(), "Font " + typefaceString
                        + " not found in assets/fonts folder");
            }
        }
        // Checked again because a failed load leaves no entry, in which case the typeface is not
        // changed.
        if (typefaces.containsKey(typefaceString)) {
            setTypeface(typefaces.get(typefaceString));
        }
    }
}
