/*
 * Shows a two-tab pager for one theater, with a details tab and an events tab, each a child
 * fragment built from the same Theater. If the arguments carry a Theater, the tabs are set up once
 * the view exists. If they carry only a theater code, a TheaterQueries request fetches the
 * details, and theaterCallback stores the theater and builds the tabs. The starting tab is applied
 * after the pager and tab strip are wired together.
 */
package com.galbelix.androidapp.ui.theater.moreinfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.common.BasePartedFragment;
import com.galbelix.androidapp.ui.theater.moreinfo.detail.TheaterDetailFragment;
import com.galbelix.androidapp.ui.theater.moreinfo.event.MoreTheaterEventFragment;
import com.galbelix.androidapp.utils.BundleManager;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.model.theaters.TheaterDetails;
import com.galbelix.androidsdk.queries.TheaterQueries;
import com.google.android.material.tabs.TabLayout;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MoreTheaterInfoFragment extends BasePartedFragment {

    public static final int TAB_DETAILS = 0;
    public static final int TAB_EVENTS = 1;

    /**
     * Null until the arguments or theaterCallback supply it. Both tab fragments are built from it.
     */
    public Theater mTheater;
    public String mTheaterCode;
    @TabIndex
    public int mTabIndex;

    public static MoreTheaterInfoFragment newInstance(final Theater theater) {
        return newInstance(new BundleManager().attachTheater(theater));
    }

    public static MoreTheaterInfoFragment newInstance(final BundleManager bm) {
        final MoreTheaterInfoFragment instance = new MoreTheaterInfoFragment();
        bm.into(instance);
        return instance;
    }

    public static Fragment newInstance(final String theaterCode, @TabIndex final int tabIndex) {
        BundleManager bm = new BundleManager().attachTheaterCode(theaterCode).attachInt(tabIndex);
        return newInstance(bm);
    }

    public QueryCallback<TheaterDetails> theaterCallback = new QueryCallback<TheaterDetails>() {
        @Override
        public void onQueryFinished(final int actionId, final QueryResultInfo info,
            final TheaterDetails results) {
            // A response whose actionId differs from currentQueryId is ignored, so only the
            // request issued with that id can update the view.
            if (currentQueryId == actionId) {
                // The theater is kept only on success, with a result whose model type is set, and
                // while an activity is attached. In any other case nothing changes and no tabs are
                // built.
                if (info.isSuccess() && results != null && results.getModelType() != null
                    && getActivity() != null) {
                    mTheater = results.getTheater();
                    setupView();
                }
            }

        }
    };

    @Override
    public void tag() {

    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BundleManager bm = new BundleManager().from(this);
        mTheater = bm.extractTheater();
        mTheaterCode = bm.extractTheaterCode();
        // Holds whatever int the arguments carry. newInstance(Theater) attaches no int of its own.
        mTabIndex = bm.extractInt();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.more_theater_info_fragment, container, false);
        // getView() still returns null while onCreateView runs, so this setupView call returns
        // early and the tab setup happens in onViewCreated.
        if (mTheater != null) {
            setupView();
        } else if (!TextUtils.isEmpty(mTheaterCode)) {
            // With no theater but a non-empty code, the theater is fetched. A null or empty code
            // leaves the pager without tabs.
            TheaterQueries.getTheater(currentQueryId, mTheaterCode, theaterCallback);
        }
        return view;
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        if (mTheater != null) {
            setupView();
        }
    }

    /**
     * Returns without effect when the fragment has no view, for example when the query finishes
     * after the view is gone.
     */
    private void setupView() {
        View view = getView();
        if (view == null) return;

        final TabLayout tabLayout = view.findViewById(R.id.more_theater_info_tablayout);
        final ViewPager viewPager = view.findViewById(R.id.more_theater_info_pager);
        final MoreTheaterInfoPagerAdapter adapter =
            new MoreTheaterInfoPagerAdapter(getChildFragmentManager());

        viewPager.setAdapter(adapter);

        tabLayout.addTab(tabLayout.newTab().setText(R.string.your_theater));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.events));
        // The two listeners keep the tab strip and the pager in step in both directions: tapping a
        // tab moves the pager, and swiping selects the tab.
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Expects TAB_DETAILS or TAB_EVENTS. Set after the listeners, so the tab strip follows.
        viewPager.setCurrentItem(mTabIndex);
    }

    @IntDef({TAB_DETAILS, TAB_EVENTS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TabIndex {
    }

    protected class MoreTheaterInfoPagerAdapter extends FragmentPagerAdapter {

        public MoreTheaterInfoPagerAdapter(final FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(final int position) {
            // Positions follow the TAB_ constants: 0 gives the details fragment and 1 the events
            // fragment, both built from mTheater.
            if (position == TAB_DETAILS) {
                return TheaterDetailFragment.newInstance(mTheater);
            } else if (position == TAB_EVENTS) {
                return MoreTheaterEventFragment.newInstance(mTheater);
            }

            return new Fragment();
        }

        @Override
        public int getCount() {
            // Fixed at two to match the two tabs added in setupView, so getItem is only asked for
            // positions 0 and 1.
            return 2;
        }

    }

}
