/*
 * Shows the synopsis screen for a movie or series. onCreateView binds the view fields and then
 * calls loadModel. updateView fills the synopsis text, a list of label and value rows for movies,
 * and a row of photo thumbnails sized to the available width. showWaitingView, updateView and the
 * addInfo helpers all write into the views found in onCreateView, so that method must have run
 * first. tag sends screen analytics chosen by model type, with different tags on tablets and
 * phones. Every thumbnail shares one click listener, which opens the photo viewer at the index
 * stored in the clicked cell's view tag.
 */
package com.galbelix.androidapp.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.AcTargets;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.fragments.base.DeeperDetailsBaseFragment;
import com.galbelix.androidapp.tablet.fragments.shared.dialog.AbsrtDialogFragment;
import com.galbelix.androidapp.utils.StringUtilsAc;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.ImageViewAc;
import com.galbelix.androidapp.warner.WarnerTag;
import com.galbelix.androidsdk.model.DeviceAd;
import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.GenericMultimedia;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.utils.MetaModel;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.screen.GAScreenTag;
import com.gardenor.util.screen.ScreenUtil;

import java.util.List;

public class SynopsisDetailsFragment extends DeeperDetailsBaseFragment {

	public static final String LOG_TAG = SynopsisDetailsFragment.class.getSimpleName();
	/**
	 * Holds one row per addInfo call. For movies it is emptied at the start of each update.
	 */
	public LinearLayout infosLayout;
	public TextView certificate;
	public TextView synopsis;
	public ProgressBar progressBar;
	public ImageView certificateLogo;
	/**
	 * Receives the thumbnail cells. It is emptied on every update before it is filled again.
	 */
	public ViewGroup mContainerImages;
	public ScrollView scrollView;
	public View mainView;

	@Override
	public MetaModel.MODEL_TYPE getDefaultType() {
		return MetaModel.MODEL_TYPE.movie;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Inflated without a parent, so layout attributes on the layout's root are not resolved
		// against any container here.
		mainView = inflater.inflate(R.layout.fragment_synopsis, null);

		certificate = ViewHelper.findTextView(mainView, R.id.text_certificate);
		certificateLogo = (ImageView) mainView.findViewById(R.id.image_certificate);
		synopsis = ViewHelper.findTextView(mainView, R.id.text_synopsis);
		infosLayout = (LinearLayout) mainView.findViewById(R.id.infos_layout);
		progressBar = (ProgressBar) mainView.findViewById(R.id.progressbar);
		scrollView = (ScrollView) mainView.findViewById(R.id.synopsis_scrollview);
		mContainerImages = (ViewGroup) mainView.findViewById(R.id.container_images);

		ViewHelper.paintProgressBar(progressBar);

		// Called only after every view field is assigned, because later view updates write
		// straight into those fields.
		loadModel();

		return mainView;
	}

	@Override
	public void showWaitingView(boolean show) {
		// GONE rather than INVISIBLE, so the hidden bar takes no room in the layout.
		if (show)
			progressBar.setVisibility(View.VISIBLE);
		else
			progressBar.setVisibility(View.GONE);
	}

	@Override
	public void tag() {

        // Sends screen tags for movies and series only, with no default branch. The bean is cast
        // to Movie or Series according to its model type, so other types send nothing from this
        // switch.
        switch (bean.getModelType()) {
			case movie:
                tagView("Movie_Synopsis", GoogleAnalyticsTag.getMovieCustomDims((Movie) bean));
                TagManager.krux().screen("Movie_Synopsis").userAttributes(KruxTagger.getKruxUserAttributes())
                        .pageAttributes(KruxTagger.getKruxPageAttributes((Movie) bean)).tag();
                WarnerTag.tagMovie((Movie) bean, WarnerTag.SiteRoute.MOVIE_SYNOPSIS, getActivity());
				break;
			case tvserie:
                tagView("TVSeries_Synopsis", GoogleAnalyticsTag.getSerieCustomDims((Series) bean));
                TagManager.krux().screen("TVSeries_Synopsis").userAttributes(KruxTagger.getKruxUserAttributes())
                        .pageAttributes(KruxTagger.getKruxPageAttributes((Series) bean)).tag();
                WarnerTag.tagSeries((Series) bean, WarnerTag.SiteRoute.SERIES_SYNOPSIS, getActivity());
				break;
		}

		// The second tag depends on the device. Tablets use ACTagManager actions, which also cover
		// person beans. Phones use the tag model entries for movie and series only, and any other
		// type is logged as an error.
		if(getResources().getBoolean(R.bool.isTablet)){
			switch (bean.getModelType()) {
			case movie:
				ACTagManager.tagFicheMovie(ACTagManager.TagInterface.Action.SHOW_SYNOPSIS, bean);
				break;
			case tvserie:
				ACTagManager.tagFicheSerie(ACTagManager.TagInterface.Action.SHOW_SYNOPSIS, bean);
				break;
			case person:
				ACTagManager.tagFicheStar(ACTagManager.TagInterface.Action.SHOW_SYNOPSIS, bean);
				break;
			default:
				Log.e(LOG_TAG, "Cannot tag this page for bean " + bean.getModelType());
				break;
		} 
		}
		else{
			switch (bean.getModelType()) {
				case movie:
					DataManager.get().getTagModel().FICHE_FILM_undefinedDetailsSynopsis.tag(bean);
					break;
				case tvserie:
					DataManager.get().getTagModel().FICHE_SERIE_undefinedDetailsSynopsis.tag(bean);
					break;
				default:
					Log.e(LOG_TAG, "Cannot tag this page for bean " + bean.getModelType());
					break;
			}
		}
	}

