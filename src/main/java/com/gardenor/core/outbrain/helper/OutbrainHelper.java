/*
 * Wraps the Outbrain SDK behind static calls: init registers the partner key and records success
 * in the shared isInit flag, and fetchRecommendations and registerOBTextView do nothing until that
 * flag is true, so init must run first. Click handling routes paid recommendations to a Custom Tab
 * and others to an in-app web view activity, either a caller-supplied class or
 * EasyOutBrainActivity. openSupport reuses the same web view path with a URL taken from string
 * resources.
 */
package com.gardenor.core.outbrain.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import com.outbrain.OBSDK.Entities.OBRecommendation;
import com.outbrain.OBSDK.FetchRecommendations.OBRequest;
import com.outbrain.OBSDK.FetchRecommendations.RecommendationsListener;
import com.outbrain.OBSDK.Outbrain;
import com.outbrain.OBSDK.OutbrainException;
import com.outbrain.OBSDK.Viewability.OBTextView;
import com.gardenor.core.R;
import com.gardenor.core.outbrain.activities.EasyOutBrainActivity;
import com.gardenor.util.context.ContextUtil;

public class OutbrainHelper {
    /**
     * Shared by all callers and set only by init; a later init that fails resets it to false,
     * which silently disables fetching and view registration.
     */
    public static boolean isInit;
    public static void init(Context context, String pPartnerKey) {
        try {
            Outbrain.register(context, pPartnerKey);
            isInit = true;
        } catch (OutbrainException e) {
            isInit = false;
        }
    }

    public static void fetchRecommendations(@NonNull OBRequest pObRequest, RecommendationsListener pListener) {
        // When isInit is false the listener is never called.
        if (isInit) {
            Outbrain.fetchRecommendations(pObRequest, pListener);
        }
    }

    public boolean isPaidRecommendation(@NonNull OBRecommendation outItem) {
        return outItem.isPaid();
    }

    public static void handleClickOnRecommendation(Class activity, @NonNull Context pContext, @NonNull OBRecommendation selectedOutBrain) {
        String url = Outbrain.getUrl(selectedOutBrain);
        // The SDK's URL is used in both branches; only paid items leave the app's own activity,
        // and for the others the source name becomes the web view title.
        if (selectedOutBrain.isPaid()) {
            openChromeTabs(pContext, url);
        } else {
            openWebview(activity, pContext, selectedOutBrain.getSourceName(), url, false);
        }
    }

    public static void handleClickOnRecommendation(@NonNull Context pContext, @NonNull OBRecommendation selectedOutBrain) {
        // A null class makes openWebview fall back to EasyOutBrainActivity.openMe.
        handleClickOnRecommendation(null, pContext, selectedOutBrain);
    }

    public static void openChromeTabs(@NonNull Context pContext, @NonNull String pUrl) {
        // Custom Tabs need an activity, so the context is unwrapped to one; when none is found
        // nothing opens.
        AppCompatActivity activity = ContextUtil.scanForActivity(pContext);
        if (activity != null) {
            Uri uri = Uri.parse(pUrl);
            CustomTabsIntent tabsIntent = new CustomTabsIntent.Builder().build();
            tabsIntent.launchUrl(activity, uri);
        }
    }

    public static void openUriInExternalBrowser(@NonNull Context pContext, @NonNull Uri pUri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(pUri);
        pContext.startActivity(intent);
    }

    public static void openWebview(Class activity, @NonNull Context pContext, String title, @NonNull String pUrl, boolean useExternalBrowser) {
        // Without an activity behind the context nothing is started, in either branch.
        Activity callerActivity = ContextUtil.scanForActivity(pContext);
        if (callerActivity != null) {
            if (activity != null) {
                // Any exception while building or starting the custom activity's intent is caught
                // and ignored, so the click then has no visible effect.
                try {
                    Intent intent = new Intent(pContext, activity);
                    EasyOutBrainActivity.addExtra(intent, pUrl, title);
                    callerActivity.startActivity(intent);
                } catch (Exception ignore) {
                }
            } else {
                EasyOutBrainActivity.openMe(callerActivity, pUrl, title);
            }
        }
    }

    /**
     * This method has to be called inside onViewCreated.
     *
     * @param pObTextView has to be created inside our layout
     * @param pObRequest  created with the page url and the widget id
     */
    public static void registerOBTextView(OBTextView pObTextView, OBRequest pObRequest) {
        if (isInit) {
            // The request only supplies its widget id and URL to the SDK.
            Outbrain.registerOBTextView(pObTextView, pObRequest.getWidgetId(), pObRequest.getUrl());
        }
    }

    public static void openSupport(Class activity, @NonNull Context pContext) {
        openSupport(activity, pContext, pContext.getString(R.string.easy_outbrain_support));
    }

    public static void openSupport(@NonNull Context pContext) {
        openSupport(null, pContext, pContext.getString(R.string.easy_outbrain_support));
    }

    /**
     * The string passed as pObRequest is used as the page URL, with an empty title.
     */
    public static void openSupport(Class activity, @NonNull Context pContext, @NonNull String pObRequest) {
        openWebview(activity, pContext, "", pObRequest, false);
    }
}
