/*
 * A dialog offering actions for one Poi that arrives through the arguments bundle: newInstance
 * attaches the Poi, onCreate extracts it, and onCreateView wires up three buttons. onResume
 * changes the download button's label depending on whether the MAC_DO_PACKAGE_NAME app is
 * installed. The download and website listeners build ACTION_VIEW intents from the Poi's "deep"
 * and "mobile" links, send an analytics event and start the intent only when some activity can
 * handle it. Each button closes the dialog.
 */
package com.galbelix.androidapp.ui.map.macdo;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.databinding.FragmentMacDoPopinBinding;
import com.galbelix.androidapp.utils.BundleManager;
import com.galbelix.androidsdk.model.Poi;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.util.application.AppsUtil;
import com.gardenor.util.application.IntentUtil;

public class MacDoPopinFragment extends DialogFragment {

    /**
     * Package checked in onResume to choose between the see_application and download_application
     * labels.
     */
    public static final String MAC_DO_PACKAGE_NAME = "com.md.mcdonalds.gomcdo";
    /**
     * Rel names passed to Poi.getLink: "deep" feeds the download button, "mobile" feeds the
     * website button.
     */
    public static final String MAC_DO_LINK_DEEP_REL = "deep";
    public static final String MAC_DO_LINK_MOBILE_REL = "mobile";

    public static MacDoPopinFragment newInstance(Poi poi) {
        MacDoPopinFragment f = new MacDoPopinFragment();
        // The Poi goes through BundleManager so that onCreate can read it back with extractPoi;
        // the attach and extract calls must stay paired.
        new BundleManager().attachPoi(poi).into(f);
        // STYLE_NO_TITLE with theme 0 removes the dialog title bar and keeps the default dialog
        // theme.
        f.setStyle(STYLE_NO_TITLE, 0);
        return f;
    }

    public FragmentMacDoPopinBinding mFragmentMacDoPopinBinding;
    public Poi mPoi;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mPoi must be set here, before onCreateView, which reads it to decide whether the website
        // button is shown.
        mPoi = new BundleManager().from(this).extractPoi();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mFragmentMacDoPopinBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mac_do_popin, container, false);
        mFragmentMacDoPopinBinding.mcdoPopinDownload.setOnClickListener(onDownloadClickListener);
        // Without a "mobile" link the website button is hidden and gets no listener, so
        // onWebsiteClickListener can only fire when that link exists.
        if (mPoi.getLink(MAC_DO_LINK_MOBILE_REL) == null) {
            mFragmentMacDoPopinBinding.mcdoPopinWebsite.setVisibility(View.GONE);
        } else {
            mFragmentMacDoPopinBinding.mcdoPopinWebsite.setVisibility(View.VISIBLE);
            mFragmentMacDoPopinBinding.mcdoPopinWebsite.setOnClickListener(onWebsiteClickListener);
        }
        mFragmentMacDoPopinBinding.mcdoPopinCancel.setOnClickListener(onCancelClickListener);
        return mFragmentMacDoPopinBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs in onResume rather than onCreateView, so the label is updated again whenever
        // the dialog resumes, for example after the user installs or removes the app.
        if (AppsUtil.isAppInstalled(getContext(), MAC_DO_PACKAGE_NAME)) {
            mFragmentMacDoPopinBinding.mcdoPopinDownload.setText(getString(R.string.see_application));
        } else {
            mFragmentMacDoPopinBinding.mcdoPopinDownload.setText(getString(R.string.download_application));
        }
    }

    public View.OnClickListener onDownloadClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(Intent.ACTION_VIEW, mPoi.getLink(MAC_DO_LINK_DEEP_REL));
            // The analytics event is sent and the activity started only when an activity resolves
            // the intent; otherwise the dialog just closes.
            if (IntentUtil.isIntentAvailable(getContext(), intent)) {
                TagManager.ga().event(Category.AD, "McDo").label("McDo_Download").tag();
                startActivity(intent);
            }
            // The dialog is dismissed whether or not anything was launched, so a tap never leaves
            // it open.
            dismiss();
        }
    };

    public View.OnClickListener onWebsiteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(Intent.ACTION_VIEW, mPoi.getLink(MAC_DO_LINK_MOBILE_REL));
            if (IntentUtil.isIntentAvailable(getContext(), intent)) {
                TagManager.ga().event(Category.AD, "McDo").label("McDo_Website").tag();
                startActivity(intent);
            }
            dismiss();
        }
    };

    public View.OnClickListener onCancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };
}
