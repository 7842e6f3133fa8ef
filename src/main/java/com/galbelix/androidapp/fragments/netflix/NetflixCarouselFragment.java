/*
 * Shows a horizontally paged carousel of slides taken from the "netflix" home feed, with one child
 * fragment per slide. onCreateView configures the pager for phone or tablet and calls
 * initViewPager. onViewCreated starts the query, and mQueryListCallback turns the result into
 * Slide objects. The first result creates the Adapter and binds the strip; later results replace
 * the adapter's data. On tablets, initViewPager sizes and pads the pager from one measured cell so
 * neighbouring slides show at the sides, and onConfigurationChanged reruns it while keeping the
 * current page. Each CarouselFragment renders one slide and opens its linked content when tapped.
 */
package com.galbelix.androidapp.fragments.netflix;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.VideoPlayerActivity;
import com.galbelix.androidapp.adapters.cells.NewsCellBuilderHelper;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.tablet.adapters.CarouselRecyclerAdapter;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidapp.tablet.pagertransformer.AlphaPageTransformer;
import com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder;
import com.galbelix.androidapp.utils.OtherUtils;
import com.galbelix.androidsdk.model.AnyMainBean;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.carousel.CarouselDetails.Slide;
import com.galbelix.androidsdk.queries.NewsQueries;
import com.galbelix.androidsdk.utils.MetaModel.MODEL_TYPE;
import com.gardenor.core.carousel.EasyInfinitePagerAdapter;
import com.gardenor.core.carousel.EasyPagerStrip;
import com.gardenor.util.collection.IterUtil;
import com.gardenor.util.screen.ScreenUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NetflixCarouselFragment extends Fragment {
   public static final String TAG = "NetflixCarouselFragment";

   public ViewPager mViewPager;
   public EasyPagerStrip mPagerStrip;
   public View mProgressBar;
   public EasyInfinitePagerAdapter<Slide> mAdapter;
   /**
    * Taken once per fragment instance and sent with every query; the callback drops any result
    * carrying a different id.
    */
   public int mCurrentQueryId = VolleyHelper.getUniqueQueryId();

   @Override
   @Nullable
   public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      View root = inflater.inflate(R.layout.fragment_netflix_pager, container, false);

      mViewPager = (ViewPager) root.findViewById(R.id.pager);
      mPagerStrip = (EasyPagerStrip) root.findViewById(R.id.pager_strip);
      mProgressBar = root.findViewById(R.id.progress_bar);

      // On tablets the strip is hidden, three pages on each side stay alive, and children may draw
      // into the side padding that initViewPager sets, so neighbouring slides stay visible. Phones
      // keep the default single-page layout with the strip.
      if (getResources().getBoolean(R.bool.easy_is_tablet)) {
         mPagerStrip.setVisibility(View.GONE);
         mViewPager.setOffscreenPageLimit(3);
         mViewPager.setClipToPadding(false);
      } else {
         mPagerStrip.setVisibility(View.VISIBLE);
      }

      initViewPager();

      return root;
   }

   /**
    * Only acts on tablets, and must run after mViewPager is bound. It builds a sample carousel
    * cell, measures it, derives the pager padding and height from it, and, when an adapter already
    * exists, rebinds the same slide list so the pages are rebuilt for the new geometry.
    */
   private void initViewPager() {
      if (getResources().getBoolean(R.bool.easy_is_tablet)) {
         ViewHolder vh = CarouselRecyclerAdapter.getViewHolder(mViewPager);
         // Zero is MeasureSpec.UNSPECIFIED for both axes, so the cell reports its natural width
         // and height.
         vh.mainView.measure(0, 0);
         int itemWidth = vh.mainView.getMeasuredWidth();
         int screenWidth = ScreenUtil.getScreenWidth(getContext());

		   if (itemWidth > screenWidth) {
			   itemWidth = screenWidth;
		   }

         // Half of the leftover width goes on each side to centre the current page; for example, a
         // 1280 px screen with an 800 px cell gives 240 px of padding left and right.
         int wh = (screenWidth - itemWidth) / 2;

         mViewPager.setPadding(Math.max(wh, 0), 0, Math.max(wh, 0), 0);
         mViewPager.getLayoutParams().height = vh.mainView.getMeasuredHeight();

         // Only true after a query has already bound an adapter, as in a configuration change. The
         // cast relies on mAdapter having been created as this file's Adapter.
         if (mViewPager.getAdapter() != null) {
			   Adapter adapter = new Adapter(getChildFragmentManager(), ((Adapter) mAdapter).getDataSet());

			   mViewPager.setAdapter(adapter);
			   mAdapter = adapter;
         }

         mViewPager.setPageTransformer(false, new AlphaPageTransformer());
      }
   }

   public QueryCallback<FeedGeneric> mQueryListCallback = new QueryCallback<FeedGeneric>() {
      // Removes, in place, every bean whose slide is null, then lets OtherUtils reorder what is
      // left; each bean is cast to AnyMainBean.
      private List<MainBean> filterData(List<MainBean> beans) {
         for (Iterator<MainBean> it = beans.iterator(); it.hasNext(); ) {
            if (((AnyMainBean) it.next()).getSlide() == null) {
               it.remove();
            }
         }

         OtherUtils.reorganizeMainBeanFeedsForEmergence(beans);

         return beans;
      }

      @Override
      public void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, FeedGeneric newsFeedGeneric) {
         // Results arriving after the fragment has left its activity are ignored, as are those
         // from an older query id.
         if (getActivity() == null) return;
         if (queryId != mCurrentQueryId) return;

         if (queryResultInfo.isSuccess() && newsFeedGeneric != null) {
            List<MainBean> beanList = newsFeedGeneric.getBeans();

            filterData(beanList);

            // The list is sized to the filtered beans; the instanceof and null checks below skip
            // anything that is not a slide-bearing AnyMainBean.
            List<Slide> data = beanList == null ? null : new ArrayList<Slide>(beanList.size());

            for (MainBean bean : beanList) {
               if (bean instanceof AnyMainBean) {
                  Slide slide = ((AnyMainBean) bean).getSlide();

                  if (slide != null) {
                     data.add(slide);
                  }
               }
            }

            // An empty result shows a toast and leaves any adapter already bound unchanged.
            if (IterUtil.isEmpty(data)) {
               Toast.makeText(getActivity(), "adapter is empty", Toast.LENGTH_SHORT).show();
            } else {
               // The first result for the current view creates the adapter and binds the strip.
               // Later results swap the data inside the existing adapter.
               if (mViewPager.getAdapter() == null) {
                  mAdapter = new NetflixCarouselFragment.Adapter(getChildFragmentManager(), data);
                  mViewPager.setAdapter(mAdapter);
                  mPagerStrip.setViewPager(mViewPager);

                  if (!getResources().getBoolean(R.bool.easy_is_tablet)) {
                     mPagerStrip.onAdapterChanged();
                  }
               } else {
                  mAdapter.setData(data);
               }

               // Starts far from position 0 on a multiple of the slide count; for example, 5
               // slides gives page 500.
               mViewPager.setCurrentItem(data.size() * 100, false);

            }
         } else {
            Toast.makeText(getActivity(), "An error has occurred", Toast.LENGTH_SHORT).show();
         }
         // Hidden on every path once a result for the current id arrives, whether it succeeded or
         // failed.
         mProgressBar.setVisibility(View.GONE);
      }
   };

   private void loadData() {
      mProgressBar.setVisibility(View.VISIBLE);

      // The response comes back through mQueryListCallback, tagged with mCurrentQueryId.
      NewsQueries.getHome(mCurrentQueryId, 1, "netflix", mQueryListCallback);
   }

   @Override
   public void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
      // Skips the re-layout until pages exist; the current item is read before initViewPager may
      // swap the adapter, then restored without animation.
      if (isAdded() && (mViewPager != null) && (mViewPager.getChildCount() > 0)) {
         int current = mViewPager.getCurrentItem();

         initViewPager();
         mViewPager.setCurrentItem(current, false);
      }
   }

   @Override
   public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);

      loadData();
   }

   /**
    * Keeps its own reference to the slide list so that initViewPager can build a replacement
    * adapter over the same data.
    */
   public static class Adapter extends EasyInfinitePagerAdapter<Slide> {
      public List<Slide> datas;

      public Adapter(FragmentManager fm, List<Slide> data) {
         super(fm, data);
         datas = data;
      }

      public List<Slide> getDataSet() {
         return datas;
      }

      @Override
      public Fragment getItem(Slide slide, int position) {
         return CarouselFragment.newInstance(slide);
      }
   }

   /**
    * One carousel page; the slide travels in its arguments so the framework can rebuild the
    * fragment through the empty constructor.
    */
   public static class CarouselFragment extends Fragment implements View.OnClickListener {
      public static final String ARG_ITEM = "arg_item";

      public CarouselFragment() {
      }

      public static CarouselFragment newInstance(Serializable data) {
         Bundle b = new Bundle();
         b.putSerializable(ARG_ITEM, data);

         CarouselFragment fragment = new CarouselFragment();
         fragment.setArguments(b);

         return fragment;
      }

      @Override
      public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
         // Tablets use the full-size image news cell; phones inflate the dedicated carousel cell.
         // Both go through onBindNewsCell.
         Slide item = (Slide) getArguments().getSerializable(ARG_ITEM);
         NewsCellBuilderHelper.ViewHolder holder;

         if (getResources().getBoolean(R.bool.easy_is_tablet)) {
            holder = NewsCellBuilderHelper.onCreateViewHolder(container, NewsCellBuilderHelper.TypeNews.image_full_size, false, 0);
         } else {
            View view = inflater.inflate(R.layout.cell_carousel_netflix, container, false);
            holder = new NewsCellBuilderHelper.ViewHolder(view, true);
         }

         NewsCellBuilderHelper.onBindNewsCell(holder, item);
         holder.mainView.setOnClickListener(this);

         return holder.mainView;
      }

      @Override
      public void onClick(View view) {
         Slide item = (Slide) getArguments().getSerializable(ARG_ITEM);
         MODEL_TYPE type = item.getLinkedModelType();

         // Slides without a linked type, or linked to a feature, are not clickable targets. Media
         // opens the video player, and every other type opens its detail page with the homepage
         // carousel as origin.
         if ((type == null) || (type == MODEL_TYPE.feature)) return;

         if (type == MODEL_TYPE.media) {
            VideoPlayerActivity.openMe(view.getContext(), item.getLinkedCode(), NavigationOrigin.HOMEPAGE_CARROUSEL);
         } else {
            ActivityOpener.openFiche(view.getContext(), item.getLinkedCode(), type, NavigationOrigin.HOMEPAGE_CARROUSEL);
         }
      }
   }
}
