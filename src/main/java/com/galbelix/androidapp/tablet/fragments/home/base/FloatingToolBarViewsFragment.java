/*
 * Moves a group of collapsible header views vertically as a RecyclerView or ScrollView scrolls,
 * snaps them fully open or shut when the finger lifts, and keeps other instances in the same
 * activity in step through local broadcasts. It also loads an ad banner through AdManager and
 * shifts it with the scroll. Subclasses supply the views, the collapse distance, the scroll view,
 * the banner model and target, and attach the listeners built here. onAttach registers the
 * broadcast receiver and onDetach removes it. onStart wires the scroll and touch listeners,
 * onResume launches the banner, and onPause drops the banner scroll listener. A single state field
 * is shared by every listener and by the receiver.
 */
package com.galbelix.androidapp.tablet.fragments.home.base;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import androidx.annotation.IdRes;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.ACMediationBannerContainer;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.ads.MediationBannerViewController;
import com.galbelix.androidapp.tablet.fragments.shared.TagFragment;
import com.gardenor.core.ads.interfaces.EasyBannerListener;

/**
 * The EasyBannerListener callbacks at the end of the class come from the loadBanner call in
 * launchBanner, which passes this fragment as the listener.
 */
public abstract class FloatingToolBarViewsFragment extends TagFragment implements EasyBannerListener {
    /**
     * The same string serves as the Intent action and the IntentFilter, so every registered
     * instance gets every other instance's events, and onReceive has to filter them by id.
     */
    public static final String BROADCAST_FILTER_EVENT = "FloatingToolBarViewsFragment - event";

    /**
     * MOVING covers any translation strictly between 0 and minus the collapsible offset height.
     */
    protected enum STATE {
        COLLAPSED, EXPANDED, MOVING
    }

    /**
     * Starts EXPANDED to match a translation of 0, and broadcasts are sent only when it changes,
     * so repeated scroll events at an edge stay silent.
     */
    public STATE state = STATE.EXPANDED;

    /**
     * Last scrollY seen by the ScrollView collapse listener; it starts at 0, so the first delta
     * equals the full scrollY.
     */
    public float previousScroll;
    public ScrollView scrollView;
    public MediationBannerViewController banner;

    /**
     * When true, onResume does not launch the banner but only reapplies its height, launchBanner
     * skips the banner scroll listener, and onDestroy destroys the banner.
     */
    public boolean bannerInFragmentPager = false;

    /**
     * Stays -1 until scrollBanner first runs; after that it holds the last translation given to
     * the banner.
     */
    public float currentScrollY = -1.0f;


    public void setBannerInFragmentPager(boolean bannerInFragmentPager) {
        this.bannerInFragmentPager = bannerInFragmentPager;
    }

    /**
     * Puts the banner back at getBannerTranslateY(), which is 0 unless overridden, and does
     * nothing until the banner has loaded while the fragment is added.
     */
    private void adjustBannerPosition() {
        if (!isBannerSet()) {
            return;
        }
        banner.setTranslationY(getBannerTranslateY());
    }

