package com.gardenor.slideshow.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.gardenor.slideshow.R;
import com.gardenor.slideshow.adapters.SlideShowFragmentPagerAdapter;
import com.gardenor.slideshow.interfaces.SlideshowFragmentInterface;
import com.gardenor.slideshow.models.SlideshowEvent;
import com.gardenor.slideshow.models.SlideshowEventParams;

/**
 * This class is the root of all other views. It drives the global
 * layout with headers and footers, generates events based on user
 * interactions and orchestrates the pager, grid and pre-roll fragments.
 *
 * @see ViewPagerFragment
 */
@SuppressWarnings("unused")
public abstract class SlideshowFragment extends Fragment implements ViewPager.OnPageChangeListener, SlideshowFragmentInterface {

    public static final String PAGER_FRAGMENT_TAG = "pager_fragment_tag";
    public static final String GRID_FRAGMENT_TAG = "grid_fragment_tag";
    public static final String PREROLL_FRAGMENT_TAG = "preroll_fragment_tag";

    /**
     * The controls, it's the header & footer.
     * If you want to display controls show/hide them.
     */
    public ViewGroup mFooter, mHeader;
    public View mProgress;
    /**
     * The abstract getStartingBehaviour() is called from this field initializer, while the
     * superclass is still being constructed. Subclass fields are not yet initialised at that
     * point, so an override must not read them.
     */
    @StartingBehaviour
    public int mLoadMethod  = getStartingBehaviour();
    /**
     * -1 means no page has been selected yet, so the first selection sends no swipe event.
     */
    public static final int DEFAULT_FIRST_PREVIOUS_POSITION = -1;
    public int previousPosition = DEFAULT_FIRST_PREVIOUS_POSITION;
    public static final String TOGGLE_CONTROLS_VISIBILITY = "toggle_controls_visibility";
    public String currentInterstitialTarget;
    public boolean controlsWasDisplayed = false;
    public boolean isInitiated;
    public int fadeAnimationDuration;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The duration is read here because the fade helpers (showControls and hideControls with
        // views) read this field. Resources are available once the fragment is attached.
        fadeAnimationDuration = getResources().getInteger(R.integer.gardenor_slideshow_fade_animation_duration);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gardenor_slideshow_master_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mFooter = view.findViewById(R.id.wbd_slideshow_footer);
        mHeader = view.findViewById(R.id.wbd_slideshow_header);
        mProgress = view.findViewById(R.id.wbd_slideshow_progress);
        // The controls are hidden by default and have to be shown
        mFooter.setVisibility(View.GONE);
        mHeader.setVisibility(View.GONE);
        // With DELAYED, nothing is attached until the subclass calls onDataReady() itself.
        if (mLoadMethod == StartingBehaviour.IMMEDIATE) {
            onDataReady();
        }
    }

