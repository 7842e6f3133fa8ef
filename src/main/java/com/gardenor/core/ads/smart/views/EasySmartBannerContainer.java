/*
 * A container whose SASBannerView children are loaded as a fallback chain. Child i is paired with
 * args[i]; when it has no banner, the next pair is tried, and when pairs run out the caller gets
 * onNoBannerToLoad(null). A loaded banner closes the previously loaded one if it is a different
 * view, and then takes its place in mLastLoadedView. close, onConfigurationChanged and onDestroy
 * forward each SASBannerView child to the adapter made in commonInit.
 */
package com.gardenor.core.ads.smart.views;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.smartadserver.android.library.ui.SASBannerView;
import com.gardenor.core.ads.interfaces.EasyBannerArgs;
import com.gardenor.core.ads.interfaces.EasyBannerListener;
import com.gardenor.core.ads.smart.adapters.EasySmartBannerAdapter;
import com.gardenor.core.ads.smart.interfaces.EasySASAdClickHandler;
import com.gardenor.core.ads.smart.models.EasySmartArgs;
import com.gardenor.core.ads.views.EasyBannerContainer;

public class EasySmartBannerContainer extends EasyBannerContainer {
    public static final String TAG = "SmartBannerContainer";
    public EasySmartBannerAdapter mAdapter;
    public EasySASBannerView mLastLoadedView;

    public EasySmartBannerContainer(Context context) {
        super(context);
        commonInit(context);
    }

    public EasySmartBannerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        commonInit(context);
    }

    public EasySmartBannerContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        commonInit(context);
    }

    private void commonInit(Context context) {
        mAdapter = new EasySmartBannerAdapter(context);
    }

    @Override
    public void close() {
        View serverView;
        // Children that are not SASBannerView are left alone.
        for (int i = 0; i < getChildCount(); i++) {
            serverView = getChildAt(i);
            if (serverView instanceof SASBannerView) {
                mAdapter.closeBanner((SASBannerView) serverView);
            }
        }
    }

    @Override
    public void loadBanners(EasyBannerListener bannerListener, EasyBannerArgs... args) {
        // Starts the chain at the first child.
        loadBanners(0, bannerListener, args);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        View serverView;
        for (int i = 0; i < getChildCount(); i++) {
            serverView = getChildAt(i);
            if (serverView instanceof SASBannerView) {
                mAdapter.onConfigurationChanged((SASBannerView) serverView, newConfig);
            }
        }
    }

    /**
     * You must call this function when activity or fragment is destroyed
     */
    @Override
    public void onDestroy() {
        View serverView;
        for (int i = 0; i < getChildCount(); i++) {
            serverView = getChildAt(i);
            if (serverView instanceof SASBannerView) {
                mAdapter.onDestroy((SASBannerView) serverView);
            }
        }
    }

    /**
     * Stored on the adapter, which passes it to the banners it loads.
     */
    public void setAdClickHandler(EasySASAdClickHandler<EasySASBannerView> adClickHandler) {
        if (mAdapter != null) {
            mAdapter.setAdClickHandler(adClickHandler);
        }
    }

    private void loadBanners(final int index, final EasyBannerListener bannerListener, final Object... bannerArgs) {
        View bannerView;
        Object arg;
        // The chain ends when the index passes either the child count or the args length, or when
        // args is null. Example: with 2 children and 3 args, index 2 stops and reports
        // onNoBannerToLoad(null).
        if (index < getChildCount() && bannerArgs != null && index < bannerArgs.length) {
            bannerView = getChildAt(index);
            arg = bannerArgs[index];
            if (bannerView instanceof SASBannerView && arg instanceof EasySmartArgs) {
                mAdapter.loadBanner((SASBannerView) bannerView, (EasySmartArgs) arg, new EasyBannerListener() {
                    @Override
                    public void onBannerClicked(View banner) {
                        if (bannerListener != null) {
                            bannerListener.onBannerClicked(banner);
                        }
                    }

                    @Override
                    public void onBannerError(View banner, Throwable error) {
                        // Errors are logged and forwarded, but they do not move on to the next
                        // child.
                        Log.w(TAG, error);
                        if (bannerListener != null) {
                            bannerListener.onBannerError(banner, error);
                        }
                    }

                    @Override
                    public void onBannerLoaded(View banner) {
                        // Only one banner stays active: a different earlier banner is closed
                        // first. The cast below expects the adapter to report an
                        // EasySASBannerView.
                        if (mLastLoadedView != null && mLastLoadedView != banner) {
                            mAdapter.closeBanner(mLastLoadedView);
                        }
                        mLastLoadedView = (EasySASBannerView) banner;
                        if (bannerListener != null) {
                            bannerListener.onBannerLoaded(banner);
                        }
                    }

                    @Override
                    public void onNoBannerToLoad() {
                        // "No banner" is the only result that advances the chain to the next child
                        // and argument.
                        loadBanners(index + 1, bannerListener, bannerArgs);
                    }
                });
            } else {
                // A pair whose child is not a SASBannerView or whose argument is not an
                // EasySmartArgs is skipped.
                loadBanners(index + 1, bannerListener, bannerArgs);
            }
        } else if (bannerListener != null) {
            bannerListener.onNoBannerToLoad(null);
        }
    }

}
