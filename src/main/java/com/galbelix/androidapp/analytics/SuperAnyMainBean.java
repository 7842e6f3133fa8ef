/*
 * Collects the model objects involved in a screen or action into one bean, placing each by its
 * runtime type so tag templates can read it by field. addObjects feeds every argument through
 * putBean, which assigns one field per recognised type. A later object of the same type replaces
 * an earlier one, and null or unrecognised objects are ignored. The nested Filter and DateFilter
 * types turn navigation choices or a date into short title and value strings that are stored here.
 */
package com.galbelix.androidapp.analytics;

import com.galbelix.androidapp.menufilter.NavigationN1;
import com.galbelix.androidsdk.model.AnyMainBean;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.Person;
import com.galbelix.androidsdk.model.ScreeningsTime;
import com.galbelix.androidsdk.model.Term;
import com.galbelix.androidsdk.model.carousel.CarouselDetails;
import com.galbelix.androidsdk.model.carousel.Playlist;
import com.galbelix.androidsdk.model.casting.CastMember;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.my.Opinion;
import com.galbelix.androidsdk.model.my.User;
import com.galbelix.androidsdk.model.news.News;
import com.galbelix.androidsdk.model.series.Episode;
import com.galbelix.androidsdk.model.series.Season;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.model.stars.PersonFull;
import com.galbelix.androidsdk.model.theaters.Scr;
import com.galbelix.androidsdk.model.theaters.Theater;

import java.util.Calendar;
import java.util.Date;

public class SuperAnyMainBean extends AnyMainBean {

	public MainBean subject;
	public Term term;
	public Scr scr;
	public Opinion opinion;
	public ScreeningsTime screeningsTime;
	public MainBean celebrity;
	public Series serie;

	/**
	 * Holds the value of the last plain Filter passed in; it starts empty rather than null.
	 */
	public String filters = "";

	/**
	 * filter takes any Filter, including a DateFilter, while pass takes only a plain Filter.
	 */
	public Filter filter;
	public Filter pass;

	public String genre;
	public String country;
	public String decade;
	public String query;
	public String distance;
	public String show;

	public SuperAnyMainBean() {
		super();
	}

	/**
	 * A null array is ignored; elements go through putBean in order, so the last object of a type
	 * wins.
	 */
	public void addObjects(Object... os) {
		if (os == null) return;

		for (int i = 0; i < os.length; i++) {
			putBean(os[i]);
		}
	}

	public void putBean(Object bean) {
		if (bean == null) return;

		if (bean instanceof Movie) {
			movie = (Movie) bean;
		} else if (bean instanceof Series) {
			// A series fills both the inherited tvseries field and serie.
			tvseries = serie = (Series) bean;
		} else if (bean instanceof Person) {
			person = (Person) bean;
		} else if (bean instanceof PersonFull) {
			// A PersonFull is not stored as is: a new Person is built from five of its properties,
			// with its title becoming the full name.
			person = new Person();
			person.setCode(((PersonFull) bean).getCode());
			person.setName(((PersonFull) bean).getName());
			person.setStatistics(((PersonFull) bean).getStatistics());
			person.setFullName(((PersonFull) bean).getTitle());
			person.setBiographyShort(((PersonFull) bean).getBiographyShort());
		} else if (bean instanceof CastMember) {
			// Whatever getPerson returns replaces person, even null.
			person = ((CastMember) bean).getPerson();
		} else if (bean instanceof User) {
			user = (User) bean;
		} else if (bean instanceof Theater) {
			theater = (Theater) bean;
		} else if (bean instanceof Episode) {
			episode = (Episode) bean;
		} else if (bean instanceof Season) {
			season = (Season) bean;
		} else if (bean instanceof CarouselDetails.Slide) {
			slide = (CarouselDetails.Slide) bean;
		} else if (bean instanceof News) {
			news = (News) bean;
		} else if (bean instanceof Filter && !(bean instanceof DateFilter)) {
			Filter f = (Filter) bean;
			filters = f.value;
			pass = f;
			filter = f;
		} else if (bean instanceof DateFilter) {
			filter = (DateFilter) bean;
		} else if (bean instanceof Opinion) {
			opinion = (Opinion) bean;
		} else if (bean instanceof Playlist) {
			playlist = (Playlist) bean;
		} else if (bean instanceof Scr) {
			scr = (Scr) bean;
		} else if (bean instanceof ScreeningsTime) {
			screeningsTime = (ScreeningsTime) bean;
		} else if (bean instanceof Media) {
			media = (Media) bean;
		}
	}