    /**
     * Called once the data is ready; attaches the pager and pre-roll
     * fragments, only the first time.
     */
    public void onDataReady() {
        // The isInitiated flag makes this run at most once. Requires the view from onViewCreated,
        // since mProgress is dereferenced. isAdded() keeps getChildFragmentManager() from being
        // used while detached.
        if (!isInitiated && isAdded()) {
            isInitiated = true;
            mProgress.setVisibility(View.GONE);
            // Add the ViewPager Fragment only when all data are ready
            attachPagerFragment();
            attachPreRollFragment();
            // make the attached fragments available right away
            getChildFragmentManager().executePendingTransactions();
            // ViewPagerFragment.onDataReady uses mViewPager, which is only set in that child's
            // onViewCreated. Posting defers the call past the current call stack. The pager is
            // looked up again in case it is gone by then.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (getPagerFragment() != null) {
                        getPagerFragment().onDataReady();
                    }
                }
            });
            // Because of the isInitiated guard, this event fires once per fragment instance.
            onEvent(new SlideshowEvent(8));


        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A pre-roll still showing is removed without animation when pausing. Removal also fires
        // the pre-roll removal event and shows the controls.
        Fragment fragment = getChildFragmentManager().findFragmentByTag(PREROLL_FRAGMENT_TAG);
        if (fragment instanceof PreRollFragment) {
            removePreRollFragment((PreRollFragment) fragment, false);
        }
        // The receiver is only registered between onResume and onPause, so broadcastClick has no
        // effect while this fragment is paused.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(getActivity())
                .registerReceiver(mMessageReceiver, new IntentFilter(TOGGLE_CONTROLS_VISIBILITY));
    }

    public void setCurrentInterstitialTarget(String currentInterstitialTarget) {
        this.currentInterstitialTarget = currentInterstitialTarget;
        //if is already loaded we enable the new target
        if (getPagerFragment() != null) {
            getPagerFragment().enableInterPhoto(currentInterstitialTarget);
        }
    }

    /**
     * Attach the pager fragment into the child fragment manager
     * {@link #getChildFragmentManager()}.
     */
    public void attachPagerFragment() {
        // Skipped when detached or when the activity is finishing. commitAllowingStateLoss does
        // not throw after state is saved, but the transaction can then be lost on restore.
        if (isAdded() && (getActivity() == null || !getActivity().isFinishing())) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.gardenor_slideshow_container, new ViewPagerFragment(), PAGER_FRAGMENT_TAG)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Attach the preroll view
     */
    public void attachPreRollFragment() {
        if (isAdded() && (getActivity() == null || !getActivity().isFinishing())) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.gardenor_slideshow_main_container, new PreRollFragment(), PREROLL_FRAGMENT_TAG)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // no op
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // no op
    }

    @Override
    public void onPageSelected(int position) {
        // listen for swipe direction
        handleSwipeDirectionEvent(position);
        // Not null-checked: this is only reached through the pager's own listener or its direct
        // call, so the pager fragment exists.
        SlideShowFragmentPagerAdapter.ItemType itemType = getPagerFragment().getItemType(position);
        // Type 0 items restore controls that were visible before a type 1 item and refresh the
        // header and footer. Type 1 items remember the control state and hide them.
        if (itemType.getType() == 0) {
            if(controlsWasDisplayed && !areControlsVisible()){
                showControls();
            }
            updateFooterAndHeader(itemType.getPosition());
        } else if (itemType.getType() == 1){
            controlsWasDisplayed = areControlsVisible();
            if(controlsWasDisplayed){
                hideControls();
            }
        }
        // final broadcasting
        onEvent(new SlideshowEvent(7, new SlideshowEventParams(itemType.getType(), itemType.getPosition())));
    }

    @Override
    @UiThread
    public void onNewPageLoaded(int newPosition) {
        // Position 0 is not forwarded, but the load event below is always sent.
        if(newPosition > 0) {
            ViewPagerFragment pagerFragment = getPagerFragment();
            // forward the new data to the pager and the grid
            if (pagerFragment != null) {
                pagerFragment.onNewDataLoaded(newPosition);
            }
            GridFragment gridFragment = getGridFragment();
            if (gridFragment != null) {
                gridFragment.onNewDataLoaded(newPosition);
            }
        }
        onEvent(new SlideshowEvent(11));
    }

    /**
     * Override this method for further processing but make sure
     * You include the call to the parent
     */
    public void onGridItemClicked(int position) {
        getChildFragmentManager().beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                .remove(getGridFragment())
                .commit();
        // Only the footer fades back in; the header keeps its current state. Mode 1 matches
        // getCurrentSlideshowMode() once the grid is gone.
        showControls(mFooter);
        // Switch to the pager fragment
        if (getPagerFragment() != null) {
            getPagerFragment().setCurrentItem(position, false);
        }
        onSlideshowModeSwitched(1, position);
    }

    /**
     * This method sends a "click" that toggles the controls of the
     * slideshow. This is helpful when this is a module housed in a
     * bigger fragment or view, and you need to toggle the controls
     * from another layer than just the scroller or grid itself.
     */
    public static void broadcastClick(Context mContext) {
        Intent intent = new Intent(TOGGLE_CONTROLS_VISIBILITY);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    @Nullable
    public Fragment getCurrentFragment() {
        if (getPagerFragment() != null) {
            return getPagerFragment().getCurrentFragment();
        }
        return null;
    }

    @Override
    public View getCurrentHeaderView() {
        // Null when the header is not bound yet or holds no view.
        return mHeader != null && mHeader.getChildCount() != 0 ? mHeader.getChildAt(0) : null;
    }

    @Override
    public View getCurrentFooterView() {
        return mFooter != null && mFooter.getChildCount() != 0 ? mFooter.getChildAt(0) : null;
    }

    @Override
    public boolean isLoadingNextPage() {
        return false;
    }

    @Override
    public boolean isPageable() {
        return false;
    }

    @Override
    public boolean hasNextPage() {
        return false;
    }

    /**
     * No paging by default.
     */
    @Override
    public void loadNextPage() {
    }

    /**
     * Stop the pre-roll counter and remove the pre-roll fragment.
     */
    public void removePreRollFragment(PreRollFragment fragment, boolean showAnimation) {
        if (!isAdded()) {
            return;
        }
        // The counter is stopped before removal so it cannot fire for a removed fragment.
        fragment.stopCounter();
        FragmentTransaction transactionBuilder = getChildFragmentManager().beginTransaction();
        if(showAnimation){
            transactionBuilder.setCustomAnimations(android.R.anim.slide_in_left, R.anim.slide_out_down);
        }
        transactionBuilder
                .remove(fragment)
                .commitAllowingStateLoss();
        onEvent(new SlideshowEvent(2));
        showControls();

    }

    /**
     * See if the control views are visible or not
     */
    public boolean areControlsVisible() {
        // The footer alone decides. Since hideControls only sets GONE when the fade ends, this
        // stays true during a fade-out.
        return mFooter.getVisibility() == View.VISIBLE;
    }

    /**
     * Show both header and footer
     */
    public void showControls() {
        showControls(mHeader, mFooter);
    }

    /**
     * Toggle the visibility of the controls (header + footer).
     */
    public void switchControlsVisibility() {
        if (areControlsVisible()) {
            hideControls();
        } else {
            showControls();
        }
    }

    /**
     * Hide the header and the footer
     */
    public void hideControls() {
        hideControls(mHeader, mFooter);
    }

    /**
     * No-op by default.
     */
    @Override
    public void recycleGridImageView(ImageView loader) {
    }

    /**
     * Switch between grid and swipe mode.
     *
     * @return true if the grid has been added
     */
    @SuppressWarnings("NullableProblems")
    public boolean switchDisplayMode() {
        // Stays 0 when no pager is attached.
        int index = 0;
        boolean switched;
        if (getGridFragment() == null) {
            getChildFragmentManager().beginTransaction()
                    .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                    .add(R.id.gardenor_slideshow_container, GridFragment.getInstance(mHeader.getHeight()), GRID_FRAGMENT_TAG)
                    .commit();
            hideControls(mFooter);
            onSlideshowModeSwitched(0,0);
            switched = true;
        } else {
            getChildFragmentManager().beginTransaction()
                    .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                    .remove(getGridFragment())
                    .commit();
            showControls(mFooter);
            if (getPagerFragment() != null) {
                index = getPagerFragment().getCurrentItem();
            }
            onSlideshowModeSwitched(1, index);
            switched = false;
        }
        return switched;
    }

    public void updateFooterAndHeader(int position) {
        View footerCurrent = mFooter.getChildAt(0);
        View footerNew = getFooterView(footerCurrent, position);

        // View equality is identity, so returning the current child keeps it as is. Returning null
        // clears the container.
        if (footerCurrent == null || !footerCurrent.equals(footerNew)) {
            mFooter.removeAllViews();
            if (footerNew != null) {
                mFooter.addView(footerNew);
            }
        }
        View headerCurrent = mHeader.getChildAt(0);
        View headerNew = getHeaderView(headerCurrent, position);

        if (headerCurrent == null || !headerCurrent.equals(headerNew)) {
            mHeader.removeAllViews();
            if (headerNew != null) {
                mHeader.addView(headerNew);
            }
        }
    }

    public void handleSwipeDirectionEvent(int position) {
        final boolean lastPositionWasDefined = previousPosition != DEFAULT_FIRST_PREVIOUS_POSITION;
        if (lastPositionWasDefined) {
            // Only neighbouring moves count as swipes. For example, 3→4 sends event 9, 4→3 sends
            // event 10, and a jump such as 3→7 sends nothing but still updates previousPosition.
            int delta = position - previousPosition;
            if (delta == 1) {
                // Sending swipe event to reporter
                onEvent(new SlideshowEvent(9));
            } else if (delta == -1) {
                // Sending swipe event to reporter
                onEvent(new SlideshowEvent(10));
            }
        }
        previousPosition = position;
    }

    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The intent's contents are ignored; any matching broadcast flips the controls.
            switchControlsVisibility();
        }
    };

    /**
     * This method is used to hide any control via
     * an alpha animation with given default fade
     * animation duration.
     */
    public void hideControls(final View... controls) {
        for (final View control : controls) {
            AlphaAnimation animation = new AlphaAnimation(1, 0);
            animation.setInterpolator(new FastOutLinearInInterpolator());
            animation.setDuration(fadeAnimationDuration);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Visibility changes only after the fade ends, so hidden controls keep taking
                    // space until then.
                    control.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            control.startAnimation(animation);
        }
    }

    /**
     * This method is used to show any control via
     * an alpha animation with given default fade
     * animation duration.
     */
    public void showControls(final View... controls) {
        for (final View control : controls) {
            AlphaAnimation animation = new AlphaAnimation(0, 1);
            animation.setInterpolator(new FastOutLinearInInterpolator());
            animation.setDuration(fadeAnimationDuration);
            control.setAnimation(animation);
            // Unlike hiding, visibility changes at once, so areControlsVisible() is true
            // immediately.
            control.setVisibility(View.VISIBLE);
        }
    }

    @Nullable
    public ViewPagerFragment getPagerFragment() {
        if (!isAdded()) {
            return null;
        }
        return (ViewPagerFragment) getChildFragmentManager().findFragmentByTag(PAGER_FRAGMENT_TAG);
    }

    public int getCurrentSlideshowMode() {
        // 0 while the grid is attached, 1 otherwise; the same values are passed to
        // onSlideshowModeSwitched.
        return getGridFragment() == null ? 1 : 0;
    }

    @Nullable
    public GridFragment getGridFragment() {
        if (!isAdded()) {
            return null;
        }
        return (GridFragment) getChildFragmentManager().findFragmentByTag(GRID_FRAGMENT_TAG);
    }

    public @Nullable
    String getCurrentInterstitialTarget() {
        return currentInterstitialTarget;
    }

    /**
     * Remove all ads from the current slideshow
     */
    public void removeAllAds(){
        if(getPagerFragment() != null) {
            getPagerFragment().removeAllAds();
        }
    }

    public @interface StartingBehaviour {
        int DELAYED = 1;
        int IMMEDIATE = 0;
    }
}
