/*
 * Custom view that loads an overscroll ad and draws it as a strip revealed from the top as its
 * scroll container scrolls. Attaching to a window builds the ad request URL and sends it;
 * onQueryFinished keeps the returned ad and requests its image with this view as listener, and
 * onResponse stores the bitmap and sizes the view to it. DiscoveryScrollView then calls
 * setBitmapHeight as the user scrolls, which drives onDraw, fires the impression pixels on the
 * first visible pixel and, with keepState, marks the ad as opened. A width change makes the
 * enclosing DiscoveryScrollView recompute positions.
 */
package com.galbelix.androidapp.ads.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.ads.models.DiscoveryContainer;
import com.galbelix.androidapp.ads.models.SmartResponse;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidapp.utils.Constants;
import com.galbelix.androidapp.utils.SmartClickListener;
import com.galbelix.androidsdk.queries.SmartAdQueries;
import com.galbelix.androidsdk.queries.clients.GalbeLixAPI;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.google.gson.reflect.TypeToken;
import com.gardenor.analytics.TagManager;

import fr.teltaria.android.query.HttpImageLoader;
import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Random;

/**
 * Discovery is a view that is used for overscroll. <br>
 * <br>
 * The purpose of this class is to display a Bitmap statically but act as if it was scrolling
 * depending on how much it's visible <br>
 * <br>
 * Use case :
 * <ul>
 * <li>when the user scrolls to the very bottom, the discovery view is revealed by translating an
 * inner view</li>
 * <li>the translation is reverted when scrolling the opposite way</li>
 * </ul>
 */
public class DiscoveryView extends View implements ImageLoader.ImageListener, QueryCallback<DiscoveryContainer> {

    public static final String TAG = "com.galbelix.androidapp.ads.views.DiscoveryView";

    public SmartResponse mDiscovery;

    public Bitmap mBitmap;

    /**
     * Read from the keepState layout attribute; when true, a fully revealed ad stays open instead
     * of following the scroll.
     */
    public boolean keepState = false;
    /**
     * Set once the impression pixels have fired; it is not reset on detach, so the pixels fire
     * once per view instance.
     */
    public boolean hasAlreadyBeenDrawnOnce;
    public boolean hasBeenOpened;
    public AdManager.SmartAdIds mSmartAdIds;
    /**
     * Height in view pixels currently shown, as set by setBitmapHeight; onDraw draws only this
     * much.
     */
    public int displayedBitmapHeight = 0;

    public DiscoveryView(Context context) {
        this(context, null);
    }

    public DiscoveryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscoveryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DiscoveryView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void init(AttributeSet attrs) {
        mSmartAdIds = AdManager.get().getSmartAdsData().home.Discovery;

        if (attrs != null) {
            keepState = attrs.getAttributeBooleanValue(null, "keepState", false);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Each attach sends a new ad request, using the ids set at construction or by
        // setSmartAdIds.
        launch(mSmartAdIds);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // The bitmap is dropped on detach, not recycled: the image loader's cache still holds it.
        // The next attach requests the ad again.
        mBitmap = null;
    }

    public static void Log(String message) {}


    private void launch(AdManager.SmartAdIds ids) {
        // No request is made without ids or when premium status hides ads, so mDiscovery stays
        // null.
        if (ids != null && !PremiumManager.hideAds()) {

            // Request
            String screen = getContext().getResources().getBoolean(R.bool.isTablet) ? "M" : "S";
            String queryUrl = "https://mobile.smartadserver.com/call2/pubmj/[siteId]/[pageId]/[formatId]/"
                    + screen + "/[timestamp]/[target]/[uuid]";

            // Each bracketed placeholder is replaced in turn; the timestamp makes every URL
            // distinct, and target carries the URL-encoded tags from tagsWithVersion.
            queryUrl = queryUrl.replace("[siteId]", "" + ids.siteId);
            queryUrl = queryUrl.replace("[pageId]", ids.pageId);
            queryUrl = queryUrl.replace("[formatId]", "" + ids.formatId);
            queryUrl = queryUrl.replace("[timestamp]", "" + System.currentTimeMillis());

            queryUrl = queryUrl.replace("[target]", tagsWithVersion("discovery"));
            queryUrl = queryUrl.replace("[uuid]", SmartAdQueries.getUID(getContext()));

            Log("requested url : " + queryUrl);
            // The request id is random because onQueryFinished does not check ids; the response is
            // parsed into a DiscoveryContainer and delivered to this view.
            GalbeLixAPI.getInstance().jsonVolleyClient.GET(new Random().nextInt(), queryUrl, null, this,
                    new TypeToken<DiscoveryContainer>() {
                    }.getType(), 0L, 0L, false);
        }

    }

    @Override
    public void onResponse(ImageLoader.ImageContainer container, boolean isImmediate) {
        Log("bitmap fetched " + container.getBitmap());
        if (container.getBitmap() != null) {
            mBitmap = container.getBitmap();
            // The layout height is set directly to the scaled bitmap height, and invalidate
            // redraws with the bitmap now present.
            getLayoutParams().height = getFinalHeight();
            invalidate();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log("ImageLoader" + error);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mBitmap != null) {
            // The source height turns view pixels into bitmap pixels by the width ratio: a
            // 1000x500 bitmap in a 500-pixel-wide view has a final height of 250, and showing 100
            // view pixels draws the top 200 bitmap rows into a 500x100 area.
            Rect src = new Rect(0, 0, mBitmap.getWidth(), (int) (displayedBitmapHeight * (float) mBitmap.getWidth()
                    / getWidth()));
            Rect dst = new Rect(0, 0, getWidth(), displayedBitmapHeight);
            canvas.drawBitmap(mBitmap, src, dst, null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width always comes from the spec size whatever its mode; height is the scaled bitmap
        // height, or 0 so the view takes no space before an image arrives.
        if (mBitmap != null) {
            int desiredHeight = getFinalHeight();

            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), desiredHeight);
        } else {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 0);
        }
    }

