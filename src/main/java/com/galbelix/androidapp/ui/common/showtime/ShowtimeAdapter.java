/*
 * Maps a mixed list of parcelable items (movies, per-movie merged showtimes, separators and
 * empty-state titles) to cell layouts and view models for a theater's showtime list. The runtime
 * class of each item picks a view type in getDataViewType. That type then selects the layout in
 * getCellLayoutId and the view model in getViewModel, and for showtime cells onBindData also
 * refills a nested showtime recycler. Subclasses supply only the movie-cell view model, and the
 * theater given at construction is shared by every showtime cell.
 */
package com.galbelix.androidapp.ui.common.showtime;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.databinding.CellShowtimeListBinding;
import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidapp.mvvm.binding.BindingViewHolder;
import com.galbelix.androidapp.mvvm.binding.EasyBindingRecyclerAdapter;
import com.galbelix.androidapp.ui.common.TitleParcelable;
import com.galbelix.androidapp.ui.theater.preview.ShowtimeListVM;
import com.galbelix.androidsdk.model.movie.MergedShowtime;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.MovieParcelable;
import com.galbelix.androidsdk.model.theaters.Scr;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.gardenor.core.recycler.interfaces.EasyDatasource;
import com.gardenor.core.recycler.models.DataContainer;
import com.gardenor.util.collection.IterUtil;

public abstract class ShowtimeAdapter extends EasyBindingRecyclerAdapter<Parcelable> {

    /**
     * Theater passed to every nested showtime recycler in onBindData; the constructor sets it, but
     * it is public and can be replaced later.
     */
    public Theater mTheater;

    public ShowtimeAdapter(Theater theater, Context context, EasyDatasource dataSource) {
        super(context, dataSource);
        mTheater = theater;
    }

    /**
     * View type ids returned by getDataViewType and matched in getCellLayoutId and getViewModel;
     * they must stay distinct, and a duplicate would not compile as a switch case label.
     */
    public static final int MOVIE_VIEW_TYPE = 425486464;
    public static final int SHOWTIME_VIEW_TYPE = 78641534;
    public static final int SEPARATOR_VIEW_TYPE = 8753321;
    public static final int EMPTY_VIEW_VIEW_TYPE = 17643156;

    @Override
    public int getDataViewType(DataContainer<Parcelable> dataContainer, int position) {
        // The checks run in this order, so an item whose class matches more than one type gets the
        // first match. Items of any other class fall back to the base adapter's type.
        if (dataContainer.getData() instanceof MovieParcelable) {
            return MOVIE_VIEW_TYPE;
        } else if (dataContainer.getData() instanceof MergedShowtimeMovie) {
            return SHOWTIME_VIEW_TYPE;
        } else if (dataContainer.getData() instanceof SeparatorParcelable) {
            return SEPARATOR_VIEW_TYPE;
        } else if (dataContainer.getData() instanceof TitleParcelable) {
            return EMPTY_VIEW_VIEW_TYPE;
        }
        return super.getDataViewType(dataContainer, position);
    }

    @Override
    public int getCellLayoutId(int type) {
        // Stays 0 for any type not listed below, including types that come from the base adapter.
        int res = 0;

        switch (type) {
            case SEPARATOR_VIEW_TYPE:
                res = R.layout.cell_showtime_separator;
                break;
            case SHOWTIME_VIEW_TYPE:
                res = R.layout.cell_showtime_list;
                break;
            case EMPTY_VIEW_VIEW_TYPE:
                res = R.layout.cell_empty_showtime;
                break;
            case MOVIE_VIEW_TYPE:
                res = R.layout.cell_movie_actionnable;
            default:
                break;
        }
        return res;
    }

    @Override
    public BaseObservable getViewModel(BindingViewHolder viewHolder, Parcelable data, int type) {
        // Any type not matched here, separators and base-adapter types included, gets a
        // SeparatorViewModel. The casts rely on getDataViewType having chosen the type from this
        // same data class.
        if (type == MOVIE_VIEW_TYPE) {
            return getMovieViewModel(viewHolder, data, type);
        } else if (type == SHOWTIME_VIEW_TYPE) {
            return new ShowtimeListVM(viewHolder.getContext(), ((MergedShowtimeMovie)data).mergedShowtime);
        } else if (type == EMPTY_VIEW_VIEW_TYPE) {
            return new EmptyShowtimeVM(viewHolder.getContext(), ((TitleParcelable)data).getTitle());
        } else {
            return new SeparatorViewModel(viewHolder.getContext());
        }
    }

