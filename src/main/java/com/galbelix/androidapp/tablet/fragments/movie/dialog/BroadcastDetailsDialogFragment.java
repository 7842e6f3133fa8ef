/*
 * Gives the dialog a BroadcastDetailsFragment whose arguments copy the model id, model type,
 * content type and current menu index from this dialog's own arguments.
 */
package com.galbelix.androidapp.tablet.fragments.movie.dialog;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.tablet.fragments.shared.dialog.AbsrtDialogFragment;

public class BroadcastDetailsDialogFragment extends AbsrtDialogFragment {

    @Override
    public Fragment getContainerFragment() {
        Fragment containerFragment = new BroadcastDetailsFragment();
        Bundle args = new Bundle();
        args.putString("INTENT_MODEL_ID", ConstantsUtils.getModelId(getArguments()));
        args.putSerializable("INTENT_MODEL_TYPE", ConstantsUtils.getModelType(getArguments()));
        args.putSerializable("CONTENT_TYPE_RECYCLER", ConstantsUtils.getContentType(getArguments()));
        // getInt gives 0 when the index is absent, and the value is stored boxed through
        // putSerializable under the same key.
        args.putSerializable("BUNDLE_CURRENT_MENU_INDEX", getArguments().getInt("BUNDLE_CURRENT_MENU_INDEX"));
        containerFragment.setArguments(args);
        return containerFragment;
    }
}
