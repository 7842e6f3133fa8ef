/*
 * Shows up to three news cells, optionally with one native ad placed after the first, for a bound
 * bean whose news and features come from convert. bindData stores the bean and model, then either
 * starts an ad request when ads are enabled or marks the ad status false; the section stays hidden
 * while smartAdStatus is null. Each ad callback sets the status and calls bindData again, which
 * then skips loading and fills the cell container once. onCreateView must run first, because it
 * creates the ad adapter that loadNativeAd uses.
 */
package com.galbelix.androidapp.fragments.movie.part;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.news.NewsListActivity;
import com.galbelix.androidapp.adapters.cells.NewsCellBuilderHelper;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.fragments.movie.IPartFragment;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidapp.utils.SmartClickListener;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.INativeAdHitVisibility;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.ads.SmartAdAnswer;
import com.galbelix.androidsdk.model.news.Feature;
import com.galbelix.androidsdk.model.news.News;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.core.ads.easy.nativead.EasyNativeAdListener;
import com.gardenor.core.ads.google.admob.models.EasyAdMobNativeArgs;
import com.gardenor.core.ads.mediation.adapters.EasyMediationNativeAdAdapter;
import com.gardenor.core.ads.mediation.models.EasyNativeAdMediationArgs;
import com.gardenor.core.ads.smart.models.EasySmartArgs;

