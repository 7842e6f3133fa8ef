/*
 * Fills the title header of a detail screen from its bean and zooms the top video image when the
 * scroll view overscrolls. fillBlock asks the subclass for the medias to show on top, loads the
 * first thumbnail into image_ba with a play button, or hides that top area when hideTopIfNoVideo
 * says so. It then fills the title, poster, badge and six text fields from overridable getters,
 * broadcasts that the title is loaded and, for movies, sets up the VOD container. didOverscrollTop
 * and launchZoomInZoomOut scale image_ba against imageHeight, which the first zoom call measures.
 * Nested subclasses supply the per-type getters.
 */
package com.galbelix.androidapp.blocks;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.VideoPlayerActivity;
import com.galbelix.androidapp.adapters.StickyManagedAdapter;
import com.galbelix.androidapp.ads.AcTargets;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.LocaleManager;
import com.galbelix.androidapp.blocks.base.BlockHelperBase;
import com.galbelix.androidapp.fragments.ProductDetailsFragment;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.tablet.fragments.shared.TitleFragment;
import com.galbelix.androidapp.utils.BroadCastHelper;
import com.galbelix.androidapp.utils.InterUtils;
import com.galbelix.androidapp.utils.ModelHelper;
import com.galbelix.androidapp.utils.StringUtilsAc;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.DownScrollView;
import com.galbelix.androidapp.view.ImageViewAc;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.MainDetailsBean;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.carousel.Playlist;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.my.ITarget;
import com.galbelix.androidsdk.model.my.SocialActionType;
import com.galbelix.androidsdk.model.news.Feature;
import com.galbelix.androidsdk.model.news.News;
import com.galbelix.androidsdk.model.series.Episode;
import com.galbelix.androidsdk.model.series.Season;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.model.stars.PersonFull;
import com.galbelix.androidsdk.model.tv.TvChannel;
import com.galbelix.androidsdk.queries.OpinionsQueries;
import com.galbelix.androidsdk.utils.StringUtilsSdk;
import com.galbelix.archibien.base.network.login.MACLoginManager;

import fr.teltaria.android.application.DeviceData;
import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;
import fr.teltaria.android.utils.BaseUtils;
import fr.teltaria.android.view.HttpImageView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Base for the title blocks: subclasses supply getMediasToShowOnTop and may override the text
 * getters. A getter returning null leaves its view as the layout set it, while an empty string
 * hides the view.
 */
public abstract class BlockTitleScrollEffectHelper<T extends MainBean> extends BlockHelperBase<T> implements DownScrollView.OverScrollEffectListener
{
	public static final boolean ZOOM_IN = true;
	/**
	 * Duration of a touch-driven overscroll zoom and of each phase of launchZoomInZoomOut;
	 * launchZoomInZoomOut also shortens its zoom-in phase from this value.
	 */
	public static final int ZOOM_DEFAULT_TIME = 200;   //in ms
	public static final float DEFAULT_ZOOM_BA = 1.30f;
	
	/**
	 * Day without padding, full month name and four-digit year, in the default locale;
	 * BlockTitleMovie uses it for the release date.
	 */
	public static final SimpleDateFormat dateFormat = new SimpleDateFormat("d MMMM yyyy");

	/**
	 * Full weekday name, two-digit day and full month name, used by the news and playlist blocks
	 * for the publication date.
	 */
	public static final SimpleDateFormat sDateFormatter =  new SimpleDateFormat("EEEE dd MMMM");

	/**
	 * First media returned by getMediasToShowOnTop; the play button's click listener reads it when
	 * it opens the player.
	 */
	public Media					media;

	/**
	 * Last set started by a touch overscroll, kept so the next touch zoom can cancel it before
	 * starting its own.
	 */
	public AnimatorSet			baAnimation;
	/**
	 * Unscaled height of image_ba; 0 means not yet measured. The first zoom call stores it, and
	 * later zooms scale from it and zoom back to it.
	 */
	public int						imageHeight	= 0;
	/**
	 * Set to image_ba when there is a video on top and to null otherwise, each time fillBlock
	 * runs.
	 */
	public ImageViewAc				imageBa;

	// shows the play button once the ba image is loaded
	public HttpImageView.ImageViewListener imageListener = new HttpImageView.ImageViewListener()
	{
		@Override
		public void onImageLoaded(Bitmap bitmap) {
			// fillBlock makes image_play invisible before loading, so the play button appears only
			// after a thumbnail loads with a non-null bitmap.
			View	playView = view.findViewById(R.id.image_play);

			if (playView != null && bitmap != null) {
				playView.setVisibility(View.VISIBLE);
			}
		}
	};

	public BlockTitleScrollEffectHelper(Fragment fragment, View view, int resConstructor, BlockLoader blockLoader) {
		super(fragment, view, resConstructor, blockLoader);
	}

