/*
 * Builds and binds list cells for people, their movie and series participations, cast members, a
 * person's biography block and top-star rows. It serves both list styles: getView-style builders
 * and RecyclerView-style onCreate/onBind pairs. Each build* method inflates a layout only when no
 * recycled view is passed, stores a CellHolder as the view's tag, and casts that tag back on later
 * calls. A recycled view must therefore come from a builder that tagged it with CellHolder.
 * Holders look up their child views once, and because one holder class serves several layouts, the
 * bind code tests optional children for null. Taps on works and cast members open a detail screen
 * through ActivityOpener.
 */
package com.galbelix.androidapp.adapters.cells;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.MoreInfosActivity;
import com.galbelix.androidapp.ads.ope.DDayOpe;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.ImageViewAc;
import com.galbelix.androidapp.view.SelfFocusHorizontalScrollView;
import com.galbelix.androidsdk.model.GenericMultimedia;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.MainDetailsBean;
import com.galbelix.androidsdk.model.casting.CastMember;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.Statistics;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.model.stars.Participation;
import com.galbelix.androidsdk.model.stars.PersonFull;

import fr.teltaria.android.utils.BaseUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper to easily create star cells
 */
public class StarCellBuilderHelper {
	
	//****************************************************************
	// Stars
	//****************************************************************
	public static class CellHolder extends com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder{
		/**
		 * Written only by buildParticipationCell on each call; every other builder leaves it at
		 * its default of zero.
		 */
		public int position;
		public View layout;
		public ImageViewAc poster;
		public TextView title;
		public TextView titleWithRank;
		public TextView role;
		public TextView workcount;
		public TextView additionnalText;
		public TextView directors;
		/**
		 * Whether this exists in the layout decides two things in onBindStarsCell: the bigger
		 * plural string for the work count, and whether the five-slot strip of works is filled.
		 */
		public LinearLayout moviesShowsList;
		public TextView episodes;
		public TextView jobs;
		public TextView nationalities;
		public SelfFocusHorizontalScrollView moviesShowsScrollView;
		public ViewGroup infosGroup;
		public ImageView badge;
		public TextView runtimeText;
		public RelativeLayout baButton;
		/**
		 * Created once when a participation cell is inflated and attached to baButton; later binds
		 * only refill its data, origin and context.
		 */
		public BaClickListener clickBa;
		/**
		 * Holds five slot views found by the ids cell_item0 to cell_item4; onBindStarsCell fills
		 * them in order and hides the unused ones.
		 */
		public List<View> itemsView;

		/**
		 * Looks up every child that the star, participation, count and casting layouts may
		 * contain, so one holder type can serve all of them; bind code tests the optional fields
		 * for null before use.
		 */
		public CellHolder(Context context, View main) {
			super(main);

			poster = ViewHelper.findPoster(main);
			title = ViewHelper.findTitle(main);
			role = ViewHelper.findTextView(main, R.id.text_actors);
			workcount = ViewHelper.findTextView(main, R.id.text_work_count);
			titleWithRank = ViewHelper.findTextView(main, R.id.text_title_with_rank);
			additionnalText = ViewHelper.findTextView(main, R.id.text_additionnal);
			moviesShowsScrollView = (SelfFocusHorizontalScrollView) main.findViewById(R.id.scrollview_movies_shows);
			moviesShowsList = (LinearLayout) main.findViewById(R.id.layout_movies_shows);
			episodes = ViewHelper.findTextView(main, R.id.text_episodes);
			infosGroup = ViewHelper.findLayout(main, R.id.layout_infos);
			jobs = ViewHelper.findTextView(main, R.id.text_jobs);
			nationalities = ViewHelper.findTextView(main, R.id.text_nationalities);
			runtimeText = ViewHelper.findTextView(main, R.id.text_runtime);
			baButton = (RelativeLayout) ViewHelper.findLayout(main, R.id.button_ba);
			directors = ViewHelper.findTextView(main, R.id.text_directors);
			badge = ViewHelper.findImageView(main, R.id.img_badge);
            itemsView = new ArrayList<>(5);
            for (int i = 0; i < 5; i++)
            {
                // The id is resolved by name at run time: "cell_item" + i gives cell_item0 for i =
                // 0 through cell_item4 for i = 4.
                int id = context.getResources().getIdentifier("cell_item" + i,  "id", context.getPackageName());
                itemsView.add(ViewHelper.findView(main, id));
            }
		}

		@Override
		public void onViewRecycled () {
			if (poster != null) {
				if (poster.getDrawable() != null) {
					poster.getDrawable().setCallback(null);
				}
				poster.setImageBitmap(null);
			}
		}
	}
	
	/**
	 * RecyclerView holder for the star rows bound by onBindViewHolder; beyond the CellHolder
	 * fields it carries the progression, rank, age, festival-winner and "now in" views.
	 */
	public static class ViewHolder extends com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder{
		public int position;
		public View layout;
		public ImageViewAc poster;
		public TextView title;
		public TextView titleWithRank;
		public TextView role;
		public TextView workcount;
		public TextView additionnalText;
		public TextView directors;
		public TextView episodes;
		public ImageView progressionImage;
		public TextView progressionInfo;
		public TextView rankInfo;
		public LinearLayout nowInLayout;
		public LinearLayout moviesShowsList;
		public ViewGroup infosGroup;
		public TextView runtimeText;
		public RelativeLayout baButton;
		public BaClickListener clickBa;
		public View festivalWinner;
		public SelfFocusHorizontalScrollView moviesShowsScrollView;
		public TextView jobs;
		public TextView nationalities;
		public List<View> itemsView;
		public TextView age;

