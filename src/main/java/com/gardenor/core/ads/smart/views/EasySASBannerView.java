/*
 * A banner view that lets an optional click handler take over each ad click before the library's
 * default opening, and tells an open listener about every opened URL. A handler that consumes a
 * link is expected to call beforeOpen() first. That call fires the click and impression pixels,
 * marks the ad as opened, and either collapses the ad or readies its close button.
 * mOverrideInitCalled records the call, so open() can log when a handler skipped it.
 */
package com.gardenor.core.ads.smart.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import com.smartadserver.android.library.model.SASNativeVideoAdElement;
import com.smartadserver.android.library.ui.SASBannerView;
import com.gardenor.core.ads.smart.interfaces.EasySASAdClickHandler;
import com.gardenor.core.ads.smart.interfaces.EasySASAdOpenListener;
import com.gardenor.core.ads.smart.interfaces.IEasyCustomSASAdView;
import com.gardenor.util.network.NetworkUtil;

public class EasySASBannerView extends SASBannerView implements IEasyCustomSASAdView {
    public static final String TAG = "EasySASBannerView";

    /**
     * Set to true by beforeOpen(); open() reads it after a consumed link and then clears it.
     */
    public boolean mOverrideInitCalled;

    public EasySASAdOpenListener mOnOpenListener;
    public EasySASAdClickHandler<EasySASBannerView> mAdClickHandler;

    public EasySASBannerView(Context context) {
        super(context);
    }

    public EasySASBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void beforeOpen() {
        NetworkUtil.hit(mCurrentAdElement.getClickPixelUrl());
        // AD_WAS_OPENED is set reflectively on this view. When it is null the mark is skipped, and
        // an access failure only logs, so the pixels and close handling below still run.
        if (null != EasySASAdClickHandler.AD_WAS_OPENED) {
            try {
                EasySASAdClickHandler.AD_WAS_OPENED.set(this, true);
            } catch (final IllegalAccessException e) {
                Log.w(TAG, "Unable to mark as opened");
            }
        }
        fireImpressionPixels();
        // Close-on-click ads collapse, and native video ads also leave sticky mode. Other ads get
        // their close button with no delay, and any MRAID video player is released.
        if (mCurrentAdElement.isCloseOnClick()) {
            // close ad after
            collapse();
            if (mCurrentAdElement instanceof SASNativeVideoAdElement) {
                dismissStickyMode(false);
            }
        } else {
            setCloseButtonAppearanceDelay(0);
            getMRAIDController().setExpandUseCustomCloseProperty(getMRAIDController().isUseCustomClose());
            closeButton.updateCountDownValue(true);
            if (null != mAdViewController.mMRAIDVideoController) {
                mAdViewController.mMRAIDVideoController.releasePlayer();
            }
        }
        mOverrideInitCalled = true;
    }

    @Override
    public void onDestroy() {
        // Listeners are dropped before the parent teardown so the destroyed view stops holding or
        // calling them.
        mOnOpenListener = null;
        mAdClickHandler = null;
        super.onDestroy();
    }

    @Override
    public final void open(String url) {
        // The "sas:click" placeholder is swapped for the element's real click URL before the
        // handler and listener see it.
        if ("sas:click".equals(url)) {
            url = mCurrentAdElement.getClickUrl();
        }
        boolean consumed = false;
        if (mAdClickHandler != null) {
            consumed = mAdClickHandler.shouldOverrideLink(this, url, true);
        }
        if (consumed) {
            if (!mOverrideInitCalled) {
                Log.e(TAG, "beforeOpen() should be called if url handling is overriden");
            }
            mOverrideInitCalled = false;
        } else {
            super.open(url);
        }
        // The listener is told in both branches, whether the handler consumed the URL or the
        // library opened it.
        if (mOnOpenListener != null) {
            mOnOpenListener.onOpened(url);
        }
    }

    public void setAdClickHandler(EasySASAdClickHandler<EasySASBannerView> adClickHandler) {
        mAdClickHandler = adClickHandler;
    }

    public void setOnOpenListener(EasySASAdOpenListener onOpenListener) {
        mOnOpenListener = onOpenListener;
    }
}