	public void setQuery(String query) {
		this.query = query;
	}

	public void setSubject(MainBean subject) {
		this.subject = subject;
	}

	/**
	 * Title and value start empty; each constructor fills title in its own way.
	 */
	public static class Filter {
		public String value = "";
		public String title = "";

		public Filter(String title) {
			super();
			this.title = title;
		}

		/**
		 * Maps a filter query key to its suffix: genre, decade and country become _bygenre,
		 * _bydecade and _bycountry, and any other key passes through unchanged.
		 */
		private String valueForXiti(String key) {

			String result;

			if ("genre".equals(key)) {
				result = "_bygenre";
			} else if ("decade".equals(key)) {
				result = "_bydecade";
			} else if ("country".equals(key)) {
				result = "_bycountry";
			} else {
				result = key;
			}

			return result;
		}

		/**
		 * The title is the day number as text, so 3 gives "3".
		 */
		public Filter(int day) {
			super();
			title = day + "";
		}

		/**
		 * Walks the navigation's sub-filters. The one at the selected index supplies the title,
		 * and each one with a positive selected choice appends its query suffix to value. For
		 * example, genre and country both chosen give the value _bygenre_bycountry. If no index
		 * matches the selection, the title stays empty.
		 */
		public Filter(NavigationN1 nav) {
			super();

			if (nav.getFilters() != null) {
				for (int j = 0; j < nav.getFilters().size(); j++) {
					NavigationN1 filter = nav.getFilters().get(j);
					if (nav.getSelectedChoice() == j) {
						title = filter.getTitleKeyString();
						if (title != null) {
							// Titles starting with Toutes become all and others are lowercased; a
							// null title stays null.
							title = title.startsWith("Toutes") ? "all" : title.toLowerCase();
						}
					}

					if (filter.getSelectedChoice() > 0) {
						value += valueForXiti(filter.getQueryFilter());
					}
				}
			}
		}
	}

	/**
	 * Labels a date relative to today as today, tomorrow, day_+N for 2 to 6 days ahead, or
	 * no_result beyond that.
	 */
	public static class DateFilter extends Filter {
		public DateFilter(Date date) {
			super("");
			java.util.Calendar cal = java.util.Calendar.getInstance();
			cal.setTime(date);

			java.util.Calendar currentDate = java.util.Calendar.getInstance();

			int daysDiff = 0;

			// Within the same year the day-of-year difference is used. Otherwise the target is
			// counted in the next year by adding the days left in the current year: on day 365 of
			// a 365-day year, 1 January gives 1 + 0 = 1, which is tomorrow.
			if (currentDate.get(java.util.Calendar.YEAR) == cal.get(java.util.Calendar.YEAR))
				daysDiff = cal.get(java.util.Calendar.DAY_OF_YEAR) - currentDate.get(java.util.Calendar.DAY_OF_YEAR);
			else
				daysDiff = cal.get(java.util.Calendar.DAY_OF_YEAR) + (currentDate.getActualMaximum(java.util.Calendar.DAY_OF_YEAR) - currentDate.get(java.util.Calendar.DAY_OF_YEAR));

			switch (daysDiff) {
				case 0:
					title = "today";
					break;
				case 1:
					title = "tomorrow";
					break;
				default:
					// With today at day 100, a target on day 103 gives day_+3, while day 108 gives
					// 8 and no_result.
					title = daysDiff > 6 ? "no_result" : "day_+" + daysDiff;
					break;
			}
		}
	}
}