		/**
		 * When newView is false no child is looked up, so every view field stays null;
		 * onCreateViewHolder always passes true.
		 */
		public ViewHolder(View view, boolean newView) {
			super(view);
			if(newView){
				final Context context = view.getContext();
				poster = ViewHelper.findPoster(view);
				title = ViewHelper.findTitle(view);
				role = ViewHelper.findTextView(view, R.id.text_actors);
				workcount = ViewHelper.findTextView(view, R.id.text_work_count);
				progressionImage = ViewHelper.findImageView(view, R.id.image_progression);
				progressionInfo = ViewHelper.findTextView(view, R.id.text_progression);
				rankInfo = ViewHelper.findTextView(view, R.id.text_rank);
				workcount = ViewHelper.findTextView(view, R.id.text_work_count);
				titleWithRank = ViewHelper.findTextView(view, R.id.text_title_with_rank);
				// The container with id cell_container; onBindViewHolder empties it and refills it
				// with movie and series rows on each bind.
				nowInLayout = (LinearLayout)view.findViewById(R.id.cell_container);
				moviesShowsScrollView = (SelfFocusHorizontalScrollView) view.findViewById(R.id.scrollview_movies_shows);
				moviesShowsList = (LinearLayout) view.findViewById(R.id.layout_movies_shows);
				infosGroup = ViewHelper.findLayout(view, R.id.layout_infos);
				jobs = ViewHelper.findTextView(view, R.id.text_jobs);
				age = ViewHelper.findTextView(view, R.id.text_age);
				nationalities = ViewHelper.findTextView(view, R.id.text_nationalities);
				festivalWinner = ViewHelper.findView(view, R.id.festival_winner);
                // Same by-name lookup as CellHolder: five ids, cell_item0 to cell_item4.
                itemsView = new ArrayList<>(5);
                for (int i = 0; i < 5; i++)
                {
                    int id = context.getResources().getIdentifier("cell_item" + i,  "id", context.getPackageName());
                    itemsView.add(ViewHelper.findView(view, id));
                }
				// The medium Roboto face is applied once here at creation, not on each bind.
				if(title != null){
					ViewHelper.setRobotoMedium(title);
				}
				if(titleWithRank != null){
					ViewHelper.setRobotoMedium(titleWithRank);
				}
			}
		}

		@Override
		public void onViewRecycled () {
			if (poster != null) {
				if (poster.getDrawable() != null) {
					poster.getDrawable().setCallback(null);
				}
				poster.setImageBitmap(null);
			}
		}
	}


	/**
	 * Constuction de la cellule pour les liste de stars pour les castings
	 */
	public static View buildBlockCastingCell(Context context, View contentView, ViewGroup parent, int position, CastMember castMember) {
		// Uses the horizontal casting movie layout, and lets the member's own isActor flag choose
		// between role text and activity text.
		return buildBlockCastingCell(context, contentView, parent, R.layout.cell_horizontal_casting_movie, position, castMember, castMember.isActor());
	}
	
	/**
	 * Cellule pour les celebrites
	 */
	public static View buildStarsCell(Activity context, View contentView, ViewGroup parent, int position, PersonFull star) {
		// Uses cell_star_1 with no work-count alignment.
		return buildStarsCell(context, contentView, parent, position, star, R.layout.cell_star_1, false);
	}
	/**
	 * Cellule pour les celebrites avec un layout donne
	 */
	public static View buildStarsCell(Activity context, View contentView, ViewGroup parent, int position, PersonFull star, int cellLayoutId, boolean alignWorkCount) {
		// A null contentView means the layout is inflated without being attached to the parent and
		// gets a new CellHolder as its tag; otherwise the existing tag is reused. Binding then
		// runs with isTopStar false, so work thumbnails get click listeners.
		CellHolder holder;
		
		if (contentView == null) {
			LayoutInflater vi = LayoutInflater.from(context);
			contentView = vi.inflate(cellLayoutId, parent, false);
			holder = new CellHolder(context, contentView);
			contentView.setTag(holder);
		} else {
			holder = (CellHolder) contentView.getTag();
		}

		onBindStarsCell(context, holder, star, position, alignWorkCount,false);

		return contentView;
	}

