/*
 * Shows a full-screen ad for the ad passed in the intent. A loader image fades out after a fixed
 * delay to reveal a horizontal pager, which holds one vertical pager fragment per panel. The arrow
 * and close buttons are tinted with the skin text color. The arrows are shown or hidden from the
 * current horizontal index, and every vertical pager fragment is told when that index changes. A
 * vertical pager can lock horizontal paging through onVerticalIndexChanged, which also hides the
 * buttons. The start time taken in onCreate becomes a single close analytics event, sent from
 * whichever of finish or onDestroy runs first.
 */
package com.gardenor.core.ads.immersive.activities;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gardenor.core.R;
import com.gardenor.core.ads.immersive.fragments.EasyVerticalPagerFragment;
import com.gardenor.core.ads.immersive.model.EasyImmersiveAd;
import com.gardenor.core.ads.immersive.model.Loader;
import com.gardenor.core.ads.immersive.model.Panel;
import com.gardenor.core.ads.immersive.model.Skin;
import com.gardenor.core.ads.immersive.utils.EasyImmersiveFragmentCreator;
import com.gardenor.core.ads.immersive.utils.EasyImmersiveManager;
import com.gardenor.core.ads.immersive.widgets.EasyImmersiveViewPager;
import com.gardenor.core.base.activities.EasyBaseActivity;
import com.gardenor.util.view.TextViewUtil;
import com.gardenor.util.view.ViewUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Immersive activity base. Display a gif of your choice, and then covers the screen to display
 * different panels.
 * After 2 seconds, the ImageView is hidden, to reveal the first panel.
 * <p>
 * An ImmersiveActivity is started with one EasyImmersiveAd object which contains information
 * about the panels to display and styling.
 * <p>
 * One panel is one vertical pager fragment, displayed horizontally according to the provided list.
 */
public class EasyImmersiveActivity extends EasyBaseActivity {
    /**
     * Delay in milliseconds before the loader starts fading out; the fade itself then lasts the
     * system medium animation time.
     */
    public static final int LOADER_DURATION = 2000;

    /**
     * Intent extra keys: AD holds the parcelable ad, HELPER_CLASS holds the fragment creator class
     * name as a String.
     */
    public static final String AD = "ad";
    public static final String HELPER_CLASS = "helperClass";

    public EasyImmersiveManager mImmersiveManager;
    public EasyImmersiveAd mAd;
    public EasyImmersiveViewPager mViewPager;
    /**
     * Set when the activity is created and cleared to null once the close event has been handled,
     * so null means nothing is left to report.
     */
    public Long mStartTimestamp;

    public TextView mCloseButton;
    public ImageView mLeftButton;
    public ImageView mRightButton;

    /**
     * Endless pulse animators for the arrow buttons, kept so onDestroy can cancel them.
     */
    private final List<ObjectAnimator> mArrowAnimators = new ArrayList<>();

    /**
     * The creator class is passed by name rather than as a Class object, and the adapter hands
     * that string unchanged to every vertical pager fragment it builds.
     */
    public static Intent getIntent(Context context,
                                   EasyImmersiveAd ad,
                                   @NonNull Class<? extends EasyImmersiveFragmentCreator> helperClass) {
        Intent intent = new Intent(context, EasyImmersiveActivity.class);
        intent.putExtra(AD, ad);
        intent.putExtra(HELPER_CLASS, helperClass.getName());
        return intent;
    }

