package com.galbelix.androidapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Overlay of the Spotify player while a track is added to the playlist: a spinner, then the text
 * given to setText once done, then hidden. Written from its caller (SpotifyPlayerFragment).
 */
public class SpotifyPlayerLoadingView extends FrameLayout {

    public static final long DONE_DURATION = 1500;

    public ProgressBar mProgress;
    public TextView mText;

    public SpotifyPlayerLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgress = new ProgressBar(context);
        mText = new TextView(context);
        mText.setVisibility(GONE);
        addView(mProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(mText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setText(String text) {
        mText.setText(text);
    }

    /** Shows the text in place of the spinner, then hides the overlay. */
    public void done() {
        mProgress.setVisibility(GONE);
        mText.setVisibility(VISIBLE);
        postDelayed(this::dismiss, DONE_DURATION);
    }

    /** Hides the overlay, ready to show the spinner again. */
    public void dismiss() {
        setVisibility(GONE);
        mProgress.setVisibility(VISIBLE);
        mText.setVisibility(GONE);
    }
}
