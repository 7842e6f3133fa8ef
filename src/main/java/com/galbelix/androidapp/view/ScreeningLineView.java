/*
 * Splits a showtime listing's upcoming times into row views of up to five time cells each, and
 * wires those cells to ticketing, share and calendar actions. Either buildLines overload walks
 * each Scr's time list, skips times not after the current clock, starts a new row at every fifth
 * kept time, fills cells through addScreening and ends each Scr with a share cell. setBeans must
 * run before addScreening, because addScreening reads theater and showtimettt to decide whether a
 * cell is open to sale. The click listeners read the same scr, theater, showtimettt and
 * activeMenuScreeningTime fields: on tablets a tapped cell opens a ticketing dialog, on phones a
 * ticketing web view.
 */
package com.galbelix.androidapp.view;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.ShowtimesShareActivity;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.fragments.ShareDialogFragment;
import com.galbelix.androidapp.social.ShareActions;
import com.galbelix.androidapp.tablet.activities.TheaterMovieShowtimeActivity;
import com.galbelix.androidapp.tablet.fragments.shared.dialog.AbsrtDialogFragment;
import com.galbelix.androidapp.tablet.fragments.ticketing.ShowtimesShareDialogFragment;
import com.galbelix.androidapp.tablet.fragments.ticketing.TicketingWebViewDialogFragment;
import com.galbelix.androidapp.tradelab.TradelabTagManager;
import com.galbelix.androidapp.ui.movieshowtime.MovieShowtimeActivity;
import com.galbelix.androidapp.utils.BroadCastHelper;
import com.galbelix.androidapp.utils.Constants;
import com.galbelix.androidapp.utils.ContextProvider;
import com.galbelix.androidapp.utils.Features;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.warner.WarnerTag;
import com.galbelix.androidsdk.model.ScreeningsTime;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.MovieShowtimes;
import com.galbelix.androidsdk.model.theaters.Scr;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.utils.ModelDateUtils;
import com.gardenor.util.collection.IterUtil;
import com.gardenor.util.context.ContextUtil;

