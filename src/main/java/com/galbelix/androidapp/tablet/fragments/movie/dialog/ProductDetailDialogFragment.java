/*
 * Dialog whose body is a ProductDetailsFragment. The VOD title bar text is set while that body is
 * built, so it is applied each time getContainerFragment runs.
 */
package com.galbelix.androidapp.tablet.fragments.movie.dialog;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.fragments.ProductDetailsFragment;
import com.galbelix.androidapp.tablet.fragments.shared.dialog.AbsrtDialogFragment;

public class ProductDetailDialogFragment extends AbsrtDialogFragment{

    @Override
    public Fragment getContainerFragment() {
        ProductDetailsFragment fragment = new ProductDetailsFragment();
        setTitleBarText(getString(R.string.MENU_PLUS_vod));
        return fragment;
    }
}