    public abstract BaseObservable getMovieViewModel(BindingViewHolder viewHolder, Parcelable data, int type);

    @Override
    public void onBindData(BindingViewHolder viewHolder, DataContainer<Parcelable> dataContainer, int viewType, int position) {
        // Base binding runs first; after it, only showtime cells get their nested list rebuilt.
        super.onBindData(viewHolder, dataContainer, viewType, position);
        if (viewType == SHOWTIME_VIEW_TYPE) {
            CellShowtimeListBinding binding = (CellShowtimeListBinding) viewHolder.getBinding();
            final MergedShowtimeMovie movieShowtimes = (MergedShowtimeMovie) dataContainer.getData();
            // Cleared on every bind, so a recycled cell does not keep the previous item's entries
            // when the check below skips setData.
            binding.showtimeRecycler.clearAll();
            // Only the first Scr of the merged showtime is used; when the list is empty the nested
            // recycler stays cleared.
            if(!IterUtil.isEmpty(movieShowtimes.mergedShowtime.getScr())) {
                binding.showtimeRecycler.setData(mTheater, movieShowtimes.movie.movie, (Scr) movieShowtimes.mergedShowtime.getScr().get(0),
                        movieShowtimes.mergedShowtime.getVersion(), movieShowtimes.mergedShowtime.getScreenFormat());
            }
            // Notifies even when no data was set, so a cell that was just emptied is redrawn.
            binding.showtimeRecycler.getAdapter().notifyDataSetChanged();

        }
    }

    /**
     * Pairs a movie with its merged showtime so that a single list item can build a showtime cell.
     */
    public static class MergedShowtimeMovie implements Parcelable {
        public MovieParcelable movie;
        public MergedShowtime mergedShowtime;

        /**
         * Reads the movie first and then mergedShowtime, matching the order in writeToParcel;
         * changing the order on only one side breaks unparceling.
         */
        public MergedShowtimeMovie(Parcel in) {
            movie = in.readParcelable(MovieParcelable.class.getClassLoader());
            mergedShowtime = in.readParcelable(MergedShowtime.class.getClassLoader());
        }

        public static final Creator<MergedShowtimeMovie> CREATOR = new Creator<MergedShowtimeMovie>() {
            @Override
            public MergedShowtimeMovie createFromParcel(Parcel in) {
                return new MergedShowtimeMovie(in);
            }

            @Override
            public MergedShowtimeMovie[] newArray(int size) {
                return new MergedShowtimeMovie[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeParcelable(this.movie, i);
            parcel.writeParcelable(this.mergedShowtime, i);
        }

        /**
         * Wraps the plain Movie in a MovieParcelable so the pair can be written to a parcel.
         */
        public MergedShowtimeMovie(Movie movie, MergedShowtime mergedShowtime) {
            this.movie = new MovieParcelable(movie);
            this.mergedShowtime = mergedShowtime;
        }
    }

    /**
     * Marker item with no fields: its class alone makes getDataViewType return the separator type,
     * so parceling writes and reads nothing.
     */
    public static class SeparatorParcelable implements Parcelable {

        public SeparatorParcelable() {

        }

        public SeparatorParcelable(Parcel in) {
        }

        public static final Creator<SeparatorParcelable> CREATOR = new Creator<SeparatorParcelable>() {
            @Override
            public SeparatorParcelable createFromParcel(Parcel in) {
                return new SeparatorParcelable(in);
            }

            @Override
            public SeparatorParcelable[] newArray(int size) {
                return new SeparatorParcelable[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }
    }

    /**
     * View model for the empty-showtime cell; it exposes the TitleParcelable's title through
     * title().
     */
    public static class EmptyShowtimeVM extends BaseViewModel {
        public String mTitle;

        public EmptyShowtimeVM(Context context, String emptyTitle) {
            super(context);
            mTitle = emptyTitle;
        }

        public String title() {
            return mTitle;
        }
    }

    public static class SeparatorViewModel extends BaseViewModel {
        public SeparatorViewModel(Context context) {
            super(context);
        }
    }
}
