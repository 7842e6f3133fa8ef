/*
 * Shows the premium subscription offer and, after a purchase, turns the same screen into a reward
 * message. onCreateView binds the views, reads the user's product ids and registers the fragment
 * with the shared in-app billing object. When billing reports init, one pricing button is added
 * per "subs" SKU returned for those ids. A button click starts a subscription for the product id
 * stored in its tag and disables every pricing button; a billing error enables them again. A
 * purchase sets isPremium, passes the transaction to PremiumManager and runs the reward animation,
 * which sends both the reward button and the toolbar navigation to the home activity. Analytics
 * events are sent when the offer is displayed, when a button is clicked, and on destroy if no
 * purchase occurred.
 */
package com.galbelix.androidapp.fragments.premium;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.GalbelixApplication;
import com.galbelix.androidapp.fragments.base.BaseFragment;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidapp.premium.PremiumProducts;
import com.galbelix.androidapp.utils.DefaultAnimatorListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.core.iab.BillingException;
import com.gardenor.core.iab.IBillingHandler;
import com.gardenor.core.iab.models.SkuDetails;
import com.gardenor.core.iab.models.TransactionDetails;
import com.gardenor.util.screen.ScreenUtil;

import java.util.List;

public class PremiumFragment extends BaseFragment implements View.OnClickListener, IBillingHandler {

    public static final String TAG = "PremiumFragment";

    public View mLogo;
    public TextView mTitle;
    public TextView mPriceTitle;
    public View mFeatureContainer;
    public ViewGroup mPricingBtnContainer;
    public View mPricingBtnSeparator;
    public View mPricingBtnBg;

    public TextView mRewardTitle;
    public TextView mRewardSubTitle;
    public TextView mRewardBtn;

    /**
     * Filled in onCreateView from PremiumProducts.getUserProducts and passed as the SKU list to
     * getSkuDetails; retrieveProductsDetails does nothing while this is null.
     */
    public String[] mInAppProducts;
    /**
     * Set only by onProductPurchased; onDestroy reads it to decide whether the "Close" conversion
     * event is sent.
     */
    public boolean isPremium;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the framework attaches the returned
        // view itself.
        View mv = inflater.inflate(R.layout.fragment_premium, container, false);

        mLogo = mv.findViewById(R.id.logo);

        // Feature
        mFeatureContainer = mv.findViewById(R.id.feature_container);

        // Content View
        mTitle = mv.findViewById(R.id.title);
        mPriceTitle = mv.findViewById(R.id.price_text);

        // Reward view
        mRewardTitle = mv.findViewById(R.id.reward_title);
        mRewardSubTitle = mv.findViewById(R.id.reward_subtitle);
        mRewardBtn = mv.findViewById(R.id.reward_button);

        // Pricing
        mPricingBtnContainer = mv.findViewById(R.id.pricing_button_container);
        mPricingBtnSeparator = mv.findViewById(R.id.pricing_button_container_separator);
        mPricingBtnBg = mv.findViewById(R.id.pricing_button_container_bg);

        // The logo is hidden only on non-tablet screens below 320 dpi, so a 240 dpi phone hides it
        // while a 320 dpi phone keeps it.
        if (!getResources().getBoolean(R.bool.easy_is_tablet) && getResources().getDisplayMetrics().densityDpi < 320) {
            mLogo.setVisibility(View.GONE);
        }

        // The product ids are read before the handler is registered, so they are already set when
        // onBillingInit calls retrieveProductsDetails.
        mInAppProducts = PremiumProducts.getUserProducts();
        GalbelixApplication.getInAppBilling().addBillingHandler(this);

        // Sends a GA screen view, a loca screen tag, the "Prospect" profile status and the
        // "Display" conversion event.
        tag();

