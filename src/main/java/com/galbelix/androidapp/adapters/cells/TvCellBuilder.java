/*
 * Fills TV broadcast cells in two list styles. In the adapter-view path, buildBroadcastCell and
 * buildMoreProductCell inflate a layout once, then reuse its looked-up views through a CellHolder
 * stored as the view's tag. In the RecyclerView path, onCreateViewHolder inflates a row and builds
 * a ViewHolder whose constructor finds its views, and onBindViewHolder then copies a Broadcast's
 * title, start time, casting, images, runtime, genres and rating into them. All methods are static
 * and share no state.
 */
package com.galbelix.androidapp.adapters.cells;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.application.LocaleManager;
import com.galbelix.androidapp.utils.ModelHelper;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.ImageViewAc;
import com.galbelix.androidapp.view.ImageViewNotes;
import com.galbelix.androidsdk.model.tv.Broadcast;
import com.galbelix.androidsdk.utils.StringUtilsSdk;
import com.gardenor.util.screen.ScreenUtil;

import fr.teltaria.android.application.DeviceData;
import fr.teltaria.android.view.HttpImageView;

import java.util.ArrayList;

public class TvCellBuilder {
	
	/**
	 * Caches the views found in a newly inflated cell so that a reused view skips the lookups;
	 * buildMoreProductCell fills only title, leaving descr and image null.
	 */
	private static class CellHolder {
		public View layout;
		public TextView title;
		public TextView descr;
		public ImageViewAc image;
	}

	/**
	 * The bind code null-checks container, imageBackground, actors, runtimeAndGenres and notes, so
	 * a layout may lack those views, but it dereferences title, creators, startTime, image and
	 * channel_logo directly.
	 */
	public static class ViewHolder extends com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder {
		public View layout;
		public TextView title;
		public TextView creators;
		public TextView actors;
		public ImageViewAc image;
		public ImageViewAc channel_logo;
		public ImageViewNotes notes;
		public TextView startTime;
		public TextView runtimeAndGenres;
		public RelativeLayout container;
		public ImageViewAc imageBackground;

		/**
		 * One listener per holder, reused on every bind: when a non-null background bitmap arrives
		 * it makes the background view visible and hands the bitmap to
		 * ViewHelper.cropTopDimFromRes with the img_episode_top_height dimension. A null bitmap
		 * returns early and leaves visibility unchanged.
		 */
		public HttpImageView.ImageViewListener cropTop =
				new HttpImageView.ImageViewListener() {
					@Override
					public void onImageLoaded(Bitmap bitmap) {
						if (bitmap == null) {
							return;
						}
						if (imageBackground != null) {
							imageBackground.setVisibility(View.VISIBLE);
						}
						ViewHelper.cropTopDimFromRes(imageBackground, bitmap, R.dimen.img_episode_top_height);
					}
				};

		/**
		 * With findViews false no lookup happens and every view field stays null, so such a holder
		 * cannot go through onBindViewHolder.
		 */
		public ViewHolder(View v, boolean findViews) {
			super(v);
			if (findViews) {
				v.getContext();
				title = ViewHelper.findTitle(v);
				creators = ViewHelper.findTextView(v, R.id.text_creators);
				actors = ViewHelper.findTextView(v, R.id.text_actors);
				image = ViewHelper.findImageViewAc(v, R.id.image_poster);
				channel_logo = ViewHelper.findImageViewAc(v, R.id.channel_logo);
				notes = ViewHelper.findImageViewNotes(v, R.id.note_stars);
				startTime = ViewHelper.findTextView(v, R.id.text_start_time);
				runtimeAndGenres = ViewHelper.findTextView(v, R.id.text_runtimeAndGenres);
				container = (RelativeLayout) ViewHelper.findView(itemView, R.id.container);
				imageBackground = ViewHelper.findImageViewAc(v, R.id.image_background);
				ViewHelper.setRobotoLight(startTime);
				if (title != null)
					ViewHelper.setRobotoMedium(title);
			}
		}

		@Override
		public void onViewRecycled() {

		}
	}

