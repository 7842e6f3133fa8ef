/*
 * Shows one playlist screen. onCreateView registers content blocks in the inherited blocks list,
 * keeps a container for video rows, then calls loadModel. When updateView runs without error it
 * adds one cell per playlist item and starts an app-indexing action, which onStop ends. The share
 * menu item opens a share dialog and sends GA and Krux events, and setBean creates a Localytics
 * event once per fragment. The bean is cast to Playlist throughout, so every bean given to this
 * fragment must be a Playlist.
 */
package com.galbelix.androidapp.fragments.playlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.adapters.cells.VideoCellBuilderHelper;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.appindex.AppIndexingActionBuilder;
import com.galbelix.androidapp.analytics.appindex.AppIndexingManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxEvents;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.blocks.BlockDisqusHelper;
import com.galbelix.androidapp.blocks.BlockInfosShortHelper;
import com.galbelix.androidapp.blocks.BlockNewsHelper;
import com.galbelix.androidapp.blocks.BlockTitleScrollEffectHelper;
import com.galbelix.androidapp.blocks.news.BlockLinkedElements;
import com.galbelix.androidapp.fragments.ShareDialogFragment;
import com.galbelix.androidapp.fragments.base.BlockBaseFragment;
import com.galbelix.androidapp.social.ShareActions;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.carousel.Playlist;
import com.galbelix.androidsdk.model.carousel.PlaylistItem;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.analytics.ga.event.GAEventTag;
import com.gardenor.analytics.ga.screen.GAScreenTag;

public class PlaylistFragment extends BlockBaseFragment {

  public View rootView;

  public ViewGroup layoutVideos;

  ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
  //                                                                                                          ANDROID METHODS
  ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this flag onCreateOptionsMenu is never called, so the share item would not appear.
    setHasOptionsMenu(true);
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.menu_share, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager attaches the returned view to the
    // container itself.
    this.rootView = inflater.inflate(R.layout.fragment_playlist, container, false);

    // Add block
    blocks.add(new BlockTitleScrollEffectHelper.BlockTitlePlaylist(this, rootView, R.id.block_title_playlist));
    blocks.add(new BlockInfosShortHelper.BlockSynopsisPlaylist(this, rootView, R.id.block_headline_playlist));

    // The video list is not a block; updateView fills this container directly, so it must be
    // assigned before loadModel runs.
    layoutVideos = (ViewGroup) rootView.findViewById(R.id.layout_videos);

    blocks.add(new BlockLinkedElements.BlockLinkedElementsPlaylist(this, rootView, R.id.block_links));
    blocks.add(new BlockNewsHelper.BlockNewsPlaylistsHelper(this, rootView, R.id.block_news, null));
    blocks.add(new BlockDisqusHelper(this, rootView, R.id.block_disqus, loader));

    // Called only after every block and layoutVideos are set up, because updateView dereferences
    // layoutVideos without a null check.
    loadModel();
    return rootView;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.action_share:
        FragmentManager manager = getFragmentManager();
        // The share dialog is built around the current bean with the suggest action.
        DialogFragment newFragment =
            ShareDialogFragment.openMe(
                new ShareActions(getActivity(), ShareActions.SHARE_ACTION.suggest, null, bean));

        ((GAEventTag.GAEventTagBuilder) TagManager.ga()
            .event(Category.CRM, "Share")
            .label("Share_News")
            .customDimens(GoogleAnalyticsTag.getPlaylistCustomDim((Playlist) bean))).tag();

        // Shown after the GA share event is sent.
        newFragment.show(manager, "share_fragment");
        // The Krux event is sent only when an id attribute name exists for the bean; that name
        // becomes the attribute key and the bean code its value.
        if (KruxTagger.getKruxBeanIdAttribute(bean) != null) {
          TagManager.krux()
              .event(KruxEvents.SHARE)
              .attribute("app_ac_entity_linked", KruxTagger.getKruxBeanLabel(bean))
              .attribute(KruxTagger.getKruxBeanIdAttribute(bean), bean.getCode())
              .tag();
        }
        break;
      default:
        break;
    }
    // Every item, including share, still falls through to the superclass, so its return value
    // decides whether the event counts as handled.
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onStop() {
    // Ends the indexing action that updateView started; skipped when the fragment is detached or
    // the bean is not a Playlist.
    if (bean != null && bean instanceof Playlist && getActivity() != null) {
      AppIndexingManager.get(getContext()).end(AppIndexingActionBuilder.buildActionPlaylist(getActivity(), playlist()));
    }

    super.onStop();
  }

  ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
  //                                                                                                             OTHERS METHODS
  ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

  @Override
  public void setBean(MainBean bean) {
    // The Localytics event is created only for the first non-null bean while lEvent is unset; the
    // origin comes from the INTENT_ORIGIN extra, so the activity must be attached and its intent
    // must carry extras.
    if (bean != null && lEvent == null) {
      lEvent = LocalyticsTagManager.getInstance()
          .setPlayist("News summary", (Playlist) bean, (NavigationOrigin) getActivity().getIntent()
              .getExtras()
              .get("INTENT_ORIGIN"));
    }
    super.setBean(bean);
  }

  @Override public void tag() {
    // Sends the model's playlist tag, then a GA screen tag with playlist custom dimensions, then a
    // Krux page view.
    DataManager.get().getTagModel().News_Fiche_playlist.tag(bean);
    ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga()
        .screen("News_Playlist")
        .customDimens(GoogleAnalyticsTag.getPlaylistCustomDim((Playlist) bean))).build());

    // Krux
    TagManager.krux()
        .screen("News")
        .pageAttributes(KruxTagger.getKruxPageAttributes((Playlist) bean))
        .userAttributes(KruxTagger.getKruxUserAttributes())
        .tag();
  }

  @Override public void updateView(boolean error) {
    super.updateView(error);

    if (bean != null && !error) {
      // Positions are 1-based and passed with the total: three items give cells numbered 1, 2 and
      // 3, each with length 3.
      int length = ((Playlist) bean).getPlaylistItem().size();
      int position = 0;
      for (PlaylistItem playlistItem : ((Playlist) bean).getPlaylistItem()) {
        layoutVideos.addView(VideoCellBuilderHelper.buildPlaylistCell(getActivity(), null,
            null, ++position, length,
            playlistItem));
      }

      // Indexing starts only after the cells are added and only while attached to an activity.
      if (getActivity() != null && bean instanceof Playlist) {
        AppIndexingManager.get(getContext()).start(AppIndexingActionBuilder.buildActionPlaylist(getActivity(), playlist()));
      }
    }
  }

}
