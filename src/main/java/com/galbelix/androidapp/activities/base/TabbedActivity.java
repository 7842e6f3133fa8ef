/*
 * Base for activities whose screen is a toolbar above a fragment-backed tab host. onCreate
 * inflates the layout named by getLayoutId, installs the toolbar and binds the tab host to the
 * support fragment manager, so addTab and every tab-switching method depend on it having run
 * first. Subclasses add tabs labelled either by a string resource or by plain text, and that label
 * also becomes the tab tag. Tabs are switched either by setActiveTab, which does nothing once the
 * activity is finishing or destroyed, or by onActiveChanged, which switches directly.
 */
package com.galbelix.androidapp.activities.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.interfaces.ActiveChangeable;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.FragmentTabHostPreviousable;

public abstract class TabbedActivity extends BaseActivity implements ActiveChangeable {

    public FragmentTabHostPreviousable tabHost;
    public ViewGroup container;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A subclass may override getLayoutId, but its layout must still contain the toolbar,
        // container and frag_tabhost ids looked up below.
        setContentView(getLayoutId());
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        container = (ViewGroup) findViewById(R.id.container);

        tabHost = (FragmentTabHostPreviousable) findViewById(R.id.frag_tabhost);
        // Tab fragments are placed in the platform tabcontent view.
        tabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);

        TabWidget tabWidget = tabHost.getTabWidget();

        tabWidget.setStripEnabled(true);

        tabWidget.setLeftStripDrawable(R.drawable.tab_press_bar_left);
        tabWidget.setRightStripDrawable(R.drawable.tab_press_bar_left);

        // The cast assumes the tab widget's parent is a LinearLayout; any exception is printed and
        // the tabs keep their default margins.
        try {
            int padding = (int) getResources().getDimension(R.dimen.page_padding_horizontal);
            LinearLayout.LayoutParams layout = (LinearLayout.LayoutParams) tabWidget.getLayoutParams();
            layout.setMargins(padding, 0, padding, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getLayoutId(){
        return R.layout.activity_with_tab;
    }

    public void setActiveTab(final int tabId) {
        if (!isFinishing() && !destroyed)
            try {
                tabHost.setCurrentTab(tabId);
            } catch (IllegalStateException exception) {
                // the tab host may no longer accept tab changes
            }
    }

    public void addTab(int stringId, Class<?> clss, Bundle args) {
        // The tag is the resource id written as decimal text, so two tabs with the same string id
        // get the same tag.
        tabHost.addTab(tabHost.newTabSpec("" + stringId).setIndicator(createIndicator(getLayoutInflater(), stringId, tabHost)), clss, args);
    }

    public void addTab(String titleTab, Class<?> clss, Bundle args) {
        tabHost.addTab(tabHost.newTabSpec("" + titleTab).setIndicator(createIndicator(getLayoutInflater(), titleTab, tabHost)), clss, args);
    }

    public void enableTab(boolean value, int tabIndex) {
        View layout = tabHost.getTabWidget().getChildTabViewAt(tabIndex);
        ViewHelper.enableAll(layout, value);
    }

    private View createIndicator(LayoutInflater inflater, int title, TabHost tabHost) {
        // Passing the tab widget with false gives the indicator matching layout params without
        // attaching it; the tab host adds it itself.
        final View tabIndicatorLayout = inflater.inflate(R.layout.utils_tablayout, tabHost.getTabWidget(), false);
        TextView titleTextView = (TextView) tabIndicatorLayout.findViewById(android.R.id.title);
        titleTextView.setText(title);
        return tabIndicatorLayout;
    }

    private View createIndicator(LayoutInflater inflater, String titleTab, TabHost tabHost) {
        final View tabIndicatorLayout = inflater.inflate(R.layout.utils_tablayout, tabHost.getTabWidget(), false);
        TextView titleTextView = (TextView) tabIndicatorLayout.findViewById(android.R.id.title);
        titleTextView.setText(titleTab);
        return tabIndicatorLayout;
    }

    @Override
    public void onActiveChanged(int tabIndex) {
        // Unlike setActiveTab, this checks neither the activity state nor IllegalStateException.
        tabHost.setCurrentTab(tabIndex);
    }
}
