/*
 * Shows the summary of a multi-page news folder and opens the folder pager when an entry is
 * chosen. onCreateView reads the folder from the parent fragment, turns every page after the first
 * into a child News, and gives that list to the summary view model with a click callback. A local
 * broadcast receiver, registered in onAttach and removed in onDetach, lets a web view ask for the
 * same navigation. Both paths end in openFolderToPosition, which records an analytics event and
 * launches the pager.
 */
package com.galbelix.androidapp.ui.news.sections;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.databinding.FragmentNewsSummaryBinding;
import com.galbelix.androidapp.mvvm.AbstractSectionFragment;
import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidapp.ui.news.activities.NewsFolderPagerActivity;
import com.galbelix.androidapp.ui.news.interfaces.NewsDataInterface;
import com.galbelix.androidapp.ui.news.viewmodel.summary.NewsSummaryVM;
import com.galbelix.androidsdk.model.news.News;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.util.collection.IterUtil;

import java.util.ArrayList;
import java.util.List;

public class NewsSummarySectionFragment extends AbstractSectionFragment {

	public FragmentNewsSummaryBinding mBinding;

	/**
	 * Forwards summary clicks; the position indexes mNewsList, not the folder's page list.
	 */
	public NewsSummaryVM.SummaryClickInterface mClickInterface = new NewsSummaryVM.SummaryClickInterface() {
		@Override
		public void onClickSummary(int position) {
			openFolderToPosition(position);
		}
	};

	public List<News> mNewsList;
	/**
	 * The folder news, set in onCreateView; the broadcast receiver compares its hash code with
	 * incoming tags.
	 */
	public News mNews;

	public static NewsSummarySectionFragment newInstance() {
		return new NewsSummarySectionFragment();
	}

	@Override public BaseViewModel getBaseViewModel() {
		return mBinding == null ? null : mBinding.getViewModel();
	}

	public String getTitle() {
		return getResources().getString(R.string.summary);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		LocalBroadcastManager.getInstance(getContext()).registerReceiver(
				mWebViewLoadedReceiver, new IntentFilter("WEBVIEW_SUMMARY"));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_summary, container, false);
		mNews = ((NewsDataInterface) getParentFragment()).getNews();

		mNewsList = getConvertedNewsPage(mNews);
		mBinding.setViewModel(NewsSummaryVM.build(getContext(), mNewsList, getTitle(), mClickInterface));
		return mBinding.getRoot();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mClickInterface = null;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mWebViewLoadedReceiver);
	}

	@Override public void tag() {
		// Nothing
	}

	private void openFolderToPosition(int position) {
		TagManager.ga().event(Category.UX, "Clic")
				.label("News_Multipage_Summary")
				.customDimens(GoogleAnalyticsTag.getNewsCustomDims(((NewsDataInterface) getParentFragment()).getNews()))
				.tag();
		// Passes a copy of mNewsList, so the pager gets its own list.
		NewsFolderPagerActivity.openMe(getContext(), ((NewsDataInterface) getParentFragment()).getNews().getTitle(),
				new ArrayList<>(mNewsList), position, NavigationOrigin.FICHE_NEWS);
	}

	private List<News> getConvertedNewsPage(News newsFolder) {
		List<News> children = new ArrayList<>();
		// The first page is skipped, so a folder with zero or one page yields an empty list, and
		// one with four pages yields children built from pages 1 to 3.
		if (!IterUtil.isEmpty(newsFolder.getPage()) && newsFolder.getPage().size() > 1) {
			for (int i = 1; i < newsFolder.getPage().size(); ++i) {
				children.add(new News(newsFolder, newsFolder.getPage().get(i)));
			}
		}

		return children;
	}

	public BroadcastReceiver mWebViewLoadedReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			int tag = intent.getIntExtra("WEBVIEW_TAG", 0);
			int page = intent.getIntExtra("WEBVIEW_PAGE", 0);

			// Only broadcasts whose tag equals this folder's hash code are handled, and all are
			// ignored until onCreateView sets mNews.
			if (mNews != null && mNews.hashCode() == tag) {
				// Page numbers count the skipped first page, so page 3 maps to position 2, the
				// mNewsList entry built from folder page 3.
				openFolderToPosition(page - 1);
			}
		}
	};
}
