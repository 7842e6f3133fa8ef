/*
 * Shows a brand logo bitmap scaled to fit within 30% of the parent's width and 15% of a reference
 * height, keeping its aspect ratio. The reference height is either the parent's height or, in
 * container mode, a height supplied through updateSize. setImage stores the bitmap and tries to
 * scale it at once. If the view has no size yet, onSizeChanged posts a retry to the main thread,
 * and updateSize also retries. mImageDisplayed stops further rescaling until setImage or resetView
 * clears it.
 */
package tv.melsadex.sdk.adContent.views.componentView;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import tv.melsadex.adserver.adData.setting.components.BrandLogo;
import tv.melsadex.logger.ConsoleLog;

public class BrandLogoView extends AppCompatImageView {

    private static final String LOG_TAG = "BrandLogoView";
    /**
     * Selects mOptimalParentHeight instead of the parent's height. setImage sets it from isTablet,
     * and the first deferred resize clears it.
     */
    protected boolean mUseContainerHeight;
    /**
     * While true, resizeAndSetImage does nothing and mImageDisplayed stays false, so a later size
     * change or updateSize can still apply the logo.
     */
    protected boolean mIsAnimating = false;

    protected int mOptimalParentHeight;
    protected Handler mHandler;
    protected Bitmap mLogo;
    /**
     * Set only after a successful scale; it blocks the retries in onSizeChanged and updateSize.
     */
    protected boolean mImageDisplayed;

    public BrandLogoView(Context context) {
        super(context);
        init();
    }

    public BrandLogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BrandLogoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        // A main-looper Handler lets onSizeChanged run the resize on the UI thread after the
        // current size callback returns.
        mHandler = new Handler(Looper.getMainLooper());
    }

    private void resizeAndSetImage(Bitmap bitmap, boolean useContainerHeight) {
        if(bitmap == null || mIsAnimating){
            return;
        }


        try {

            // Wait until the view has been laid out
            if (getWidth() == 0 || getHeight() == 0) {
                return;
            }

            final float maxBrandLogoHeight; 
            // Width limit is 3/10 of the parent's width; the height limit below is 1.5/10 of the
            // chosen reference height.
            final float maxBrandLogoWidth = (((View) getParent()).getWidth() * 3f / 10f);
            if (useContainerHeight) {
                     maxBrandLogoHeight = (mOptimalParentHeight * 1.5f / 10f);
            } else {
                     maxBrandLogoHeight = (((View) getParent()).getHeight() * 1.5f / 10f);
            }

            // Example: parent 1000x600 and bitmap 400x200 give limits of 300 and 90 with a ratio
            // of 2. The width clamp gives 300x150, then the height clamp gives 90 high and 180
            // wide.
            final float logoRatio = (float) bitmap.getWidth() / (float) bitmap.getHeight();
            int targetWidth = bitmap.getWidth();
            int targetHeight = bitmap.getHeight();

            if (bitmap.getWidth() > maxBrandLogoWidth) {
                targetWidth = (int) maxBrandLogoWidth;
                targetHeight = (int) (maxBrandLogoWidth / logoRatio);
            }

            // The second clamp runs on the already narrowed size, so both limits hold and the
            // ratio is kept.
            if (targetHeight > maxBrandLogoHeight) {
                targetHeight = (int) maxBrandLogoHeight;
                targetWidth = (int) (maxBrandLogoHeight * logoRatio);
            }
            setImageBitmap(Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, false));
            mImageDisplayed = true;
        } catch (Throwable e) {
            // On failure mImageDisplayed stays false, leaving the logo open to a later retry.
            ConsoleLog.w(LOG_TAG, "Unable to resize brand logo, e: " + Log.getStackTraceString(e));
        }
    }
    
    public void configure(BrandLogo brandLogo) {

        if (brandLogo == null) {
            setVisibility(GONE);
            return;
        }

        // Only visibility comes from the settings; the image itself arrives through setImage.
        setVisibility(brandLogo.isDisplay() ? VISIBLE : GONE);

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Resize the pending logo once the view has a size
        if (!mImageDisplayed && mLogo != null && w > 0 & h > 0) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    resizeAndSetImage(mLogo, mUseContainerHeight);
                    // Container mode applies only to this first deferred attempt; later
                    // onSizeChanged retries measure against the parent.
                    mUseContainerHeight = false;
                }
            });
        }
    }

    public void resetView(boolean isOnClose) {
        // On close the current logo is kept. Otherwise the bitmap is recycled, so callers must not
        // reuse the Bitmap they passed to setImage.
        if(!isOnClose){
            setImageResource(android.R.color.transparent);
            if (mLogo != null) {
                mLogo.recycle();
                mLogo = null;
            }
            mImageDisplayed = false;
            mUseContainerHeight = false;
        }
    }

    public void setAnimating(boolean isAnimating) {
        this.mIsAnimating = isAnimating;
    }

    public void setImage(Bitmap bitmap, boolean isTablet) {
        if(bitmap == null){
            return;
        }

        mLogo = bitmap;
        mImageDisplayed = false;
        mUseContainerHeight = isTablet;
        // This returns early when the view is not laid out yet; onSizeChanged then retries.
        resizeAndSetImage(mLogo, isTablet);
    }

    public void updateSize(int optimalParentHeight) {
        mOptimalParentHeight = optimalParentHeight;
        
        if(!mImageDisplayed){
            // This always uses container mode regardless of mUseContainerHeight, and it does
            // nothing when no logo is set.
            resizeAndSetImage(mLogo, true);
        }        
    }

}
