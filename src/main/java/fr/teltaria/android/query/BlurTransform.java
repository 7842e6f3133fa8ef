/*
 * Blurs a Bitmap with RenderScript's intrinsic blur at radius 20, sharing one RenderScript context
 * through a lazily created singleton. transform wraps the source in an input allocation and runs
 * the blur into an output allocation of the same type. It then copies the result into the bitmap
 * from createBitmap and frees the allocations and the script; the source bitmap is not recycled.
 */
package fr.teltaria.android.query;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.animation.Transformation;

public class BlurTransform extends Transformation {
    public static BlurTransform blurTransform;
    public RenderScript rs;

    public BlurTransform() {
    }

    public static BlurTransform getInstance(Context ctx) {
        if (blurTransform == null) blurTransform = new BlurTransform(ctx);
        return blurTransform;
    }

    public Bitmap transform(Bitmap child) {
        Bitmap bitmap = Bitmap.createBitmap(child);
        Allocation tmpIn = Allocation.createFromBitmap(rs, child, Allocation.MipmapControl.MIPMAP_FULL, Allocation.USAGE_SHARED);
        Allocation tmpOut = Allocation.createTyped(rs, tmpIn.getType());

        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        theIntrinsic.setInput(tmpIn);
        // A radius of 20 lies within the intrinsic's accepted range of greater than 0 up to 25.
        theIntrinsic.setRadius(20f);
        theIntrinsic.forEach(tmpOut);

        // The copy has to come before the destroy calls, because the output allocation holds the
        // only blurred result.
        tmpOut.copyTo(bitmap);
        tmpIn.destroy();
        tmpOut.destroy();
        theIntrinsic.destroy();

        return bitmap;
    }

    public String key() {
        return "blur";
    }

    public BlurTransform(Context ctx) {
        this.rs = RenderScript.create(ctx);
    }
}
