/*
 * Image button that keeps its own checked flag, flips it on each click, mirrors it into the view's
 * selected state and reports every change to an optional listener.
 */
package com.gardenor.webediads.player.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageButton;

public class CheckableImageButton extends ImageButton implements Checkable, View.OnClickListener {

    public boolean isChecked = false;

    public OnCheckedChangeListener onCheckedChangeListener;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CheckableImageButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Each constructor registers the button as its own click listener; calling
        // setOnClickListener elsewhere replaces it, and clicks stop toggling.
        setOnClickListener(this);
    }

    public CheckableImageButton(Context context) {
        super(context);
        setOnClickListener(this);
    }

    public CheckableImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public CheckableImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(this);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CheckableImageButton view, boolean isChecked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void onClick(View v) {
        toggle();
    }

    @Override
    public void setChecked(boolean check) {
        // Toggles only when the requested state differs, so the listener is not called for a set
        // that changes nothing.
        if(isChecked != check) {
            toggle();
        }
    }

    @Override
    public void toggle() {
        isChecked = !isChecked;
        refreshDrawableState();
        // The checked flag is mirrored into selected, which is the state that drawables and styles
        // can react to.
        setSelected(isChecked);
        if(onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, isChecked());
        }
    }
}
