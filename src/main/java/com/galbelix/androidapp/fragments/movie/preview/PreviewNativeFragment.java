/*
 * Base for fragments that show a sponsored advance-ticket block for one movie. onCreateView
 * inflates the subclass layout, binds the widgets and hides the root; updateView later shows the
 * block only when showFragment holds, then loads the poster and wires the poster and booking
 * clicks. The booking click runs the subclass tag, records a sponsor click hit and then opens a
 * showtime screen, while startHitOnVisible records the matching visibility hit.
 */
package com.galbelix.androidapp.fragments.movie.preview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.MoviePreviewShowtimeActivity;
import com.galbelix.androidapp.activities.MovieShowtimeActivity;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.view.INativeAdHitVisibility;
import com.galbelix.androidsdk.model.movie.Movie;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gardenor.util.location.LocationUtil;

@Deprecated
public abstract class PreviewNativeFragment extends Fragment implements INativeAdHitVisibility {

    public TextView sponsoTitle, adTitle, adSubTitle;
    public ImageView poster;
    public ViewGroup btBook;
    /**
     * Movie being shown. The click listeners and showFragment read it, so clicks are wired only
     * after updateView has set a qualifying movie.
     */
    public Movie bean;

    public View.OnClickListener bookingClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            tagPresaleClick();
            // TRACKING CLICK SPONSOR
            if (bean.getTicketSale() != null)
                bean.getTicketSale().startHitOnClicked();

            onClickBooking();
        }
    };

    public void onClickBooking() {
        // The preview showtime screen needs both an onShow value and the movie id in the preview
        // list. Otherwise the regular showtime screen opens with the release date, or with null
        // when there is no release. The third argument is 0 with GPS on and 1 without.
        if (bean.getOnShow() != null && PreviewHelper.isInAppProfilePreview(bean)) {
            MoviePreviewShowtimeActivity.openMe(getActivity(), bean.getCode(), bean.getOnShow(),
                    LocationUtil.isGPSActivated(getContext()) ? 0 : 1,
                    NavigationOrigin.FICHE_MOVIE_PREVIEW);
        } else {
            MovieShowtimeActivity.openMe(getActivity(), bean.getCode(),
                    bean.getRelease() !=null ? bean.getRelease().getReleaseDate() : null,
                    LocationUtil.isGPSActivated(getContext()) ? 0 : 1,
                    NavigationOrigin.FICHE_MOVIE_PREVIEW);
        }
    }

    public View.OnClickListener posterClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ActivityOpener.openFiche(getActivity(), bean.getCode(), bean.getModelType(), NavigationOrigin.FICHE_THEATER);
        }
    };

    public abstract int getLayoutId();

    public abstract boolean showTitle();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The widget fields below are set only here, so updateTitle, updateSubTitle and updateView
        // depend on this having run.
        View rootView = inflater.inflate(getLayoutId(), container, false);
        sponsoTitle = rootView.findViewById(R.id.sponsoTitle);
        adTitle = rootView.findViewById(R.id.text_advance_ticket_sale_title);
        adSubTitle = rootView.findViewById(R.id.text_advance_ticket_sale_subTitle);
        poster = rootView.findViewById(R.id.image_poster);
        btBook = rootView.findViewById(R.id.btBook);
        // Hidden by default; updateView makes the block visible once the movie qualifies.
        rootView.setVisibility(View.GONE);

        return rootView;
    }

    public abstract void tagPresaleClick();

    public boolean showFragment() {
        // Visible only when the movie is in the presale ticket list and has a ticket sale.
        return bean != null && PreviewHelper.showPreviewTicketNative(bean);
    }

    public void updateTitle(String title) {
        adTitle.setText(title);
    }

    public void updateSubTitle(String number) {
        if(number != null) {
            adSubTitle.setText(number);
        }
    }

    public void updateView(Movie movie) {
        bean = movie;
        // Without a view, visibility stays at the GONE set in onCreateView.
        if (getView() != null)
            getView().setVisibility(showFragment() ? View.VISIBLE : View.GONE);
        if (showFragment()) {
            if (movie.getTicketSale() != null && !TextUtils.isEmpty(movie.getTicketSale().getArticleTitle()))
                sponsoTitle.setText(movie.getTicketSale().getArticleTitle());

            // Poster clicks are wired only when there is a poster URL and a context for Glide;
            // fitCenter scales the image to fit inside the view.
            if (!TextUtils.isEmpty(movie.getPosterUrl())  && getContext() != null) {
                RequestOptions optionsGlide = new RequestOptions()
                        .fitCenter();
                Glide.with(getContext())
                        .load(movie.getPosterUrl())
                        .apply(optionsGlide)
                        .into(poster);
                poster.setOnClickListener(posterClickListener);
            }
            btBook.setOnClickListener(bookingClickListener);
        }
    }

    @Override
    public void startHitOnVisible() {
        if (bean != null && bean.getTicketSale() != null)
            bean.getTicketSale().startHitOnVisible();
    }
}