    @Override
    public void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);
        // This happens when rotation transition is played
        if (newWidth != oldWidth && mBitmap != null) {
            setMeasuredDimension(newWidth, getFinalHeight());
            invalidate();

            // Walks up the parents to the nearest DiscoveryScrollView and forces it to recompute
            // translation and padding for the new width, after the current size pass.
            post(new Runnable() {
                @Override
                public void run() {
                    View parent = (View) getParent();
                    while (parent != null && !(parent instanceof DiscoveryScrollView))
                        parent = (View) parent.getParent();

                    if (parent != null)
                        ((DiscoveryScrollView) parent).adjustPositions(true);
                }
            });

        }
    }

    public int getFinalHeight() {
        if (mBitmap == null)
            return 0;

        // Keeps the bitmap's aspect ratio at the view's current width, so the result is 0 while
        // the view has no width.
        int desiredHeight = (int) (((float) getWidth()) / mBitmap.getWidth() * mBitmap.getHeight());

        return desiredHeight;
    }

    public void setBitmapHeight(float height) {
        // Only a change in whole pixels does anything, so repeated calls with the same value cost
        // nothing.
        if (displayedBitmapHeight != (int) height) {
            this.displayedBitmapHeight = (int) height;
            invalidate();
            // Reaching exactly the final height counts as fully opened.
            if (displayedBitmapHeight == getFinalHeight())
                onDiscoveryOpened();
            // The first nonzero height is the first visible frame and fires the impression pixels.
            if (!hasAlreadyBeenDrawnOnce && height != 0)
                onStartDrawing();
        }
    }


    private void onStartDrawing() {
        hasAlreadyBeenDrawnOnce = true;

        // A nonzero height needs a bitmap, which only arrives after onQueryFinished has stored
        // mDiscovery, so both pixel URLs are available here.
        hit(mDiscovery.getPixelImp());
        hit(mDiscovery.getPixelImpTierce());

    }

    private void onDiscoveryOpened() {
        // Without keepState the opened flag is never set, so the scroll view keeps moving the ad
        // with the scroll.
        if (keepState)
            hasBeenOpened = true;
    }

    private void hit(final String url) {
        Log("hit " + url);

        // Null or empty pixel URLs are skipped.
        if (url == null || url.equals(""))
            return;

        new Thread(
                new Runnable() {

                    @Override
                    public void run() {

                        DiscoveryView.fire(url);

                    }
                }

        ).start();
    }

    public static void fire(final String url) {

        new Thread(
                new Runnable() {

                    @Override
                    public void run() {
                        try {

                            URL u = new URL(url);

                            // Opening and closing the response stream sends the GET; the body is
                            // not read.
                            u.openConnection().getInputStream().close();

                        } catch (IOException e) {

                            Log("hit HTTP " + e.getMessage());

                        }
                    }
                }

        ).start();

    }

    public boolean hasBeenOpened() {
        return hasBeenOpened;
    }
    public boolean isClipedToOpenState() {
        return keepState;
    }

    public void setSmartAdIds(AdManager.SmartAdIds mSmartAdIds) {
        this.mSmartAdIds = mSmartAdIds;
    }

    @Override
    public void onQueryFinished(int requestId, QueryResultInfo resultInfo, DiscoveryContainer container) {
        // On failure or an empty container nothing changes, so no image loads and the view stays
        // at height 0.
        if (resultInfo.isSuccess() && container != null) {
            mDiscovery = container.getAd();


            // The image request reports back through onResponse or onErrorResponse; the click
            // listener is set even when there is no image.
            if (mDiscovery.getImage() != null) {
                HttpImageLoader.get().getLoader().get(mDiscovery.getImage(),
                        DiscoveryView.this, 0, 0, android.widget.ImageView.ScaleType.CENTER_INSIDE);

            } else
                Log("Discovery image is null");

            setOnClickListener(new SmartClickListener(mDiscovery));
        } else
            Log("Discovery volley" + resultInfo.httpCode);
    }

    public static String removeLastPatternIfExistPattern(String tags) {
        if (tags != null && tags.length() > 0 && tags.charAt(tags.length() - 1) == '+')
            tags = tags.substring(0, tags.length() - 3);
        return tags;
    }

    /**
     * Builds the target from the given tags, the app version name and any TagManager segments,
     * each pair joined by the SMART_PATERN constant, then URL-encodes it as UTF-8; tags discovery,
     * version v and segments a,b give discovery, v, a and b joined by that constant.
     */
    private String tagsWithVersion(String tags) {
        try {
            // Get version name
            PackageInfo pInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            String version = pInfo.versionName;

            //Adconfig : [Version applicative, Intitulé des segments envoyés par krux]
            String pattern = Constants.SMART_PATERN;
            tags = removeLastPatternIfExistPattern(tags);

            if (tags == null)
                tags = "";
            // An empty tag string gets no separator before the version.
            tags = tags + (tags.equals("") ? "" : pattern) + version;

            if (!TextUtils.isEmpty(TagManager.krux().getSegments())) {
                tags = tags + (tags.equals("") ? "" : pattern)
                        + TextUtils.join(pattern, TagManager.krux().getSegments().split(","));
            }
            Log("AdManager TARGET SEND WITH BANNER =" + tags);
        } catch (PackageManager.NameNotFoundException e) {

        }

        // If the package lookup fails, the tags are encoded as passed in, without version or
        // segments.
        String result = "";
        try {
            result = URLEncoder.encode(tags, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }
}
