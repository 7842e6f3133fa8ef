/*
 * Fills a short-information block with a title, a certificate label and logo, an HTML short text,
 * and a statistics area showing award and nomination counts plus one extra figure. fillBlock
 * drives all of this from overridable hooks with neutral defaults: null text and statistics, a
 * zero figure, and true for every flag. Each nested subclass picks its data source and behaviour
 * by overriding only those hooks. Clickable areas get a MoreInfoItemType tag, which the
 * subclasses' onClick reads to decide which detail section to open.
 */
package com.galbelix.androidapp.blocks;

import android.content.res.Resources;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.MoreInfosActivity;
import com.galbelix.androidapp.activities.MoreMovieInfosActivity;
import com.galbelix.androidapp.activities.MoreSerieInfosActivity;
import com.galbelix.androidapp.activities.MoreStarInfosActivity;
import com.galbelix.androidapp.activities.TopStarActivity;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.blocks.base.BlockHelperBase;
import com.galbelix.androidapp.utils.StringUtilsAc;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.carousel.Playlist;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.Statistics;
import com.galbelix.androidsdk.model.news.News;
import com.galbelix.androidsdk.model.series.Episode;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.model.stars.PersonFull;

public abstract class BlockInfosShortHelper<T extends MainBean> extends BlockHelperBase<T> implements View.OnClickListener {

	public BlockInfosShortHelper(Fragment fragment, View view, int blockType) {
		super(fragment, view, blockType, null);
	}

