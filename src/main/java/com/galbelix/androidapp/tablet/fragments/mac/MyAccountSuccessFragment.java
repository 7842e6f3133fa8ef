/*
 * Shows the account-creation confirmation screen, which has one button that closes it. The
 * isTablet resource decides what closing means: on tablets the screen sits inside a parent dialog
 * fragment that the button dismisses, and on phones the button sends the user back home. Each
 * resume also sends analytics tags, again chosen by device type.
 */
package com.galbelix.androidapp.tablet.fragments.mac;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.tablet.fragments.shared.dialog.AbsrtDialogFragment;
import com.gardenor.analytics.TagManager;
import com.gardenor.core.ads.interstitial.delegates.EasyBackgroundInterstitialDelegate;

import java.util.HashMap;

public class MyAccountSuccessFragment extends Fragment implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // On tablets only a parent of type AbsrtDialogFragment is dismissed, so under any other
        // parent the click has no effect.
        if (getResources().getBoolean(R.bool.isTablet)) {
            if (getParentFragment() instanceof AbsrtDialogFragment) {
                AbsrtDialogFragment parent = (AbsrtDialogFragment) getParentFragment();
                parent.dismiss();
            }
        } else {
            if (getActivity() != null) {
                // The next interstitial ad is suppressed before navigating home.
                EasyBackgroundInterstitialDelegate.ignoreNextInterstitial();
                ActivityOpener.returnHome(getActivity());
            }
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_success, container, false);
        // The validate button is the only view wired to this fragment's onClick.
        view.findViewById(R.id.validate).setOnClickListener(this);
        return view;
    }

    @Override public void onResume() {
        super.onResume();
        if (!getResources().getBoolean(R.bool.isTablet)) {
            DataManager.get().getTagModel().LOGIN_Vue_inscription_confirmation.tag();
        } else {
            ACTagManager.tagMAC(ACTagManager.TagInterface.Action.INSCRIPTION_SUCESS);
        }
        // These two tags are sent on every resume for both device types, so coming back to this
        // screen sends them again.
        LocalyticsTagManager.getInstance().tagEvent("Create account", new HashMap<String, String>());
        ACTagManager.tagScreen(TagManager.ga().screen("My_Register_Mail_Confirmation").build());

    }
}
