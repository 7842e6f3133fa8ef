/*
 * Blurs bitmaps for Picasso with RenderScript's intrinsic blur at radius 20, through one shared
 * instance whose RenderScript context comes from the first Context given to getInstance. transform
 * copies the pixels into an input allocation, blurs them into an output allocation of the same
 * type, copies the result back and frees both allocations and the script.
 */
package fr.teltaria.android.query;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.squareup.picasso.Transformation;

public class BlurPicassoTransform implements Transformation {
    public static BlurPicassoTransform blurTransform;
    public RenderScript rs;

    public BlurPicassoTransform() {
    }

    public static BlurPicassoTransform getInstance(Context ctx) {
        // Later calls return the existing instance and ignore their ctx.
        if (blurTransform == null) blurTransform = new BlurPicassoTransform(ctx);
        return blurTransform;
    }

    @Override
    public Bitmap transform(Bitmap child) {
        // Bitmaps whose config is null are returned unblurred.
        if(child.getConfig() == null)
            return child;
        Bitmap bitmap = Bitmap.createBitmap(child);
        Allocation tmpIn = Allocation.createFromBitmap(rs, child, Allocation.MipmapControl.MIPMAP_FULL, Allocation.USAGE_SHARED);
        Allocation tmpOut = Allocation.createTyped(rs, tmpIn.getType());

        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.setRadius(20f);
        theIntrinsic.forEach(tmpOut);

        tmpOut.copyTo(bitmap);
        tmpIn.destroy();
        tmpOut.destroy();
        theIntrinsic.destroy();
        // Picasso expects the source to be recycled whenever a different bitmap is returned, and
        // createBitmap may hand back child itself.
        if (bitmap != child) child.recycle();

        return bitmap;
    }

    @Override
    public String key() {
        return "blur";
    }

    public BlurPicassoTransform(Context ctx) {
        this.rs = RenderScript.create(ctx);
    }
}
