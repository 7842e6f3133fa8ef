/*
 * Hosts the Netflix home screen inside a ScrollView and plugs it into the floating toolbar and
 * banner framework. onCreateView wires the section title: it links the news block to the news list
 * or, when that block is absent, relabels the movie block and hides its indicator. The framework
 * hooks supply the banner target and ad model, expose the ScrollView, and leave the recycler,
 * touch and padding hooks empty. A screen view is tagged on each resume.
 */
package com.galbelix.androidapp.fragments.netflix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.netflix.NetflixListActivity;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.tablet.fragments.home.base.FloatingToolBarViewsFragment;
import com.gardenor.analytics.TagManager;

public class NetflixFragment extends FloatingToolBarViewsFragment {

	public ScrollView mScrollView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_netflix, container, false);

		mScrollView = (ScrollView) root.findViewById(R.id.scrollview);

		View newsTitle =  root.findViewById(R.id.news_title_block);
		View movieTitle = root.findViewById(R.id.carousel_title_block);
		// Only one title block is configured; the movie block is touched only when the news block
		// is missing from the inflated layout.
		if (newsTitle != null) {
			newsTitle.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Opens the list screen with the NEWS filter, which NetflixListFragment maps
					// to the news navigation filters.
					NetflixListActivity.openMe(getActivity(), NetflixListActivity.NetflixFilter.NEWS);
				}
			});
			((TextView) newsTitle.findViewById(R.id.text_title)).setText(R.string.HOME_NETFLIX_phone_last);
		} else if (movieTitle != null) {
			( (TextView) movieTitle.findViewById(R.id.text_title) ).setText(R.string.MENU_MOVIES_not_miss);
			(movieTitle.findViewById(R.id.image_indicator)).setVisibility(View.GONE);
		}

		return root;
	}

	@Override
	public void tag(ACTagManager.TagInterface.Action action, Object... oArray) {
	}

	@Override
	public void onResume() {
		super.onResume();

		TagManager.ga().screen("Netflix_Main").build().tag();
	}

	@Override
	public String getBannerTarget() {
		return "netflix_home";
	}

	@Override
	public AdManager.SmartAdModel getBannerModel() {
		return AdManager.get().getSmartAdsData().netflix_home;
	}

	@Override
	public void attachScrollListener(RecyclerView.OnScrollListener listener) {}

	@Override
	public void attachTouchListener(View.OnTouchListener listener) {}

	@Override
	public boolean isHandlingBannerScrolling() {
		return false;
	}

	@Override
	public void adjustScrollablePadding() {}

	@Override
	public void adjustViewWithBannerHeight(int height) {}

	@Override
	public void setRecyclerViewScroll(int scroll) {}

	/**
	 * Scrolling runs through this ScrollView rather than a RecyclerView, matching the empty
	 * recycler hooks above.
	 */
	@Override
	public ScrollView getScrollView() {
		return mScrollView;
	}

	@Override
	public View[] getCollapsibleViews() {
		// Nothing collapses with the toolbar here, so the offset below is also zero.
		return new View[0];
	}

	@Override
	public int getCollapsibleOffsetHeight() {
		return 0;
	}

	@Override
	public boolean useMediationForBanner() {
		return false;
	}
}