	public BlockTitleScrollEffectHelper(Fragment fragment, View view, int resConstructor) {
		super(fragment, view, resConstructor, null);
	}

	public abstract List<Media> getMediasToShowOnTop();

	/**
	 * Returns the poster address only for beans that extend MainDetailsBean and carry a poster;
	 * any other bean gets null, and fillBlock then sets no click on the poster.
	 */
	public String getPoster() {
		if (this.bean instanceof MainDetailsBean && ((MainDetailsBean) this.bean).getPoster() != null) {
			return ((MainDetailsBean) this.bean).getPoster().getHref();
		} else {
			return null;
		}
	}

	/**
	 * Text for text_infos_title; null by default, so the view keeps its layout state.
	 */
	public String getInfosTitle() {
		return null;
	}

	public String getInfosTitle2() {
		return null;
	}

	/**
	 * Handles only MainDetailsBean and Playlist; any other bean returns null and text_title keeps
	 * its layout text.
	 */
	public String getTitle() {
		if (bean instanceof MainDetailsBean) {
			return ((MainDetailsBean) bean).getTitle();
		} else if (bean instanceof Playlist) {
			return ((Playlist) bean).getTitle();
		} else {
			return null;
		}
	}

	/**
	 * Text for text_info_1 to text_info_4; null by default, so those views are left as the layout
	 * sets them.
	 */
	public String getInfo1() {
		return null;
	}
	public String getInfo2() {
		return null;
	}
	public String getInfo3() {
		return null;
	}
	public String getInfo4() {
		return null;
	}

	// sub classes return true to hide the top area when there is no video to show
	public boolean hideTopIfNoVideo() {
		return false;
	}

    /**
     * Override this method if the ba cannot be animated.
     */
    public boolean shouldOverrideOverscroll(){
        return true;
    }

	@Override
	public void fillBlock() {
		ImageViewAc	poster;
		TextView	text;

		// Hook called with false before any view is filled; it does nothing in this class.
		updateView(false);
		List<Media>	medias = getMediasToShowOnTop();

		// An empty list is handled the same as null, going to the branch that may hide the top
		// area.
		if (medias != null && medias.size() > 0) {
			imageBa = ViewHelper.findImageViewAc(view, R.id.image_ba);
			// A previous overscroll zoom may have left the image scaled, so the scale goes back to
			// 1.0 before a new thumbnail loads.
			imageBa.setScaleX(1.0f);
			imageBa.setScaleY(1.0f);
			this.media = medias.get(0);
			// Without a thumbnail, image_ba stays set but neither the play button nor the image is
			// loaded.
			if (this.media.getThumbnail() != null) {

				View	v = view.findViewById(R.id.image_play);
				if (v != null)
				{
					v.setVisibility(View.INVISIBLE);
					v.setOnClickListener(new View.OnClickListener()
					{
						@Override
						public void onClick(View v)
						{
							// Only a TitleFragment with a live activity gets the tag; the player
							// opens either way.
							if (fragment != null && fragment.getActivity() != null && fragment instanceof TitleFragment) {
								((TitleFragment) fragment).tagFromBlock(ACTagManager.TagInterface.Action.PLAY_TRAILER);
							}
							VideoPlayerActivity.openMe(getActivity(), media.getCode(),bean);
							LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view", "YES");

						}
					});
				}

				// The listener must be set before loadImage so that it is called when this load
				// finishes.
				imageBa.setImageViewListener(imageListener);
				imageBa.loadImage(this.media.getThumbnail().getHref(), fragment.getActivity());
			}
		} else {
			// no video to show, check if we hide the top
			imageBa = null;
			if (hideTopIfNoVideo()) {

				// Tablet: hides the image and its title layout, then sets container_info's top
				// margin to top_padding_movie in portrait and to zero in landscape. The cast needs
				// a LinearLayout parent.
				if (getResources().getBoolean(R.bool.isTablet)) {
					ViewHelper.findImageViewAc(view, R.id.image_ba).setVisibility(View.GONE);
					ViewHelper.findView(view, R.id.title_layout_with_image).setVisibility(View.GONE);

					View	container = view.findViewById(R.id.container_info);

					if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
						((LinearLayout.LayoutParams) container.getLayoutParams()).setMargins(0, (int) getResources().getDimension(R.dimen.top_padding_movie), 0, 0);
					} else {
						((LinearLayout.LayoutParams) container.getLayoutParams()).setMargins(0, 0, 0, 0);
					}
				} else {
					// Phone: hides only the layout with the image and zeroes container_info's
					// margins so the info moves up into the empty space.
					View	withImageView = view.findViewById(R.id.title_layout_with_image);
					View	withoutImageView = view.findViewById(R.id.container_info);

					withImageView.setVisibility(View.GONE);
					((LinearLayout.LayoutParams) withoutImageView.getLayoutParams()).setMargins(0, 0, 0, 0);
				}
			}

		}
		text = ViewHelper.findTextView(view, R.id.text_title);
		if (text != null) {
			String	title = getTitle();
			// A null title leaves the layout text, which is how BlockTitleEpisode keeps text_title
			// unchanged.
			if (title != null) {
				text.setText(title);
			}
		}