	@Override
	public void fillBlock() {
		// When hasTitleDetails is false no title view is built, so the value of getTitle goes
		// unused.
		if (hasTitleDetails()) {
			View layout = ViewHelper.findDetailTitle(view, getTitle(), showArrow());
			// The title carries the biography/synopsis tag, so clicking it opens that section just
			// as clicking the text does.
			layout.setTag(MoreInfosActivity.MoreInfoItemType.MORE_INFO_BIOGRAPHY_SYNOPSIS);
			if (isTitleClickable()) {
				layout.setOnClickListener(this);
			}
		}

		Resources resources = fragment.getResources();

		TextView certificateView = ViewHelper.findTextView(view, R.id.text_certificate);
		if (certificateView != null) {
			// Label and logo follow the same rule: shown only when getCertificate is non-null,
			// hidden otherwise.
			if (getCertificate() != null) {
				certificateView.setVisibility(View.VISIBLE);
				certificateView.setText(StringUtilsAc.getCaption(fragment.getActivity(), getCertificate()));
			}
			else {
				certificateView.setVisibility(View.GONE);
			}
		}
		ImageView imageCertificate = ViewHelper.findImageView(view, R.id.image_certificate);
		if (imageCertificate != null) {
			if (getCertificate() != null) {
				imageCertificate.setVisibility(View.VISIBLE);
				imageCertificate.setImageResource(StringUtilsAc.getCaptionLogoResource(getCertificate()));
			}
			else {
				imageCertificate.setVisibility(View.GONE);
			}
		}

		TextView synopsisView = ViewHelper.findTextView(view, R.id.text_synopsis);
		View synopsisLayout = view.findViewById(R.id.text_synopsis_container);
		if (synopsisLayout != null) {
			// The container is shown only for text of non-zero length; both null and zero-length
			// text hide it.
			synopsisLayout.setVisibility(getContentShort() != null && getContentShort().length() > 0 ? View.VISIBLE : View.GONE);
		}
		if (synopsisView != null && getContentShort() != null) {
			// The text is parsed as HTML, so any markup in it is rendered rather than shown
			// literally.
			synopsisView.setText(Html.fromHtml(getContentShort()));
		}
		if (synopsisLayout != null) {
			synopsisLayout.setVisibility(getContentShort() != null && getContentShort().length() > 0 ? View.VISIBLE : View.GONE);
			synopsisLayout.setTag(MoreInfosActivity.MoreInfoItemType.MORE_INFO_BIOGRAPHY_SYNOPSIS);
			if (isTitleClickable()) {
				synopsisLayout.setOnClickListener(this);
			}
		}

		ViewGroup layoutAll = ViewHelper.findLayout(view, R.id.layout_awards_bo);
		ViewGroup layoutAwards = ViewHelper.findLayout(view, R.id.layout_awards);
		ViewGroup clickLayoutAwards = ViewHelper.findLayout(view, R.id.layout_awards_click);
		if (clickLayoutAwards != null) {
			clickLayoutAwards.setTag(MoreInfosActivity.MoreInfoItemType.MORE_INFO_AWARDS);
			clickLayoutAwards.setOnClickListener(this);
		}
		ViewGroup layoutBo = ViewHelper.findLayout(view, R.id.layout_bo);
		ViewGroup clickLayoutBo = ViewHelper.findLayout(view, R.id.layout_bo_click);
		if (clickLayoutBo != null) {
			// A subclass can disable the figure's click area while it stays tagged and listening.
			clickLayoutBo.setEnabled(boGroupEnabled());
			clickLayoutBo.setTag(MoreInfosActivity.MoreInfoItemType.MORE_INFO_BO);
			clickLayoutBo.setOnClickListener(this);
		}

		// count stays 0 when there are no statistics, which hides layout_awards_bo below.
		int count = 0;
		if (getStatistics() != null) {
			int awardsCount = getStatistics().getAwardCount();
			int nominationsCount = getStatistics().getNominationCount();
			int boCount = getRightNumber();
			// E.g. 2 awards, 0 nominations and a figure of 0 give count 2: the awards layout shows
			// only the awards text and the figure layout is gone.
			count = awardsCount + nominationsCount + boCount;

			// layoutAwards, layoutBo and the figure icon are used without null checks from here
			// on, so a layout must contain them whenever the statistics yield a positive count.
			if (count > 0) {
				boolean displayAwards = awardsCount + nominationsCount > 0;
				layoutAwards.setVisibility(displayAwards ? View.VISIBLE : View.GONE);
				if (displayAwards) {
					TextView awardView = ViewHelper.findTextView(view, R.id.text_awards);
					if (awardsCount > 0 && awardView != null) {
						awardView.setText(resources.getQuantityString(R.plurals.MOVIE_awards, awardsCount, awardsCount));
						awardView.setVisibility(View.VISIBLE);
					} else if (awardView != null) {
						awardView.setVisibility(View.GONE);
					}
					TextView nominationsView = ViewHelper.findTextView(view, R.id.text_nominations);
					if (nominationsCount > 0 && nominationsView != null) {
						nominationsView.setText(resources.getQuantityString(R.plurals.MOVIE_nomination, nominationsCount, nominationsCount));
						nominationsView.setVisibility(View.VISIBLE);
					} else if (nominationsView != null) {
						nominationsView.setVisibility(View.GONE);
					}
				}

				// A positive figure can be hidden here by displayRightNumber, yet it still counts
				// toward the whole area's visibility.
				boolean displayBo = boCount > 0 && displayRightNumber();
				layoutBo.setVisibility(displayBo ? View.VISIBLE : View.GONE);
				if (displayBo) {
					TextView moneyView = ViewHelper.findTextView(view, R.id.text_boxoffice);
					if (boCount > 0 && moneyView != null) {
						moneyView.setText(getRightText());
						moneyView.setVisibility(View.VISIBLE);
					} else if (moneyView != null) {
						moneyView.setVisibility(View.GONE);
					}
					ImageView moneyIcon = ViewHelper.findImageView(view, R.id.image_boxoffice);
					moneyIcon.setImageDrawable(getResources().getDrawable(getRightIconId()));
				}
			}
		}
		if (layoutAll != null) {
			layoutAll.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
		}
		View separator = ViewHelper.findView(view, R.id.view_separator);
		if (separator != null) {
			// The separator needs both a visible statistics area and short text of non-zero
			// length.
			separator.setVisibility(layoutAll != null && layoutAll.getVisibility() == View.VISIBLE && getContentShort() != null && getContentShort().length() > 0 ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * The defaults below describe an empty block; subclasses override only the hooks their bean
	 * supports.
	 */
	public Statistics getStatistics() {
		return null;
	}

	public int getRightIconId() {
		return R.drawable.ic_boxoffice;
	}

	public int getTitle() {
		return R.string.MOVIE_title_synopsis;
	}

	public String getContentShort() {
		return null;
	}

	public GenericGalbelixBean getCertificate() {
		return null;
	}

	public int getRightNumber() {
		return 0;
	}

	public boolean displayRightNumber() {
		return true;
	}

	public String getRightText() {
		return null;
	}

	public boolean boGroupEnabled() {
		return true;
	}

	@Override
	public boolean isVisible() {
		// These tests are looser than fillBlock's: zero-length text counts here although its
		// container gets hidden, and a positive figure counts even when displayRightNumber would
		// hide it.
		return bean != null && (getContentShort() != null
				|| (getStatistics() != null && getStatistics().getAwardCount() + getStatistics().getNominationCount() > 0) || getRightNumber() > 0);
	}

	public boolean hasTitleDetails() {
		return true;
	}

	public boolean showArrow() {
		return true;
	}

	public boolean isTitleClickable() {
		return true;
	}

	@Override
	public void onClick(View v) {
		// Only logs; every nested subclass overrides onClick without calling super.
		LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view", "YES");
	}

	public static class BlockBiography extends BlockInfosShortHelper<PersonFull> {

		public BlockBiography(Fragment fragment, View view, int blockType) {
			super(fragment, view, blockType);
		}

		@Override
		public String getContentShort() {
			return bean.getBiographyShort();
		}

		@Override
		public Statistics getStatistics() {
			return bean.getStatistics();
		}

		@Override
		public int getRightIconId() {
			return R.drawable.ic_star;
		}

		@Override
		public int getRightNumber() {
			// The figure is the person's top-star rank, or 0 when there are no statistics.
			return bean.getStatistics() != null ? bean.getStatistics().getRankTopStar() : 0;
		}

		@Override
		public boolean displayRightNumber() {
			// Reads statistics without a null check; fillBlock calls this only after
			// getStatistics, which returns the same object, has proved non-null. Ranks above 9999
			// are counted but not shown, e.g. rank 12000 keeps the area visible while the figure
			// row is gone.
			return bean.getStatistics().getRankTopStar() <= 9999;
		}

		@Override
		public String getRightText() {
			// Builds two lines: the ranking text with the number, then the chart label.
			String text = getResources().getString(R.string.PERSON_top_stars_ranking, getRightNumber()) + "\n";
			text += getResources().getString(R.string.PERSON_top_stars_chart);
			return text;
		}

		@Override
		public void onClick(View v) {
			MoreInfosActivity.MoreInfoItemType type = (MoreInfosActivity.MoreInfoItemType) v.getTag();
			// Only the figure area opens the top-star chart; every other tag opens the person's
			// detail screen at that section.
			if (type == MoreInfosActivity.MoreInfoItemType.MORE_INFO_BO) {
				TopStarActivity.openMe(getActivity());
			}
			else {
				MoreStarInfosActivity.openMe(getActivity(), bean.getCode(), type);
			}
		}

		@Override
		public int getTitle() {
			return R.string.PERSON_title_biography;
		}
	}

	public static class BlockSynopsis extends BlockInfosShortHelper<Movie> {

		public BlockSynopsis(Fragment fragment, View view, int blockType) {
			super(fragment, view, blockType);
		}

		@Override
		public String getContentShort() {
			return bean.getSynopsisShort();
		}

		@Override
		public Statistics getStatistics() {
			return bean.getStatistics();
		}

		@Override
		public GenericGalbelixBean getCertificate() {
			return bean.getMovieCertificate() != null ? bean.getMovieCertificate().getCertificate() : null;
		}

		@Override
		public int getRightNumber() {
			// The admission count, cast to int, serves both as the figure and as the plural
			// quantity in getRightText.
			return getStatistics() != null ? (int) getStatistics().getAdmissionCount() : 0;
		}

		@Override
		public boolean boGroupEnabled() {
			// Without box-office data the figure area still shows, but its click is disabled.
			return bean != null && bean.getBoxOffice() != null;
		}

		@Override
		public String getRightText() {
			return fragment.getResources().getQuantityString(R.plurals.MOVIE_boxoffice, getRightNumber(), getRightNumber());
		}

		@Override
		public void onClick(View view) {
			MoreInfosActivity.MoreInfoItemType type = (MoreInfosActivity.MoreInfoItemType) view.getTag();
			// Every view given this listener in fillBlock carries a tag, which picks the section
			// of the movie detail screen.
			MoreMovieInfosActivity.openMe(getActivity(), bean.getCode(), type);
		}

		@Override
		public int getTitle() {
			return R.string.MOVIE_title_synopsis;
		}
	}

	public static class BlockSynopsisSeries extends BlockInfosShortHelper<Series> {

		public BlockSynopsisSeries(Fragment fragment, View view, int blockType) {
			super(fragment, view, blockType);
		}

		@Override
		public String getContentShort() {
			return bean.getSynopsisShort();
		}

		@Override
		public Statistics getStatistics() {
			return bean.getStatistics();
		}

		@Override
		public GenericGalbelixBean getCertificate() {
			return null;
		}

		@Override
		public int getRightNumber() {
			// This is the same admissions figure as for movies, but boGroupEnabled keeps its
			// default, so the figure area is always clickable.
			return getStatistics() != null ? (int) getStatistics().getAdmissionCount() : 0;
		}

		@Override
		public String getRightText() {
			return fragment.getResources().getQuantityString(R.plurals.MOVIE_boxoffice, getRightNumber(), getRightNumber());
		}

		@Override
		public void onClick(View view) {
			MoreInfosActivity.MoreInfoItemType type = (MoreInfosActivity.MoreInfoItemType) view.getTag();
			MoreSerieInfosActivity.openMe(getActivity(), bean.getCode(), type);
		}

		@Override
		public int getTitle() {
			return R.string.SERIE_title_synopsis;
		}
	}

	public static class BlockSynopsisPlaylist extends BlockInfosShortHelper<Playlist> {

		public BlockSynopsisPlaylist(Fragment fragment, View view, int blockType) {
			super(fragment, view, blockType);
		}

		@Override
		public String getContentShort() {
			// With no statistics and a zero figure, the block reduces to this description.
			return bean.getDescription();
		}

		@Override
		public Statistics getStatistics() {
			return null;
		}

		@Override
		public GenericGalbelixBean getCertificate() {
			return null;
		}

		@Override
		public int getRightNumber() {
			return 0;
		}

		@Override
		public String getRightText() {
			return null;
		}

		@Override
		public void onClick(View view) {

		}

		@Override
		public int getTitle() {
			// Never read, because hasTitleDetails returns false.
			return -1;
		}

		@Override
		public boolean hasTitleDetails() {
			return false;
		}
	}

	public static class BlockSynopsisNews extends BlockInfosShortHelper<News> {

		public BlockSynopsisNews(Fragment fragment, View view, int blockType) {
			super(fragment, view, blockType);
		}

		@Override
		public String getContentShort() {
			// The headline fills the short-text slot; the statistics area stays hidden.
			return bean.getHeadline();
		}

		@Override
		public Statistics getStatistics() {
			return null;
		}

		@Override
		public GenericGalbelixBean getCertificate() {
			return null;
		}

		@Override
		public int getRightNumber() {
			return 0;
		}

		@Override
		public String getRightText() {
			return null;
		}

		@Override
		public void onClick(View view) {

		}

		@Override
		public int getTitle() {
			return -1;
		}

		@Override
		public boolean hasTitleDetails() {
			return false;
		}
	}

	public static class BlockSynopsisEpisode extends BlockInfosShortHelper<Episode> {

		public BlockSynopsisEpisode(Fragment fragment, View view, int blockType) {
			super(fragment, view, blockType);
		}

		@Override
		public void fillBlock() {
			// The base fill must run first; the line limit is then lifted so the whole synopsis
			// shows, which requires text_synopsis to exist in this layout.
			super.fillBlock();
			TextView textView = (TextView) ViewHelper.findTextView(view, R.id.text_synopsis);
			textView.setMaxLines(Integer.MAX_VALUE);
		}

		@Override
		public String getContentShort() {
			// The full synopsis is used, not a short one.
			return bean.getSynopsis();
		}

		@Override
		public Statistics getStatistics() {
			return null;
		}

		@Override
		public boolean isVisible() {
			// Stricter than the base test: only a non-empty synopsis makes the block visible,
			// since there are no statistics to show.
			return bean != null && bean.getSynopsis() != null && bean.getSynopsis().length() > 0;
		}

		@Override
		public GenericGalbelixBean getCertificate() {
			return null;
		}

		@Override
		public int getRightNumber() {
			return 0;
		}

		@Override
		public String getRightText() {
			// Never displayed, because statistics are null and the figure area stays hidden.
			return "";
		}

		@Override
		public void onClick(View view) {
		}

		@Override
		public int getTitle() {
			return R.string.MOVIE_title_synopsis;
		}

		@Override
		public boolean showArrow() {
			// Together with isTitleClickable returning false, neither the title nor the text
			// container gets a click listener.
			return false;
		}

		@Override
		public boolean isTitleClickable() {
			return false;
		}
	}
}
