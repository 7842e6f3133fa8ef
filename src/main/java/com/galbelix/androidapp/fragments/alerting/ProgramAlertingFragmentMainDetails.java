/*
 * Alert form for a video program, with a single "new shows" switch (id 8) added when the view is
 * created. The bean is not queried over the network: requestInfo looks the program up by code in
 * DataManager's video filters. The header cell is made clickable and opens the video list filtered
 * by the program code. tagSwitch sends an analytics event whose label depends on the switch state
 * and the navigation origin.
 */
package com.galbelix.androidapp.fragments.alerting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.DeepLinkingManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidsdk.model.program.VideoProgram;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.analytics.ga.event.GAEventTag;

public class ProgramAlertingFragmentMainDetails extends MainDetailsBeanAlertingFragment<VideoProgram> {

    @Override
    public String getScreenName() {
        return "Show_Alerts";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        addHeader(getString(R.string.ALERTING_Program));
        addSwitch(8, getString(R.string.ALERTING_newShows));
        return view;
    }

    @Override
    public void requestInfo(String code) {
        // The first program with a matching code wins. If none matches, queryFinished is never
        // called and mBean stays unset.
        for (VideoProgram program : DataManager.get().getVideosFilter()) {
            if (program.getCode().equals(code)) {
                queryFinished(program);
                break;
            }
        }
    }

    public void tagSwitch(boolean checked) {
        // For example, checking the switch from a non-player origin gives the label
        // "SubscribedAlerts_Show", and from PLAYER_VIDEO it gives "Alerting_SubscribePlayer".
        String prefix = checked ? "SubscribedAlerts" : "UnsubscribedAlerts";
        String type = "Show";
        String label = prefix + "_" + type;
        // mNavigationOrigin must be non-null here because equals is called on it.
        if (mNavigationOrigin.equals(NavigationOrigin.PLAYER_VIDEO)) {
            label = checked ? "Alerting_SubscribePlayer" : "Alerting_UnsubscribePlayer";
        }
        ((GAEventTag.GAEventTagBuilder) TagManager.ga().event(Category.CRM, "Alerting").label(label)
                .customDimens(getCustomDims())).tag();
    }

    @Override
    public void updateHeaderInfoCell(String title, @Nullable String picturePath) {
        super.updateHeaderInfoCell(title, picturePath);
        // The listener is replaced each time the header is updated, and it reads mBean's code at
        // click time to build the filter link.
        mHeaderInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeepLinkingManager.openDeepLinkFromUrl(
                        getContext(),
                        String.format(
                                "galbelix://open/list/video?filter=%1$s",
                                mBean.getCode()
                        )
                );
            }
        });
    }
}
