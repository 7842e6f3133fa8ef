/*
 * Builds a festival edition page. onCreate resolves the FestivalConfig from the activity intent,
 * and onCreateView collects the child part fragments and hooks a parallax scroll listener. load()
 * starts the edition query and, on non-tablet layouts, prepares the discovery ad view. When
 * mQueryCallback gets a current, successful answer, it stores the edition with setBean and calls
 * updateView(false). That call binds each part, picks the blurred poster and builds the section
 * fragments in one child transaction, whose layout depends on the config's isCannes and isAward()
 * flags.
 */
package com.galbelix.androidapp.fragments.festival;

import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.ads.lottie.Billboards;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.fragments.base.DeeperDetailsBaseFragment;
import com.galbelix.androidapp.fragments.festival.part.EmissionsVideosFragment;
import com.galbelix.androidapp.fragments.festival.part.FestivalHorizontalListFragment;
import com.galbelix.androidapp.fragments.festival.part.FestivalTinyFragment;
import com.galbelix.androidapp.fragments.festival.part.JuryPartFragment;
import com.galbelix.androidapp.fragments.festival.part.MoviesPartFragment;
import com.galbelix.androidapp.fragments.festival.part.SeriesPartFragment;
import com.galbelix.androidapp.fragments.festival.part.StarsPartFragment;
import com.galbelix.androidapp.fragments.movie.IPartFragment;
import com.galbelix.androidapp.fragments.movie.part.AbstractHorizontalListFragment;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.ImageViewAc;
import com.galbelix.androidsdk.model.AnyMainBean;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.ads.FestivalConfig;
import com.galbelix.androidsdk.model.awards.FestivalEdition;
import com.galbelix.androidsdk.model.awards.FestivalSection;
import com.galbelix.androidsdk.queries.FestivalQueries;
import com.galbelix.androidsdk.utils.MetaModel;
import com.gardenor.analytics.TagManager;
import com.gardenor.core.ads.smart.models.EasySmartArgs;
import com.gardenor.core.discovery.models.EasyDiscoverySmartAdConfig;
import com.gardenor.core.discovery.models.EasyDiscoveryView;
import com.gardenor.util.collection.IterUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FestivalFragment extends DeeperDetailsBaseFragment {

    // params
    public FestivalConfig mFestivalConfig;

    /**
     * In isCannes award mode, sections at positions 0 to 9 get a full part fragment; from position
     * 10 on they fall back to FestivalTinyFragment, and only when they have movies.
     */
    public static final int CANNES_LIMIT_DISPLAY_IN_POSTER_MODE = 10;

    /**
     * Fraction of the scroll distance by which the blurred poster moves up; a scrollY of 200 gives
     * a translationY of -120.
     */
    public static final float PARALLAX_OFFSET = 0.6f;

    // Identifiers
    public SparseArray<IPartFragment> mFragments;

    // UI
    public ImageViewAc imgBlur;
    public ScrollView mScrollView;
    /**
     * Set only when the posted runnable runs, and reset to null in onDestroyView, so removal uses
     * the same observer the listener was added to.
     */
    private ViewTreeObserver mScrollObserver;
    /**
     * Created in load() only on non-tablet layouts, so on tablets it stays null.
     */
    public EasyDiscoveryView mDiscoveryView;
    public ViewGroup mDiscoveryContainer;
    public ProgressBar progressBarLoading;

    /** DeeperDetailsBaseFragment **/
    @Override
    public MetaModel.MODEL_TYPE getModelType() {
        return MetaModel.MODEL_TYPE.festival;
    }

    /**
     * onCreateView looks these ids up among the child fragments; ids with no fragment are logged
     * and skipped, so mFragments can hold fewer than three parts.
     */
    public int[] getPartFragmentIds() {
        return new int[]{
                R.id.block_title_movie,
                R.id.block_news,
                R.id.block_videos
        };
    }

    /** Activity life cycle **/
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // get params
        mFestivalConfig = (FestivalConfig) getActivity().getIntent().getSerializableExtra("INTENT_FESTIVAL_CFG_ID");
        // When no config came with the intent, DataManager looks it up by the INTENT_MODEL_ID
        // extra.
        if (mFestivalConfig == null) {
            String model_id = (String) getActivity().getIntent().getSerializableExtra("INTENT_MODEL_ID");
            mFestivalConfig = DataManager.get().getFestivalConfig(model_id);
        }

        // The billboard check is keyed on the festival model type and the edition code.
        Billboards.displayIfNeededFrom(getContext(), MetaModel.MODEL_TYPE.festival, mFestivalConfig.edition);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View currentView = inflater.inflate(R.layout.fragment_fiche_festival, container, false);

        mDiscoveryContainer = currentView.findViewById(R.id.discovery_rl);

        progressBarLoading = currentView.findViewById(R.id.pg_loading_fiche);
        ViewHelper.paintProgressBar(progressBarLoading);

        // Retrieve fragments
        FragmentManager fm = getChildFragmentManager();
        // Rebuilt on every onCreateView and keyed by layout id, so updateView binds exactly the
        // parts found here.
        mFragments = new SparseArray<>();
        int[] partFragmentIds = getPartFragmentIds();
        for (int i = 0; i < partFragmentIds.length; i++) {
            int id = partFragmentIds[i];
            IPartFragment fragment = (IPartFragment) fm.findFragmentById(id);
            if (fragment != null) {
                mFragments.put(id, fragment);
            } else {
                Log.w("MovieFragment", "Fragment at position " + i + " (id:" + id + ") can't be found.");
            }
        }

        mScrollView = (ScrollView) currentView.findViewById(R.id.scrollview);
        // Registration waits until the scroll view runs its queued runnable. onDestroyView removes the
        // same listener instance from the same observer.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                mScrollObserver = mScrollView.getViewTreeObserver();
                mScrollObserver.addOnScrollChangedListener(mParallaxEffectListener);
            }
        });

        imgBlur = (ImageViewAc) currentView.findViewById(R.id.image_poster_blur);
        if (imgBlur != null) {
            // Stays hidden until updateBlurImage finds a media with a thumbnail href.
            imgBlur.setVisibility(View.GONE);
        }

        // Load festival data
        updateView(true);

        // The updateView(true) call just before this has no edition yet: it shows the progress
        // bar, binds null to the parts and builds no sections. load() then starts the query that
        // fills the page.
        load();

        return currentView;
    }

    private void load() {
        // Same tablet flag as in loadAdDiscovery and the query callback; all three only touch the
        // discovery view on phone layouts.
        if (!getResources().getBoolean(R.bool.easy_is_tablet)) {
            mDiscoveryView = new EasyDiscoveryView(getContext());
        }

        // Download festival data
        FestivalQueries.getFestivalEdition(currentQueryId, mFestivalConfig.edition, mQueryCallback);
        // The query carries currentQueryId so mQueryCallback can ignore answers to older queries;
        // the ad configuration does not wait for the query result.
        loadAdDiscovery();
    }

    private void loadAdDiscovery() {

        if (!getResources().getBoolean(R.bool.easy_is_tablet)) {

            AdManager.SmartAdIds smartAdDiscoveryData = AdManager.get().getSmartAdsData().fiche_festival.Discovery;

            // Nothing is configured when there is no Discovery entry. pageId is a string parsed
            // with Integer.parseInt, which throws NumberFormatException on non-numeric text.
            if (smartAdDiscoveryData != null && mDiscoveryView != null) {
                mDiscoveryView.setId(R.id.easy_discovery_view);
                EasySmartArgs args = EasySmartArgs.Builder
                        .with(Integer.parseInt(smartAdDiscoveryData.pageId), smartAdDiscoveryData.formatId)
                        .siteId(smartAdDiscoveryData.siteId)
                        .targets(AdManager.completeTargets(getContext(), Collections.singletonList(mFestivalConfig.edition)))
                        .master(true)
                        .build();
                EasyDiscoverySmartAdConfig config = new EasyDiscoverySmartAdConfig(args);
                mDiscoveryView.setConfig(config);
            }
        }
    }


    public FestivalConfig getFestivalConfig() {
        return mFestivalConfig;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Detaching the drawable's callback and clearing the bitmap release the poster image held
        // by the view.
        if (imgBlur != null) {
            if (imgBlur.getDrawable() != null) {
                imgBlur.getDrawable().setCallback(null);
            }
            imgBlur.setImageBitmap(null);
        }

        if (mScrollView != null) {
            // Removes the listener again through the scroll view's current observer, because
            // onDestroyView has already cleared mScrollObserver by this point.
            mScrollView.getViewTreeObserver().removeOnScrollChangedListener(mParallaxEffectListener);
        }
    }

    @Override
    public void onDestroyView() {
        // Only a live observer is touched, since a ViewTreeObserver that is no longer alive throws
        // IllegalStateException on removal.
        if (mScrollObserver != null && mScrollObserver.isAlive()) {
            mScrollObserver.removeOnScrollChangedListener(mParallaxEffectListener);
        }
        mScrollObserver = null;
        super.onDestroyView();
    }

    @Override
    public MetaModel.MODEL_TYPE getAdModelType() {
        return MetaModel.MODEL_TYPE.festival;
    }

    @Nullable
    @Override
    public String getAdditionnalAdTarget() {
        // The edition code is the extra ad target, the same value loadAdDiscovery puts into the
        // discovery targets.
        return mFestivalConfig.edition;
    }


    public void updateBlurImage(FestivalEdition bean) {
        // A null edition leaves the blur view as it was, which is hidden on the first pass.
        if (bean == null) {
            return;
        }

        // the blurred image uses the first media having a thumbnail
        List<Media> media = bean.media;
        if (media != null && imgBlur != null) {

            Media selectedMedia = null;
            // Scans in list order and keeps the first media whose thumbnail and href are both
            // non-null. For [no thumbnail, thumbnail without href, thumbnail with href], index 2
            // is chosen. If no media qualifies, the view keeps its current visibility.
            for (int i = 0; i < media.size(); i++) {
                Media mediaTemp = media.get(i);
                if (mediaTemp.getThumbnail() != null && mediaTemp.getThumbnail().getHref() != null) {
                    selectedMedia = mediaTemp;

                    break;
                }
            }

            if (selectedMedia != null) {
                imgBlur.loadImage(selectedMedia.getThumbnail().getHref(), getActivity());
                imgBlur.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void updateView(boolean supressTag) {
        super.updateView(supressTag);

        // remove PG if got it
        if (progressBarLoading != null) {
            // Visible while no edition is set, so the first call from onCreateView shows it and
            // the call after a successful query hides it.
            progressBarLoading.setVisibility(festivalEdition() != null ? View.GONE : View.VISIBLE);
        }

        // set animated poster
        updateBlurImage(festivalEdition());

        // bind data to fragments
        if (mFragments != null) {
            for (int i = 0; i < mFragments.size(); i++) {
                // Each found part receives the edition, which is null on the first pass.
                mFragments.valueAt(i).bindData(festivalEdition());
            }
        }

        // bind festival data
        if (festivalEdition() != null) {
            // All section fragments go into this one transaction. It is committed after the
            // sections branch below.
            final FragmentManager fm = getChildFragmentManager();
            final FragmentTransaction ft = fm.beginTransaction();

            // bind to emission library only for cannes edition
            if (mFestivalConfig.isCannes) {
                // Only for isCannes editions: a new emissions list replaces block_emissions under
                // its class simple name and is bound right away with the edition.
                AbstractHorizontalListFragment fragment = EmissionsVideosFragment.newInstance(mFestivalConfig);
                ft.replace(R.id.block_emissions, fragment, EmissionsVideosFragment.class.getSimpleName());
                fragment.bindData(festivalEdition());

                // the jury section replaces the sections block
                List<FestivalSection> datas = festivalEdition().festivalSection;
                if (!IterUtil.isEmpty(datas)) {
                    for (int position = 0; position < datas.size(); position++) {
                        FestivalSection festivalSection = datas.get(position);
                        // The first section coded "18351007" becomes a jury part in
                        // block_festival_sections, and the loop stops there, so later matches are
                        // ignored. The builder result is cast to StarsPartFragment before its
                        // position is set.
                        if ("18351007".equals(festivalSection.getCode())) {
                            // copy data to jury part (reuse cannes architecture)
                            StarsPartFragment juryFragment;
                            juryFragment = (StarsPartFragment) JuryPartFragment.getInstance()
                                    .festivalSection(festivalSection)
                                    .festivalConfig(mFestivalConfig);

                            juryFragment.position(position);
                            // This replace comes before the adds below in the same transaction, so
                            // the section fragments added later sit beside the jury part rather
                            // than being removed by it.
                            ft.replace(R.id.block_festival_sections, juryFragment, JuryPartFragment.class.getSimpleName());

                            break;
                        }
                    }
                }
            }


            // region (festival sections) || region (festival award)
            List<FestivalSection> datas = festivalEdition().festivalSection;
            // In isCannes award mode the award list drives the loop; otherwise the sections do.
            if (mFestivalConfig.isCannes && mFestivalConfig.isAward()) {
                datas = festivalEdition().festivalAward;
            }

            List<Fragment> fragments = new ArrayList<Fragment>();

            if (!IterUtil.isEmpty(datas)) {

                for (int position = 0; position < datas.size(); position++) {
                    FestivalSection festivalSection = datas.get(position);
                    FestivalSection awardSection = null;
                    // Pairs each entry with the award at the same index, or null when there are no
                    // awards or too few; with 3 awards, position 4 gets null.
                    if (festivalEdition().festivalAward != null && festivalEdition().festivalAward.size() > position) {
                        awardSection = festivalEdition().festivalAward.get(position);
                    }

                    FestivalHorizontalListFragment partFragment = null;
                    Fragment fragment = null;

                    // A full part fragment is used in three cases: any edition that is not
                    // isCannes; isCannes award mode below position 10; and isCannes non-award mode
                    // for codes "18351007" and "18351008". Any other section becomes a tiny
                    // fragment, and only if it has movies.
                    if (!mFestivalConfig.isCannes
                            || mFestivalConfig.isCannes && mFestivalConfig.isAward() && position < CANNES_LIMIT_DISPLAY_IN_POSTER_MODE
                            || (mFestivalConfig.isCannes && !mFestivalConfig.isAward()
                            && ("18351007".equals(festivalSection.getCode())
                            || "18351008".equals(festivalSection.getCode())))) {

                        // Add part fragment
                        if ("94004".equals(festivalSection.getType().getCode())) {
                            partFragment = MoviesPartFragment.getInstance();

                        } else if ("94002".equals(festivalSection.getType().getCode())
                                || "94003".equals(festivalSection.getType().getCode())) {
                            // ui similar to those used by jury fragment
                            partFragment = StarsPartFragment.getInstance();

                        } else if ("94001".equals(festivalSection.getType().getCode())) {
                            partFragment = SeriesPartFragment.getInstance();
                        }

                        // bind data
                        if (partFragment != null) {
                            // Each part receives its section, the matching award, the config and
                            // its index in the loop.
                            partFragment.festivalSection(festivalSection)
                                    .festivalAward(awardSection)
                                    .festivalConfig(mFestivalConfig)
                                    .position(position);
                            fragment = partFragment;
                        }

                    } else {

                        // Add part fragment
                        if (!IterUtil.isEmpty(festivalSection.getMovies())) {
                            fragment = FestivalTinyFragment.getInstance(festivalSection);
                        }
                    }


                    if (fragment != null) {
                        // In Cannes non-award editions, section "18351007" goes to the front and
                        // "18351008" to index 1, or to the end while the list holds fewer than one
                        // fragment.
                        if (mFestivalConfig.isCannes && !mFestivalConfig.isAward() && "18351007".equals(festivalSection.getCode())) {
                            fragments.add(0, fragment);

                        } else if (mFestivalConfig.isCannes && !mFestivalConfig.isAward() && "18351008".equals(festivalSection.getCode())) {
                            // Worked cases: with an empty list it goes to index 0; with [A] the
                            // list becomes [A, X]; with [A, B] it becomes [A, X, B].
                            fragments.add(Math.min(1, fragments.size()), fragment);

                        } else {
                            fragments.add(fragment);
                        }
                    }
                }

                // Add fragments
                for (Fragment fragment : fragments) {
                    // Fragments are added in their reordered list order, after any jury replace
                    // queued above.
                    ft.add(R.id.block_festival_sections, fragment);
                }

                // empty trailing fragment
                Fragment fakeFragment = new Fragment();
                // A plain Fragment is always added last whenever the list of sections or awards is
                // non-empty.
                ft.add(R.id.block_festival_sections, fakeFragment);

            }

            // Unlike commit, commitAllowingStateLoss does not throw once the host state is saved.
            // When the list is empty, only the isCannes operations above are committed.
            ft.commitAllowingStateLoss();
            // endregion (festival sections) || region (festival award)
        }
    }

    @Override
    public void tag() {
        // The screen name is "Festival_Page_" plus the config name. It goes to the screen tagger
        // and to a second tag manager, along with user attributes and page attributes built from
        // the edition.
        String festivalName = "Festival_Page_" + mFestivalConfig.name;
        mGATagger.tagScreen(festivalName, null);

        TagManager.krux().screen(festivalName)
                .userAttributes(KruxTagger.getKruxUserAttributes())
                .pageAttributes(KruxTagger.getKruxPageAttributes(festivalEdition()))
                .tag()
        ;
    }


    /*****************************************/
    /******************* Query  **************/
    /*****************************************/
    public QueryCallback<AnyMainBean> mQueryCallback = new QueryCallback<AnyMainBean>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo resultInfo, AnyMainBean bean) {
            if (queryId != currentQueryId) {
                // Query is outdated, ignore result.
                return;
            }

            // A failed query, a null bean or edition, or a detached fragment leaves the page
            // unchanged, with the progress bar still showing.
            if (resultInfo.isSuccess() && bean != null && bean.getFestivalEdition() != null && getActivity() != null) {
                // After success, currentQueryId becomes -1, so a repeated callback for this query
                // id fails the check above.
                currentQueryId = -1;

                setBean(bean.getFestivalEdition());

                if (!getResources().getBoolean(R.bool.easy_is_tablet)) {
                    // A view can have only one parent and addView throws otherwise, so the
                    // discovery view is detached before it is inserted at index 0 of the
                    // container.
                    if (mDiscoveryView.getParent() != null) {
                        ((ViewGroup) mDiscoveryView.getParent()).removeView(mDiscoveryView);
                    }

                    if (mDiscoveryContainer != null && mDiscoveryView != null) {
                        mDiscoveryContainer.addView(mDiscoveryView, 0);
                    }
                }

                // Rebinds the whole page, this time without suppressing tagging, unlike the first
                // call from onCreateView.
                updateView(false);
            }
        }
    };


    /*****************************************/
    /******************* Listeners ***********/
    /*****************************************/
    public ViewTreeObserver.OnScrollChangedListener mParallaxEffectListener = new ViewTreeObserver.OnScrollChangedListener() {

        @Override
        public void onScrollChanged() {

            if (imgBlur != null) {
                // Clamped at zero so the image never moves down; a scrollY of 100 gives a
                // translationY of -60.
                imgBlur.setTranslationY(-Math.max(0f, PARALLAX_OFFSET * mScrollView.getScrollY()));
            }
        }
    };

    /** The festival awards page as a person's "more infos" opens it: the same page. */
    public static class StarFestivalFragment extends FestivalFragment {
    }
}
