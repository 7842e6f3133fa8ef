/*
 * Builds and fills the row, header and ad views of the Spotify soundtrack screens, and handles
 * their clicks. The three factories inflate a layout into a matching holder type, and the bind
 * methods fill those holders from movie or series beans, soundtrack albums, tracks or ad data.
 * onBindViewHolder first reduces any bean shape to a poster, its first soundtrack, an album count,
 * a title and a model type. It then sends these to the home cell, the ad cell or the list detail
 * cell, depending on the content type. Track rows log a GA event and call openPlayer, which turns
 * the album and track into list indices and records their codes in LocalyticsTag before opening
 * the player.
 */
package com.galbelix.androidapp.spotify.adapters;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.ope.DDayOpe;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTag;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.spotify.ACSpotify;
import com.galbelix.androidapp.spotify.activities.SpotifyListActivity;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.utils.ModelHelper;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.ImageViewAc;
import com.galbelix.androidsdk.model.AnyMainBean;
import com.galbelix.androidsdk.model.GenericMultimedia;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.ObjectBean;
import com.galbelix.androidsdk.model.Poster;
import com.galbelix.androidsdk.model.ads.SmartAdAnswer;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.model.soundtrack.SoundTrack;
import com.galbelix.androidsdk.model.soundtrack.Track;
import com.galbelix.androidsdk.utils.MetaModel;
import com.galbelix.androidsdk.utils.StringUtilsSdk;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.util.screen.ScreenUtil;

/**
 * Factory to build the different views in spotify module.
 */
public class SpotifyCellBuilder {

	/* ***************
     * Factories
     *************** */

	public static ViewHolder onCreateViewHolder(ViewGroup viewGroup, int idLayoutCell) {
		// 0 means the default home layout
		if (idLayoutCell == 0) {
			idLayoutCell = R.layout.cell_home_movie_row;
		}
		// Inflated with the parent but not attached, so the layout params resolve against the
		// RecyclerView parent while the adapter stays in charge of attaching the row.
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(idLayoutCell, viewGroup, false);
		DDayOpe.get().colorCellWording(view);
		// Passing true makes the holder look up every known child id; any id missing from the
		// inflated layout leaves its field null, which is why most bind steps test the field
		// before using it.
		return new ViewHolder(view, true);
	}

