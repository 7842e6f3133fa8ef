/*
 * Horizontal header row inflated from header_with_switch, holding a label and a SwitchCompat; its
 * setters forward to those two views.
 */
package com.galbelix.androidapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.galbelix.androidapp.R;

public class ToggleHeaderView extends LinearLayout {

    public TextView mTxtLabel;
    public SwitchCompat mSwitch;


    public ToggleHeaderView(Context c) {
        this(c, null);
    }

    public ToggleHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates into this view itself, so the lookups below find the layout's children; the
        // layout must contain the ids hws_text and hws_switch.
        LayoutInflater.from(context).inflate(R.layout.header_with_switch, this, true);
        setOrientation(HORIZONTAL);
        setWeightSum(1.0f);
        mTxtLabel = (TextView) findViewById(R.id.hws_text);
        mSwitch = (SwitchCompat) findViewById(R.id.hws_switch);
    }

    /**
     * Takes a string resource id, not literal text.
     */
    public void setLabel(int labelResId) {
        mTxtLabel.setText(labelResId);
    }

    public void setChecked(boolean checked) {
        mSwitch.setChecked(checked);
    }

    /**
     * Registered on the switch itself, so callers receive the switch as the button argument.
     */
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        mSwitch.setOnCheckedChangeListener(listener);
    }
}
