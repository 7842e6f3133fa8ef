/*
 * Decides whether the onboarding flow may be shown and builds the Intent that launches it in the
 * library's EasyOnBoardingActivity. getIntent puts together one welcome screen and a list of pager
 * pages. Each page gets an animation file, two captions styled by createFirstCaption and
 * createSecondCaption, and, on some pages, a brand-colored button from createCommonButton. The
 * pages are shown in the order they are added.
 */
package com.galbelix.androidapp.utils;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.alerting.AlertingSearchSettingsActivity;
import com.galbelix.androidapp.application.RemoteConfig;
import com.gardenor.core.onboarding.EasyCardOnBoardingClickParams;
import com.gardenor.core.onboarding.EasyOnBoardingActivity;
import com.gardenor.core.onboarding.EasyOnBoardingParams;
import com.gardenor.core.views.textview.EasyTextUiParams;

import java.util.ArrayList;

public class OnBoarding {

    /**
     * Three checks must all pass: the local feature flag, which short-circuits before the others,
     * then the library's own check, then the remote config switch.
     */
    public static boolean canBeOpened(Context context) {
        if (!Features.hasOnBoarding()) {
            return false;
        }
        boolean canBeOpened = EasyOnBoardingActivity.Companion.canBeOpened(context);
        canBeOpened = canBeOpened && RemoteConfig.get().isOnBoardingEnabled();
        return canBeOpened;
    }

    public static Intent getIntent(final Context context) {
        EasyOnBoardingParams welcomeParams = getWelcomeParams(context);
        ArrayList<EasyOnBoardingParams> pagerParams = getPagerParams(context);

        // The welcome screen is passed separately from the pager list, and 5000L is passed through
        // to the library as given.
        return EasyOnBoardingActivity.Companion.getLaunchingIntent(context, welcomeParams, pagerParams, 5000L);
    }

    public static EasyOnBoardingParams getWelcomeParams(final Context context) {
        EasyOnBoardingParams welcomeScreenParameters = new EasyOnBoardingParams();
        welcomeScreenParameters.setLottieFileName("00_Intro.json");
        // The skip menu is hidden on the welcome screen, so the user moves on with its button.
        welcomeScreenParameters.setShowSkipOptionMenu(false);
        welcomeScreenParameters.setFirstCaptionParams(createFirstCaption(context.getString(R.string.onboarding_screen_01_first_caption)));
        welcomeScreenParameters.setSecondCaptionParams(createSecondCaption(context.getString(R.string.onboarding_screen_01_second_caption)));
        welcomeScreenParameters.setButtonParams(createCommonButton(context, context.getString(R.string.onboarding_screen_01_button)));
        return welcomeScreenParameters;
    }

    public static ArrayList<EasyOnBoardingParams> getPagerParams(final Context context) {
        EasyOnBoardingParams buyWelcomeParameters = new EasyOnBoardingParams();
        buyWelcomeParameters.setLottieFileName("01_Ticketing.json");
        buyWelcomeParameters.setFirstCaptionParams(createFirstCaption(context.getString(R.string.onboarding_screen_02_first_caption)));
        buyWelcomeParameters.setSecondCaptionParams(createSecondCaption(context.getString(R.string.onboarding_screen_02_second_caption)));

        EasyOnBoardingParams dataWelcomeParameters = new EasyOnBoardingParams();
        dataWelcomeParameters.setLottieFileName("04_Data.json");
        dataWelcomeParameters.setFirstCaptionParams(createFirstCaption(context.getString(R.string.onboarding_screen_03_first_caption)));
        dataWelcomeParameters.setSecondCaptionParams(createSecondCaption(context.getString(R.string.onboarding_screen_03_second_caption)));

        EasyOnBoardingParams newsWelcomeParameters = new EasyOnBoardingParams();
        newsWelcomeParameters.setLottieFileName("02_News.json");
        newsWelcomeParameters.setFirstCaptionParams(createFirstCaption(context.getString(R.string.onboarding_screen_04_first_caption)));
        newsWelcomeParameters.setSecondCaptionParams(createSecondCaption(context.getString(R.string.onboarding_screen_04_second_caption)));

        EasyOnBoardingParams alertingParams = new EasyOnBoardingParams();
        alertingParams.setLottieFileName("03_Alerting smartphone.json");
        alertingParams.setFirstCaptionParams(createFirstCaption(context.getString(R.string.onboarding_screen_05_first_caption)));
        alertingParams.setSecondCaptionParams(createSecondCaption(context.getString(R.string.onboarding_screen_05_second_caption)));
        alertingParams.setButtonParams(createCommonButton(context, context.getString(R.string.onboarding_screen_05_button)));
        // The button on this page opens the alerting search settings screen. The page is added
        // whatever the value of Features.hasAlerting().
        Intent alertingIntent = new Intent(context, AlertingSearchSettingsActivity.class);
        alertingParams.setButtonClick(new EasyCardOnBoardingClickParams(alertingIntent));

        EasyOnBoardingParams alertingNextParams = new EasyOnBoardingParams();
        alertingNextParams.setLottieFileName("05_Check.json");
        alertingNextParams.setFirstCaptionParams(createFirstCaption(context.getString(R.string.onboarding_screen_06_first_caption)));
        alertingNextParams.setSecondCaptionParams(createSecondCaption(context.getString(R.string.onboarding_screen_06_second_caption)));
        alertingNextParams.setButtonParams(createCommonButton(context, context.getString(R.string.onboarding_screen_06_button)));
        // The final page's click is built with the boolean form of the click params, not an
        // Intent, and its skip menu is hidden.
        alertingNextParams.setButtonClick(new EasyCardOnBoardingClickParams(true));
        alertingNextParams.setShowSkipOptionMenu(false);

        // The order in which the pages are added is the order the pager shows them: ticketing,
        // data, news, alerting, then the check page.
        ArrayList<EasyOnBoardingParams> pagerParameters = new ArrayList<>();
        pagerParameters.add(buyWelcomeParameters);
        pagerParameters.add(dataWelcomeParameters);
        pagerParameters.add(newsWelcomeParameters);
        pagerParameters.add(alertingParams);
        pagerParameters.add(alertingNextParams);
        return pagerParameters;
    }

    public static EasyTextUiParams createCommonButton(final Context context, final String text) {
        EasyTextUiParams commonButtonParams = new EasyTextUiParams();
        // Every onboarding button shares the same background drawable, tinted with the brand color
        // resolved for this context.
        commonButtonParams.setBackground(R.drawable.easy_button_onboarding);
        @ColorInt int buttonColor = ContextCompat.getColor(context, R.color.brand_color);
        commonButtonParams.setBackgroundColor(buttonColor);
        commonButtonParams.setText(text);
        return commonButtonParams;
    }

    public static EasyTextUiParams createFirstCaption(final String text) {
        EasyTextUiParams firstCaptionParams = new EasyTextUiParams();
        // The caption font is chosen by a font query string; first captions use weight 700 and
        // second captions weight 500, which sets the heading and body levels of each page.
        firstCaptionParams.setTextFontQuery("name=Roboto&weight=700");
        firstCaptionParams.setText(text);
        return firstCaptionParams;
    }

    public static EasyTextUiParams createSecondCaption(final String text) {
        EasyTextUiParams secondCaptionParams = new EasyTextUiParams();
        secondCaptionParams.setTextFontQuery("name=Roboto&weight=500");
        secondCaptionParams.setText(text);
        return secondCaptionParams;
    }

}
