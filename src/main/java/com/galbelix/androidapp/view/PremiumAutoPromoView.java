/*
 * A banner asking the user to subscribe to premium, set up from XML attributes for title,
 * subtitle, icon and a key. If the user is premium or the preference under that key is true,
 * nothing is inflated and the banner stays inactive; otherwise the layout is inflated and the yes
 * and no buttons are wired. Yes opens PremiumActivity; no starts a height animation to 0 and marks
 * the key as read, after which tag() does nothing. Each action sends a ga event and a loca event
 * whose labels come from matching the key against two string resources.
 */
package com.galbelix.androidapp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.premium.PremiumActivity;
import com.galbelix.androidapp.analytics.EventTagger;
import com.galbelix.androidapp.premium.PremiumManager;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.util.animation.AnimationUtil;

import fr.teltaria.android.application.DeviceData;

/**
 * Auto-promotion banner inviting the user to subscribe to the premium offer.
 */
public class PremiumAutoPromoView extends FrameLayout implements View.OnClickListener {

    public TextView mTitleTv;
    public TextView mSubTitleTv;
    public View mNoBtn;
    public View mYesBtn;
    public CharSequence mTitle;
    public CharSequence mSubTitle;
    public String mKey;
    public ImageView mMainIcon;
    public boolean mIsActive;
    public Drawable mIconDrawable;

    public PremiumAutoPromoView(Context context) {
        this(context, null);
    }

    public PremiumAutoPromoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PremiumAutoPromoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(attrs);

    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PremiumAutoPromo);
            // Styleable indexes: 3 title, 2 subtitle, 1 key, 0 icon. Without attrs all four stay
            // null.
            mTitle = a.getText(3);
            mSubTitle = a.getText(2);
            mKey = a.getString(1);
            mIconDrawable = a.getDrawable(0);
            a.recycle();
        }

        // In this branch no views are inflated, so the text, button and icon fields stay null.
        if (PremiumManager.isPremium() || DeviceData.get().getPreferences().getBoolean(mKey, false)) {
            mIsActive = false;
        } else {

            // Passing this as the root attaches the layout to the banner, so the lookups below
            // search inside it.
            View view = FrameLayout.inflate(getContext(), R.layout.premium_autopromo_view, this);
            mTitleTv = (TextView) view.findViewById(R.id.premium_title_tv);
            mSubTitleTv = (TextView) view.findViewById(R.id.premium_subtitle_tv);

            TextView tvNo = (TextView) view.findViewById(R.id.no_button_txt);
            // The string goes through Html.fromHtml so the markup in the resource is turned into
            // styled text.
            tvNo.setText(Html.fromHtml(getContext().getString(R.string.PROMO_premium_ads_no_thanks_underlined)));

            mNoBtn = view.findViewById(R.id.no_button);
            mYesBtn = view.findViewById(R.id.yes_button);
            mMainIcon = (ImageView) view.findViewById(R.id.main_icon);

            mTitleTv.setText(mTitle);
            mSubTitleTv.setText(mSubTitle);
            // The icon view is looked up but treated as optional in the layout.
            if (mMainIcon != null) {
                mMainIcon.setImageDrawable(mIconDrawable);
            }

            mYesBtn.setOnClickListener(this);
            mNoBtn.setOnClickListener(this);

            mIsActive = true;
        }

    }


    public void hide() {
        // The key is marked as read right away, without waiting for the collapse animation to
        // finish.
        AnimationUtil.createHeightAnimator(this, getHeight(), 0, 500L).start();
        markAsRead();
    }

    private void markAsRead() {
        PremiumManager.markAutoPromoAsRead(mKey);
        // Makes later tag() calls do nothing.
        mIsActive = false;
    }

    @Override
    public void onClick(View v) {
        // Clicks from views other than these two ids are ignored.
        if (v.getId() == R.id.yes_button) {
            onPositiveButton();
        } else if (v.getId() == R.id.no_button) {
            onNegativeButton();
        }
    }


    public void onNegativeButton() {
        hide();
        tagNegativeButton();
    }

    /**
     * Unlike the negative path, this neither hides the banner nor marks the key as read.
     */
    public void onPositiveButton() {
        PremiumActivity.openMe(getContext());
        tagPositiveButton();
    }

    /**
     * Negative button has been clicked, tag it
     */
    private void tagNegativeButton() {
        // For the ads key this sends the label Premium_PromoHPMain_Refuse and the loca attribute
        // Autopromo_HP_Main set to NO.
        TagManager.ga().event(Category.E_COMMERCE, "Premium").label(String.format("%s_Refuse", getTaggingLabel())).tag();
        TagManager.loca().event("Premium_Conversion").attribute(String.format("Autopromo_%s", getTaggingLocaLabeld()), "NO").tag();
    }

    /**
     * Positive button has been clicked, tag it
     */
    private void tagPositiveButton() {
        TagManager.ga().event(Category.E_COMMERCE, "Premium").label(String.format("%s_Subscribe", getTaggingLabel())).tag();
        TagManager.loca().event("Premium_Conversion").attribute(String.format("Autopromo_%s", getTaggingLocaLabeld()), "YES").tag();
    }

    /**
     * Display tracking
     */
    public void tag() {
        if (!mIsActive) {
            return;
        }
        getTagger().tag();
    }

    /**
     * Builds the ga and loca display events without sending them; tag() sends them through the
     * returned EventTagger.
     */
    public EventTagger getTagger() {
        return new EventTagger(TagManager.ga().event(Category.E_COMMERCE, "Premium").label(getTaggingLabel()).build(),
                TagManager.loca().event("Premium_Conversion").attribute(String.format("Autopromo_%s", getTaggingLocaLabeld()), "Display").build());
    }

    private String getTaggingLabel() {
        // A key that matches neither resource gives an empty label, so the ga label becomes just
        // the suffix, such as _Refuse.
        if (mKey.equals(getResources().getString(R.string.auto_promo_ads_key))) {
            return "Premium_PromoHPMain";
        } else if (mKey.equals(getResources().getString(R.string.auto_promo_player_key))) {
            return "Premium_PromoHPVideo";
        } else {
            return "";
        }
    }

    public String getTaggingLocaLabeld() {
        // Same key matching as getTaggingLabel, giving the suffix placed after Autopromo_ in the
        // loca attribute name.
        if (mKey.equals(getResources().getString(R.string.auto_promo_ads_key))) {
            return "HP_Main";
        } else if (mKey.equals(getResources().getString(R.string.auto_promo_player_key))) {
            return "HP_Video";
        } else {
            return "";
        }
    }
}
