/*
 * Builds the "plus" menu screen by appending title rows and item rows to one vertical container,
 * in the order that onCreateView calls the create methods. Feature flags, premium state and
 * DataManager state decide which sections appear. Native ads run as a chain: onCreate starts the
 * first query, and a successful first answer starts the second. Each answer is stored in a
 * DataManager slot, and the ads block is then rebuilt from both slots, so the slots, not the
 * callback, are what the block shows. The remaining overrides serve the base fragment's collapsing
 * toolbar and banner, using the host activity's toolbar height as scroll padding and offset.
 */
package com.galbelix.androidapp.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.achome.ACHome;
import com.galbelix.androidapp.activities.DisneyMarvelActivity;
import com.galbelix.androidapp.activities.FestivalActivity;
import com.galbelix.androidapp.activities.SettingsActivity;
import com.galbelix.androidapp.activities.TopStarActivity;
import com.galbelix.androidapp.activities.VodActivity;
import com.galbelix.androidapp.activities.alerting.AlertingSettingsActivity;
import com.galbelix.androidapp.activities.netflix.NetflixActivity;
import com.galbelix.androidapp.activities.premium.MyPremiumActivity;
import com.galbelix.androidapp.activities.premium.MyVideosActivity;
import com.galbelix.androidapp.activities.premium.PremiumActivity;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.GalbelixApplication;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidapp.spotify.activities.SpotifyActivity;
import com.galbelix.androidapp.tablet.fragments.home.base.FloatingToolBarViewsFragment;
import com.galbelix.androidapp.utils.Features;
import com.galbelix.androidapp.utils.MailHelper;
import com.galbelix.androidapp.utils.OnBoarding;
import com.galbelix.androidapp.utils.OtherUtils;
import com.galbelix.androidapp.utils.PlusLineViewUtils;
import com.galbelix.androidapp.utils.SmartClickListener;
import com.galbelix.androidsdk.model.ads.FestivalConfig;
import com.galbelix.androidsdk.model.ads.SmartAdAnswer;
import com.galbelix.androidsdk.queries.SmartAdQueries;
import com.galbelix.archibien.old.alerting.UserPreferences;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.analytics.logging.LogForwardUtil;
import com.gardenor.analytics.logging.Logging;
import com.gardenor.core.iab.EasyBillingHandler;
import com.gardenor.core.iab.models.TransactionDetails;
import com.gardenor.util.application.AppsUtil;
import com.gardenor.util.application.GardenorApp;
import com.gardenor.util.application.GardenorAppUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.List;

public class PlusFragment extends FloatingToolBarViewsFragment {

    /**
     * Query ids let the shared smartAdCallback tell the two requests apart; the request with id 12
     * is only sent after the one with id 11 has succeeded.
     */
    public static final int NATIVE_AD_ID = 11;
    public static final int NATIVE_AD_ID_2 = 12;

    /**
     * Child layout placed inside plusContainer between the sponsored sections and the parameters
     * section; updateAdsContainer empties and refills it on every ad answer.
     */
    public ViewGroup adsContainer;
    public LinearLayout plusContainer;
    public ScrollView mScrollView;
    /**
     * Cached toolbar height used as the collapse offset; 0 means not measured yet, so
     * getCollapsibleOffsetHeight keeps reading the toolbar until it gets a nonzero height.
     */
    public int mHeaderPadding;

