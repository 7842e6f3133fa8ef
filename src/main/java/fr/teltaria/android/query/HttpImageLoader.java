/*
 * Holds one process-wide Volley request queue and two ImageLoaders whose cache adapters read and
 * write a shared ImageCache, checking memory first and disk second. initImageLoader must run
 * first: it sets the context, the queue and the ImageCache, and only then builds both loaders.
 * Until it runs, getLoader and getLoaderPNG return null. Both adapters store and look up entries
 * by the image URL.
 */
package fr.teltaria.android.query;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

import fr.teltaria.android.query.cache.ImageCache;

public class HttpImageLoader {
	public static HttpImageLoader instance;
	public static final String IMAGE_CACHE_DIR = "images";
	public RequestQueue mRequestQueue;
	public Context mContext;
	public ImageLoader imgLoader;
	public ImageLoader imgLoaderPNG;
	public ImageCache mCache;

	/**
	 * Creation is lazy and unsynchronized, and the instance has no queue, cache or loaders until
	 * initImageLoader runs.
	 */
	public static HttpImageLoader get() {
		if (instance == null)
			instance = new HttpImageLoader();
		return instance;
	}

    public void cacheModifiedBitmap(String url, Bitmap modifiedBitmap, boolean forPng) {
        BitmapDrawable imageDrawable = new BitmapDrawable(mContext.getResources(), modifiedBitmap);
        mCache.addBitmapToCache(url, imageDrawable);
    }

    /**
     * Returns null when both the memory cache and the disk cache miss.
     */
    public Bitmap getBitmapRam(String url) {
        Bitmap bitmap = null;
        // First try the in-memory cache
        BitmapDrawable imageDrawable = mCache.getBitmapFromMemCache(url);
        if (imageDrawable != null) {
            bitmap =  imageDrawable.getBitmap();
        }
        // Then look in the disk cache if memory cache misses
        if(bitmap == null)
            bitmap = mCache.getBitmapFromDiskCache(url);
        return bitmap;
    }

	private class ProxyCache implements ImageLoader.ImageCache {
		public boolean isPngCache = false;

		private ProxyCache(boolean isPngCache) {
			this.isPngCache = isPngCache;
		}

		@Override
		public Bitmap getBitmap(String url) {
			// Before initImageLoader sets mCache, every lookup is treated as a miss.
			if (mCache != null) {
				// Keys that start with the six-character "#W0#H0" have it removed, so entries are
				// found under the remaining URL, the same form that cacheModifiedBitmap and
				// getBitmapRam use.
				if (url.startsWith("#W0#H0"))
					url = url.substring(6);
				
				return getBitmapRam(url);
			}
			return null;
		}

		@Override
		public void putBitmap(String url, Bitmap bitmap) {
			if (url.startsWith("#W0#H0"))
				url = url.substring(6);
            cacheModifiedBitmap(url, bitmap, false);
		}
	}

    public ImageLoader getLoader() {
        return imgLoader;
    }

    public ImageLoader getLoaderPNG() {
        return imgLoaderPNG;
    }

	/**
	 * These field initializers build both proxies with the instance, before mCache exists, which
	 * is why ProxyCache reads mCache only when it is called.
	 */
	public ImageLoader.ImageCache volleyCacheProxy = new ProxyCache(false);
	public ImageLoader.ImageCache volleyCachePNGProxy = new ProxyCache(true);

	/**
	 * This method must be called before any request.
	 */
	public void initImageLoader(Context appContext) {
		mContext = appContext;
		mRequestQueue = Volley.newRequestQueue(mContext);

		// Cache init
		ImageCache.ImageCacheParams cacheParams = new ImageCache.ImageCacheParams(mContext, IMAGE_CACHE_DIR);
		cacheParams.setMemCacheSizePercent(0.25f); // Set memory cache to 25% of
		// app memory
		mCache = new ImageCache(cacheParams);
		imgLoader = new ImageLoader(mRequestQueue, volleyCacheProxy);
		imgLoaderPNG = new ImageLoader(mRequestQueue, volleyCachePNGProxy);
	}
}