    /**
     * Runs when a 200 ms snap animation from collapseOrExpandViews ends; it takes the first
     * collapsible view as the reference for the whole group.
     */
    public Animator.AnimatorListener animationListener = new Animator.AnimatorListener() {

        @Override
        public void onAnimationStart(Animator animation) {}

        @Override
        public void onAnimationEnd(Animator animation) {


            if (getCollapsibleViews().length == 0) {
                return;
            }
            View collapsibleView = getCollapsibleViews()[0];

            // The exact float comparison matches because the animator finishes on the exact target
            // it was given, either 0 or minus the offset height.
            if (collapsibleView.getTranslationY() == 0 && state != STATE.EXPANDED) {
                state = STATE.EXPANDED;
                broadcastEvent(true);
            } else if (collapsibleView.getTranslationY() == -getCollapsibleOffsetHeight() && state != STATE.COLLAPSED) {
                state = STATE.COLLAPSED;
                broadcastEvent(false);
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {}

        @Override
        public void onAnimationRepeat(Animator animation) {}
    };

    /**
     * Permet de vérifier si la bannière est chargée ET qu'elle modifie la position verticale du contenu.
     * Si elle ne le fait pas, on retourne false.
     *
     * @return Vrai si la bannière est publicitaire dans le contenu.
     */
    private boolean isBannerVisible() {
        boolean isBannerVisible = false;
        View recyclerView = null;
        // If several banner containers are present, the last one in the array is the one checked.
        for (View iViewItem : getCollapsibleViews()) {
            if (hasBanner(iViewItem)) {
                recyclerView = iViewItem;
            }
        }

        if (recyclerView != null && isBannerSet()) {
            float trans = recyclerView.getTranslationY();
            // With an offset of 120, a translation of -60 counts as visible, while -120 does not.
            if (trans > -getCollapsibleOffsetHeight()) {
                isBannerVisible = true;
            }
        }
        return isBannerVisible;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // LocalBroadcastManager is a process-wide instance, so this receiver hears broadcastEvent
        // from every fragment of this type.
        LocalBroadcastManager.getInstance(activity.getApplicationContext()).registerReceiver(mMessageReceiver, new IntentFilter(BROADCAST_FILTER_EVENT));
    }

    /**
     * Called with 0 to show the header or with getCollapsibleOffsetHeight() to scroll it away,
     * from the receiver and from adjustPosition.
     */
    public abstract void setRecyclerViewScroll(int action);


    /**
     * The identity hash of this fragment lets receivers skip their own events, and the identity of
     * the activity's viewpager limits the effect to the same activity; with no activity, nothing
     * is sent at all.
     */
    private void broadcastEvent(boolean isExpanded) {
        Intent intent = new Intent(BROADCAST_FILTER_EVENT);

        intent.putExtra("isOpen", isExpanded);
        intent.putExtra("id", System.identityHashCode(this));

        if (getActivity() != null) {
            intent.putExtra("idpager", System.identityHashCode(getActivity().findViewById(R.id.viewpager)));
        }
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).sendBroadcast(intent);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).unregisterReceiver(mMessageReceiver);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only in pager mode does this fragment call onDestroy on the banner.
        if (banner != null && bannerInFragmentPager) {
            banner.onDestroy();
        }
        if (scrollView != null) {
            // Removes the listener that launchBanner added to the same scroll view's observer.
            scrollView.getViewTreeObserver().removeOnScrollChangedListener(createScrollViewListener);
        }
    }

