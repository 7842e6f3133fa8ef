package com.galbelix.androidapp.blocks.serie;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.SeasonActivity;
import com.galbelix.androidapp.activities.SerieSeasonsActivity;
import com.galbelix.androidapp.adapters.AcAdapterViewProvider;
import com.galbelix.androidapp.adapters.cells.SeriesCellAndHeaderBuilderHelper;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.blocks.base.BlockLinearHelperBase;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidsdk.model.series.Season;
import com.galbelix.androidsdk.model.series.Series;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 *
 * This block display the list of seasons of a Serie
 *
 * Data Model need : {@link com.galbelix.androidsdk.model.series.Series}
 *
 * @see com.galbelix.androidapp.activities.SerieSeasonsActivity
 */
public class BlockSeasonsHelper extends BlockLinearHelperBase<Season,Series> {

	/**
	 * Dedicated cell for a lone season on phone. It is reused on later fills and added to the view
	 * only the first time.
	 */
	public View viewItem = null;
    public List<Season> seasons; 

    public BlockSeasonsHelper(Fragment fragment,
                              View view, int currentIndex) {
        super(fragment, view, currentIndex, null);
    }


    /**
     * Fill the block; on phone a single season is shown as one dedicated cell instead of the list
     */
    @Override
    public void fillBlock() {
    	
    	// seasons is assigned only by getBeanList, which isVisible calls. Before that call it is
    	// null.
    	super.fillBlock();

        // Uses the filtered list, so this case means exactly one season with episodes.
        if(seasons.size()==1 && !getResources().getBoolean(R.bool.isTablet)){

            boolean recycle = viewItem==null?false:true;
            viewItem = SeriesCellAndHeaderBuilderHelper.buildSeasonCell(fragment.getActivity(), viewItem, (ViewGroup) view, 0, seasons.get(0),R.layout.cell_horizontal_season_note);
            viewItem.setOnClickListener(itemUniqueClicked);
            if(!recycle)((ViewGroup) view).addView(viewItem);
            listView.setVisibility(View.GONE);
        }

        if(getResources().getBoolean(R.bool.isTablet)) {
            //Set the text "More" in the title
            View master = ViewHelper.findDetailTitle(view, R.string.SERIE_title_season, false);
            ((TextView) master.findViewById(R.id.textview_more)).setText(R.string.EPISODE_all);
            ViewHelper.setRobotoLight(ViewHelper.findTitle(master));
        }
    }


    /**
     * Return the AdapterCellBuilder that builds the season cells
     */
    @Override
    public AcAdapterViewProvider getAdapterCellBuilder() {
        return new AcAdapterViewProvider() {

            @Override
            public View getCell(int position, Object item, int positionInSection, View currentChild, ViewGroup parent) {
                Season season = (Season) adapter.getTypedItem(position);
                return SeriesCellAndHeaderBuilderHelper.buildSeasonCell(fragment.getActivity(), currentChild, parent, position, season,R.layout.cell_horizontal_season_block);
            }
        };
    }

    /**
     * Return the list of element to display
     */
    @Override
    public List<Season> getBeanList() {
        // Side effect: reassigns seasons, which isVisible and both click handlers read. Only
        // seasons with episodeCount > 0 are kept. Counts 10, 0, 8 keep two.
        if(bean.getSeason()==null) return seasons = new ArrayList<Season>(0);
       seasons = new ArrayList<Season>(bean.getSeason().size());
        for (Season season : bean.getSeason()) {
            if (season.getEpisodeCount() > 0) seasons.add(season);
        }

        // On phone with a single season the list gets nothing, while seasons still holds the
        // filtered entries for the dedicated cell.
        if(bean.getSeason().size()==1 && !getResources().getBoolean(R.bool.isTablet)) return new ArrayList<Season>(0);


        //Sort seasons in reverse order
        Collections.sort(seasons, Season.seasonReverseComparator);

        return seasons;
    }

    /**
     * Return the string resource of the block title
     */
    @Override
    public int getTitleResource() {
        return R.string.SERIE_title_season;
    }

    /**
     * Return whether the item count is shown next to the title
     */
    @Override
    public boolean showTitleCount() {
        return false;
    }

    /**
     * Return true if there is at least one season to display
     */
    @Override
    public boolean isVisible() {
        if(bean!=null){
            getBeanList();
        }
        // Visible only when at least one season has episodes.
        return bean!=null && seasons.size() > 0;
    }

    @Override
    public void onTitleClicked() {

    	SerieSeasonsActivity.openMe(getActivity(),bean.getCode());

    }

    /**
     * Open SeasonActivity when only one season is available
     */
    public View.OnClickListener itemUniqueClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view","YES");
            // Valid because this listener is set only when seasons holds exactly one entry.
            SeasonActivity.openMe(getActivity(), bean.getCode(), seasons.get(0).getSeasonNumber());
        }
    };

    /**
     * Open SeasonActivity when the user click on an item with the season selected
     */
    @Override
    public void onItemClicked(Season season, int positionInSection) {
        LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view","YES");
        SeasonActivity.openMe(getActivity(),bean.getCode(),season.getSeasonNumber());
    }
}
