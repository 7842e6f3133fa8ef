/*
 * Dialog that hosts a WebViewFragment built from the dialog's own arguments, and turns on the auto
 * back button once the base class has created the view.
 */
package com.galbelix.androidapp.tablet.fragments.ticketing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.fragments.WebViewFragment;
import com.galbelix.androidapp.tablet.fragments.shared.dialog.AbsrtDialogFragment;

public class TicketingWebViewDialogFragment extends AbsrtDialogFragment
{

    @Override
    public Fragment getContainerFragment() {
        // The dialog's arguments go to the web view fragment unchanged, so whoever opens the
        // dialog must supply what WebViewFragment reads.
        return WebViewFragment.getInstance(getActivity(), getArguments());
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        enableAutoBackButton();
        return view;
    }
}
