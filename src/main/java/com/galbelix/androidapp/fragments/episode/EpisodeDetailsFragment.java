/*
 * Shows one episode's detail page, built from four blocks (title with scroll effect, synopsis,
 * broadcasts, cast) plus a share menu entry. Screen tracking is gated. When tagViewpager finds the
 * episode bean already set, it sends the tags at once. Otherwise it sets canTag, so the next tag()
 * call sends them once and clears the flag. Only successful shares are recorded, through
 * mShareListener.
 */
package com.galbelix.androidapp.fragments.episode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.blocks.BlockInfosShortHelper;
import com.galbelix.androidapp.blocks.BlockTitleScrollEffectHelper;
import com.galbelix.androidapp.blocks.episode.BlockDiffusionHelper;
import com.galbelix.androidapp.blocks.multimedia.BlockCastingGridHelper;
import com.galbelix.androidapp.fragments.ShareDialogFragment;
import com.galbelix.androidapp.fragments.base.BlockBaseFragment;
import com.galbelix.androidapp.social.ShareActions;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.DownScrollView;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.series.Episode;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;

public class EpisodeDetailsFragment extends BlockBaseFragment {

    /**
     * Set only by tagViewpager when no bean has loaded yet. tag() calls that were not preceded by
     * such a request send nothing.
     */
    public boolean canTag = false;
    public ProgressBar progressBarLoading;

    /**
     * Cancelled and failed shares, and the exception text, are ignored. The cast to Episode
     * expects the loaded bean to be an episode.
     */
    public ShareActions.ShareListener mShareListener = new ShareActions.ShareListener() {
        public void shareFinished(boolean success, boolean cancelled, String exception, ShareActions.SHARE_TARGET target) {
           if(success){
               TagManager.ga().event(Category.CRM,"Share")
                               .label("Share_Episode")
                               .customDimens(GoogleAnalyticsTag.getEpisodeCustomDims((Episode) bean))
                               .tag();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the share item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_share, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_episode_details, container, false);

        progressBarLoading = (ProgressBar) v.findViewById(R.id.pg_loading_fiche);
        ViewHelper.paintProgressBar(progressBarLoading);

        // Kept in a local because it is also installed as the scroll listener below, so its title
        // effect follows the scroll position.
        BlockTitleScrollEffectHelper.BlockTitleEpisode blockTitleEpisode =
                new BlockTitleScrollEffectHelper.BlockTitleEpisode(this, v, R.id.block_title_episode, loader);
        blocks.add(blockTitleEpisode);
        blocks.add(new BlockInfosShortHelper.BlockSynopsisEpisode(this, v, R.id.block_synopsis));
        blocks.add(new BlockDiffusionHelper(this, v, R.id.block_diffusions_tv, loader));
        blocks.add(new BlockCastingGridHelper.BlockCastingActorEpisodeGrid(this, v, R.id.block_casting));
        // Runs only after all four blocks are in the list.
        loadModel();

        DownScrollView scrollView = (DownScrollView) v.findViewById(R.id.scrollview);
        scrollView.setScrollViewListener(blockTitleEpisode);
        scrollView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);

        return v;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            FragmentManager fm = getFragmentManager();
            DialogFragment shareDialogFragment =
                            ShareDialogFragment.openMe(new ShareActions(getActivity(), ShareActions.SHARE_ACTION.suggest, mShareListener, episode()));
            shareDialogFragment.show(fm, "share_fragment");
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setBean(MainBean bean) {
        // The progress bar exists only after onCreateView, so a bean set earlier leaves it alone;
        // a null bean keeps it visible.
        if (bean != null && progressBarLoading != null) {
            progressBarLoading.setVisibility(View.GONE);
        }
        super.setBean(bean);
    }

    @Override
    public void tag() {
        if (canTag) {
            sendTag();
            canTag = false;
        }
    }

    /**
     * Called from EpisodeFragment when this page becomes selected in the pager. If the bean has
     * not loaded yet, sending is deferred to the next tag() call.
     */
    public void tagViewpager() {
        if (bean == null) {
            canTag = true;
        } else {
            sendTag();
        }
    }

    /**
     * Sends the tag-model, localytics, screen and krux tags for the current bean, casting it to
     * Episode each time. The navigation origin is read from the host activity's intent extras
     * under INTENT_ORIGIN, so the fragment must be attached and those extras present.
     */
    private void sendTag() {
        DataManager.get().getTagModel().FICHE_SERIE_undefinedFiche_episode.tag(bean);
        LocalyticsTagManager.getInstance().setEpisode("Episode summary",
                (Episode) bean, (NavigationOrigin) getActivity().getIntent().getExtras().get("INTENT_ORIGIN"));
        ACTagManager.tagScreen(TagManager.ga().screen("Episode")
                .customDimens(GoogleAnalyticsTag.getEpisodeCustomDims((Episode) bean))
                .build());

        TagManager.krux().screen("Episode")
                .pageAttributes(KruxTagger.getKruxPageAttributes((Episode) bean))
                .userAttributes(KruxTagger.getKruxUserAttributes())
                .tag();
    }
}
