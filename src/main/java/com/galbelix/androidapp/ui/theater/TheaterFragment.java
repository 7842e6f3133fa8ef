/*
 * Shows one theater's page. onCreate reads the theater code from the arguments, and onCreateView
 * inflates the layout, starts the theater query and ties the footer to the app bar offset. When
 * the query callback matches the current query, it stores the theater, adds a shortcut and app
 * indexing, loads the banner and swaps in header and showtime child fragments plus the footer view
 * model. A local broadcast receiver, live from attach to detach, pushes showtime counts into that
 * footer, and the alert and share menu actions act only once the theater is loaded.
 */
package com.galbelix.androidapp.ui.theater;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.alerting.AlertingActivity;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.analytics.appindex.AppIndexingActionBuilder;
import com.galbelix.androidapp.analytics.appindex.AppIndexingManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxEvents;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.application.DeepLinkingManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.databinding.FragmentTheaterBinding;
import com.galbelix.androidapp.fragments.ShareDialogFragment;
import com.galbelix.androidapp.social.ShareActions;
import com.galbelix.androidapp.ui.ads.TheaterNativeCardFragment;
import com.galbelix.androidapp.ui.common.BaseCoordinatorActivity;
import com.galbelix.androidapp.ui.common.BasePartedFragment;
import com.galbelix.androidapp.ui.common.FixedBottomViewOffsetManager;
import com.galbelix.androidapp.ui.theater.showtime.TheaterShowtimeFragment;
import com.galbelix.androidapp.utils.BundleManager;
import com.galbelix.androidapp.utils.Constants;
import com.galbelix.androidapp.utils.Features;
import com.galbelix.androidapp.utils.FragmentUtil;
import com.galbelix.archibien.old.alerting.Alerting;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.model.theaters.TheaterDetails;
import com.galbelix.androidsdk.queries.TheaterQueries;
import com.galbelix.archibien.old.alerting.AlertingManager;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.util.application.ShortcutsUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

public class TheaterFragment extends BasePartedFragment {

  public String mTheaterCode;
  /**
   * Null until a matching query succeeds; the menu handlers and onStop check it before use.
   */
  public Theater mTheater;
  public FragmentTheaterBinding mBinding;
  /**
   * Kept so onDestroyView can remove the same listener it added; null when the host is not a
   * BaseCoordinatorActivity.
   */
  private FixedBottomViewOffsetManager mFooterOffsetManager;

  public static TheaterFragment newInstance(final String theaterCode) {
    final TheaterFragment fragment = new TheaterFragment();
    new BundleManager().attachTheaterCode(theaterCode).into(fragment);
    return fragment;
  }

  @Override
  public void tag() {
  }

  /**
   * Builds the ad content id from the theater code, adding Constants.SMART_PATERN_CHAR and the
   * chain code only when a chain exists. A theater without a chain yields just its code. The
   * resulting banner is stored in mBanner and destroyed in onDestroy.
   */
  public void loadBanner(final Theater theater) {
    final String contentId = theater.getCode() +
        (theater.getCinemaChain() == null ? "" : Constants.SMART_PATERN_CHAR + theater.getCinemaChain().getCode());
    mBanner = AdManager.get().loadBanner(getContext(),
        AdManager.get().getSmartAdsData().fiche_salle, "",
        contentId,
        mBinding.bannerContainer.banner, this, true);
  }

  public void loadTheater() {
    // Passing currentQueryId lets the callback drop answers that belong to an older query.
    TheaterQueries.getTheater(currentQueryId, mTheaterCode, theaterCallback);
  }

