/*
 * Shows a MovieShowtimes model in a dialog whose content is a ShowtimesShareGridFragment. show()
 * stores the model in the arguments under "INTENT_MODEL_INSTANCE", and getContainerFragment reads
 * it back from there. The dialog must be opened through show(FragmentManager, MovieShowtimes), or
 * otherwise given those arguments, before the container fragment is built.
 */
package com.galbelix.androidapp.tablet.fragments.ticketing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.fragments.theater.ShowtimesShareGridFragment;
import com.galbelix.androidapp.menufilter.NavigationN1;
import com.galbelix.androidapp.tablet.fragments.shared.dialog.AbsrtDialogFragment;
import com.galbelix.androidsdk.model.movie.MovieShowtimes;

public class ShowtimesShareDialogFragment extends AbsrtDialogFragment {

    public int getNavigationFilters() {
        // Raw resource holding the navigation filters handed to the grid fragment.
        return R.raw.showtimes_shares_navigation_filters;
    }

    @Override
    public Fragment getContainerFragment() {
        // getArguments() must already carry the model under this key, as show() puts it there. A
        // fresh NavigationN1 is passed along with the filters resource and the flag true.
        return ShowtimesShareGridFragment.getInstance(new NavigationN1(), getNavigationFilters(), true, (MovieShowtimes) getArguments().getSerializable("INTENT_MODEL_INSTANCE"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Called after the base class builds the view, so the back button is enabled on the
        // created dialog.
        enableAutoBackButton();
        return view;
    }

    /**
     * Wraps the model in a new Bundle and passes it to the base show, so each call replaces any
     * earlier arguments.
     */
    public void show(FragmentManager fragmentManager, MovieShowtimes movieShowtimes) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("INTENT_MODEL_INSTANCE", movieShowtimes);
        this.show(fragmentManager, bundle);
    }
}