	public static View buildBroadcastCell(Context context, View view, ViewGroup parent, int layoutId,
	                                      Broadcast broadcast) {
		CellHolder holder;
		// A null view means there is no cell to reuse, so the layout is inflated and its lookups
		// are cached in the tag. Otherwise the tag must be a CellHolder set by this builder, or
		// the cast fails.
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.cell_broadcast_mini, parent, false);
			holder = new CellHolder();
			view.setTag(holder);
			holder.title = ViewHelper.findTitle(view);
			holder.descr = ViewHelper.findTextView(view, R.id.text_descr);
			holder.image = ViewHelper.findImageViewAc(view, R.id.image_partner);
		} else {
			holder = (CellHolder) view.getTag();
		}
		holder.title.setText(LocaleManager.getStringLongDate(context, broadcast.getDatetime()));
		// The hour-and-channel line needs both the parent channel and the datetime. Otherwise the
		// text is blanked so a reused view does not keep its previous broadcast's text.
		if (broadcast.getParentChannel() != null && broadcast.getDatetime() != null) {
			holder.descr.setText(context.getString(R.string.MOVIE_tv_hour,
					LocaleManager.get().getSdfHHmm().format(broadcast.getDatetime()), broadcast.getParentChannel().getChannel().getName()));
		} else {
			holder.descr.setText("");
		}
		// When there is no picture an empty URL is still passed, so a load call is made on every
		// bind.
		if (broadcast.getPicture() != null) {
			holder.image.loadImage(broadcast.getPicture().getHref(), context);
		} else {
			holder.image.loadImage("", context);
		}
		return view;
	}

	public static View buildMoreProductCell(Context context, View view, ViewGroup parent, int layoutId) {
		CellHolder holder;
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.cell_product_mini_more, parent, false);
			holder = new CellHolder();
			view.setTag(holder);
			holder.title = ViewHelper.findTitle(view);
		} else {
			holder = (CellHolder) view.getTag();
		}
		holder.title.setText("SET WORDING MORE");
		return view;
	}

	/**
	 * Preconditions: the broadcast's datetime, parent channel, channel and logo must be non-null,
	 * because they are dereferenced without checks further down.
	 */
	public static void onBindViewHolder(ViewHolder holder, Broadcast broadcast) {
		Context context = holder.mainView.getContext();
		holder.title.setText(broadcast.getTitle());
		// Phones only: the cell takes half of the smallest screen width less four page_space gaps,
		// e.g. 360 - 4 * 8 = 328, giving 164.
		if (holder.container != null && !context.getResources().getBoolean(R.bool.isTablet)) {
			float w = ScreenUtil.getSmallestWidth(DeviceData.get().getDefaultContext()) -
					4 * holder.getContext().getResources().getDimension(R.dimen.page_space);
			// The cast applies before the division, so the fraction is dropped first and the
			// integer division then truncates, e.g. 329.5 becomes 329 and then 164.
			int width = (int) w / 2;
			holder.container.getLayoutParams().width = width;
		}

		if (holder.imageBackground != null) {
			holder.imageBackground.setImageViewListener(holder.cropTop);
			holder.imageBackground.loadImage(broadcast.getPicture(), context);
		}
		// The directors line is empty unless the show, its movie and its short casting are all
		// present.
		String directors = null;
		if (broadcast.getOnShow() != null && broadcast.getOnShow().getMovie() != null &&
				broadcast.getOnShow().getMovie().getCastingShort() != null) {
			directors = broadcast.getOnShow().getMovie().getCastingShort().getDirectors();
		}
		holder.creators.setText(directors != null ?
				context.getResources().getString(R.string.CELL_MOVIE_directors, directors) : "");
		// Unlike buildBroadcastCell, this line does not check the datetime, and formatting a null
		// date throws.
		holder.startTime.setText(LocaleManager.get().getSdfHHmm().format(broadcast.getDatetime()));
		if (holder.actors != null) {
			String actors = null;
			if (broadcast.getOnShow() != null && broadcast.getOnShow().getMovie() != null &&
					broadcast.getOnShow().getMovie().getCastingShort() != null) {
				actors = broadcast.getOnShow().getMovie().getCastingShort().getActors();
			}
			holder.actors.setText(actors != null ?
					context.getResources().getString(R.string.CELL_MOVIE_actors, actors) : "");
		}

		if (broadcast.getPicture() != null) {
			holder.image.loadImage(broadcast.getPicture().getHref(), context);
		} else {
			holder.image.loadImage("", context);
		}

		// Joins the simplified runtime and the movie's genre list with " - ". If the runtime
		// string is null or empty it is dropped, so the text holds only the genres.
		if (holder.runtimeAndGenres != null) {
			ArrayList<String> runtimeArray = new ArrayList<>();
			String runtimeAndGenresAsString = StringUtilsSdk.runtimeToSimpleHours(broadcast.getDuration());
			if (runtimeAndGenresAsString != null && runtimeAndGenresAsString.length() > 0) {
				runtimeArray.add(runtimeAndGenresAsString);
			}
			if (broadcast.getOnShow() != null && broadcast.getOnShow().getMovie() != null) {
				runtimeArray.add(ModelHelper.getGenreList(broadcast.getOnShow().getMovie()));
				holder.runtimeAndGenres.setText(TextUtils.join(" - ", runtimeArray.toArray()));
			}
		}

		if (holder.notes != null) {
			// Used when the show, its movie or its statistics is missing; otherwise the movie's
			// user rating replaces it.
			double statisticRating = 2.3;
			if (broadcast.getOnShow() != null && broadcast.getOnShow().getMovie() != null && broadcast.getOnShow().getMovie().getStatistics() != null) {
				statisticRating = broadcast.getOnShow().getMovie().getStatistics().getUserRating();
			}
			ViewHelper.fillNoteLayout(null, holder.notes, statisticRating, null);
		}
		holder.channel_logo.loadImage(broadcast.getParentChannel().getChannel().getLogo().getHref(), context);
	}

	/**
	 * A layoutId of 0 selects the default show row layout, and the holder always looks up its
	 * views.
	 */
	public static ViewHolder onCreateViewHolder(ViewGroup parent, int layoutId) {
		if(layoutId == 0) {
			layoutId = R.layout.cell_home_tv_show_row;
		}
		View itemView = LayoutInflater.from(parent.getContext())
				.inflate(layoutId, parent, false);
		return new ViewHolder(itemView, true);
	}
}