  public QueryCallback<TheaterDetails> theaterCallback = new QueryCallback<TheaterDetails>() {
    @Override
    public void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, TheaterDetails theaterDetails) {
      // Every condition must hold: a mismatched id means a stale response, and a null activity
      // means the fragment is detached, so nothing below would have a usable context.
      if (currentQueryId == queryId
          && queryResultInfo.isSuccess()
          && theaterDetails != null
          && theaterDetails.getModelType() != null
          && getActivity() != null) {
        mTheater = theaterDetails.getTheater();

        // Shortcuts
        ShortcutsUtil.addDynamicShortcuts(getContext(),
            DeepLinkingManager.buildOpenTheaterLink(getContext(), mTheater.getCode()),
            R.drawable.historique_fiche_salle,
            mTheater.getTitle());

        // App Indexing
        AppIndexingManager.get(getContext())
            .start(AppIndexingActionBuilder.buildActionTheater(getContext(), mTheater));

        loadBanner(mTheater);
        // The share listener's Krux tagging later reads the inherited bean field.
        setBean(mTheater);
        // Header and showtime fragments are rebuilt from this theater, and the footer gets a new
        // view model bound to it.
        updatePartFragments(mTheater);
      }
    }
  };

  //---------- Lifecycle ----------//

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    // Registered in onAttach and unregistered in onDetach, so the pair stays balanced even when
    // the view is destroyed and recreated in between.
    LocalBroadcastManager.getInstance(context).registerReceiver(mMessageReceiver, new IntentFilter("THEATERS_SHOWTIME"));
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must be set before onCreateView, which uses it for the query and the native card fragment.
    mTheaterCode = new BundleManager().from(this).extractTheaterCode();
    setHasOptionsMenu(true);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.menu_alert_share, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
    // The binding is inflated before loadTheater, because the callback writes into mBinding.
    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_theater, container, false);
    loadTheater();
    // Only a coordinator host exposes the app bar whose offset changes drive the footer manager.
    if (getActivity() instanceof BaseCoordinatorActivity) {
      mFooterOffsetManager = new FixedBottomViewOffsetManager(mBinding.footerContainer);
      ((BaseCoordinatorActivity) getActivity()).mBinding.appbar
          .addOnOffsetChangedListener(mFooterOffsetManager);
    }

    FragmentUtil.replaceFragment(getActivity(), getChildFragmentManager(), mBinding.fragmentEmergencePreview.getId(),
        TheaterNativeCardFragment.newInstance(mTheaterCode));
    return mBinding.getRoot();
  }

  @Override
  public void onDestroyView() {
    // Detaches the listener so the app bar stops calling into a manager tied to this destroyed
    // view's footer container.
    if (mFooterOffsetManager != null && getActivity() instanceof BaseCoordinatorActivity) {
      ((BaseCoordinatorActivity) getActivity()).mBinding.appbar
          .removeOnOffsetChangedListener(mFooterOffsetManager);
    }
    mFooterOffsetManager = null;
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    // Null if the theater never loaded, since only the query callback creates the banner.
    if (mBanner != null) {
      mBanner.onDestroy();
    }
    super.onDestroy();
  }

  @Override
  public void onDetach() {
    LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mMessageReceiver);
    super.onDetach();
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    switch (item.getItemId()) {
      case R.id.action_alert:
        // Ignored until the theater has loaded, or when the alerting feature is off.
        if (mTheater != null && Features.hasAlerting()) {
          GoogleAnalyticsTag.tagAlertingMenuItemCliked(mTheater);
          AlertingActivity.openMe(getContext(), mTheater, NavigationOrigin.FICHE_THEATER);
        }
        break;
      case R.id.action_share:

        if (mTheater != null) {
          final FragmentManager fragmentManager = getFragmentManager();

          final DialogFragment shareFragment = ShareDialogFragment.openMe(
              new ShareActions(getActivity(), ShareActions.SHARE_ACTION.suggest, mShareListener, mTheater)
          );
          // The isAdded check and the catch both keep the tap harmless. If the transaction cannot
          // be committed, the IllegalStateException is swallowed and no dialog appears.
          if (isAdded()) {
            try {
              shareFragment.show(fragmentManager, "share_fragment");
            } catch (IllegalStateException e) {
              // Fragment can not be committed at this point. we do nothing
            }
          }
        }

        break;
    }
    // Runs for handled items too, so the return value is always the base class's.
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    final boolean isAlerted = Alerting.alertedForSomething(mTheaterAlerting);
    final MenuItem addAlertMenuItem = menu.findItem(R.id.action_alert);
    // With alerting disabled, the item is hidden instead of getting an icon.
    if (Features.hasAlerting()) {
      addAlertMenuItem.setIcon(isAlerted ? R.drawable.ic_added_alert : R.drawable.ic_add_alert);
    } else {
      addAlertMenuItem.setVisible(false);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Re-read on every resume, so returning from the alerting screen refreshes the icon via
    // updateAlertingView.
    mTheaterAlerting = AlertingManager.get(getContext()).getTheaterAlerts(mTheaterCode);
    updateAlertingView();
  }

  @Override
  public void onStop() {
    super.onStop();

    // Ends app indexing only when the theater loaded, which is the only case where the callback
    // started it.
    if (mTheater != null) {
      AppIndexingManager.get(getContext())
          .end(AppIndexingActionBuilder.buildActionTheater(getContext(), mTheater));
    }
  }

  public ShareActions.ShareListener mShareListener = new ShareActions.ShareListener() {

    @Override
    public void shareFinished(
        final boolean wasSuccessful, boolean saved, final String postID,
        final ShareActions.SHARE_TARGET target) {
      // Only successful shares are tagged. The Krux event is further limited to beans that have an
      // id attribute.
      if (wasSuccessful) {

        TagManager.ga()
            .event(Category.CRM, "Share")
            .label("Share_Theater")
            .customDimens(GoogleAnalyticsTag.getTheaterCustomDims(mTheater))
            .tag();

        if (KruxTagger.getKruxBeanIdAttribute(bean) != null) {
          TagManager.krux()
              .event(KruxEvents.SHARE)
              .attribute("app_ac_entity_linked", KruxTagger.getKruxBeanLabel(bean))
              .attribute(KruxTagger.getKruxBeanIdAttribute(bean), bean.getCode())
              .tag();
        }
      }
    }
  };

  public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // A missing extra counts as 0, which hides the footer.
      int showtimesCount = intent.getIntExtra("showtimes", 0);
      mBinding.getViewModel().setShowtimes(showtimesCount);
    }
  };
  //----------- Alerting-----------//
  public Alerting mTheaterAlerting;

  /**
   * Update the alerting action in the action bar for this theater
   */
  public void updateAlertingView() {
    // Skipped when detached or when alerting is off. Invalidating the menu makes
    // onPrepareOptionsMenu pick the icon again from mTheaterAlerting.
    if (getActivity() != null) {
      if (Features.hasAlerting()) {
        // Call onPrepare on the activity
        getActivity().invalidateOptionsMenu();
      }
    }
  }
  //---------- Methods ----------//

  public void updatePartFragments(final Theater theater) {
    //Handle top part
    replaceFragment(R.id.fragment_theater_header, TheaterHeaderFragment.newInstance(theater));

    //HandleBottom part
    replaceFragment(R.id.fragment_theater_showtime, TheaterShowtimeFragment.newInstance(theater));

    // A fresh footer view model starts hidden, so the footer shows only after the next showtime
    // broadcast with a positive count.
    mBinding.setViewModel(FooterViewModel.build(getContext(), theater));
  }
}
