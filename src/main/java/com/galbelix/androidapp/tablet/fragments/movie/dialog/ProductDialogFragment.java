/*
 * Dialog whose body is a SimpleGridFragment set, through the CONTENT_TYPE_RECYCLER argument, to
 * the DVD product content type. No other argument is passed to the grid from here.
 */
package com.galbelix.androidapp.tablet.fragments.movie.dialog;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.fragments.shared.SimpleGridFragment;
import com.galbelix.androidapp.tablet.fragments.shared.dialog.AbsrtDialogFragment;

public class ProductDialogFragment extends AbsrtDialogFragment{

    @Override
    public Fragment getContainerFragment() {
        Fragment fragment = new SimpleGridFragment();
        Bundle args = new Bundle();
        args.putSerializable("CONTENT_TYPE_RECYCLER", AutoReloadRecyclerAdapter.ContentType.PRODUCT_DVD);
        fragment.setArguments(args);
        return fragment;
    }
}