    /**
     * The shared click listeners below only open a destination; some take the context from the
     * clicked view, others from the host activity.
     */
    public View.OnClickListener starClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TopStarActivity.openMe(v.getContext());
        }
    };
    public View.OnClickListener vodClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            VodActivity.openMe(v.getContext());
        }
    };
    public View.OnClickListener disneyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            DisneyMarvelActivity.openMe(getActivity());
        }
    };

    public View.OnClickListener netflixClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            NetflixActivity.openMe(getActivity());
        }
    };
    public View.OnClickListener musicClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            SpotifyActivity.openMe(getActivity());
        }
    };
    public View.OnClickListener onboardingClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = OnBoarding.getIntent(v.getContext());
            v.getContext().startActivity(intent);
        }
    };
    /**
     * Ignores answers that arrive after the fragment is detached. Otherwise it stores a successful
     * answer in the slot matching its query id and then always rebuilds the ads block, including
     * after a failure, so the block shows whatever both slots hold at that moment.
     */
    public QueryCallback<SmartAdAnswer> smartAdCallback = new QueryCallback<SmartAdAnswer>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo query, SmartAdAnswer result) {
            if (!isAdded())
                return;
            SmartAdAnswer.SmartAdData data = null;
            // A failed or empty first answer ends the chain here, so the second ad is never
            // requested during this fragment's life.
            if (queryId == NATIVE_AD_ID) {
                if (query.isSuccess() && result != null && result.getAd() != null) {
                    data = result.getAd();
                    DataManager.get().setPave1(data);
                    // The second request reuses this same callback, which produces a second pass
                    // through this method with id 12.
                    callForAd(NATIVE_AD_ID_2, AdManager.get().getSmartAdsData().menu.Pave_ac_2);
                }

            } else if (queryId == NATIVE_AD_ID_2) {
                if (query.isSuccess() && result != null && result.getAd() != null) {
                    data = result.getAd();
                    DataManager.get().setPave2(data);
                }
            }
            // Example: the first answer succeeds and the second fails; the rebuild after the
            // second answer still shows the first ad, plus any ad the second slot held from
            // earlier.
            updateAdsContainer();


        }
    };
    public View.OnClickListener notificationsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AlertingSettingsActivity.openMe(v.getContext());
        }
    };

    public View.OnClickListener settingsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            SettingsActivity.openMe(v.getContext());
        }
    };
    public View.OnClickListener contactUsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Logs the contact click with two trackers, the tag model and a CRM event, before
            // showing the contact choice.
            DataManager.get().getTagModel().Settings_Contact.tag();
            TagManager.ga().event(Category.CRM, "Contact").label("Contact").tag();
            MailHelper.alertContactChoice(v.getContext());
        }
    };
    public View.OnClickListener shareAppClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Logs the share click with the same pair of trackers as contact before starting the
            // share.
            DataManager.get().getTagModel().Settings_Share_app.tag();
            TagManager.ga().event(Category.CRM, "Share_App").label("Share_App").tag();
            OtherUtils.shareApp(v.getContext());
        }
    };
    public View.OnClickListener legalInformationsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            DataManager.get().getTagModel().Settings_Mentions_legales.tag();
            ActivityOpener.openCGU(getActivity());
        }
    };
    public View.OnClickListener privacyPolicyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ActivityOpener.openPrivacyPolicy(getActivity());
        }
    };
    public View.OnClickListener adidPolicyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ActivityOpener.openAdIdPolicy(getActivity());
        }
    };

    /**
     * Sends siteId, pageId and formatId from the given ids, with a target completed from an empty
     * base string; the answer comes back to smartAdCallback carrying this id.
     */
    private void callForAd(int id, AdManager.SmartAdIds smartAdIds) {
        SmartAdQueries.getSmartAd(id, getContext(),
                smartAdIds.siteId, smartAdIds.pageId, smartAdIds.formatId,
                AdManager.completeTarget(getContext(), ""),
                smartAdCallback);
    }

    private void initAds() {
        // Only the first slot is requested here; the second follows from the callback.
        callForAd(NATIVE_AD_ID, AdManager.get().getSmartAdsData().menu.Pave_ac_1);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Running the query in onCreate rather than onCreateView makes it happen once per fragment
        // instance, even when the view is rebuilt.
        initAds();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The call order below is the order of sections on screen, since each create method
        // appends to the end of plusContainer.
        View view = inflater.inflate(R.layout.fragment_plus, container, false);
        final Context context = getContext();

        plusContainer = (LinearLayout) view.findViewById(R.id.plus_container);
        mScrollView = (ScrollView) view.findViewById(R.id.scrollview);
        // The sections in this block are optional: premium, festivals, VOD, music, Disney and
        // Netflix each depend on their own flag or DataManager state, while the stars section is
        // always added.
        if (Features.hasPremium()) createPremium();
        createStars();
        if (DataManager.get().hasFestival()) createFestivals();
        if (Features.hasVOD()) createVOD();
        if (Features.hasSpotify()) createMusic();
        if (DataManager.get().getDisneySponsoIsActive()) createDisney();
        if (DataManager.get().getNetflixListIsActive()) createNetflix();

        // The ads block is created at this point so ads sit before the parameters. Filling it
        // right away shows ads already stored in DataManager, because answers may have been stored
        // before this view existed.
        adsContainer = createAdsContainer();
        updateAdsContainer();

        // Parameters and partner apps come after the ads, so they always appear below the ads
        // block.
        createParameters();
        createApps(inflater);

        // Debug section only on alpha and internal builds
        if (AppsUtil.getPackageInfo(context).versionName.contains("alpha") || AppsUtil.getPackageInfo(context).versionName.contains("internal"))
            createDebug(inflater);

        return view;
    }

    /**
     * Premium users get entries for their subscription and their downloaded videos. Other users
     * get one subscribe entry, and a display event is logged each time the view is built.
     */
    public void createPremium() {
        boolean premium = PremiumManager.isPremium();
        if (premium) {
            plusContainer.addView(PlusLineViewUtils.inflateTitle(getContext(), plusContainer, R.string.MENU_PLUS_premium));
            plusContainer.addView(PlusLineViewUtils.inflateItem(getContext(), plusContainer,
                    R.string.MENU_PLUS_my_premium, R.drawable.ic_more_premium, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MyPremiumActivity.openMe(getContext());
                        }
                    }));
            plusContainer.addView(PlusLineViewUtils.inflateItem(getContext(), plusContainer,
                    R.string.MENU_PLUS_premium_my_videos, R.drawable.ic_more_download, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MyVideosActivity.openMe(getContext());
                        }
                    }));
        } else {
            plusContainer.addView(PlusLineViewUtils.inflateTitle(getContext(), plusContainer, R.string.MENU_PLUS_premium));
            plusContainer.addView(PlusLineViewUtils.inflateItem(getContext(), plusContainer,
                    R.string.MENU_PLUS_premium_sub_title, R.drawable.ic_more_premium, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PremiumActivity.openMe(getActivity());
                            // The subscribe click opens the premium screen and logs an e-commerce
                            // event under the Click_Plus_Premium label.
                            TagManager.ga().event(Category.E_COMMERCE, "Premium").label("Click_Plus_Premium").tag();
                        }
                    }));
            // Logged at build time, not on click, so every view creation for a non-premium user
            // counts as one display of the menu promotion.
            TagManager.loca().event("Premium_Conversion")
                    .attribute("Autopromo_Menu_Plus", "Display")
                    .tag();
        }
    }

    public void createStars() {

        // The stars section has no condition in onCreateView, so it is present on every build.
        plusContainer.addView(PlusLineViewUtils.inflateTitle(getContext(), plusContainer, R.string.MENU_PLUS_stars));
        plusContainer.addView(PlusLineViewUtils.inflateItem(getContext(), plusContainer,
                R.string.MENU_PLUS_top_stars, R.drawable.picto_topstar, starClickListener));
    }

    public void createVOD() {

        plusContainer.addView(PlusLineViewUtils.inflateTitle(getContext(), plusContainer, R.string.MENU_PLUS_vod));
        plusContainer.addView(PlusLineViewUtils.inflateItem(getContext(), plusContainer,
                R.string.MENU_PLUS_movies_series_vod,
                R.drawable.picto_vod, vodClickListener));
    }

    public void createDisney() {

        plusContainer.addView(PlusLineViewUtils.inflateTitle(getContext(), plusContainer, R.string.MENU_PLUS_with_children));
        plusContainer.addView(PlusLineViewUtils.inflateItem(getContext(), plusContainer,
                R.string.GLOBAL_disney_marvel,
                R.drawable.picto_disney, disneyClickListener));
    }

    public void createNetflix() {

        plusContainer.addView(PlusLineViewUtils.inflateTitle(getContext(), plusContainer, R.string.MENU_PLUS_to_discover));
        plusContainer.addView(PlusLineViewUtils.inflateItem(getContext(), plusContainer,
                R.string.GLOBAL_netflix,
                R.drawable.picto_netflix_plus, netflixClickListener));
    }

    /**
     * Adds one row per festival config, using each config's own name and icon. The title is added
     * even when the list is empty.
     */
    public void createFestivals() {

        plusContainer.addView(PlusLineViewUtils.inflateTitle(getContext(), plusContainer, R.string.MENU_PLUS_festivals));
        List<FestivalConfig> festivalList = DataManager.get().getFestivalConfigs();
        for (int i = 0; i < festivalList.size(); i++) {
            // Keeping the config in a final local gives each row's listener its own config, so a
            // click opens the matching festival.
            final FestivalConfig config = festivalList.get(i);
            plusContainer.addView(PlusLineViewUtils.inflateItem(getContext(), plusContainer,
                    config.name, config.icon, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The festival screen receives the chosen config and NavigationOrigin.PLUS as
                    // where the navigation came from.
                    FestivalActivity.openMe(getActivity(), config, NavigationOrigin.PLUS);
                }
            }));
        }
    }

    public void createMusic() {
        plusContainer.addView(PlusLineViewUtils.inflateTitle(getContext(), plusContainer, R.string.MENU_PLUS_in_music));
        plusContainer.addView(PlusLineViewUtils.inflateItem(getContext(), plusContainer,
                R.string.MENU_PLUS_original_soundtrack, R.drawable.puce_plus_bo, musicClickListener));
    }

    /**
     * Settings, contact, share and legal rows are always present. Notifications needs alerting,
     * the privacy and ad-id policy rows need the RGPD flag, and the onboarding row needs its own
     * flag.
     */
    public void createParameters() {

        plusContainer.addView(PlusLineViewUtils.inflateTitle(getContext(), plusContainer, R.string.MENU_PLUS_parameters));

        if (Features.hasAlerting())
            plusContainer.addView(PlusLineViewUtils.inflateItem(getContext(), plusContainer,
                    R.string.SETTINGS_notifications, R.drawable.picto_notif, notificationsClickListener));
        plusContainer.addView(PlusLineViewUtils.inflateItem(getContext(), plusContainer,
                R.string.MENU_PLUS_settings, R.drawable.picto_reglages, settingsClickListener));
        plusContainer.addView(PlusLineViewUtils.inflateItem(getContext(), plusContainer,
                R.string.MENU_PLUS_contact_us, R.drawable.picto_contact, contactUsClickListener));
        plusContainer.addView(PlusLineViewUtils.inflateItem(getContext(), plusContainer,
                R.string.MENU_PLUS_share_app, R.drawable.picto_share, shareAppClickListener));
        plusContainer.addView(PlusLineViewUtils.inflateItem(getContext(), plusContainer,
                R.string.MENU_PLUS_legal_information, R.drawable.picto_cgu, legalInformationsClickListener));
        if (Features.hasRGPD()) {
            plusContainer.addView(PlusLineViewUtils.inflateItem(getContext(), plusContainer,
                    R.string.MENU_PLUS_privacy_policy, R.drawable.picto_privacy, privacyPolicyClickListener));
            plusContainer.addView(PlusLineViewUtils.inflateItem(getContext(), plusContainer,
                    R.string.MENU_PLUS_adid_policy, R.drawable.picto_id, adidPolicyClickListener));
        }
        if (Features.hasOnBoarding()) {
            plusContainer.addView(PlusLineViewUtils.inflateItem(getContext(), plusContainer,
                    R.string.MENU_PLUS_onboarding_details, R.drawable.picto_tutoriel, onboardingClickListener));
        }
    }

    /**
     * Partner package names come from a resource array. When the array is empty nothing is added,
     * not even the title or separator.
     */
    public void createApps(LayoutInflater inflater) {
        final String[] packageNames = inflater.getContext().getResources().getStringArray(R.array.partner_apps);
        if (packageNames.length > 0) {
            plusContainer.addView(PlusLineViewUtils.inflateTitle(getContext(), plusContainer, R.string.MENU_PLUS_other_apps));
            // Two passes over the same array put apps that are not installed before installed
            // ones, each group keeping the array order.
            createAppsAccordingInstalled(inflater, packageNames, false);
            createAppsAccordingInstalled(inflater, packageNames, true);
            createSeparator(inflater);
        }
    }

    /**
     * Packages that GardenorAppUtil cannot resolve are skipped.
     */
    public void createAppsAccordingInstalled(LayoutInflater inflater, String[] packageNames, boolean installed) {
        // Example: for packages a, b and c with only b installed, the false pass adds a and c and
        // the true pass adds b, giving the order a, c, b.
        Context context = inflater.getContext();
        for (String packageName : packageNames) {
            GardenorApp gardenorApp = GardenorAppUtil.getGardenorApp(context, packageName);
            // Each package appears in exactly one of the two passes, because isInstalled must
            // equal the flag being processed.
            if (gardenorApp != null && gardenorApp.isInstalled(context) == installed) {
                plusContainer.addView(inflateApps(inflater, gardenorApp));
            }
        }
    }

    /**
     * Adds a debug section with two rows: one opens the analytics server address dialog, the other
     * shows premium status and can consume the test purchase.
     */
    public void createDebug(LayoutInflater inflater) {
        plusContainer.addView(PlusLineViewUtils.inflateTitle(getContext(), plusContainer, "Debug"));
        plusContainer.addView(PlusLineViewUtils.inflateItem(getContext(), plusContainer,
                R.string.analytics, R.drawable.ic_warning_black_24dp, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ServerAddressDialogFragment f = new ServerAddressDialogFragment();
                        f.show(PlusFragment.this.getChildFragmentManager(), null);
                    }
                }));

        // The label is computed once, when the view is built, so it stays the same after a
        // purchase is consumed until the view is rebuilt.
        String premiumStr = Features.hasPremium() ?
                (PremiumManager.isPremium() ? "Premium user" : "Non premium user")
                : "Premium feature disabled";
        plusContainer.addView(PlusLineViewUtils.inflateItem(getContext(), plusContainer,
                premiumStr, "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking only does something for a premium user; otherwise the row
                        // ignores the click.
                        if (PremiumManager.isPremium()) {
                            new AlertDialog.Builder(PlusFragment.this.getContext())
                                    .setTitle("Premium user")
                                    .setMessage("Delete/consume premium product ?")
                                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The handler is registered before consuming, so the
                                            // consumption callback that follows reaches it. That
                                            // callback shows a toast and starts the home activity
                                            // with single-top and new-task flags.
                                            GalbelixApplication.getInAppBilling().addBillingHandler(new EasyBillingHandler() {
                                                @Override
                                                public void onProductConsumed(String productId, TransactionDetails transactionDetails) {
                                                    Toast.makeText(PlusFragment.this.getContext(), "You 're not premium anymore! Enjoy ads :)", Toast.LENGTH_SHORT).show();
                                                    Intent intent = new Intent();
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    intent.setClass(PlusFragment.this.getContext(), ActivityOpener.getHomeClass(PlusFragment.this.getContext()));
                                                    getActivity().startActivity(intent);
                                                }
                                            });
                                            // Consumes the fixed test product id; only that
                                            // product is affected.
                                            GalbelixApplication.getInAppBilling().consumePurchase("android.test.purchased");
                                        }
                                    }).create().show();
                        }
                    }
                }));
    }

    /**
     * Dialog used by the debug section to edit the analytics log forwarding host. It is a public
     * static nested class, as the fragment framework requires in order to recreate it.
     */
    public static class ServerAddressDialogFragment extends AppCompatDialogFragment {
        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final EditText serverAddress = new EditText(getContext());
            serverAddress.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_URI
                    | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            // Prefilled with the host Logging currently uses, so an unchanged OK keeps the same
            // value.
            serverAddress.setText(LogForwardUtil.getHost(Logging.INSTANCE));

            return new AlertDialog.Builder(getContext())
                    .setTitle("Adresse du serveur d'analytics")
                    .setView(serverAddress)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            LogForwardUtil.setHost(Logging.INSTANCE, serverAddress.getText().toString());
                            // Saves the host as read back from Logging rather than the raw field
                            // text, so the stored value matches what Logging holds after setHost.
                            UserPreferences.setAnalyticsServer(LogForwardUtil.getHost(Logging.INSTANCE));
                            dismiss();
                        }
                    }).create();
        }

    }

    public void createSeparator(LayoutInflater inflater) {
        plusContainer.addView(inflateSeparator(inflater));
    }

    /**
     * Builds one partner app row with name and icon. The status text reads "installed" with
     * selected false, or "discover" with selected true. This check uses AppsUtil.isAppInstalled,
     * separately from the isInstalled call used for ordering.
     */
    public View inflateApps(LayoutInflater inflater, GardenorApp app) {
        View view = inflater.inflate(R.layout.plus_apps, plusContainer, false);
        TextView textView = (TextView) view.findViewById(R.id.plus_item_text);
        textView.setText(app.getName());
        ImageView imageView = (ImageView) view.findViewById(R.id.plus_item_img);
        imageView.setImageResource(app.getIconResId());
        TextView installedTextView = view.findViewById(R.id.plus_item_app_installed);
        if (AppsUtil.isAppInstalled(inflater.getContext(), app.getPackageName())) {
            installedTextView.setText(getString(R.string.MENU_PLUS_installed));
            installedTextView.setSelected(false);
        } else {
            installedTextView.setText(getString(R.string.MENU_PLUS_discover));
            installedTextView.setSelected(true);
        }
        // Each row gets its own listener holding its app.
        view.setOnClickListener(new AppClickListener(app));
        return view;
    }

    public View inflateSeparator(LayoutInflater inflater) {
        return inflater.inflate(R.layout.utils_cell_separator_fullwidth, plusContainer, false);
    }

    /**
     * Picks an action on click, in a fixed order: the home package always opens ACHome; an
     * installed app is tagged Open_app and launched; anything else is tagged and sent to the
     * tracked store page.
     */
    public class AppClickListener implements View.OnClickListener {

        public GardenorApp mGardenorApp;

        public AppClickListener(GardenorApp gardenorApp) {
            mGardenorApp = gardenorApp;
        }

        @Override
        public void onClick(View view) {


            Context context = view.getContext();
            // Special case in this stuff, handle Galbelix Home
            if (TextUtils.equals("com.galbelix.home", mGardenorApp.getPackageName())) {
                ACHome.openACHome(context, "Plus_VOD_ACHome");
            } else if (AppsUtil.isAppInstalled(context, mGardenorApp.getPackageName())) {
                // Tag Open App
                TagManager.ga().event(Category.CRM, "Open_app").label(mGardenorApp.getName()).tag();
                mGardenorApp.launch(context);
            } else {
                TagManager.ga().event(Category.CRM, "Intall_app").label(mGardenorApp.getName()).tag();
                mGardenorApp.launchTrackedPlaystore(context);
            }
        }
    }

    @Override
    public boolean isHandlingBannerScrolling() {
        // This screen reports that it does not handle banner scrolling.
        return false;
    }

    /**
     * The new layout is appended at the current end of plusContainer, which fixes where ads appear
     * among the sections.
     */
    public ViewGroup createAdsContainer() {
        LinearLayout adsContainer = new LinearLayout(getContext());
        adsContainer.setOrientation(LinearLayout.VERTICAL);
        plusContainer.addView(adsContainer);
        return adsContainer;
    }

    /**
     * A null slot adds nothing. Each ad adds three views: a title from the article title, an item
     * with the brand and image that opens the ad through SmartClickListener, and a separator.
     * After that, visibility hit tracking starts for the ad.
     */
    public void addAd(SmartAdAnswer.SmartAdData smartData) {
        if (smartData == null)
            return;
        LayoutInflater inflater = LayoutInflater.from(getContext());

        adsContainer.addView(PlusLineViewUtils.inflateTitle(getContext(),
                adsContainer, smartData.getArticleTitle()));
        adsContainer.addView(PlusLineViewUtils
                .inflateItem(
                        getContext(),
                        adsContainer,
                        smartData.getBrand(),
                        smartData.getImage(),
                        new SmartClickListener(smartData)));
        adsContainer.addView(inflateSeparator(inflater));
        smartData.startHitOnVisible();
    }

    public void updateAdsContainer() {
        // Clearing first keeps repeated callbacks from duplicating ads; the block always reflects
        // the two slots, first slot above the second.
        adsContainer.removeAllViews();
        SmartAdAnswer.SmartAdData smartData = DataManager.get().getPave1();
        addAd(smartData);
        smartData = DataManager.get().getPave2();
        addAd(smartData);
    }

    // region Collapsing Toolbar Header
    @Override
    public View[] getCollapsibleViews() {
        // Gives the base fragment the host activity's toolbar and navigation toolbar to collapse,
        // but only when the fragment is attached and has a view; otherwise it returns an empty
        // array.
        if (isAdded() && getView() != null)
            return new View[]{getActivity().findViewById(R.id.toolbar),
                    getActivity().findViewById(R.id.navigation_toolbar)};
        return new View[0];
    }

    @Override
    public int getCollapsibleOffsetHeight() {
        // Before layout the toolbar height may read 0, which leaves the cache at 0 so the next
        // call measures again.
        if (isAdded() && mHeaderPadding == 0) {
            mHeaderPadding = getActivity().findViewById(R.id.toolbar).getHeight();
        }
        return mHeaderPadding;
    }

    @Override
    public void adjustViewWithBannerHeight(int bannerHeight) {
        if (mScrollView != null && isAdded()) {
            // Top padding is the banner height plus the toolbar height, for example 50 + 56 = 106
            // px; left, right and bottom padding are kept.
            int padding = bannerHeight + getActivity().findViewById(R.id.toolbar).getHeight();
            mScrollView.setPadding(mScrollView.getPaddingLeft(), padding, mScrollView.getPaddingRight(), mScrollView.getPaddingBottom());
        }
    }

    @Override
    public void attachScrollListener(RecyclerView.OnScrollListener scrollViewCollpaseListener) {
        // The given RecyclerView listener is ignored, because this screen scrolls a ScrollView;
        // the base class creates its own collapse listener instead.
        createScrollViewCollpaseListener();
    }

    @Override
    public ScrollView getScrollView() {
        return mScrollView;
    }

    @Override
    public void adjustScrollablePadding() {
        // Only acts while the scroll position is within the collapse offset, so deeper scroll
        // positions are left alone.
        if (isAdded() && getScrollView().getScrollY() <= getCollapsibleOffsetHeight()) {
            // Move our scroll 'manually' to the new children collapsed toolbar position
            getScrollView().scrollTo(0, -(int) getActivity().findViewById(R.id.toolbar).getTranslationY());
        }
    }

    @Override
    public void attachTouchListener(View.OnTouchListener touchListener) {
        // Skipped when the fragment is detached or no ScrollView has been inflated yet, so a
        // listener set then is not attached.
        if (isAdded() && getScrollView() != null) {
            getScrollView().setOnTouchListener(touchListener);
        }
    }

    @Override
    public void onResume() {
        // Enables the banner in the fragment pager before the base resume logic runs.
        setBannerInFragmentPager(true);
        super.onResume();
    }

    // endregion

    // region Banner

    @Override
    public AdManager.SmartAdModel getBannerModel() {
        // The banner uses the home_plus ad model, separate from the two native ad slots in the
        // menu.
        return AdManager.get().getSmartAdsData().home_plus;
    }

    @Override
    public String getBannerTarget() {
        // The banner target is a localized string resource.
        return getResources().getString(R.string.MENU_phone_more);
    }

    // endregion

    //region TAG

    @Override
    public void tag(ACTagManager.TagInterface.Action action, Object... items) {

        // A VIEW action records the screen in both trackers, under different screen names.
        if (action == ACTagManager.TagInterface.Action.VIEW) {
            ACTagManager.tagScreen(TagManager.ga().screen("Plus_Main").build());
            TagManager.loca().tagScreen("Plus");
        }
        // For every action, including VIEW, the home page tag also fires with the given items when
        // the tag model defines it.
        if (DataManager.get().getTagModel().HOME_HomePage_Plus != null)
            DataManager.get().getTagModel().HOME_HomePage_Plus.tag(items);
    }

    @Override
    public void setRecyclerViewScroll(int verticalScroll) {
        // The scroll amount is ignored; each scroll just reapplies adjustScrollablePadding, which
        // reads the current ScrollView position itself.
        adjustScrollablePadding();
    }
    //endregion
}
