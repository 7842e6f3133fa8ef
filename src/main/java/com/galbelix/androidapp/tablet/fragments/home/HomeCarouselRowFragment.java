/*
 * Shows a looping, horizontally swiped carousel of home-page slides with native ads mixed in, on
 * tablet. onViewCreated creates the ad manager and starts the home query. The callback drops stale
 * or detached responses, filters and reorders the beans, inserts ads, and installs a pager adapter
 * that cycles over the resulting list. Each page is an InnerCarouselFragment that rebuilds its
 * cell from one serialized bean and, on click, opens the ad, the video player or a fiche.
 * initViewPager measures a sample cell to centre pages with side padding; reInitPager reruns it on
 * configuration change or ad load and keeps the current position.
 */
package com.galbelix.androidapp.tablet.fragments.home;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.VideoPlayerActivity;
import com.galbelix.androidapp.adapters.cells.NewsCellBuilderHelper;
import com.galbelix.androidapp.ads.NativeAdManager;
import com.galbelix.androidapp.ads.ope.DDayOpe;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.tablet.adapters.CarouselRecyclerAdapter;
import com.galbelix.androidapp.tablet.fragments.shared.SharedRowFragment;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidapp.tablet.pagertransformer.AlphaPageTransformer;
import com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder;
import com.galbelix.androidapp.utils.OtherUtils;
import com.galbelix.androidapp.utils.SmartClickListener;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidsdk.model.AnyMainBean;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.ObjectBean;
import com.galbelix.androidsdk.model.ads.SmartAdAnswer;
import com.galbelix.androidsdk.model.carousel.CarouselDetails;
import com.galbelix.androidsdk.queries.NewsQueries;
import com.galbelix.androidsdk.utils.MetaModel;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.Iterator;
import java.util.List;

public class HomeCarouselRowFragment extends Fragment implements ACTagManager.TagInterface {

    public static final String TAG = HomeFragment.class.getName();

    /**
     * Replaced each time the view is created and destroyed on detach; filterData dereferences it,
     * so it must exist before any query response arrives.
     */
    public NativeAdManager nativeAdManager;

    public ViewPager mViewPager;
    public View mProgressBar;
    public ViewGroup titleBlock;

