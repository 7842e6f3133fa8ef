/*
 * Shows a movie's ratings in up to three blocks: press, users, and editorial when the feature flag
 * is on. A block opens the matching reviews screen only when it has both a rating and a count. The
 * movie can arrive before or after the view exists: bindData always stores it but fills the blocks
 * only once the views are found, and onViewCreated replays the stored movie. Three switch helpers
 * map a review type to its rating, title resource and clickability, and updateReview combines them
 * for each block.
 */
package com.galbelix.androidapp.fragments.movie.part;

import android.os.Bundle;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.ReviewsActivity;
import com.galbelix.androidapp.fragments.movie.IPartFragment;
import com.galbelix.androidapp.utils.Features;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.ImageViewNotes;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.Statistics;
import com.galbelix.androidsdk.queries.ReviewQueries;

public class ReviewsFragment extends Fragment implements IPartFragment<Movie, Movie> {

    public Movie bean;
    public View viewPress;
    public View viewUser;
    public View viewDesk;

    /**
     * Sets the text as spannable and colours the first occurrence of coloredString. For example,
     * "Press 4.2" with "4.2" spans indices 6 to 9. coloredString has to occur in wholeString for
     * the span range to be valid.
     */
    public static Spannable setTextColor(TextView textView, String wholeString, String coloredString, int mColor) {
        textView.setText(wholeString, TextView.BufferType.SPANNABLE);
        Spannable s = (Spannable) textView.getText();
        final int start = wholeString.indexOf(coloredString);
        s.setSpan(new ForegroundColorSpan(mColor), start, start + coloredString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    /**
     * Returns the rating matching the review type, or 0 for any other type.
     */
    public double getNote(Movie bean, ReviewQueries.REVIEW_TYPE type) {
        switch (type) {
            case press:
                return bean.getStatistics().getPressRating();
            case public_users:
                return bean.getStatistics().getUserRating();
            case desk:
                return bean.getStatistics().getEditorialRating();
        }
        return 0;
    }

    /**
     * Returns 0 for any type without a title string.
     */
    @StringRes
    public int getReviewTitleRes(ReviewQueries.REVIEW_TYPE type) {
        switch (type) {
            case press:
                return R.string.MOVIE_review_press;
            case public_users:
                return R.string.MOVIE_review_users;
            case desk:
                return R.string.MOVIE_review_edito;
        }
        return 0;
    }

    /**
     * A block is clickable only when both its rating and its count are above zero. For example, a
     * press rating of 3.5 with 0 press reviews is not clickable.
     */
    public boolean isClickable(Movie bean, ReviewQueries.REVIEW_TYPE type) {
        switch (type) {
            case press:
                return bean.getStatistics().getPressRating() > 0 && bean.getStatistics().getPressReviewCount() > 0;
            case public_users:
                return bean.getStatistics().getUserRating() > 0 && bean.getStatistics().getUserRatingCount() > 0;
            case desk:
                return bean.getStatistics().getEditorialRating() > 0 && bean.getStatistics().getEditorialRatingCount() > 0;
        }
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_review_container, container, false);
        viewPress = view.findViewById(R.id.block_review_press);
        viewUser = view.findViewById(R.id.block_review_user);
        viewDesk = view.findViewById(R.id.block_review_desk);

        // The desk block is shown, with branded stars, only under the feature flag. bindData
        // checks the same flag before filling it.
        if (Features.hasMovieDeskReview()) {
            viewDesk.setVisibility(View.VISIBLE);
            ImageViewNotes imageViewNotes = (ImageViewNotes) viewDesk.findViewById(R.id.note_stars);
            imageViewNotes.setIsBranded(true);
        } else {
            viewDesk.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Data bound before the view existed is applied now.
        if (bean != null) bindData(bean);
    }

    @Override
    public boolean showPartFragment() {
        // The part shows when the press or user rating is nonzero; an editorial rating alone
        // doesn't show it.
        if (bean == null) return false;
        Statistics s = bean.getStatistics();
        return s.getPressRating() != 0 || s.getUserRating() != 0;
    }

    @Override
    public void bindData(@Nullable Movie bean) {
        this.bean = bean;
        // Visibility is recomputed on every bind, so binding a null movie hides the part.
        if (getView() != null) getView().setVisibility(showPartFragment() ? View.VISIBLE : View.GONE);
        // A non-null viewPress means onCreateView has run. Before that, filling waits until
        // onViewCreated replays the movie.
        if (showPartFragment() && viewPress != null) {
            updateReview(viewPress, bean, ReviewQueries.REVIEW_TYPE.press);
            updateReview(viewUser, bean, ReviewQueries.REVIEW_TYPE.public_users);
            if (Features.hasMovieDeskReview()) {
                updateReview(viewDesk, bean, ReviewQueries.REVIEW_TYPE.desk);
            }
        }
    }

    @Override
    public Movie convert(@Nullable Movie bean) {
        // The part uses the movie itself as its model.
        return bean;
    }

    /**
     * Sets the title and the note layout, then wires the click. The listener is cleared and the
     * view is made non-clickable and non-focusable explicitly, because setting a listener on an
     * Android view makes it clickable. Without this, a block from an earlier clickable bind would
     * stay clickable.
     */
    public void updateReview(View view, final Movie bean, final ReviewQueries.REVIEW_TYPE reviewType) {
        boolean isClickable = isClickable(bean, reviewType);
        ViewHelper.findTitle(view).setText(getReviewTitleRes(reviewType));
        ViewHelper.fillNoteLayout(view, getNote(bean, reviewType), isClickable);
        if (isClickable) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().startActivity(ReviewsActivity.buildIntent(getActivity(), bean, reviewType));
                }
            });
        } else {
            view.setOnClickListener(null);
            view.setClickable(false);
            view.setFocusable(false);
        }
    }
}
