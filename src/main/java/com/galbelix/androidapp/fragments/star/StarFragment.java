/*
 * Displays a person's detail page as a stack of blocks (title, biography, filmography, videos,
 * photos, news, worked-with, Disqus) inside a scroll view, with an options menu for alerts and
 * sharing. Between onStart and onStop the fragment listens to AlertingManager. Alerting changes
 * for this person and each onResume refresh mPersonAlerting and call updateAlertingView, which
 * invalidates the options menu so onPrepareOptionsMenu redraws the alert icon. setBean hides the
 * loading bar and creates the Localytics person event once. updateView starts app indexing and
 * adds a dynamic shortcut, onStop ends that indexing action, and successful shares are reported
 * through mShareListener.
 */
package com.galbelix.androidapp.fragments.star;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentManager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.alerting.AlertingActivity;
import com.galbelix.androidapp.ads.ScrollImpressionDelegate;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.appindex.AppIndexingActionBuilder;
import com.galbelix.androidapp.analytics.appindex.AppIndexingManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxEvents;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.DeepLinkingManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.blocks.BlockDisqusHelper;
import com.galbelix.androidapp.blocks.BlockInfosShortHelper;
import com.galbelix.androidapp.blocks.BlockNewsHelper;
import com.galbelix.androidapp.blocks.BlockPhotosHelper;
import com.galbelix.androidapp.blocks.BlockTitleScrollEffectHelper;
import com.galbelix.androidapp.blocks.BlockVideosHelper;
import com.galbelix.androidapp.blocks.person.BlockFilmographyHelper;
import com.galbelix.androidapp.blocks.person.BlockWorkedWithHelper;
import com.galbelix.androidapp.fragments.ShareDialogFragment;
import com.galbelix.androidapp.fragments.base.BlockBaseFragment;
import com.galbelix.androidapp.social.ShareActions;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.utils.InterUtils;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.DownScrollView;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.archibien.old.alerting.Alerting;
import com.galbelix.androidsdk.model.stars.PersonFull;
import com.galbelix.androidsdk.utils.MetaModel;
import com.galbelix.archibien.old.alerting.AlertingManager;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.analytics.ga.event.GAEventTag;
import com.gardenor.util.application.ShortcutsUtil;

public class StarFragment extends BlockBaseFragment implements AlertingManager.AlertingListener {

    @Override
    public boolean canLoadAdOnResume() {
        // Ads are loaded on resume only when the shown bean is not a preview.
        return !isBeanPreview;
    }

    @Override
    public void onAlertingChanged(String modelType, String id, Alerting alerting) {
        // Changes for other model types or other ids are ignored; TextUtils.equals treats two
        // nulls as equal and a null against a value as different.
        if (TextUtils.equals(modelType, MetaModel.MODEL_TYPE.person.name())
                && TextUtils.equals(id, getModelId())) {
            mPersonAlerting = alerting;
            updateAlertingView();
        }
    }


    /**
     * Loading indicator from the layout, hidden in setBean once a non-null bean arrives.
     */
    public ProgressBar progressBarLoading;
    /**
     * Latest alerting for this person; null means none, which onPrepareOptionsMenu shows as the
     * add-alert icon.
     */
    public Alerting mPersonAlerting;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu and onPrepareOptionsMenu would not
        // be invoked.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_star, container, false);

        // Bar de chargement
        progressBarLoading = (ProgressBar) root.findViewById(R.id.pg_loading_fiche);
        ViewHelper.paintProgressBar(progressBarLoading);

        // Header of the star
        BlockTitleScrollEffectHelper.BlockTitleStar titleBlock = new BlockTitleScrollEffectHelper.BlockTitleStar(this, root, R.id.block_title_star);
        // The title block is kept in a local because ScrollImpressionDelegate needs it together
        // with the news block further down.
        blocks.add(titleBlock);
        // Biography info
        blocks.add(new BlockInfosShortHelper.BlockBiography(this, root, R.id.block_biography));
        // Block featuring person filmography
        blocks.add(new BlockFilmographyHelper(this, root, R.id.block_filmography));
        // Videos
        blocks.add(new BlockVideosHelper.BlockMainDetailsVideosHelper(this, root, R.id.block_videos));
        // Photos
        blocks.add(new BlockPhotosHelper.BlockMainDetailsPhotosHelper(this, root, R.id.block_photos, true));
        // News
        BlockNewsHelper.BlockStarNewsHelper newsBlock = new BlockNewsHelper.BlockStarNewsHelper(this, root, R.id.block_news, loader);
        blocks.add(newsBlock);

        // Worked with
        blocks.add(new BlockWorkedWithHelper(this, root, R.id.block_workedwith, loader));

        // Disqus
        blocks.add(new BlockDisqusHelper(this, root, R.id.block_disqus, loader));

        // load all the blocks info
        loadModel();

