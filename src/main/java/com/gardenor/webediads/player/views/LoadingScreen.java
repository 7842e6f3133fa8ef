/*
 * Shows a loading overlay with a progress bar and a cancel text view, and passes cancel taps on to
 * a listener. Each constructor sets layoutId before calling init(), because init() inflates that
 * layout and looks up the child views that setCancelText, setOnCancel and skin then use. show()
 * makes the overlay visible and, on TV resources, moves focus to the cancel view.
 */
package com.gardenor.webediads.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.gardenor.webediads.player.models.UiConfiguration;

import fr.gardenor.android.player.R;

public class LoadingScreen extends RelativeLayout {

    public interface OnCancelLoadingListener {
        public void onCancelLoading();
    }

    public int layoutId;
    public View rootLayout;
    public ProgressBar progressBar;
    public TypeFacedTextView cancelButton;
    public OnCancelLoadingListener onCancelLoadingListener;

    public LoadingScreen(Context context) {
        super(context);
        layoutId = R.layout.webediads_player_loading_screen;
        init();
    }

    public LoadingScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutId = R.layout.webediads_player_loading_screen;
        init();
    }

    public LoadingScreen(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        layoutId = R.layout.webediads_player_loading_screen;
        init();
    }

    /**
     * Setting this listener in init() makes the whole screen clickable, so taps on it are used up
     * here rather than reaching views underneath; the empty body is enough for that.
     */
    public View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

        }
    };

    public View.OnClickListener onCancelClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (onCancelLoadingListener != null) {
                onCancelLoadingListener.onCancelLoading();
            }

        }
    };

    public void hide() {
        // GONE, not INVISIBLE, so the hidden overlay takes no room in the parent layout.
        setVisibility(View.GONE);
    }

    public void init() {
        // Passing this as the root attaches the inflated views as children, which is what lets the
        // findViewById calls below find them.
        inflate(getContext(), layoutId, this);
        rootLayout = findViewById(R.id.webediads_player_loading_layout);
        progressBar = (ProgressBar) findViewById(R.id.webediads_player_loading_progressbar);
        cancelButton = (TypeFacedTextView) findViewById(R.id.webediads_player_loading_cancel_button);
        setOnClickListener(onClickListener);
    }

    public void setCancelText(String text) {
        cancelButton.setText(text);
    }

    /**
     * With a null listener the cancel view gets no click handler at all. Otherwise taps go through
     * onCancelClickListener, which reads the field at click time.
     */
    public void setOnCancel(OnCancelLoadingListener onCancelLoadingListener) {
        this.onCancelLoadingListener = onCancelLoadingListener;
        if (onCancelLoadingListener == null) {
            cancelButton.setOnClickListener(null);
        } else {
            cancelButton.setOnClickListener(onCancelClickListener);
        }
    }

    public void show() {
        setVisibility(View.VISIBLE);
        // On TV, give the focus to the cancel text view
        if (getResources().getBoolean(R.bool.webediads_player_is_TV))
            cancelButton.requestFocus();
    }

    /**
     * uiConfiguration must be non-null here.
     */
    public void skin(UiConfiguration uiConfiguration) {
        rootLayout.setBackgroundColor(uiConfiguration.getLoadingScreenBackgroundColor());
        cancelButton.setTextColor(uiConfiguration.getLoadingScreenTextColor());
        cancelButton.setTypeface(uiConfiguration.getMainTypeFace());
    }
}