import fr.teltaria.android.application.DeviceData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class AbstractNewsFragment
		<T extends MainBean> extends Fragment implements IPartFragment<T, AbstractNewsFragment.Model>, INativeAdHitVisibility {

	/**
	 * Result of convert for the current bean; its news and feature lists are merged by updateNews.
	 */
	public Model model;
	public T bean;
	/**
	 * Tri-state: null while the ad outcome is unknown, true once an ad loaded, false when ads are
	 * off or none could be loaded.
	 */
	public Boolean smartAdStatus;
	/**
	 * Loaded ad payload; addAdsToView treats it as a SmartAdData, or otherwise as a
	 * UnifiedNativeAd.
	 */
	public Object nativeData;
	public EasyMediationNativeAdAdapter mEasyAdMobNativeAdAdapter;

	public View.OnClickListener titleClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onTitleClick();
		}
	};
	public View.OnClickListener newsClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The clicked News is the tag set in addNewsToView; model.news is passed as the pager
			// list, so features are not part of it.
			ActivityOpener.openPagerNews(getActivity(), (News) v.getTag(), model.news);

			LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view", "YES");
			clickRelatedNewsTag();
		}
	};

	public static class Model {
		public List<Feature> features;
		public List<News> news;
	}

	@Override
	public void bindData(@Nullable T bean) {
		this.bean = bean;
		// Set before loadNativeAd, which reads model to decide whether there is any content.
		model = convert(bean);

		// Without ads the status becomes false at once, so showPartFragment can pass within this
		// same call.
		if(PremiumManager.showAds()) {
			loadNativeAd();
		}
		else {
			smartAdStatus = false;
		}

		if (getView() != null) {
			getView().setVisibility(showPartFragment() ? View.VISIBLE : View.GONE);
		}
		if (showPartFragment()) {
			updateNews();
		}
	}

	public @LayoutRes
	int getLayoutId() {
		return R.layout.fragment_linear_vertical;
	}

	public abstract int getNewsCount();

	public @StringRes int getTitle() {
		return R.string.MOVIE_news_title;
	}

	public void updateNews() {
		// The header count comes from the subclass's getNewsCount, not from how many cells are
		// added.
		View title = ViewHelper.findDetailTitle(getView(), getTitle(), getNewsCount());
		title.setOnClickListener(titleClickListener);

		LinearLayout nc = (LinearLayout) getView().findViewById(R.id.cell_container);
		// Cells are added only into an empty container, so the repeated bindData calls from the ad
		// callbacks do not add duplicates.
		if (nc != null && nc.getChildCount() == 0) {
			List<News> allNews = new ArrayList<>();
			if(model.news != null) {
				allNews.addAll(model.news);
			}
			if(model.features != null) {
				allNews.addAll(model.features);
			}
			// Sorted newest first: the arguments are swapped so a later start date sorts earlier.
			// Every news and feature needs a publication with a start date here.
			Collections.sort(allNews, new Comparator<News>() {
				@Override
				public int compare(News news, News t1) {
					return t1.getPublication().getDateStart().compareTo(news.getPublication().getDateStart());
				}
			});

			int n = 0;
			// With a loaded ad: news 0 as a full-size image cell, then the ad, then news 1 and 2
			// at positions 2 and 3, position 1 being the ad. Example: five items give news 0, ad,
			// news 1, news 2.
			if (smartAdStatus != null && smartAdStatus && nativeData != null && !allNews.isEmpty()) {
				addNewsToView(nc, allNews.get(0), 0);
				addAdsToView(nc);

				if (allNews.size() > 1) {
					addNewsToView(nc, allNews.get(1), 2);
				}
				if (allNews.size() > 2) {
					addNewsToView(nc, allNews.get(2), 3);
				}
			} else {
				// Show at most the first three news
				for (News news : allNews) {
					// n is both the position passed to the cell builder and the counter; only
					// position 0 gets the full-size image style.
					addNewsToView(nc, news, n);
					if (++n >= 3) {
						break;
					}
				}
			}
		}
	}

	@Override
	public boolean showPartFragment() {
		// Needs a view, a model with at least one list, and a settled ad status; a null status
		// keeps the section hidden while a request is pending.
		if (getView() == null || model == null || (model.news == null && model.features == null) || smartAdStatus == null) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Returns true only when a request was started, which needs a bound bean, an unknown status
	 * and at least one list; otherwise it returns false without requesting. The ad setup comes
	 * from AdManager for the bean's model type, with a target completed from the bean.
	 */
	public boolean loadNativeAd() {
		if (bean == null) {
			return false;
		}

		if (smartAdStatus == null) {

			AdManager.SmartAdModel modelAd = AdManager.get().getByModelDetail(bean.getModelType(), bean.getModelType());

			smartAdStatus = null;

			if (model.news == null && model.features == null) {
				return false;
			}

			// The mediation adapter gets both Smart and AdMob arguments; every outcome sets the
			// status before rebinding, so the nested bindData does not start another request.
			mEasyAdMobNativeAdAdapter.loadNativeAd(new EasyNativeAdMediationArgs(getEasySmartArgs(modelAd, AdManager.completeTarget(
					getContext(), bean.getSmartAdTarget())), getEasyAdMobArgs()), new EasyNativeAdListener<Object>() {
				@Override
				public void onNativeAdFailed(String errorMessage, Exception exception) {
					smartAdStatus = false;
					bindData(bean);
				}

				@Override
				public void onNativeAdLoaded(Object data) {
					nativeData = data;
					smartAdStatus = true;
					// Rebinding lets showPartFragment pass now that the status is set. A failure
					// also rebinds after setting the status.
					bindData(bean);
				}

				@Override
				public void onNoNativeToLoad() {
					smartAdStatus = false;
					bindData(bean);
				}
			});
			return true;
		}
		return false;
	}


	private EasySmartArgs getEasySmartArgs(AdManager.SmartAdModel modelAd, String target) {
		// Page and format ids come from the ad model's native entry, with master set to false.
		EasySmartArgs.Builder builder = EasySmartArgs.Builder.with(modelAd.Native.pageId, modelAd.Native.formatId)
				.master(false);
		builder.target(target);
		return builder.build();
	}

	private EasyAdMobNativeArgs getEasyAdMobArgs() {
		// The last argument is the bean's first link, or an empty string when there is no bean or
		// no link.
		return AdManager.getMediationAdMobArgs(DeviceData.get().getDefaultContext(),
				DeviceData.get().getDefaultContext().getResources().getString(R.string.admob_native_fiche),
				2,
				bean != null && !TextUtils.isEmpty(bean.getFirstLink()) ? bean.getFirstLink() : "");
	}


	/**
	 * Color is the cell's slot index: 0 builds a full-size image cell, other values a normal cell;
	 * the last flag is true when the news has an emergence. The News is stored as the view's tag
	 * for newsClickListener.
	 */
	private void addNewsToView(LinearLayout container, News news, int Color) {
		View newsView = NewsCellBuilderHelper.buildNewsCell(getActivity(), null, container, Color, news,
				Color == 0 ? NewsCellBuilderHelper.TypeNews.image_full_size : NewsCellBuilderHelper.TypeNews.normal, false,
				news.getEmergence() != null);
		newsView.setOnClickListener(newsClickListener);
		newsView.setTag(news);
		container.addView(newsView);
	}

	private void addAdsToView(LinearLayout container) {
		View newsAdsView;
		// Only Smart ads get a click listener here; any other payload is cast to UnifiedNativeAd
		// and handed to the mediation cell builder.
		if (nativeData instanceof SmartAdAnswer.SmartAdData) {
			newsAdsView = NewsCellBuilderHelper.buildNewsAdvert(getActivity(), null, container, (SmartAdAnswer.SmartAdData) nativeData);
			newsAdsView.setOnClickListener(new SmartClickListener((SmartAdAnswer.SmartAdData) nativeData));
		} else {
			newsAdsView = NewsCellBuilderHelper.buildMediationNews(getContext(), container, (UnifiedNativeAd) nativeData);
		}

		container.addView(newsAdsView);
	}

	@Override
	public void startHitOnVisible() {
		// Only Smart ad payloads start visibility hit tracking; mediation ads are left as they
		// are.
		if(nativeData != null && nativeData instanceof SmartAdAnswer.SmartAdData) {
			((SmartAdAnswer.SmartAdData) nativeData).startHitOnVisible();
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Created with the view so it exists when bindData later triggers loadNativeAd.
		mEasyAdMobNativeAdAdapter = new EasyMediationNativeAdAdapter(getContext());
		return inflater.inflate(getLayoutId(), container, false);
	}

	public void onTitleClick() {
		// Opens the full news list for the bean's code and model type, so a bean must be bound.
		NewsListActivity.openMe(getActivity(), bean.getCode(), bean.getModelType());
		LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view", "YES");
	}

	public void clickRelatedNewsTag() {
		// Analytics event recorded each time a news cell is opened.
		TagManager.ga().event(Category.UX, "Bounce").label("News_clic_bouncer").tag();
	}

}
