/*
 * Shows a full-screen rating prompt whose title and two answer blocks slide up from below the
 * screen one after another, then reports the user's choice to EasyRateManager and fades out. On a
 * fresh start onCreate pushes the blocks off-screen and plays a staggered entrance; on recreation
 * it jumps straight to the final layout. Click listeners are attached only once the entrance has
 * finished and detached as soon as the fade-out starts. The real finish and the manager's
 * onRateActivityFinished callback both wait until the fade-out ends.
 */
package com.gardenor.core.rate.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.gardenor.core.rate.R;
import com.gardenor.core.rate.manager.EasyRateHelper;
import com.gardenor.core.rate.manager.EasyRateManager;
import com.gardenor.util.application.AppsUtil;
import com.gardenor.util.screen.ScreenUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class EasyRateActivity extends AppCompatActivity implements View.OnClickListener {

  /**
   * Marks int variables that hold one of the ANSWER_ constants below, as passed to tag in
   * updateEasyRateManager.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface EasyRateAnswer {
  }

  public static final int ANSWER_YES = 0;
  public static final int ANSWER_NO = 1;
  public static final int ANSWER_NEVER = 2;
  public static final int ANSWER_LATER = 3;

  /**
   * Durations in milliseconds for the entrance animation.
   */
  private static final long FADE_ANIMATION_TIME = 400;
  private static final long ROTATE_ANIMATION_TIME = 320;
  private static final long TRANSLATE_ANIMATION_TIME = 640;
  private static final float OVERSHOOT_TENSION = 1f;
  /**
   * Unit for the staggered start times in show: with 400 ms the title starts at 400, the first
   * block at 800, the second at 1200 and the bottom fade group at 1600.
   */
  private static final long COMPLEX_ANIMATION_START = FADE_ANIMATION_TIME;
  private static final long COMPLEX_ANIMATION_DELAY = 80;

  private View mRoot;
  private View mOverlay;
  private View mTitle;
  private View mFirstBlock;
  private View mSecondBlock;
  private View mDoNotAsk;
  private View mCloseTitle;
  private View mCloseButton;
  /**
   * Set when finish begins so that a back press during the fade-out does nothing.
   */
  private boolean mClosing;

  @Override
  @SuppressLint("SourceLockedOrientationActivity")
  public void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.easy_activity_rate);

    mRoot = findViewById(R.id.easy_rate_root_content);
    mOverlay = findViewById(R.id.easy_rate_overlay);
    mTitle = findViewById(R.id.easy_rate_title);
    mFirstBlock = findViewById(R.id.easy_rate_first_block);
    mSecondBlock = findViewById(R.id.easy_rate_second_block);
    mDoNotAsk = findViewById(R.id.easy_rate_do_not_ask);
    mCloseTitle = findViewById(R.id.easy_rate_close_title);
    mCloseButton = findViewById(R.id.easy_rate_close_button);

    // Phones are locked to portrait; tablets are left free to rotate.
    if (!getResources().getBoolean(R.bool.easy_is_tablet)) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    // A saved state means the activity is being recreated, so the entrance is skipped and views
    // are put directly in place; only the first creation moves the blocks off-screen and animates
    // them.
    if (savedInstanceState == null) {
      initLocations();

      show(true);
    } else {
      show(false);
    }
  }

  // Moves the blocks below the screen so that they can slide in
  private void initLocations() {
    // Translating by the full screen height puts each block below the visible area whatever its
    // layout position; clipping is turned off up the parent chain so the views stay drawn outside
    // their parents' bounds while they move and overshoot.
    int prefsHeight = ScreenUtil.getScreenHeight(this);

    mTitle.setTranslationY(prefsHeight);
    setClippingAscending(mTitle, false);
    mFirstBlock.setTranslationY(prefsHeight);
    setClippingAscending(mFirstBlock, false);
    mSecondBlock.setTranslationY(prefsHeight);
    setClippingAscending(mSecondBlock, false);
  }

  // Sets clipping on the view and its parents, up to the root content
  private void setClippingAscending(View view, boolean clipping) {
    // Walks upward from the view, changing clipping on every ViewGroup it meets, and stops after
    // handling the root content view.
    while (view != null) {
      if (view instanceof ViewGroup) {
        ((ViewGroup) view).setClipChildren(clipping);
        ((ViewGroup) view).setClipToPadding(clipping);
      }
      if (view.getId() == R.id.easy_rate_root_content) {
        break;
      }
      if (view.getParent() instanceof View) {
        view = (View) view.getParent();
      }
    }
  }

  private void show(boolean animated) {
    // Worked timing: the overlay fades over 0–400 ms, the title moves 400–1040, the first block
    // 800–1440, the second block 1200–1840 and the three bottom views fade 1600–2000, so the whole
    // set ends at about 2000 ms.
    if (animated) {
      Animator overlayAnimator = getFadeAnimator(mOverlay);
      overlayAnimator.setDuration(FADE_ANIMATION_TIME);
      Animator titleAnimator = getTranslateAndRotateAnimator(mTitle);
      Animator firstAnimator = getTranslateAndRotateAnimator(mFirstBlock);
      Animator secondAnimator = getTranslateAndRotateAnimator(mSecondBlock);
      Animator thirdAnimator1 = getFadeAnimator(mDoNotAsk);
      Animator thirdAnimator2 = getFadeAnimator(mCloseTitle);
      Animator thirdAnimator3 = getFadeAnimator(mCloseButton);
      AnimatorSet thirdAnimator = new AnimatorSet();
      thirdAnimator.playTogether(thirdAnimator1, thirdAnimator2, thirdAnimator3);

      AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.play(overlayAnimator);
      // after(long) delays each animator from the start of the set, not from the end of another
      // animator, so these offsets are absolute.
      animatorSet.play(titleAnimator).after(COMPLEX_ANIMATION_START);
      animatorSet.play(firstAnimator).after(COMPLEX_ANIMATION_START * 2);
      animatorSet.play(secondAnimator).after(COMPLEX_ANIMATION_START * 3);
      animatorSet.play(thirdAnimator).after(COMPLEX_ANIMATION_START * 4);
      // Clipping is restored and listeners attached only when every part has finished, so no block
      // can be tapped while it is still moving.
      animatorSet.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animator) {
          restoreClipping(EasyRateActivity.this);
          enableActions(EasyRateActivity.this);
        }
      });
      animatorSet.start();
    } else {
      // Puts every view at the end value the entrance animation would have left it at.
      mOverlay.setAlpha(1);
      mTitle.setRotation(0);
      mTitle.setTranslationY(0);
      mFirstBlock.setRotation(0);
      mFirstBlock.setTranslationY(0);
      mSecondBlock.setRotation(0);
      mSecondBlock.setTranslationY(0);
      mDoNotAsk.setAlpha(1);
      mCloseTitle.setAlpha(1);
      mCloseButton.setAlpha(1);

      putBackClipping();
      setActions();
    }
  }

  @SuppressLint("ObjectAnimatorBinding")
  private Animator getFadeAnimator(View view) {
    // Always starts from alpha 0 rather than the view's current alpha.
    ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0, 1);
    animator.setDuration(FADE_ANIMATION_TIME);
    return animator;
  }

  @SuppressLint("ObjectAnimatorBinding")
  private Animator getTranslateAndRotateAnimator(View view) {
    // Starts from the current offset, which initLocations set to the screen height, and overshoots
    // slightly past 0 before settling; the rotation lasts 320 of the 640 ms, so it is done halfway
    // through the slide.
    Animator animator = ObjectAnimator.ofFloat(view, "translationY", view.getTranslationY(), 0);
    animator.setInterpolator(new OvershootInterpolator(OVERSHOOT_TENSION));
    animator.setDuration(TRANSLATE_ANIMATION_TIME);

    Animator animator2 = ObjectAnimator.ofFloat(view, "rotation", view.getRotation(), 0);
    animator2.setDuration(ROTATE_ANIMATION_TIME);

    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.playTogether(animator, animator2);
    return animatorSet;
  }

  private void putBackClipping() {
    setClippingAscending(mTitle, true);
    setClippingAscending(mFirstBlock, true);
    setClippingAscending(mSecondBlock, true);
  }

  /**
   * All four tap targets share this activity as listener; onClick tells them apart by view id.
   */
  private void setActions() {
    mFirstBlock.setOnClickListener(this);
    mSecondBlock.setOnClickListener(this);
    mDoNotAsk.setOnClickListener(this);
    mCloseButton.setOnClickListener(this);
  }

  /**
   * Called when the fade-out in finish starts, so taps during the closing animation are ignored.
   */
  private void unsetActions() {
    if (mFirstBlock != null) {
      mFirstBlock.setOnClickListener(null);
    }
    if (mSecondBlock != null) {
      mSecondBlock.setOnClickListener(null);
    }
    if (mDoNotAsk != null) {
      mDoNotAsk.setOnClickListener(null);
    }
    if (mCloseButton != null) {
      mCloseButton.setOnClickListener(null);
    }
  }

  @Override
  @SuppressLint("ObjectAnimatorBinding")
  public void finish() {
    // A call to finish first fades the root out over the system medium animation time; the
    // activity really finishes only when that fade ends.
    mClosing = true;
    ObjectAnimator fadeOutAnimator = ObjectAnimator.ofFloat(mRoot, "alpha", 1, 0);
    fadeOutAnimator.setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));
    fadeOutAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationStart(Animator animation) {
        disableActions(EasyRateActivity.this);
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        // The manager is told the prompt is gone before the superclass finish runs.
        EasyRateManager.get(EasyRateActivity.this).onRateActivityFinished();
        EasyRateActivity.super.finish();
      }
    });
    fadeOutAnimator.start();
  }

  @Override
  public void onBackPressed() {
    // Once finish has started, back presses are ignored, so the answer is not reported a second
    // time.
    if (mClosing) {
      return;
    }
    super.onBackPressed();
    // A back press is reported like a tap on the close button, which the branch below records as
    // ANSWER_LATER.
    updateEasyRateManager(R.id.easy_rate_close_button);
  }

  @Override
  public void onClick(View v) {
    updateEasyRateManager(v.getId());
    finish();
  }

  private void updateEasyRateManager(@IdRes int id) {
    EasyRateManager easyRateManager = EasyRateManager.get(EasyRateActivity.this);
    // Nothing is recorded when checkInit returns false.
    if (easyRateManager.checkInit()) {
      EasyRateHelper easyRatePeriodHelper = easyRateManager.getRateHelper();
      @EasyRateAnswer int answer;
      // Mapping: the first block gives ANSWER_YES and opens the store listing for this package,
      // the second block gives ANSWER_NO and the support mail, do-not-ask gives ANSWER_NEVER; any
      // other id, the close button included, gives ANSWER_LATER.
      if (id == R.id.easy_rate_first_block) {
        easyRatePeriodHelper.disableNextBackgroundInterstitial();
        AppsUtil.launchPlayStore(EasyRateActivity.this, getPackageName());
        // The stopAsking flag differs by answer: false for the first block and the close button,
        // true for the second block and do-not-ask.
        easyRateManager.stopAsking(false);
        answer = ANSWER_YES;
      } else if (id == R.id.easy_rate_second_block) {
        easyRatePeriodHelper.disableNextBackgroundInterstitial();
        easyRatePeriodHelper.sendSupportMail(this);
        easyRateManager.stopAsking(true);
        answer = ANSWER_NO;
      } else if (id == R.id.easy_rate_do_not_ask) {
        easyRateManager.stopAsking(true);
        answer = ANSWER_NEVER;
      } else {
        // Only the close button calls stopAsking here; any other unmatched id just records
        // ANSWER_LATER.
        if (id == R.id.easy_rate_close_button) {
          easyRateManager.stopAsking(false);
        }
        answer = ANSWER_LATER;
      }
      easyRatePeriodHelper.tag(this, answer);
    }
  }

  public static void startActivity(Context context) {
    // Does nothing unless the manager reports it is initialized.
    if (EasyRateManager.get(context).checkInit()) {
      EasyRateManager.get(context).getRateHelper().disableNextBackgroundInterstitial();

      Intent i = new Intent(context, EasyRateActivity.class);
      // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity; easy_hold
      // is used as both the enter and exit animation.
      i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      ActivityOptions options = ActivityOptions.makeCustomAnimation(
          context, R.anim.easy_hold, R.anim.easy_hold);
      context.startActivity(i, options.toBundle());
    }
  }

  /**
   * Static wrappers that the anonymous animator listeners call to reach the private instance
   * methods.
   */
  public static void restoreClipping(EasyRateActivity easyRateActivity) {
    easyRateActivity.putBackClipping();
  }

  public static void enableActions(EasyRateActivity easyRateActivity) {
    easyRateActivity.setActions();
  }

  public static void disableActions(EasyRateActivity easyRateActivity) {
    easyRateActivity.unsetActions();
  }
}
