/*
 * An interstitial manager that makes the library build an EasySASInterstitialView, and passes the
 * open listener and click handler straight to that view. The view keeps the reason for closing in
 * mStatus: a close button, a close area, a click and the back key each set their own value.
 * closeImpl reports that value once through onClose, guarded by mClosed until reset() restores the
 * defaults. Click handling follows the banner view: a handler may consume a URL and should call
 * beforeOpen() first.
 */
package com.gardenor.core.ads.smart.views;

import android.content.Context;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.smartadserver.android.library.headerbidding.SASBiddingAdResponse;
import com.smartadserver.android.library.model.SASAdPlacement;
import com.smartadserver.android.library.model.SASNativeVideoAdElement;
import com.smartadserver.android.library.ui.SASInterstitialManager;
import com.gardenor.core.ads.smart.interfaces.EasySASAdClickHandler;
import com.gardenor.core.ads.smart.interfaces.EasySASAdOpenListener;
import com.gardenor.core.ads.smart.interfaces.IEasyCustomSASAdView;
import com.gardenor.util.network.NetworkUtil;

public class EasySASInterstitialManager extends SASInterstitialManager {

    public EasySASInterstitialManager(Context context, @NonNull SASAdPlacement adPlacement) {
        super(context, adPlacement);
    }

    public EasySASInterstitialManager(@NonNull Context context, @NonNull SASBiddingAdResponse adResponse) {
        super(context, adResponse);
    }

    @NonNull
    @Override
    public InterstitialView createInterstitialView(Context context) {
        // The cast in getInterstitialView() below relies on the parent keeping the view created
        // here.
        return new EasySASInterstitialView(context);
    }

    @Override
    public EasySASInterstitialView getInterstitialView() {
        return (EasySASInterstitialView) super.getInterstitialView();
    }

    /**
     * Nothing is stored in the manager; the listener lives on the current interstitial view.
     */
    public void setAdOpenListener(EasySASInterstitialOpenListener adOpenListener) {
        getInterstitialView().setAdOpenListener(adOpenListener);
    }

    public void setAdClickHandler(EasySASAdClickHandler<EasySASInterstitialView> adClickHandler) {
        getInterstitialView().setAdClickHandler(adClickHandler);
    }

    /**
     * Only removes the view's open listener and click handler, so later closes send no onClose and
     * clicks are no longer overridden. It does not dismiss the ad itself.
     */
    public void close() {
        getInterstitialView().clearListeners();
    }

    public interface EasySASInterstitialOpenListener extends EasySASAdOpenListener {
        /**
         * status is one of the view's STATUS_ constants, as held in mStatus when the close ran.
         */
        void onClose(InterstitialView view, int status);
    }

    public class EasySASInterstitialView extends InterstitialView implements IEasyCustomSASAdView {
        public static final String TAG = "EasySASInterstitialView";
        public boolean mOverrideInitCalled;

        /**
         * Close reasons passed to onClose; mStatus keeps the most recent one.
         */
        public static final int STATUS_CLICKED = 1;
        public static final int STATUS_CLOSE_BUTTON = 2;
        public static final int STATUS_HIDE_BUTTON = 3;
        public static final int STATUS_BACK = 5;

        /**
         * Kept until a close button, click or back key sets another; reset() restores it.
         */
        public int mStatus = STATUS_HIDE_BUTTON;

        public EasySASInterstitialOpenListener mOnOpenListener;
        public EasySASAdClickHandler<EasySASInterstitialView> mAdClickHandler;

        public EasySASInterstitialView(Context context) {
            super(context);
        }

        /**
         * Guards onClose so it fires once per display. reset() clears it for the next ad.
         */
        public boolean mClosed = false;

        @Override
        public void addCloseArea(final View.OnClickListener listener) {
            // The close area goes through the parent's addCloseButton, and the status marks it as
            // the hidden-button kind.
            mStatus = STATUS_HIDE_BUTTON;
            super.addCloseButton(getDispatchClickListener(listener));
        }

        @Override
        public void addCloseButton(final View.OnClickListener listener) {
            mStatus = STATUS_CLOSE_BUTTON;
            super.addCloseButton(getDispatchClickListener(listener));
        }

        /**
         * Returns the listener unchanged; both close-button methods pass their listener through it
         * before installing it.
         */
        public View.OnClickListener getDispatchClickListener(final View.OnClickListener listener) {
            return listener;
        }

        @Override
        public void beforeOpen() {
            NetworkUtil.hit(mCurrentAdElement.getClickPixelUrl());
            if (null != EasySASAdClickHandler.AD_WAS_OPENED) {
                try {
                    // Reflective mark as in the banner view; a failure logs and the open
                    // preparation goes on.
                    EasySASAdClickHandler.AD_WAS_OPENED.set(this, true);
                } catch (final IllegalAccessException e) {
                    Log.w(TAG, "Unable to mark as opened");
                }
            }
            fireImpressionPixels();
            // Close-on-click ads collapse here. Otherwise the close button shows at once and any
            // MRAID video player is released.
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

        public void clearListeners() {
            setAdOpenListener(null);
            setAdClickHandler(null);
        }

        @Override
        public void reset() {
            super.reset();
            mClosed = false;
            mStatus = EasySASInterstitialView.STATUS_HIDE_BUTTON;
        }

        @Override
        public void closeImpl() {
            // The parent close runs every time, but onClose is sent only on the first call.
            // Example: the close button sets status 2, back sets 5, and the first closeImpl
            // reports 5. A second closeImpl reports nothing until reset() sets mClosed to false
            // and the status back to 3.
            super.closeImpl();
            if (!mClosed) {
                mClosed = true;
                if (null != mOnOpenListener) {
                    mOnOpenListener.onClose(this, mStatus);
                }
            }
        }

        @Override
        public void onDestroy() {
            // Clears the listeners before the parent teardown so no onClose reaches them from a
            // destroyed view.
            clearListeners();
            super.onDestroy();
        }

        @Override
        public boolean onKeyPreIme(int keyCode, KeyEvent event) {
            // Only the back key's ACTION_DOWN counts, and only while an open listener is set. The
            // event still goes to the parent.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK && null != mOnOpenListener) {
                mStatus = EasySASInterstitialView.STATUS_BACK;
            }
            return super.onKeyPreIme(keyCode, event);
        }

        @Override
        public final void open(String url) {
            // Set before the URL is handled, so a close that follows a click reports
            // STATUS_CLICKED.
            mStatus = EasySASInterstitialView.STATUS_CLICKED;
            if ("sas:click".equals(url)) {
                url = mCurrentAdElement.getClickUrl();
            }
            boolean consumed = false;
            // Cleared before the handler runs, so the check below sees only a beforeOpen() call
            // made during this handler call.
            mOverrideInitCalled = false;
            if (mAdClickHandler != null) {
                consumed = mAdClickHandler.shouldOverrideLink(this, url, true);
            }
            if (consumed) {
                if (!mOverrideInitCalled) {
                    Log.e(TAG, "beforeOpen() should be called if url handling is overriden");
                }
            } else {
                super.open(url);
            }
        }

        public void setAdClickHandler(EasySASAdClickHandler<EasySASInterstitialView> adClickHandler) {
            mAdClickHandler = adClickHandler;
        }

        public void setAdOpenListener(EasySASInterstitialOpenListener adOpenListener) {
            mOnOpenListener = adOpenListener;
        }

        /**
         * Lets callers set the reported close reason directly before a close.
         */
        public void setStatus(int status) {
            mStatus = status;
        }
    }
}