	/**
	 * The track-list holder looks its four children up by id directly, with no bindItems switch.
	 */
	public static ViewHolderSpotifyList onCreateViewHolderSpotifyList(ViewGroup viewGroup) {
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_list_spotify_tracks, viewGroup, false);
		return new ViewHolderSpotifyList(view);
	}

	public static ViewHolderSpotifyListPlayer onCreateViewHolderSpotifyListPlayer(ViewGroup viewGroup) {
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_list_spotify_player, viewGroup, false);
		return new ViewHolderSpotifyListPlayer(view);
	}

        /* ***************
     * Bind
     *************** */

	public static void onBindViewHolder(ViewHolder vh, int position, MainBean bean, AutoReloadRecyclerAdapter.ContentType contentType) {

		// Params en commun
		Poster poster = null;

		// soundTrack keeps only the first album, while nbSoundTracks keeps the total; e.g. a movie
		// with 3 soundtracks gives get(0) and 3, and the detail cell then shows "albums : 3"
		// instead of a runtime.
		SoundTrack soundTrack = null;
		int nbSoundTracks = 0;
		String title = null;
		MetaModel.MODEL_TYPE type = null;

		// Compatibilité des formats de bean
		if (bean != null && bean instanceof AnyMainBean) {
			// In a wrapper the series is checked first, so a wrapper holding both a series and a
			// movie is shown as the series.
			AnyMainBean anyMainBean = (AnyMainBean) bean;
			if (anyMainBean.getSerie() != null) {
				Series series = anyMainBean.getSerie();
				poster = series.getPoster();
				if (series.hasSoundTrack()) {
					nbSoundTracks = series.getSoundTracks().size();
					soundTrack = series.getSoundTracks().get(0);
				}
				title = series.getTitle();
				type = series.getModelType();
			} else if (anyMainBean.getMovie() != null) {
				Movie movie = anyMainBean.getMovie();
				poster = movie.getPoster();
				if (movie.hasSoundTrack()) {
					nbSoundTracks = movie.getSoundTracks().size();
					soundTrack = movie.getSoundTracks().get(0);
				}
				title = movie.getTitle();
				type = movie.getModelType();
			}
		} else if (bean instanceof Series) {
			// A bare Series or Movie yields the same five values as a wrapped one; any other bean
			// leaves them all null or 0.
			Series series = (Series) bean;
			poster = series.getPoster();
			if (series.hasSoundTrack()) {
				nbSoundTracks = series.getSoundTracks().size();
				soundTrack = series.getSoundTracks().get(0);
			}
			title = series.getTitle();
			type = series.getModelType();
		} else if (bean instanceof Movie) {
			Movie movie = (Movie) bean;
			poster = movie.getPoster();
			if (movie.hasSoundTrack()) {
				nbSoundTracks = movie.getSoundTracks().size();
				soundTrack = movie.getSoundTracks().get(0);
			}
			title = movie.getTitle();
			type = movie.getModelType();
		}

		//region binds
		if (contentType == AutoReloadRecyclerAdapter.ContentType.SPOTIFY_HOME) {
			// The home cell uses only the poster and the first soundtrack; the title, type and
			// count are gathered but not used here. Content types other than these two bind
			// nothing.
			onBindMovieSoundTrackCell(vh, poster, soundTrack, NavigationOrigin.HOME);
		} else if (contentType == AutoReloadRecyclerAdapter.ContentType.SPOTIFY_LIST) {

			// Ajout d'une pub dans une liste (Ajout uniquement sur les mobiles)
			if (!vh.getContext().getResources().getBoolean(R.bool.isTablet) && bean instanceof ObjectBean && ((ObjectBean) bean).getObject() instanceof SmartAdAnswer.SmartAdData) {
				onBindSpotifyAdCell(vh, (ObjectBean) bean, position, NavigationOrigin.LIST);
			} else {
				// The adapter position doubles as the rank, so position 0 shows as "1. ".
				onBindMovieSoundDetailTrackCell(vh, title, type, poster, soundTrack, nbSoundTracks, position, NavigationOrigin.LIST);
			}
		}
		//endregion
	}

	/**
	 * Fills one row of the tracks list, prefixing the title with its 1-based rank, e.g. position 4
	 * shows "5. Title"; the runtime goes through ACSpotify's conversion and formatting. A click on
	 * the row opens the player on this track.
	 */
	public static void onBindSpotifyList(ViewHolderSpotifyList viewHolder, final Track track, int position) {
		final Context context = viewHolder.mainView.getContext();
		if (track.getTitle() != null) {
			viewHolder.title.setText((position + 1) + ". " + track.getTitle());
		}

		if (track.getRuntime() > 0) {
			viewHolder.runtime.setText(ACSpotify.formatTrackRuntime(ACSpotify.getTrackRuntime(track.getRuntime())));
		}

		if (track.getFirstPerformer() != null && track.getFirstPerformer().getName() != null) {
			viewHolder.artist.setText(track.getFirstPerformer().getName());
			viewHolder.artist.setVisibility(View.VISIBLE);
		} else {
			viewHolder.artist.setVisibility(View.GONE);
		}

		//cache la dernière barre
		if ((position + 1) == track.getParentSoundTrack().getTracks().size()) {
			viewHolder.separator.setVisibility(View.GONE);
		} else {
			viewHolder.separator.setVisibility(View.VISIBLE);
		}

		viewHolder.mainView.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View view) {

				// GA
				if (track.getParentBean() != null) {
					// Custom dimensions come from the series helper when the parent is a Series,
					// and otherwise the parent is cast to Movie.
					TagManager.ga().event(Category.UX, "Clic")
							.label("Play_ListSoundtrack")
							.customDimens(track.getParentBean() instanceof Series ?
									GoogleAnalyticsTag.getSerieCustomDims((Series) track.getParentBean()) :
									GoogleAnalyticsTag.getMovieCustomDims((Movie) track.getParentBean())
							)
							.tag();
				}

				// The context is captured from the row view at bind time, and the listener is
				// replaced on every bind so it always targets the current track.
				SpotifyCellBuilder.openPlayer(context, track.getParentBean(), track.getParentSoundTrack(), track);
			}
		});
	}

	/**
	 * Title colour follows a fixed precedence: the playing track is always Spotify-coloured,
	 * otherwise white when ACSpotify.canPlayTrack allows it and gray when not. Runtime and artist
	 * use only the playable test and ignore isPlaying.
	 */
	public static void onBindSpotifyListPlayer(ViewHolderSpotifyListPlayer viewHolder, final Track track, int position, boolean isPlaying, final SpotifyPlayerRecyclerAdapter.OnItemClickListener playlistClickListener) {
		final Context context = viewHolder.mainView.getContext();
		if (track.getTitle() != null) {
			viewHolder.title.setText((position + 1) + ". " + track.getTitle());
		}
		viewHolder.title.setTextColor(isPlaying ? ContextCompat.getColor(context, R.color.spotify_color) :
				ACSpotify.canPlayTrack(track) ? ContextCompat.getColor(context, R.color.white) : ContextCompat.getColor(context, R.color.text_standard_gray));

		if (track.getRuntime() > 0) {
			viewHolder.runtime.setText(ACSpotify.formatTrackRuntime(ACSpotify.getTrackRuntime(track.getRuntime())));
			viewHolder.runtime.setTextColor(ACSpotify.canPlayTrack(track) ? ContextCompat.getColor(context, R.color.white) :
					ContextCompat.getColor(context, R.color.text_standard_gray));
		}

		if (track.getFirstPerformer() != null && track.getFirstPerformer().getName() != null) {
			viewHolder.artist.setText(track.getFirstPerformer().getName());
			viewHolder.artist.setTextColor(ACSpotify.canPlayTrack(track) ? ContextCompat.getColor(context, R.color.white) :
					ContextCompat.getColor(context, R.color.text_standard_gray));
			viewHolder.artist.setVisibility(View.VISIBLE);
		} else {
			viewHolder.artist.setVisibility(View.GONE);
		}

		// Spotify playlist
		if (ACSpotify.getUserStatus().equals(ACSpotify.UserStatus.NOT_CONNECTED) || track.isInPlaylist()) {
			viewHolder.btPlaylist.setVisibility(View.GONE);
		} else {
			viewHolder.btPlaylist.setVisibility(View.VISIBLE);
		}

		// On click listener
		viewHolder.btPlaylist.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View view) {
				if (playlistClickListener != null) {
					playlistClickListener.onItemClick(track);
				}
			}
		});

		// Tracks non lisibles
		viewHolder.mainView.setEnabled(ACSpotify.canPlayTrack(track));
	}

	/**
	 * Fills the home carousel cell from one soundtrack: poster, the soundtrack's title on up to
	 * two lines, and a text block sized to a third of the screen. The navigation origin is not
	 * read.
	 */
	public static void onBindMovieSoundTrackCell(ViewHolder vh, Poster poster, SoundTrack soundTrack, NavigationOrigin navigationOrigin) {
		final Context context = vh.getContext();

		//region bind image
		if (vh.poster != null) {
			if (poster != null) {
				vh.poster.loadImage(poster.getHref(), context);
			} else {
				vh.poster.loadImage("", context);
			}
		}
		//endregion

		// Largeur du texte : un tiers de l'écran, marges déduites
		if (vh.text_container_home != null) {
			// Integer steps: with a smallest width of 1080, page_space 16 and the half padding 8,
			// (int)(1080 − 32) = 1048, 1048 / 3 = 349 by integer division, and 349 − 16 = 333.
			int width = (int) ((int) (ScreenUtil.getSmallestWidth(vh.getContext()) - context.getResources().getDimension(R.dimen.page_space) * 2.0F) / 3
					- context.getResources().getDimension(R.dimen.page_padding_horizontal_half) * 2.0F);
			vh.text_container_home.getLayoutParams().width = width;
		}

		//region bind titre
		if (vh.title != null && soundTrack != null) {
			// The text is the soundtrack's own title, not the movie or series title.
			vh.title.setText(soundTrack.getTitle());
			vh.title.setSingleLine(false);
			vh.title.setMinLines(1);
			vh.title.setMaxLines(2);
		}
		//endregion

		if (vh.directors != null) {
			// Directors never show on the home cell.
			vh.directors.setVisibility(View.GONE);
		}
	}

	/**
	 * Fills a detail row of the list: poster, rank plus soundtrack title, parent title, and then
	 * either the runtime or a count line. It is shared by the bean list (count = number of albums)
	 * and the album list (count 0).
	 */
	public static void onBindMovieSoundDetailTrackCell(final ViewHolder vh, String title, MetaModel.MODEL_TYPE type, Poster poster, SoundTrack soundTrack, int nbSoundTracks, int idxSoundTrack, NavigationOrigin navigationOrigin) {
		final Context context = vh.mainView.getContext();

		//region bind image
		if (vh.poster != null) {
			if (poster != null) {
				vh.poster.loadImage(poster.getHref(), context);
			} else {
				vh.poster.loadImage("", context);
			}
		}
		//endregion

		//region bind titre
		if (soundTrack != null && vh.titleWithRank != null) {
			// For idxSoundTrack 4 the prefix is "5. ", and the span colours just those 3
			// characters, leaving the title in the view's own colour.
			String title_with_rank = (idxSoundTrack + 1) + ". ";
			SpannableString spannablefirst = new SpannableString(title_with_rank + soundTrack.getTitle());
			spannablefirst.setSpan(
					new ForegroundColorSpan(vh.titleWithRank.getResources().getColor(R.color.text_standard_less_tablet)),
					0,
					title_with_rank.length(),
					0);
			vh.titleWithRank.setText(spannablefirst, TextView.BufferType.SPANNABLE);
		}
		//endregion

		//region bind texte (movie ou tvserie the title)
		if (title != null) {
			// Quantity 0 picks whatever plural form the current locale uses for zero. The film
			// label is the default, replaced by the series label only for tvserie, e.g. "<film
			// label> : Title".
			String title_model = context.getResources().getQuantityString(R.plurals.MAC_TITLE_film, 0) + " : ";
			if (type.equals(MetaModel.MODEL_TYPE.tvserie)) {
				title_model = context.getResources().getQuantityString(R.plurals.MAC_TITLE_serie, 0) + " : ";
			}
			vh.soundTrackParentTitle.setText(title_model + title);
		}
		//endregion

		//region bind durée
		if (soundTrack != null && soundTrack.getRuntime() > 0 && nbSoundTracks <= 1) {
			vh.runtimeText.setText(String.format(context.getString(R.string.UPCOMING_SHOWTIMES_runtime), StringUtilsSdk.formatSecondsToTime(soundTrack.getRuntime(), 2)));
			vh.runtimeText.setVisibility(View.VISIBLE);
		} else {
			vh.runtimeText.setVisibility(View.GONE);
		}
		//endregion

		//region bind auteur
		if (soundTrack != null && soundTrack.getPerformer() != null && soundTrack.getPerformer().getName() != null) {
			vh.soundTrackAuthor.setText(context.getString(R.string.GLOBAL_music_author) + " : " + soundTrack.getPerformer().getName());
			vh.soundTrackAuthor.setVisibility(View.VISIBLE);
		} else {
			vh.soundTrackAuthor.setVisibility(View.GONE);
		}
		//endregion

		//region bind nombre de pistes
		if (nbSoundTracks > 1) {
			vh.soundTrackNbTitles.setText(context.getString(R.string.GLOBAL_music_number_of_albums) + " : " + nbSoundTracks);
		} else if (soundTrack != null && soundTrack.getTracks() != null && soundTrack.getTracks().size() > 0 && vh.soundTrackNbTitles != null) {
			vh.soundTrackNbTitles.setText(context.getString(R.string.GLOBAL_music_number_of_soundtracks) + " : " + soundTrack.getTracks().size());
		} else if (soundTrack != null && soundTrack.getTrackCount() > 0 && vh.soundTrackNbTitles != null) {
			vh.soundTrackNbTitles.setText(context.getString(R.string.GLOBAL_music_number_of_soundtracks) + " : " + soundTrack.getTrackCount());
		}
		//endregion
	}

	/**
	 * Binds album idx of the parent bean's soundtrack list, taking the parent from
	 * soundTrack.getParentBean() rather than binding soundTrack itself. A count of 0 lets each
	 * album show its own runtime and track count, ranked idx + 1.
	 */
	public static void onBindSpotifyListAlbum(ViewHolder vh, SoundTrack soundTrack, int idx) {

		// Cas des objets soundtracks
		Poster poster = null;
		SoundTrack albumSoundtrack = null;
		String parentTitle = null;
		MetaModel.MODEL_TYPE parentModelType = null;

		// When the parent is neither Series nor Movie, every value stays null and the detail cell
		// binds only what tolerates null.
		if (soundTrack.getParentBean() instanceof Series) {
			Series serie = (Series) soundTrack.getParentBean();
			poster = serie.getPoster();
			if (serie.hasSoundTrack()) {
				albumSoundtrack = serie.getSoundTracks().get(idx);
			}
			parentTitle = serie.getTitle();
			parentModelType = serie.getModelType();
		} else if (soundTrack.getParentBean() instanceof Movie) {
			Movie movie = (Movie) soundTrack.getParentBean();
			poster = movie.getPoster();
			if (movie.hasSoundTrack()) {
				albumSoundtrack = movie.getSoundTracks().get(idx);
			}
			parentTitle = movie.getTitle();
			parentModelType = movie.getModelType();
		}

		onBindMovieSoundDetailTrackCell(vh, parentTitle, parentModelType, poster, albumSoundtrack, 0, idx, NavigationOrigin.LIST_ALBUM);
	}

	public static void onBindSpotifyAdCell(ViewHolder vh, ObjectBean objAdSpotify, int idx, NavigationOrigin originScreen) {
		final Context context = vh.mainView.getContext();
		// The cast relies on the caller having checked that the wrapped object is SmartAdData.
		SmartAdAnswer.SmartAdData data = (SmartAdAnswer.SmartAdData) objAdSpotify.getObject();

		//region input
		// Background du ripple effect
		if (vh.ripple != null) {
			vh.ripple.setBackgroundResource(R.drawable.ripple_selection_ad);
		}
		//endregion

		//region bind image
		if (data.getImage() != null) {
			// getImageSize must run before the calculated width and height are read into the
			// layout params, as those getters return what it computed.
			ImageViewAc.getImageSize(2, vh.poster);
			vh.poster.getLayoutParams().width = vh.poster.getCalculatedWidth();
			vh.poster.getLayoutParams().height = vh.poster.getCalculatedHeight();
			vh.poster.setScaleType(ImageView.ScaleType.FIT_CENTER);
			vh.poster.loadImage(data.getImage(), context, true);
		}
		//endregion

		//region bind titre

		if (data.getArticleTitle() != null && vh.titleWithRank != null) {
			vh.titleWithRank.setSingleLine(false);
			vh.titleWithRank.setMinLines(1);
			vh.titleWithRank.setMaxLines(2);
			// The ad title replaces the rank title and may wrap onto a second line.
			vh.titleWithRank.setText(data.getArticleTitle(), TextView.BufferType.SPANNABLE);
		}
		//endregion

		//region bind texte (movie ou tvserie the title)
		if (vh.runtimeText != null) {
			// The runtime is hidden with a null check, but the author and count lines are
			// dereferenced without one, so layouts bound here need those ids.
			vh.runtimeText.setVisibility(View.GONE);
		}
		if (data.getBrand() != null && vh.soundTrackParentTitle != null) {
			vh.soundTrackParentTitle.setSingleLine(false);
			vh.soundTrackParentTitle.setMinLines(1);
			vh.soundTrackParentTitle.setMaxLines(2);
			vh.soundTrackParentTitle.setText(data.getBrand());
		}

		vh.soundTrackAuthor.setVisibility(View.GONE);
		vh.soundTrackNbTitles.setVisibility(View.GONE);
		// mention "Offre Sponsorisé"
		if (vh.text_sponso != null) {
			// The sponsor label is made visible even when no mention is given, in which case the
			// layout's own text stays.
			if (data.getSponsorMention() != null)
				vh.text_sponso.setText(data.getSponsorMention());
			vh.text_sponso.setVisibility(View.VISIBLE);
		}
		// Puce Spotify
		if (vh.puce_spotify != null) {
			vh.puce_spotify.setVisibility(View.GONE);
		}

		// Bouton action
		if (data.getCallToAction() != null && vh.textBa != null && vh.baButton != null) {
			vh.baButton.setVisibility(View.VISIBLE);
			vh.baButton.setBackgroundResource(R.drawable.selector_ba_btn_list_ad);
			int padding = vh.getContext().getResources().getDimensionPixelSize(R.dimen.page_padding_horizontal);

			vh.baButton.setPadding(padding, padding, padding, padding);
			// toUpperCase() without an argument uses the device's default locale.
			vh.textBa.setText(data.getCallToAction().toUpperCase());
		}
		//endregion


		//region effectue hit
		data.startHitOnVisible();
		//endregion
	}

	/**
	 * Opens the list screen for a movie or series: more than one album opens the album list on the
	 * series or movie, otherwise the track list of its first soundtrack. The content type is not
	 * read.
	 */
	public static void onClick(AppCompatActivity activity, AutoReloadRecyclerAdapter.ContentType contentType, MainBean mainBean) {
		int nbAlbums = 0;
		GenericMultimedia mainBeanUsed = null;
		SoundTrack soundTrackUsed = null;

		if (mainBean != null && mainBean instanceof AnyMainBean) {
			AnyMainBean anyMainBean = (AnyMainBean) mainBean;
			if (anyMainBean.getSerie() != null) {
				Series series = anyMainBean.getSerie();
				mainBeanUsed = series;
				// A null soundtrack list counts as 0 albums, so it falls to the track-list filter.
				nbAlbums = series.getSoundTracks() != null ? series.getSoundTracks().size() : 0;
				if (series.hasSoundTrack())
					soundTrackUsed = series.getSoundTracks().get(0);
			} else if (anyMainBean.getMovie() != null) {
				Movie movie = anyMainBean.getMovie();
				mainBeanUsed = movie;
				nbAlbums = movie.getSoundTracks() != null ? movie.getSoundTracks().size() : 0;
				if (movie.hasSoundTrack())
					soundTrackUsed = movie.getSoundTracks().get(0);
			}
		} else if (mainBean instanceof Series) {
			Series series = (Series) mainBean;
			mainBeanUsed = series;
			nbAlbums = series.getSoundTracks() != null ? series.getSoundTracks().size() : 0;
			if (series.hasSoundTrack())
				soundTrackUsed = series.getSoundTracks().get(0);
		} else if (mainBean instanceof Movie) {
			Movie movie = (Movie) mainBean;
			mainBeanUsed = movie;
			nbAlbums = movie.getSoundTracks() != null ? movie.getSoundTracks().size() : 0;
			if (movie.hasSoundTrack())
				soundTrackUsed = movie.getSoundTracks().get(0);
		}

		// E.g. 2 albums gives LIST_ALBUM, while 1 or 0 gives LIST_SOUNG.
		SpotifyListActivity.SpotifyFilter filterUsed = SpotifyListActivity.SpotifyFilter.LIST_SOUNG;
		if (nbAlbums > 1) {
			filterUsed = SpotifyListActivity.SpotifyFilter.LIST_ALBUM;
		}

		SpotifyListActivity.openMe(activity, filterUsed, 0, mainBeanUsed, soundTrackUsed);
	}

	/**
	 * Builds one standalone track row for a detail page, outside any RecyclerView. Unlike the list
	 * binders, the title prefix is the position as given, with no +1, so callers pass the rank
	 * they want shown.
	 */
	public static View buildTracksFicheCell(Context context, final int position, final MainBean bean, final SoundTrack soundTrack, final Track track) {
		// With a null root, the root's layout_* attributes are ignored, so the parent that
		// receives this view supplies its layout params.
		View convertView = LayoutInflater.from(context).inflate(R.layout.cell_list_spotify_fiche, null);
		TextView title = ViewHelper.findTextView(convertView, R.id.title);
		TextView time = ViewHelper.findTextView(convertView, R.id.time);
		TextView artist = ViewHelper.findTextView(convertView, R.id.artist);

		if (track.getTitle() != null) {
			title.setText(position + ". " + track.getTitle());
		}
		if (track != null && track.getRuntime() > 0) {
			time.setText(ACSpotify.formatTrackRuntime(ACSpotify.getTrackRuntime(track.getRuntime())));
		}

		if (artist != null) {
			// Without a performer name the artist line is removed with GONE; it is never set back
			// to visible, since this view is not reused.
			if (track.getFirstPerformer() != null && track.getFirstPerformer().getName() != null) {
				artist.setText(track.getFirstPerformer().getName());
			} else {
				artist.setVisibility(View.GONE);
			}
		}

		convertView.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {

				if (bean != null) {
					TagManager.ga().event(Category.UX, "Clic")
							.label("Play_Soundtrack")
							.customDimens(bean instanceof Series ?
									GoogleAnalyticsTag.getSerieCustomDims((Series) bean) :
									GoogleAnalyticsTag.getMovieCustomDims((Movie) bean)
							)
							.tag();
				}

				//analytics
				LocalyticsTag.movieSpotifyAlbumPlayed = soundTrack.getCode();
				// openPlayer sets these same two Localytics fields again from the same soundtrack
				// and track.
				LocalyticsTag.movieSpotifyTrackPlayed = track.getCode();
				SpotifyCellBuilder.openPlayer(context, bean, soundTrack, track);
			}
		});
		return convertView;
	}
	/* ***************
     * Classes utils
     *************** */

	public static class ViewHolder extends com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder {

		//region ui sur cellule
		public ImageViewAc poster;
		public TextView title;
		public TextView titleWithRank;
		public TextView directors;
		public TextView runtimeText;

		/**
		 * Only the home layout has this container; the other layouts leave it null and the width
		 * step is skipped.
		 */
		public RelativeLayout text_container_home;
		//endregion

		//region ui sur séries et movies
		public TextView soundTrackParentTitle;
		public TextView soundTrackAuthor;
		public TextView soundTrackNbTitles;

		public ImageView puce_spotify;
		public TextView textBa;
		public View baButton;
		/**
		 * Container responsable du ripple effect
		 */
		public ViewGroup ripple;
		/**
		 * Holds the sponsor mention that only the ad cell shows.
		 */
		public TextView text_sponso;
		//endregion

		public int position = -1;

		/**
		 * With bindItems false every field stays null, so bind methods that test fields skip those
		 * steps.
		 */
		public ViewHolder(View itemView, boolean bindItems) {
			super(itemView);
			if (bindItems) {
				itemView.getContext();
				poster = ViewHelper.findPoster(itemView);
				title = ViewHelper.findTitle(itemView);
				titleWithRank = ViewHelper.findTextView(itemView, R.id.text_title_with_rank);
				directors = ViewHelper.findTextView(itemView, R.id.text_directors);
				runtimeText = ViewHelper.findTextView(itemView, R.id.text_runtime);

				text_container_home = (RelativeLayout) ViewHelper.findLayout(itemView, R.id.text_container_home);
				soundTrackParentTitle = ViewHelper.findTextView(itemView, R.id.text_parent_title);
				soundTrackAuthor = ViewHelper.findTextView(itemView, R.id.text_author);
				soundTrackNbTitles = ViewHelper.findTextView(itemView, R.id.text_nb_titles);

				puce_spotify = ViewHelper.findImageView(itemView, R.id.puce_spotify);
				textBa = (TextView) itemView.findViewById(R.id.text_ba);
				baButton = ViewHelper.findLayout(itemView, R.id.button_ba);
				ripple = (ViewGroup) ViewHelper.findView(itemView, R.id.ripple);
				text_sponso = ViewHelper.findTextView(itemView, R.id.text_sponso);

				// Roboto Medium is applied once at creation, so every bind keeps that typeface.
				if (title != null)
					ViewHelper.setRobotoMedium(title);

				if (titleWithRank != null)
					ViewHelper.setRobotoMedium(titleWithRank);
			}
		}

		@Override
		public void onViewRecycled() {
			if (poster != null) {
				if (poster.getDrawable() != null)
					poster.getDrawable().setCallback(null);

				poster.setImageBitmap(null);
			}
		}

	}

	/**
	 * The ids here are title, artist, time and separator, so this holder only fits the tracks-list
	 * layout.
	 */
	public static class ViewHolderSpotifyList extends com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder {

		//region ui sur cellule
		public TextView title;
		public TextView artist;
		public TextView runtime;
		public View separator;
		//endregion

		public ViewHolderSpotifyList(View itemView) {
			super(itemView);

			title = (TextView) itemView.findViewById(R.id.title);
			artist = (TextView) itemView.findViewById(R.id.artist);
			runtime = (TextView) itemView.findViewById(R.id.time);
			separator = itemView.findViewById(R.id.separator);
		}

		@Override
		public void onViewRecycled() {
		}

	}

	/**
	 * Like the list holder, but with a playlist button in place of the separator.
	 */
	public static class ViewHolderSpotifyListPlayer extends com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder {

		//region ui sur cellule
		public TextView title;
		public TextView artist;
		public TextView runtime;
		public ImageView btPlaylist;
		//endregion

		public ViewHolderSpotifyListPlayer(View itemView) {
			super(itemView);

			title = (TextView) itemView.findViewById(R.id.title);
			artist = (TextView) itemView.findViewById(R.id.artist);
			runtime = (TextView) itemView.findViewById(R.id.time);
			btPlaylist = (ImageView) itemView.findViewById(R.id.btPlaylist);
		}

		@Override
		public void onViewRecycled() {
		}

	}

	/* ***************
     * Utils
     *************** */

	public static void openPlayer(Context context, MainBean mainBean, SoundTrack parentSoundtrack, Track track) {
		// Both indices start at 0 but are overwritten by List.indexOf, which returns −1 when the
		// item is absent. E.g. the second album and its third track give 1 and 2.
		int positionSountrackGroup = 0;
		int positionSountrackTrack = 0;

		if (mainBean instanceof Series) {
			Series series = (Series) mainBean;
			positionSountrackGroup = series.getSoundTracks().indexOf(parentSoundtrack);
			positionSountrackTrack = parentSoundtrack.getTracks().indexOf(track);
		} else {
			// Any bean that is not a Series is cast to Movie.
			Movie movie = (Movie) mainBean;
			positionSountrackGroup = movie.getSoundTracks().indexOf(parentSoundtrack);
			positionSountrackTrack = parentSoundtrack.getTracks().indexOf(track);
		}

		//analytics for localitcs
		LocalyticsTag.movieSpotifyAlbumPlayed = parentSoundtrack.getCode();
		LocalyticsTag.movieSpotifyTrackPlayed = track.getCode();
		ActivityOpener.openSpotifyPlayer(context, mainBean, positionSountrackGroup, positionSountrackTrack);
	}

	/**
	 * Builds the list header from a movie or series: poster, title, credits and a last line. For a
	 * series that line is its runtime text, while for a movie it is the production year. Tapping
	 * the header opens the bean's detail page.
	 */
	public static View buildHeaderCell(Context context, MainBean mainBean) {

		View view = LayoutInflater.from(context).inflate(R.layout.header_list_spotify, null);
		ImageViewAc poster = ViewHelper.findPoster(view);
		TextView titleText = ViewHelper.findTextView(view, R.id.text_title);
		TextView directorsText = ViewHelper.findTextView(view, R.id.text_directors);
		TextView actorsText = ViewHelper.findTextView(view, R.id.text_actors);
		TextView runtimeText = ViewHelper.findTextView(view, R.id.text_runtime);

		Poster posterUsed = null;
		String title = null;
		String directorsLabel = "";
		String actorLabel = "";
		String runtimeLabel = "";

		if (mainBean instanceof Series) {
			Series series = (Series) mainBean;
			posterUsed = series.getPoster();
			title = series.getTitle();
			// For a series the "directors" line is filled from its creators.
			String directors = series.getCastingShort() != null ? series.getCastingShort().getCreators() : null;
			if (directors != null) {
				directorsLabel = context.getResources().getString(R.string.CELL_MOVIE_directors, directors);
			}

			String actors = series.getCastingShort() != null ? series.getCastingShort().getActors() : null;
			if (actors != null) {
				actorLabel = context.getResources().getString(R.string.CELL_MOVIE_actors, actors);
			}

			runtimeLabel = ModelHelper.getRuntimeSeriesText(series, context);
		} else {
			Movie movie = (Movie) mainBean;
			posterUsed = movie.getPoster();
			title = movie.getTitle();
			String directors = movie.getCastingShort() != null ? movie.getCastingShort().getDirectors() : null;
			if (directors != null) {
				directorsLabel = context.getResources().getString(R.string.CELL_MOVIE_directors, directors);
			}

			String actors = movie.getCastingShort() != null ? movie.getCastingShort().getActors() : null;
			if (actors != null) {
				actorLabel = context.getResources().getString(R.string.CELL_MOVIE_actors, actors);
			}

			// A missing production year leaves the last line empty, since labels default to "".
			runtimeLabel = movie.getProductionYear() != null ? movie.getProductionYear() : "";
		}

		if (posterUsed != null) {
			poster.loadImage(posterUsed.getHref(), context);
		} else {
			poster.loadImage("", context);
		}

		titleText.setText(title);
		directorsText.setText(directorsLabel);
		actorsText.setText(actorLabel);
		runtimeText.setText(runtimeLabel);

		//onclick
		final MainBean bean = mainBean;
		view.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View view) {
				if (bean != null) {
					// The detail page is opened by code and model type, with the list as
					// navigation origin.
					ActivityOpener.openFiche(context, bean.getCode(), bean.getModelType(), NavigationOrigin.LIST);
				}
			}
		});

		return view;
	}

}
