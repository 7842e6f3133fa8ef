/*
 * An abstract ImageView that loads a bitmap from a URL through Volley's ImageLoader. It checks
 * HttpImageLoader's memory cache first, then requests from a PNG or a default loader depending on
 * isTransparent. Subclasses supply the placeholder, format, blur settings and target size, which
 * the constructor reads before fixing minimum size and scale type. loadImage tracks the current
 * URL and pending ImageContainer so that repeated or superseded requests are skipped or cancelled,
 * and onResponse applies only bitmaps whose URL still matches currentUrl. Every shown bitmap
 * passes through setLoadedBitmap.
 */
package fr.teltaria.android.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

import fr.teltaria.android.application.DeviceData;
import fr.teltaria.android.query.HttpImageLoader;
import fr.teltaria.android.utils.BaseUtils;
import fr.teltaria.android.utils.BitmapUtils;

public abstract class HttpImageView extends ImageView implements com.android.volley.toolbox.ImageLoader.ImageListener {

    public final static String TAG = "HttpImageView";

    public interface ImageViewListener {
        void onImageLoaded(Bitmap bmp);
    }

    /**
     * Target size in pixels, filled in by the subclass's getSizes(); a value of 0 disables
     * resizing in onResponse.
     */
    public int width = 0;
    public int height = 0;
    public ImageLoader.ImageContainer currentImageContainer;
    public String currentUrl;
    public int format;
    public ImageView.ScaleType imageScaleType;

    /**
     * When true, setLoadedBitmap applies imageScaleType each time a bitmap is shown; the
     * constructor itself never sets the scale type.
     */
    public boolean mAutoManageScaleType = true;
    public boolean doBlur = false;
    public int blurRadius = 1;
    /**
     * When true, a downloaded bitmap larger than width and height on both axes is scaled down and
     * re-cached.
     */
    public boolean isFixedSize;
    public ImageViewListener imageViewListener = null;
    public boolean isTransparent = false;

    public HttpImageView(Context context) {
        this(context, null);
    }

    public HttpImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only calls super, so it skips the attribute reading, sizing and placeholder setup done by
     * the three-argument constructor.
     */
    public HttpImageView(Context context, AttributeSet attrs,
                         int defStyle, int defStyleRes) {
        super(context, attrs, defStyle);
    }

    public HttpImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // These abstract hooks run during ImageView construction, before subclass field
        // initializers have run, so they can depend only on attrs and this class's fields.
        this.format = getFormatId(attrs);
        doBlur = getBlur(attrs);
        blurRadius = getBlurRadius(attrs);
        getSizes();
        // Unless the subclass stretches to full width, the computed size becomes the minimum size,
        // so space is reserved before any image arrives.
        if (!stretchAllWidth()) {
            setMinimumWidth(width);
            setMinimumHeight(height);
            setAdjustViewBounds(false);
        }

