package fr.teltaria.android.query.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.LruCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Two-level bitmap cache: an LRU in memory and PNG files in a cache sub-folder. */
public class ImageCache {

    public static class ImageCacheParams {
        public final File diskCacheDir;
        public int memCacheSize = 5 * 1024 * 1024;

        public ImageCacheParams(Context context, String uniqueName) {
            diskCacheDir = new File(context.getCacheDir(), uniqueName);
        }

        /** Memory cache size as a share (0.01..0.8) of the VM's max memory. */
        public void setMemCacheSizePercent(float percent) {
            if (percent < 0.01f || percent > 0.8f) {
                throw new IllegalArgumentException("setMemCacheSizePercent - percent must be between 0.01 and 0.8");
            }
            memCacheSize = Math.round(percent * Runtime.getRuntime().maxMemory());
        }
    }

    private final LruCache<String, BitmapDrawable> memoryCache;
    private final File diskDir;

    public ImageCache(ImageCacheParams params) {
        memoryCache = new LruCache<String, BitmapDrawable>(params.memCacheSize) {
            @Override
            protected int sizeOf(String key, BitmapDrawable value) {
                Bitmap b = value.getBitmap();
                return b == null ? 1 : Math.max(1, b.getByteCount());
            }
        };
        diskDir = params.diskCacheDir;
        diskDir.mkdirs();
    }

    private File fileFor(String key) {
        return new File(diskDir, Integer.toHexString(key.hashCode()) + "_" + key.length());
    }

    public void addBitmapToCache(String key, BitmapDrawable value) {
        if (key == null || value == null) return;
        memoryCache.put(key, value);
        Bitmap bitmap = value.getBitmap();
        File file = fileFor(key);
        if (bitmap == null || file.exists()) return;
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            file.delete();
        }
    }

    public BitmapDrawable getBitmapFromMemCache(String key) {
        return key == null ? null : memoryCache.get(key);
    }

    public Bitmap getBitmapFromDiskCache(String key) {
        if (key == null) return null;
        File file = fileFor(key);
        return file.exists() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
    }
}
