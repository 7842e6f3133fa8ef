/*
 * A tablet dialog that hosts a new SettingsFragment as its content, supplied through
 * getContainerFragment. Once the base dialog's view has been created, it sets the title bar to the
 * about string and turns on the back button.
 */
package com.galbelix.androidapp.tablet.fragments.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.fragments.SettingsFragment;
import com.galbelix.androidapp.tablet.fragments.shared.dialog.AbsrtDialogFragment;

public class SettingsDialogFragment extends AbsrtDialogFragment {

    @Override public Fragment getContainerFragment() {
        return new SettingsFragment();
    }

    @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        setTitleBarText(getString(R.string.GLOBAL_pad_about));
        enableBackButton();
        return view;
    }
}