	/**
	 * Fills the poster, the titles, the work count and up to five work thumbnails from a
	 * PersonFull. The position is zero-based and shown as position + 1. isTopStar leaves
	 * thumbnails without click listeners. alignWorkCount shifts the work count after layout when
	 * the title fits on one line.
	 */
	public static void onBindStarsCell(Context context, CellHolder holder, PersonFull star, int position, boolean alignWorkCount, boolean isTopStar) {
		if (star.hasPoster()) {
			holder.poster.loadImage(star.getPoster().getHref(), context);
		} else {
            holder.poster.loadImage("", context);
		}
		String title = star.getTitle();
		//Display the title with its rank
		if (holder.titleWithRank != null)
		{
			//Default fake ranking
			String ranking = (position + 1) + ". ";
			// A null title gives just the prefix, instead of appending the text "null".
			SpannableString spanString = new SpannableString(ranking + (title != null ? title : ""));

			spanString.setSpan(new ForegroundColorSpan(holder.titleWithRank.getResources().getColor(R.color.text_standard_less)), 0, ranking.length(), 0);
			// Setting up the main title
			holder.titleWithRank.setText(spanString, TextView.BufferType.SPANNABLE);
		}
		if (holder.title != null) 
		{
			holder.title.setText(title);
		}
		if(holder.workcount != null){
			// Counts every participation, movie or series, so the number can be larger than the
			// five thumbnails shown.
			int workCount = (star.getItem() == null ? 0 : star.getItem().size());
			int movieCountId;
			if(holder.moviesShowsList != null){
				movieCountId = R.plurals.PERSON_participations_count_big_p;
			}else{
				movieCountId = R.plurals.PERSON_participations_count_p;
			}
			// workCount is passed twice: once so getQuantityString picks the plural form, and once
			// as the format argument.
			holder.workcount.setText(context.getResources().getQuantityString(movieCountId, workCount, workCount));				
		}
		
		boolean atLeastOneDisplayed = false;
		if (holder.moviesShowsList != null)
		{
			// Movies & TV show display
			List<GenericMultimedia> listWorks = new ArrayList<GenericMultimedia>();
			// Scrolls the strip back to the start, so a reused row does not open where the
			// previous star's row was left.
			holder.moviesShowsScrollView.setScrollX(0);
			//Now in théaters
			if(star.getNowInTheaters() != null && star.getNowInTheaters().getMovie() != null){
				for(GenericMultimedia item : star.getNowInTheaters().getMovie()){
					// The label is set on the model item itself, so it stays on that object after
					// this bind.
					item.setInfoText(context.getResources().getString(R.string.GLOBAL_in_cinema));
					listWorks.add(item);
				}
			}

			//Soon in theater
			if(star.getSoonInTheaters() != null && star.getSoonInTheaters().getMovie() != null){
				for(GenericMultimedia item : star.getSoonInTheaters().getMovie()){
					item.setInfoText(context.getResources().getString(R.string.PERSON_participation_soon));
					listWorks.add(item);
				}
			}

			//Movie listed in the BIO
			if(star.getItem() != null){
				for(Participation item : star.getItem() ){
					if(item.getMovie() != null){
						listWorks.add(item.getMovie());
					}
				}
			}

			//TVSeries now in TV
			if(star.getNowInTvseries() != null && star.getNowInTvseries().getTvseries() != null){
				for(GenericMultimedia item : star.getNowInTvseries().getTvseries()){
					item.setInfoText(context.getResources().getString(R.string.GLOBAL_on_tv));
					listWorks.add(item);
				}
			}
			
			//TVSeries list in the soon section
			if(star.getSoonInTvseries() != null && star.getSoonInTvseries().getTvseries() != null){
				for(GenericMultimedia item : star.getSoonInTvseries().getTvseries()){
					item.setInfoText(context.getResources().getString(R.string.PERSON_participation_soon));
					listWorks.add(item);
				}
			}
			if(star.getItem() != null){
				for(Participation item : star.getItem() ){
					if(item.getSerie() != null){
						listWorks.add(item.getSerie());
					}
				}
			}
			
			// After the loop, offset equals the smaller of the list size and 5. For example, three
			// works leave offset at 3, and the loop below hides slots 3 and 4.
			int offset = 0;
			
			// Max 5 items
            for (offset = 0; offset < listWorks.size() && offset < 5; offset++)
            {
                GenericMultimedia item = listWorks.get(offset);
                View cell = holder.itemsView.get(offset);
                cell.setVisibility(View.VISIBLE);
                // The existing slot view is handed to buildBlockMovieCell, and the view it returns
                // is the one that receives the click listener.
                cell = MovieCellAndHeaderBuilderHelper.buildBlockMovieCell(context, cell, item, R.layout.cell_horizontal_multimedia_top_star, false);
                if (!isTopStar) {
                    cell.setOnClickListener(generateClickMedia(context, item));
                }
                atLeastOneDisplayed = true;
            }
            //Hide invisible cell
            for (int i = offset; i < 5; i++)
            {
                // Slots past the last work are set to GONE, so a recycled row with fewer works
                // shows no thumbnails left over from the previous star.
                View cell = holder.itemsView.get(i);
                cell.setVisibility(View.GONE);
            }

		}
		
		if (holder.jobs != null)
		{
			holder.jobs.setText(star.getAllActivitiesString());
		}

		if (holder.nationalities != null)
		{
			holder.nationalities.setText(star.getAllNationalitiesString());
		}

		if (holder.moviesShowsScrollView != null && holder.infosGroup != null)
		{
			// The works strip and the infos group are shown one at a time: with no thumbnail
			// filled, the jobs and nationalities group is shown instead.
			holder.moviesShowsScrollView.setVisibility(atLeastOneDisplayed ? View.VISIBLE : View.GONE);
			//Show the infos when there is no content to display
			holder.infosGroup.setVisibility(holder.moviesShowsScrollView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
		}
		//Align the work count with a single line title
		final TextView titleView = holder.title;
		final TextView workcount = holder.workcount;
		if(alignWorkCount && titleView != null && workcount != null){
					// The shift waits for a global layout pass, because the title's line count and
					// height are known only after layout. The listener removes itself on its first
					// callback, so it runs once per bind.
					ViewTreeObserver vto = workcount.getViewTreeObserver();
					if(vto.isAlive()){
						vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
							@Override
							public void onGlobalLayout() {
								workcount.getViewTreeObserver().removeGlobalOnLayoutListener(this);
								if(titleView.getLineCount() == 1){
									// For example, a one-line title 40 px high moves the work
									// count up by 20 px. A title of several lines resets the shift
									// to 0, which also clears a shift left over from an earlier
									// binding of the same view.
									workcount.setTranslationY(-titleView.getHeight()/2);
								}else{
									workcount.setTranslationY(0);
								}
							}
						});
					}
				}
	}
	
	/**
	 * Click listener for content participation in the Star cell
	 * @param context
	 * @param multimedia linked to the cell used to open the fiche
	 * @return
	 */
	public static View.OnClickListener generateClickMedia(final Context context, final GenericMultimedia multimedia){
		// The listener captures the item when it is created and casts the context to Activity at
		// click time, so the context passed in must be an Activity. The detail screen is opened
		// from the item's code and model type.
		return new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ActivityOpener.openFiche(context, multimedia.getCode(), multimedia.getModelType(), ConstantsUtils.getNavigationFromModelTypeAndActivity(multimedia.getModelType(), (Activity)context));
			}
		};
	}
	
	/**
	 * Cellule pour une participation d'une star
	 */
	public static View buildParticipationCell(Activity context, View contentView, ViewGroup parent, int position, Participation item, boolean displayRank, MainBean originBean) {
		// Inflates cell_participation. On first inflation it also swaps in the text_role view and
		// wires one trailer listener to the trailer button.
		CellHolder holder;
		
		if (contentView == null) {
			LayoutInflater vi = LayoutInflater.from(context);
			contentView = vi.inflate(R.layout.cell_participation, parent, false);
			holder = new CellHolder(context, contentView);
			
			// text_role takes the place of the view that the constructor found under text_actors.
			holder.role = (TextView)ViewHelper.findTextView(contentView, R.id.text_role);
			
			// The first bind stores its position.
			holder.position = position;
			
			//BA click
			holder.clickBa = new BaClickListener();
			holder.baButton.setOnClickListener(holder.clickBa);
			
			contentView.setTag(holder);
		} else {
			holder = (CellHolder) contentView.getTag();
			// A reused view is rebound on every call, since the participation at a position may
			// change.
			holder.position = position;
		}
		
		GenericMultimedia movie = item.getMultimedia();
		
		if (displayRank)
		{
			// Same rank prefix as the star cells: position 0 gives "1. ", and only that prefix is
			// coloured.
			String ranking = (position + 1) + ". ";
			SpannableString spanString = new SpannableString(ranking + movie.getTitle());

			spanString.setSpan(new ForegroundColorSpan(holder.title.getResources().getColor(R.color.text_standard_less)), 0, ranking.length(), 0);
			// Setting up the main title
			holder.title.setText(spanString, TextView.BufferType.SPANNABLE);
		}
		else
		{
			holder.title.setText(movie.getTitle());
		}
		if (movie.hasPoster()) {
			holder.poster.loadImage(movie.getPoster().getHref(), context);
		} else {
            holder.poster.loadImage("", context);
		}

		//Directors
		if (movie.getRealisatorMember() != null)
		{
			// Each director with a person is appended with a trailing space, so two directors A
			// and B give "A B " as the argument of CELL_MOVIE_directors. Members without a person
			// are skipped.
			final StringBuilder realisatorString = new StringBuilder("");
			for (CastMember cm : movie.getRealisatorMember())
			{
				if (cm.getPerson() != null)
				{
					realisatorString.append(cm.getPerson().getTitle()).append(" ");
				}
			}
			holder.directors.setText(context.getResources().getString(R.string.CELL_MOVIE_directors, realisatorString.toString()));
		}
		else
		{
			// Cleared so that a reused cell does not keep the previous movie's directors.
			holder.directors.setText("");
		}
		
		//BA button
		if(holder.baButton != null){
			// The button is hidden when there is no trailer. The trailer code and origin bean are
			// refreshed only when a trailer exists, while the context is refreshed on every bind.
			boolean hasTrailerCode = (movie.getTrailer() != null);
			holder.baButton.setVisibility((hasTrailerCode ? View.VISIBLE : View.GONE));
			if(hasTrailerCode){
				holder.clickBa.setData(movie.getTrailer().getCode());
				holder.clickBa.setOriginBean(originBean);
			}
			holder.clickBa.setContext(context);
		}
		
		// A Series shows its start year. Anything else is treated as a Movie and shows the "soon"
		// label when its release is soon, and its production year otherwise.
		if(movie instanceof Series){
			holder.runtimeText.setText(((Series)movie).getYearStart());
		}else{
			Movie mov = (Movie)movie;
			if(mov.getRelease() != null && mov.getRelease().isSoon()){
				holder.runtimeText.setText(context.getString(R.string.PERSON_participation_soon));
			}else{
				holder.runtimeText.setText(mov.getProductionYear());
			}
		}
		
		// A role goes through the PERSON_roles_descr format; without a role, the activity value is
		// shown as it is.
		if(item.getRole() != null){
			holder.role.setText(context.getResources().getString(R.string.PERSON_roles_descr, item.getRole()));
		}else{
			holder.role.setText(item.getActivity().getValue());
		}
		CellBuilderHelper.setMovieOrSeriesPosterBadge(holder.badge, movie);
		
		return contentView;
	}
	
	/**
	 * For tablet
	 * @param holder
	 * @param participation
	 * @param position
	 * @param displayRank
	 * @param displayRole 
	 */
	public static void onBindParticipationCell(ViewHolderParticipation holder, Participation participation, int position, boolean displayRank, boolean displayRole)
	{
		// Tablet counterpart of buildParticipationCell for ViewHolderParticipation. It has no
		// directors or trailer button, uses the tablet rank colour, and takes the context from the
		// holder.
		GenericMultimedia movie = participation.getMultimedia();
		
		if (displayRank)
		{
			String ranking = (position + 1) + ". ";
			SpannableString spanString = new SpannableString(ranking + movie.getTitle());
			
			spanString.setSpan(new ForegroundColorSpan(holder.title.getResources().getColor(R.color.text_standard_less_tablet)), 0, ranking.length(), 0);
			// Setting up the main title
			holder.title.setText(spanString, TextView.BufferType.SPANNABLE);
		}
		else
		{
			holder.title.setText(movie.getTitle());
		}
		if (movie.hasPoster()) {
			holder.poster.loadImage(movie.getPoster().getHref(), holder.getContext());
		} else {
            holder.poster.loadImage("", holder.getContext());
		}
		
		if(movie instanceof Series){
			holder.runtimeText.setText(((Series)movie).getYearStart());
		}else{
			Movie mov = (Movie)movie;
			if(mov.getRelease() != null && mov.getRelease().isSoon()){
				holder.runtimeText.setText(holder.getContext().getString(R.string.PERSON_participation_soon));
			}else{
				holder.runtimeText.setText(mov.getProductionYear());
			}
		}
		
		// The role string is shown only when it exists and the rank is displayed; otherwise the
		// activity value is shown. When displayRole is false the view is set to GONE, and this
		// method never sets it back to VISIBLE.
		if (displayRole){
			if(participation.getRole() != null && displayRank){
				holder.role.setText(participation.getRole());
			}else{
				holder.role.setText(participation.getActivity().getValue());
			}
		}else{
			holder.role.setVisibility(View.GONE);
		}
		
		CellBuilderHelper.setMovieOrSeriesPosterBadge(holder.badge, movie);
		
	}
	
	/**
	 * Construction d'une cellule type titre + note
	 */
	public static View buildStarCountCell(Activity context, View contentView, ViewGroup parent, int position, String title, double note) {
		// Forwards with an empty additional text.
		return buildStarCountCell(context, contentView, parent, position, title, note, "");
	}
	
	/**
	 * Inflates cell_filmography_note. fillNoteLayout receives the whole cell view and renders the
	 * note there. A null additional text is shown as an empty string.
	 */
	public static View buildStarCountCell(Activity context, View contentView, ViewGroup parent, int position, String title, double note, String additionnalText) {
		CellHolder holder;
		
		if (contentView == null) {
			LayoutInflater vi = LayoutInflater.from(context);
			contentView = vi.inflate(R.layout.cell_filmography_note, parent, false);
			holder = new CellHolder(context, contentView);
			
			contentView.setTag(holder);
		} else {
			holder = (CellHolder) contentView.getTag();
		}
		holder.title.setText(title);
		ViewHelper.fillNoteLayout(contentView, note);
		if(holder.additionnalText != null){
			holder.additionnalText.setText((additionnalText == null ? "" : additionnalText));
		}
		
		return contentView;
	}
	
	/**
	 * Cellule simple horizontale avec image et titre
	 */
	public static View buildSimpleHorizontalCell(Context context, View contentView, ViewGroup parent, int position, MainDetailsBean bean) {
		// Inflates cell_horizontal_simple the first time, then shows only the poster and title of
		// the bean.
		CellHolder holder;

		if (contentView == null) {
			LayoutInflater vi = LayoutInflater.from(context);
			contentView = vi.inflate(R.layout.cell_horizontal_simple, parent, false);
			holder = new CellHolder(context, contentView);

			contentView.setTag(holder);
		} else {
			holder = (CellHolder) contentView.getTag();
		}

		if (bean.hasPoster()) {
			holder.poster.loadImage(bean.getPoster().getHref(), context);
		} else {
            holder.poster.loadImage("", context);
		}
		holder.title.setText(bean.getTitle());

		return contentView;
	}
	
	/**
	 * Cellule pour les acteurs dans le cast
	 */
	public static View buildBlockMoreCastingCell(Context context, View contentView, ViewGroup parent, int position, CastMember castMember, boolean isActor) {
		// Forwards with isTvSeries false, which selects the movie block layout.
		return buildBlockMoreCastingCell(context, contentView, parent, position, castMember, isActor, false);
	}
	
	public static View buildBlockMoreCastingCell(final Context context, View contentView, ViewGroup parent, int position, final CastMember castMember, boolean isActor, boolean isTvSeries) {
        // Forwards with the separator left visible.
        return buildBlockMoreCastingCell(context,contentView,parent,position,castMember,isActor,isTvSeries,false);
    }

    /**
     * The episode or movie block layout is chosen only when inflating, so a recycled view keeps
     * the layout of its first inflation whatever isTvSeries says now. Its main_container then
     * serves as the tap target.
     */
    public static View buildBlockMoreCastingCell(final Context context, View contentView, ViewGroup parent, int position, final CastMember castMember, boolean isActor, boolean isTvSeries,boolean hideSeparator) {
        CellHolder holder;
		
		if (contentView == null) {
			LayoutInflater vi = LayoutInflater.from(context);
			int layout;
			if(isTvSeries){
				layout = R.layout.cell_more_casting_episode_block;
			}else{
				layout = R.layout.cell_more_casting_movie_block;
			}
			contentView = vi.inflate(layout, parent, false);
			holder = new CellHolder(context, contentView);
			// main_container takes the place of the layout_infos view found by the constructor,
			// and becomes the view that receives the click listener below.
			holder.infosGroup = (ViewGroup) ViewHelper.findView(contentView, R.id.main_container);
			contentView.setTag(holder);
		} else {
			holder = (CellHolder) contentView.getTag();
		}

        // The separator lookup is done only on tablets, where it is hidden or shown on every
        // bind.
        if(context.getResources().getBoolean(R.bool.isTablet))
        {
            View separator = contentView.findViewById(R.id.casting_bottom_separator);
            if(hideSeparator)
                separator.setVisibility(View.GONE);
            else if(separator != null)
                separator.setVisibility(View.VISIBLE);
        }

		if(holder.infosGroup != null){
			// A new listener is set on every bind, replacing the previous one and capturing the
			// current member. A member without a person does nothing when tapped, and the origin
			// is always FICHE_MOVIE.
			holder.infosGroup.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(castMember.getPerson() == null)
						return;
					ActivityOpener.openFiche(context, castMember.getPerson().getId(), castMember.getPerson().getModelType(), NavigationOrigin.FICHE_MOVIE);
				}
			});
		}

		holder.title.setText(castMember.getPerson() != null ? castMember.getPerson().getTitle() : "");
		// Actors show their role; other members show their activity value, or an empty string when
		// it is null.
		holder.role.setText(isActor ? castMember.getRole() : castMember.getActivity() != null ? castMember.getActivity().getValue() : "");
        if(holder.episodes != null)
        {
            if(castMember.getEpisode() != null)
            {
                // Season episode numbers are joined with ", ", so episodes 2 and 4 give "2, 4"
                // inside CASTING_episode_list. A null episode list clears the text.
                Integer[] episodes = new Integer[castMember.getEpisode().size()];
                for (int i = 0; i < castMember.getEpisode().size(); i++)
                {
                    episodes[i] = castMember.getEpisode().get(i).getEpisodeNumberSeason();
                }
                String episodeText = context.getResources().getString(R.string.CASTING_episode_list, TextUtils.join(", ", episodes));
                holder.episodes.setText(episodeText);
            }
            else
            {
                holder.episodes.setText("");
            }

        }

		return contentView;
	}

	/**
	 * Generic casting builder for any layout id. The role text goes into text_actors when the
	 * layout has it, and otherwise into the directors view.
	 */
	public static View buildBlockCastingCell(Context context, View contentView, ViewGroup parent, int layout, int position, CastMember castMember, boolean isActor) {
		CellHolder holder;
		
		if (contentView == null) {
			LayoutInflater vi = LayoutInflater.from(context);
			contentView = vi.inflate(layout, parent, false);
			holder = new CellHolder(context, contentView);
			
			contentView.setTag(holder);
		} else {
			holder = (CellHolder) contentView.getTag();
		}
		if (castMember.getPicture() != null) {
			holder.poster.loadImage(castMember.getPicture().getHref(), context);
		} else {
            holder.poster.loadImage("", context);
		}
		if (castMember.getPerson() != null) {
			holder.title.setText(castMember.getPerson().getTitle());
		}

		TextView roles = holder.role != null ? holder.role : holder.directors;
		if(roles != null){
			// Actors may wrap their role over two lines; other members get one line for the
			// activity.
			roles.setMaxLines(isActor ? 2 : 1);
			
			roles.setText(isActor ? castMember.getRole() : castMember.getActivity() != null ? castMember.getActivity().getValue() : "");
			// On phones the role text is shifted up after layout by half the title height when the
			// title is one line, as with the work count in onBindStarsCell.
			if (!context.getResources().getBoolean(R.bool.isTablet) && roles != null)
			{
				final TextView title = holder.title;
				final TextView rolesDirectors = roles;
				ViewTreeObserver vto = roles.getViewTreeObserver();
				if(vto.isAlive()){
					vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
						@Override
						public void onGlobalLayout() {
							rolesDirectors.getViewTreeObserver().removeGlobalOnLayoutListener(this);
							if(title.getLineCount() == 1){
								rolesDirectors.setTranslationY(-title.getHeight()/2);
							}else{
								rolesDirectors.setTranslationY(0);
							}
						}
					});
				}
			}
		}
		
		return contentView;
	}
	
	