        DownScrollView scrollView = (DownScrollView) root.findViewById(R.id.scrollview);
        // Impression tracking is tied to this scroll view and to the title and news blocks.
        new ScrollImpressionDelegate().manageImpression(scrollView, titleBlock, newsBlock);
        scrollView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        return root;
    }

    /**
     * Rebuilding the options menu is how the alert icon gets refreshed; when the fragment is
     * detached there is no activity and nothing happens.
     */
    public void updateAlertingView() {
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The inflated menu provides the action_alert and action_share items handled in
        // onOptionsItemSelected.
        inflater.inflate(R.menu.menu_alert_share, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The alert icon is set only when InterUtils.isGalbelix is true. It shows the added state
        // only when an alerting exists and alertedForSomething holds for it.
        if (InterUtils.isGalbelix(getContext())) {
            MenuItem item = menu.findItem(R.id.action_alert);

            // The icon shows the added state only when an alerting exists and
            // Alerting.alertedForSomething holds for it; otherwise it shows the add icon.
            boolean hasAlert = mPersonAlerting != null && Alerting.alertedForSomething(mPersonAlerting);
            item.setIcon(hasAlert ? R.drawable.ic_added_alert : R.drawable.ic_add_alert);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Fetched before the switch but used only by the share branch.
        FragmentManager _fgManager = getFragmentManager();
        switch (item.getItemId()) {
            case R.id.action_alert:
                // When no person is loaded, tapping the alert item is neither tagged nor opens
                // AlertingActivity.
                if (person() != null) {
                    GoogleAnalyticsTag.tagAlertingMenuItemCliked(person());
                    AlertingActivity.openMe(getContext(),person(),NavigationOrigin.FICHE_STAR);
                }
                break;
            case R.id.action_share:
                // The share outcome comes back through mShareListener, which does the tagging.
                ShareActions _shareAction = new ShareActions(getActivity(), ShareActions.SHARE_ACTION.suggest, mShareListener, person());

                ShareDialogFragment.openMe(_shareAction).show(_fgManager, "share_fragment");
                break;

            default:
                break;
        }

        // super receives the item for both handled and unhandled ids, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    public ShareActions.ShareListener mShareListener = new ShareActions.ShareListener() {

        @Override
        public void shareFinished(boolean hasShared, boolean hasErrorOccured, String message, ShareActions.SHARE_TARGET target) {
            // Only completed shares are tagged; a share that did not happen sends no event,
            // whatever the error flag or message.
            if (hasShared) {
                GAEventTag.GAEventTagBuilder gaEventTagBuilder = TagManager.ga().event(Category.CRM, "Share")
                        .label("Share_star")
                        .customDimens(GoogleAnalyticsTag.getStarCustomDims((PersonFull) bean));
                gaEventTagBuilder.tag();

                // The Krux share event is sent only when the bean has a Krux id attribute name;
                // that name becomes the attribute key, with the bean code as its value.
                if (KruxTagger.getKruxBeanIdAttribute(bean) != null) {
                    TagManager.krux().event(KruxEvents.SHARE)
                            .attribute("app_ac_entity_linked", KruxTagger.getKruxBeanLabel(bean))
                            .attribute(KruxTagger.getKruxBeanIdAttribute(bean), bean.getCode())
                            .tag();
                }

            }
        }


    };

    @Override
    public void tag() {
        // Sends the tag-model, GA, Localytics and Krux screen tags for the main star page, and the
        // GA and Krux ones take their dimensions from bean cast to PersonFull.
        DataManager.get().getTagModel().FICHE_STAR_Main_page.tag(bean);
        ACTagManager.tagScreen(TagManager.ga().screen("Star_Page")
                .customDimens(GoogleAnalyticsTag.getStarCustomDims((PersonFull) bean)).build());
        LocalyticsTagManager.getInstance().tagScreen("Celebrity details");
        TagManager.krux().screen("Star_Page")
                .pageAttributes(KruxTagger.getKruxPageAttributes((PersonFull) bean))
                .userAttributes(KruxTagger.getKruxUserAttributes())
                .tag();
    }

    @Override
    public void setBean(MainBean mBean) {
        // The bar is hidden only when a bean is given and the view already exists; the Localytics
        // person event is created only the first time, while lEvent is still null.
        if (mBean != null && progressBarLoading != null) {
            progressBarLoading.setVisibility(View.GONE);
            if (lEvent == null) {
                lEvent = LocalyticsTagManager.getInstance().setPerson("Person summary", (PersonFull) mBean);
            }
        }

        // The parent's setBean runs after the loading bar has been handled.
        super.setBean(mBean);
    }

    @Override
    public void updateView(boolean clearListBeforeUpdate) {
        super.updateView(clearListBeforeUpdate);
        // App indexing and the dynamic shortcut are registered only on a non-clearing update with
        // a loaded PersonFull and an attached activity.
        if (!clearListBeforeUpdate && bean != null && bean instanceof PersonFull && getActivity() != null) {
            AppIndexingManager.get(getContext()).start(AppIndexingActionBuilder.buildActionStar(getActivity(), person()));

            // The shortcut opens a deep link built from the person code and is labeled with the
            // person's title.
            ShortcutsUtil.addDynamicShortcuts(getContext(), DeepLinkingManager.buildOpenStarLink(getContext(), person().getCode()),
                    R.drawable.historique_fiche_star, person().getTitle());
        }
        // Runs on every update, so the menu always reflects the current alerting state.
        updateAlertingView();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The person code comes from the activity's intent extras, which are available whether or
        // not the bean has loaded yet.
        String personCode = ConstantsUtils.getModelId(getActivity().getIntent().getExtras());
        if (personCode != null) {
            // The stored alerts from AlertingManager replace mPersonAlerting on each resume, and
            // the menu is redrawn only when a code was found.
            mPersonAlerting = AlertingManager.get(getContext()).getPersonAlerts(personCode);
            updateAlertingView();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with removeListener in onStop, so onAlertingChanged fires only while the fragment
        // is started.
        AlertingManager.get(getContext()).addListener(this);
    }

    @Override
    public void onStop() {
        // Ends the app indexing action that updateView started, using the same bean and activity
        // checks.
        if (bean != null && bean instanceof PersonFull && getActivity() != null) {
            AppIndexingManager.get(getContext()).end(AppIndexingActionBuilder.buildActionStar(getActivity(), person()));
        }
        AlertingManager.get(getContext()).removeListener(this);
        super.onStop();
    }

}
