/*
 * Inflates a vertical header for the alerting subject search list, whose only content set here is
 * a title taken from the popular subjects string resource.
 */
package com.galbelix.androidapp.view.alerting;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galbelix.androidapp.R;

public class AlertingSettingsSearchHeader extends LinearLayout {

    public TextView mTitleView;

    public AlertingSettingsSearchHeader(Context context) {
        this(context, null);
    }

    public AlertingSettingsSearchHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlertingSettingsSearchHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        View view = inflate(getContext(), R.layout.header_alerting_notifications_search, this);
        mTitleView = view.findViewById(R.id.list_title);
        mTitleView.setText(getResources().getString(R.string.ALERTING_popular_subjects));
        // Because inflate with this as root returns this header, these parameters apply to the
        // header itself: the full width of the parent and a height that wraps its content.
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

}