    /**
     * Pulses the view between full and 30% opacity: 700 ms one way, then reversed, so one full
     * cycle takes 1400 ms and it repeats until cancelled.
     */
    private void animateAlpha(ImageView view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.3f);
        animator.setDuration(700);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.REVERSE);
        animator.start();
        mArrowAnimators.add(animator);
    }

    /**
     * Example with 3 panels: index 0 hides left and shows right, index 1 shows both, and index 2
     * shows left and hides right.
     */
    private void onHorizontalIndexChanged() {
        int index = mViewPager.getCurrentItem();

        mLeftButton.setVisibility(index > 0 ? View.VISIBLE : View.GONE);
        mRightButton.setVisibility((index < mAd.getPanels().size() - 1) ? View.VISIBLE : View.GONE);
        //notify fragments that it changed
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment f : fragments) {
                if (f instanceof EasyVerticalPagerFragment) {
                    ((EasyVerticalPagerFragment) f).onHorizontalIndexChanged();
                }
            }
        }
    }

    /**
     * Send the close event, then close the activity
     */
    @Override
    public void finish() {
        // Sent before super.finish so the time spent is measured up to the moment the user leaves.
        sendCloseEvent();
        super.finish();
    }

    /**
     * Send a close event for GA, and set mStartTimestamp to null to prevent duplicate sends
     */
    private synchronized void sendCloseEvent() {
        // Synchronized, and it clears the timestamp even when no ad was loaded, so whichever of
        // finish and onDestroy runs second finds null and sends nothing.
        if (mStartTimestamp != null) {
            // Milliseconds spent; the metric divides in long arithmetic before the float cast, so
            // it reports whole seconds, e.g. 4500 ms becomes 4.
            long spent = (System.currentTimeMillis() - mStartTimestamp);

            if (mAd != null) {
                mImmersiveManager.ga().event("close", mAd.getName())
                        .label(Integer.toString(mAd.getId()))
                        .customDimens(mImmersiveManager.getCustomDimens(mAd.getId()))
                        .metrics(1, (float) (spent / 1000))
                        .tag();
            }
        }
        mStartTimestamp = null;
    }

    /**
     * Gives the close button a pill shape: a stroke in the text color, a fill of the same color at
     * the configured alpha, and a corner radius of half the height. Example: a 40 px text height
     * with 10 px of padding above and below gives a height of 60 and a radius of 30.
     */
    private void setupCloseButton(@ColorInt int textColor) {
        GradientDrawable bg = new GradientDrawable();
        bg.setStroke(getResources().getDimensionPixelSize(R.dimen.easy_close_button_stroke_width), textColor);
        bg.setColor(ColorUtils.setAlphaComponent(textColor, getResources().getInteger(R.integer.easy_close_button_alpha_value)));

        // The height is computed from the measured text plus padding on both sides and then forced
        // onto the view, so the half-height radius gives fully rounded ends.
        int textHeight = TextViewUtil.measureTextHeight(mCloseButton, Integer.MAX_VALUE);
        int padding = getResources().getDimensionPixelOffset(R.dimen.easy_close_button_top_bottom_padding) * 2;
        int height = textHeight + padding;
        float radius = height / 2F;
        bg.setCornerRadius(radius);
        mCloseButton.setBackground(bg);
        mCloseButton.setTextColor(textColor);
        ViewUtil.setHeight(mCloseButton, height);
    }

    /**
     * Any of the three loader views may be absent from the layout, and each step is skipped when
     * its view is missing.
     */
    private void setupLoader(Skin skin) {
        Loader loader = mAd.getLoader();

        ViewGroup loaderGroup = findViewById(R.id.easy_loader);
        ImageView background = findViewById(R.id.easy_loader_bg);
        ImageView loaderImage = findViewById(R.id.easy_loader_image);

        // Set background image and background color
        if (null != background) {
            // The skin color shows behind the background image, or on its own when the loader has
            // no background.
            background.setBackgroundColor(skin.getBackgroundColor());
            if (null != loader.getBackground()) {
                // Images come from files already downloaded by the manager and are loaded with
                // Glide's disk cache turned off.
                File bgFile = mImmersiveManager.getDownloadedFile(loader.getBackground());
                RequestOptions bgOptions = new RequestOptions().centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.NONE);

                Glide.with(this).asBitmap().load(bgFile).apply(bgOptions).into(background);
            }
        }
        // Set loader size and image from file
        if (null != loaderImage && null != loader.getImage()) {
            String filename = loader.getImage();
            // When the manager knows a target size for the image, the view is sized to it;
            // otherwise the layout's own size is kept.
            Point wh = mImmersiveManager.getDownloadedImageTargetSize(filename);
            if (wh != null) {
                ViewGroup.LayoutParams params = loaderImage.getLayoutParams();
                params.width = wh.x;
                params.height = wh.y;
                loaderImage.setLayoutParams(params);
            }

            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);

            // Loaded as a GIF so an animated loader plays.
            Glide.with(this).asGif().load(mImmersiveManager.getDownloadedFile(filename))
                    .apply(options).into(loaderImage);
        }
        if (loaderGroup != null) {
            // Only fades the group to alpha 0; the group stays in the layout afterwards,
            // invisible.
            ObjectAnimator animator = ObjectAnimator.ofFloat(loaderGroup, "alpha", 0);
            animator.setStartDelay(LOADER_DURATION);
            animator.setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));
            animator.start();
        }
    }

    /**
     * Returns -1 before the pager is set, which matches no adapter position, since those start at
     * 0.
     */
    public int getCurrentHorizontalPosition() {
        return mViewPager == null ? -1 : mViewPager.getCurrentItem();
    }

    @Override
    public boolean enableSharedElementTransition() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.easy_activity_immersive);
        mImmersiveManager = EasyImmersiveManager.get(this);

        // Taken before the ad is checked; if the ad is missing, the early finish only clears it,
        // because sendCloseEvent needs mAd to send anything.
        mStartTimestamp = System.currentTimeMillis();

        mAd = getIntent().getParcelableExtra(AD);
        // Without an ad or a panel list nothing can be shown, so the activity closes at once, and
        // the return skips the rest of setup.
        if (mAd == null || mAd.getPanels() == null) {
            finish();
            return;
        }
        Skin skin = mAd.getSkin();

        int textColor = skin.getTextColor();
        setupLoader(skin);

        // Screen hit for the loading stage, sent once per creation.
        mImmersiveManager.ga().screen("loading").customDimens(mImmersiveManager.getCustomDimens(mAd.getId())).tag();

        mCloseButton = findViewById(R.id.easy_close_button);
        if (mCloseButton != null) {
            setupCloseButton(textColor);
            mCloseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        mLeftButton = findViewById(R.id.easy_left_button);
        if (mLeftButton != null) {
            // mutate gives this view its own drawable state, so the tint does not reach other
            // users of the same drawable; MULTIPLY tints the arrow toward the text color.
            mLeftButton.getDrawable().mutate().setColorFilter(textColor, PorterDuff.Mode.MULTIPLY);
            mLeftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mViewPager is read when the button is clicked, not now; it is only assigned
                    // further down.
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1, true);
                }
            });
            animateAlpha(mLeftButton);
        }

        mRightButton = findViewById(R.id.easy_right_button);
        if (mRightButton != null) {
            mRightButton.getDrawable().mutate().setColorFilter(textColor, PorterDuff.Mode.MULTIPLY);
            mRightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                }
            });
            animateAlpha(mRightButton);
        }

        // The pager is set up after the buttons because onHorizontalIndexChanged, run here and on
        // every page change, sets their visibility.
        mViewPager = findViewById(R.id.easy_view_pager);
        if (mViewPager != null) {
            mViewPager.setBackgroundColor(skin.getBackgroundColor());
            mViewPager.setAdapter(new Adapter());
            mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    onHorizontalIndexChanged();
                }
            });
            // onPageSelected does not fire for the first page, so the arrows are set for index 0
            // by hand.
            onHorizontalIndexChanged();
        }
    }


    @Override
    public void onDestroy() {
        // Sends the close event if finish has not already done so, then stops the endless arrow
        // animations.
        sendCloseEvent();
        for (ObjectAnimator animator : mArrowAnimators) {
            animator.cancel();
        }
        mArrowAnimators.clear();
        super.onDestroy();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Closes once the app's UI is hidden, so leaving the app ends the ad and reports its time.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            finish();
        }
    }

    /**
     * One fragment per panel, built fresh by getItem; as a state adapter it may destroy off-screen
     * fragments and keep only their saved state.
     */
    private class Adapter extends FragmentStatePagerAdapter {
        public Adapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public int getCount() {
            return mAd.getPanels().size();
        }

        @Override
        public Fragment getItem(int position) {
            // Each fragment gets the ad id, the skin, its panel and the creator class name from
            // the start intent.
            Panel panel = mAd.getPanels().get(position);
            return EasyVerticalPagerFragment.newInstance(
                    mAd.getId(),
                    mAd.getSkin(),
                    panel,
                    getIntent().getStringExtra(HELPER_CLASS)
            );
        }
    }

    /**
     * Locking hides the close button and both arrows and stops horizontal paging. Unlocking shows
     * the close button and restores each arrow by the same first/last rule as
     * onHorizontalIndexChanged.
     */
    public void onVerticalIndexChanged(boolean isPagerLocked) {
        mViewPager.setPagingLocked(isPagerLocked);
        int index = mViewPager.getCurrentItem();

        mCloseButton.setVisibility(isPagerLocked ? View.GONE : View.VISIBLE);
        mLeftButton.setVisibility(isPagerLocked || index == 0 ? View.GONE : View.VISIBLE);
        mRightButton.setVisibility(isPagerLocked || index == mAd.getPanels().size() - 1 ? View.GONE : View.VISIBLE);
    }
}
