/*
 * Feeds the search suggestion list from two sources: autocomplete results and the user's search
 * history. Each load fills the data list and builds a matching AutocompleteCursor, so cursor
 * position N always refers to data.get(N), and newView/bindView use that position to choose and
 * fill a cell. For users without premium, the history is first sent through an ads request, and
 * one promoted movie may be put at the top as a special first row.
 */
package com.galbelix.androidapp.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.adapters.cells.SearchCellBuilder;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidsdk.interfaces.Searchable;
import com.galbelix.androidsdk.model.AutoCompleteItem;
import com.galbelix.androidsdk.model.SearchedItem;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.archibien.base.ads.AdsRequester;
import com.galbelix.archibien.base.ads.model.graph.Operation;
import com.galbelix.archibien.base.ads.model.graph.OperationCodeParams;
import com.galbelix.archibien.base.ads.request.OperationRequest;
import com.galbelix.archibien.base.rx.BaseObserver;
import com.galbelix.archibien.old.alerting.UserPreferences;
import com.gardenor.analytics.TagManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AutocompleteAdapter extends CursorAdapter
{
	/**
	 * Must stay parallel to the current cursor's rows; bindView and newView index it by cursor
	 * position.
	 */
	public List<Searchable> data;

	/**
	 * When false, showHistoric returns at once and leaves the list as it is.
	 */
	public boolean shouldShowHistoric;
	/**
	 * Passed to the autocomplete cell builder for each suggestion row.
	 */
	public boolean mHideIcon;
	/**
	 * When non-null, row 0 of a history list is drawn with the promoted-movie layout instead of as
	 * a normal history entry.
	 */
	public Movie mEmergenceMovie;
	/**
	 * The tag is the SearchedItem stored by bindView on the delete button. After deleting it, the
	 * history is reloaded with impression tagging off, so the promoted movie's impression is not
	 * logged again.
	 */
	public View.OnClickListener deleteHistoricItemClick = view -> {
		if (view.getTag() != null)
		{
			UserPreferences.deleteHistoricItem((SearchedItem) view.getTag());
			showHistoric(UserPreferences.getHistoric(), false);
		}
	};

	public AutocompleteAdapter(Context context)
	{
		super(context, null, false);
		data = new ArrayList<>();
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor)
	{
		//cursor have been cleared
		if (cursor.getPosition() >= data.size())
			return;
		// Autocomplete results and history entries are drawn by different builders, chosen by the
		// runtime type of the item.
		Searchable searchable = data.get(cursor.getPosition());
		if (searchable instanceof AutoCompleteItem)
		{
			SearchCellBuilder.buildSearchAutocompleteCell(context, view, (AutoCompleteItem) searchable, mHideIcon);
		}
		else if (searchable instanceof SearchedItem)
		{
			// Row 0 becomes the promoted-movie cell only while a movie is set; showHistoric
			// inserts that movie as the first history item.
			if (mEmergenceMovie != null && cursor.getPosition() == 0)
			{
				SearchCellBuilder.CellHolder cellHolder = new SearchCellBuilder.CellHolder();

				cellHolder.title = ViewHelper.findTitle(view);
				cellHolder.image = view.findViewById(R.id.image_poster);
				cellHolder.sponso = view.findViewById(R.id.text_sponso);
				cellHolder.releaseDate = view.findViewById(R.id.days_to_release_date);

				SearchCellBuilder.setupEmergenceCell(context, cellHolder, this.mEmergenceMovie, view);

				// Returning here means the promoted row gets no delete button handler, so it
				// cannot be removed like a history entry.
				return;
			}
			else
				SearchCellBuilder.buildSearchedItemCell(view, (SearchedItem) searchable);

			// Not every inflated layout has a delete button, hence the null check.
			ImageView but_delete = view.findViewById(R.id.but_delete);

			if (but_delete != null)
			{
				but_delete.setTag(searchable);
				but_delete.setOnClickListener(deleteHistoricItemClick);
			}
		}
	}

	public void clear()
	{
		// The cursor is dropped before the list is emptied, so that no row is bound against a list
		// that no longer has its items.
		swapCursor(null);
		data.clear();
	}

	public Movie getEmergenceMovie()
	{
		return mEmergenceMovie;
	}

	public Searchable getSearchable(int position)
	{
		return data.get(position);
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent)
	{
		Searchable searchable;
		// Picks the item that decides the layout. With an empty list it is null; with a position
		// past the end it falls back to the last item instead of failing.
		if (data.size() == 0)
			searchable = null;
		else if (cursor.getPosition() < data.size())
			searchable = data.get(cursor.getPosition());
		else
			searchable = data.get(data.size() - 1);

		// For example, with a movie set and three history items, position 0 inflates
		// cell_search_emergence_item and positions 1 and 2 inflate cell_autocomplete_item.
		boolean isEmergenceItem = searchable instanceof SearchedItem && mEmergenceMovie != null && cursor.getPosition() == 0;
		final int cellLayout = isEmergenceItem ? R.layout.cell_search_emergence_item : R.layout.cell_autocomplete_item;

		return LayoutInflater.from(context).inflate(cellLayout, parent, false);
	}

	public void setDataAutocomplete(List<AutoCompleteItem> data, String query)
	{
		clear();

		// Ad items are removed from the caller's own list, so both the data list and the cursor
		// hold only real suggestions.
		for (Iterator<AutoCompleteItem> iterator = data.iterator(); iterator.hasNext(); )
		{
			AutoCompleteItem item = iterator.next();
			if (item.isAd())
			{
				iterator.remove();
			}
		}

		this.data.addAll(data);

		AutocompleteCursor cursor = new AutocompleteCursor();
		cursor.setDataAutocomplete(data);

		// changeCursor closes the previous cursor, unlike swapCursor.
		changeCursor(cursor);
	}

	public void setDataHistoric(List<SearchedItem> data, Movie movie)
	{
		this.data.clear();
		mEmergenceMovie = movie;

		// The items are copied in order, keeping data parallel to the cursor rows built from the
		// same list.
		for (int i = 0; i < data.size(); ++i)
			this.data.add(data.get(i));

		AutocompleteCursor cursor = new AutocompleteCursor();
		cursor.setDataHistoric(data);

		changeCursor(cursor);
	}

	public void setHideIcon(boolean hideIcon)
	{
		mHideIcon = hideIcon;
	}

	public void setShouldShowHistoric(boolean shouldShowHistoric)
	{
		this.shouldShowHistoric = shouldShowHistoric;
	}

	/**
	 * Premium users get their plain history at once. Other users wait for the ads request; on
	 * error or an empty answer, the plain history is shown with no promoted row.
	 */
	public void showHistoric(@NotNull final List<SearchedItem> searchedItemList, boolean shouldTagEmergenceInHistoric)
	{
		if (!this.shouldShowHistoric)
			return;

		if (PremiumManager.isPremium())
		{
			if (searchedItemList != null)
			{
				clear();
				setDataHistoric(searchedItemList, null);
			}
			else
			{
				clear();
			}

			return;
		}

		com.galbelix.archibien.base.ads.request.OperationQueryWrapper operationRequest = new com.galbelix.archibien.base.ads.request.OperationQueryWrapper(request.type.SpecialOperationCode.EMERGENCE, null);
		AdsRequester.INSTANCE.operation(operationRequest)
		.subscribe(new BaseObserver<Operation>()
		{
			@Override
			public void onError(@NotNull Throwable e)
			{
				super.onError(e);
				onFinish(null);
			}

			@Override
			public void onSuccess(@NotNull Operation operation)
			{
				// The movie is found at operation.getMain().get(0); if any step on that path is
				// null or empty, no promotion is shown.
				if (operation == null || operation.getMain() == null || operation.getMain().isEmpty() || operation.getMain().get(0) == null || operation.getMain().get(0).getMovie() == null)
				{
					onFinish(null);
					return;
				}
				com.galbelix.archibien.app.movie.model.Movie movie = operation.getMain().get(0).getMovie();
				if (movie != null)
				{
					Movie legacyMovie = com.galbelix.archibien.app.movie.model.Movie.convertToLegacyMovie(movie, true);
					// Adds the promoted movie to the front of the caller's list, so it becomes row
					// 0 and matches the position-0 check in newView and bindView.
					searchedItemList.add(0, new SearchedItem(legacyMovie));

					// The impression is tagged only when asked for and when release, id and title
					// are all present.
					if (shouldTagEmergenceInHistoric && legacyMovie.getRelease() != null && legacyMovie.getId() != null && legacyMovie.getTitle() != null)
					{
						TagManager.ga()
						.event("Emergence", "Impression")
						.label("Search")
						.customDimens(8, legacyMovie.getId())
						.customDimens(9, legacyMovie.getTitle())
						.customDimens(22, legacyMovie.getRelease().getDistributor().getName())
						.tag();
					}

					onFinish(legacyMovie);
				}
				else
				{
					onFinish(null);
				}
			}

			// Shared by every outcome. A null movie loads the history without the promoted row.
			private void onFinish(Movie movie)
			{
				if (searchedItemList != null)
				{
					clear();
					setDataHistoric(searchedItemList, movie);
				}
				else
				{
					clear();
				}
			}
		});
	}
}
