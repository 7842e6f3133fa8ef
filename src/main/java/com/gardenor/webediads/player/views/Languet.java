package com.gardenor.webediads.player.views;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.gardenor.webediads.player.interfaces.VideoInterface;
import com.gardenor.webediads.player.models.UiConfiguration;
import com.gardenor.webediads.player.vast.BitmapTask;

import fr.gardenor.android.player.R;

/**
 * Drives the languet views found in a given layout: two labels, an optional picture loaded in the
 * background and a click callback. It keeps no views of its own.
 */
public class Languet implements BitmapTask.Response, View.OnClickListener {
    public final VideoInterface mPostRollInterface;

    public interface OnLanguetClicked {
        void onLanguetClicked();
    }

    public ViewGroup textContainer;
    public TypeFacedTextView topLabelTextView;
    public TypeFacedTextView bottomLabelTextView;
    public ImageView imagePostRoll;
    public ViewGroup mainContainer;
    public OnLanguetClicked onLanguetClicked;
    private String mRequestedUrl;

    public Languet(View layout, VideoInterface postRollInterface, UiConfiguration uiConfiguration) {
        mPostRollInterface = postRollInterface;
        mainContainer = (ViewGroup) layout.findViewById(R.id.webediads_player_languet_container);
        textContainer = (ViewGroup) layout.findViewById(R.id.webediads_player_languet_text_container);
        topLabelTextView = (TypeFacedTextView) layout.findViewById(R.id.webediads_player_languet_countdown);
        bottomLabelTextView = (TypeFacedTextView) layout.findViewById(R.id.webediads_player_languet_title);
        imagePostRoll = (ImageView) layout.findViewById(R.id.webediads_player_languet_picture);
        applyConfiguration(uiConfiguration);
    }

    /**
     * A null configuration keeps the typefaces the layout already sets.
     */
    public void applyConfiguration(UiConfiguration uiConfiguration) {
        if (uiConfiguration != null) {
            topLabelTextView.setTypeface(uiConfiguration.getMainTypeFace());
            bottomLabelTextView.setTypeface(uiConfiguration.getMainTypeFace());
        }
    }

    public void display() {
        setVisibility(View.VISIBLE);
    }

    public String getBottomLabel() {
        return bottomLabelTextView.getText().toString();
    }

    public String getTopLabel() {
        return topLabelTextView.getText().toString();
    }

    public void hide() {
        setVisibility(View.INVISIBLE);
    }

    public boolean isVisible() {
        return mainContainer.getVisibility() == View.VISIBLE;
    }

    /**
     * Load image in the picture view
     *
     * @param url url of the picture to load
     */
    public void loadImage(String url) {
        mRequestedUrl = url;
        if (url == null || url.isEmpty()) {
            // hide the image
            unsetImage();
        } else {
            // skip loading when this url is already displayed
            if (imagePostRoll.getTag() == null || !imagePostRoll.getTag().equals(url)) {
                // The response comes back later through onRequestSuccess or onRequestError.
                new BitmapTask(Languet.this).execute(url);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (onLanguetClicked != null) {
            onLanguetClicked.onLanguetClicked();
        }
    }

    @Override
    public void onRequestError(Exception exception) {

    }

    @Override
    public void onRequestSuccess(Bitmap bitmap, String url) {
        // The bitmap arrives after the request ends. It is shown only while the post-roll is still
        // added and its url is the last one requested, and is otherwise recycled so it is not left
        // holding memory.
        if (mPostRollInterface.isAdded() && url != null && url.equals(mRequestedUrl)) {
            // The tag records which url is on screen, so loadImage skips a second request for the
            // same url.
            imagePostRoll.setTag(url);
            imagePostRoll.setImageBitmap(bitmap);
            imagePostRoll.setVisibility(View.VISIBLE);
            // measure(0, 0) passes unspecified specs, so the measured width is the picture's
            // natural width. The text is padded by that much so it starts right of the picture; a
            // 120 px picture gives 120 px of left padding.
            imagePostRoll.measure(0, 0);
            textContainer.setPadding(imagePostRoll.getMeasuredWidth(), 0, 0, 0);
        } else {
            bitmap.recycle();
        }
    }

    /**
     * Recycle bitmap & remove it from widget
     */
    public void release() {
        // Only a BitmapDrawable or no drawable is expected here; any other drawable type makes the
        // cast throw.
        BitmapDrawable drawable = (BitmapDrawable) imagePostRoll.getDrawable();
        if (drawable != null) {
            Bitmap picture = drawable.getBitmap();
            // A recycled bitmap can no longer be drawn, so the drawable is detached from the view
            // straight after.
            picture.recycle();
            drawable.setCallback(null);
            imagePostRoll.setImageDrawable(null);
            unsetImage();
        }
    }

    public void setBottomLabel(String label) {
        bottomLabelTextView.setText(label);
    }

    public void setOnLanguetClicked(OnLanguetClicked onLanguetClicked) {
        this.onLanguetClicked = onLanguetClicked;
        // The listener goes on each direct child of the container rather than on the container
        // itself. Children added after this call get no listener.
        for (int i = 0; i < mainContainer.getChildCount(); i++) {
            View v = mainContainer.getChildAt(i);
            v.setOnClickListener(this);
        }
    }

    public void setTopLabel(String label) {
        topLabelTextView.setText(label);
    }

    /**
     * Set the text labels and display the languet
     *
     * @param topLabel    upper text label
     * @param bottomLabel lower label
     */
    public void show(String topLabel, String bottomLabel) {
        // -1 as an ARGB int is 0xFFFFFFFF, opaque white.
        show(topLabel, bottomLabel, -1);
    }

    /**
     * Set the text labels and display the languet
     *
     * @param topLabel     upper text label
     * @param bottomLabel  lower label
     * @param bottomColor  text color of the lower label
     */
    public void show(String topLabel, String bottomLabel, int bottomColor) {
        topLabelTextView.setText(topLabel);
        bottomLabelTextView.setText(bottomLabel);
        bottomLabelTextView.setTextColor(bottomColor);
        display();
    }

    /**
     * Both containers always change together, so isVisible can read mainContainer alone.
     */
    public void setVisibility(int visibility) {
        mainContainer.setVisibility(visibility);
        textContainer.setVisibility(visibility);
    }

    public void unsetImage() {
        imagePostRoll.setTag(null);
        imagePostRoll.setVisibility(View.INVISIBLE);
        textContainer.setPadding(0, 0, 0, 0);
    }
}
