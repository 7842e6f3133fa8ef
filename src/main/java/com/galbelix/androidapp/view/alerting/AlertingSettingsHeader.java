/*
 * Builds the header at the top of the alerting notification settings list by inflating a vertical
 * layout that holds a list title, a top news row, an alerts row and an add-subjects button. Each
 * constructor ends in init, which fills both rows from string resources through
 * updateTitleAndSubtitle. Only the top news row keeps its switch, which is seeded from the stored
 * DataManager preference and wired to topNewsChangeSwitchListener. Toggling that switch records an
 * analytics event and passes the new state to AlertingHelper, while the add-subjects button opens
 * the search settings screen.
 */
package com.galbelix.androidapp.view.alerting;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.alerting.AlertingSearchSettingsActivity;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.fragments.alerting.AlertingHelper;
import com.galbelix.androidapp.utils.ViewHelper;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;

public class AlertingSettingsHeader extends LinearLayout {

    public TextView mListTitle;

    public View.OnClickListener addSubjectsClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            AlertingSearchSettingsActivity.openMe(getContext());
        }
    };

    /**
     * Runs on each toggle of the top news switch. The analytics label comes from the new state, so
     * turning it on tags "Activate_TopNews"; the state is then forwarded to AlertingHelper.
     */
    public CompoundButton.OnCheckedChangeListener topNewsChangeSwitchListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(final CompoundButton compoundButton, boolean state) {
            final String gaLabel = state ? "Activate_TopNews" : "Deactivate_TopNews";
            TagManager.ga().event(Category.CRM, "Alerting").label(gaLabel).tag();
            AlertingHelper.updateTopNews(state);
        }
    };

    public AlertingSettingsHeader(Context context) {
        this(context, null);
    }

    public AlertingSettingsHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlertingSettingsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        // Inflating with this as root attaches the layout's views directly to this header, so the
        // returned view is the header itself and the lookups below search its new children.
        View view = inflate(getContext(), R.layout.header_alerting_notifications, this);
        mListTitle = view.findViewById(R.id.list_title);
        mListTitle.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Only the left padding is replaced, with the double horizontal page padding; top, right
        // and bottom keep the values from the layout.
        mListTitle.setPadding((int) getResources().getDimension(R.dimen.page_padding_horizontal_double), mListTitle.getPaddingTop(), mListTitle.getPaddingRight(), mListTitle.getPaddingBottom());
        updateTitleAndSubtitle(view, R.id.top_news, R.string.ALERTING_Top_News, R.string.ALERTING_description_top_news, true);
        updateTitleAndSubtitle(view, R.id.alertes, R.string.ALERTING_Alerts, R.string.ALERTING_description_alerts, false);
        view.findViewById(R.id.add_subjects).setOnClickListener(addSubjectsClickListener);
    }

    /**
     * A null or empty title hides the title view entirely rather than leaving a blank row; any
     * other text shows it.
     */
    public void setListTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            mListTitle.setVisibility(VISIBLE);
            mListTitle.setText(title);
        } else {
            mListTitle.setVisibility(GONE);
        }
    }

    /**
     * Expects the container found by idView to hold a title, a subtitle and a view with id
     * alertingSwitch. The subtitle is always made visible, while the switch is shown only when
     * isTopNews is true and is hidden otherwise.
     */
    public void updateTitleAndSubtitle(View v, int idView, int titleResId, int subTitleResId, boolean isTopNews) {
        ViewGroup view = v.findViewById(idView);
        ViewHelper.findTitle(view).setText(getResources().getString(titleResId));
        TextView subTitle = ViewHelper.findSubTitle(view);
        subTitle.setText(getResources().getString(subTitleResId));
        subTitle.setVisibility(VISIBLE);
        Switch alertingSwitch = view.findViewById(R.id.alertingSwitch);
        if (isTopNews) {
            // The stored state is applied before the listener is attached, so seeding the switch
            // does not fire an analytics event or write the preference back.
            alertingSwitch.setChecked(DataManager.get().alertingTopNews());
            alertingSwitch.setVisibility(VISIBLE);
            alertingSwitch.setOnCheckedChangeListener(topNewsChangeSwitchListener);
        } else {
            alertingSwitch.setVisibility(GONE);
        }
    }
}
