/*
 * Shows one festival section as a title above a vertical list of movie rows, where tapping a row
 * opens that movie's detail screen. getInstance stores the section as a serializable argument, and
 * onCreateView reads it back and looks up the title and container views. onViewCreated then fills
 * those views, so both lifecycle methods share the festivalSection, mTitle and mContainer fields
 * and depend on running in that order.
 */
package com.galbelix.androidapp.fragments.festival.part;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.view.TextViewFont;
import com.galbelix.androidsdk.model.awards.FestivalSection;
import com.galbelix.androidsdk.model.movie.Movie;

public class FestivalTinyFragment extends Fragment {

    public static final String ARG_FEST = "arg_fest";

    /**
     * Puts the section into the fragment arguments under ARG_FEST rather than a constructor, so
     * the framework restores it along with the arguments when it recreates the fragment.
     */
    public static FestivalTinyFragment getInstance(FestivalSection festivalSection) {
        FestivalTinyFragment fragment = new FestivalTinyFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_FEST, festivalSection);
        fragment.setArguments(args);
        return fragment;
    }

    public TextViewFont mTitle;
    public ViewGroup mContainer;

    public FestivalSection festivalSection;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        festivalSection = (FestivalSection) getArguments().getSerializable(ARG_FEST);

        // attachToRoot is false because the framework attaches the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.festival_tiny_fragment, container, false);
        mTitle = (TextViewFont) view.findViewById(R.id.text_title);
        mContainer = (ViewGroup) view.findViewById(R.id.festival_collapse_container);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With a null section, the title stays unset and no rows are added.
        if (festivalSection != null) {
            mTitle.setText(this.festivalSection.getName());

            for (final Movie movie : festivalSection.getMovies()) {
                // Each row is inflated against mContainer with attachToRoot false, so it gets the
                // container's layout params, and is then added explicitly at the end of the loop;
                // a section with three movies yields three rows in list order.
                View cell = LayoutInflater.from(getContext()).inflate(R.layout.cell_festival_collapse_content, mContainer, false);
                TextViewFont mTextFirstRow = (TextViewFont) cell.findViewById(R.id.text_first_line);
                TextViewFont mTextSecondRow = (TextViewFont) cell.findViewById(R.id.text_second_line);
                mTextFirstRow.setText(movie.getTitle());
                // The second line formats the directors value into a string resource that has a
                // placeholder.
                mTextSecondRow.setText(getString(R.string.CELL_MOVIE_directors, movie.getDirectors()));
                cell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener captures the loop's final movie variable, so each row opens
                        // its own movie; the navigation value is derived from that movie's model
                        // type and the hosting activity.
                        ActivityOpener.openFiche(getContext(), movie.getCode(), movie.getModelType(),
                                ConstantsUtils.getNavigationFromModelTypeAndActivity(movie.getModelType(), getActivity()));
                    }
                });
                mContainer.addView(cell);
            }
        }
    }
}
