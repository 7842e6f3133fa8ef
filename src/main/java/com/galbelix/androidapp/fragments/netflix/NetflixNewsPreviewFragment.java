/*
 * Shows a short preview of Netflix news as cells in a LinearLayout, laid out horizontally on
 * tablets and vertically on phones. onViewCreated sends the query, and mCallback rebuilds the
 * container from the returned beans. On phones, the second cell is wrapped in a discovery ad
 * block. mNews holds the displayed items and is shared with the click listener, so a tap opens a
 * news pager over the whole preview list.
 */
package com.galbelix.androidapp.fragments.netflix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.adapters.cells.NewsCellBuilderHelper;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.ads.views.DiscoveryView;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.utils.OtherUtils;
import com.galbelix.androidsdk.model.AnyMainBean;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.news.News;
import com.galbelix.androidsdk.queries.NewsQueries;
import com.gardenor.util.collection.IterUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.ArrayList;
import java.util.List;

public class NetflixNewsPreviewFragment extends Fragment {
   public LinearLayout mContainer;
   public View mProgressBar;
   public List<News> mNews;

   @Override
   @Nullable
   public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      View root = inflater.inflate(R.layout.fragment_netflix_news_preview, container, false);

      mContainer = (LinearLayout) root.findViewById(R.id.news_container);
      mContainer.setOrientation(getResources().getBoolean(R.bool.easy_is_tablet) ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
      mProgressBar = root.findViewById(R.id.progress_bar);

      return root;
   }

   @Override
   public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);

      // The random query id is never checked by the callback, so any returned result is displayed.
      NewsQueries.getNewsList(OtherUtils.getRandomInt(), 1, "netflix", 2, mCallback);
   }

   public QueryCallback<FeedGeneric> mCallback = new QueryCallback<FeedGeneric>() {
      @Override
      public void onQueryFinished(int i, QueryResultInfo queryResultInfo, FeedGeneric newsFeedGeneric) {
         // Results arriving after the fragment is detached are dropped before any view is touched.
         if (!isAdded()) {
            return;
         }

         mProgressBar.setVisibility(View.GONE);
         // Cleared before the result is checked, so an empty or null feed leaves the container
         // empty.
         mContainer.removeAllViews();

         if ((newsFeedGeneric != null) && !IterUtil.isEmpty(newsFeedGeneric.getBeans())) {
            mNews = new ArrayList<>();

            for (MainBean mb : newsFeedGeneric.getBeans()) {
               // Plain News beans are used as is, and wrapped beans contribute their inner news;
               // other bean types are skipped.
               if (mb instanceof News) {
                  mNews.add((News) mb);
               } else if (mb instanceof AnyMainBean) {
                  mNews.add(((AnyMainBean) mb).getNews());
               }
            }

            for (int j = 0; j < mNews.size(); j++) {
               View v = NewsCellBuilderHelper.buildNewsCell(getContext(), null, mContainer, j, mNews.get(j), NewsCellBuilderHelper.TypeNews.image_full_size);

               // the second cell is wrapped in a discovery ad block
               if ((j == 1) && haveDiscovery()) {
                  // The second cell gets a fixed id before it goes into the discovery wrapper
                  // inflated by getDiscovery.
                  v.setId(R.id.discovery_pushed_content);

                  ViewGroup discovery = getDiscovery();
                  discovery.addView(v);
                  mContainer.addView(discovery);
               } else {
                  mContainer.addView(v);
               }

               // The News item is stored on the cell view itself, which stays the click target
               // even when it sits inside the discovery wrapper.
               v.setTag(mNews.get(j));
               v.setOnClickListener(newsClickListener);
            }
         }
      }
   };

   public View.OnClickListener newsClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View view) {
         // The pager receives the full mNews list, so it can move between every previewed item
         // starting from the tapped one.
         ActivityOpener.openPagerNews(getActivity(), (News) view.getTag(), mNews);
      }
   };

   public ViewGroup getDiscovery() {
      // Inflated against mContainer for its layout params but not attached; the caller adds it
      // after inserting the cell.
      ViewGroup root = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.include_discovery, mContainer, false);
      DiscoveryView discoveryView = (DiscoveryView) root.findViewById(R.id.discovery_view);
      discoveryView.setSmartAdIds(AdManager.get().getSmartAdsData().netflix_home.Discovery);

      return root;
   }

   public boolean haveDiscovery() {
      // Uses the isTablet resource, unlike the orientation choice in onCreateView, which reads
      // easy_is_tablet.
      return !getResources().getBoolean(R.bool.isTablet);
   }
}
