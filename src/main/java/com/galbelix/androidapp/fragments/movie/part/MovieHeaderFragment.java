/*
 * Builds the header of a movie page. convert turns a Movie into a HeaderModel holding the title,
 * trailers, poster, labelled info lines, a Dolby flag, the certificate and the synopsis. showData
 * first lets the base header display, then sets up the VOD provider block in containerVod.
 * infoTitle is positional: convert adds exactly one entry per slot in a fixed order (directors,
 * actors, release date, metadata, original title). It adds null when a slot has no data, so each
 * later slot keeps its index. showData depends on bean and containerVod being set before it runs.
 */
package com.galbelix.androidapp.fragments.movie.part;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.fragments.ProductDetailsFragment;
import com.galbelix.androidapp.utils.InterUtils;
import com.galbelix.androidapp.utils.ModelHelper;
import com.galbelix.androidsdk.model.movie.Movie;

import java.util.ArrayList;

public class MovieHeaderFragment extends HeaderFragment<Movie> {

    /**
     * Analytics custom dimensions are derived from the movie currently held in bean.
     */
    @Override
    public SparseArray<String> getBeanCustomDims() {
        return GoogleAnalyticsTag.getMovieCustomDims(bean);
    }

    @Override
    public void showData() {
        super.showData();
        if (containerVod != null) {
            // The product display setting decides the block: if the title block isn't used, the
            // VOD container is hidden; otherwise it gets the provider logo inferred for this
            // movie.
            if (InterUtils.getProductDisplay(getActivity()).displayInTitleBlock()) {
                ImageView vodImage = (ImageView) containerVod.findViewById(R.id.img_vod_provider);
                vodImage.setImageResource(InterUtils.inferVodProviderImage(getActivity(), bean));

                // The container is only made visible when the movie has VOD or SVOD and at least
                // one product. Otherwise its visibility is left as the layout or an earlier call
                // set it.
                if (bean.hasVodOrSVod() && bean.getProducts() != null && !bean.getProducts().isEmpty()) {
                    containerVod.setVisibility(View.VISIBLE);
                    containerVod.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the first product builds the selection intent. The intent may
                            // be null, and the fragment may be detached by the time of the click,
                            // so both are checked before starting it.
                            Intent intent = ProductDetailsFragment.buildProductSelectionIntent(bean.getProducts().get(0));
                            if (intent != null && getActivity() != null) {
                                getActivity().startActivity(intent);
                            }
                        }
                    });
                }
            } else {
                containerVod.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public HeaderModel convert(@Nullable Movie bean) {
        // A null movie yields no model at all. Any other movie fills every slot, either with a
        // pair or with null.
        if (bean == null) return null;
        HeaderModel mdl = new HeaderModel();
        mdl.title = bean.getTitle();
        mdl.videos = bean.getTrailersWithThumbnail();
        // The poster URL is the poster's href, or null when the movie has no poster.
        mdl.poster = (bean.getPoster() == null) ? null : bean.getPoster().getHref();
        // Each pair holds the formatted label first and the raw value second. For example,
        // directors "A. B." gives (label built from "A. B.", "A. B."). A missing casting or empty
        // directors string leaves a null slot.
        if (bean.getCastingShort() != null && !TextUtils.isEmpty(bean.getCastingShort().getDirectors())) {
            String directors = getString(R.string.CELL_MOVIE_directors, bean.getCastingShort().getDirectors());
            mdl.infoTitle.add(new Pair<>(directors, bean.getCastingShort().getDirectors()));
        } else {
            mdl.infoTitle.add(null);
        }
        if (bean.getCastingShort() != null && !TextUtils.isEmpty(bean.getCastingShort().getActors())) {
            String actors = getString(R.string.CELL_MOVIE_actors, bean.getCastingShort().getActors());
            mdl.infoTitle.add(new Pair<>(actors, bean.getCastingShort().getActors()));
        } else {
            mdl.infoTitle.add(null);
        }
        if (bean.getRelease() != null && (bean.getRelease().getReleaseDate() != null)) {
            // The release date is formatted with the dateFormat field, and that text fills both
            // the label and the raw value.
            final String releaseDateStr = dateFormat.format(bean.getRelease().getReleaseDate());
            String releaseDate = getString(R.string.MOVIE_header_release_date, releaseDateStr);
            mdl.infoTitle.add(new Pair<>(releaseDate, releaseDateStr));
        } else {
            mdl.infoTitle.add(null);
        }
        // Runtime and genres are added only when non-empty, but the nationality list is always
        // added. For example, "1h 30min", "Drama" and "France" join to "1h 30min | Drama |
        // France". This slot is never null and its raw value is "".
        ArrayList<String> metadata = new ArrayList<>();
        String runtime = bean.getFormattedRuntime();
        if (runtime != null && runtime.length() > 0) {
            metadata.add(runtime);
        }
        String genreList = ModelHelper.getGenreList(bean, 2);
        if (!TextUtils.isEmpty(genreList)) {
            metadata.add(genreList);
        }
        metadata.add(ModelHelper.getNationalityList(getActivity(), bean));
        String metaDataString = TextUtils.join(" | ", metadata.toArray());
        mdl.infoTitle.add(new Pair<>(metaDataString, ""));
        // The original title line appears only when a title exists and differs from the original
        // title. An equal or null title leaves a null slot.
        if (bean.getTitle() != null && !bean.getTitle().equals(bean.getOriginalTitle())) {
            String originalTitle = getResources().getString(R.string.MOVIE_vo_title, bean.getOriginalTitle());
            mdl.infoTitle.add(new Pair<>(originalTitle, bean.getOriginalTitle()));
        } else {
            mdl.infoTitle.add(null);
        }
        mdl.dolby = bean.hasDolbyAtmosAvailable();
        // certificate
        if (bean.getMovieCertificate() != null) {
            // The certificate text and its drawable resource are set only when the movie has a
            // certificate. Otherwise both keep HeaderModel's defaults.
            mdl.certificate = bean.getMovieCertificate().getCertificate().get$();
            mdl.certificateIconRes = InterUtils.getCertificateDrawableRes(getContext(), bean);
        }
        // transform synopsys
        if (!TextUtils.isEmpty(bean.getSynopsisShort())) {
            // The short synopsis is parsed as HTML into styled text; an empty synopsis leaves the
            // field unset.
            mdl.synopsis = Html.fromHtml(bean.getSynopsisShort());
        }
        return mdl;
    }

}
