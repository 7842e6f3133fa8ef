/*
 * Shows the loaded product lists in a tab host: VOD in tab 0, DVD in tab 1 and, when TV is
 * enabled, TV in tab 2, each with its own container. fillBlock passes each kind's list to
 * addSubBlocks. That method disables an empty tab or builds at most two cells plus an optional
 * "more" cell, and selects the tab when asked. The series variant drops TV and also gives VOD a
 * more button that opens a seasons list.
 */
package com.galbelix.androidapp.blocks.multimedia;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TabHost;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.SeasonsProductsVODActivity;
import com.galbelix.androidapp.adapters.cells.ProductsCellBuilder;
import com.galbelix.androidapp.adapters.cells.TvCellBuilder;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.blocks.BlockLoader;
import com.galbelix.androidapp.utils.Features;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.TabHostManager;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.product.Product;
import com.galbelix.androidsdk.model.tv.Broadcast;

import java.util.HashMap;
import java.util.List;
import java.util.Random;

public abstract class BlockProductsTabbedHelper extends BlockProductsHelper {
	public TabHost mTabHost;

	public BlockProductsTabbedHelper(Fragment f, View view, int position, BlockLoader loader) {
		super(f, view, position, loader);
		// Tab indexes follow the order in which tabs are added here: VOD 0, DVD 1, TV 2. These
		// must match the indexes fillBlock passes.
		mTabHost = (TabHost) this.view.findViewById(R.id.tabhost);

		// hasTv runs during construction, so a subclass override is already in effect but must not
		// depend on that subclass's own fields.
		if (hasTv()) {
			new TabHostManager(this.fragment.getActivity(), mTabHost).addTabs(R.string.MOVIE_VOD, R.string.MOVIE_DVD, R.string.MOVIE_TV);
		} else {
			new TabHostManager(this.fragment.getActivity(), mTabHost).addTabs(R.string.MOVIE_VOD, R.string.MOVIE_DVD);
		}
	}

	@Override
	public void fillBlock() {
		super.fillBlock();
		boolean displayTab = false;
		if (hasTv()) {
			// TV is filled first, and whether it had items decides if VOD may take focus.
			displayTab =  addSubBlocks(TYPES_PRODUCTS.tv, 2, (LinearLayout) view.findViewById(R.id.content3), productsMap.get(TYPES_PRODUCTS.tv), true);
		}
		displayTab = addSubBlocks(TYPES_PRODUCTS.vod, 0, (LinearLayout) view.findViewById(R.id.content1), productsMap.get(TYPES_PRODUCTS.vod), !displayTab);
		// DVD focus depends only on the VOD result. With TV and DVD filled but VOD empty, TV is
		// selected first and then DVD replaces it.
		displayTab = addSubBlocks(TYPES_PRODUCTS.dvd, 1, (LinearLayout) view.findViewById(R.id.content2), productsMap.get(TYPES_PRODUCTS.dvd), !displayTab);
	}


