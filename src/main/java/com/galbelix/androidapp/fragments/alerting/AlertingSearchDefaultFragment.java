/*
 * Shows a list of popular subjects to set alerts on, built from three chained requests of
 * nbOfItems items each: coming-soon movies ordered by view count, then top TV series, then top
 * persons. requestPage starts the chain; the shared callback turns each response into
 * AutoCompleteItems, keeps the raw beans and calls requestNext, which picks the next request from
 * requestCount and, after the third response, hands the whole list to onPageLoaded. A failed or
 * empty response ends the chain with onError. Tapping a row tags an analytics event with
 * dimensions looked up from the stored beans and opens the alerting screen for that subject.
 */
package com.galbelix.androidapp.fragments.alerting;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.alerting.AlertingActivity;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidapp.view.alerting.AlertingSettingsSearchHeader;
import com.galbelix.androidapp.view.alerting.itemdecoration.SpaceItemListDividerDecoration;
import com.galbelix.androidapp.view.alerting.viewholder.AlertSearchViewHolder;
import com.galbelix.androidsdk.model.AutoCompleteItem;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.MainDetailsBean;
import com.galbelix.archibien.old.alerting.Alerting;
import com.galbelix.androidsdk.queries.AnyBeanQueries;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.core.recycler.adapters.EasyAdapter;
import com.gardenor.core.recycler.fragments.EasyRecyclerFragment;
import com.gardenor.core.recycler.models.DataContainer;
import com.gardenor.core.recycler.views.EasyRecyclerContainerView;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.ArrayList;
import java.util.List;

public class AlertingSearchDefaultFragment extends EasyRecyclerFragment<AutoCompleteItem> {

	/**
	 * Items asked for per request; six in total when each of the three requests returns two.
	 */
	public final int nbOfItems = 2;

	public int currentQueryId = VolleyHelper.getUniqueQueryId();
	public List<AutoCompleteItem> popularsSubjects = new ArrayList<AutoCompleteItem>();
	public List<MainBean> popularBeans = new ArrayList<MainBean>();

	/**
	 * Counts requests launched: 1 for the one sent by requestPage, incremented before each further
	 * one.
	 */
	public int requestCount = 1;

	@Override
	public void requestPage(boolean isSwipe) {
		AnyBeanQueries.launchRequest(currentQueryId, 1, "movielist", "comingsoon", "viewcount", mQueryListCallback, nbOfItems);
	}

	public QueryCallback<FeedGeneric> mQueryListCallback = new QueryCallback<FeedGeneric>() {
		@Override
		public void onQueryFinished(int requestCode, QueryResultInfo queryResultInfo, FeedGeneric data) {
			// Discard result if activity is no more valid (call to getContext() would raise an exception...)
			if (getActivity() == null) {
				return;
			}

			// Drops responses tagged with another query id.
			if (requestCode != currentQueryId) {
				return;
			}

			// On failure or null data the chain stops and the list shows its error.
			if (queryResultInfo.isSuccess() && data != null) {

				// Each bean is cast to MainDetailsBean to build its list item.
				for (Object bean : data.getBeans()) {
					AutoCompleteItem item = new AutoCompleteItem((MainDetailsBean) bean);
					popularsSubjects.add(item);
				}

				// Raw beans are kept so getCustomDims can find the analytics dimensions for a
				// tapped item.
				popularBeans.addAll(data.getBeans());

				requestNext();
			} else {
				onError();
			}
		}
	};

	public void requestNext() {
		++requestCount;
		// Trace: after the first response the count becomes 2 and the TV series request goes out,
		// after the second 3 for persons, after the third 4, which falls to default and delivers
		// all items at once.
		switch (requestCount) {
			case 2:
				AnyBeanQueries.launchRequest(currentQueryId, 1, "tvserieslist", "top", "viewcount", mQueryListCallback, nbOfItems);
				break;
			case 3:
				AnyBeanQueries.launchRequest(currentQueryId, 1, "personlist", "top", "viewcount", mQueryListCallback, nbOfItems);
				break;
			default:
				this.onPageLoaded(popularsSubjects);

				break;
		}
	}

	@Override
	public RecyclerView.ItemDecoration createItemDecoration() {
		return new SpaceItemListDividerDecoration(0, 0, false, false);
	}

	@Override
	public Class<?> getDataClass() {
		return Alerting.class;
	}

	@Override
	public int getNbColumns() {
		return 1;
	}

	@Override
	public EasyAdapter<?> createAdapter(EasyRecyclerContainerView<AutoCompleteItem> easyRecyclerContainerView) {
		// Adds one scrollable header above the items.
		return new AbstractAdapter<AlertSearchViewHolder>(easyRecyclerContainerView) {

			@Override
			public int getScrollableHeaderCount() {
				return 1;
			}

			@Override
			public View onCreateScrollableHeaderView(ViewGroup viewGroup, int invariantPosition) {
				return new AlertingSettingsSearchHeader(getContext());
			}

			@NonNull
			@Override
			public View onCreateCellView(ViewGroup parent, int viewType) {
				// viewType is the layout id returned by getDataViewType, so it is inflated
				// directly.
				return mInflater.inflate(viewType, parent, false);
			}

			@NonNull
			@Override
			public AlertSearchViewHolder onCreateViewHolder(View view, ViewGroup group, int viewType) {
				return new AlertSearchViewHolder(view);
			}

			@Override
			public int getDataViewType(DataContainer parentData, int dataIndex) {
				return R.layout.cell_alerting_with_image;
			}

			@Override
			public void onBindData(AlertSearchViewHolder viewHolder, AutoCompleteItem data, int groupIndex, int dataIndex) {
				// All rows share one click listener, which reads the item back from the clicked
				// view's tag.
				viewHolder.bind(data, alertingClickListener);
			}
		};
	}

	@Override
	public boolean isPageable() {
		// Not pageable and no swipe refresh: the list is loaded once by the request chain.
		return false;
	}

	@Override
	public boolean hasSwipeToRefresh() {
		return false;
	}

	/**
	 * A stored bean matches only when both code and model type are equal; with no match an empty
	 * SparseArray is returned, so the event is tagged without extra dimensions.
	 */
	public SparseArray<String> getCustomDims(AutoCompleteItem source) {
		for (MainBean mainBean : popularBeans) {

			if (mainBean.getCode().equals(source.getCode()) && mainBean.getModelType().equals(source.getModelType())) {
				return GoogleAnalyticsTag.getCustomDimsFromBean(mainBean);
			}
		}
		return new SparseArray<String>();
	}

	public View.OnClickListener alertingClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			TagManager.ga()
					// Category
					.event(Category.CRM, "Alerting")
					// Label name
					.label("Alerting_PopularSubject")
					.customDimens(getCustomDims((AutoCompleteItem) v.getTag()))
					.tag();

			AlertingActivity.openMe(getContext(), (AutoCompleteItem) v.getTag(), NavigationOrigin.ALERTING_POPULAR);

		}
	};
}
