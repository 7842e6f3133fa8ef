/*
 * Builds the settings screen and wires its controls to stored preferences, analytics tags and
 * other screens. onCreateView finds the views, fills the checkboxes from UserPreferences through
 * refreshAll, and then attaches click handlers. Clicks on the sound, vibrate, share, contact,
 * tutorial, terms and consent rows go through the id switch in onClick. The main notification
 * switch and the Spotify link each have their own listener. A Spotify login comes back through
 * onActivityResult, which refreshes the link label. The share menu item opens ShareDialogFragment
 * with this fragment as its ShareListener, and shareFinished tags only the shares that were
 * actually made.
 */
package com.galbelix.androidapp.fragments;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.fragments.base.BaseFragment;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidapp.social.ShareActions;
import com.galbelix.androidapp.spotify.ACSpotify;
import com.galbelix.androidapp.spotify.model.User;
import com.galbelix.androidapp.utils.Features;
import com.galbelix.androidapp.utils.MailHelper;
import com.galbelix.androidapp.utils.OnBoarding;
import com.galbelix.androidapp.utils.OtherUtils;
import com.galbelix.androidsdk.app.BuildConfigData;
import com.galbelix.archibien.old.alerting.UserPreferences;
import com.android.volley.VolleyError;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;

import io.didomi.sdk.Didomi;
import io.didomi.sdk.exceptions.DidomiNotReadyException;

public class SettingsFragment extends BaseFragment implements View.OnClickListener, ShareActions.ShareListener {

