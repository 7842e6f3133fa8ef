/*
 * Lists a series' seasons that have video offers, one row per offer type, and opens the season's
 * product list for the tapped row. onCreateView installs the click listener and then calls
 * loadModel. updateView builds the rows from serie() on a non-refresh update. A season flagged for
 * both VOD and SVOD becomes two cloned rows, each with one flag cleared, so that each row maps to
 * exactly one query type. When only one row results, the fragment opens it at once and closes its
 * own screen.
 */
package com.galbelix.androidapp.fragments.serie;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.SeasonProductsVODActivity;
import com.galbelix.androidapp.adapters.AcAdapterViewProvider;
import com.galbelix.androidapp.adapters.cells.ProductsCellBuilder;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.fragments.base.DeeperDetailsListBaseFragment;
import com.galbelix.androidsdk.model.series.Season;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.queries.ProductQueries;

import java.util.ArrayList;
import java.util.List;

public class ProductsSeasonsVODFragment extends DeeperDetailsListBaseFragment<Season> {

	public AdapterView.OnItemClickListener cellClickListener = new  AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			Season season = adapter.getTypedItem(position);
			// The query type comes from the row's VOD flag: if hasVOD is true it uses vod,
			// otherwise svod. A split row keeps only one flag, so each half opens a different
			// type.
			SeasonProductsVODActivity.openMe(getActivity(), season.getCode(), season.hasVOD() ? ProductQueries.TYPES.vod : ProductQueries.TYPES.svod);
		}
	};

	@Override
	public int getLayoutId() {
		return R.layout.fragment_vod_serie_seasons;
	}

	@Override
	public void tag() {
			DataManager.get().getTagModel().FICHE_SERIE_undefinedVODsaison.tag(bean);
	}

	@Override
	public void updateView(boolean isRefresh) {
		super.updateView(isRefresh);
		// Only a non-refresh update fills the adapter.
		if(isRefresh) {
			return;
		}
		Series serie = serie();
		List<Season> mergedList = new ArrayList<>(10);
		for(Season season : serie.getSeason()) {
			if(season.hasVOD() && season.hasSVOD()) {
				// Cloning leaves the series' own Season objects with both flags set. Only the
				// copies lose a flag.
				Season vodI = (Season) DataManager.get().cloneObject(season);
				Season svod = (Season) DataManager.get().cloneObject(season);
				svod.setHasVOD(0);
				vodI.setHasSVOD(0);
				mergedList.add(vodI);
				mergedList.add(svod);
			} else if(season.hasVodOrSVod()) {
				mergedList.add(season);
			}
		}
		// For example, a single season with only SVOD gives one row and is opened directly. A
		// single season with both flags gives two rows, so the list is shown.
		if(mergedList.size() == 1) {//If there is only one season open the detail directly
			adapter.addDatas(mergedList);
			// Null parent and view are acceptable here because the listener reads only the
			// position, and 0 is the only row.
			cellClickListener.onItemClick(null, null, 0, 0);
			// Finishing the host activity keeps a one-row list from appearing behind the opened
			// detail screen.
			getActivity().finish();
		} else {
			adapter.addDatas(mergedList);
		}
	}

	@Override
	public AcAdapterViewProvider getAdapterCellBuilder() {
		return new AcAdapterViewProvider() {
			@Override
			public View getCell(int position, Object modelItem, int itemViewType, View convertView, ViewGroup parent) {
				Season season = adapter.getTypedItem(position);
				View v = ProductsCellBuilder.buildSeasonCell(getActivity(), convertView, parent, position, season, R.layout.cell_season_vod);
				return v;
			}
		};
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		
		setCellClickListener(cellClickListener);

		loadModel();

		removeListSeparator();

		return view;
	}

}