    /**
     * Only page selection is acted on, sending the swipe analytics tag; scroll progress and state
     * changes are ignored.
     */
    public ViewPager.OnPageChangeListener mPageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            tag(Action.SWIPE);
        }

        @Override
        public void onPageScrollStateChanged(final int state) {

        }

    };

    /**
     * Serves an endless page sequence that cycles over dataset, so the user can swipe in either
     * direction without reaching an end.
     */
    public static class CarrouselViewPagerAdapter extends FragmentStatePagerAdapter {
        public final List<MainBean> dataset;

        public CarrouselViewPagerAdapter(FragmentManager fm, List<MainBean> dataset) {
            super(fm);
            this.dataset = dataset;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // An IllegalStateException from the base removal is printed and swallowed instead of
            // crashing the pager.
            try {
                super.destroyItem(container, position, object);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        /**
         * Counts ObjectBean entries, the kind InnerCarouselFragment binds and handles as ad cells.
         */
        private int numbersOfNative() {
            int sum = 0;
            for (Object object : dataset) {
                if (object instanceof ObjectBean) {
                    sum++;
                }
            }
            return sum;
        }

        public List<MainBean> getDataset() {
            return dataset;

        }

        @Override
        public Fragment getItem(final int position) {

            // A fresh fragment per position; the bean travels as a Serializable argument so the
            // page can be rebuilt from its arguments alone.
            InnerCarouselFragment newFragment = new InnerCarouselFragment();
            final Bundle args = new Bundle();

            // Index wraps over the full entry count, ads included. With 6 entries of which 1
            // is an ObjectBean, position 503 gives 503 % 6 = 5.
            args.putSerializable(InnerCarouselFragment.ARG_ITEM, dataset.get(position % dataset.size()));
            newFragment.setArguments(args);
            return newFragment;
        }

        @Override
        public int getCount() {
            // Requires a non-empty dataset, since getItem takes position modulo its size; the
            // query callback only installs an adapter when the list is non-empty.
            return Integer.MAX_VALUE;//for looping
        }

        @Override
        public int getItemPosition(final Object object) {
            // Makes the pager treat every existing page as gone on a data change, so all pages are
            // rebuilt from getItem.
            return POSITION_NONE;
        }

    }

    /**
     * Unique per fragment instance; the callback ignores responses whose query id differs.
     */
    public int currentQueryId = VolleyHelper.getUniqueQueryId();

    public QueryCallback<FeedGeneric> mQueryListCallback = new QueryCallback<FeedGeneric>() {

        @Override
        public void onQueryFinished(final int queryId, final QueryResultInfo queryResultInfo, final FeedGeneric mData) {

            // Sent before the guards so listeners learn that loading stopped even when the
            // response is then dropped.
            broadcastDataLoadingEnded();
            // Drop response if the fragment is detached
            if (getActivity() == null) {
                return;
            }

            if (queryId != currentQueryId) {
                return;
            }

            // A successful result with null data takes the error branch.
            if (queryResultInfo.isSuccess() && mData != null) {
                List<MainBean> dataset = filterData(mData.getBeans());
                if (dataset != null && dataset.size() != 0) {
                    // Present the data:
                    final CarrouselViewPagerAdapter carrouselViewPagerAdapter = new CarrouselViewPagerAdapter(getChildFragmentManager(), dataset);
                    mViewPager.setAdapter(carrouselViewPagerAdapter);
                    // Starts far from position 0 on an entry boundary: with 6 entries the pager
                    // opens at 600, and 600 % 6 = 0 shows the first entry with 600 pages available
                    // to the left.
                    mViewPager.setCurrentItem(dataset.size() * 100, false);
                } else {
                    Toast.makeText(getActivity(), "adapter is empty", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getActivity(), "An error has occurred", Toast.LENGTH_SHORT).show();
            }

            // Reached after success, empty data and errors alike, but not when the response was
            // dropped by a guard.
            mProgressBar.setVisibility(View.GONE);
        }

    };

    /**
     * Mutates the passed list in place; every element is cast to AnyMainBean, so any other element
     * type throws ClassCastException.
     */
    private List<MainBean> filterData(final List<MainBean> dataset) {
        final Iterator<MainBean> iterator = dataset.iterator();
        while (iterator.hasNext()) {
            final AnyMainBean item = (AnyMainBean) iterator.next();
            if (item.getSlide() == null) {
                iterator.remove();
            }
        }

        // The emergence flag is read from the filtered list before it is reorganized, and is then
        // passed to the ad insertion.
        boolean hasEmergenceData = OtherUtils.hasMainBeanEmergenceData(dataset);
        OtherUtils.reorganizeMainBeanFeedsForEmergence(dataset);
        // The returned list, possibly null, is what the callback checks and shows; 1 and the flag
        // are passed through unchanged.
        return nativeAdManager.addNativeAdsToCollection(1, dataset, hasEmergenceData);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.cell_carousel_row_container, container, false);
        mViewPager = (ViewPager) root.findViewById(R.id.viewpager);
        // Keeps three pages on each side alive, so neighbours that show through the side padding
        // are already built.
        mViewPager.setOffscreenPageLimit(3);
        // Lets adjacent pages draw into the padding that initViewPager sets, which is what makes
        // them peek at the edges.
        mViewPager.setClipToPadding(false);
        mViewPager.addOnPageChangeListener(mPageListener);
        mProgressBar = root.findViewById(R.id.progressbar);

        final TextView titleView = ViewHelper.findTextView(root, R.id.text_title);

        // Hide the pictures indicator in the top right corner
        root.findViewById(R.id.image_indicator).setVisibility(View.GONE);

        titleView.setText(R.string.MENU_MOVIES_not_miss);

        ViewHelper.setRobotoLight(titleView.getContext(), titleView);

        // Clear "Next" in the top right corner
        ViewHelper.findTextView(root, R.id.text_next).setText("");

        titleBlock = (ViewGroup) root.findViewById(R.id.title_block);

        // Runs after titleBlock is assigned, since it receives this fragment, which exposes the
        // block through getTitleBlock.
        DDayOpe.get().colorTabletCarouselTitle(this);

        // At this point no adapter exists yet, so only padding, height and transformer are set;
        // the activity must already be attached for the display lookup.
        initViewPager();

        return root;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        if (nativeAdManager != null) {
            // Releases the ad manager when the fragment leaves its activity; a new one is only
            // made in onViewCreated.
            nativeAdManager.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (nativeAdManager != null) {
            // onViewCreated runs before the first onResume, so the manager normally exists here
            // and ads are refreshed on every return to the screen.
            nativeAdManager.reloadAds();
        }
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A recreated view gets a new manager; the old one is destroyed first so only one is live.
        if (nativeAdManager != null) {
            nativeAdManager.destroy();
        }
        nativeAdManager = new NativeAdManager(mViewPager, getActivity(), "home_carrousel", 0, 12, new NativeAdManager.onNativeLoaded() {
            @Override
            public void reloadPage(int position) {
                // The reported position is ignored; the pager is rebuilt at its current item, and
                // only while the fragment is still added.
                if (isAdded()) {
                    reInitPager();
                }
            }
        }, "home_carrousel", null);

        // Called after the manager is created because the response handler inserts ads through it.
        loadData();
    }

    private void initViewPager() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Log.v("display", "" + display.getWidth());
        // A throwaway cell is built only to learn the natural size of one carousel page.
        ViewHolder viewHolder = CarouselRecyclerAdapter.getViewHolder(mViewPager);
        // Both specs 0 mean UNSPECIFIED, so the cell reports its own preferred width and height.
        viewHolder.mainView.measure(0, 0);       //must call measure!
        int width = viewHolder.mainView.getMeasuredWidth();    //get width
        int screenWidth = display.getWidth();
        // Clamping keeps padding non-negative: a 1400 px cell on a 1280 px screen is treated as
        // 1280, giving padding 0.
        if (width > screenWidth) {
            width = screenWidth;
        }
        // Centres one page: a 1280 px screen with a 900 px cell gives (1280 - 900) / 2 = 190 px on
        // each side.
        int padding = (screenWidth - width) / 2;
        mViewPager.setPadding(Math.max(padding, 0), 0, Math.max(padding, 0), 0);
        // Fixes the pager height to one cell, since a ViewPager does not size itself from its
        // pages.
        mViewPager.getLayoutParams().height = viewHolder.mainView.getMeasuredHeight();
        //allow to create a new adapter to refresh the size
        if (mViewPager.getAdapter()!=null) {
            // The new adapter reuses the same list, so ads and ordering stay as they were; only
            // page sizes are recomputed.
            List<MainBean> listdata = ((CarrouselViewPagerAdapter) mViewPager.getAdapter()).getDataset();
            CarrouselViewPagerAdapter carrouselViewPagerAdapter = new CarrouselViewPagerAdapter(getChildFragmentManager(), listdata);
            mViewPager.setAdapter(carrouselViewPagerAdapter);
        }
        mViewPager.setPageTransformer(false, new AlphaPageTransformer());
    }

    private void loadData() {
        broadcastDataLoadingStarted();
        // The response arrives in mQueryListCallback tagged with currentQueryId, which is how
        // stale results are told apart.
        NewsQueries.getHome(currentQueryId, 1, mQueryListCallback);
    }

    public void broadcast(Intent intent) {
        // Dropped when the fragment has no context, such as after detach; each broadcast is marked
        // as coming from the home origin.
        if (intent != null && getContext()!=null) {
            intent.putExtra("INTENT_ORIGIN", NavigationOrigin.HOME);
            getContext().sendBroadcast(intent);
        }
    }
    public void broadcastDataLoadingEnded() {
        broadcast(new Intent(SharedRowFragment.BROADCAST_DATA_LOADED));
    }

    public void broadcastDataLoadingStarted() {
        broadcast(new Intent(SharedRowFragment.BROADCAST_DATA_LOADING_STARTED));
    }

    /**
     * One carousel page, built entirely from the bean stored in its arguments by the pager
     * adapter.
     */
    public static class InnerCarouselFragment extends Fragment implements View.OnClickListener {

        public static final String ARG_ITEM = "arg_item";

        public ViewHolder mViewHolder;

        @Override
        public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
            final MainBean bean = (MainBean) getArguments().getSerializable(ARG_ITEM);

            mViewHolder = NewsCellBuilderHelper.onCreateViewHolder(container, NewsCellBuilderHelper.TypeNews.image_full_size,false,
                    0);

            // ObjectBean entries are the inserted ads; other entries are expected to carry a
            // slide, which filterData ensures for feed items.
            if (bean instanceof ObjectBean) {
                NewsCellBuilderHelper.onBindAdCarrouselNewsCell((NewsCellBuilderHelper.ViewHolder) mViewHolder, (ObjectBean) bean,true);
            } else {
                final CarouselDetails.Slide item = ((AnyMainBean) bean).getSlide();
                NewsCellBuilderHelper.onBindNewsCell((NewsCellBuilderHelper.ViewHolder) mViewHolder, item);
            }

            mViewHolder.mainView.setOnClickListener(this);

            return mViewHolder.mainView;
        }

        /**
         * Checks run in a fixed order: ad entry, then media, then slide, then the bean's own
         * fiche.
         */
        @Override
        public void onClick(final View v) {
            // Need to open media or fiche
            if (getArguments().getSerializable(ARG_ITEM) instanceof ObjectBean) {
                ObjectBean aCSection = ((ObjectBean)getArguments().getSerializable(ARG_ITEM));

                // An ad whose object is of another type does nothing, and the method returns
                // either way.
                if (aCSection.getObject() instanceof SmartAdAnswer.SmartAdData) {
                    SmartAdAnswer.SmartAdData anAd = (SmartAdAnswer.SmartAdData)aCSection.getObject();
                    SmartClickListener.handleSmartClick(getActivity(), new SmartClickListener.SmartResponseFacade(anAd));
                }

                return;
            }

            final AnyMainBean bean = (AnyMainBean) getArguments().getSerializable(ARG_ITEM);
            // A media link wins over a slide, so such a bean always opens the video player.
            if (bean.getMedia() != null) {
                // Open Media

                VideoPlayerActivity.openMe(v.getContext(), bean.getMedia().getCode(), NavigationOrigin.HOMEPAGE_CARROUSEL);
            } else if (bean.getSlide() != null) {
                // Fiche or Media depending on MODEL_TYPE received on slide
                final CarouselDetails.Slide slide = bean.getSlide();
                MetaModel.MODEL_TYPE modelType = slide.getLinkedModelType();
                // A slide with no linked type or of type feature opens nothing.
                if (modelType != null && modelType != MetaModel.MODEL_TYPE.feature) {
                    if (modelType == MetaModel.MODEL_TYPE.media) {

                        VideoPlayerActivity.openMe(v.getContext(), slide.getLinkedCode(), NavigationOrigin.HOMEPAGE_CARROUSEL);
                    } else {
                        ActivityOpener.openFiche(v.getContext(),
                                slide.getLinkedCode(), modelType, NavigationOrigin.HOMEPAGE_CARROUSEL);
                    }
                }
            } else {
                // Open Fiche
                ActivityOpener.openFiche(v.getContext(),
                        bean.getBean().getCode(), bean.getBean().getModelType(), NavigationOrigin.HOMEPAGE_CARROUSEL);
            }
        }
    }

    public ViewGroup getTitleBlock() {
        return titleBlock;
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Screen size may change, so page padding and height are measured again.
        reInitPager();
    }

    public void reInitPager() {
        if (mViewPager != null) {
            reInitPager(mViewPager.getCurrentItem());
        }
    }

    public void reInitPager(int position) {
        // A pager without child views has no laid-out pages yet, so there is nothing to resize and
        // the call is skipped.
        if (isAdded() && mViewPager !=null && mViewPager.getChildCount()!=0) {
            initViewPager();
            //recalage du viewpager dans le cas d'une publicité
            mViewPager.setCurrentItem(position, false);
        }
    }

    @Override
    public void tag(Action action, Object... args) {
        // The action and arguments are ignored; every call sends the same home swipe tag.
        DataManager.get().getTagModel().HOME_swipe_hp_viewer_main.tag ();
    }
}