    /**
     * These views are bound in onCreateView and are null before it runs; spotify stays null when
     * the Spotify feature is off or the view is absent, and mCgu, share and tutorialContainer are
     * null-checked because the layout may not contain them.
     */
    public View contactContainer;
    public CheckBox switchNotif;
    public CheckBox switchNotifVibrate;
    public TextView share;
    public TextView spotify;
    public CheckBox switchNotifSound;
    public View mCgu;
    public TextView version;
    public View tutorialContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.fragment_settings, container, false);
        // Read once here; it decides whether the spotify field is bound at all, which every later
        // Spotify call checks.
        boolean displaySpotify = Features.hasSpotify() ;
        version = (TextView) layout.findViewById(R.id.version);
        switchNotif = (CheckBox) layout.findViewById(R.id.switch_notification);
        switchNotifSound = (CheckBox) layout.findViewById(R.id.switch_notification_sound);
        switchNotifVibrate = (CheckBox) layout.findViewById(R.id.switch_notification_vibrate);


        // The consent row is not null-checked, so the settings layout must contain
        // container_consent; its click is handled in onClick.
        layout.findViewById(R.id.container_consent).setOnClickListener(this);

        if(displaySpotify) {
            spotify = (TextView) layout.findViewById(R.id.connect_spotify);
            if(null != spotify) {
                // OR-ing in the underline flag keeps whatever paint flags the text view already
                // had.
                spotify.setPaintFlags(spotify.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }
        } else {
            // Both the row and its separator are hidden, and spotify stays null, so refreshSpotify
            // and the listener setup below skip it.
            View spotifyContainer = layout.findViewById(R.id.container_spotify);
            View spotifySeparator = layout.findViewById(R.id.separator_spotify);
            // remove spotify
            if(spotifyContainer != null) {
                spotifyContainer.setVisibility(View.GONE);
            }
            if(spotifySeparator != null) {
                spotifySeparator.setVisibility(View.GONE);
            }

        }

        contactContainer = layout.findViewById(R.id.container_contact);
        mCgu = layout.findViewById(R.id.container_cgu);

        share = (TextView) layout.findViewById(R.id.share_app);


        // The label is the SETTINGS_version string, a space and the package versionName, with "
        // EXT" appended for builds flagged isExt; any exception, such as a missing package or no
        // activity, is printed and leaves the layout's own text in place.
        try {
            PackageInfo info;
            PackageManager manager = getActivity().getPackageManager();
            if(manager != null) {
                info = manager.getPackageInfo(this.getActivity().getPackageName(), 0);
                version.setText(getActivity().getResources().getString(R.string.SETTINGS_version) + " " + info.versionName);
                if (BuildConfigData.get().isExt()) {
                    version.setText(version.getText() + " EXT");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs before any listener is attached; the switches use click listeners, not
        // checked-change listeners, so these setChecked calls neither write preferences nor send
        // tags.
        refreshAll();

        contactContainer.setOnClickListener(this);
        if(null != mCgu) {
            mCgu.setOnClickListener(this);
        }

        switchNotif.setOnClickListener(notificationClickListener);

        switchNotifSound.setOnClickListener(this);

        switchNotifVibrate.setOnClickListener(this);

        if(null != spotify) {
            spotify.setOnClickListener(spotifyClickListener);
        }

        // The share row is only made clickable when the isTablet resource is true; otherwise
        // sharing goes through the options menu item.
        if(getResources().getBoolean(R.bool.isTablet)){
            if(null != share) {
                share.setOnClickListener(this);
            }
        }

        tutorialContainer = layout.findViewById(R.id.settings_see_tutorial);
        if(null != tutorialContainer){
            tutorialContainer.setOnClickListener(this);
        }

        showDebugMenu(layout);

        showPremiumSkinMenu(layout);

        return layout;
    }

    private void showDebugMenu(ViewGroup layout) {
    }

    private void showPremiumSkinMenu(ViewGroup layout) {
        // Nothing happens here unless the easy_is_tablet resource is true; then the row is shown
        // only to premium users and hidden otherwise.
        if(getResources().getBoolean(R.bool.easy_is_tablet)) {
            final View premiumSkinContainer = layout.findViewById(R.id.premium_skin);
            final View premiumSkinSep = layout.findViewById(R.id.premium_skin_sep);
            if (PremiumManager.isPremium()) {
                premiumSkinContainer.setVisibility(View.VISIBLE);
                premiumSkinSep.setVisibility(View.VISIBLE);
                final CheckBox premiumSkinSwitch = (CheckBox) layout.findViewById(R.id.switch_premium_skin);
                // The stored state is set before the listener is attached, so the initial value
                // does not fire a change, a tag or a skin update.
                premiumSkinSwitch.setChecked(DataManager.get().isPremiumSkinOn());
                premiumSkinSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Stores the choice, tags it, asks a BaseActivity host to reapply its look
                        // through updateHabillage, and then sends an e-commerce tag whose label
                        // names the skin now in use.
                        DataManager.get().setPremiumSkin(isChecked);
                        TagManager.loca()
                                .event("Premium_User_Actions")
                                .attribute("Skin_Choice", isChecked ? "Activated" : "Deactivated")
                                .tag();
                        if (getActivity() instanceof BaseActivity) {
                            ((BaseActivity) getActivity()).updateHabillage();
                        }
                        TagManager.ga().event(Category.E_COMMERCE, "Premium")
                                .label(isChecked ? "Premium_PremiumSkin_Activated" : "Premium_ClassicSkin_Activated").tag();
                    }
                });
            } else {
                premiumSkinContainer.setVisibility(View.GONE);
                premiumSkinSep.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public AdManager.SmartAdModel getAdToLoad() {
        return null;
    }

    @Override
    public String getAdTargetToLoad() {
        return null;
    }

    /**
     * Notifications are refreshed first because that step also enables or disables the sound and
     * vibrate switches.
     */
    private void refreshAll() {
        refreshNotificationButton();
        refreshVibrateButton();
        refreshSoundButton();
        refreshSpotify();
    }

    public View.OnClickListener notificationClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            toggleNotification();
        }
    };

    public View.OnClickListener spotifyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The current label acts as the connection state: refreshSpotify sets the connection
            // title only when the user is NOT_CONNECTED. So the first case starts a login, whose
            // result reaches onActivityResult, and the second switches user and relabels at once.
            if(spotify.getText().equals(getString(R.string.GLOBAL_connection_button_title))){
                ACSpotify.login(SettingsFragment.this);
            }
            else {
                ACSpotify.changeUser(getActivity());
                refreshSpotify();
            }
        }
    };

    private void refreshSpotify() {
        if(spotify == null)
            return;

        // A NOT_CONNECTED status shows the connection title, and any other status shows the
        // change-login text.
        spotify.setText(getString(ACSpotify.getUserStatus().equals(ACSpotify.UserStatus.NOT_CONNECTED) ? R.string.GLOBAL_connection_button_title : R.string.GLOBAL_music_spotify_change_login));
    }

    private void refreshNotificationButton() {
        switchNotif.setChecked(UserPreferences.isNotificationEnabled());
        enableIfNeeded();
    }

    /**
     * Sound and vibrate can be edited only while notifications are on; their checked values are
     * kept when they are disabled.
     */
    private void enableIfNeeded() {
        switchNotifVibrate.setEnabled(UserPreferences.isNotificationEnabled());
        switchNotifSound.setEnabled(UserPreferences.isNotificationEnabled());
    }

    private void refreshSoundButton() {
        switchNotifSound.setChecked(UserPreferences.isNotificationSound());
    }

    private void refreshVibrateButton() {
        switchNotifVibrate.setChecked(UserPreferences.isNotificationVibrate());
    }

    @Override
    public void onClick(View v) {

        // Dispatches on the clicked view's id, and ids not listed are ignored; the main
        // notification switch and the Spotify link never reach this method.
        switch (v.getId()) {
            case R.id.share_app:
                // GA Tag
                tagShare();
                OtherUtils.shareApp(getActivity());
                break;
            case R.id.container_contact:
                // GA Tag
                TagManager.ga().event(Category.CRM, "Contact").label("Contact").tag();
                MailHelper.alertContactChoice(v.getContext());
                break;
            case R.id.settings_see_tutorial:
                getActivity().startActivity(OnBoarding.getIntent(getActivity()));
                break;
            case R.id.container_cgu:
                ActivityOpener.openCGU(getActivity());
                break;
            case R.id.container_consent:
                // Skipped when there is no host or it is finishing; the cast requires an
                // AppCompatActivity host, and if the consent SDK is not ready the exception is
                // printed and nothing opens.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    try {
                        Didomi.getInstance().showPreferences((AppCompatActivity) getActivity());
                    } catch (DidomiNotReadyException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.switch_notification_sound:
                toggleSound();
                break;
            case R.id.switch_notification_vibrate:
                toggleVibrate();
                break;
        }
    }

    private void tagShare() {
        // GA Tag
        TagManager.ga().event(Category.CRM, "Share_App").label("Share_App").tag();
    }

    private void tagToggle(boolean isOn, String name) {
        // Only the main notifications toggle updates the session custom dimension; every toggle
        // then sends a CRM event named after the setting, labelled ON or OFF. For example,
        // checking vibrate sends Notifications_Vibro with label ON.
        if(TextUtils.equals(name, "Notifications")){
            GoogleAnalyticsTag.updateSessionCustomDim(getContext(), 40);
        }
        ACTagManager.tagEvent(TagManager.ga().event(Category.CRM, name).label(isOn ? "ON" : "OFF").build());
    }

    private void toggleVibrate(){
        // By the time the click listener runs, the checkbox has already flipped, so isChecked is
        // the new value to store.
        boolean isOn = switchNotifVibrate.isChecked();
        tagToggle(isOn, "Notifications_Vibro");
        UserPreferences.setNotificationVibrate(isOn);
    }

    private void toggleSound(){
        boolean isOn = switchNotifSound.isChecked();
        tagToggle(isOn, "Notifications_Sound");
        UserPreferences.setNotificationSound(isOn);
    }

    private void toggleNotification() {
        final boolean isOn = switchNotif.isChecked();

        // The preference is written before enableIfNeeded, which reads it back. In the other
        // order, sound and vibrate would follow the old state.
        UserPreferences.setNotificationEnabled(isOn);
        enableIfNeeded();
        tagToggle(isOn, "Notifications");

        // On tablets, separate on and off events are sent based on the stored preference;
        // otherwise a single on/off event is sent.
        if(getResources().getBoolean(R.bool.isTablet)) {
            if (UserPreferences.isNotificationEnabled()) {
                DataManager.get().getTagModel().APP_auth_notifications_on.tag();
            } else {
                DataManager.get().getTagModel().APP_auth_notifications_off.tag();
            }
        } else {
            DataManager.get().getTagModel().OTHERS_app_info_switch_notif_onoff.tag();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_share, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu is never invoked and the share item does not
        // appear.
        setHasOptionsMenu(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        // Opens the share dialog for suggestApp with this fragment as listener; the item is still
        // passed to super, and super's result is returned.
        if (id == R.id.action_share) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();

            ShareDialogFragment.openMe(new ShareActions(getActivity(), ShareActions.SHARE_ACTION.suggestApp, this, null)).
                    show(ft, "share_fragment");
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Every outcome refreshes the link label and sets the try-connect flag; only a successful
        // login also tags the connection.
        ACSpotify.handleActivityResult(getContext(), requestCode, resultCode, intent, new ACSpotify.CallBack<User>() {
            @Override
            public void onSuccess(User user) {
                refreshSpotify();

                ACSpotify.tagConnection();

                UserPreferences.setTryConnectToSpotify(true);
            }

            @Override
            public void onError(VolleyError error) {
                refreshSpotify();

                UserPreferences.setTryConnectToSpotify(true);
            }

            @Override
            public void onCancel(VolleyError error) {
                refreshSpotify();

                UserPreferences.setTryConnectToSpotify(true);
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen-view tag depends on the isTablet resource: two screen tags on tablets, one
        // tag-model event otherwise.
        if(getResources().getBoolean(R.bool.isTablet)){
            ACTagManager.tagScreen(TagManager.ga().screen("Settings").build());
            LocalyticsTagManager.getInstance().tagScreen("Settings");
        } else {
            DataManager.get().getTagModel().Settings_Main_page_Android.tag();
        }
    }

    @Override
    public void shareFinished(boolean hasBeenShared, boolean flag, String mail, ShareActions.SHARE_TARGET target) {
        // The share dialog reports a dismissal without a choice as false, so only actual shares
        // are tagged, with the same tag as the share row.
        if(hasBeenShared) {
            tagShare();
        }
    }
}