    /**
     * A fragment's view has left its container by onDestroyView, so scroll listeners merged into
     * the window's tree observer on attach are removed from there.
     */
    protected void removeWindowScrollListeners(ViewTreeObserver.OnScrollChangedListener... listeners) {
        // Uses the decor view's observer because the fragment's own view may already be out of the
        // window; with no activity this does nothing.
        if (getActivity() != null) {
            ViewTreeObserver observer = getActivity().getWindow().getDecorView().getViewTreeObserver();
            for (ViewTreeObserver.OnScrollChangedListener listener : listeners) {
                observer.removeOnScrollChangedListener(listener);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume adds the listener again only through launchBanner, which runs when a banner
        // model exists and bannerInFragmentPager is false.
        if (scrollView != null) {
            scrollView.getViewTreeObserver().removeOnScrollChangedListener(createScrollViewListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a banner model, onResume neither loads a banner nor adjusts the content height.
        if (getBannerModel() == null) {
            return;
        }
        if (!bannerInFragmentPager) {
            launchBanner();
        } else if (banner != null && isHandlingBannerScrolling()) {
            // onResume runs on the UI thread, so runOnUiThread executes this at once and passes
            // the existing banner's height to the subclass.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adjustViewWithBannerHeight(banner.getAdHeight());
                }
            });
        }
    }

    /**
     * On surcharge onStart afin de pouvoir démarrer nos listeners spécifiques.
     */

    @Override
    public void onStart() {
        super.onStart();
        // The padding is set before the listeners are attached; createScrollListener yields null
        // when the fragment has no view, and that value is passed on as is.
        adjustScrollablePadding();
        attachScrollListener(createScrollListener());
        attachTouchListener(createTouchListener());
    }

    /**
     * Méthode qui crée un écouteur sur la RecyclerView afin de pouvoir monitorer les actions d'usagé du toolbar
     */

    private RecyclerView.OnScrollListener createScrollListener() {
        if (!isAdded() || getView() == null) {
            return null;
        }
        // The array is captured once, so the listener keeps moving these views even if
        // getCollapsibleViews later returns others.
        final View[] collapsibleViews = getCollapsibleViews();

        for (View iViewItem : collapsibleViews) {
            if (iViewItem != null) {
                // Raising the views keeps the translated header drawn above the list content it
                // overlaps.
                iViewItem.bringToFront();
            }
        }


        return new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                for (View iViewItem : collapsibleViews) {


                    if (iViewItem == null) {
                        continue;
                    }

                    // Banner containers do not follow dy here: they are reset to
                    // getBannerTranslateY() and given the first view's direction tag.
                    if (hasBanner(iViewItem) && isBannerSet()) {
                        adjustBannerPosition();
                        iViewItem.setTag(collapsibleViews[0].getTag());
                    } else {
                        // The tag records the last direction: true after scrolling content up (dy
                        // > 0), which makes a finger release collapse the view.
                        iViewItem.setTag(Boolean.valueOf(dy > 0));

                        // With an offset of 120 and a translation of -30, dy 50 gives -80, which
                        // is MOVING; dy 200 gives -230, which is clamped to -120, giving COLLAPSED
                        // and a single broadcast of false.
                        float initialTranslation = iViewItem.getTranslationY() - dy;

                        //Utilisation du Min ici pour ne pas avoir de valeur supérieurs à 0
                        initialTranslation = Math.min(initialTranslation, 0);
                        //Utilisation du Max ici pour ne pas avoir de valeur inférieurs à la hauteur du bloc à collapse sinon on va avoir des valeurs +
                        //de +plus négatives et quand on va vouloir ré-expande le toolbar ça ne fonctionnera pas
                        initialTranslation = Math.max(initialTranslation, -getCollapsibleOffsetHeight());

                        // At a clamped edge the value does not change, so state and broadcasts
                        // stay untouched; with several views, the last non-banner view processed
                        // decides the state.
                        if (iViewItem.getTranslationY() != initialTranslation) {
                            iViewItem.setTranslationY(initialTranslation);

                            if (iViewItem.getTranslationY() == 0) {
                                if (state != STATE.EXPANDED) {
                                    broadcastEvent(true);
                                }
                                state = STATE.EXPANDED;
                            } else if (iViewItem.getTranslationY() == -getCollapsibleOffsetHeight()) {
                                if (state != STATE.COLLAPSED) {
                                    broadcastEvent(false);
                                }
                                state = STATE.COLLAPSED;
                            } else {
                                state = STATE.MOVING;
                            }
                        }
                    }
                }
            }
        };
    }

    /**
     * Méthode qui crée un écouteur TouchListener afin de pouvoir exécuter une action quand l'usagé relache son doigt de l'écran.
     */

    private View.OnTouchListener createTouchListener() {
        return new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                //Equivalent du MotionEvent.ACTION_UP
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    collapseOrExpandViews();
                }
                return false;
            }
        };
    }

    /**
     * Permet de forcer la position de l'écran afin de s'assurer qu'un élément à collapse ou expand (et les autres)
     */
    public void forceExpandsCollapseOrExpandViews() {
        // Each non-null view gets a tag here, so none is skipped for lacking one, although banner
        // containers are still skipped inside collapseOrExpandViews.
        if (isAdded() && getView() != null) {
            for (View l_oView : getCollapsibleViews()) {
                if (l_oView != null) {
                    // The state is reset and every direction is set to expand before the single
                    // call, so collapseOrExpandViews() animates every non-banner view with a tag
                    // back to 0.
                    state = STATE.EXPANDED;
                    l_oView.setTag(new Boolean(false));
                }
            }
            collapseOrExpandViews();
        }
    }


    /**
     * Gives the subclass a height of 0 so the space kept for the ad is released; this happens only
     * if a banner controller was created and the fragment is still added.
     */
    private void noBanner() {
        if (banner == null) {
            return;
        }
        if (isAdded()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adjustViewWithBannerHeight(0);
                }
            });

        }
    }

    /**
     * Permet de collapse les toolbar après que l'usage ait terminé son déplacement sur l'écran.
     */
    public void collapseOrExpandViews() {
        // A false tag animates the view to 0 and a true tag animates it to minus the offset; views
        // never touched by a scroll have no tag and are skipped, and views already at their target
        // get no animation, so animationListener does not fire for them.
        if (isAdded() && getView() != null) {
            for (View iViewItem : getCollapsibleViews()) {
                if (iViewItem != null) {

                    if (iViewItem.getTag() == null || hasBanner(iViewItem)) {
                        continue;
                    }

                    if (!(Boolean) iViewItem.getTag()) {
                        if (iViewItem.getTranslationY() != 0) {
                            ObjectAnimator translate = ObjectAnimator.ofFloat(iViewItem, "translationY", iViewItem.getTranslationY(), 0).setDuration(200);
                            translate.addListener(animationListener);
                            translate.start();
                        }
                    } else {
                        if (iViewItem.getTranslationY() != -getCollapsibleOffsetHeight()) {
                            ObjectAnimator translate = ObjectAnimator.ofFloat(iViewItem, "translationY", iViewItem.getTranslationY(), -getCollapsibleOffsetHeight()).setDuration(200);
                            translate.addListener(animationListener);
                            translate.start();
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirrors a sibling's header: an open event scrolls this list to the top, and a closed event
     * scrolls it down by the offset.
     */
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!isAdded()) {
                return;
            }
            boolean isOpen = intent.getBooleanExtra("isOpen", false);
            int id = intent.getIntExtra("id", 0);
            int idPager = 0;
            // isAdded was checked above, so getActivity() is non-null here; a missing extra reads
            // as 0.
            int myIdPager = System.identityHashCode(getActivity().findViewById(R.id.viewpager));

            idPager = intent.getIntExtra("idpager", 0);

            // Without this check the sender would react to its own broadcast and scroll itself.
            if (id == System.identityHashCode(FloatingToolBarViewsFragment.this)) {
                return;
            }

            //Si l'activity qui a envoyee le broadcast n'est pas la même que nous
            if (myIdPager != idPager) {
                return;
            }

            if (isOpen) {
                setRecyclerViewScroll(0);
                state = STATE.EXPANDED;
            } else {
                if (getActivity() == null) {
                    return;
                }
                // The list is looked up in the whole activity, so this finds the first view with
                // that id, not necessarily one inside this fragment.
                RecyclerView target = getActivity().findViewById(R.id.recycler_view);

                if (target == null) {
                    return;
                }

                //On ne collapse que si le scroll de la recyclerview ne dépasse pas la position de scroll collapsed
                if (target.computeVerticalScrollOffset() <= getCollapsibleOffsetHeight()) {
                    setRecyclerViewScroll(getCollapsibleOffsetHeight());
                    state = STATE.COLLAPSED;
                }
            }

        }
    };

    public void adjustPosition() {
        if (!isAdded() || getView() == null) {
            return;
        }
        final View[] collapsibleViews = getCollapsibleViews();
        if (collapsibleViews == null) {
            return;
        }

        // Any non-zero translation of the first view, even a partial one, scrolls the list by the
        // full offset.
        if (collapsibleViews.length > 0) {
            if (collapsibleViews[0].getTranslationY() != 0) {
                setRecyclerViewScroll(getCollapsibleOffsetHeight());
            } else {
                setRecyclerViewScroll(0);
            }
        }
    }

    public abstract ScrollView getScrollView();

    /**
     * The ScrollView version of the collapse logic works from the scrollY delta since the previous
     * event rather than from a dy argument.
     */
    public void createScrollViewCollpaseListener() {
        scrollView = getScrollView();
        if (!isAdded() || getView() == null || scrollView == null) {
            return;
        }
        final View[] collapsibleViews = getCollapsibleViews();
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                ScrollView sender = scrollView;
                float scrollAmount = sender.getScrollY() - previousScroll;

                // An unchanged scrollY, as in a layout pass with no scroll, changes nothing.
                if (scrollAmount == 0) {
                    return;
                }

                for (View iViewItem : collapsibleViews) {
                    if (iViewItem == null) {
                        continue;
                    }
                    if (hasBanner(iViewItem) && isBannerSet()) {
                        //On ne veut pas modifier la position de la banniere si:
                        // 1- on est en mode "slide-up" (<= 0) ET
                        // 2- que le scroll du scrollView atteint la hauteur de la banniere plus deux fois la hauteur du bloc a collapse ET
                        // 3- que la banniere est deja remontee d'au moins deux fois la hauteur du bloc a collapse.
                        boolean scrolledWithinAd = sender.getScrollY() < (banner.getAdHeight() + (2 * getCollapsibleOffsetHeight()));

                        boolean visibleToPush = iViewItem.getTranslationY() > (-2 * getCollapsibleOffsetHeight());

                        if (scrollAmount > 0 || scrolledWithinAd || visibleToPush) {
                            //la banniere bouge au meme rythme que le scroll.
                            float targetPosition = iViewItem.getTranslationY() - scrollAmount;

                            // The banner is held between minus the ad height plus twice the offset
                            // and 0, which is -450 to 0 in the example above.
                            targetPosition = Math.min(Math.max(targetPosition, -(banner.getAdHeight() + 2 * getCollapsibleOffsetHeight())), 0);

                            iViewItem.setTranslationY(targetPosition);
                            iViewItem.setTag(collapsibleViews[0].getTag());
                        }

                    } else {

                        // For non-banner views this follows the same clamp and direction-tag rules
                        // as the RecyclerView listener, with a positive scrollAmount meaning the
                        // content moves up.
                        iViewItem.setTag(Boolean.valueOf(scrollAmount > 0));

                        float initialTranslation = iViewItem.getTranslationY() - scrollAmount;

                        //Utilisation du Min ici pour ne pas avoir de valeur supérieurs à 0
                        initialTranslation = Math.min(initialTranslation, 0);
                        //Utilisation du Max ici pour ne pas avoir de valeur inférieurs à la hauteur du bloc à collapse sinon on va avoir des valeurs +
                        //de +plus négatives et quand on va vouloir ré-expande le toolbar ça ne fonctionnera pas
                        initialTranslation = Math.max(initialTranslation, -getCollapsibleOffsetHeight());

                        if (iViewItem.getTranslationY() != initialTranslation) {
                            iViewItem.setTranslationY(initialTranslation);

                            if (iViewItem.getTranslationY() == 0 && state != STATE.EXPANDED) {
                                state = STATE.EXPANDED;
                                broadcastEvent(true);

                            } else if (iViewItem.getTranslationY() == -getCollapsibleOffsetHeight() && state != STATE.COLLAPSED) {
                                state = STATE.COLLAPSED;
                                broadcastEvent(false);

                            } else {
                                state = STATE.MOVING;
                            }
                        }
                    }
                }
                // Stored after every view is updated, so the next delta is measured from this
                // event.
                previousScroll = scrollView.getScrollY();
            }
        });
    }

    public int getBannerStartingY() {
        // On tablets the banner starts below the toolbar and the tabs; otherwise it starts at 0.
        return getResources().getBoolean(R.bool.isTablet) ? getToolbarHeight() + getNavbarHeight() : 0;
    }

    public int getActivityViewHeight(@IdRes int id) {
        if (getActivity() != null) {
            View view = getActivity().findViewById(id);
            if (view != null) {
                // getHeight() is 0 before layout, so early calls can return 0 even when the view
                // exists.
                return view.getHeight();
            }
        }
        return 0;
    }

    public int getNavbarHeight() {
        return getActivityViewHeight(R.id.sliding_tabs);
    }

    public int getToolbarHeight() {
        return getActivityViewHeight(R.id.toolbar);
    }

    /**
     * Override hook for the banner's resting offset, used by adjustBannerPosition.
     */
    public int getBannerTranslateY() {
        return 0;
    }

    public ACMediationBannerContainer getBannerContainer() {
        if (getView() != null) {
            // Returns null while the fragment has no view, and this null then goes to loadBanner
            // as the container.
            return (ACMediationBannerContainer) getView().findViewById(R.id.banner);
        }
        return null;
    }

    public boolean hasBanner(View view) {
        return view != null && view instanceof ACMediationBannerContainer;
    }

    public String getContentUrl() {
        return "";
    }

    /**
     * Does nothing for a detached fragment; it may run on each resume, and each run replaces the
     * banner reference.
     */
    public void launchBanner() {
        if (!isAdded()) {
            return;
        }

        scrollView = getScrollView();
        if (scrollView != null && !bannerInFragmentPager) {
            // Posting defers registration to the UI queue, and removing before adding keeps
            // repeated resumes from registering the listener twice.
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.getViewTreeObserver().removeOnScrollChangedListener(createScrollViewListener);
                    scrollView.getViewTreeObserver().addOnScrollChangedListener(createScrollViewListener);
                }
            });
        }

        if (getBannerTarget() != null && getBannerModel() != null) {
            // The banner loads only when both a target and a model are supplied; this fragment
            // receives the load, empty and error callbacks.
            banner = AdManager.get().loadBanner(getContext(), getBannerModel(), getContentUrl(), getBannerTarget(), getBannerContainer(), this, useMediationForBanner());
        }
    }

    public ViewTreeObserver.OnScrollChangedListener createScrollViewListener = new ViewTreeObserver.OnScrollChangedListener() {

        @Override
        public void onScrollChanged() {
            // Negating scrollY moves the banner with the content at the same rate: a scrollY of
            // 300 gives a translation of -300.
            scrollBanner(-scrollView.getScrollY());
        }

    };

    public void scrollBanner(float dy) {
        // Ignored until the banner has loaded, or when a subclass turns off banner scrolling.
        if (!isBannerSet() || !isHandlingBannerScrolling()) {
            return;
        }

        currentScrollY = dy;
        banner.setTranslationY(dy);
    }

    public boolean isBannerSet() {
        // The fragment must be added and the banner must be created and loaded; several banner
        // paths depend on this check.
        return isAdded() && banner != null && banner.isLoaded();
    }

    public boolean useMediationForBanner() {
        // Passed as the last argument to loadBanner; subclasses override it to load without
        // mediation.
        return true;
    }

    @Override
    public void onBannerLoaded(View view) {
        if (!isBannerSet() || !isHandlingBannerScrolling()) {
            return;
        }
        // View changes go through the UI thread: the banner is reset to its resting offset, and
        // its height is then passed to the subclass to offset the content.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isHandlingBannerScrolling()) {
                    adjustBannerPosition();
                }
                adjustViewWithBannerHeight(banner.getAdHeight());
            }
        });
    }

    @Override
    public void onNoBannerToLoad() {
        // An empty result and a failure are handled the same way, with the ad space collapsed to
        // 0.
        noBanner();
    }

    @Override
    public void onBannerError(View view, Throwable throwable) {
        noBanner();
    }

    @Override
    public void onBannerClicked(View view) {

    }

    /**
     * Collapse distance in pixels; header translations are kept between 0 and minus this value.
     */
    public abstract int getCollapsibleOffsetHeight();

    /**
     * Returning false disables scrollBanner, the adjustment in onBannerLoaded, and the height
     * reapplication in onResume.
     */
    public boolean isHandlingBannerScrolling() {
        return true;
    }

    public abstract AdManager.SmartAdModel getBannerModel();

    /**
     * Called from onStart with a listener that triggers collapseOrExpandViews when the finger
     * lifts.
     */
    public abstract void attachTouchListener(View.OnTouchListener listener);

    public abstract void attachScrollListener(RecyclerView.OnScrollListener listener);

    public abstract String getBannerTarget();

    /**
     * Receives the loaded ad's height, or 0 when there is no ad or it failed.
     */
    public abstract void adjustViewWithBannerHeight(int height);

    public abstract void adjustScrollablePadding();

    /**
     * Called many times; null entries are skipped in the loops, but element 0 is read directly as
     * the reference view in animationListener, adjustPosition and the banner tag copies.
     */
    public abstract View[] getCollapsibleViews();
}
