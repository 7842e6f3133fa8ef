/*
 * Shows autocomplete results for the text typed in the alert search box, in a list hidden until
 * the parent shows it. requestQuery stores the text, takes a fresh query id and requests a page;
 * the callback drops responses carrying an older id and passes the autocomplete items to
 * onPageLoaded. show and dismiss only change this view's visibility, and tapping a result opens
 * the alerting screen for that subject.
 */
package com.galbelix.androidapp.fragments.alerting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.alerting.AlertingActivity;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidapp.view.alerting.itemdecoration.SpaceItemListDividerDecoration;
import com.galbelix.androidapp.view.alerting.viewholder.AlertSearchViewHolder;
import com.galbelix.androidsdk.model.AutoCompleteItem;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.archibien.old.alerting.Alerting;
import com.galbelix.androidsdk.queries.SearchQueries;
import com.gardenor.core.recycler.adapters.EasyAdapter;
import com.gardenor.core.recycler.fragments.EasyRecyclerFragment;
import com.gardenor.core.recycler.models.DataContainer;
import com.gardenor.core.recycler.views.EasyRecyclerContainerView;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

public class AlertingSearchResultFragment extends EasyRecyclerFragment<AutoCompleteItem> {
	public View rootView;

	/**
	 * Null until the first requestQuery; requestPage sends nothing while it is null.
	 */
	public String mQuery;
	/**
	 * A new id is taken for every query text, so the callback check filters out responses to
	 * older texts.
	 */
	public int currentQueryId = VolleyHelper.getUniqueQueryId();

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		// Starts hidden; show makes it visible.
		rootView.setVisibility(View.GONE);
		rootView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
		return rootView;
	}

	public QueryCallback<FeedGeneric> queryListCallback = new QueryCallback<FeedGeneric>() {
		@Override
		public void onQueryFinished(int requestCode, QueryResultInfo queryResultInfo, FeedGeneric data) {
			if (requestCode != currentQueryId) {
				return;
			}

			// A failed response, null data or null items leave the list untouched by this
			// response.
			if (queryResultInfo.isSuccess() && data != null) {
				if (data.getAutoCompleteItems() != null) {
					onPageLoaded(data.getAutoCompleteItems());
				}
			}
		}
	};

	@Override
	public void requestPage(boolean isSwipe) {
		if (mQuery != null) {
			SearchQueries.queryAutoComplete(currentQueryId, mQuery, queryListCallback);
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
		return new AbstractAdapter<AlertSearchViewHolder>(easyRecyclerContainerView) {

			@NonNull
			@Override
			public View onCreateCellView(ViewGroup parent, int viewType) {
				// viewType is the layout id from getDataViewType and is inflated directly.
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
				viewHolder.bind(data, alertingClickListener);
			}
		};
	}

	@Override
	public boolean isPageable() {
		return false;
	}

	@Override
	public boolean hasSwipeToRefresh() {
		return false;
	}

	public void requestQuery(String query) {
		mQuery = query;
		// A new id before each request means any response for earlier text is dropped: typing "ab"
		// then "abc" quickly, only the "abc" response reaches onPageLoaded.
		currentQueryId = VolleyHelper.getUniqueQueryId();
		requestPage(true);
	}

	public View.OnClickListener alertingClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			AlertingActivity.openMe(getContext(), (AutoCompleteItem) v.getTag(), NavigationOrigin.ALERTING_SEARCH);
		}
	};

	@Override
	public boolean isForceReload() {
		return true;
	}

	public void dismiss() {
		// INVISIBLE keeps the view's space in the layout, unlike the GONE set at creation.
		rootView.setVisibility(View.INVISIBLE);
	}

	public void show() {
		rootView.setVisibility(View.VISIBLE);
	}
}
