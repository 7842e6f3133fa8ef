/*
 * A LinearLayout holding up to four tab views that swaps a fragment into a container whenever a
 * tab is chosen. onFinishInflate collects the child views with ids tab1 to tab4 into Tab wrappers
 * and makes this layout their click listener. Callers then supply each tab's fragment class and
 * arguments, and pass the FragmentManager and container through init, before any tab is displayed.
 * A click maps the view back to its index and calls displayTab, which marks the selection, builds
 * a fresh fragment, commits the transaction and notifies the TabChangedListener.
 */
package com.galbelix.androidapp.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.fragments.myac.ProfileContainerFragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabManager extends LinearLayout implements View.OnClickListener {
    public Context context;
    public FragmentManager fragmentManager;
    public Fragment currentFragment = null;
    /**
     * Filled once in onFinishInflate and null until then, which the range checks in the setters
     * below guard against.
     */
    public Tab tabs[];
    /**
     * Starts at 0 before any tab is shown and changes only after displayTab commits a fragment.
     */
    public int activeTab = 0;
    public FragmentTabManager.TabChangedListener listener;
    public int fragmentContainerRes;
    public OnTopScrollChangeListener onTopScrollChangeListener;

    public FragmentTabManager(Context context) {
        super(context);
        this.context = context;
    }

    public FragmentTabManager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public FragmentTabManager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * Must run before the first displayTab, which uses fragmentManager and fragmentContainerRes
     * without checking them.
     */
    public void init(FragmentManager fragmentManager, OnTopScrollChangeListener onTopScrollChangeListener, int fragmentContainerRes) {
        this.fragmentManager = fragmentManager;
        this.onTopScrollChangeListener = onTopScrollChangeListener;
        this.fragmentContainerRes = fragmentContainerRes;
    }

    public void setTabFragmentInfo(int pos, Class fragmentClass, Bundle params) {
        // Out-of-range positions, or a call made before inflation finishes, are ignored silently.
        if (tabs != null && pos >= 0 && pos < tabs.length) {
            tabs[pos].setFragmentInfos(fragmentClass, params);
        }
    }

    public void setTabTitle(int pos, String title) {
        if (tabs != null && pos >= 0 && pos < tabs.length) {
            tabs[pos].setTitle(title);
        }
    }

    public int getActiveTab() {
        return activeTab;
    }

    public void setTabSubtitle(int pos, String msg) {
        if (tabs != null && pos >= 0 && pos < tabs.length) {
            tabs[pos].setSubtitle(msg);
        }
    }

    public void setTabIcon(int pos, int resId) {
        if (tabs != null && pos >= 0 && pos < tabs.length) {
            tabs[pos].setIcon(resId);
        }
    }

    public void updateTabArguments(int pos, Bundle params) {
        if (tabs != null && pos >= 0 && pos < tabs.length) {
            tabs[pos].updateBundle(params);
        }
    }

    public void displayTab(int tab) {
        if(tabs == null || tab < 0 || tab >= tabs.length) {
            return;
        }

        // Selection moves before the fragment is built. If getFragment returns null, the new tab
        // looks selected while activeTab and the listener stay unchanged.
        for(Tab tabObj : tabs) {
            tabObj.getView().setSelected(false);
        }

        Tab tabObj = tabs[tab];
        tabObj.getView().setSelected(true);

        // A new instance is created on every call, including a repeat click on the active tab, so
        // each switch starts from a fresh fragment.
        Fragment newFragment = tabObj.getFragment();
        if(newFragment == null) {
            return;
        }
        if(newFragment instanceof ProfileContainerFragment)
            ((ProfileContainerFragment)newFragment).setOnTopScrollListener(this.onTopScrollChangeListener);

        FragmentTransaction tx = fragmentManager.beginTransaction();
        // The first fragment is added to the empty container; later ones replace whatever is
        // there.
        boolean needAdd = currentFragment == null;
        currentFragment = newFragment;
        if (needAdd) {
            tx.add(fragmentContainerRes, currentFragment);
        } else {
            tx.replace(fragmentContainerRes, currentFragment);
        }
        tx.commit();
        activeTab = tab;

        if(listener != null) {
            listener.onTabChanged(tab);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        List<Tab> foundTabs = new ArrayList<Tab>();
        // Missing ids are skipped, so the indices close up. For example, with tab1, tab3 and tab4
        // present, tab3 becomes index 1 and tab4 index 2.
        View tab = findViewById(R.id.tab1);
        if(tab != null) {
            foundTabs.add(new Tab(tab));
        }

        tab = findViewById(R.id.tab2);
        if(tab != null) {
            foundTabs.add(new Tab(tab));
        }

        tab = findViewById(R.id.tab3);
        if(tab != null) {
            foundTabs.add(new Tab(tab));
        }
        tab = findViewById(R.id.tab4);
        if(tab != null) {
            foundTabs.add(new Tab(tab));
        }

        tabs = new Tab[foundTabs.size()];
        tabs = foundTabs.toArray(tabs);

    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity. The loop keeps going after a match, but each Tab wraps a
        // view found under a different id, so at most one displayTab runs.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i].getView() == v) {
                displayTab(i);
            }
        }
    }

    public void setListener(TabChangedListener listener) {
        this.listener = listener;
    }

    public static interface TabChangedListener {
        public void onTabChanged(int index);
    }

    private class Tab {
        public Class fragmentClass;
        public Bundle fragmentBundle;
        public View tabView;
        public TextView tabTitle;
        public TextView tabSubtitle;
        public ImageView tabIcon;

        public Tab(View tab) {
            this.tabView = tab;
            tabTitle = (TextView) tab.findViewById(R.id.tab_title);
            tabSubtitle = (TextView) tab.findViewById(R.id.tab_subtitle);
            tabIcon = (ImageView) tab.findViewById(R.id.tab_icon);
            // Routes clicks on the whole tab view to the outer manager's onClick.
            tab.setOnClickListener(FragmentTabManager.this);
        }

        public Fragment getFragment() {
            Fragment fragment = null;
            try {
                // A null fragmentClass or a failed instantiation lands in the catch and yields
                // null, which displayTab treats as nothing to show.
                fragment = (Fragment)fragmentClass.newInstance();
                fragment.setArguments(fragmentBundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return fragment;
        }

        public View getView() {
            return tabView;
        }

        public void setFragmentInfos(Class fragmentClass, Bundle fragmentBundle) {
            this.fragmentClass = fragmentClass;
            this.fragmentBundle = fragmentBundle;
        }

        /**
         * Showing a title hides the icon, and showing an icon hides the title, so whichever of
         * setTitle and setIcon runs last decides what the tab shows.
         */
        public void setTitle(String title) {
            if(this.tabTitle != null) {
                this.tabTitle.setText(title);
                this.tabTitle.setVisibility(View.VISIBLE);
                if(this.tabIcon != null) {
                    this.tabIcon.setVisibility(View.GONE);
                }
            }
        }

        public void setSubtitle(String msg) {
            if(this.tabSubtitle != null) {
                this.tabSubtitle.setText(msg);
            }
        }

        public void setIcon(int resId) {
            if(this.tabIcon != null) {
                this.tabIcon.setImageResource(resId);
                this.tabIcon.setVisibility(View.VISIBLE);
                if(this.tabTitle != null) {
                    this.tabTitle.setVisibility(View.GONE);
                }
            }
        }

        public void updateBundle(Bundle bundle) {
            // For example, arguments {a=1} updated with {a=2, b=3} become {a=2, b=3}. The merged
            // bundle is applied when getFragment next builds a fragment.
            fragmentBundle.putAll(bundle); // only add/update params to existing params to keep previous params values
        }
    }
}
