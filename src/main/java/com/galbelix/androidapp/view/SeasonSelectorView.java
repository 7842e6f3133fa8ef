/*
 * Shows a horizontal row of season cells with one selected, and scrolls the enclosing
 * HorizontalScrollView to it. setSeasons sorts the given list with the reverse comparator, builds
 * a cell only for seasons that have episodes, remembers the cell whose season number matches, then
 * schedules a scroll and calls onClick on it so the listener hears the initial choice. onClick
 * moves the selected state from the previous cell to the tapped one and, on tablets, swaps which
 * cell hides its indicator. Both scroll paths require the parent to be a HorizontalScrollView.
 */
package com.galbelix.androidapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.adapters.cells.SeriesCellAndHeaderBuilderHelper;
import com.galbelix.androidsdk.model.series.Season;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SeasonSelectorView extends LinearLayout implements View.OnClickListener {

	/**
	 * Copy of the input holding only seasons with episodes, in display order.
	 */
	public List<Season> seasons;
	public View selectedView;
	/**
	 * Position among the built cells, not the season number.
	 */
	public int selectedSeasonIndex;

	public SeasonSelectorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(LinearLayout.HORIZONTAL);
	}

	/**
	 * Scrolls on the first global layout only; later layouts leave the user's position alone. It
	 * is not registered within this class.
	 */
	public ViewTreeObserver.OnGlobalLayoutListener scroller = new ViewTreeObserver.OnGlobalLayoutListener() {
		public boolean scrolledOnce = false;

		@Override
		public void onGlobalLayout() {
			if (!scrolledOnce) {
				scroll();
			}
			scrolledOnce = true;
		}
	};

	private void scroll() {
		// Assumes every cell has the selected cell's width plus 1 px. For example, width 100 at
		// index 3 gives 303, clamped to the parent's scroll range.
		int scrollToWidth = ((selectedView.getMeasuredWidth() + 1) * selectedSeasonIndex);
		HorizontalScrollView parentScrollView = (HorizontalScrollView) getParent();
		// Furthest useful offset: content width minus the parent's inner width, never below zero.
		int maxScrollAmount = Math.max(0, getWidth() - (parentScrollView.getWidth() - parentScrollView.getPaddingLeft() - parentScrollView.getPaddingRight()));
		scrollToWidth = Math.min(maxScrollAmount, scrollToWidth);
		((HorizontalScrollView) getParent()).scrollTo(scrollToWidth, 0);
	}

	@Override
	public void onClick(View v) {
		Season s = (Season) v.getTag();
		
		if(listener != null)
			listener.onSeasonSelected(s);
		if (selectedView != null) {
			selectedView.setSelected(false);
			if(getResources().getBoolean(R.bool.isTablet))
				selectedView.findViewById(R.id.image_indicator).setVisibility(View.VISIBLE);
		}
		selectedView = v;
		selectedView.setSelected(true);
		if(getResources().getBoolean(R.bool.isTablet))
			selectedView.findViewById(R.id.image_indicator).setVisibility(View.INVISIBLE);
	}

	public void setListener(SeasonClickListener listener) {
		this.listener = listener;
	}

	public void setSeasons(List<Season> seasons, int selectedSeason) {
		this.seasons = new ArrayList<Season>(seasons.size());
		// Sorts the caller's list in place.
		Collections.sort(seasons, Season.seasonReverseComparator);

		// use the position for margin
		int counterSeason = 0;
		for (int n = 0; n < seasons.size(); n++) {
			Season s = seasons.get(n);
			if (s.getEpisodeCount() > 0) {
				this.seasons.add(s);
				View view = SeriesCellAndHeaderBuilderHelper.buildSeasonCell(getContext(), null, this, counterSeason, s, R.layout.cell_horizontal_season, false);
				view.setTag(s);
				view.setOnClickListener(this);
				if(!getResources().getBoolean(R.bool.isTablet))
					view.findViewById(R.id.image_indicator).setVisibility(View.INVISIBLE);
				// select current season
				if (selectedSeason == s.getSeasonNumber()) {
					selectedView = view;
					selectedSeasonIndex = counterSeason;
				}
				addView(view);
				counterSeason++;
			}
		}
		// A selectedSeason of zero or less selects nothing. Phones smooth-scroll after 100 ms so
		// the cell's left edge is laid out; tablets centre the cell.
		if (selectedView != null && selectedSeason > 0) {
			if (getParent() instanceof HorizontalScrollView) {
				final HorizontalScrollView scrollView = (HorizontalScrollView) getParent();
				if (!getResources().getBoolean(R.bool.isTablet)) {
					scrollView.postDelayed(new Runnable() {
						@Override
						public void run() {
							scrollView.smoothScrollTo(selectedView.getLeft(), 0);
						}
					}, 100);
				}
				else {
					scrollView.post(new Runnable() {
						@Override
						public void run() {
							int half_width = scrollView.getWidth()/2;
							int cellWidth = selectedView.getWidth() + ((LinearLayout.LayoutParams) selectedView.getLayoutParams()).leftMargin + 
									((LinearLayout.LayoutParams) selectedView.getLayoutParams()).rightMargin;
							// Ajoute le scroll horizontal
							scrollView.scrollBy(selectedView.getLeft()+cellWidth/2-half_width, 0);
						}
					});
				}
			}
			// Marks the cell selected and notifies the listener of the preselected season.
			onClick(selectedView);
		}
	}

	public SeasonClickListener listener;
	
	public interface SeasonClickListener{
		public void onSeasonSelected(Season season);
	}
}
