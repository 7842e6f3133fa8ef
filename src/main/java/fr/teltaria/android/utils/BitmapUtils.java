package fr.teltaria.android.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BitmapUtils {

    /** Gaussian blur of a copy of the bitmap; radius is clamped to 1..25. */
    public static Bitmap fastblur(Context context, Bitmap source, int radius) {
        if (source == null) return null;
        Bitmap out = source.copy(Bitmap.Config.ARGB_8888, true);
        RenderScript rs = RenderScript.create(context);
        Allocation in = Allocation.createFromBitmap(rs, out);
        Allocation result = Allocation.createTyped(rs, in.getType());
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        blur.setRadius(Math.max(1, Math.min(25, radius)));
        blur.setInput(in);
        blur.forEach(result);
        result.copyTo(out);
        rs.destroy();
        return out;
    }
}
