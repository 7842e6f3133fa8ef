/*
 * Shows one episode of a season at a time, labelled by its number in the season, and steps through
 * the episodes list by position when the arrows are pressed. The list is either handed in with
 * setEpisodesFromEpisode(Episode, List) or filled in later by querySeasonCallback. That callback
 * runs when the season query started by setEpisodesFromEpisode(Episode) returns. Tapping the label
 * opens an EpisodeDialogFragment on the activity's FragmentManager, and a pick there comes back
 * through onEpisodeSelected.
 */
package com.galbelix.androidapp.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.fragments.EpisodeDialogFragment;
import com.galbelix.androidsdk.model.series.Episode;
import com.galbelix.androidsdk.model.series.SeasonDetails;
import com.galbelix.androidsdk.queries.SeasonsQueries;
import com.gardenor.util.context.ContextUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.List;

/**
 * SlidingSpinner pour afficher les épisodes d'une série.
 */
public class SlidingEpisodeSpinner extends SlidingSpinner<Episode> implements
		EpisodeDialogFragment.EpisodeDialogFragmentListener {

	public List<Episode> episodes;

	/**
	 * Replaces episodes with the season's episode list when the season query completes; until then
	 * episodes keeps its earlier value.
	 */
	public QueryCallback<SeasonDetails> querySeasonCallback = new QueryCallback<SeasonDetails>() {

		@Override
		public void onQueryFinished(int pQueryId,
				QueryResultInfo pQueryResultInfo, SeasonDetails pQueryResult) {
			episodes = pQueryResult.getSeason().getEpisode();
		}

	};

	public FragmentManager fmtManager;

	public SlidingEpisodeSpinner(Context context) {
		this(context, null);
	}

	public SlidingEpisodeSpinner(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SlidingEpisodeSpinner(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);

		// The FragmentManager is looked up once here; if no activity is found, fmtManager stays
		// null and clicks on the label do nothing.
		FragmentActivity activity = ContextUtil.scanForActivity(context);
		if (activity != null) {
			fmtManager = activity.getSupportFragmentManager();
		}

	}

	@Override
	public String textForSelectedItem(Episode item) {
		Resources resources = getResources();
		return resources.getString(R.string.EPISODE_text_cell_picker,
				item.getEpisodeNumberSeason());
	}

	@Override
	public int directionForSelectedItem(Episode item) {
		// The same instance gives 0; otherwise list positions decide, e.g. with [e1, e2, e3] and
		// e2 selected, e1 gives -1 and slides in from the left.
		return item == selectedItem ? 0
				: episodes.indexOf(item) < episodes.indexOf(selectedItem) ? -1
						: +1;
	}

	@Override
	public boolean leftEnabledForSelectedItem(Episode item) {
		return episodes.indexOf(item) > 0;
	}

	@Override
	public boolean rightEnabledForSelectedItem(Episode item) {
		return episodes.indexOf(item) < episodes.size() - 1;
	}

	@Override
	public void selectItem(Episode item) {
		super.selectItem(item);
	}

	@Override
	public void selectItem(int episodeDiff) {
		if (episodes == null) {
			return;
		}
		// Steps by list position: with the selection at index 1 and episodeDiff +1 the target is
		// index 2; a step past either end is ignored.
		int index = episodes.indexOf(selectedItem) + episodeDiff;
		if (index < 0 || index >= episodes.size()) {
			return;
		}
		selectItem(this.episodes.get(index));
	}

	@Override
	public void clickOnSpinner() {
		if (fmtManager == null) {
			return;
		}

		EpisodeDialogFragment dialog = new EpisodeDialogFragment();
		dialog.show(fmtManager, "episode_fragment");
		dialog.setListener(this);
		dialog.setEpisodes(episodes);
	}

	@Override
	public void onEpisodeSelected(Episode episode, int position) {
		selectItem(episode);
	}

	public void setEpisodesFromEpisode(Episode selectedEpisode,
			List<Episode> allEpisodes) {
		// Sets the label directly, with no slide and no listener call.
		selectedItem = selectedEpisode;
		tabText[visibleTab].setText(textForSelectedItem(selectedItem));
		episodes = allEpisodes;
	}

	public void setEpisodesFromEpisode(Episode episode) {
		selectedItem = episode;
		tabText[visibleTab].setText(textForSelectedItem(selectedItem));
		// episodes is not changed here; it is filled in when querySeasonCallback receives the
		// season.
		SeasonsQueries.getSeason(0, episode.getSeason().getCode(),
				querySeasonCallback);
	}

}
