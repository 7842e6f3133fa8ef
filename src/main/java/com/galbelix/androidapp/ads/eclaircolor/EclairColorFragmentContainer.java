/*
 * Dialog wrapper whose content is an EclairColorFragment; getContainerFragment also sets the title
 * bar text from a string resource.
 */
package com.galbelix.androidapp.ads.eclaircolor;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.tablet.fragments.shared.dialog.AbsrtDialogFragment;

public class EclairColorFragmentContainer extends AbsrtDialogFragment {

    @Override
    public Fragment getContainerFragment() {
        EclairColorFragment fragment = new EclairColorFragment();
        setTitleBarText(getString(R.string.eclair_color_hdr_title));
        return fragment;
    }
}
