/*
 * Dialog that shows a FestivalSimpleGridFragment. Each getInstance overload stores its values in
 * the argument Bundle, and getContainerFragment creates a new grid fragment and gives it that same
 * Bundle.
 */
package com.galbelix.androidapp.fragments.festival;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.fragments.movie.dialog.SimpleGridDialogFragment;
import com.galbelix.androidapp.tablet.fragments.shared.dialog.AbsrtDialogFragment;
import com.galbelix.androidsdk.model.ads.FestivalConfig;

public class FestivalListDialogFragment extends SimpleGridDialogFragment {

    public static FestivalListDialogFragment getInstance(FestivalConfig festivalConfig, AutoReloadRecyclerAdapter.ContentType contentType, int position) {
        FestivalListDialogFragment fragment = new FestivalListDialogFragment();
        Bundle args = new Bundle();

        // Position, config and content type are stored under string keys, and the grid fragment
        // created below gets them through this Bundle.
        args.putInt("position", position);
        args.putSerializable("INTENT_FESTIVAL_CFG_ID", festivalConfig);
        args.putSerializable("CONTENT_TYPE_RECYCLER", contentType);

        fragment.setArguments(args);
        return (FestivalListDialogFragment) fragment;
    }


    @Override
    public Fragment getContainerFragment() {
        FestivalSimpleGridFragment fragment = new FestivalSimpleGridFragment();
        // The child receives the dialog's own Bundle, so it sees exactly the keys the chosen
        // getInstance stored.
        fragment.setArguments(this.getArguments());
        return fragment;
    }


    public static AbsrtDialogFragment getInstance(String edition, AutoReloadRecyclerAdapter.ContentType contentType) {
        FestivalListDialogFragment fragment = new FestivalListDialogFragment();
        Bundle args = new Bundle();

        // This overload stores only an edition string and the content type, with no position or
        // config.
        args.putString("edition", edition);
        args.putSerializable("CONTENT_TYPE_RECYCLER", contentType);

        fragment.setArguments(args);
        return fragment;
    }
}
