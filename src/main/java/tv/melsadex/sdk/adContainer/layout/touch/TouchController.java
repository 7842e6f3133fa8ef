package tv.melsadex.sdk.adContainer.layout.touch;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;

/**
 * Watches the scrolling view that holds the ad (touches, scrolls, layout moves) and tells its
 * listener to check the ad's visibility again. Touches are never consumed.
 */
public class TouchController implements View.OnTouchListener, ViewTreeObserver.OnScrollChangedListener, ViewTreeObserver.OnGlobalLayoutListener {
    @Nullable
    private ViewGroup rootView;
    @Nullable
    private TouchEventListener listener;
    private final Rect bounds = new Rect();

    @SuppressLint("ClickableViewAccessibility")
    public TouchController(ViewGroup rootView, TouchEventListener listener) {
        this.rootView = rootView;
        this.listener = listener;
        if (rootView != null) {
            rootView.setOnTouchListener(this);
            rootView.getViewTreeObserver().addOnScrollChangedListener(this);
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
            updateBounds();
        }
    }

    public void setListener(@Nullable TouchEventListener listener) {
        this.listener = listener;
    }

    public void removeListener() {
        this.listener = null;
    }

    /** Takes the root view's place on screen again and tells the listener when it moved. */
    public void updateBounds() {
        if (rootView == null) {
            return;
        }
        Rect current = new Rect();
        rootView.getGlobalVisibleRect(current);
        if (!current.equals(bounds)) {
            bounds.set(current);
            notifyListener();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void release() {
        if (rootView != null) {
            rootView.setOnTouchListener(null);
            if (rootView.getViewTreeObserver().isAlive()) {
                rootView.getViewTreeObserver().removeOnScrollChangedListener(this);
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }
        rootView = null;
        listener = null;
    }

    private void notifyListener() {
        if (listener != null) {
            listener.shouldCheckVisibility();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE || event.getActionMasked() == MotionEvent.ACTION_UP) {
            notifyListener();
        }
        return false;
    }

    @Override
    public void onScrollChanged() {
        notifyListener();
    }

    @Override
    public void onGlobalLayout() {
        updateBounds();
    }
}