import fr.teltaria.android.list.PoolCellCommunicator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScreeningLineView extends LinearLayout implements PoolCellCommunicator.CellPooled {

	/**
	 * Formats a slot's full timestamp for the ticketing screens as year, month, day, hour and
	 * minute joined by dashes; the one instance is shared by every row.
	 */
	static public SimpleDateFormat DATE_FORMAT_TICKETING = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
	
	/**
	 * Set only by the ContextProvider overload of buildLines; when present, its context is
	 * preferred over the view's own for finding the hosting activity.
	 */
	public ContextProvider ctx;

	/**
	 * Maximum number of time cells per row; the constructor looks up exactly this many cells named
	 * "hour0" upward in the layout.
	 */
	public static final int COUNT_BY_LINE = 5;
	
	public TextView actionDescrView;
	public View layoutActions;
	public View flecheIndicator;

	/**
	 * The nth added slot is shown in the nth entry of screeningsView, so both lists stay
	 * index-aligned.
	 */
	public List<ScreeningsTime> screenings = new ArrayList<ScreeningsTime>(COUNT_BY_LINE);
	public List<View> screeningsView = new ArrayList<View>(COUNT_BY_LINE);
	
	public Theater theater;
	public Scr scr;
	public MovieShowtimes showtimettt;
	/**
	 * Slot last tapped on a tablet; the share and calendar buttons act on it, and
	 * toggleActionLayout(false) resets it to null.
	 */
	public ScreeningsTime activeMenuScreeningTime;

	/**
	 * Number of filled cells, used by addShareView as the child index at which the share cell is
	 * inserted.
	 */
	public int lastVisibleIndex = 0;

	/**
	 * Returns an empty list for null showtimes or a null Scr list. For one Scr with seven future
	 * times this gives a row of five and a row of two, with the share cell on the second; with
	 * exactly five, the full row leaves no room, so a sixth-less extra row is made holding only
	 * the share cell.
	 */
	public static List<ScreeningLineView> buildLines(Context context, MovieShowtimes showtimes) {
		List<ScreeningLineView> res = new ArrayList<ScreeningLineView>(2);
		ScreeningLineView line = null;

		long now = System.currentTimeMillis();

		if (showtimes == null || showtimes.getScr() == null)
			return res;
		for (Scr s : showtimes.getScr()) {
			if (IterUtil.isEmpty(s.getT()))
				continue;
			line = null;
			int i = 0;
			for (ScreeningsTime st : s.getT()) {
				// Only times strictly after the current clock in milliseconds are kept; past times
				// neither fill a cell nor advance i.
				long timeDate = s.getFullDate(st);
				if (timeDate > now) {

					// i counts kept times only, so new rows begin at the 0th, 5th, 10th kept time.
					if (i % COUNT_BY_LINE == 0) {
						line = new ScreeningLineView(context);
						line.setBeans(s, showtimes.getParentTheater(), showtimes);
						res.add(line);
					}

					if (line != null) {
						line.addScreening(st);
					}
					i++;
				}
			}
			// A null line means this Scr had no future time, so it gets neither a row nor a share
			// cell.
			if (line != null) {
				// A full row has no cell left for the share cell, so a new row is created to hold
				// it alone.
				if (line.screenings.size() == COUNT_BY_LINE) {
					line = new ScreeningLineView(context);
					line.setBeans(s, showtimes.getParentTheater(), showtimes);
					res.add(line);
				}
				line.addShareView();
			}
		}
		
		return res;
	}
	
	/**
	 * Same grouping as the other overload, but every row uses the given theater instead of the
	 * showtimes' parent theater and keeps ctxt; null Scr entries are skipped, while showtimes
	 * itself is not null-checked.
	 */
	public static List<ScreeningLineView> buildLines(ContextProvider ctxt, Theater theater, MovieShowtimes showtimes) {
		if(showtimes.getScr() == null)
			return Collections.emptyList();
		
		List<ScreeningLineView> res = new ArrayList<ScreeningLineView>(3);
		ScreeningLineView line = null;

		long now = System.currentTimeMillis();
		for (Scr s : showtimes.getScr()) {
			if(s == null || s.getT() == null || s.getT().size() <= 0)
				continue;

			line = null;
			int i = 0;
			for (ScreeningsTime st : s.getT()) {
				long timeDate = s.getFullDate(st);
				if (timeDate > now) {

					if (i % COUNT_BY_LINE == 0) {
						line = new ScreeningLineView(ctxt.getContext());
						line.setBeans(s, theater, showtimes);
						line.setContext(ctxt);
						res.add(line);
					}

					// No null check is needed here: the first kept time has i equal to zero, which
					// always creates a row.
					line.addScreening(st);
					i++;
				}
			}
			
			if (line != null) {
				if (line.screenings.size() == COUNT_BY_LINE) {
					line = new ScreeningLineView(ctxt.getContext());
					line.setBeans(s, theater, showtimes);
					line.setContext(ctxt);
					res.add(line);
				}
				line.addShareView();
			}
		}
		return res;
	}

	private void setContext(ContextProvider ctxt) {
		this.ctx = ctxt;
	}

	public ScreeningLineView(Context context) {
		this(context, null);
	}

	public ScreeningLineView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Inflates the row layout, hides the action panel, wires the share and calendar buttons, and
	 * hides all five cells until addScreening shows them; the cell listener is chosen once from
	 * the isTablet resource.
	 */
	public ScreeningLineView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mInflater.inflate(R.layout.utils_showlist, this, true);

		flecheIndicator = findViewById(R.id.image_indicator);
		layoutActions = ViewHelper.findLayout(this, R.id.showtime_action);
		layoutActions.setVisibility(View.GONE);
		actionDescrView = (TextView) layoutActions.findViewById(R.id.text_descr);

		// Partage
		ViewHelper.findView(ScreeningLineView.this, R.id.button_left).setOnClickListener(clickButtonShare);
		// Calendrier
		ViewHelper.findView(ScreeningLineView.this, R.id.button_right).setOnClickListener(clickButtonCalendar);

		// Création des cellules
		for (int i = 0; i < COUNT_BY_LINE; i++) {
			View v = ViewHelper.findView(getContext(), this, "hour" + i);
			v.setVisibility(View.INVISIBLE);
			v.setOnClickListener(context.getResources().getBoolean(R.bool.isTablet) ? screeningTabletClickListener : screeningClickListener);
			screeningsView.add(v);
		}

	}
	
	/**
	 * Opens the share dialog for the current scr, activeMenuScreeningTime and theater; an empty
	 * Movie stands in when the showtimes have no on-show entry, and nothing opens if no activity
	 * is found.
	 */
	public final OnClickListener clickButtonShare = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			FragmentActivity activity = ContextUtil.scanForActivity(ctx != null ? ctx.getContext() : getContext() );
			if(activity != null){
				Movie m = showtimettt.getOnShow() != null ? showtimettt.getOnShow().getMovie() : new Movie();
				ShareDialogFragment.openMe(new ShareActions(getContext(), null, scr, activeMenuScreeningTime, theater, m))
				.show(activity.getSupportFragmentManager(), "share_fragment");
			}
		}
		
	};

	// Action au click sur le calendar
	public final OnClickListener clickButtonCalendar = new OnClickListener() {

		@Override
		public void onClick(View v) {
			ShareActions.shareCalendar(getContext(), showtimettt, scr, activeMenuScreeningTime, theater);
		}
	};

	/**
	 * Phone cell tap: toggleActionLayout(true) only deselects every cell here, since the panel is
	 * shown on tablets alone. A slot with a ticket URL that is open to sale is then marked
	 * selected, its URL gets an app=galbelix query parameter, the ticketing web view opens with
	 * the formatted time, and tags are sent.
	 */
	public final OnClickListener screeningClickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			if (!(v.getTag() instanceof ScreeningsTime))
				return;
			ScreeningsTime slot = (ScreeningsTime) v.getTag();

			toggleActionLayout(true);

			// Slots without a ticket URL or not open to sale stop here, so such a tap only clears
			// the selection.
			if (slot.getTk() == null || slot.getTk().equals("") || !slot.getIsOpenToSale()) {
				return;
			}
			ViewHelper.selectAll(v, true);

			String url = slot.getTk();
			Uri.Builder b = Uri.parse(url).buildUpon();
			b.appendQueryParameter("app", "galbelix");
			SimpleDateFormat dateFormat = DATE_FORMAT_TICKETING;
			long dateTime = scr.getFullDate(slot);
			String dateTxt = dateFormat.format(dateTime);
			ActivityOpener.openTicketingWebView(v.getContext(), b.toString(), "", theater, showtimettt, dateTxt);
			tagTicketing(scr.getFullDate(slot));
			return;
		}
	};

	// Click on showtimes scr
	public final OnClickListener screeningTabletClickListener = new OnClickListener() {
		// Tablet cell tap: records the slot as active, leaves only this cell selected and
		// broadcasts that the action menu opened, which happens for every slot tap. Sellable slots
		// then open the ticketing dialog with the tagged URL, time, toolbar flags, theater and
		// showtimes in its bundle.
		@Override
		public void onClick(View v) {
			if (!(v.getTag() instanceof ScreeningsTime))
				return;

			ScreeningsTime st = (ScreeningsTime) v.getTag();
			activeMenuScreeningTime = st;

			for (View otherV : screeningsView) {
				ViewHelper.selectAll(otherV, false);
			}
			ViewHelper.selectAll(v, true);

			BroadCastHelper.SendScreeningActionOpen(v.getContext(), "Screening_action_opens", 0, (Object) null);

			if (st.getTk() == null || st.getTk().equals("") || !st.getIsOpenToSale()) {
				return;
			}
			AbsrtDialogFragment dialogfag = new TicketingWebViewDialogFragment();

			SimpleDateFormat dateFormat = DATE_FORMAT_TICKETING;
			long dateTime = scr.getFullDate(st);
			String dateTxt = dateFormat.format(dateTime);

			Bundle bundle = new Bundle();
			// URL
			String url = st.getTk();
			Uri.Builder b = Uri.parse(url).buildUpon();
			b.appendQueryParameter("app", "galbelix");
			bundle.putString("INTENT_URL", b.toString());

			// title
			bundle.putString("INTENT_TITLE", "");

			// time
			bundle.putString("INTENT_TIME", dateTxt);
			
			
			// show the toolbar
			bundle.putBoolean(Constants.WEB_SHOW_TOOLBAR, true);
			
			bundle.putBoolean(Constants.WEB_TOOLBAR_FIXED, true);

			// Pass the instance of the theater
			bundle.putSerializable("INTENT_MODEL_INSTANCE", theater);
			bundle.putSerializable("INTENT_MODEL_INSTANCE_SECOND", showtimettt);

			// The view's context is cast straight to FragmentActivity, so this listener requires
			// the row to be inflated with an activity context.
			dialogfag.show(((FragmentActivity) v.getContext()).getSupportFragmentManager(), bundle);

			GoogleAnalyticsTag.tagAVBBooking(((FragmentActivity) v.getContext()), showtimettt);
			tagTicketing(scr.getFullDate(st));
		}
	};

	/**
	 * Fills the next hidden cell with the slot's text and tag; a sixth call on one row would run
	 * past the five cells in screeningsView.
	 */
	public void addScreening(ScreeningsTime slot) {
		screenings.add(slot);
		// on affiche enfant

		View v = screeningsView.get(screenings.size() - 1);

		v.setVisibility(View.VISIBLE);
		v.setTag(slot);

		TextView txt = ViewHelper.findTitle(v);
		txt.setText(slot.getValue());

		// Sale needs the ticketing feature plus both theater and the showtimes' parent theater
		// open to sales; a null showtimettt makes it false. The result is written into the slot,
		// where the click listeners read it back.
		boolean opentoSale = Features.hasTicketing() && DataManager.get().isTheaterOpenToSales(theater)
				&& showtimettt != null && DataManager.get().isTheaterOpenToSales(showtimettt.getParentTheater());
		slot.setIsOpenToSale(opentoSale);

		if (slot.getTk() != null && !slot.getTk().equals("") && opentoSale) {
			// Texte ticketing si openToSales
			ViewHelper.findView(v, R.id.text_ticketing).setVisibility(View.VISIBLE);
		}
		// Cells not open to sale are disabled even when they have a ticket URL.
		v.setEnabled(opentoSale);

		lastVisibleIndex = screenings.size();
	}

	/**
	 * Inflates a share cell and inserts it just after the filled cells; phones open the share
	 * activity, tablets a share dialog on the found activity.
	 */
	public void addShareView() {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		View shareView = inflater.inflate(R.layout.cell_showtime_share, this, false);
		shareView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				if (!getResources().getBoolean(R.bool.isTablet)) {
					ShowtimesShareActivity.openMe(getContext(), showtimettt);
				}
				else {
					
					// tablette
					FragmentActivity fcontext = ContextUtil.scanForActivity(ctx != null ? ctx.getContext() : getContext());
					
					if(fcontext != null){
						ShowtimesShareDialogFragment popupShowtimeShare = new ShowtimesShareDialogFragment();
						popupShowtimeShare.show(fcontext.getSupportFragmentManager(), showtimettt);
					}
				}
			}
		});
		LinearLayout showtimesView = (LinearLayout) findViewById(R.id.showtimes);
		// The index equals the filled-cell count, so a row created only for the share cell gets it
		// at position zero.
		showtimesView.addView(shareView, lastVisibleIndex);
	}

	/**
	 * The action panel exists only on tablets; hiding also clears the active slot, and every cell
	 * is deselected in both cases.
	 */
	private void toggleActionLayout(boolean show) {
		if (getResources().getBoolean(R.bool.isTablet)) {
			// 2 pane
			layoutActions.setVisibility(show ? View.VISIBLE : View.GONE);
		}
		if (!show)
			activeMenuScreeningTime = null;
		for (View v : screeningsView) {
			ViewHelper.selectAll(v, false);
		}
	}
	
	/**
	 * The analytics tag for the ticketing web view fires only when theater is a different object
	 * from the last visited one, which is then remembered, so repeated bookings at one theater log
	 * once. The showtime tag route is MOVIE_SHOWTIME inside a movie showtime activity and THEATER
	 * otherwise.
	 */
	private void tagTicketing(long dateAsLong) {
		if (theater != null && (DataManager.get().getLastVisitedTheater() == null || DataManager.get().getLastVisitedTheater() != theater)) {
			DataManager.get().setLastVisitedTheater(theater);
			Map<String, String> datas = new HashMap<String, String>();
			datas.put("theater", theater.getId());
			Movie m = showtimettt.getOnShow() != null ? showtimettt.getOnShow().getMovie() : new Movie();
			datas.put("movie", m.getId());
			DataManager.get().getTagModel().Ticketing_view_ticketing_webview.tagFlurry(datas);
		}

		AppCompatActivity activity = ContextUtil.scanForActivity(getContext());
		WarnerTag.SiteRoute route = WarnerTag.SiteRoute.THEATER;
		if (activity instanceof MovieShowtimeActivity || activity instanceof TheaterMovieShowtimeActivity) {
			route = WarnerTag.SiteRoute.MOVIE_SHOWTIME;
		}
		WarnerTag.tagShowtime(showtimettt, ModelDateUtils.sdfYYMMddhhmm.format(dateAsLong), route, true, activity);

		if (showtimettt != null && showtimettt.getOnShow() != null) {
			TradelabTagManager.get().tag("clickbook", showtimettt.getOnShow().getMovie());
		}
	}

	/**
	 * Any pooled-cell message, whatever typeFlag, closes the action panel and clears the
	 * selection.
	 */
	@Override
	public void onCellMessage(int typeFlag, Object... params) {
		toggleActionLayout(false);
	}

	/**
	 * Must be called before addScreening, which reads theater and showtimettt to work out sale
	 * status.
	 */
	public void setBeans(Scr scrTd, Theater theaterDetail, MovieShowtimes showtimettt) {
		this.theater = theaterDetail;
		this.scr = scrTd;
		this.showtimettt = showtimettt;
	}

	public PoolCellCommunicator cellCommunicator;

	public void setCellCommunicator(PoolCellCommunicator communicator) {
		this.cellCommunicator = communicator;
	}
}