		poster = ViewHelper.findPoster(view);
		if (poster != null) {
			String	href = getPoster();
			if (href != null) {
				poster.loadImage(href, fragment.getActivity());

				((View) poster.getParent()).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View	view) {
						if (fragment != null && fragment.getActivity() != null && fragment instanceof TitleFragment) {
							((TitleFragment) fragment).tagFromBlock(ACTagManager.TagInterface.Action.CLICK_POSTER);
						}
						LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view", "YES");

						ActivityOpener.openDiapo(fragment.getActivity(), bean.getCode(), bean.getModelType(), 0,
								AcTargets.getTargets(getContext(),bean),ConstantsUtils.getNavigationFromModelTypeAndActivity(bean.getModelType(), fragment.getActivity(), true));
					}
				});
			} else {
				poster.loadImage("", fragment.getActivity());
			}
		}

		ImageView	netflix = ViewHelper.findImageView(view, R.id.badge);

		// The badge is only ever made visible here, never hidden, so where DataManager does not
		// flag the bean the badge keeps its layout visibility.
		if (netflix != null && DataManager.get().isNetflixMovieOrSerie(bean)) {
			netflix.setVisibility(View.VISIBLE);
			netflix.setImageResource(R.drawable.img_logo_netflix_n);
		}

		// Each of the six text fields follows the same rule: a null getter leaves the view
		// unchanged, a non-null value is set and then updateTextVisibility hides it when it is
		// empty.
		text = ViewHelper.findTextView(view, R.id.text_infos_title);
		if (text != null) {
			String	info = getInfosTitle();
			if (info != null) {
				text.setText(info);
				updateTextVisibility(text);
			}
		}
		text = ViewHelper.findTextView(view, R.id.text_infos_title_2);
		if (text != null) {
			String	info = getInfosTitle2();
			if (info != null) {
				text.setText(info);
				updateTextVisibility(text);
			}
		}

		text = ViewHelper.findTextView(view, R.id.text_info_1);
		if (text != null) {
			String	info = getInfo1();
			if (info != null) {
				text.setText(info);
				updateTextVisibility(text);
			}
		}
		text = ViewHelper.findTextView(view, R.id.text_info_2);
		if (text != null) {
			String	info = getInfo2();
			if (info != null) {
				text.setText(info);
				updateTextVisibility(text);
			}
		}

		text = ViewHelper.findTextView(view, R.id.text_info_3);
		if (text != null) {
			String	info = getInfo3();
			if (info != null) {
				text.setText(info);
				updateTextVisibility(text);
			}
		}
		text = ViewHelper.findTextView(view, R.id.text_info_4);
		if (text != null) {
			String	info = getInfo4();
			if (info != null) {
				text.setText(info);
				updateTextVisibility(text);
			}
		}

		// Sent once all fields are filled, with the bean that was shown.
		BroadCastHelper.broadcastTitleLoaded(getActivity(), this.bean);
		
		View viewVODContainer = view.findViewById(R.id.container_product_vod);
		if(viewVODContainer != null){
			// The container is hidden when the product display does not allow it in the title
			// block or when the bean is not a Movie.
			if( viewVODContainer == null || 
					!InterUtils.getProductDisplay(getActivity()).displayInTitleBlock() ||
					!(bean instanceof Movie)){
				viewVODContainer.setVisibility(View.GONE);
			}
			else{
				final Movie movie = (Movie)bean;
				ImageView vodImg = (ImageView)viewVODContainer.findViewById(R.id.img_vod_provider); 
				// The provider image is set even when neither the VOD nor the SVOD condition
				// holds; in that case the container keeps its layout visibility and gets no click
				// listener.
				vodImg.setImageResource(InterUtils.inferVodProviderImage(getActivity(), movie));
				// Shown when the movie has VOD, or has SVOD together with a non-empty product
				// list.
				if(movie.hasVOD() || (movie.hasSVOD() && movie.getProducts() != null && !movie.getProducts().isEmpty())){
					viewVODContainer.setVisibility(View.VISIBLE);
					viewVODContainer.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							// Opens the first product's selection intent, and only when both the
							// intent and the activity are non-null.
							Intent intent = ProductDetailsFragment.buildProductSelectionIntent(movie.getProducts().get(0));
							if(intent != null && getActivity() != null){
								getActivity().startActivity(intent);
							}
						}
					});
				}
			}		
		}
	}

	/**
	 * VISIBLE for any non-empty text, GONE for an empty one.
	 */
	private void	updateTextVisibility(final TextView pText) {
		final String	s = pText.getText().toString();
		pText.setVisibility(s != null && s.length() > 0 ? View.VISIBLE: View.GONE);
	}
	
	public void updateView(boolean isZooming){

	}
	@Override
	public void didOverscrollTop(float pAmount, boolean byTouch) {
		// animations are only played above API level 15
		if (DeviceData.get().getSdk() <= 15)
        {
			return;
		}
        // Subclasses returning false here (news, playlists) keep their image unscaled.
        if( !shouldOverrideOverscroll()){
            // we should not override owerscroll.
            return;
        }

		final View	ba = ViewHelper.findImageViewAc(view, R.id.image_ba);

		if (ba == null) {
			return ;
		}

		// Measured once, on the first call, so later zooms scale from the unscaled height and not
		// from a height that was already raised.
		if (imageHeight == 0)
			imageHeight = ba.getHeight();
		// FIXME: we should perhaps create a method BaseUtils.convertPixelsToDp
		pAmount /= 10;
		//limit zoom
		pAmount = Math.min(29, (int)pAmount);

		float	amount = (float) (pAmount / 100) + 1;
		int		amountHeight = (int)(imageHeight * amount);

		// A touch zoom cancels the previous set first, so two sets never animate the same
		// properties at once.
		if (byTouch) {
			ObjectAnimator	animatorX = ObjectAnimator.ofFloat(ba, "scaleX", amount);
			ObjectAnimator	animatorY = ObjectAnimator.ofFloat(ba, "scaleY", amount);
			ObjectAnimator	animatorH = ObjectAnimator.ofInt(ba, "minimumHeight", amountHeight);

			if (baAnimation != null) {
				baAnimation.cancel();
			}
			baAnimation = new AnimatorSet();
			baAnimation.setDuration(ZOOM_DEFAULT_TIME);
			baAnimation.play(animatorX).with(animatorY).with(animatorH);
			baAnimation.start();
		}
		else {
			// Without touch the values apply at once, so each call follows the overscroll amount
			// directly.
			ba.setScaleX(amount);
			ba.setScaleY(amount);
			ba.setMinimumHeight(amountHeight);
		}
	}

	@Override
	public void onScrollChanged(final DownScrollView scrollView, final int l, final int t, final int oldl, final int oldt)
	{
	}

	@Override
	public boolean isVisible() {
		return bean != null;
	}

	@Override
	public void launchZoomInZoomOut(float pum){
		//launches a zoom then it zooms out

		// animations are only played above API level 15
		if( DeviceData.get().getSdk() <= 15){
			return ;
		}

        if( !shouldOverrideOverscroll()){
            // we should not override owerscroll.
            return;
        }

        final View	ba = ViewHelper.findImageViewAc(view, R.id.image_ba);

        if(ba == null){
            return ;
        }

        // Same one-time measurement as in didOverscrollTop; both methods share imageHeight.
        if (imageHeight == 0)
            imageHeight = ba.getHeight();
        // FIXME: we should perhaps create a method BaseUtils.convertPixelsToDp
        int limitedVal= (int) pum;
        limitedVal = Math.min(29, limitedVal * 2);

        final float     amount = (float) ((limitedVal / 100f) + 1.0);
        int		amountHeight = (int)(imageHeight * amount);

        ObjectAnimator	animatorX = ObjectAnimator.ofFloat(ba, "scaleX", amount);
        ObjectAnimator	animatorY = ObjectAnimator.ofFloat(ba, "scaleY", amount);
        ObjectAnimator	animatorH = ObjectAnimator.ofInt(ba, "minimumHeight", amountHeight);

        AnimatorSet zoomInAnimator = new AnimatorSet();
        zoomInAnimator.setDuration(Math.max(50, ZOOM_DEFAULT_TIME - (int)pum));
        zoomInAnimator.play(animatorX).with(animatorY).with(animatorH);

        ObjectAnimator	animatorX2 = ObjectAnimator.ofFloat(ba, "scaleX",1.0f );
        ObjectAnimator	animatorY2 = ObjectAnimator.ofFloat(ba, "scaleY", 1.0f);
        ObjectAnimator	animatorH2 = ObjectAnimator.ofInt(ba, "minimumHeight", imageHeight);

        AnimatorSet zoomOutAnimator = new AnimatorSet();
        zoomOutAnimator.setDuration(ZOOM_DEFAULT_TIME);
        zoomOutAnimator.play(animatorX2).with(animatorY2).with(animatorH2);


        AnimatorSet zoomInZoomOutAnimation = new AnimatorSet();
        // The zoom-out set starts only after the zoom-in set ends, both on the same view.
        zoomInZoomOutAnimation.play(zoomInAnimator).before(zoomOutAnimator);

        zoomInZoomOutAnimation.start();

	}

	public static class BlockTitleMovie extends BlockTitleScrollEffectHelper<Movie> {

		public BlockTitleMovie(Fragment fragment, View view, int resConstructor) {
			super(fragment, view, resConstructor);
		}

		@Override
		public List<Media> getMediasToShowOnTop() {
			// The bean is cast to Movie, so it must be set before fillBlock.
			return ((Movie) bean).getMediaVideosWithThumbnail();
		}

	@Override
	public String getInfo1() {
		if (bean != null && ((Movie) bean).getCastingShort() != null) {
			// Shown only when the short casting exists; the directors value is passed into the
			// format string.
			return fragment.getActivity().getResources().getString(R.string.CELL_MOVIE_directors, bean.getCastingShort().getDirectors());
		} else {
			return null;
		}
	}

	@Override
	public String getInfo2() {
		if (bean != null && ((Movie) bean).getCastingShort() != null) {
			return fragment.getActivity().getResources().getString(R.string.CELL_MOVIE_actors, bean.getCastingShort().getActors());
		} else {
			return null;
		}
	}

		@Override
	public String getInfo3() {
		// Never null, so text_info_3 is always filled and is shown unless the formatted text is
		// empty.
		final String	genre = ModelHelper.getGenreList(bean);

		return fragment.getActivity().getResources().getString(R.string.MOVIE_genre, genre);
	}

		@Override
	public String getInfo4() {
		final String	runtime;
		// Tablet shows the runtime in seconds formatted as a time; phone joins the formatted
		// runtime, when not empty, and the nationalities with a bullet.
		if( getResources().getBoolean(R.bool.isTablet)){
			String duration = StringUtilsSdk.formatSecondsToTime(bean.getRuntime());
			runtime = getResources().getString(R.string.UPCOMING_SHOWTIMES_runtime, duration);
		}
		else{
			ArrayList<Object>	list = new ArrayList<Object>();
			String	duration = bean.getFormattedRuntime();
			if(duration != null && duration.length() > 0) {
				list.add(duration);
			}
			list.add(ModelHelper.getNationalityList(getActivity(), bean));
			runtime = TextUtils.join(" \u2022 ", list.toArray());
		}
		return runtime;
	}

		@Override
	public String getInfosTitle() {
		// The release date is shown only for a complete bean with a release date; otherwise the
		// field stays as the layout sets it.
		if (bean != null && bean.isComplete() && bean.getRelease() != null && bean.getRelease().getReleaseDate() != null) {
			return dateFormat.format(bean.getRelease().getReleaseDate());
		} else {
			return null;
		}
	}

		@Override
	public String getInfosTitle2() {
		// Shows the original title when the title is null or differs from it; a matching title
		// returns an empty string, which hides the view.
		if (bean != null && (bean.getTitle() == null || !bean.getTitle().equals(bean.getOriginalTitle()))) {
			return getResources().getString(R.string.MOVIE_original_title, bean.getOriginalTitle());
		} else {
			return "";
		}
	}
	}

	public static class BlockTitleSerie extends BlockTitleScrollEffectHelper<Series> {

		public BlockTitleSerie(Fragment fragment, View view, int resConstructor) {
			super(fragment, view, resConstructor);
		}

		@Override
		public List<Media> getMediasToShowOnTop() {
			return ((Series) bean).getMediaVideosWithThumbnail();
		}

		@Override
		public String getInfosTitle2()
		{
			// An empty string always hides text_infos_title_2 for series.
			return "";
		}

		@Override
		public String getInfo1() {
			if (bean.getCastingShort() != null && bean.getCastingShort().getCreators() != null) {
				// Creators are shown through the directors format string.
				return fragment.getActivity().getResources().getString(R.string.CELL_MOVIE_directors, bean.getCastingShort().getCreators());
			} else {
				return null;
			}
		}

		@Override
		public String getInfo2() {
			if (bean.getCastingShort() != null) {
				return fragment.getActivity().getResources().getString(R.string.CELL_MOVIE_actors, bean.getCastingShort().getActors());
			} else {
				return null;
			}
		}

		@Override
		public String getInfo3() {
			final String	genre = ModelHelper.getGenreList(bean);
			return fragment.getActivity().getResources().getString(R.string.MOVIE_genre, genre);
		}

		@Override
		public String getInfo4() {
			ArrayList<Object>	list = new ArrayList<Object>();
			// getFormatTime must hold a plain integer, since Integer.valueOf parses it before the
			// minutes suffix is added; for example, "45" becomes 45 followed by that suffix.
			String	duration = bean.getFormatTime();
			if(duration != null && duration.length() > 0) {

				list.add(Integer.valueOf(duration) + getResources().getString(R.string.GLOBAL_mn));
			}
			list.add(ModelHelper.getNationalityList(getActivity(), bean));
			return TextUtils.join(getResources().getBoolean(R.bool.isTablet) ? " - " : " \u2022 ", list.toArray());
		}

		@Override
		public String getInfosTitle() {

			// Phone shows the production status. Tablet shows "start - end", with an empty start
			// when it is null and the today label in place of a null end.
			if (!getResources().getBoolean(R.bool.isTablet)) {
				return bean.getProductionStatus() != null? bean.getProductionStatus().getValue() : null;
			} else {
				return 	(bean.getYearStart() != null? bean.getYearStart() : "") + " - " +
						(bean.getYearEnd() != null? bean.getYearEnd() : getResources().getString(R.string.GLOBAL_date_today));
			}
		}
	}

	public static class BlockTitleStar extends BlockTitleScrollEffectHelper<PersonFull> {

		/**
		 * Long date format of the default locale, used for the birth date; it hides the outer
		 * dateFormat inside this class.
		 */
		public static final DateFormat	dateFormat = SimpleDateFormat.getDateInstance(DateFormat.LONG);

		public BlockTitleStar(Fragment fragment, View view, int resConstructor) {
			super(fragment, view, resConstructor);
		}

		@Override
		public List<Media> getMediasToShowOnTop() {
			return bean != null ? bean.getMediaVideosWithThumbnail() : null;
		}

		@Override
		public String getInfo1() {
			// Builds an optional birth part, with the male label when gender is 1 and the female
			// label for any other value, followed by an optional birth place part, separated by a
			// space only when both are present. With no birth date and a place P, the result is
			// the place label, a space and P.
			String	res = "";
			String birthStr = "";
			if (bean != null && bean.getBirthDate() != null)
			{
				birthStr  = dateFormat.format(bean.getBirthDate());
				if(birthStr != null){
					if( bean.getGender() == 1){
						birthStr = fragment.getActivity().getResources().getString(R.string.PERSON_birth_date_male)+" "+birthStr;
					}
					else{
						birthStr = fragment.getActivity().getResources().getString(R.string.PERSON_birth_date_female)+" "+birthStr;
					}
				}
				else{
					birthStr = "";
				}
			}
			else{
				birthStr = "";
			}

			if(bean.getBirthPlace() != null){
				res = birthStr+(birthStr.length()>0?" ":"")+fragment.getActivity().getResources().getString(R.string.PERSON_birth_place)+" "+bean.getBirthPlace();
			}
			else{
				res = birthStr;
			}

			return res;
		}

		@Override
		public String getInfo2() {
			ArrayList<String>	list = new ArrayList<String>();
			int					age = bean.getAge();
			// The age is added only when it is positive and the person has no death date.
			if (age > 0 && BaseUtils.isNullOrEmpty(bean.getDeathDate())) {
				list.add(age + getResources().getString(R.string.GLOBAL_andro_age_suffix));
			}

			List<String>		list2 = new ArrayList<String>();
			if (bean.getNationality() != null) {
				for(int i = 0; i < bean.getNationality().size(); i++) {
					list2.add(bean.getNationality().get(i).getValue());
				}
			}
			// The nationalities, joined with commas, are always added as one element, even when
			// empty, and then joined to the age with a bullet.
			list.add(TextUtils.join(", ", list2.toArray()));

			return TextUtils.join(" \u2022 ", list.toArray());
		}

		@Override
		public String getInfo3() {
			int	resId = bean.isMale() ? R.string.PERSON_death_date_male : R.string.PERSON_death_date_female;

			// Without a death date this returns an empty string, so text_info_3 is hidden.
			return bean.getDeathDateAsDate() != null
				? getActivity().getResources().getString(resId, LocaleManager.get().sdfddMMMMyyyy.format(bean.getDeathDateAsDate()))
				: "";
		}

		@Override
		public String getInfosTitle() {
			List<String>	list = new ArrayList<String>();
			if (bean != null && bean.getActivity() != null) {
				for(int i = 0; i < bean.getActivity().size(); i++) {
					list.add(bean.getActivity().get(i).getValue());
				}
			}
			// Activities joined with commas; with none the result is empty, which hides the view.
			return TextUtils.join(", ", list.toArray());
		}
	}

	public static class BlockTitleNews extends BlockTitleScrollEffectHelper<News> {

		public BlockTitleNews(Fragment fragment, View view, int resConstructor) {
			super(fragment, view, resConstructor);
		}

		@Override
		public List<Media> getMediasToShowOnTop() {
			// News has no top video, and overscroll zooming is turned off for it.
			return null;
		}

		@Override
		public boolean shouldOverrideOverscroll() {
			return false;
		}

		@Override
		public String getInfo1() {
			// Category, then the publication start date in sDateFormatter's pattern; the
			// publication must be set.
			return bean.getCategoryString() + " - " + sDateFormatter.format(bean.getPublication().getDateStart());
		}

		@Override
		public String getInfo2() {
			// The credit appears only on tablets; on phones the empty string hides the view.
			if( getResources().getBoolean(R.bool.isTablet)){
				return bean.getCredit();
			}
			else{
				return "";
			}
		}

		@Override
		public String getInfosTitle() {
			// The bean's title goes into the infos title field.
			return bean.getTitle();
		}
	}

	public static class BlockTitlePlaylist extends BlockTitleScrollEffectHelper<Feature> {

		public BlockTitlePlaylist(Fragment fragment, View view, int resConstructor) {
			super(fragment, view, resConstructor);
		}

		@Override
		public List<Media> getMediasToShowOnTop() {
			return null;
		}

		@Override
		public boolean shouldOverrideOverscroll() {
			return false;
		}

		@Override
		public String getInfo1() {
			return bean.getType().get$() + " - " + sDateFormatter.format(bean.getPublication().getDateStart());
		}

		@Override
		public String getInfosTitle() {
			return bean.getTitle();
		}
	}

	public static class BlockTitlePlaylistTablet extends BlockTitleScrollEffectHelper<Playlist> {

		public BlockTitlePlaylistTablet(Fragment fragment, View view, int resConstructor) {
			super(fragment, view, resConstructor);
		}

		@Override
		public List<Media> getMediasToShowOnTop() {
			return null;
		}


        @Override
        public boolean shouldOverrideOverscroll(){
            return false;
        }
		@Override
		public String getInfo1() {
			return bean.getType().get$() + " - " + sDateFormatter.format(bean.getPublication().getDateStart());
		}

		@Override
		public String getInfosTitle() {
			return bean.getTitle();
		}

		@Override
		public String getInfo2(){
			return "";
		}
	}

	public static class BlockTitleSeason extends BlockTitleScrollEffectHelper<Season> {
		/**
		 * Long date format of the default locale, declared for this class and hiding the outer
		 * dateFormat.
		 */
		public static final DateFormat	dateFormat = SimpleDateFormat.getDateInstance(DateFormat.LONG);

		public BlockTitleSeason(Fragment fragment, View view, int resConstructor) {
			super(fragment, view, resConstructor);
		}

		@Override
		public List<Media> getMediasToShowOnTop()
		{
			// A null media list returns null, so fillBlock takes the branch that hides the top
			// area.
			return bean != null && bean.getMediaVideosWithThumbnail() != null ? bean.getMediaVideosWithThumbnail() : null;
		}

        @Override
        public boolean hideTopIfNoVideo() {
            return true;
        }

		@Override
		public String getInfo1() {
			// Phone shows the year span from ModelHelper; tablet shows only the start year, turned
			// into a string.
			String	res = !getResources().getBoolean(R.bool.isTablet) ?
					getActivity().getResources().getString(R.string.SEASON_produce, ModelHelper.getSeasonYearSpan(getActivity(), bean)) :
					getActivity().getResources().getString(R.string.SEASON_produce, String.valueOf(bean.getYearStart()));
			return res;
		}

		@Override
		public String getInfo2()
		{
			String	res = "";
			Date	date = ModelHelper.getSeasonBroadcastDate(getActivity(), bean);
			if (date != null) {
				// The broadcast date uses month and year only; the channel text is appended after
				// a space whether or not a date came first.
				res += getActivity().getResources().getString(R.string.CELL_SERIES_first_broadcast_date, LocaleManager.get().sdfMMMMyyyy.format(date));
			}
			TvChannel	tvChannel = bean.getOriginalChannel();
			if (tvChannel != null) {
				res += " " + ModelHelper.getChannelAired(getActivity(), tvChannel);
			}
			return res;
		}

		@Override
		public String getInfosTitle() {
				// The season number is passed into the season title format.
				return getResources().getString(R.string.SEASON_title, bean.getSeasonNumber());
		}

		@Override
		public String getInfosTitle2() {
			// The episode count text goes in the second infos title.
			final String episodeCount = ModelHelper.getEpisodeCountSeason(getActivity(), bean);

			return episodeCount;
		}
	}

	public static class BlockTitleEpisode extends BlockTitleScrollEffectHelper<Episode> {
		/**
		 * Long date format of the default locale, declared for this class.
		 */
		public static final DateFormat	dateFormat = SimpleDateFormat.getDateInstance(DateFormat.LONG);
		/**
		 * Assigned in fillBlock; dejaClick reads it, so it needs fillBlock to have run first.
		 */
		public ImageView dejaVu;

		public BlockTitleEpisode(Fragment fragment, View view, int resConstructor, BlockLoader blockLoader) {
			super(fragment, view, resConstructor, blockLoader);
		}

		@Override
		public List<Media> getMediasToShowOnTop()
		{
			return bean != null ? bean.getMediaVideosWithThumbnail() : null;
		}

        @Override
        public boolean hideTopIfNoVideo() {
            return true;
        }

		@Override
		public String getTitle()
		{
			// Returns null so fillBlock leaves text_title as the layout sets it; the episode title
			// goes into text_info_1.
			return null;
		}

		@Override
		public String getInfo1() {
			return bean != null && bean.getTitle() != null ? bean.getTitle() : null;
		}
		@Override
		public String getInfo2() {
			return bean != null && bean.getOriginalTitle() != null ? bean.getOriginalTitle() : null;
		}
		@Override
		public String getInfo3() {
			// Needs the whole chain of original broadcast, broadcast and datetime; a gap anywhere
			// returns null and the view is left unchanged.
			return bean != null && bean.getOriginalBroadcast() != null && bean.getOriginalBroadcast().getBroadcast() != null && bean.getOriginalBroadcast().getBroadcast().getDatetime() != null ?
				getActivity().getResources().getString(R.string.CELL_SERIES_first_broadcast_date, getActivity().getResources().getString(R.string.GLOBAL_format_date_prefix, LocaleManager.get().sdfddMMMyyyy.format(bean.getOriginalBroadcast().getBroadcast().getDatetime()))) :
				null;
		}
		@Override
		public String getInfo4() {
			TvChannel	tvChannel = bean != null && bean.getOriginalBroadcast() != null && bean.getOriginalBroadcast().getBroadcast() != null && bean.getOriginalBroadcast().getBroadcast().getParentChannel() != null ?
					bean.getOriginalBroadcast().getBroadcast().getParentChannel().getChannel() :
					null;
					// Without a parent channel this returns an empty string, which hides
					// text_info_4.
					return	tvChannel != null ?
				ModelHelper.getChannelAired(getActivity(), tvChannel) :
				"";
		}

		@Override
		public String getInfosTitle() {
			// The two-digit season number ends with " - ", so it reads as a prefix to the episode
			// number in the second infos title.
			return bean != null && bean.getSeason() != null? getActivity().getResources().getString(R.string.CELL_SERIES_next_season_broadcast_date_unknown, StringUtilsAc.getTwoDigit(bean.getSeason().getSeasonNumber())) + " - ": "";
		}

		@Override
		public String getInfosTitle2() {
			return bean != null && bean.getSeason() != null? getActivity().getResources().getString(R.string.EPISODE_text_cell_picker, StringUtilsAc.getTwoDigit(StringUtilsAc.getTwoDigit(bean.getEpisodeNumberSeason()))) : "";
		}

		// seen it episode
		public View.OnClickListener dejaClick = new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The button shows the opposite of the bean's current SeenIt flag; the bean itself
				// is not changed here but passed with message 158 to StickyManagedAdapter.
				boolean dejaVuOn = !bean.isSocialAction(SocialActionType.SeenIt);
				dejaVu.setSelected(dejaVuOn);

				StickyManagedAdapter.handleCellMessage(158, bean);
			}
		};

		@Override
		public void fillBlock() {
			// The base fill runs first; then the seen-it button takes the bean's SeenIt state and
			// its click listener.
			super.fillBlock();
			dejaVu = (ImageView)view.findViewById(R.id.btn_dejavu);
			dejaVu.setSelected(bean.isSocialAction(SocialActionType.SeenIt));
			dejaVu.setOnClickListener(dejaClick);
		}

		public QueryCallback<ITarget> callbackSeenIt = new QueryCallback<ITarget>() {
			@Override
			public void onQueryFinished(int queryId, QueryResultInfo info, ITarget target) {
				// A detached fragment ends the callback with nothing called, neither the loader
				// nor buildView.
				if (getActivity() == null) {
					return;
				}
				blockLoader.onBlockDataLoaded(BlockTitleEpisode.this);
				if (info.isSuccess() && target != null) {

					// A successful result is added to the bean before buildView, so the view is
					// built from the updated bean; a failed query still builds the view, without a
					// message.
					bean.addSocialAction(target);
				}
				// on fail, no message
				buildView();

			}

		};

		@Override
		public boolean startLoadData()
		{
			boolean res = false;

			// Logged in with a bean: starts the SeenIt query and returns true, and the view is
			// built in callbackSeenIt. Otherwise the view is built at once and false is returned.
			if (MACLoginManager.isLoggedIn() && bean != null) {
				OpinionsQueries.getSocialAction(0, null, SocialActionType.SeenIt, bean.getCode(), bean.getModelType(), callbackSeenIt);

				res = true;
			}
			else {
				buildView();
				res = false;
			}

			return res;
		}
	}
}