//****************************************************************
	//TABLET no cell
	//****************************************************************
	
	public static class ViewHolderSynopsis extends com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder {
		/**
		 * Holder for the synopsis layout, reused for a person's biography. The certificate views
		 * are hidden, and the awards and box-office groups show award counts and the top-star
		 * rank.
		 */
		public TextView certificateTv;
		public TextView content;
		public ViewGroup awardsGroup;
		public ViewGroup awardsGroupClick;
		public TextView awards;
		public TextView nominations;
		public ViewGroup boGroup;
		public ViewGroup boGroupClick;
		public TextView boxoffice;
		public ImageView imageAwardsNominations;
		public ImageView imageBO;
		public ImageView certificateLogo;
		public ViewHolderSynopsis(View v) {
			super(v);
			certificateTv = ViewHelper.findTextView(v, R.id.text_certificate);
			certificateLogo = ViewHelper.findImageView(v, R.id.image_certificate);
			content = ViewHelper.findTextView(v, R.id.text_synopsis);
			awardsGroup = ViewHelper.findLayout(v, R.id.layout_awards);
			awardsGroupClick = ViewHelper.findLayout(v, R.id.layout_awards_click);
			boGroup = ViewHelper.findLayout(v, R.id.layout_bo);
			boGroupClick = ViewHelper.findLayout(v, R.id.layout_bo_click);
			awards = ViewHelper.findTextView(v, R.id.text_awards);
			nominations = ViewHelper.findTextView(v, R.id.text_nominations);
			boxoffice = ViewHelper.findTextView(v, R.id.text_boxoffice);
			imageBO = ViewHelper.findImageView(v, R.id.image_boxoffice);
			imageAwardsNominations = ViewHelper.findImageView(v, R.id.image_awards_nominations);
		}
		
		@Override
		public void onViewRecycled () {
		}
	}
	
	/**
	 * Inflates cell_movie_synopsis without attaching it to the parent; binding is left to
	 * onBindSynopsisCell.
	 */
	public static ViewHolderSynopsis onCreateViewHolderSynopsis(ViewGroup parent){
		LayoutInflater vi = LayoutInflater.from(parent.getContext());
		View v = vi.inflate(R.layout.cell_movie_synopsis, parent, false);
		return new ViewHolderSynopsis(v);
	}
	
	/**
	 * The biography text is shown only when it is non-empty and is parsed as HTML. The tags set on
	 * the groups identify which more-info page each group leads to.
	 */
	public static void onBindSynopsisCell(ViewHolderSynopsis holder, final PersonFull star) {

		//Biography
		holder.certificateTv.setVisibility(View.GONE);
		holder.certificateLogo.setVisibility(View.GONE);
		String synopsys = star.getBiographyShort();
        holder.content.setVisibility((synopsys != null && synopsys.length()> 0) ? View.VISIBLE : View.GONE);
		if(holder.content != null && star.getBiographyShort() != null){
			holder.content.setText(Html.fromHtml(synopsys));
		}
		
		if(holder.awardsGroupClick != null){
			holder.awardsGroupClick.setTag(MoreInfosActivity.MoreInfoItemType.MORE_INFO_PERSON_AWARDS);
		}
		
		if(holder.boGroupClick != null){
			holder.boGroupClick.setTag(MoreInfosActivity.MoreInfoItemType.MORE_INFO_PERSON_BIOGRAPHY);
		}
		
		
		if(star.getStatistics() != null){
			// When statistics are null, this whole block is skipped and the visibility of the
			// awards and box-office groups is left as it was.
			int awardCount = star.getStatistics().getAwardCount();
			int nominationCount = star.getStatistics().getNominationCount();
			int rankTopStar = star.getStatistics().getRankTopStar();
			
			//Awards
			boolean hasAwardingAndAwards = (awardCount + nominationCount) >0;
			holder.awardsGroup.setVisibility((hasAwardingAndAwards) ? View.VISIBLE : View.GONE);
			holder.awardsGroup.setTag(MoreInfosActivity.MoreInfoItemType.MORE_INFO_PERSON_AWARDS);
			if(hasAwardingAndAwards){
				//Awards
				if(awardCount > 0 && holder.awards != null){
					holder.awards.setText(holder.awards.getResources().getQuantityString(R.plurals.MOVIE_awards, awardCount, awardCount));
					holder.awards.setVisibility(View.VISIBLE);
				}else{
					holder.awards.setVisibility(View.GONE);
				}
				//Nominations
				if(nominationCount > 0 && holder.nominations != null){
					holder.nominations.setText(holder.nominations.getResources().getQuantityString(R.plurals.MOVIE_nomination, nominationCount, nominationCount));
					holder.nominations.setVisibility(View.VISIBLE);
				}else{
					holder.nominations.setVisibility(View.GONE);
				}
			}
			
			// A positive rank shows the group. For rank 7, the integer is formatted into
			// PERSON_top_stars_ranking with String.format, and the icon is set to ic_boxoffice.
			boolean hasBO = rankTopStar > 0;
			holder.boGroup.setVisibility((hasBO) ? View.VISIBLE : View.GONE);
			holder.boGroup.setTag(MoreInfosActivity.MoreInfoItemType.MORE_INFO_PERSON_BIOGRAPHY);
			if(hasBO){

				//Boxoffice
				if(rankTopStar >0 && holder.boxoffice != null){
					String format = String.format(holder.boxoffice.getResources().getString(R.string.PERSON_top_stars_ranking),rankTopStar);
					
					holder.boxoffice.setText(format);
					holder.boxoffice.setVisibility(View.VISIBLE);
				}else{
					holder.boxoffice.setVisibility(View.GONE);
				}
				
				holder.imageBO.setImageDrawable(holder.getContext().getResources().getDrawable(R.drawable.ic_boxoffice));
			}
			
			
		}
	}
	
	public static class ViewHolderParticipation extends com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder {

		/**
		 * Tablet participation holder; fonts are applied in the constructor, and
		 * onBindParticipationCell fills the views.
		 */
		public ImageViewAc poster;
		public TextView title;
		public TextView role;
		public TextView runtimeText;
		public ImageView badge;
		public int position;
		
		public ViewHolderParticipation(View v) {
			super(v);
			poster = ViewHelper.findPoster(v);
			title = ViewHelper.findTitle(v);
			ViewHelper.setRobotoMedium(v.getContext(), title);
			role = ViewHelper.findTextView(v, R.id.text_role);
			ViewHelper.setRobotoRegular(v.getContext(), role);
			runtimeText = ViewHelper.findTextView(v, R.id.text_runtime);
			ViewHelper.setRobotoRegular(v.getContext(), runtimeText);
			badge = ViewHelper.findImageView(v, R.id.img_badge);
		}
		
		@Override
		public void onViewRecycled () {
			if (poster != null) {
				if (poster.getDrawable() != null) {
					poster.getDrawable().setCallback(null);
				}
				poster.setImageBitmap(null);
			}
		}
	}
	
	/**
	 * Inflates the same cell_participation layout that the phone builder uses, and applies the
	 * fonts again with the parent's context under null checks.
	 */
	public static ViewHolderParticipation onCreateViewHolderParticipation(ViewGroup parent){
		LayoutInflater vi = LayoutInflater.from(parent.getContext());
		View v = vi.inflate(R.layout.cell_participation, parent, false);
		ViewHolderParticipation holder = new ViewHolderParticipation(v);
		if(holder.title != null){
			ViewHelper.setRobotoMedium(parent.getContext(), holder.title);
		}
		if(holder.role != null){
			ViewHelper.setRobotoRegular(parent.getContext(), holder.role);
		}
		if(holder.runtimeText != null){
			ViewHelper.setRobotoRegular(parent.getContext(), holder.runtimeText);
		}
		return holder;
	}
	
	public static class ViewHolderCastList extends com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder {
		/**
		 * Views for one row of the casting-by-episode dialog list, bound by onBindCastList.
		 */
		public TextView textActorName;
		public TextView textFunction;
		public TextView textEpisodes;
		public View separator;

		public ViewHolderCastList(View v) {
			super(v);
			textActorName = (TextView)v.findViewById(R.id.text_title);
			textFunction = (TextView)v.findViewById(R.id.text_actors);
			textEpisodes = (TextView)v.findViewById(R.id.text_episodes);
			separator = v.findViewById(R.id.casting_bottom_separator);
		}

		@Override
		public void onViewRecycled () {

		}
	}

	/**
	 * Inflates cell_dialog_casting_episode without attaching it to the parent.
	 */
	public static ViewHolderCastList onCreateViewHolderCastList(ViewGroup parent){
		LayoutInflater vi = LayoutInflater.from(parent.getContext());
		View v = vi.inflate(R.layout.cell_dialog_casting_episode, parent, false);
		return new ViewHolderCastList(v);
	}

    public static void onBindCastList(ViewHolderCastList holder, CastMember cm, boolean hideSeparator){
        // The name comes from the member's own title, and the function from its activity value.
        holder.textActorName.setText(cm.getTitle());
        holder.textFunction.setText(cm.getActivity().getValue());

        if(cm.getEpisode() != null)
        {
            // Same episode join as the casting block: [2, 4] gives "2, 4". The text is cleared when
            // the episode list is null.
            Integer[] episodes = new Integer[cm.getEpisode().size()];
            for (int i = 0; i < cm.getEpisode().size(); i++)
            {
                episodes[i] = cm.getEpisode().get(i).getEpisodeNumberSeason();
            }
            String episodeText = holder.getContext().getResources().getString(R.string.CASTING_episode_list, TextUtils.join(", ", episodes));
            holder.textEpisodes.setText(episodeText);
        }
        else
        {
            holder.textEpisodes.setText("");
        }

        // The separator is hidden or shown again on every bind.
        if(hideSeparator)
        {
            holder.separator.setVisibility(View.GONE);
        }
        else if(holder.separator != null)
        {
            holder.separator.setVisibility(View.VISIBLE);
        }
    }
	
	/**
	 * Binds a ViewHolder from a MainDetailsBean. Each optional view decides whether its part is
	 * shown. The work count, age, jobs and "now in" parts cast the bean to PersonFull, so a layout
	 * holding any of those views must be bound with a PersonFull. When both title views exist, the
	 * plain title wins.
	 */
	public static void onBindViewHolder (ViewHolder holder, final MainDetailsBean bean, boolean displayRole) 
	{
		Context context = holder.getContext();
		Statistics statistics = bean.getStatistics();
		if (bean.hasPoster()) {
			holder.poster.loadImage(bean.getPoster().getHref(), context);
		} else {
            holder.poster.loadImage("", context);
		}

		if(holder.title != null)
		{
			holder.title.setText(bean.getTitle());
		}
		else if(holder.titleWithRank != null)
		{
			if(statistics != null)
			{
				// The rank comes from statistics, not from the adapter position: rankTopStar 12
				// gives the coloured prefix "12. ".
				String ranking = statistics.getRankTopStar() + ". ";
				SpannableString spanString = new SpannableString(ranking + bean.getTitle());
				spanString.setSpan(new ForegroundColorSpan(holder.titleWithRank.getResources().getColor(R.color.text_standard_less_tablet)), 0, ranking.length(), 0);
				// Setting up the main title
				holder.titleWithRank.setText(spanString, TextView.BufferType.SPANNABLE);
			}
			else
			{
				holder.titleWithRank.setText(bean.getTitle());
			}
		}
		
		if(bean instanceof CastMember && holder.role != null)
		{
			CastMember cm = (CastMember) bean;
			// Actors show their role on up to two lines; other members show their activity value
			// on one line.
			holder.role.setMaxLines(cm.isActor() ? 2 : 1);
			holder.role.setText(cm.isActor() ? cm.getRole() : cm.getActivity().getValue());
			
		}
		
		if (holder.progressionImage != null && statistics != null)
		{
			// A variation of zero or more shows the up icon, and a negative variation shows the
			// down icon.
			holder.progressionImage.setImageDrawable(context.getResources().getDrawable(statistics.getVariationTopStar() >= 0 ? R.drawable.ic_up : R.drawable.ic_down));
		}
		if (holder.progressionInfo != null && statistics != null)
		{
			holder.progressionInfo.setTextColor((statistics.getVariationTopStar() >= 0 ? context.getResources().getColor(R.color.text_happy) : context.getResources().getColor(R.color.text_not_happy)));
			// The sign is carried by the colour and the text shows the absolute value: a variation
			// of -3 is shown as 3 in the unhappy colour.
			holder.progressionInfo.setText(context.getResources().getString(R.string.CELL_SERIES_progression, Math.abs(statistics.getVariationTopStar())));
		}
		
		if(holder.rankInfo != null && statistics != null){
			holder.rankInfo.setText(context.getResources().getString(R.string.CELL_SERIES_rank, statistics.getRankTopStar()));
		}
		
		if(holder.workcount != null)
		{
			PersonFull star = (PersonFull) bean;
			int workCount = (star.getItem() == null ? 0 : star.getItem().size());
			int movieCountId;
			if(holder.moviesShowsList != null){
				movieCountId = R.plurals.PERSON_participations_count_big_p;
			}else{
				movieCountId = R.plurals.PERSON_participations_count_p;
			}
			holder.workcount.setText(context.getResources().getQuantityString(movieCountId, workCount, workCount));				
		}

		//Age
		if(holder.age != null)
		{
			PersonFull star = (PersonFull) bean;
			int age = star.getAge();
			// The age is shown only when it is positive and no death date is set; 45 becomes "45"
			// followed by the age suffix string.
			if(age > 0 && BaseUtils.isNullOrEmpty(star.getDeathDate()))
			{
                String sufixAge = context.getString(R.string.GLOBAL_andro_age_suffix);
                String date = age + sufixAge;
                holder.age.setText(date);
			}
			else
			{
				holder.age.setText("");
			}
		}

		if (holder.jobs != null)
		{
			holder.jobs.setText(((PersonFull)bean).getAllActivitiesString());
		}
		
		//FESTIVAL WINNER
		if(holder.festivalWinner != null)
		{
			holder.festivalWinner.setVisibility(bean.isWinner() ? View.VISIBLE : View.GONE);
		}
		
		//FICHE NOW IN
		if(holder.nowInLayout != null)
		{
			// Each bind adds fresh rows, so the container is emptied first; without this, a reused
			// holder would pile up rows from earlier stars.
			holder.nowInLayout.removeAllViews();
			
			// One listener is shared by every row added below. It opens the bean stored in the
			// tapped row's tag and ignores rows whose tag is null or not a MainBean.
			View.OnClickListener clickFiche = new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(v.getTag() == null)
						return;
					
					if(v.getTag() instanceof MainBean){
						ActivityOpener.openFiche((Activity)v.getContext(), (MainBean)v.getTag(),ConstantsUtils.getNavigationFromModelTypeAndActivity(((MainBean)v.getTag()).getModelType(),(Activity)v.getContext()));
					}
				}
			};
			//DISPLAY Films from participation block
			if(displayRole)
			{
				// With displayRole set, every participation with multimedia is listed, with no
				// five-item cap. Movies get a row with the info text hidden; any other multimedia
				// is bound as a series with the "on TV" label.
				PersonFull star = (PersonFull) bean;
				if (star != null && star.getItem() != null && star.getItem().size() > 0){
					for(Participation part : star.getItem()){
						if(part.getMultimedia() != null){
							if(part.getMultimedia() instanceof Movie){
								MovieCellAndHeaderBuilderHelper.ViewHolder vh = MovieCellAndHeaderBuilderHelper.onCreateViewHolder(holder.nowInLayout, R.layout.cell_star_related_dialog_movie_row);
								MovieCellAndHeaderBuilderHelper.onBindMovieCell(vh, part.getMovie(), 0, null, null, null);
								vh.infoText.setVisibility(View.GONE);
								holder.nowInLayout.addView(vh.mainView);
								vh.mainView.setTag(part.getMovie());
								vh.mainView.setOnClickListener(clickFiche);
							}else{
								SeriesCellAndHeaderBuilderHelper.ViewHolder vh = SeriesCellAndHeaderBuilderHelper.onCreateViewHolder(holder.nowInLayout, R.layout.cell_star_related_dialog_movie_row);
								SeriesCellAndHeaderBuilderHelper.onBindViewHolder(vh, part.getTvseries(), 0, null, null);
								vh.infoText.setText(R.string.GLOBAL_on_tv);
								holder.nowInLayout.addView(vh.mainView);
								vh.mainView.setTag(part.getTvseries());
								vh.mainView.setOnClickListener(clickFiche);
							}
						}
					}
				}
			}
			else //DISPLAY NOW & SOON IN THEATER && TV block
			{
				//Cinemas
				PersonFull star = (PersonFull) bean;
				// Without displayRole, the rows are movies now in theaters, then movies coming
				// soon, then series now on TV, each labelled with its own string.
				if(star.getNowInTheaters() != null && star.getNowInTheaters().getMovie() != null){
					for(Movie mov : star.getNowInTheaters().getMovie()){
						MovieCellAndHeaderBuilderHelper.ViewHolder vh = MovieCellAndHeaderBuilderHelper.onCreateViewHolder(holder.nowInLayout, R.layout.cell_home_top_star_movie_row);
						MovieCellAndHeaderBuilderHelper.onBindMovieCell(vh, mov, 0, null, null, null);
						vh.infoText.setText(R.string.GLOBAL_in_cinema);
						holder.nowInLayout.addView(vh.mainView);
						vh.mainView.setTag(mov);
						vh.mainView.setOnClickListener(clickFiche);
					}
				}
				if(star.getSoonInTheaters() != null && star.getSoonInTheaters().getMovie() != null){
					for(Movie mov : star.getSoonInTheaters().getMovie()){
						MovieCellAndHeaderBuilderHelper.ViewHolder vh = MovieCellAndHeaderBuilderHelper.onCreateViewHolder(holder.nowInLayout, R.layout.cell_home_top_star_movie_row);
						MovieCellAndHeaderBuilderHelper.onBindMovieCell(vh, mov, 0, null, null, null);
						vh.infoText.setText(R.string.GLOBAL_soon);
						holder.nowInLayout.addView(vh.mainView);
						vh.mainView.setTag(mov);
						vh.mainView.setOnClickListener(clickFiche);
					}
				}
				
				if(star.getNowInTvseries() != null && star.getNowInTvseries().getTvseries() != null){
					for(Series ser : star.getNowInTvseries().getTvseries()){
						SeriesCellAndHeaderBuilderHelper.ViewHolder vh = SeriesCellAndHeaderBuilderHelper.onCreateViewHolder(holder.nowInLayout, R.layout.cell_home_top_star_movie_row);
						SeriesCellAndHeaderBuilderHelper.onBindViewHolder(vh, ser, 0, null, null);
						vh.infoText.setText(R.string.GLOBAL_on_tv);
						holder.nowInLayout.addView(vh.mainView);
						vh.mainView.setTag(ser);
						vh.mainView.setOnClickListener(clickFiche);
					}
				}
			}
		}
	}
	
	/**
	 * A layout of 0 selects cell_home_star_row. On tablets the inflated view is passed to
	 * DDayOpe.colorCellWording before the holder is built with newView true, so its child lookups
	 * run.
	 */
	public static ViewHolder onCreateViewHolder(ViewGroup parent, int layout){
		if(layout == 0){
			layout = R.layout.cell_home_star_row;
		}
		LayoutInflater vi = LayoutInflater.from(parent.getContext());
		View v = vi.inflate(layout, parent, false);
		if (v.getContext().getResources().getBoolean(R.bool.isTablet)) {
            DDayOpe.get().colorCellWording(v);
		}
		return new ViewHolder(v, true);
	}
	
	/**
	 * Inflates cell_star_1 into a CellHolder built with the parent's context, the same layout and
	 * holder type that buildStarsCell uses by default.
	 */
	public static CellHolder onCreateViewHolderTopStar(ViewGroup parent){
		int layout = R.layout.cell_star_1;
		LayoutInflater vi = LayoutInflater.from(parent.getContext());
		View v = vi.inflate(layout, parent, false);
		return new CellHolder(parent.getContext(), v);
	}

}