        imageScaleType = getDefaultScaleType();
        if (attrs!= null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("scaleType".equals(attrs.getAttributeName(i))) {
                    try {
                        // The raw scaleType attribute is read as an index into ScaleType.values(),
                        // defaulting to the current ordinal; an out-of-range index throws, is
                        // printed, and the default is kept.
                        imageScaleType = ScaleType.values()[attrs.getAttributeIntValue(i, imageScaleType.ordinal())];
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        setLoadingImage();
    }

    public ScaleType getDefaultScaleType() {
        return ScaleType.CENTER_CROP;
    }

    public boolean stretchAllWidth() {
        return false;
    }
    public abstract void setLoadingImage();
    public abstract int getFormatId(AttributeSet attrs);
    public abstract boolean getBlur(AttributeSet attrs);
    public abstract int getBlurRadius(AttributeSet attrs);
    public abstract void getSizes();

    public int getCalculatedWidth() {
        return width;
    }

    public int getCalculatedHeight() {
        return height;
    }

    /**
     * Hook for subclasses to rewrite the URL before it is compared, looked up in the cache and
     * requested.
     */
    public String refactorUrl(String url) {
        return url;
    }

    public void loadImage(String uri, Context context) {

        // A null or empty URL resets the view: the pending request is cancelled, the placeholder
        // is shown and the current URL is forgotten.
        if (BaseUtils.isNullOrEmpty(uri)) {
            if (currentImageContainer != null) {
                currentImageContainer.cancelRequest();
                currentImageContainer = null;
            }
            setLoadingImage();
            currentUrl = null;
            if(DeviceData.DEBUG) Log.d(TAG, "The image to load is empty " + hashCode());
            return;
        }

        uri = refactorUrl(uri);

        // For a repeated URL nothing is reloaded, and the listener is told with null instead of
        // the bitmap.
        if(uri.equals(currentUrl)){
            if(DeviceData.DEBUG) Log.d(TAG, "The image is already displayed or loading into the ImageView  " + hashCode());
            if (imageViewListener != null) {
                imageViewListener.onImageLoaded(null);
            }
            return;
        }else{
            currentUrl = uri;
        }

        // A request already running for this URL is kept; a request for another URL is cancelled
        // so its response cannot replace the new image.
        if(currentImageContainer != null && currentImageContainer.getRequestUrl() != null){
            if(currentImageContainer.getRequestUrl().equals(uri)){
                if(DeviceData.DEBUG) Log.d(TAG, "Keep actual request: " + uri + " " + hashCode());
                return;
            }else{
                currentImageContainer.cancelRequest();
                currentImageContainer=null;
            }
        }

        // A memory-cache hit is shown synchronously; otherwise the placeholder is shown and the
        // request goes to the loader chosen by isTransparent, with this view as callback.
        Bitmap bmp = HttpImageLoader.get().getBitmapRam(uri);
        if(bmp != null){
            if(DeviceData.DEBUG) Log.d(TAG, "The image is already in cache, we use it " + uri + " " + hashCode());
            setLoadedBitmap(bmp);
        }else{
            if(DeviceData.DEBUG) Log.d(TAG, "The image start loading " + uri + " " + hashCode());
            setLoadingImage();
            if(isTransparent) {
                currentImageContainer = HttpImageLoader.get().getLoaderPNG().get(uri, this);
            } else {
                currentImageContainer = HttpImageLoader.get().getLoader().get(uri, this);
            }
        }
    }

    public void setAutoManageScaleType(boolean autoManageScaleType) {
        mAutoManageScaleType = autoManageScaleType;
    }

    public int getImageWidth() {
        return width;
    }

    public int getFormat() {
        return format;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if(DeviceData.DEBUG) Log.d(TAG, "The image has failed to load " + error.getMessage() + " " + hashCode());
        // Clearing currentUrl lets a later loadImage with the same URL retry instead of returning
        // early; the placeholder stays on screen.
        currentUrl = null;
        currentImageContainer = null;
    }

    @Override
    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
        // Responses for any URL other than currentUrl are dropped. A response with a null bitmap
        // leaves the placeholder, which covers Volley's immediate callback on a cache miss.
        if(currentUrl != null && currentUrl.equals(response.getRequestUrl())){
            if (response.getBitmap() != null) {
                Bitmap bmp = response.getBitmap();
                // Only bitmaps larger on both axes are scaled, to exactly width by height without
                // keeping aspect ratio: 1200x900 with a 300x200 target becomes 300x200, while
                // 1200x150 is left as is.
                if (isFixedSize && bmp.getWidth() > width && bmp.getHeight() > height) {
                    if (height > 0 && width > 0) {
                        if(DeviceData.DEBUG) Log.d(TAG, "The image has not the required size: resizing it and put it to cache");
                        bmp = Bitmap.createScaledBitmap(bmp, width, height, true);
                        HttpImageLoader.get().cacheModifiedBitmap(response.getRequestUrl(), bmp, isTransparent);
                    }
                }
                setLoadedBitmap(bmp);
                if(DeviceData.DEBUG) Log.d(TAG, "Image loaded " + response.getRequestUrl() + " " + hashCode());
            }
        }else{
            if(DeviceData.DEBUG) Log.i(TAG, "By some ways, Volley managed to give back an old query, the cancelled didn't worked" + hashCode());
        }
    }

    public void setImageViewListener(ImageViewListener imageViewListener) {
        this.imageViewListener = imageViewListener;
    }

    public void setTransparent(boolean isTransparent) {
        this.isTransparent = isTransparent;
    }

    @Override
    public void onDetachedFromWindow() {
        // Detaching drops the listener and the container reference without cancelling the request.
        // currentUrl is kept, so loading the same URL afterwards returns early.
        imageViewListener = null;
        currentImageContainer = null;
        super.onDetachedFromWindow();
    }

    public void setLoadedBitmap(Bitmap bmp) {
        if (mAutoManageScaleType) {
            setScaleType(imageScaleType);
        }
        // Blur applies to every shown bitmap, whether cached or freshly downloaded, after any
        // resizing in onResponse.
        if(doBlur){
            bmp = BitmapUtils.fastblur(getContext(), bmp, blurRadius);
        }
        setImageBitmap(bmp);
        if (imageViewListener != null) {
            imageViewListener.onImageLoaded(bmp);
        }
    }
}
