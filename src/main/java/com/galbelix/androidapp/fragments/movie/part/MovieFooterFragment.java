/*
 * Renders a movie page's footer bar from a bound Movie, picking one block and filling a left label
 * or icon, a middle text and a right button. bindData stores the bean, shows or hides the root
 * view with a delayed slide-in, and then runs the first matching display method in a fixed
 * priority order. The counts of nearby theaters, the user's theaters and DVD products start at -1
 * for "unknown". Asynchronous queries and a local "THEATERS" broadcast fill these counts in and
 * redraw. The receiver is registered in onResume and removed in onPause, so broadcast updates
 * arrive only while the fragment is resumed.
 */
package com.galbelix.androidapp.fragments.movie.part;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.WatchAgainMovieActivity;
import com.galbelix.androidapp.alerting.AlertingLegacy;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxEvents;
import com.galbelix.androidapp.application.ACLocationManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.fragments.movie.IPartFragment;
import com.galbelix.androidapp.fragments.movie.preview.PreviewHelper;
import com.galbelix.androidapp.fragments.netflix.NetflixHelper;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidapp.utils.Features;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.warner.WarnerTag;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.SocialBean;
import com.galbelix.archibien.old.alerting.Alerting;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.product.Product;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.queries.ProductQueries;
import com.galbelix.androidsdk.queries.ShowtimeQueries;
import com.galbelix.androidsdk.queries.UserTheaterQueries;
import com.galbelix.androidsdk.utils.ModelDateUtils;
import com.galbelix.archibien.base.network.login.MACLoginManager;
import com.galbelix.archibien.base.util.InterExceptionUtils;
import com.galbelix.archibien.old.alerting.AlertingManager;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.util.location.LocationUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class MovieFooterFragment extends Fragment
		implements IPartFragment<Movie, Movie>, QueryCallback<FeedGeneric> {

	/**
	 * Shared formatter for the coming-soon middle text: full weekday name, two-digit day and full
	 * month name, in the default locale read when the class loads.
	 */
	public static final SimpleDateFormat SDF = new SimpleDateFormat("EEEE dd MMMM", Locale.getDefault());
	/**
	 * One second, passed as the start delay of the footer's slide-in animation.
	 */
	public static final long DELAY_BEFORE_DISPLAY_FOOTER = TimeUnit.SECONDS.toMillis(1);

	public View mContainerStandard;
	public View mContainerNetflix;
	public TextView leftText;
	public ImageView leftIcon;
	public TextView midTitleText;
	public TextView midText;
	public TextView rightText;

	public Movie bean;
	public Alerting mAlerting;

	/**
	 * -1 means the count has not been loaded yet, and 0 means it was loaded and is empty. Display
	 * code only queries when a count is still -1.
	 */
	public int nbNearTheaters = -1;
	public int nbMyTheaters = -1;
	public int nbDVD = -1;

	/**
	 * Any "THEATERS" broadcast with extras sets the nearby count from "number" (0 if that extra is
	 * absent). It then rebinds the whole footer, which can change which block is chosen.
	 */
	public BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getExtras() != null) {
				nbNearTheaters = intent.getIntExtra("number", 0);
				bindData(bean);
			}
		}
	};

	/**
	 * Counts only the SocialBean entries that are Theater instances. A detached fragment or a
	 * failed query leaves nbMyTheaters at -1, so displayShowtimeBloc asks again the next time it
	 * runs for a logged-in user.
	 */
	public QueryCallback<FeedGeneric> myTheatersCallback = new QueryCallback<FeedGeneric>() {
		@Override
		public void onQueryFinished(int requestCode, QueryResultInfo requestInfos, FeedGeneric feedGeneric) {

			if (isAdded() && getActivity() != null) {
				if (requestInfos.isSuccess() && feedGeneric != null) {
					ArrayList<Theater> theaters = new ArrayList<>();

					if (feedGeneric.getSocialBeans() != null) {
						for (SocialBean social : feedGeneric.getSocialBeans()) {
							if (social instanceof Theater) {
								theaters.add((Theater) social);
							}
						}
					}

					nbMyTheaters = theaters.size();
					bindData(bean);
				}
			}
		}
	};

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Inflated without attaching to the container. The child views are cached in fields that
		// every display method writes to.
		View view = inflater.inflate(R.layout.fragment_movie_footer, container, false);

		mContainerStandard = view.findViewById(R.id.container_standard);
		mContainerNetflix = view.findViewById(R.id.container_netflix);
		leftText = ViewHelper.findTextView(view, R.id.left_text);
		leftIcon = ViewHelper.findImageView(view, R.id.left_icon);
		midTitleText = ViewHelper.findTextView(view, R.id.mid_title_text);
		midText = ViewHelper.findTextView(view, R.id.mid_text);
		rightText = ViewHelper.findTextView(view, R.id.right_text);

		return view;
	}

	@Override
	public void onPause() {
		// Unregistered before super.onPause, matching the registration that onResume makes after
		// super.onResume.
		LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mReceiver);

		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Only intents with the exact "THEATERS" action reach mReceiver. The button is restyled so
		// that it matches the stored alert state each time the fragment resumes.
		LocalBroadcastManager.getInstance(getContext()).registerReceiver(mReceiver, new IntentFilter("THEATERS"));

		updateAlertingButtonState();
	}

	@Override
	public Movie convert(@Nullable Movie item) {
		return item;
	}

	@Override
	public boolean showPartFragment() {
		// The bean null check must come before the show* predicates, because every one of them
		// dereferences bean.
		return isAdded() && getView() != null
				&& bean != null
				&& (showComingSoonBloc() || showShowtimeBloc() || showBroadcastBloc() || showNetflixBlock());
	}

	public void updateAlertingButtonState() {
		if (!Features.hasAlerting()) {
			return;
		}
		// Restyles the button only when bindData would pick the coming-soon block: not the
		// displayNetflixBlock case and not presale, both of which outrank coming soon.
		if (showPartFragment() && !showNetflixBlock() && !showPresaleTicketSaleBloc() && showComingSoonBloc()) {
			if (bean != null) {
				mAlerting = AlertingManager.get(getContext()).getMovieAlerts(bean.getCode());
			}

			// The button counts as active only when an alert exists and its ALERT_OUT_IN_THEATERS
			// flag is checked.
			styleAlertingRightBtn(mAlerting != null && mAlerting.isChecked(Alerting.ALERT_OUT_IN_THEATERS));
		}
	}

	@Override
	public void bindData(@Nullable Movie bean) {
		// Assigned first because showPartFragment and all display methods read the field, not the
		// parameter.
		this.bean = bean;

		if (bean != null) {
			mAlerting = AlertingManager.get(getContext()).getMovieAlerts(bean.getCode());
		}

		if (getView() != null) {
			if (showPartFragment()) {
				// The slide-in runs only when the view changes from hidden to visible. Repeated
				// bindData calls from the receiver or callbacks therefore do not restart it. The
				// view starts footer_height pixels lower and rises to 0 over 500 ms after the
				// one-second delay.
				if (getView().getVisibility() != View.VISIBLE) {
					getView().setVisibility(View.VISIBLE);
					getView().setTranslationY(getResources().getDimensionPixelOffset(R.dimen.footer_height));
					getView().animate().translationY(0)
							.setInterpolator(new DecelerateInterpolator())
							.setStartDelay(DELAY_BEFORE_DISPLAY_FOOTER)
							.setDuration(500);
				}
			} else {
				getView().setVisibility(View.GONE);
			}
		}

		// The first true predicate wins. For example, a presale movie with a future release date
		// and showtimes gets the presale block, not coming soon or showtimes.
		if (showPartFragment()) {
			if (showNetflixBlock()) {
				displayNetflixBlock();
			} else if (showPresaleTicketSaleBloc()) {
				displayPresaleTicketBloc();
			} else if (showComingSoonBloc()) {
				displayComingSoonBloc();
			} else if (showShowtimeBloc()) {
				displayShowtimeBloc();
			} else if (showBroadcastBloc()) {
				displayBroadcastBloc();
			}
		}
	}

	private void displayComingSoonBloc() {
		// Without the alerting feature, the legacy helper fills the right button and nothing else
		// here runs.
		if (!Features.hasAlerting()) {
			AlertingLegacy.MovieFooterFragment_displayComingSoonBloc(this, bean, rightText);
			return;
		}

		displayRemainingTime();
		updateAlertingButtonState();

		rightText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Read before the toggle. A missing alert or an unchecked flag means this click
				// turns the alert on, so the analytics label describes the action being taken.
				boolean isEnableToAlert = mAlerting == null || !mAlerting.isChecked(Alerting.ALERT_OUT_IN_THEATERS);
				String label = isEnableToAlert ? "Movie_Alert_ReleaseDateFooter" : "Movie_Alert_CancelFooter";

				// toggleAlert returns the alert object that replaces the cached one, and
				// updateAlertingButtonState then restyles from it.
				mAlerting = AlertingManager.get(getContext()).toggleAlert(mAlerting, Alerting.Info.from(bean), 4, getContext());

				updateAlertingButtonState();

				TagManager.ga().event(Category.CRM, "Alerting")
						.label(label)
						.customDimens(GoogleAnalyticsTag.getMovieCustomDims(bean))
						.tag();
			}
		});
	}

	public void displayRemainingTime() {

		// With the countdown feature, the left text shows the day count from
		// getDaysCountBeforeRelease; without it, the left text is hidden. Presale uses this method
		// too.
		if (Features.displayMovieDayCountdown()) {
			int nbDay = bean.getDaysCountBeforeRelease();
			leftText.setText(InterExceptionUtils.INSTANCE.getCountDown(getContext(), nbDay));
		} else {
			leftText.setVisibility(View.GONE);
		}

		/* Only the Filmstarts application shows the full pointed release date */
		if (getContext() != null && getContext().getApplicationContext().getPackageName().equals("de.filmstarts.android"))
			midText.setText(getString(R.string.MOVIE_footer_middle_text, ModelDateUtils.sdfddmmyyyyPointed.format(bean.getRelease().getReleaseDate())));
		else
			midText.setText(SDF.format(bean.getRelease().getReleaseDate()));

	}

	/**
	 * Builds the middle line from up to four parts (nearby showtimes, TV, VOD, DVD), joined by " -
	 * ". Query callbacks re-enter this method once counts arrive.
	 */
	private void displayBroadcastBloc() {
		leftText.setVisibility(View.GONE);
		leftIcon.setVisibility(View.VISIBLE);
		leftIcon.setImageResource(R.drawable.picto_tabbar_fiche_replay);

		midTitleText.setText(R.string.MOVIE_footer_broadcast);
		midTitleText.setVisibility(View.VISIBLE);

		List<String> strings = new ArrayList<>();
		if (bean.hasShowtime()) {
			// The nearby query is sent only while the count is unknown and a last location exists.
			// Without a location the count stays -1 and no showtime part is added. The result
			// arrives in this fragment's onQueryFinished.
			if (nbNearTheaters == -1) {
				Location location = ACLocationManager.getInstance().getLastLocSynchronous();
				if (location != null) {
					ShowtimeQueries.getShowtimesOfMovie(0,
							location.getLatitude(), location.getLongitude(), 2000,
							1, bean.getCode(), null, this);
				}
			}
			if (nbNearTheaters > 0) {
				strings.add(getResources().getQuantityString(R.plurals.X_movie_showtimes, nbNearTheaters, nbNearTheaters));
			}
		}

		if (bean.hasBroadcast()
				&& bean.getNextBroadcast() != null
				&& bean.getNextBroadcast().getBroadcast() != null
				&& bean.getNextBroadcast().getBroadcast().getDatetime() != null) {
			Date date = bean.getNextBroadcast().getBroadcast().getDatetime();

			// Both calendars are cut to midnight, so compareTo compares calendar days only. A
			// broadcast later today gives 0 and the "today" text. A broadcast on any later day
			// gives 1 and "TV". A past broadcast adds nothing.
			Calendar dayToCheck = Calendar.getInstance();
			dayToCheck.setTime(date);
			dayToCheck.set(Calendar.HOUR_OF_DAY, 0);
			dayToCheck.set(Calendar.MINUTE, 0);
			dayToCheck.set(Calendar.SECOND, 0);
			dayToCheck.set(Calendar.MILLISECOND, 0);

			Calendar today = Calendar.getInstance();
			today.set(Calendar.HOUR_OF_DAY, 0);
			today.set(Calendar.MINUTE, 0);
			today.set(Calendar.SECOND, 0);
			today.set(Calendar.MILLISECOND, 0);

			int isAfterNow = dayToCheck.compareTo(today);

			if (isAfterNow == 0) {
				strings.add("À la tv aujourd'hui");
			} else if (isAfterNow == 1) {
				strings.add("TV");
			}
		}

		// A VOD count is shown only if VOD would be the first part. For example, 3 VOD products
		// and an empty list give the plural string for 3; otherwise the short VOD label is used.
		int nbVOD = 0;
		if (bean.getProducts() != null && bean.getProducts().size() > 0) {
			for (Product product : bean.getProducts()) {
				if (product.isVod())
					nbVOD++;
			}

			if (nbVOD > 0) {
				if (strings.isEmpty()) {
					strings.add(getResources().getQuantityString(R.plurals.MOVIE_footer_broadcast_VOD, nbVOD, nbVOD));
				} else {
					strings.add(getString(R.string.MOVIE_VOD));
				}
			}
		}

		if (hasDVDReleased()) {
			// The DVD count is detailed only when DVD would be the first part, or when only the
			// VOD part comes before it. While nbDVD is unknown, the query is sent and the DVD part
			// is skipped until queryListCallback redraws.
			if (strings.isEmpty() || (strings.size() == 1 && nbVOD > 0)) {
				if (nbDVD == -1) {
					ProductQueries.getProducts(VolleyHelper.getUniqueQueryId(),
							bean.getModelType(), bean.getCode(), ProductQueries.TYPES.dvd_bluray,
							ProductQueries.FILTERS.empty, 1,
							0, queryListCallback);
				} else {
					strings.add(getResources().getQuantityString(R.plurals.MOVIE_footer_broadcast_DVD, nbDVD, nbDVD));
				}
			} else {
				strings.add(getString(R.string.MOVIE_DVD));
			}
		}

		String txt = TextUtils.join(" - ", strings);
		midText.setText(txt);

		// Branded button that opens WatchAgainMovieActivity for this movie.
		rightText.setText(R.string.MOVIE_footer_alert_broadcast_btn);
		rightText.setBackgroundResource(R.drawable.selector_btn_branded);
		rightText.setTextColor(ContextCompat.getColor(getContext(), R.color.branded_button_text_color));
		rightText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				WatchAgainMovieActivity.openMe(getActivity(), bean);

				TagManager.ga().event(Category.UX, "Clic")
						.label("Movie_OnVideoFooter")
						.customDimens(GoogleAnalyticsTag.getMovieCustomDims(bean))
						.tag();
				WarnerTag.tagMovie(bean, WarnerTag.SiteRoute.MOVIE_PRODUCTS, getActivity());
			}
		});
	}

	/**
	 * Stores the total result count as nbDVD and redraws the broadcast block. A failed or detached
	 * result keeps -1, so the next render queries again.
	 */
	public QueryCallback<FeedGeneric> queryListCallback = new QueryCallback<FeedGeneric>() {
		@Override
		public void onQueryFinished(int requestCode, QueryResultInfo requestInfos, FeedGeneric feedGeneric) {
			if (isAdded() && getActivity() != null) {
				if (requestInfos.isSuccess() && feedGeneric != null) {
					nbDVD = feedGeneric.getTotalResults();

					// wait for data before displays
					displayBroadcastBloc();
				}
			}
		}
	};

	/**
	 * cntAction is the showtime tab index passed to openShowtime. It is 1 by default (nearby), 2
	 * when GPS is off, and 0 when the user has saved theaters. For example, GPS off with 2 saved
	 * theaters gives the "find" text plus the "my" text with "(2)", and tab 0.
	 */
	private void displayShowtimeBloc() {
		if (!isAdded()) {
			return;
		}

		leftText.setVisibility(View.GONE);
		leftIcon.setVisibility(View.VISIBLE);
		leftIcon.setImageResource(R.drawable.picto_tabbar_fiche_tickets);

		midTitleText.setText(R.string.MOVIE_footer_showtime);
		midTitleText.setVisibility(View.VISIBLE);

		int cntAction = 1;
		// The nearby count is appended only when it is above zero, so -1 and 0 both show the bare
		// label.
		String txt = getString(R.string.MOVIE_footer_showtime_near) + (nbNearTheaters > 0 ? " (" + nbNearTheaters + ")" : "");
		if (!LocationUtil.isGPSActivated(getContext())) {
			cntAction = 2;
			txt = getString(R.string.MOVIE_footer_showtime_find);
		}

		if (nbMyTheaters > 0) {
			cntAction = 0;
			txt = txt + " " + getString(R.string.MOVIE_footer_showtime_my) + (nbMyTheaters > 0 ? " (" + nbMyTheaters + ")" : "");
		}

		// Fixed at 13sp because the text can combine two labels with counts.
		midText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
		midText.setText(txt);

		rightText.setText(R.string.MOVIE_footer_alert_showtime_btn);
		rightText.setBackgroundResource(R.drawable.selector_btn_branded);
		rightText.setTextColor(ContextCompat.getColor(getContext(), R.color.branded_button_text_color));

		// A final copy is needed so that the anonymous listener can capture the computed tab
		// index.
		final int showtimeTabsPos = cntAction;
		rightText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActivityOpener.openShowtime(getActivity(), bean.getCode(), showtimeTabsPos, null);
				TagManager.ga().event(Category.UX, "Clic")
						.label("Movie_ShowtimesFooter")
						.customDimens(GoogleAnalyticsTag.getMovieCustomDims(bean))
						.tag();
				TagManager.krux()
						.event(KruxEvents.MOVIESHOW_CLICKED)
						.attribute("app_ac_movie_id", bean.getId())
						.tag();
			}
		});

		// Queries only when logged in and the count is unknown. A successful callback goes through
		// bindData, which calls this method again with the count set, so the query is not
		// repeated.
		if (MACLoginManager.isLoggedIn() && nbMyTheaters == -1) {
			UserTheaterQueries.getMyTheaters(VolleyHelper.getUniqueQueryId(), myTheatersCallback);
		}
	}

	private void displayNetflixBlock() {
		// Shows the alternative container in place of the standard one and turns the right button
		// into a white-on-red "Discover" button.
		mContainerNetflix.setVisibility(View.VISIBLE);
		mContainerStandard.setVisibility(View.GONE);

		rightText.setText(R.string.Discover);
		rightText.setBackgroundResource(R.drawable.netflix_red_btn);
		rightText.setTextColor(Color.WHITE);
		rightText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NetflixHelper.openNetflixFromMovie(getContext(), bean);
			}
		});
	}

	private boolean showComingSoonBloc() {
		// True only for a release date strictly after the current time. A missing release or date
		// means the movie is not coming soon.
		return bean.getRelease() != null && bean.getRelease().getReleaseDate() != null
				&& bean.getRelease().getReleaseDate().after(new Date());
	}

	private boolean showShowtimeBloc() {
		// A preview alone is enough. Showtimes count only until the DVD release date has passed.
		return bean.hasPreview() || (bean.hasShowtime() && !hasDVDReleased());
	}

	private boolean hasDVDReleased() {
		if (bean.hasDVD() && bean.getDvdReleaseDate() != null) {
			try {
				// Parsed with sdfYYMMdd. A date that fails to parse is treated as not released,
				// and a date equal to now is also not released.
				return ModelDateUtils.sdfYYMMdd.parse(bean.getDvdReleaseDate()).before(new Date());
			} catch (ParseException ignored) {
			}
		}

		return false;
	}

	private boolean showBroadcastBloc() {
		// Any one of a broadcast, a released DVD or the VOD flag qualifies.
		return (bean.hasBroadcast() || hasDVDReleased() || bean.getHasVod());
	}

	private boolean showNetflixBlock() {
		return DataManager.get().isNetflixMovie(bean);
	}

	private boolean showPresaleTicketSaleBloc() {
		return PreviewHelper.isInAppProfilePresale(bean);
	}

	private void styleAlertingRightBtn(boolean isActive) {
		// The check icon sits on the left only when active. Passing 0 for the other sides and for
		// the inactive state leaves no drawable.
		rightText.setText(isActive ? R.string.MOVIE_footer_alert_btn_on : R.string.MOVIE_footer_alert_btn_off);
		rightText.setCompoundDrawablesWithIntrinsicBounds(isActive ? R.drawable.alert_check : 0, 0, 0, 0);
		rightText.setBackgroundResource(isActive ? R.drawable.movie_alerting_right_btn_on : R.drawable.movie_alerting_right_btn_off);
	}

	/**
	 * Shares its left and middle text with the coming-soon block. The button opens showtimes at
	 * tab 0 instead of toggling an alert.
	 */
	private void displayPresaleTicketBloc() {
		displayRemainingTime();

		styleAlertingAdvanceTicketRightBtn();

		rightText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TagManager.ga().event(Category.UX, "Clic")
						.label("Movie_PreSaleFooter")
						.customDimens(GoogleAnalyticsTag.getMovieCustomDims(bean))
						.tag();

				ActivityOpener.openShowtime(v.getContext(), bean.getCode(), 0, null);
			}
		});
	}

	private void styleAlertingAdvanceTicketRightBtn() {
		String text = getString(R.string.ADVANCE_TICKET_movie_footer_alert_btn_off);
		Spannable spannableString = new SpannableString(text);
		// Shrinks to 80% the text after the first space. For example, "Buy tickets" has its space
		// at 3, so the span covers indexes 4 to 11. With no space, indexOf gives -1, the span
		// starts at 0, and the whole text shrinks.
		spannableString.setSpan(new RelativeSizeSpan(0.8f), text.indexOf(" ") + 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		// Turned off so that the mixed-size spanned text is not upper-cased, and the button's
		// width is capped by the bt_movie_footer_advance_ticket_sale dimension.
		rightText.setAllCaps(false);
		rightText.setText(spannableString);

		//Remove the check mark
		rightText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

		rightText.setBackgroundResource(R.drawable.btn_bordered_advance_ticket_sale);
		rightText.setGravity(Gravity.CENTER);
		rightText.setMaxWidth((int) getResources().getDimension(R.dimen.bt_movie_footer_advance_ticket_sale));
	}

	// Result of the nearby showtimes query
	@Override
	public void onQueryFinished(int requestCode, QueryResultInfo requestInfos, FeedGeneric feedGeneric) {
		// Stores the total result count as nbNearTheaters. It redraws only the broadcast block,
		// unlike mReceiver, which rebinds and re-chooses the block.
		if (isAdded() && getActivity() != null) {
			if (requestInfos.isSuccess() && feedGeneric != null) {
				nbNearTheaters = feedGeneric.getTotalResults();

				// wait for data before displays
				displayBroadcastBloc();
			}
		}
	}
}
