/*
 * Ties a banner ad slot, shared empty-list and loading-spinner views, and download-state
 * broadcasts to the fragment lifecycle. onAttach registers the download receiver for premium users
 * and onDetach unregisters it, then tags any pending analytics event. onResume loads the banner
 * when allowed and schedules clearing isFirstResume; onDestroy releases the banner controller.
 * loadEmptyLayout must run before showErrorMessage or showCenterWaiting, which otherwise do
 * nothing because the views are still null.
 */
package com.galbelix.androidapp.fragments.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.ACMediationBannerContainer;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.ads.MediationBannerViewController;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.utils.ContextProvider;
import com.galbelix.androidapp.utils.Features;
import com.galbelix.androidapp.utils.OtherUtils;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidsdk.model.LocalyticsEvent;
import com.gardenor.core.ads.interfaces.EasyBannerListener;

public abstract class BaseFragment extends Fragment implements EasyBannerListener {
  public static final String TAG = "BaseFragment";
  /**
   * Last id handed out by useQueryId; stays 0 until that method is first called.
   */
  public int currentQueryId = 0;
  /**
   * Subclasses read this in their own onResume to tell the very first resume from a return from
   * the background.
   */
  public boolean isFirstResume = true;
  // Clears the first-resume flag shortly after the first resume
  public Handler handlerFirstResume = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      isFirstResume = false;
    }
  };
  public ProgressBar spinnerCenterLoading;
  public View emptyListLayout;
  public TextView emptyListText;
  public TextView emptyListSubText;
  public ImageView emptyListImage;
  public ContextProvider ctxProvider = new ContextProvider(this);
  public LocalyticsEvent lEvent;
  public MediationBannerViewController mBanner;

  @Override
  public void onAttach(Context activity) {
    super.onAttach(activity);
    // Registration is gated on premium, and onDetach gates unregistration on the same check.
    if (Features.hasPremium()) {
      LocalBroadcastManager.getInstance(this.getContext()).registerReceiver(mDownloadVideoStateReceiver, new IntentFilter("DOWNLOAD_VIDEO_STATE_RECEIVER"));
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    if (Features.hasPremium()) {
      LocalBroadcastManager.getInstance(this.getContext()).unregisterReceiver(mDownloadVideoStateReceiver);
    }
    // Subclasses may set lEvent; it is sent once, when the fragment detaches.
    if (lEvent != null) {
      LocalyticsTagManager.getInstance().tagEvent(lEvent);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (mBanner != null) {
      mBanner.onDestroy();
    }
  }

  public abstract String getAdTargetToLoad();
  public abstract AdManager.SmartAdModel getAdToLoad();
  /**
   * Hook passed to AdManager when a new banner controller is created; subclasses return false to
   * opt out of mediation.
   */
  public boolean useBannerMediation() {
    return true;
  }
  /**
   * Hook checked on every resume, and by detail subclasses when their view updates, before a
   * banner load.
   */
  public boolean canLoadAdOnResume() {
    return true;
  }

  @Override
  public void onResume() {
    super.onResume();
    if (canLoadAdOnResume()) {
      loadBanner();
    }
    if (isFirstResume) {
      // The 100 ms delay keeps the flag true for the rest of this resume pass, including subclass
      // code that runs after super.onResume(), and clears it only afterwards.
      handlerFirstResume.sendEmptyMessageDelayed(0, 100);
    }
  }

  public void loadBanner() {
    loadBanner(null);
  }
  public void loadBanner(String url) {
    // Without a view there is no R.id.banner container to bind, so nothing loads.
    if (getView() == null) return;

    // With an existing controller and an ad model, new args are set and the same controller
    // reloads. When getAdToLoad() is null, the else branch runs even if a controller exists, and
    // mBanner is replaced.
    if (mBanner != null && getAdToLoad() != null) {
      mBanner.setBannersArgs(
        AdManager.get().getEasySmartArgs(getContext(), getAdToLoad(), getAdTargetToLoad()),
        AdManager.get().getEasyAdMobArgs(getContext(), url)
      );
      mBanner.loadBanner();
    } else {
      mBanner = AdManager.get().loadBanner(getContext(), getAdToLoad(), url, getAdTargetToLoad(), (ACMediationBannerContainer) getView().findViewById(R.id.banner), this, useBannerMediation());
    }
  }

  @Override
  public void onBannerClicked(View view) {
  }

  @Override
  public void onBannerError(View banner, Throwable throwable) {
  }

  @Override
  public void onBannerLoaded(View view) {
  }

  @Override
  public void onNoBannerToLoad() {
  }

  /**
   * parentView must contain R.id.spinner, because the spinner is translated and painted without a
   * null check.
   */
  public void loadEmptyLayout(View parentView) {
    spinnerCenterLoading = (ProgressBar) parentView.findViewById(R.id.spinner);
    emptyListLayout = parentView.findViewById(R.id.list_message);
    emptyListImage = (ImageView) parentView.findViewById(R.id.list_message_img);
    emptyListText = (TextView) parentView.findViewById(R.id.list_message_text);
    emptyListSubText = (TextView) parentView.findViewById(R.id.list_message_sub_text);
    // Shifts the spinner vertically by getLoaderOffset() pixels; the default of 0 leaves it in
    // place.
    int loaderOffset = getLoaderOffset();
    spinnerCenterLoading.setTranslationY(loaderOffset);
    ViewHelper.paintProgressBar(spinnerCenterLoading);
  }

  public int getLoaderOffset() {
    return 0;
  }

  public int getEmptyListLayoutOffset() {
    return 0;
  }

  public void showErrorMessage(String message, int image) {
    showErrorMessage(message, "", image);
  }

  /**
   * Unlike the single-int overload, this one calls getResources() without checking isAdded().
   */
  public void showErrorMessage(int message, int subMessage) {
    showErrorMessage(getResources().getString(message), getResources().getString(subMessage), R.drawable.list_empty);
  }

  public void showErrorMessage(int message) {
    // getResources() needs an attached fragment, so a call made after detach is ignored.
    if (isAdded()) {
      showErrorMessage(getResources().getString(message), "", R.drawable.list_empty);
    }
  }

  public void showErrorMessage(String message, String subMessage, int image) {
    if (emptyListLayout == null) {
      return;
    }
    int offset = getEmptyListLayoutOffset();
    emptyListLayout.setVisibility(View.VISIBLE);
    emptyListText.setText(message);
    emptyListSubText.setText(subMessage);
    // A negative image id keeps whatever drawable was set before and makes it INVISIBLE, so it
    // still takes up its space. For example, image = -1 shows only the texts.
    if (image >= 0) {
      emptyListImage.setImageResource(image);
    }
    emptyListImage.setVisibility((image < 0) ? View.INVISIBLE : View.VISIBLE);
    emptyListLayout.setTranslationY(offset);
  }

  public void hideErrorMessage() {
    if (emptyListLayout != null) {
      emptyListLayout.setVisibility(View.GONE);
    }
  }

  public void showCenterWaiting() {
    if (spinnerCenterLoading != null) {
      spinnerCenterLoading.setVisibility(View.VISIBLE);
    }
  }

  public void hideCenterWaiting() {
    if (spinnerCenterLoading != null) {
      spinnerCenterLoading.setVisibility(View.GONE);
    }
  }

  /**
   * Replaces currentQueryId with a new random value on every call and returns it.
   */
  public int useQueryId() {
    currentQueryId = OtherUtils.getRandomInt();
    return currentQueryId;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // A null bundle is replaced with a fresh one, and a fixed entry is always added before the
    // framework saves state.
    if (outState == null) { outState = new Bundle(); }
    outState.putString("NullPointer_SafeGuard", "no_crash");

    super.onSaveInstanceState(outState);
  }


  public void setTitleBar(final String title) {
    // Uses the platform action bar. It does nothing while detached or when the activity has no
    // action bar.
    if (getActivity() != null && getActivity().getActionBar() != null) {
      getActivity().getActionBar().setTitle(title);
    }
  }

  public void setTitleBar(int resId) {
    if (getActivity() != null && getActivity().getActionBar() != null) {
      getActivity().getActionBar().setTitle(resId);
    }
  }

  public void onDownloadVideoStateChanged(String mediaId, int state) {

  }

  public BroadcastReceiver mDownloadVideoStateReceiver = new BroadcastReceiver() {

    @Override
    public void onReceive(Context context, Intent intent) {
      // A missing "state" extra reads as 0, and a missing "mediaId" arrives as null.
      int state = intent.getIntExtra("state", 0);
      String mediaId = intent.getStringExtra("mediaId");
      onDownloadVideoStateChanged(mediaId, state);
    }
  };
}
