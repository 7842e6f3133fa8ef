/*
 * Dialog shell that titles itself with the Disqus title and fills its body with a DisqusFragment.
 * It forwards the INTENT_DISQUS_ID argument so the inner list knows which thread to load.
 */
package com.galbelix.androidapp.tablet.fragments.movie.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.tablet.fragments.shared.dialog.AbsrtDialogFragment;

/**
 * {@link AbsrtDialogFragment} for Disqus's listing
 */
public class DisqusListingFragment extends AbsrtDialogFragment {

    @Override
    public Fragment getContainerFragment() {
        Fragment fragment = new DisqusFragment();
        // pass the Disqus id to the Disqus fragment
        Bundle arguments = new Bundle();
        // This dialog must have arguments set; a missing id is passed on as null.
        arguments.putString("INTENT_DISQUS_ID", getArguments().getString("INTENT_DISQUS_ID"));
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitleBarText(getString(R.string.MOVIE_title_disqus));
    }

}
