/*
 * An ImageViewAc that switches between two bitmaps by press or selection state. setLoadedBitmap
 * records the normal image, loadImageForClick fetches the alternate one asynchronously, and
 * updateStateChanged picks between them.
 */
package com.galbelix.androidapp.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

import fr.teltaria.android.query.HttpImageLoader;

public class ImageViewAcStated extends ImageViewAc {

    public Bitmap normalBitmap;
    public Bitmap clickedBitmap;

    public ImageViewAcStated(Context context) {
        super(context);
        construct();
    }

    public ImageViewAcStated(Context context, AttributeSet attrs) {
        super(context, attrs);
        construct();
    }

    public ImageViewAcStated(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        construct();
    }

    public void construct() {
        setFocusType(2);
    }

    public void loadImageForClick(String url) {
        HttpImageLoader.get().getLoaderPNG().get(url, new ClickedImageListener());
    }

    protected class ClickedImageListener implements ImageLoader.ImageListener {

        @Override
        public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
            // A response without a bitmap sets clickedBitmap to null, and a failure that reaches
            // the empty onErrorResponse leaves it unchanged.
            clickedBitmap = response.getBitmap();
        }

        @Override
        public void onErrorResponse(VolleyError err) {
        }

    }

    @Override
    public void setLoadedBitmap(Bitmap bitmap) {
        super.setLoadedBitmap(bitmap);
        normalBitmap = bitmap;
    }

    @Override
    public void updateStateChanged() {
        // Until the clicked bitmap arrives, a pressed or selected view keeps whatever image it
        // already shows. Leaving that state restores normalBitmap, which is null if
        // setLoadedBitmap never ran.
        boolean clicked = isPressed() || isSelected();
        if(clicked) {
            if(clickedBitmap != null) {
                setImageBitmap(clickedBitmap);
            }
        } else {
            setImageBitmap(normalBitmap);
        }
    }
}