	/**
	 * Returns true when the kind had items. The argument i is the tab index to enable, disable or
	 * select.
	 */
	private boolean addSubBlocks(TYPES_PRODUCTS type, int i, LinearLayout linearContainer, List<MainBean> mbs, boolean setFocused) {
		FragmentActivity activity = fragment.getActivity();
		linearContainer.removeAllViews();

		View viewProduct = null;
		// A missing or empty list disables the tab, leaves its container empty and never selects
		// it.
		if (mbs == null || mbs.size() == 0) {
			ViewHelper.enableAll(mTabHost.getTabWidget().getChildTabViewAt(i), false);
			return false;
		}

		ViewHelper.enableAll(mTabHost.getTabWidget().getChildTabViewAt(i), true);


		int index = 0;

		if (mbs.size() > 0 && type == TYPES_PRODUCTS.vod) {
			// VOD items are grouped by title, and each cell shows one whole group.
			HashMap<String, List<Product>> resultMap = aggregateProducts(mbs);
			int cellIndex = 0;
			// Show up to two random product groups
			while (resultMap.size() > 0 && cellIndex < 2) {
				// A random group is picked, then removed by the title of its first product, so no
				// group is shown twice. With three groups, this gives two cells and a more cell.
				int k = new Random().nextInt(resultMap.size());
				List<Product> productToDisplay = (List<Product>) resultMap.values().toArray()[k];
				View mVODView = ProductsCellBuilder.buildVODCell(activity, null, linearContainer, cellIndex, productToDisplay, this.bean.getTitle());
				viewProduct = mVODView;
				mVODView.setOnClickListener(this);
				resultMap.remove(productToDisplay.get(0).getTitle());
				cellIndex++;
				linearContainer.addView(mVODView);
				// The tag is the group list, which onClick reads as an ArrayList to open details
				// for the group.
				mVODView.setTag(productToDisplay);
			}
			// The more cell appears only when groups remain. Otherwise the last cell's separator
			// is hidden.
			if (resultMap.size() > 0) {
				View viewMore = ProductsCellBuilder.buildMoreProductCell(activity, null, linearContainer, 0, type);
				viewMore.setTag(type);
				viewMore.setOnClickListener(this);
				linearContainer.addView(viewMore);
			} else {
				((View) viewProduct.findViewById(R.id.separator)).setVisibility(View.GONE);
			}

			if (Features.displayVODProviderLogo()) {
				android.view.LayoutInflater inflaterCNC = android.view.LayoutInflater.from(linearContainer.getContext());
				linearContainer.addView(inflaterCNC.inflate(R.layout.cell_cnc, linearContainer, false));
			}

		} else {
			// At most the first two items are shown. Products get clickable cells, and any other
			// item is built as a disabled broadcast cell.
			for (MainBean productMB : mbs) {
				if (index >= 2){
					break;
				}
				if (productMB instanceof Product) {
					viewProduct = ProductsCellBuilder.buildProductCell(activity, null, linearContainer, index, (Product) productMB);
					viewProduct.setOnClickListener(this);
				} else  {
					viewProduct = TvCellBuilder.buildBroadcastCell(activity, null, linearContainer, index, (Broadcast) productMB);
					viewProduct.setEnabled(false);
				}
				linearContainer.addView(viewProduct);
				viewProduct.setTag(productMB);

				index++;
			}

			// A more cell needs over two items and a kind that allows one. By default only DVD
			// does, so TV never gets one.
			if (mbs.size() > 2 && hasMoreButton(type)) {
				View viewMore = ProductsCellBuilder.buildMoreProductCell(activity, null, linearContainer, 0, type);
				viewMore.setTag(type);
				viewMore.setOnClickListener(this);
				linearContainer.addView(viewMore);
			} else if (viewProduct != null) {
				((View) viewProduct.findViewById(R.id.separator)).setVisibility(View.GONE);
			}
		}

		if (setFocused) {
			mTabHost.setCurrentTab(i);
		}
		return true;
	}

	/**
	 * Series variant with no TV tab, so only DVD is queried and the loader waits for one result.
	 */
	public static class BlockSeriesProductsHelper extends BlockProductsTabbedHelper {
		@Override
		public boolean hasMoreButton(TYPES_PRODUCTS type) {
			return type == TYPES_PRODUCTS.dvd ||
					type == TYPES_PRODUCTS.vod;
		}

		@Override
		public void launchMoreActivity(TYPES_PRODUCTS type) {
			// VOD "more" opens the seasons VOD list instead of the generic products list, with the
			// same analytics parameter.
			if (type == TYPES_PRODUCTS.vod) {
				LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view", "YES");
				SeasonsProductsVODActivity.openMe(getActivity(), bean.getCode(), type);
			} else {
				super.launchMoreActivity(type);
			}
		}

		public BlockSeriesProductsHelper(Fragment f, View view, int position, BlockLoader loader) {
			super(f, view, position, loader);
		}

		@Override
		public int getTitleText() {
			return R.string.SERIE_title_products;
		}

		@Override
		public boolean hasTv() {
			return false; // no TV broadcasts for series
		}
	}

}
