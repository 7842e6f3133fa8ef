/*
 * Shows a title, an optional subtitle and a switch in one horizontal row, and reports toggles to
 * an AlertingButtonChangeListener together with two values the caller supplies, an int alert and
 * an arbitrary info object. The row acts as its own listener on the inner switch, so callers set
 * alert and info to let the callback tell rows apart. setChecked changes the switch without
 * notifying anyone, while setState changes it and the callback fires as if the user had toggled
 * it.
 */
package com.galbelix.androidapp.view.alerting;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.utils.ViewHelper;

public class AlertingSwitch extends LinearLayout implements CompoundButton.OnCheckedChangeListener {

    public TextView mTitle;
    public TextView mSubTitle;

    public CompoundButton mAlertingSwitch;
    public AlertingButtonChangeListener mAlertingButtonChangeListener;


    /**
     * Opaque id that is handed back unchanged in each callback; the row does not read it
     * otherwise.
     */
    public int mAlert;

    /**
     * Free payload returned with the callback so the listener can tell which item this row
     * represents.
     */
    public Object mInfo;

    public AlertingSwitch(Context context) {
        this(context, null, 0);
    }

    public AlertingSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlertingSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.HORIZONTAL);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.cell_alerting_with_switch, this);
        mTitle = ViewHelper.findTitle(view);
        mSubTitle = ViewHelper.findSubTitle(view);
        mAlertingSwitch = view.findViewById(R.id.alertingSwitch);
        mAlertingSwitch.setOnCheckedChangeListener(this);
    }

    public int getAlert() {
        return mAlert;
    }

    public Object getInfo() {
        return mInfo;
    }

    public boolean isChecked() {
        return mAlertingSwitch.isChecked();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Does nothing until a listener is set through setCompoundButtonChangeListener. The values
        // sent are those held by alert and info at the moment of the change.
        if (mAlertingButtonChangeListener != null) {
            mAlertingButtonChangeListener.alertingButtonChanged(getAlert(), getInfo(), isChecked);
        }
    }

    public void setAlert(int mAlert) {
        this.mAlert = mAlert;
    }

    public void setChecked(boolean state) {
        // remove listener so we don't call it...
        mAlertingSwitch.setOnCheckedChangeListener(null);
        mAlertingSwitch.setChecked(state);
        // Reattaching the listener afterwards keeps later user toggles reported.
        mAlertingSwitch.setOnCheckedChangeListener(this);
    }

    public void setCompoundButtonChangeListener(final AlertingButtonChangeListener alertingButtonChangeListener) {
        this.mAlertingButtonChangeListener = alertingButtonChangeListener;
    }

    public void setInfo(Object mInfo) {
        this.mInfo = mInfo;
    }

    public void setState(final boolean isChecked) {
        // listener stays attached, so it is notified of the change
        mAlertingSwitch.setChecked(isChecked);

    }

    /**
     * A null or empty subtitle leaves the view as it was, so a subtitle set earlier stays visible.
     */
    public void setSubtitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            mSubTitle.setText(title);
            mSubTitle.setVisibility(VISIBLE);
        }
    }

    public void setTitle(@NonNull String title) {
        mTitle.setText(title);
    }

    public interface AlertingButtonChangeListener {
        void alertingButtonChanged(int alert, Object info, boolean isChecked);
    }
}
