/*
 * Loads and holds the product lists for one multimedia bean's block. DVD products and TV
 * broadcasts are requested through queries that share one callback, while VOD products are copied
 * straight from a Movie bean. startLoadData sets nbLoadingRequests to the number of enabled query
 * kinds, and each callback decrements it, notifying the block loader when it reaches zero. Each
 * result, or an empty list on failure, is stored in productsMap under its kind and the view is
 * rebuilt. Clicks dispatch on the clicked view's tag to product details or to a list of more
 * products.
 */
package com.galbelix.androidapp.blocks.multimedia;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.ProductDetailsActivity;
import com.galbelix.androidapp.activities.ProductsActivity;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.blocks.BlockLoader;
import com.galbelix.androidapp.blocks.base.BlockHelperBase;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.GenericMultimedia;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.product.Product;
import com.galbelix.androidsdk.queries.ProductQueries;
import com.galbelix.androidsdk.queries.TvQueries;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BlockProductsHelper extends BlockHelperBase<GenericMultimedia> implements View.OnClickListener {


	public static String TAG_MORE = "more";
	/**
	 * Outstanding query count: set in startLoadData, decremented once per callback, and the loader
	 * is notified only when it reaches zero.
	 */
	public int nbLoadingRequests = 0;

	public BlockProductsHelper(Fragment f, View view, int position, BlockLoader loader) {
		super(f, view, position, loader);
	}

	public abstract int getTitleText();

	/**
	 * A kind that is absent from the map has not reported yet. A failed kind is stored as an empty
	 * list, so it still counts as reported.
	 */
	public Map<TYPES_PRODUCTS, List<MainBean>> productsMap = new HashMap<TYPES_PRODUCTS, List<MainBean>>(3);

	public void addProducts(TYPES_PRODUCTS type, List<MainBean> products) {
		// Null becomes an empty list so that isVisible and size checks never see null. A later
		// call for the same kind replaces the earlier list.
		List<MainBean> productsForTheBlock = products == null ? new ArrayList<MainBean>(0) : products;


		productsMap.put(type, productsForTheBlock);
		// The view is rebuilt after every kind arrives, so this runs once per result and not once
		// per load.
		buildView();
	}

	@Override
	public void fillBlock() {
		ViewHelper.findDetailTitle(view, getTitleText(), false);
	}

	public boolean hasDVD() {
		return true;
	}

	public boolean hasTv() {
		return true;
	}

	/**
	 * By default, only DVD products get a "more" button.
	 */
	public boolean hasMoreButton(TYPES_PRODUCTS type) {
		return type == TYPES_PRODUCTS.dvd;
	}

	@Override
	public boolean isVisible() {
		// The block waits until enough kinds have reported. With DVD and TV enabled the count is
		// 2, so a map holding only DVD hides the block. A stored VOD entry also adds to the size,
		// so VOD plus DVD can pass this check while TV is still pending.
		if (productsMap.size() < getCountQueries()) {
			return false;
		}
		boolean hasItems = false;
		for (Map.Entry<TYPES_PRODUCTS, List<MainBean>> items : productsMap.entrySet()) {
			// The |= keeps the flag true once any kind has at least one item.
			hasItems |= items.getValue().size() != 0;
		}

		return hasItems;
	}

	public QueryCallback<FeedGeneric> productCallback = new QueryCallback<FeedGeneric>() {
		public void onQueryFinished(int wType, QueryResultInfo info, FeedGeneric data) {
			// The counter drops before the activity check, so the loader is still told when the
			// fragment has lost its activity.
			nbLoadingRequests--;

			if (blockLoader != null && nbLoadingRequests == 0) {
				blockLoader.onBlockDataLoaded(BlockProductsHelper.this);
			}

			if (fragment.getActivity() == null) {
				return;
			}

			// The request id is the kind's ordinal, so this maps it back: 1 gives dvd and 2 gives
			// tv.
			TYPES_PRODUCTS type = TYPES_PRODUCTS.values()[wType];
			if (info.isSuccess()) {
				List<MainBean> mb = data.getBeans();
				addProducts(type, mb);
			} else {
				addProducts(type, null);
			}
		}
	};

	/**
	 * Counts only DVD and TV, because VOD is never queried. The default is 2, and a subclass
	 * returning false from hasTv gets 1.
	 */
	private int getCountQueries() {
		int count = 0;
		if (hasTv()) {
			count++;
		}
		if (hasDVD()) {
			count++;
		}
		return count;
	}

	public enum TYPES_PRODUCTS {
		vod,
		dvd,
		tv,
	}

	public void launchMoreActivity(TYPES_PRODUCTS type) {
		LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view", "YES");
		// Opens the full product list for this bean, filtered to the given kind.
		ProductsActivity.openMe(getActivity(), bean.getCode(), bean.getModelType(), type);
	}


	/**
	 * Groups Product entries by title, keeping list order within each group and skipping nulls and
	 * non-products. For example, A titled X, B titled Y and C titled X give X with A and C, and Y
	 * with B.
	 */
	public static HashMap<String, List<Product>> aggregateProducts(List<MainBean> products) {
		HashMap<String, List<Product>> result = new HashMap<String, List<Product>>();
		for (int i = 0; i < products.size(); i++) {
			MainBean mb = products.get(i);
			if (mb != null && mb instanceof Product) {
				Product p = (Product) mb;
				if (!result.containsKey(p.getTitle())) {
					result.put(p.getTitle(), new ArrayList<Product>());
				}
				List<Product> list = result.get(p.getTitle());
				list.add(p);
			}
		}

		return result;
	}

	@Override
	public void onClick(View v) {
		LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view", "YES");
		// A single Product opens its details, and a kind tag opens the more list. A null tag fails
		// every instanceof test, so nothing opens.
		if (v.getTag() instanceof Product) {
			Product product = (Product) v.getTag();
			ProductDetailsActivity.openMe(getActivity(), this.bean, product);
		} else if (v.getTag() != null && v.getTag() instanceof TYPES_PRODUCTS) {
			launchMoreActivity((TYPES_PRODUCTS) v.getTag());
		}

		// Grouped VOD cells carry a list of products as their tag, and details open for the whole
		// group.
		if (v.getTag() != null && v.getTag() instanceof ArrayList<?>) {
			ArrayList<Product> productArray = (ArrayList<Product>) v.getTag();
			ProductDetailsActivity.openMe(getActivity(), this.bean, productArray);
		}
	}

	@Override
	public boolean startLoadData() {
		// Set before any query is issued so that each callback decrements from the full count.
		nbLoadingRequests = getCountQueries();

		GenericMultimedia multimedia = bean;
		if (multimedia != null) {
			if (hasDVD()) {
				// The kind's ordinal is passed as the request id so that the shared callback can
				// tell DVD results from TV results.
				ProductQueries.getProducts(TYPES_PRODUCTS.dvd.ordinal(), multimedia.getModelType(), multimedia.getCode(), ProductQueries.TYPES.dvd_bluray, ProductQueries.FILTERS.empty, 1, 3, productCallback);
			}
			if (hasTv()) {
				TvQueries.getBroadcastList(TYPES_PRODUCTS.tv.ordinal(), multimedia.getModelType(), multimedia.getCode(), 1, 3, productCallback);
			}
			// VOD comes from the Movie's own product list without a query and is not in the count.
			// It is stored only when that list is non-null.
			if (bean.hasVodOrSVod() && bean instanceof Movie) {
				List<MainBean> listProducts = new ArrayList<MainBean>();
				List<Product> productList = ((Movie)bean).getProducts();
				if (productList != null) {
					for (Product p : productList) {
						listProducts.add(p);
					}
					addProducts(TYPES_PRODUCTS.vod, listProducts);
				}
			}
		} else {
			// Without a bean, each kind is fed a not-found result through the callback, so it
			// stores an empty list and the loader is notified.
			// VOD is not part of the query count, so its call is counted here before it decrements.
			nbLoadingRequests++;
			productCallback.onQueryFinished(TYPES_PRODUCTS.vod.ordinal(), new QueryResultInfo(QueryResultInfo.CODE_QUERY.NOT_FOUND), null);
			if (hasDVD()) {
				productCallback.onQueryFinished(TYPES_PRODUCTS.dvd.ordinal(), new QueryResultInfo(QueryResultInfo.CODE_QUERY.NOT_FOUND), null);
			}
			if (hasTv()) {
				productCallback.onQueryFinished(TYPES_PRODUCTS.tv.ordinal(), new QueryResultInfo(QueryResultInfo.CODE_QUERY.NOT_FOUND), null);
			}
		}

		return false;
	}


	/**
	 * Tabbed movie variant that keeps the defaults: DVD and TV both queried, and a more button for
	 * DVD only.
	 */
	public static class BlockMovieProductsHelper extends BlockProductsTabbedHelper {
		public BlockMovieProductsHelper(Fragment f, View view, int position, BlockLoader loader) {
			super(f, view, position, loader);
		}

		@Override
		public int getTitleText() {
			return R.string.MOVIE_title_products;
		}

	}

}