	@Override
	public void updateView(boolean reload) {
		super.updateView(reload);

		GenericMultimedia multimedia = multimedia();

		String synopsisToDisplay;
		// The full synopsis wins, and the short one is used only when the full one is null. If
		// both are null, the text view keeps whatever it already showed.
		if (multimedia.getSynopsis() == null) {
			synopsisToDisplay = multimedia.getSynopsisShort();
		} else {
			synopsisToDisplay = multimedia.getSynopsis();
		}

		if (synopsisToDisplay != null) {
			// Html.fromHtml renders the markup inside the synopsis rather than showing the raw
			// tags.
			synopsis.setText(Html.fromHtml(synopsisToDisplay));
		}
		if (multimedia instanceof Movie) {

			Movie movie = movie();

			// Cleared first so a reload replaces the info rows rather than appending to them.
			infosLayout.removeAllViews();

			// addInfo drops null values, so a missing field adds no row. The call order here is
			// the display order of the rows.
			addInfo(R.string.SYNOPSIS_language, movie.getLanguage());
			addInfo(R.string.SYNOPSIS_title, multimedia.getOriginalTitle());

			// The certificate text and logo are set only when the movie has both a certificate
			// object and a certificate value.
			if (movie.getMovieCertificate() != null && movie.getMovieCertificate().getCertificate() != null) {

				// Display the certificate
				if (movie.getMovieCertificate() != null && movie.getMovieCertificate().getCertificate() != null) {
					this.certificate.setVisibility(View.VISIBLE);
					this.certificate.setText(StringUtilsAc.getCaption(getActivity(), movie.getMovieCertificate().getCertificate()));
					this.certificateLogo.setImageResource(StringUtilsAc.getCaptionLogoResource(movie.getMovieCertificate().getCertificate()));
				} else {
					this.certificate.setVisibility(View.GONE);
					this.certificateLogo.setVisibility(View.GONE);
				}

			}
			if (movie.getRelease() != null && movie.getRelease().getDistributor() != null) {
				// Uses the distributor's short name and falls back to its full name. If both are
				// null, addInfo adds no row.
				addInfo(R.string.SYNOPSIS_distributor, movie.getRelease().getDistributor().getNameShort() != null ? movie.getRelease().getDistributor().getNameShort() : movie.getRelease().getDistributor().getName());
			}
			// Concatenating with an empty string always yields a non-null string, so this row is
			// always added.
			addInfo(R.string.SYNOPSIS_production_year, movie.getProductionYear() + "");
			addInfo(R.string.SYNOPSIS_budget, movie.getBudget());
			// Always adds a row whose value is the localized yes or no string.
			addInfo(R.string.MOVIE_VOD, getResources().getString(movie.getHasVod() ? R.string.GLOBAL_yes : R.string.GLOBAL_no));

			if (movie.getDvdReleaseDate() != null) {
				addInfo(R.string.SYNOPSIS_dvd_release_date, movie.getDvdReleaseDate());
			}
			if (movie.getBlurayReleaseDate() != null) {
				addInfo(R.string.SYNOPSIS_bluray_release_date, movie.getBlurayReleaseDate());
			}
			// The three format rows are attempted only when a format list exists, and each one is
			// still skipped if its own value is null.
			if (movie.getFormatList() != null) {
				addInfo(R.string.SYNOPSIS_production_format, movie.getFormatList().getProductionFormat());
				addInfo(R.string.SYNOPSIS_audio_format, movie.getFormatList().getSoundFormat());
				addInfo(R.string.SYNOPSIS_projection_format, movie.getFormatList().getProjectionFormat());
			}

			// Only the first alternate id is checked. It is cast to DeviceAd.LinkAd, and its code
			// is shown only when its scheme equals "visanumber" exactly.
			if (movie.getAltId() != null && !movie.getAltId().isEmpty() && movie.getAltId().get(0) != null) {
				if (((DeviceAd.LinkAd) movie.getAltId().get(0)).getScheme().equals("visanumber")) {
					addInfo(R.string.SYNOPSIS_alt_id, ((DeviceAd.LinkAd) movie.getAltId().get(0)).getCode());
				}
			}

		} else if (multimedia instanceof Series) {
			serie();
            // Series get no certificate and no info rows, so those views are hidden entirely.
            certificate.setVisibility(View.GONE);
            certificateLogo.setVisibility(View.GONE);
            infosLayout.setVisibility(View.GONE);
		}

		// Rebuilt before any thumbnail is added, because addMediaPhotoInImages attaches whatever
		// imageClickListener holds at the moment each cell is created.
		imageClickListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {

                // This is the default origin. Only a tablet click on a series switches it to the
                // series origin, so on phones it always stays FICHE_SYNOPSIS.
                NavigationOrigin navigationOrigin = NavigationOrigin.FICHE_SYNOPSIS;
                if (getResources().getBoolean(R.bool.isTablet)) {
                    switch (bean.getModelType()) {
                        case movie:
                            ACTagManager.tagFicheMovie(ACTagManager.TagInterface.Action.CLICK_IMAGE_SYNOPSIS, null, bean);
                            break;
                        case tvserie:
                            ACTagManager.tagFicheSerie(ACTagManager.TagInterface.Action.CLICK_IMAGE_SYNOPSIS, null, bean);
                            navigationOrigin = NavigationOrigin.FICHE_SYNOPSIS_SERIE;
                            break;
                        case person:
                            ACTagManager.tagFicheStar(ACTagManager.TagInterface.Action.CLICK_IMAGE_SYNOPSIS, null, bean);
                            break;
                        default:
                            Log.e(LOG_TAG, "Cannot tag this page for bean " + bean.getModelType());
                    }
                }

                // The index comes from the Integer tag that addMediaPhotoInImages set on the
                // clicked cell, and it points into the photo list.
                ActivityOpener.openDiapo(getActivity(), bean.getCode(), bean.getModelType(), (Integer) v.getTag(), AcTargets.getTargets(getContext(), bean), navigationOrigin);
            }
		};
		List<Media> mediaPhotos = multimedia.getMediaPhotos();
		// Cleared even when there are no photos, so a reload removes the previous thumbnails.
		mContainerImages.removeAllViews();
		if (mediaPhotos != null && !mediaPhotos.isEmpty()) {

            Activity activity = getActivity();
            Resources ressources = activity.getResources();
            // The available width is the default popup width on tablets, and
            // ScreenUtil.getBiggestWidth on phones.
            int maxPhotoAvailable = ressources.getBoolean(R.bool.isTablet) ? AbsrtDialogFragment.getMaxDefaultPopupWidth(activity) : ScreenUtil.getBiggestWidth(activity);

            // Takes very_small_space off each side. For example, 1080 px with an 8 px space leaves
            // 1064 px.
            maxPhotoAvailable = maxPhotoAvailable - 2 * ressources.getDimensionPixelSize(R.dimen.very_small_space); // Padding from left and right

            // Loading image to know the width for one image
            ImageViewAc image = addMediaPhotoInImages(getActivity(), mediaPhotos, 0, mContainerImages, false);
            // measure(0, 0) passes unspecified specs, so the first thumbnail reports its natural
            // width before any layout pass.
            image.measure(0, 0);
			// Integer division gives how many thumbnails fit, capped by the list size. For
			// example, 1064 / 200 = 5, so 8 photos show 5 and 3 photos show 3. Image 0 is already
			// in the container, so it shows even when the result is 0.
			int maxPhotoInPixelsDisplayed = Math.min(maxPhotoAvailable / image.getMeasuredWidth(), mediaPhotos.size());

			// Since image 0 is loaded, we will start this loop to 1
			for (int i = 1; i < maxPhotoInPixelsDisplayed; i++) {
				// Only the final cell this loop adds gets isLast, and with it the small_space
				// right margin.
				addMediaPhotoInImages(getActivity(), mediaPhotos, i, mContainerImages, i == (maxPhotoInPixelsDisplayed - 1));
			}
		}
		// Shown only once the text, info rows and thumbnails are in place.
		scrollView.setVisibility(View.VISIBLE);
	}

	public View.OnClickListener imageClickListener;

	/** LinearLayout.LayoutParams for one image */
	public static LinearLayout.LayoutParams imageLP = null;

	public ImageViewAc[] images;

	/**
	 * Inflates one thumbnail cell and loads the thumbnail href of the photo at that position. It
	 * tags the cell with the position, attaches the current click listener, sets the right margin
	 * and appends the cell to the container. It returns the inner ImageViewAc so the caller can
	 * measure it.
	 */
	private ImageViewAc addMediaPhotoInImages(Context context, List<Media> listPhotos, int position, ViewGroup containerMediaView, boolean isLast) {

		Resources ressources = context.getResources();
		boolean isTablet = ressources.getBoolean(R.bool.isTablet);

		// The container is passed as parent so layout params resolve against it, but attachment
		// waits for the addView call at the end.
		View view = LayoutInflater.from(context).inflate(R.layout.imageview_ac_with_foreground, containerMediaView, false);

		ImageViewAc imageView = (ImageViewAc) view.findViewById(R.id.ivwfg_image);

		if (isTablet) {
			imageView.setFormat(39);
		}

		imageView.loadImage(listPhotos.get(position).getThumbnail().getHref(), getActivity());
		// The tag and the listener go on the outer cell, which is the view the listener later
		// receives as v.
		view.setTag(position);
		view.setOnClickListener(imageClickListener);

		// imageLP is static, so it is created once and shared by every non-last cell in every
		// instance. Its margin keeps the tablet or phone choice made when it was first created.
		if (imageLP == null) {
			imageLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			imageLP.rightMargin = ressources.getDimensionPixelSize(isTablet ? R.dimen.very_small_space : R.dimen.small_space);
		}

		// for the last element, we need to add extra right margin
		if (isLast) {
			// A separate params object, so the last cell's wider margin never changes the shared
			// imageLP.
			LinearLayout.LayoutParams last = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			last.rightMargin = ressources.getDimensionPixelSize(R.dimen.small_space);
			view.setLayoutParams(last);
		} else {
			view.setLayoutParams(imageLP);
		}

		containerMediaView.addView(view);

		return imageView;
	}

	@Override
	public boolean useBannerMediation() {
		// Banner mediation is off for beans that DataManager.isNetflixSerie flags, and on for all
		// others.
		return !DataManager.get().isNetflixSerie(bean);
	}

	/**
	 * Joins each bean's getValue with ", ", so "English" and "French" become "English, French". A
	 * null list adds nothing, while an empty list joins to an empty string and still adds a row.
	 */
	private void addInfo(String title, List<GenericGalbelixBean> list) {
		if (list == null)
			return;

		String[] tab = new String[list.size()];
		for (int i = 0, len = tab.length; i < len; i++) {
			tab[i] = list.get(i).getValue();
		}

		addInfo(title, TextUtils.join(", ", tab));
	}

	/**
	 * Skips only null descriptions, so an empty string still produces a row. The row is inflated
	 * against infosLayout and then attached by addView.
	 */
	private void addInfo(String title, String description) {
		if (description == null)
			return;

		View view = LayoutInflater.from(getActivity()).inflate(R.layout.cell_info_text, infosLayout, false);
		TextView titleTextView = (TextView) view.findViewById(R.id.info_title);
		titleTextView.setText(title);
		TextView descriptionTextView = (TextView) view.findViewById(R.id.info_text);
		descriptionTextView.setText(description);
		infosLayout.addView(view);
	}

	/**
	 * Resolves the title string from resources and delegates to the String overload, including its
	 * null check.
	 */
	private void addInfo(int idTitle, String description) {
		addInfo(getActivity().getResources().getString(idTitle), description);
	}

	private void addInfo(int idTitle, List<GenericGalbelixBean> list) {
		addInfo(getActivity().getResources().getString(idTitle), list);
	}

    private void tagView(String title, SparseArray<String> customDimens) {

        // Builds a screen hit carrying the given custom dimensions and sends it through
        // ACTagManager.
        ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen(title).customDimens(customDimens)).build());

    }

}