        return mv;
    }

    @Override
    public void onDestroy() {
        // Unregistering is paired with the registration in onCreateView so that billing callbacks
        // stop reaching this fragment.
        GalbelixApplication.getInAppBilling().removeBillingHandler(this);
        // Only users who leave without a purchase in this fragment produce the "Close" event.
        if (!isPremium) {
            TagManager.loca().event("Premium_Conversion").attribute("Offer","Close").tag();
        }
        super.onDestroy();
    }

    @Override
    public AdManager.SmartAdModel getAdToLoad() {
        return null;
    }

    @Override
    public String getAdTargetToLoad() {
        return null;
    }

    private void tag() {
        TagManager.ga().screen("Premium_SubscriptionPage").tag();
        TagManager.loca().tagScreen("Premium_Off");
        PremiumManager.tagLocaProfileStatus("Prospect");
        TagManager.loca().event("Premium_Conversion").attribute("Offer","Display").tag();
    }

    /*****************************
         IBILLING HANDLER
     ******************************/

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        // If the activity is gone or finishing, the purchase is ignored entirely, so isPremium
        // stays false and onDestroy still sends "Close".
        if (getActivity() != null && !getActivity().isFinishing()) {
            Log.i(TAG, "onProductPurchased : " + productId);
            isPremium = true;
            PremiumManager.onPremium(details);

            animateRewardView();
        }
    }

    @Override
    public void onProductConsumed(String productId, TransactionDetails details) {
        Log.i(TAG, "onProductConsumed : " + productId);
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        // This enables the pricing buttons again after onClick disabled them, so the user can
        // retry; the readable error value goes to the Crashlytics log.
        changePricingButtonsState(true);
        FirebaseCrashlytics.getInstance().log("Billing error : " + BillingException.errorValue(errorCode));
    }

    @Override
    public void onBillingInit() {
        // Pricing buttons can only be built after billing init, because they need the SKU details
        // it makes available.
        retrieveProductsDetails();
    }

    /*****************************
         ANIMATION METHODS
     *****************************/

    /**
     * Transform view to show the congratulations message when the user click on a pricing button
     */
    private void animateRewardView() {
        // The reward title's top margin starts at the title's current pixel y position, read
        // before any translation below starts.
        int titleTopMargin = (int) mTitle.getY();

        // On phones the logo drops 200 px and grows by 0.2 scale with an overshoot, and the title
        // drops 240 px; tablets skip this.
        if (!getResources().getBoolean(R.bool.easy_is_tablet)) {
            mLogo.animate()
                    .translationY(200f)
                    .scaleXBy(0.2f)
                    .scaleYBy(0.2f)
                    .setInterpolator(new OvershootInterpolator())
                    .setDuration(400)
                    .start();

            mTitle.animate()
                    .translationY(240f)
                    .setDuration(400)
                    .start();

            // For example, a title at y 150 gives the reward title a top margin of 390 on a phone
            // and 150 on a tablet.
            titleTopMargin += 240f; // Shift to under logo
        }
        ((ViewGroup.MarginLayoutParams) mRewardTitle.getLayoutParams()).topMargin = titleTopMargin;

        // The title fades out over 200 ms; when that ends, its text becomes the reward top title
        // and it fades back in over 200 ms.
        mTitle.animate()
                .alpha(0f)
                .setDuration(200)
                .setListener(new DefaultAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The fade-out can end after the activity started finishing, so the text
                        // swap is skipped in that case.
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            mTitle.setText(R.string.PREMIUM_reward_info_top_title);

                            mTitle.animate()
                                    .alpha(1f)
                                    .setDuration(200)
                                    .start();
                        }
                    }
                })
                .start();

        // All five offer views slide down and fade out together, over 400 ms with no delay.
        View[] viewToAnimOut = {
                mPricingBtnContainer,
                mPriceTitle,
                mFeatureContainer,
                mPricingBtnSeparator,
                mPricingBtnBg
        };
        for (View v : viewToAnimOut) {
            animateOut(v, 400, 0);
        }

        View[] viewToAnimIn = {
                mRewardTitle,
                mRewardSubTitle,
                mRewardBtn
        };
        // The reward views enter in a stagger: title at 200 ms, subtitle at 400 ms, button at 600
        // ms, each lasting 400 ms.
        for (int i = 0; i < viewToAnimIn.length; i++) {
            animateIn(viewToAnimIn[i], 400, (i + 1) * 200);
        }

        // One listener serves both the reward button and the toolbar navigation, so either one
        // leaves for the home screen.
        View.OnClickListener onCloseClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPremiumHomePage();
            }
        };

        // Update close button behaviour
        mRewardBtn.setOnClickListener(onCloseClick);
        getActivity().setTitle(R.string.PREMIUM_reward_title);
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        // If the activity has no toolbar, only the reward button gets the new close behaviour.
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(onCloseClick);
        }

    }
    /**
     * Create a Y translation and fade out animation in order to hide the given view
     *
     * @param v          View to animate
     * @param duration   Duration of the animation
     * @param startDelay Delay before starting the animation
     */
    private void animateOut(final View v, int duration, int startDelay) {
        // The distance is based on the pricing container, not on v, so every view moves the same
        // amount; with a 1920 px screen and the container at y 1500, each moves 420 px down.
        if (v != null) {
            v.animate()
                    .translationY(ScreenUtil.getScreenHeight(getContext()) - mPricingBtnContainer.getY())
                    .alpha(0f)
                    .setStartDelay(startDelay)
                    .setDuration(duration)
                    .start();
        }
    }

    /**
     * Create a Y translation animation in order to display the given view
     * {@link View#setVisibility(int)}} is set to {@link View#VISIBLE} at the start of the animation
     *
     * @param v          View to animate
     * @param duration   Duration of the animation
     * @param startDelay Delay before starting the animation
     */
    private void animateIn(final View v, int duration, int startDelay) {
        if (v != null) {
            // Alpha is set to 0 before the view becomes VISIBLE so it does not flash at full
            // opacity before its delayed start.
            v.setAlpha(0f);
            v.setVisibility(View.VISIBLE);

            v.animate()
                    .translationY(200f)
                    .alpha(1f)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .setStartDelay(startDelay)
                    .setDuration(duration)
                    .start();
        }
    }

    /*****************************
         BUTTONS METHODS
     *****************************/

    @Override
    public void onClick(View v) {
        // The button tag holds the full product id set in addPricingButton.
        GalbelixApplication.getInAppBilling().subscribe(getActivity(), (String) v.getTag(), "");
        // Disabling all pricing buttons blocks a second purchase while the flow runs;
        // onBillingError is the only caller that enables them again.
        changePricingButtonsState(false);
        // add GAT
        String productId = ((String)v.getTag()).substring(((String) v.getTag()).lastIndexOf(".") + 1);
        TagManager.ga().event(Category.E_COMMERCE, "Premium").label(String.format("Premium_Subscribe_%s", productId)).tag();

        TagManager.loca().event("Premium_Conversion").attribute("Offer","Click").tag();
    }

    /**
     * Disable/Enable the pricing buttons
     *
     * @param enable Enable button if {@code true}, otherwise disable them.
     */
    private void changePricingButtonsState(boolean enable) {
        // A null container means there are no views yet, so there are no buttons to change.
        if (mPricingBtnContainer != null) {
            for (int i = 0; i < mPricingBtnContainer.getChildCount(); i++) {
                mPricingBtnContainer.getChildAt(i).setEnabled(enable);
            }
        }
    }

    /**
     * Add a pricing button with the given details
     * @param inflater Inflater to use
     * @param skuDetails Product details
     */
    private void addPricingButton(LayoutInflater inflater, SkuDetails skuDetails) {
        // The button is inflated without attaching and added below; its root is cast to TextView
        // when the text is set.
        View button = inflater.inflate(R.layout.premium_pricing_button, mPricingBtnContainer, false);
        ((TextView) button).setText(PremiumProducts.getPricing(getContext(), skuDetails.productId, skuDetails.price));
        // onClick reads this tag back to know which product to subscribe to.
        button.setTag(skuDetails.productId);
        button.setOnClickListener(this);
        mPricingBtnContainer.addView(button);
    }

    /**
     * Starts the home activity class chosen by ActivityOpener with SINGLE_TOP and NEW_TASK, then
     * finishes the current activity so the premium screen leaves the back stack.
     */
    private void openPremiumHomePage() {
        Intent homeActivity = new Intent();
        homeActivity.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        homeActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        homeActivity.setClass(getContext(), ActivityOpener.getHomeClass(getContext()));
        getActivity().startActivity(homeActivity);
        getActivity().finish();
    }

    /**
     * Retrieve products details if activity is still running
     */
    private void retrieveProductsDetails() {
        // Details are queried only while the activity is alive and product ids are known, using
        // the "subs" SKU type.
        if (getActivity() != null && !getActivity().isFinishing() && mInAppProducts != null) {
            List<SkuDetails> pricingInfos = GalbelixApplication.getInAppBilling().getSkuDetails("subs", mInAppProducts);
            // A null result adds no buttons, so the container stays empty.
            if (pricingInfos != null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                for (SkuDetails skuDetails : pricingInfos) {
                    addPricingButton(inflater, skuDetails);
                }
            }
        }
    }
}
