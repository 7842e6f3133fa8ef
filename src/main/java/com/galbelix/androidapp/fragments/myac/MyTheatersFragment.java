/*
 * Hosts two child pages under a floating toolbar. Page 0 is a recycler of the logged-in user's
 * theaters, and page 1 is a movie grid built from that page's navigation and the raw
 * navigation-filter resource. Analytics tags are sent when the container resumes. They are also
 * sent through updateCurrentFragment, where the screen name depends on the class of the current
 * child.
 */
package com.galbelix.androidapp.fragments.myac;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.fragments.base.FloatingToolbarFragment;
import com.galbelix.androidapp.fragments.theater.MyTheatersRecyclerFragment;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidsdk.app.LoginManager;
import com.gardenor.analytics.TagManager;

public class MyTheatersFragment extends FloatingToolbarFragment {

    @Override
    public Fragment getFragment(int position) {
        // Page 0 receives its content type and the user through arguments; the user is read from
        // LoginManager at the moment the page is built.
        if (position == 0) {
            final Fragment fragment = new MyTheatersRecyclerFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("CONTENT_TYPE_RECYCLER", AutoReloadRecyclerAdapter.ContentType.MAC_THEATER_PLACE);
            bundle.putSerializable("SELECTED_USER", LoginManager.get().getLoggedInUser());
            fragment.setArguments(bundle);
            return fragment;
        } else if (position == 1) {
            // getNavigationFilters() doubles as the group id handed to the grid's configuration.
            return MyTheatersMovieGridFragment.getInstance(getNavigation(position), getNavigationFilters());
        } else {
            // Any position other than 0 or 1 gets a blank Fragment, so the caller always receives
            // a non-null page.
            return new Fragment();
        }
    }


    @Override
    public int getNavigationFilters() {
        return R.raw.my_theaters_navigation_filters;
    }

    @Override
    public void onResume() {
        super.onResume();
        DataManager.get().getTagModel().MAC_Mes_cinemas.tag();
        ACTagManager.tagScreen(TagManager.ga().screen("My_Theaters").build());
    }

    @Override
    public void updateCurrentFragment() {
        final Fragment fragment = getCurrentFragment();
        // Returns early when no child is current, so no screen is tagged.
        if (fragment == null) return;

        // A child of any other class, such as the blank fallback, sends no tag.
        if (fragment instanceof MyTheatersRecyclerFragment) {
            ACTagManager.tagScreen(TagManager.ga().screen("Showtimes_My_Theaters").build());
        } else if (fragment instanceof MyTheatersMovieGridFragment) {
            ACTagManager.tagScreen(TagManager.ga().screen("Showtimes_My_Films").build());
        }
    }
}
