// Stand-in for Smart AdServer SDK: not served here; only the members the app calls.
package com.smartadserver.android.library.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.smartadserver.android.coresdk.util.SCSUtil;
import com.smartadserver.android.library.model.SASAdElement;

/** An ad view that never holds an ad here (no ad is delivered). */
public class SASAdView extends FrameLayout {
    protected SASAdElement mCurrentAdElement;
    protected final CloseButton closeButton = new CloseButton();
    protected final AdViewController mAdViewController = new AdViewController();
    private final MRAIDController mraidController = new MRAIDController();
    public int closeButtonAppearanceDelay;
    public ViewGroup expandParentContainer;

    public SASAdView(Context context) {
        super(context);
    }

    public SASAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SASAdElement getCurrentAdElement() {
        return mCurrentAdElement;
    }

    public MRAIDController getMRAIDController() {
        return mraidController;
    }

    public void setCloseButtonAppearanceDelay(int delay) {
        closeButtonAppearanceDelay = delay;
    }

    public void setExpandParentContainer(ViewGroup container) {
        expandParentContainer = container;
    }

    public void executeOnUIThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else SCSUtil.getMainLooperHandler().post(runnable);
    }

    /** Opens the URL in a browser. */
    public void open(String url) {
        if (url == null) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            getContext().startActivity(intent);
        } catch (RuntimeException ignored) {
        }
    }

    /** No creative web view here: messages go nowhere. */
    public void sendMessageToWebView(String message) {}

    public void fireImpressionPixels() {}

    public void collapse() {}

    public void dismissStickyMode(boolean animated) {}

    public void addCloseButton(View.OnClickListener listener) {
        closeButton.listener = listener;
    }

    public void addCloseArea(View.OnClickListener listener) {
        addCloseButton(listener);
    }

    public void closeImpl() {
        setVisibility(GONE);
    }

    public void reset() {
        mCurrentAdElement = null;
    }

    public void onDestroy() {
        reset();
    }

    public interface AdResponseHandler {
        void adLoadingCompleted(SASAdElement adElement);

        void adLoadingFailed(Exception e);
    }

    public static class CloseButton {
        public View.OnClickListener listener;
        public boolean countDownDone;

        public void updateCountDownValue(boolean done) {
            countDownDone = done;
        }
    }

    public static class MRAIDController {
        public boolean useCustomClose, expandUseCustomClose;

        public boolean isUseCustomClose() {
            return useCustomClose;
        }

        public void setExpandUseCustomCloseProperty(boolean value) {
            expandUseCustomClose = value;
        }
    }

    public static class AdViewController {
        public MRAIDVideoController mMRAIDVideoController;
    }

    public static class MRAIDVideoController {
        public void releasePlayer() {}
    }
}
