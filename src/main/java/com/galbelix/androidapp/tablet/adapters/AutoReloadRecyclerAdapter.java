/*
 * Feeds a RecyclerView from a list of MainBean items, choosing cell layouts and binding logic by a
 * ContentType set on the adapter and, for ads and grid layouts, by a per-item view type.
 * RecyclerView asks getItemViewType, then onCreateViewHolder, which delegates to the static
 * getViewHolder factory and makes the adapter the click listener of each cell, then
 * onBindViewHolder, which routes to bindViewHolder, where the bean is stored as the cell's tag.
 * onClick reads that tag back and opens a screen, dialog or ad target chosen by the same
 * ContentType. A trailing loading cell is counted while isLoadingMoreViews is set and the list is
 * non-empty; append adds pages before it and stopLoading removes it.
 */
package com.galbelix.androidapp.tablet.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.SearchActivity;
import com.galbelix.androidapp.activities.StarActivity;
import com.galbelix.androidapp.activities.VideoPlayerActivity;
import com.galbelix.androidapp.adapters.cells.GenericCellBuilder;
import com.galbelix.androidapp.adapters.cells.MediaCellBuilderHelper;
import com.galbelix.androidapp.adapters.cells.MovieCellAndHeaderBuilderHelper;
import com.galbelix.androidapp.adapters.cells.NewsCellBuilderHelper;
import com.galbelix.androidapp.adapters.cells.PhotoCellBuilderHelper;
import com.galbelix.androidapp.adapters.cells.ProductsCellBuilder;
import com.galbelix.androidapp.adapters.cells.ProfileCellHelper;
import com.galbelix.androidapp.adapters.cells.SeriesCellAndHeaderBuilderHelper;
import com.galbelix.androidapp.adapters.cells.ShowTimeCellBuilder;
import com.galbelix.androidapp.adapters.cells.StarCellBuilderHelper;
import com.galbelix.androidapp.adapters.cells.TheaterCellBuilderHelper;
import com.galbelix.androidapp.adapters.cells.TriviaCellBuilderHelper;
import com.galbelix.androidapp.adapters.cells.TvCellBuilder;
import com.galbelix.androidapp.adapters.cells.VideoCellBuilderHelper;
import com.galbelix.androidapp.ads.AcTargets;
import com.galbelix.androidapp.ads.showtimecard.ShowtimeCard;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.menufilter.NavigationN1;
import com.galbelix.androidapp.spotify.adapters.SpotifyCellBuilder;
import com.galbelix.androidapp.activities.SeasonActivity;
import com.galbelix.androidapp.tablet.activities.TheaterShowtimeActivity;
import com.galbelix.androidapp.tablet.callback.LoginCheckCallback;
import com.galbelix.androidapp.tablet.callback.SeenItClickListener;
import com.galbelix.androidapp.tablet.fragments.movie.dialog.SimpleGridDialogFragment;
import com.galbelix.androidapp.tablet.fragments.serie.dialog.EpisodeDialogFragment;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.tablet.fragments.shared.dialog.AbsrtDialogFragment;
import com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder;
import com.galbelix.androidapp.ui.news.activities.NewsPagerActivity;
import com.galbelix.androidapp.ui.theater.TheaterActivity;
import com.galbelix.androidapp.utils.SmartClickListener;
import com.galbelix.androidapp.warner.WarnerTag;
import com.galbelix.androidsdk.model.AnyMainBean;
import com.galbelix.androidsdk.model.EmptyBean;
import com.galbelix.androidsdk.model.GenericMultimedia;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.MainDetailsBean;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.ObjectBean;
import com.galbelix.androidsdk.model.SocialBean;
import com.galbelix.androidsdk.model.ads.SmartAdAnswer;
import com.galbelix.androidsdk.model.casting.CastMember;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.MovieShowtimes;
import com.galbelix.androidsdk.model.movie.TheaterShowtimes;
import com.galbelix.androidsdk.model.news.News;
import com.galbelix.androidsdk.model.news.NewsSlide;
import com.galbelix.androidsdk.model.product.Product;
import com.galbelix.androidsdk.model.series.Episode;
import com.galbelix.androidsdk.model.series.Season;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.model.stars.Participation;
import com.galbelix.androidsdk.model.stars.PersonFull;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.model.theaters.TheaterEvent;
import com.galbelix.androidsdk.model.tv.Broadcast;
import com.galbelix.androidsdk.utils.MetaModel;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.gardenor.util.collection.IterUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * RecyclerView adapter displaying a list of {@link MainBean}, with a loading cell at the end while more items can be loaded
 */
public class AutoReloadRecyclerAdapter extends RecyclerView.Adapter<ViewHolder> implements View.OnClickListener {
	/**
	 * These values are the view types returned by getItemViewType.
	 */
	public static final int NORMAL_VIEW_EXPANDED = 0;
	/**
	 * NORMAL_VIEW_SMALL and NORMAL_VIEW_EXPANDED split plain items by grid position in
	 * getItemViewNormalType; within this class only the PICTURE branch of getViewHolder compares a
	 * view type against NORMAL_VIEW_EXPANDED, while other branches pass the view type on to their
	 * builders.
	 */
	public static final int NORMAL_VIEW_SMALL = 1;
	public static final int LOADING_VIEW = 2;
	public static final int VIEW_SECTION = 3;
	public static final int VIEW_HEADER = 4;
	public static final int VIEW_NATIVE_AD = 5;
	public static final int VIEW_NATIVE_AD_MEDIATION_INSTALL = 6;
	public static final int VIEW_NATIVE_AD_MEDIATION_CONTENT = 7;
	/**
	 * Returned by getItemViewNormalType for a SmartAdData whose isShowtimeCard() is true; the
	 * news, small news and trailer branches of getViewHolder answer it with
	 * getShowtimeCardViewHolder instead of their normal cell.
	 */
	public static final int VIEW_NATIVE_SHOWTIMES = 8;
	public static final int VIEW_NATIVE_AD_UNIFIED = 9;
	/**
	 * mDataset list of MainBean
	 */
	public List<MainBean> mDataset;
	/**
	 * mContentType (@link {@link ContentType}) define which viewHolder to create
	 */
	public ContentType mContentType;
	
	/**
	 * Flag to know if we need to load more item
	 */
	public boolean isLoadingMoreViews = true;
	
	/**
	 * the 2 modes to display cell
	 */
	public GridMode mGridMode = GridMode.NORMAL;
	
	/**
	 * layout used to create the cells
	 */
	public int mLayoutId;
	
	/**
	 * instance of an listener set by the user. If the user want to manage click on item
	 */
	public OnItemClickListener mOnItemClickListener;
	/**
	 * Called at the end of onClick, after the navigation call has returned, with the same view,
	 * index and bean as mOnItemClickListener; neither listener is called for the ad clicks handled
	 * in the first branch of onClick.
	 */
	public OnItemClickListener mOnAfterItemClickListener;
	
	/**
	 * This is the listener onClick invokes before any navigation starts; setting it does not
	 * replace the built-in navigation, which still runs afterwards.
	 */
	public void setOnItemClickListener(OnItemClickListener previewListener) {
		mOnItemClickListener = previewListener;
	}
	
	public void setOnAfterItemClickListener(OnItemClickListener afterPreviewListener) {
		mOnAfterItemClickListener = afterPreviewListener;
	}
	
	/**
	 * contains the parameters used by the filter of the request
	 */
	public HashMap<String, String> choicesParams = null;
	
	/**
	 * When false, bindViewHolder still raises maxPosition but starts no entry animation, so
	 * turning it back on later does not animate positions already passed.
	 */
	public boolean doAnimation = true;
	
	/**
	 * Returns true only for the loading, section and header view types, so a caller can tell those
	 * from data cells; NORMAL_VIEW_EXPANDED and every ad type give false.
	 */
	public static boolean isExpandedViewType(int pViewType) {
		return pViewType == LOADING_VIEW || pViewType == VIEW_SECTION || pViewType == VIEW_HEADER;
	}
	
	/**
	 * Stored by setMaxItems and returned by getMaxItems; no other method in this class reads it.
	 */
	public int maxItems = 0;
	
	/**
	 * Highest position bound so far; -1 means none, so position 0 triggers the first animation. It
	 * only ever grows, and no method here resets it when the data is replaced.
	 */
	public int maxPosition = -1;
	
	/**
	 * Set through setParentBean and read by the TRIVIA_CARD click branch, which needs its code and
	 * model type; the getParentBean(Activity) overload reads the intent instead and ignores this
	 * field.
	 */
	public MainBean mParentBean;
	
	/**
	 * May be rewritten by initFromNavigationN1; when it stays null, most click branches fall back
	 * to ConstantsUtils.getNavigationFromModelTypeAndActivity for the tapped item.
	 */
	public NavigationOrigin navOrigin;
	
	/**
	 * Shortest form: the loading cell is shown once data exists, and entry animations are on.
	 */
	public AutoReloadRecyclerAdapter(List<MainBean> pDataset, ContentType pContentType, GridMode pGridMode, NavigationOrigin pNavOrigin) {
		this(pDataset, pContentType, pGridMode, true, true, pNavOrigin);
	}
	
	public AutoReloadRecyclerAdapter(List<MainBean> pDataset, ContentType pContentType, GridMode pGridMode, boolean pIsLoadingMoreViews, NavigationOrigin pNavOrigin) {
		this(pDataset, pContentType, pGridMode, pIsLoadingMoreViews, true, pNavOrigin);
	}
	
	/**
	 * The list is stored, not copied, so later changes by the caller are seen by getItemCount and
	 * the bind code, but the caller must send the notify calls itself unless it goes through
	 * append.
	 */
	public AutoReloadRecyclerAdapter(List<MainBean> pDataset, ContentType pContentType, GridMode pGridMode, boolean pIsLoadingMoreViews, boolean pDoAnimation, NavigationOrigin paramNavOrigin) {
		mDataset = pDataset;
		mContentType = pContentType;
		mGridMode = pGridMode;
		isLoadingMoreViews = pIsLoadingMoreViews;
		doAnimation = pDoAnimation;
		navOrigin = paramNavOrigin;
	}
	
	public MainBean getParentBean() {
		return mParentBean;
	}
	
	public void setParentBean(MainBean pBean) {
		mParentBean = pBean;
	}

    /**
     * Runs the plain constructor first so navOrigin is already set when initFromNavigationN1
     * compares it against the native home and series list origins.
     */
    public AutoReloadRecyclerAdapter(Context pContext, List<MainBean> pDataset,
                                     ContentType pContentType, GridMode pGridMode,
                                     NavigationN1 pNavigationN1, NavigationOrigin pNavigationOrigin) {
        this(pDataset, pContentType, pGridMode, pNavigationOrigin);

        initFromNavigationN1(pContext, pNavigationN1);
    }

    /**
     * Same as the previous constructor but lets the caller switch the loading cell off from the
     * start.
     */
    public AutoReloadRecyclerAdapter(Context pContext, List<MainBean> pDataset, ContentType pContentType,
                                     GridMode pGridMode, NavigationN1 pNavigationN1, boolean pIsLoadingMoreViews,
                                     NavigationOrigin pNavigationOrigin) {
        this(pDataset, pContentType, pGridMode, pIsLoadingMoreViews, pNavigationOrigin);

        initFromNavigationN1(pContext, pNavigationN1);
    }

    /**
     * A positive numeric layout id wins; otherwise the string name is looked up as a layout
     * resource in the app package, and getIdentifier gives 0 when no such layout exists. A null
     * NavigationN1, or one with neither value, leaves mLayoutId at 0.
     */
    private void initFromNavigationN1(Context pContext, @Nullable NavigationN1 pNavigationN1) {
        if (pNavigationN1 != null) {
            if (pNavigationN1.getLayoutId() > 0) {
                mLayoutId = pNavigationN1.getLayoutId();
            }
            else if (!TextUtils.isEmpty(pNavigationN1.getLayoutIdString())) {
                int identifier = pContext.getResources().getIdentifier(pNavigationN1.getLayoutIdString(), "layout", pContext.getPackageName());
                mLayoutId = identifier;
            }

            // choicesParams is created only when a query filter exists; it stores the query order
            // under the key "query", not the filter itself, and is later passed to the movie and
            // series cell binders.
            if (pNavigationN1.getQueryFilter() != null) {
                choicesParams = new HashMap<>();
                choicesParams.put("query", pNavigationN1.getQueryOrder());
                // A filter starting with this prefix switches navOrigin to the matching origin
                // constant, except when the adapter was built for the native home list or the
                // native series list, which keep the origin they were given.
                if (pNavigationN1.getQueryFilter().startsWith("netflix")
                        && navOrigin != NavigationOrigin.NATIVE_LIST_HOME
                        && navOrigin != NavigationOrigin.NATIVE_LIST_SERIES) {
                    navOrigin = NavigationOrigin.NETFLIX;
                }
            }
        }
    }
	
	/**
	 * One extra slot for the loading cell. isLoadingMoreViews() is false for an empty list, so an
	 * empty dataset gives 0 rather than a lone spinner; with 20 items and loading on the count is
	 * 21.
	 */
	@Override
	public int getItemCount() {
		return mDataset.size() + (isLoadingMoreViews() ? 1 : 0);
	}
	
	/**
	 * Cancels and clears any entry animation started in bindViewHolder so a recycled view does not
	 * carry a half-finished animation into its next position.
	 */
	@Override
	public void onViewDetachedFromWindow(ViewHolder holder) {
		super.onViewDetachedFromWindow(holder);
		if(holder.getViewToAnimate().getAnimation()!=null) {
			holder.getViewToAnimate().getAnimation().cancel();
		}
		holder.getViewToAnimate().setAnimation(null);
	}
	
	@Override
	public int getItemViewType(int position) {
		// Any position past the data, which can only be the last slot added by getItemCount, is
		// the loading cell; every other position is typed by getItemViewNormalType.
		return position >= mDataset.size() ? LOADING_VIEW : getItemViewNormalType(position);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		// The loading cell has nothing to bind; it gets no tag and no animation, and maxPosition
		// is not advanced for it.
		if(position >= mDataset.size()) {
			return; //Loading view type
		}
		
		// Binds with the adapter's own content type and the bean found at this dataset index.
		bindViewHolder(holder, position, mDataset.get(position), mContentType);
	}

	/**
	 * Public so it can be called with a bean and content type chosen by the caller, but several
	 * branches also read mDataset.get(position), so position must still index the adapter's list.
	 * The if-else chain is ordered: ad ObjectBeans for the news types are caught first, before the
	 * news branches cast to News or AnyMainBean. After the chosen binder runs, the bean is tagged
	 * on mainView for onClick and a first-time position starts the entry animation.
	 */
	public void bindViewHolder(ViewHolder holder, int position, MainBean bean, ContentType contentType){
        // Ads inside news lists: a UnifiedNativeAd goes to the mediation news cell, a SmartAdData
        // to the showtime card when the holder is one, where the card is bound and its impression
        // consumed, otherwise to the ad news cell. Other ObjectBean payloads bind nothing.
        if(bean instanceof ObjectBean && (contentType == ContentType.NEWS || contentType == ContentType.SMALL_NEWS || contentType == ContentType.RELATED_NEWS)) {
            ObjectBean objectBean = (ObjectBean) bean;
            if(objectBean.getObject() instanceof UnifiedNativeAd) {
                NewsCellBuilderHelper.onBindMediationNewsCell((NewsCellBuilderHelper.ViewHolder) holder, objectBean, true);
            }
            else if (objectBean.getObject() instanceof SmartAdAnswer.SmartAdData) {
                SmartAdAnswer.SmartAdData smartAdData = (SmartAdAnswer.SmartAdData) objectBean.getObject();
                if(holder instanceof ShowtimeCard.ViewHolder){
					ShowtimeCard.ViewHolder viewHolder = (ShowtimeCard.ViewHolder) holder;
					viewHolder.getShowtimeCard().bind(smartAdData);
					viewHolder.getShowtimeCard().consumeImpression();
				}else
				NewsCellBuilderHelper.onBindAdNewsCell((NewsCellBuilderHelper.ViewHolder) holder, (ObjectBean) bean, true);
            }
        }
        else if(contentType == ContentType.NEWS || contentType == ContentType.SMALL_NEWS) {
			// Items that are not News must be AnyMainBean; its news is preferred over its
			// playlist, and when both are null the cell keeps whatever the recycled holder showed.
			// The emergence flag is true when the news has an emergence value.
			if(bean instanceof News){
				NewsCellBuilderHelper.onBindNewsCell((NewsCellBuilderHelper.ViewHolder) holder, (News) bean, ((News) bean).getEmergence() != null);
			} else {
				AnyMainBean anyMainBean = (AnyMainBean) bean;
				if(anyMainBean.getNews() != null){
					NewsCellBuilderHelper.onBindNewsCell((NewsCellBuilderHelper.ViewHolder) holder, anyMainBean.getNews(), anyMainBean.getNews().getEmergence()!=null);
				}else if(anyMainBean.getPlaylist() != null){
					NewsCellBuilderHelper.onBindPlaylistCell((NewsCellBuilderHelper.ViewHolder) holder, anyMainBean.getPlaylist());
				}
			}
			// Marks the dataset entry, not the unwrapped news, with the news model tag; the
			// RELATED_NEWS and NEWS_WITHOUT_CATEGORY branches do not set it.
			mDataset.get(position).setModelTag(MetaModel.MODEL_TYPE.news);
		}
		else if (contentType == ContentType.RELATED_NEWS) {
			NewsCellBuilderHelper.onBindNewsCell((NewsCellBuilderHelper.ViewHolder) holder, (News) bean, false);
		}
		else if (contentType == ContentType.NEWS_WITHOUT_CATEGORY) {
			// Same unwrapping as the NEWS branch, but a news found inside an AnyMainBean is bound
			// with the emergence flag forced to false.
			if(bean instanceof News){
				NewsCellBuilderHelper.onBindNewsCellWithoutCategory((NewsCellBuilderHelper.ViewHolder) holder, (News) bean,  ((News) bean).getEmergence() != null);
			} else {
				AnyMainBean anyMainBean = (AnyMainBean) bean;
				if(anyMainBean.getNews() != null){
					NewsCellBuilderHelper.onBindNewsCellWithoutCategory((NewsCellBuilderHelper.ViewHolder) holder, anyMainBean.getNews(),  false);
				}else if(anyMainBean.getPlaylist() != null){
					NewsCellBuilderHelper.onBindPlaylistCellWithoutCategory((NewsCellBuilderHelper.ViewHolder) holder, anyMainBean.getPlaylist());
				}
			}
		}
		else if (contentType == ContentType.MOVIE || contentType == ContentType.SIMILAR_MOVIE || contentType == ContentType.BIG_MOVIE) {
			// On phones an ad ObjectBean gets the ad movie cell; the tablet check is repeated so
			// that on tablets the bean is always cast to Movie. Phone cells receive
			// getEffectivePosition, which does not count ads, while tablet cells receive the raw
			// position.
			if(!holder.getContext().getResources().getBoolean(R.bool.isTablet) && bean instanceof ObjectBean && ((ObjectBean)bean).getObject() instanceof SmartAdAnswer.SmartAdData) {
				MovieCellAndHeaderBuilderHelper.onBindMovieAdCell((MovieCellAndHeaderBuilderHelper.MovieCellHolderSmart) holder, (ObjectBean) bean, getEffectivePosition(position), choicesParams, null, null);
			}
			// verify if current theme is tablet or not
			else if (holder.getContext().getResources().getBoolean(R.bool.isTablet)) {
				MovieCellAndHeaderBuilderHelper.onBindMovieCell((MovieCellAndHeaderBuilderHelper.ViewHolder) holder, (Movie) bean, position,choicesParams, null, null);
			} else {
				MovieCellAndHeaderBuilderHelper.onBindMovieSmartphone((MovieCellAndHeaderBuilderHelper.MovieCellHolderSmart) holder, (Movie) bean,getEffectivePosition(position), choicesParams, null, null);
			}
		}
		else if (contentType == ContentType.MOVIES || contentType == ContentType.MOVIE_HOME_SMARTPHONE || contentType == ContentType.FESTIVAL || contentType == ContentType.SPECIAL_OPE) {
			final MovieCellAndHeaderBuilderHelper.ViewHolder viewHolder = (MovieCellAndHeaderBuilderHelper.ViewHolder) holder;
			MovieCellAndHeaderBuilderHelper.onBindMovieCell(viewHolder, (Movie) bean, position,choicesParams, null, null);
			// For FESTIVAL with a non-empty award name, the directors line set by onBindMovieCell
			// is overwritten with the award name on up to two lines; this works only because it
			// runs after the binder.
			if (contentType == ContentType.FESTIVAL && !TextUtils.isEmpty(((Movie) bean).getFestivalAwardName())) {
				viewHolder.directors.setMaxLines(2);
				viewHolder.directors.setText(((Movie) bean).getFestivalAwardName());
			}
		}
		else if (contentType == ContentType.MOVIES_MY_THEATERS) {
			MovieCellAndHeaderBuilderHelper.onBindMovieCell((MovieCellAndHeaderBuilderHelper.ViewHolder) holder, (Movie) bean, position,choicesParams, null, null);
		}else if (contentType == ContentType.SPOTIFY_LIST || contentType == ContentType.SPOTIFY_HOME){
            SpotifyCellBuilder.onBindViewHolder((SpotifyCellBuilder.ViewHolder) holder, position, bean, contentType);
        }
		else if (contentType == ContentType.FILMOGRAPHY || contentType == ContentType.FILMOGRAPHY_DIALOG_TOP || contentType == ContentType.FILMOGRAPHY_DIALOG) {
			// The first flag is true only for FILMOGRAPHY_DIALOG_TOP and the second for both
			// dialog types, so plain FILMOGRAPHY passes false twice.
			StarCellBuilderHelper.onBindParticipationCell((StarCellBuilderHelper.ViewHolderParticipation) holder, (Participation) bean, position, contentType == ContentType.FILMOGRAPHY_DIALOG_TOP, contentType == ContentType.FILMOGRAPHY_DIALOG || contentType == ContentType.FILMOGRAPHY_DIALOG_TOP);
		}
		else if (contentType == ContentType.TRAILER || contentType == ContentType.TRAILER_NO_POSTER || contentType == ContentType.FESTIVAL_EMISSIONS || contentType == ContentType.SMALL_TRAILER || contentType == ContentType.TRAILER_MOBILE_HOME || mContentType == ContentType.TRAILER_MOVIE || (mContentType == ContentType.TRAILER_MY || mContentType == ContentType.TRAILER_MY_SELECT)) {
			// Phone-only ad handling: a SmartAdData marked as showtime card binds the card and
			// consumes its impression, any other SmartAdData gets the ad trailer cell, and a
			// UnifiedNativeAd gets the mediation trailer cell. Every other bean, ads on tablets
			// included, must be Media.
			if(!holder.getContext().getResources().getBoolean(R.bool.isTablet) && bean instanceof ObjectBean && ((ObjectBean)bean).getObject() instanceof SmartAdAnswer.SmartAdData) {
				SmartAdAnswer.SmartAdData smartAdData = (SmartAdAnswer.SmartAdData) ((ObjectBean) bean).getObject();
				if(smartAdData.isShowtimeCard()){
					ShowtimeCard.ViewHolder viewHolder = (ShowtimeCard.ViewHolder) holder;
					viewHolder.getShowtimeCard().bind(smartAdData);
					viewHolder.getShowtimeCard().consumeImpression();
				}else {
					VideoCellBuilderHelper.onBindAdTrailerCell((VideoCellBuilderHelper.ViewHolder) holder, (ObjectBean) bean, true);
				}
			}
			else if (!holder.getContext().getResources().getBoolean(R.bool.isTablet) && bean instanceof ObjectBean && (((ObjectBean) bean).getObject()) instanceof UnifiedNativeAd) {
				ObjectBean bean1 = (ObjectBean) bean;
				VideoCellBuilderHelper.onBindMediationTrailerCell((VideoCellBuilderHelper.ViewHolder) holder, bean1, true);
			}
			else {
				// The emergence flag is true when the media has an emergence value.
				VideoCellBuilderHelper.onBindViewHolder((VideoCellBuilderHelper.VideoViewHolder) holder, (Media) bean, position, contentType, ((Media) bean).getEmergence()!=null);
			}
		}
		else if (contentType == ContentType.SERIES || contentType == ContentType.FESTIVAL_SERIES) {
			// Only phones treat a SmartAdData as a series ad cell; on tablets every bean here must
			// be a Series.
			if(!holder.getContext().getResources().getBoolean(R.bool.isTablet) && bean instanceof ObjectBean && ((ObjectBean)bean).getObject() instanceof SmartAdAnswer.SmartAdData) {
				SeriesCellAndHeaderBuilderHelper.onBindSerieAdCell((SeriesCellAndHeaderBuilderHelper.ViewHolder) holder, (ObjectBean) bean, position, choicesParams, null);
			}
			else {
				SeriesCellAndHeaderBuilderHelper.onBindViewHolder((SeriesCellAndHeaderBuilderHelper.ViewHolder) holder, (Series) bean, position, choicesParams, null);
			}
		}
		else if (contentType == ContentType.MOVIE_SERIE_ITEM_LIST) {
            // Unwraps the multimedia: an AnyMainBean gives its series if present, else its movie,
            // and a Series or Movie is used as it is. Anything else leaves it null, and that null
            // still reaches onBindViewHolder unless the bean is a phone ad.
            GenericMultimedia multimedia = null;
		    if(bean != null && bean instanceof AnyMainBean){
                AnyMainBean anyMainBean = (AnyMainBean) bean;
		        if(anyMainBean.getSerie() != null){
                    multimedia = anyMainBean.getSerie();
                }
		        else if(anyMainBean.getMovie() != null){
                    multimedia = anyMainBean.getMovie();
                }
            } else if(bean instanceof Series){
		        multimedia = (Series) bean;
            } else if(bean instanceof Movie) {
                multimedia = (Movie) bean;
            }

			if(!holder.getContext().getResources().getBoolean(R.bool.isTablet) && bean instanceof ObjectBean && ((ObjectBean)bean).getObject() instanceof SmartAdAnswer.SmartAdData) {
				SeriesCellAndHeaderBuilderHelper.onBindSerieAdCell((SeriesCellAndHeaderBuilderHelper.ViewHolder) holder, (ObjectBean) bean, position, choicesParams, NavigationOrigin.NETFLIX);
			}
			else {
				SeriesCellAndHeaderBuilderHelper.onBindViewHolder((SeriesCellAndHeaderBuilderHelper.ViewHolder) holder, multimedia, position, NavigationOrigin.NETFLIX);
			}
		}
		else if (contentType == ContentType.STAR || contentType == ContentType.RELATED_STAR || contentType == ContentType.RELATED_STAR_DIALOG || contentType == ContentType.JURY || contentType == ContentType.NOMINEE) {
			// All five star-like types share one binder; only RELATED_STAR_DIALOG sets its flag to
			// true.
			MainDetailsBean mainDetailsBean = (MainDetailsBean) bean;
			StarCellBuilderHelper.onBindViewHolder((StarCellBuilderHelper.ViewHolder) holder, mainDetailsBean, contentType == ContentType.RELATED_STAR_DIALOG);
		} else if(contentType == ContentType.PICTURE){
			MediaCellBuilderHelper.onBindViewHolder((MediaCellBuilderHelper.ViewHolder) holder, (Media) bean);
		}
		else if (contentType == ContentType.PICTURE_SQUARE) {
			PhotoCellBuilderHelper.onBindViewHolder((PhotoCellBuilderHelper.ViewHolder) holder, (Media) bean);
		}
		else if (contentType == ContentType.TV_SHOW || contentType == ContentType.TV_SHOW_SMARTPHONE_HOME) {
			TvCellBuilder.onBindViewHolder((TvCellBuilder.ViewHolder) holder, (Broadcast) bean);
		}
		else if (contentType == ContentType.CASTING) {
			StarCellBuilderHelper.onBindViewHolder((StarCellBuilderHelper.ViewHolder) holder, (CastMember) bean, false);
		} else if (contentType == ContentType.FESTIVAL_STARS) {
			PersonFull personFull = (PersonFull) bean;
			// Festival stars use the cell holder with the context taken from the holder and two
			// fixed flags.
			StarCellBuilderHelper.onBindStarsCell(holder.getContext(), (StarCellBuilderHelper.CellHolder) holder, personFull, position, false, true);
		}
		else if (contentType == ContentType.SMALL_TRIVIA || contentType == ContentType.TRIVIA || contentType == ContentType.TRIVIA_CARD) {
			TriviaCellBuilderHelper.onBindViewHolder((TriviaCellBuilderHelper.ViewHolder) holder, (News) bean);
		}
		else if (contentType == ContentType.SMALL_PRODUCT_DVD) {
			ProductsCellBuilder.onBindViewHolderMiniDVD((ProductsCellBuilder.ViewHolderMiniDVD) holder, (Product) bean);
		}
		else if (contentType == ContentType.SMALL_PRODUCT_VOD) {
			// Here the ObjectBean wraps a whole ArrayList of Product, so one cell shows the list,
			// together with the literal string "title".
			ProductsCellBuilder.onBindViewHolderVOD((ProductsCellBuilder.ViewHolderVOD) holder, (ArrayList<Product>) ((ObjectBean) bean).getObject(), "title");
		}
		else if (contentType == ContentType.PRODUCT_DVD) {
			ProductsCellBuilder.onBindViewHolderDVD((ProductsCellBuilder.ViewHolderDVD) holder, (Product) bean);
		}
		else if (contentType == ContentType.SMALL_PRODUCT_TV) {
			ProductsCellBuilder.onBindViewHolderTV((ProductsCellBuilder.ViewHolderTV) holder, (Broadcast) bean);
		}
		else if (contentType == ContentType.SCEANCES) {
			TheaterCellBuilderHelper.onBindTheaterCellViewHolder((TheaterCellBuilderHelper.SceancesViewHolder) holder, (Theater) bean);
		}
		else if (contentType == ContentType.THEATER_MOVIE_SHOWTIME) {
			// Dispatches on the bean's runtime class. A TheaterShowtimes with exactly one movie
			// showtime binds that movie's showtimes; with a null list, zero or several entries it
			// binds its theater when a place exists. Beans of any other class bind nothing.
			if(bean instanceof Movie) {
				TheaterCellBuilderHelper.onBindMovieCellViewHolder((TheaterCellBuilderHelper.TheaterMovieShowTimesViewHolder) holder, (Movie) mDataset.get(position));
			}
			else if(bean instanceof Theater) {
				TheaterCellBuilderHelper.onBindTheaterCellViewHolder((TheaterCellBuilderHelper.TheaterMovieShowTimesViewHolder) holder, (Theater) bean);
			}
            else if(bean instanceof EmptyBean) {
                TheaterCellBuilderHelper.onBindEmptySectionCellViewHolder((TheaterCellBuilderHelper.TheaterMovieShowTimesViewHolder) holder, (EmptyBean) bean);
            }
			else if(bean instanceof MovieShowtimes) {
				TheaterCellBuilderHelper.onBindTheaterMovieShowTimesCellViewHolder((TheaterCellBuilderHelper.TheaterMovieShowTimesViewHolder) holder, (MovieShowtimes) mDataset.get(position));
			}
			else if(bean instanceof TheaterShowtimes) {
				TheaterShowtimes theaterShowtimes = (TheaterShowtimes) mDataset.get(position);
				if(theaterShowtimes.getMovieShowtimes() != null && theaterShowtimes.getMovieShowtimes().size() == 1) {
					TheaterCellBuilderHelper.onBindTheaterMovieShowTimesCellViewHolder((TheaterCellBuilderHelper.TheaterMovieShowTimesViewHolder) holder, theaterShowtimes.getMovieShowtimes().get(0));
				}
				else {
					if(theaterShowtimes.getPlace() != null) {
						TheaterCellBuilderHelper.onBindTheaterCellViewHolder((TheaterCellBuilderHelper.TheaterMovieShowTimesViewHolder) holder, theaterShowtimes.getPlace().getTheater());
					}
				}
			}
		}
		else if (contentType == ContentType.SHOWTIMES_SHARES) {
			ShowTimeCellBuilder.onBindShowtimesShareViewHolder((ShowTimeCellBuilder.ShowtimeShareViewHolder) holder, (ObjectBean) bean);
		}
		else if (contentType == ContentType.THEATER_INFO) {
			TheaterCellBuilderHelper.onBindTheaterInfoCellViewHolder((TheaterCellBuilderHelper.TheaterInfoViewHolder) holder, (Theater) bean);
		}
		else if (contentType == ContentType.THEATER_EVENT) {
			TheaterCellBuilderHelper.onBindTheaterEventCellViewHolder((TheaterCellBuilderHelper.TheaterEventViewHolder) holder, (TheaterEvent) bean);
		}
		//case empty view*
		else if (contentType == ContentType.EMPTY || contentType == ContentType.EMPTY_LIST || contentType == ContentType.EMPTY_NOT_CONNECTED) {
			// The three empty types share one binder, and the bean must be an EmptyBean.
			GenericCellBuilder.onBindEmptyCellHolder((GenericCellBuilder.EmptyViewHolder) holder, (EmptyBean) bean);
		}
		else if(contentType == ContentType.NEWS_SLIDESHOW) {
			NewsCellBuilderHelper.onBindSlideshowViewHolder((NewsCellBuilderHelper.SlideshowViewHolder) holder, (ObjectBean) bean);
		}
		else if (contentType == ContentType.LIST_SEASONS || contentType == ContentType.LIST_SEASONS_DIALOG) {
			final Season season = (Season) mDataset.get(position);
			SeriesCellAndHeaderBuilderHelper.onBindSeasonsList((SeriesCellAndHeaderBuilderHelper.ViewHolderSeasons) holder, season, false);
		}
		else if (contentType == ContentType.EPISODE_BROADCAST) {
			SeriesCellAndHeaderBuilderHelper.onBindEpisode((SeriesCellAndHeaderBuilderHelper.ViewHolderEpisode) holder, (Episode) mDataset.get(position));
		}
		else if (contentType == ContentType.EPISODE_GUIDE) {
			Episode episode = (Episode) mDataset.get(position);
			SeriesCellAndHeaderBuilderHelper.ViewHolderEpisode viewHolderEpisode = (SeriesCellAndHeaderBuilderHelper.ViewHolderEpisode) holder;
			SeriesCellAndHeaderBuilderHelper.onBindEpisode(viewHolderEpisode, episode);
			// The seen-it button is rebound on every bind, so a recycled cell never keeps the
			// listener of the episode it showed before.
			viewHolderEpisode.dejavuButton.setOnClickListener(new LoginCheckCallback(new SeenItClickListener(episode)));
		}
		else if(contentType == ContentType.EPISODE_GUIDE_HOME) {
			Episode episode = (Episode) mDataset.get(position);
			SeriesCellAndHeaderBuilderHelper.onBindEpisodeHome((SeriesCellAndHeaderBuilderHelper.ViewHolderEpisode) holder, episode);
		}
		else if (contentType == ContentType.SERIES_EPISODE_GUIDE) {
			// This holder contains a series view and an episode view, and each branch shows one
			// and hides the other. A bean that is neither an Episode, a Series nor a phone ad
			// changes neither view, so both keep the visibility the recycled holder had.
			SeriesCellAndHeaderBuilderHelper.SeriesEpisodeGuideViewHolder viewHolder = (SeriesCellAndHeaderBuilderHelper.SeriesEpisodeGuideViewHolder) holder;
			SeriesCellAndHeaderBuilderHelper.ViewHolder serieViewHolder = viewHolder.getSerieViewHolder();
			SeriesCellAndHeaderBuilderHelper.ViewHolderEpisode episodeViewHolder = viewHolder.getEpisodeViewHolder();
			if(bean instanceof Episode) {
				serieViewHolder.itemView.setVisibility(View.GONE);
				episodeViewHolder.itemView.setVisibility(View.VISIBLE);
				SeriesCellAndHeaderBuilderHelper.onBindEpisodeHome(episodeViewHolder, (Episode) bean);
			}
			else if(bean instanceof Series) {
				serieViewHolder.itemView.setVisibility(View.VISIBLE);
				episodeViewHolder.itemView.setVisibility(View.GONE);
				SeriesCellAndHeaderBuilderHelper.onBindViewHolder(serieViewHolder, (Series) bean, position, choicesParams, null);
			}
			else {
				if(!holder.getContext().getResources().getBoolean(R.bool.isTablet) && bean instanceof ObjectBean && ((ObjectBean)bean).getObject() instanceof SmartAdAnswer.SmartAdData) {
					serieViewHolder.itemView.setVisibility(View.VISIBLE);
					episodeViewHolder.itemView.setVisibility(View.GONE);
					SeriesCellAndHeaderBuilderHelper.onBindSerieAdCell(serieViewHolder, (ObjectBean) bean, position, choicesParams, null);
				}
			}
		}
		else if (contentType == ContentType.MAC_FOLLOWEE) {
			// The follow binder also receives the adapter itself, next to the social bean at this
			// position.
			ProfileCellHelper.onBindViewHolderFollow((ProfileCellHelper.ViewHolderFollow) holder, AutoReloadRecyclerAdapter.this, (SocialBean) mDataset.get(position));
		}
		else if (contentType == ContentType.MAC_FOLLOWER) {
			ProfileCellHelper.onBindViewHolderFollow((ProfileCellHelper.ViewHolderFollow) holder, AutoReloadRecyclerAdapter.this, (SocialBean) mDataset.get(position));
		}
		else if (contentType == ContentType.MAC_COLLEC_MOVIE || contentType == ContentType.MAC_COLLEC_SERIE || contentType == ContentType.MAC_COLLEC_STAR || contentType == ContentType.MAC_NOTATION) {
			// The collection and rating types share the social bean cell.
			ProfileCellHelper.onBindViewHolderSocialBean((ProfileCellHelper.ViewHolderSocialBean) holder, (SocialBean) mDataset.get(position));
		}
		else if (contentType == ContentType.MAC_THEATER_PLACE) {
			TheaterCellBuilderHelper.onBindTheaterMAC((TheaterCellBuilderHelper.TheaterMacViewHolder) holder, (Theater) mDataset.get(position));
		}
		else if (contentType == ContentType.MAC_REVIEW) {
			ProfileCellHelper.onBindViewHolderCommentCell((ProfileCellHelper.CellHolderReviewTab) holder, (SocialBean) mDataset.get(position));
		}
		else if (contentType == ContentType.SUGGESTED_VIDEOS) {
			VideoCellBuilderHelper.onBindSuggestedVideos((VideoCellBuilderHelper.ViewHolderSuggestedVideos) holder, (Media) mDataset.get(position));
		}
		//video VOD and one video VOD screen
		else if (contentType == ContentType.VOD) {
			// VOD and VOD_DETAIL bind the same phone movie cell with the raw position, unlike
			// MOVIE on phones, which uses getEffectivePosition.
			MovieCellAndHeaderBuilderHelper.onBindMovieSmartphone((MovieCellAndHeaderBuilderHelper.MovieCellHolderSmart) holder, (Movie) mDataset.get(position), position,choicesParams, null, null);
		}
		else if (contentType == ContentType.VOD_DETAIL) {
			MovieCellAndHeaderBuilderHelper.onBindMovieSmartphone((MovieCellAndHeaderBuilderHelper.MovieCellHolderSmart) holder, (Movie) mDataset.get(position), position, choicesParams, null, null);
		}
		else if (contentType == ContentType.MOVIE_PREMIERE) {
			// Same ad check as the MOVIE branch; only non-ad beans are cast to Movie.
			if(!holder.getContext().getResources().getBoolean(R.bool.isTablet) && bean instanceof ObjectBean && ((ObjectBean)bean).getObject() instanceof SmartAdAnswer.SmartAdData) {
				MovieCellAndHeaderBuilderHelper.onBindMovieAdCell((MovieCellAndHeaderBuilderHelper.MovieCellHolderSmart) holder, (ObjectBean) bean, getEffectivePosition(position), choicesParams, null, null);
			}
			else {
				Movie movie = (Movie) bean;
				// verify if current theme is tablet or not
				if (holder.getContext().getResources().getBoolean(R.bool.isTablet)) {
					// Tablet premiere cells get an empty filter map rather than choicesParams.
					MovieCellAndHeaderBuilderHelper.onBindMovieCell((MovieCellAndHeaderBuilderHelper.ViewHolder) holder, movie, position, Collections.<String, String>emptyMap(), null, null);
				} else {
					MovieCellAndHeaderBuilderHelper.onBindPremiereMovieSmartphone((MovieCellAndHeaderBuilderHelper.MovieCellHolderSmart) holder, movie, getEffectivePosition(position));
				}
			}
		}

		// onClick reads this tag to know which bean was tapped; it is set on every bind because
		// holders are recycled between positions.
		holder.mainView.setTag(bean);

		// Animates each position only the first time it is reached: binding 0 to 9 animates all
		// ten and raises maxPosition to 9, and scrolling back to 3 binds without animation.
		if(position > maxPosition) {
			maxPosition = position;
			if(doAnimation){
				Animation animation = AnimationUtils.loadAnimation(holder.mainView.getContext(), R.anim.tablet_home_animation);
				holder.getViewToAnimate().startAnimation(animation);
			}
		}
	}

	/**
	 * Creates the appropriate {@link ViewHolder} depending on the {@link ContentType} and {@link GridMode}
	 */
	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Each data cell gets this adapter as the click listener of mainView, which pairs with the
		// tag set in bindViewHolder. The loading cell reuses the news holder around the load-more
		// layout and gets no listener, so taps on it never reach onClick.
		ViewHolder viewHolder = null;
		if(viewType != LOADING_VIEW){
			viewHolder = getViewHolder(parent, mContentType, mGridMode, viewType, mLayoutId);
			viewHolder.mainView.setOnClickListener(this);
			return viewHolder;
		} else {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_home_load_more, parent, false);
			viewHolder = new NewsCellBuilderHelper.ViewHolder(view, false);
			return viewHolder;
		}
	}

	/** Generic method to display activity. Depends on parameters given */
	@Override
	public void onClick(View v) {
		// The view's context may be a wrapper; scanForActivity unwraps it, and a click with no
		// AppCompatActivity behind it does nothing.
		AppCompatActivity activity = scanForActivity(v.getContext());
		if(activity == null) {
			return;
		}

		// The tag was stored by bindViewHolder; the cast assumes it holds a MainBean.
		MainBean item = (MainBean) v.getTag();
		//filter for smart ads to open smart url
		if (item instanceof ObjectBean && (mContentType == ContentType.NEWS || mContentType == ContentType.SMALL_NEWS || mContentType == ContentType.RELATED_NEWS || mContentType == ContentType.TRAILER || mContentType == ContentType.MOVIE || mContentType == ContentType.SIMILAR_MOVIE || mContentType == ContentType.SERIES || mContentType == ContentType.MOVIE_SERIE_ITEM_LIST || mContentType == ContentType.SPOTIFY_LIST)){
			if(((ObjectBean) item).getObject() != null && ((ObjectBean) item).getObject() instanceof SmartAdAnswer.SmartAdData) {
				SmartAdAnswer.SmartAdData smartAdData = (SmartAdAnswer.SmartAdData) ((ObjectBean) item).getObject();
				SmartClickListener.SmartResponseFacade responseFacade = new SmartClickListener.SmartResponseFacade(smartAdData);
				SmartClickListener.handleSmartClick(activity, responseFacade);
			}
		} else {

			if (mOnItemClickListener != null) {
				// indexOf gives the first equal element, or -1 when the bean is no longer in the
				// list.
				mOnItemClickListener.onItemClick(v, mDataset.indexOf(item), item);
			}

			//tag search
			if (activity instanceof SearchActivity && item != null) {
				LocalyticsTagManager.getInstance().searchParams.put("query", item.getTitleForTag());
				LocalyticsTagManager.getInstance().searchParams.put("Click position", "Full result");
				LocalyticsTagManager.getInstance().searchParams.put("Exit method", "Result clicked");
				if (item.getModelType() == MetaModel.MODEL_TYPE.media) {
					LocalyticsTagManager.getInstance().searchParams.put("Kind clicked", "Video");
				}
				else {
					LocalyticsTagManager.getInstance().searchParams.put("Kind clicked", item.getModelType().toString());
				}
				LocalyticsTagManager.getInstance().tagSearch();
			}

			// Tablets open the news or playlist detail, while phones open a pager over the full
			// list starting at the tapped index. navOrigin is used when set, else an origin is
			// derived from the item's model type and the activity.
			if (mContentType == ContentType.NEWS_WITHOUT_CATEGORY || mContentType == ContentType.NEWS || mContentType == ContentType.SMALL_NEWS) {
				if (activity.getResources().getBoolean(R.bool.isTablet)) {
					NavigationOrigin originNav = navOrigin;
					if (originNav == null)
						originNav = ConstantsUtils.getNavigationFromModelTypeAndActivity(item.getModelType(), activity);

					if (item instanceof News) {
						ActivityOpener.openFiche(activity, item, originNav);
					}
					else {
						AnyMainBean anyMainBean = (AnyMainBean) item;
						if (anyMainBean.getNews() != null) {
							ActivityOpener.openFiche(activity, anyMainBean.getNews(), originNav);
						}
						else if (anyMainBean.getPlaylist() != null) {
							ActivityOpener.openFiche(activity, anyMainBean.getPlaylist().getId(), MetaModel.MODEL_TYPE.playlist, originNav);
						}
					}
				} else {
					NavigationOrigin originNav = navOrigin;
					if (originNav == null)
						originNav = ConstantsUtils.getNavigationFromModelTypeAndActivity(item.getModelType(), activity);
					NewsPagerActivity.openMe(activity, mDataset, mDataset.indexOf(item), originNav);
				}
			}
			else if (mContentType == ContentType.RELATED_NEWS) {
			ActivityOpener.openFiche(activity, (News) item, ConstantsUtils.getNavigationFromModelTypeAndActivity(item.getModelType(), activity));
			}
			else if (mContentType == ContentType.TRAILER || mContentType == ContentType.SMALL_TRAILER || mContentType == ContentType.TRAILER_NO_POSTER || mContentType == ContentType.FESTIVAL_EMISSIONS || mContentType == ContentType.TRAILER_MOBILE_HOME || mContentType == ContentType.TRAILER_MOVIE) {
				// When the current screen was opened with a model instance in its intent, that
				// instance is passed to the player; otherwise the adapter's navOrigin is passed.
				if (activity.getIntent() != null && activity.getIntent().getExtras() != null && activity.getIntent().getSerializableExtra("INTENT_MODEL_INSTANCE") != null) {
					VideoPlayerActivity.openMe(activity, item.getCode(), (MainBean) activity.getIntent().getSerializableExtra("INTENT_MODEL_INSTANCE"));
				} else {
					VideoPlayerActivity.openMe(activity, item.getCode(), navOrigin);
				}
			}
			else if(mContentType == ContentType.TRAILER_MY) {
				// Builds a Media list from the whole dataset so the player can move between the
				// videos; every item must be Media, or the cast throws ClassCastException.
				ArrayList<Media> list = new ArrayList<>();
				for (Object o : mDataset) {
					list.add((Media) o);
				}
				VideoPlayerActivity.openMe(activity, list, getPosition(item), NavigationOrigin.MY_VIDEOS);
			}
			else if (mContentType == ContentType.TV_SHOW || mContentType == ContentType.TV_SHOW_SMARTPHONE_HOME) {
				// A broadcast opens the movie of its show, so getOnShow() and its movie must be
				// non-null.
				ActivityOpener.openFiche(activity, ((Broadcast) item).getOnShow().getMovie().getCode(), MetaModel.MODEL_TYPE.movie, ConstantsUtils.getNavigationFromModelTypeAndActivity(item.getModelType(), activity));
			}
			else if(mContentType == ContentType.CASTING) {
				CastMember castMember = (CastMember) item;
				StarActivity.openMe(activity, castMember.getPerson().getCode(), ConstantsUtils.getNavigationFromModelTypeAndActivity(item.getModelType(), activity));
			}
			else if (mContentType == ContentType.PICTURE_SQUARE) {
				// The picture viewer gets the model id and type from the current intent plus the
				// tapped index; then a movie or series parent instance from the intent is tagged
				// with the matching fullscreen route. Other parent types are not tagged.
				ActivityOpener.openDiapo(activity, ConstantsUtils.getModelId(activity.getIntent().getExtras()),ConstantsUtils.getModelType(activity.getIntent().getExtras()),mDataset.indexOf(item),  AcTargets.getTargets(activity, getParentBean(activity)), ConstantsUtils.getNavigationFromModelTypeAndActivity(item.getModelType(), activity));
				if (getParentBean(activity) != null) {
					switch (getParentBean(activity).getModelType()) {
						case movie:
							Movie movie = (Movie) getParentBean(activity);
							WarnerTag.tagMovie(movie, WarnerTag.SiteRoute.MOVIE_PICTURE_FULLSCREEN, activity);
							break;
						case tvserie:
							Series series = (Series) getParentBean(activity);
							WarnerTag.tagSeries(series, WarnerTag.SiteRoute.SERIES_PICTURE_FULLSCREEN, activity);
							break;
						default:
							break;
					}
				}
			}
			else if(mContentType == ContentType.FILMOGRAPHY || mContentType == ContentType.FILMOGRAPHY_DIALOG || mContentType == ContentType.FILMOGRAPHY_DIALOG_TOP) {
				// A participation opens the work it refers to, using that work's code and model
				// type rather than the participation's own.
				Participation participation = (Participation) item;
				ActivityOpener.openFiche(activity, participation.getMultimedia().getCode(), participation.getMultimedia().getModelType(), ConstantsUtils.getNavigationFromModelTypeAndActivity(item.getModelType(), activity));
			}
			else if (mContentType == ContentType.NEWS_SLIDESHOW) {
				// Only ObjectBean items wrapping a NewsSlide are passed to the viewer; the start
				// index is the tapped item's index in mDataset.
				List<NewsSlide> listNewsSlide = new ArrayList<>();
				for(int i = 0; i < mDataset.size(); i++) {
					if(mDataset.get(i) instanceof ObjectBean) {
						Object object = ((ObjectBean) mDataset.get(i)).getObject();
						if(object instanceof NewsSlide) {
							listNewsSlide.add((NewsSlide) object);
						}
					}
				}
				ActivityOpener.openDiapoNews(activity, listNewsSlide, mDataset.indexOf(item), AcTargets.getTargets(activity, item), ConstantsUtils.getNavigationFromModelTypeAndActivity(item.getModelType(), activity));
			}
			else if (mContentType == ContentType.SMALL_TRIVIA) {
				// Trivia opens a dialog keyed by the model id and type of the current intent
				// rather than a new screen.
				News news = (News) item;
				String modelId = ConstantsUtils.getModelId(activity.getIntent().getExtras());
				MetaModel.MODEL_TYPE modelType = ConstantsUtils.getModelType(activity.getIntent().getExtras());
				SimpleGridDialogFragment simpleGridDialogFragment = new SimpleGridDialogFragment();
				simpleGridDialogFragment.show(activity.getSupportFragmentManager(), modelId, modelType,  news, mContentType);
			}
			else if (mContentType == ContentType.TRIVIA) {
				// nothing to open for a trivia
			}
			else if(mContentType == ContentType.SCEANCES) {
				// Cinema cells open the theater detail, with navOrigin when set.
				ActivityOpener.openFiche(activity, item.getCode(), MetaModel.MODEL_TYPE.theater, navOrigin!=null?navOrigin: ConstantsUtils.getNavigationFromModelTypeAndActivity(item.getModelType(), activity));
			}
			else if (mContentType == ContentType.THEATER_MOVIE_SHOWTIME) {
				// Only Theater and Movie items react here; MovieShowtimes, TheaterShowtimes and
				// EmptyBean rows do nothing when tapped.
				if (item instanceof Theater) {
					TheaterShowtimeActivity.openMe(activity, (Theater) item);
				}
				else if (item instanceof Movie){
					ActivityOpener.openFiche(activity, item.getCode(), item.getModelType(), ConstantsUtils.getNavigationFromModelTypeAndActivity(item.getModelType(), activity));
				}
			}
			else if (mContentType == ContentType.THEATER_INFO) {
				Theater theater = (Theater)item;
				TheaterShowtimeActivity.openMe(activity, theater);
			}
			else if (mContentType == ContentType.PRODUCT_DVD) {
				// nothing to open for a DVD product
			}
			else if (mContentType == ContentType.LIST_SEASONS) {
				// Both season types open the same season screen from the series code and the
				// season number.
				Season season = (Season) item;
				SeasonActivity.openMe(activity, season.getSerie().getCode(), season.getSeasonNumber());
			}
			else if (mContentType == ContentType.LIST_SEASONS_DIALOG) {
				Season season = (Season) item;
				SeasonActivity.openMe(activity, season.getSerie().getCode(), season.getSeasonNumber());
			}
			else if (mContentType == ContentType.EPISODE_GUIDE) {
				// The dialog gets the full list and the tapped index so it can page between
				// episodes; the cast to Serializable requires the list implementation to be
				// serializable.
				AbsrtDialogFragment episodeDialog = new EpisodeDialogFragment();
				Bundle bundleExtra = new Bundle();
				bundleExtra.putSerializable("LOADED_DATA", (Serializable) getCollection());
				bundleExtra.putInt("CURRENT_INDEX", mDataset.indexOf(item));
				//Opening
				episodeDialog.show(activity.getSupportFragmentManager(), bundleExtra);
			} else if(mContentType == ContentType.MAC_THEATER_PLACE) {
				// Tablets open the showtime screen by theater code; phones open the theater
				// screen.
				if(activity.getResources().getBoolean(R.bool.isTablet)) {
					TheaterShowtimeActivity.openMe(activity, item.getCode(), ConstantsUtils.getNavigationFromModelTypeAndActivity(item.getModelType(), activity));
				}
				else {
					TheaterActivity.openMe(activity, item.getCode());
				}
			}
			else if (mContentType == ContentType.PICTURE) {
				// Opens the picture viewer over the whole dataset at the tapped index; ad targets
				// are computed only when the current intent carries a parent instance.
				if (item instanceof Media) {
					List<MainBean> listOfMedia = null;
					MainBean parentBean = getParentBean(activity);
					listOfMedia = mDataset;
					ActivityOpener.openDiapo(activity, (List) listOfMedia, mDataset.indexOf(item), parentBean != null ? AcTargets.getTargets(activity, getParentBean(activity)) : null, ConstantsUtils.getNavigationFromModelTypeAndActivity(item.getModelType(), activity));
				}
			}
			else if (mContentType == ContentType.TRIVIA_CARD && getParentBean() != null) {
				// Uses the bean given through setParentBean, not the intent. Without one,
				// TRIVIA_CARD falls through to the final else, which opens the tapped item's own
				// detail.
				ActivityOpener.openTrivias(activity, getParentBean().getCode(), getParentBean().getModelType());
			}
		    else if(mContentType == ContentType.SPOTIFY_HOME || mContentType == ContentType.SPOTIFY_LIST){
                // Both list types hand the click to the cell builder that bound them.
                SpotifyCellBuilder.onClick(activity, mContentType, item);
            }
			else if(mContentType == ContentType.MOVIE_SERIE_ITEM_LIST){
			    // Same unwrapping as in bindViewHolder; when nothing can be unwrapped, no screen
			    // opens.
			    GenericMultimedia multimedia = null;
			    if(item != null && item instanceof AnyMainBean){
			        AnyMainBean anyMainBean = (AnyMainBean) item;
			        if(anyMainBean.getSerie() != null){
			            multimedia = anyMainBean.getSerie();
                    }
                    else if(anyMainBean.getMovie() != null){
                        multimedia = anyMainBean.getMovie();
                    }
                } else if(item instanceof Series){
			        multimedia = (Series) item;
                } else if(item instanceof Movie) {
                    multimedia = (Movie) item;
                }

                if(multimedia != null)
                    ActivityOpener.openFiche(activity, multimedia, navOrigin);
            }
			else {
				// Default for every other type: open the item's detail with navOrigin or a derived
				// origin.
				NavigationOrigin originNav = navOrigin;
				if (originNav == null)
					originNav = ConstantsUtils.getNavigationFromModelTypeAndActivity(item.getModelType(), activity);
				ActivityOpener.openFiche(activity, item, originNav);
			}

			// Runs after the navigation call has returned, for every non-ad path, including the
			// branches that open nothing.
			if (mOnAfterItemClickListener != null) {
				mOnAfterItemClickListener.onItemClick(v, mDataset.indexOf(item), item);
			}
		}
	}

	/**
	 * Overload that passes 0 as the layout id.
	 */
	public static ViewHolder getViewHolder(ViewGroup parent, ContentType pContentType, GridMode pGridMode, int pViewType){
		return getViewHolder(parent, pContentType, pGridMode, pViewType, 0);
	}


	/**
	 * Static factory: picks a cell builder from the content type and, for some types, the view
	 * type, the grid mode, the isTablet resource and the layout id. Several branches ignore
	 * pLayoutId and use a fixed layout. It returns null when no branch matches the content type,
	 * for example DO_NOT_MISS or MAC_ACTIVITY.
	 */
	public static ViewHolder getViewHolder(ViewGroup parent, ContentType pContentType, GridMode pGridMode, int pViewType, int pLayoutId) {
		ViewHolder viewHolder = null;
		if ((pContentType == ContentType.NEWS) || pContentType == ContentType.NEWS_WITHOUT_CATEGORY || (pContentType == ContentType.OUTBRAIN) || (pContentType == ContentType.RELATED_NEWS)) {
			// Showtime-card ads get their own holder, and every other
			// view type goes to the news cell builder.
			viewHolder = pViewType==VIEW_NATIVE_SHOWTIMES ? getShowtimeCardViewHolder(parent) : NewsCellBuilderHelper.onCreateViewHolder(parent, NewsCellBuilderHelper.TypeNews.normal, true,pViewType);
		}
		else if (pContentType == ContentType.SMALL_NEWS) {
		    // Same as the normal news branch, with the small news style.
		    viewHolder = pViewType==VIEW_NATIVE_SHOWTIMES ? getShowtimeCardViewHolder(parent) : NewsCellBuilderHelper.onCreateViewHolder(parent, NewsCellBuilderHelper.TypeNews.small, true,pViewType);
		}
		else if (pContentType == ContentType.MOVIE || pContentType == ContentType.SIMILAR_MOVIE){
			// verify if current theme is tablet or not
			if (parent.getResources().getBoolean(R.bool.isTablet) ) {
				// MOVIE and SIMILAR_MOVIE pass the given layout on both form factors, unlike
				// BIG_MOVIE below.
				viewHolder = MovieCellAndHeaderBuilderHelper.onCreateViewHolder(parent,pLayoutId);
			} else {
				viewHolder = MovieCellAndHeaderBuilderHelper.onCreateViewHolderSmartphone(parent,pLayoutId);
			}
		}
		else if (pContentType == ContentType.BIG_MOVIE) {
			// verify if current theme is tablet or not
			if (parent.getResources().getBoolean(R.bool.isTablet) ) {
				viewHolder = MovieCellAndHeaderBuilderHelper.onCreateViewHolder(parent,pLayoutId);
			} else {
				// Phones always use the horizontal casting movie layout for BIG_MOVIE, whatever
				// layout id was given.
				viewHolder = MovieCellAndHeaderBuilderHelper.onCreateViewHolderSmartphone(parent,R.layout.cell_horizontal_casting_movie);
			}
		}
		else if (pContentType == ContentType.MOVIES || pContentType == ContentType.MOVIE_HOME_SMARTPHONE || pContentType == ContentType.MOVIES_MY_THEATERS || pContentType == ContentType.FESTIVAL || pContentType == ContentType.SPECIAL_OPE) {
			viewHolder = MovieCellAndHeaderBuilderHelper.onCreateViewHolder(parent, pLayoutId);
		}
		else if (pContentType == ContentType.FILMOGRAPHY || pContentType == ContentType.FILMOGRAPHY_DIALOG || pContentType == ContentType.FILMOGRAPHY_DIALOG_TOP) {
			viewHolder = StarCellBuilderHelper.onCreateViewHolderParticipation(parent);
		}
		else if (pContentType == ContentType.TRAILER || pContentType == ContentType.TRAILER_NO_POSTER || pContentType == ContentType.FESTIVAL_EMISSIONS) {
			// Any other type, including NORMAL_VIEW_EXPANDED, uses the plain video cell.
			if (pViewType == VIEW_NATIVE_SHOWTIMES) {
				viewHolder = getShowtimeCardViewHolder(parent);
			}
			else if (pViewType == VIEW_NATIVE_AD_UNIFIED) {
				// Unified native ads get the mediation video cell, with the view type passed on.
				viewHolder = VideoCellBuilderHelper.onCreateViewHolderMediation(parent, pViewType);
			}
			else {
				viewHolder = VideoCellBuilderHelper.onCreateViewHolder(parent);
			}
		}
		else if (pContentType == ContentType.SMALL_TRAILER) {
			// Tablets use the small trailer row and phones the default video row.
			viewHolder = VideoCellBuilderHelper.onCreateViewHolder(parent, parent.getResources().getBoolean(R.bool.isTablet) ? R.layout.cell_small_trailer_video_row : R.layout.cell_default_video_row);
		}
		else if (pContentType == ContentType.TRAILER_MOVIE || pContentType == ContentType.TRAILER_MOBILE_HOME) {
			viewHolder = VideoCellBuilderHelper.onCreateViewHolder(parent, R.layout.cell_video_90p_width);
		}
		else if (pContentType == ContentType.TRAILER_MY || pContentType == ContentType.TRAILER_MY_SELECT) {
			viewHolder = VideoCellBuilderHelper.onCreateViewHolder(parent, R.layout.cell_my_video);
		}
		else if (pContentType == ContentType.SERIES) {
			viewHolder = SeriesCellAndHeaderBuilderHelper.onCreateViewHolder(parent, pLayoutId);
		}
		else if (pContentType == ContentType.FESTIVAL_SERIES) {
			viewHolder = SeriesCellAndHeaderBuilderHelper.onCreateViewHolder(parent, R.layout.cell_festival_serie);
		}
		else if (pContentType == ContentType.STAR || (pContentType == ContentType.JURY && !parent.getResources().getBoolean(R.bool.isTablet))) {
			// Order matters: JURY on phones is caught here and uses the given layout, so the next
			// branch only sees JURY on tablets, together with NOMINEE.
			viewHolder = StarCellBuilderHelper.onCreateViewHolder(parent,pLayoutId);
		}
		else if (pContentType == ContentType.NOMINEE || (pContentType == ContentType.JURY)) {
			viewHolder = StarCellBuilderHelper.onCreateViewHolder(parent,R.layout.cell_movie_casting_row);
		}
		else if (pContentType == ContentType.RELATED_STAR) {
			viewHolder = StarCellBuilderHelper.onCreateViewHolder(parent, R.layout.cell_related_star_row);
		}
		else if (pContentType == ContentType.RELATED_STAR_DIALOG) {
			viewHolder = StarCellBuilderHelper.onCreateViewHolder(parent, R.layout.cell_dialog_star_related_row);
		}
		else if (pContentType == ContentType.PICTURE) {
			// Outside NORMAL mode the expanded cells (every fifth position) get the other picture layout.
			viewHolder = MediaCellBuilderHelper.onCreateViewHolder(parent, pGridMode != GridMode.NORMAL && pViewType == NORMAL_VIEW_EXPANDED);
		}
		else if(pContentType == ContentType.NEWS_SLIDESHOW) {
			viewHolder = NewsCellBuilderHelper.onCreateSlideshowViewHolder(parent);
		}
		else if (pContentType == ContentType.PICTURE_SQUARE) {
			viewHolder = PhotoCellBuilderHelper.onCreateViewHolder(parent);
		}
		else if (pContentType == ContentType.TV_SHOW) {
			// 0 is passed as the layout here, while the home variant passes a fixed row layout.
			viewHolder = TvCellBuilder.onCreateViewHolder(parent, 0);
		}
		else if (pContentType == ContentType.TV_SHOW_SMARTPHONE_HOME) {
			viewHolder = TvCellBuilder.onCreateViewHolder(parent, R.layout.cell_smartphone_home_tv_show_row);
		}
        else if (pContentType == ContentType.CASTING) {
            viewHolder = StarCellBuilderHelper.onCreateViewHolder(parent, R.layout.cell_movie_casting_row);
        }
		else if(pContentType == ContentType.SMALL_TRIVIA) {
			viewHolder = TriviaCellBuilderHelper.onCreateViewHolder(parent, TriviaCellBuilderHelper.TypeTrivia.truncated);
		}
		else if (pContentType == ContentType.TRIVIA) {
			viewHolder = TriviaCellBuilderHelper.onCreateViewHolder(parent, TriviaCellBuilderHelper.TypeTrivia.with_plus);
		}
		else if (pContentType == ContentType.TRIVIA_CARD) {
			viewHolder = TriviaCellBuilderHelper.onCreateViewHolder(parent, TriviaCellBuilderHelper.TypeTrivia.card);
		}
		else if (pContentType == ContentType.SMALL_PRODUCT_DVD) {
			viewHolder = ProductsCellBuilder.onCreateViewHolderMiniDVD(parent);
		}

		else if (pContentType == ContentType.PRODUCT_DVD) {
			viewHolder = ProductsCellBuilder.onCreateViewHolderDVD(parent);
		}
		else if (pContentType == ContentType.SMALL_PRODUCT_TV) {
			viewHolder = ProductsCellBuilder.onCreateViewHolderTV(parent);
		}
		else if (pContentType == ContentType.SMALL_PRODUCT_VOD) {
			viewHolder = ProductsCellBuilder.onCreateViewHolderVOD(parent);
		}
		else if (pContentType == ContentType.SCEANCES) {
			// The theater and showtime factories also receive the view type and content type.
			viewHolder = TheaterCellBuilderHelper.onCreateTheaterViewHolder(parent, pViewType, pContentType);
		}
		else if (pContentType == ContentType.THEATER_MOVIE_SHOWTIME) {
			viewHolder = TheaterCellBuilderHelper.onCreateTheaterMovieShowViewHolder(parent, pViewType, pContentType);
		}
		else if (pContentType == ContentType.SHOWTIMES_SHARES) {
			viewHolder = ShowTimeCellBuilder.onCreateShowtimeShareViewHolder(parent, pViewType, pContentType);
		}
		else if (pContentType == ContentType.THEATER_INFO) {
			viewHolder = TheaterCellBuilderHelper.onCreateTheaterInfoViewHolder(parent, pViewType, pContentType);
		}
		else if (pContentType == ContentType.THEATER_EVENT) {
			viewHolder = TheaterCellBuilderHelper.onCreateTheaterEventViewHolder(parent, pViewType, pContentType);
		}
		else if (pContentType == ContentType.EMPTY || pContentType == ContentType.EMPTY_LIST || pContentType == ContentType.EMPTY_NOT_CONNECTED) {
			viewHolder = GenericCellBuilder.onCreateEmptyViewHolder(parent, pViewType, pContentType);
		}
		else if (pContentType == ContentType.LIST_SEASONS) {
			// The flag is true for the screen list and false for the dialog list.
			viewHolder = SeriesCellAndHeaderBuilderHelper.onCreateViewHolderSeasonsList(parent, true);
		}
		else if (pContentType == ContentType.LIST_SEASONS_DIALOG) {
			viewHolder = SeriesCellAndHeaderBuilderHelper.onCreateViewHolderSeasonsList(parent, false);
		}
		else if (pContentType == ContentType.EPISODE_BROADCAST) {
			viewHolder = SeriesCellAndHeaderBuilderHelper.onCreateViewHolderEpisode(parent);
		}
		else if (pContentType == ContentType.EPISODE_GUIDE) {
			viewHolder = SeriesCellAndHeaderBuilderHelper.onCreateViewHolderEpisode(parent);
		}
		else if(pContentType == ContentType.EPISODE_GUIDE_HOME) {
			viewHolder = SeriesCellAndHeaderBuilderHelper.onCreateViewHolderEpisodeHome(parent);
		}
		else if (pContentType == ContentType.SERIES_EPISODE_GUIDE) {
			viewHolder = SeriesCellAndHeaderBuilderHelper.onCreateViewHolderSeriesEpisodeGuide(parent);
		}
		else if (pContentType == ContentType.MAC_FOLLOWEE) {
			viewHolder = ProfileCellHelper.onCreateViewHolderFollow(parent);
		}
		else if (pContentType == ContentType.MAC_FOLLOWER) {
			viewHolder = ProfileCellHelper.onCreateViewHolderFollow(parent);
		}
		else if (pContentType == ContentType.MAC_COLLEC_MOVIE || pContentType == ContentType.MAC_COLLEC_SERIE || pContentType == ContentType.MAC_COLLEC_STAR || pContentType == ContentType.MAC_NOTATION) {
			viewHolder = ProfileCellHelper.onCreateViewHolderSocialBean(parent);
		}
		else if (pContentType == ContentType.MAC_THEATER_PLACE) {
			viewHolder = TheaterCellBuilderHelper.onCreateTheaterMAC(parent);
		}
		else if (pContentType == ContentType.MAC_REVIEW) {
			viewHolder = ProfileCellHelper.onCreateViewHolderCommentCell(parent);
		}
		else if(pContentType == ContentType.SUGGESTED_VIDEOS){
			viewHolder = VideoCellBuilderHelper.onCreateViewHolderSuggestedVideos(parent);
		}
		else if(pContentType == ContentType.VOD){
			// VOD uses the home movie row, while VOD_DETAIL passes 0.
			viewHolder = MovieCellAndHeaderBuilderHelper.onCreateViewHolderSmartphone(parent, R.layout.cell_home_movie_row);
		}
		else if (pContentType == ContentType.VOD_DETAIL) {
			viewHolder = MovieCellAndHeaderBuilderHelper.onCreateViewHolderSmartphone(parent, 0);
		}
		else if (pContentType == ContentType.MOVIE_SERIE_ITEM_LIST){
		    viewHolder = SeriesCellAndHeaderBuilderHelper.onCreateViewHolder(parent, pLayoutId);
        }
		else if(pContentType == ContentType.SPOTIFY_HOME){
		    viewHolder = SpotifyCellBuilder.onCreateViewHolder(parent, R.layout.cell_home_spotify);
        }
		else if(pContentType == ContentType.SPOTIFY_LIST){
		    viewHolder = SpotifyCellBuilder.onCreateViewHolder(parent, pLayoutId);
        }
		else if(pContentType == ContentType.MOVIE_PREMIERE){
			// verify if current theme is tablet or not
			if (parent.getResources().getBoolean(R.bool.isTablet) ) {
				viewHolder = MovieCellAndHeaderBuilderHelper.onCreateViewHolder(parent,pLayoutId);
			}
			else {
				viewHolder = MovieCellAndHeaderBuilderHelper.onCreateViewHolderSmartphone(parent, R.layout.cell_movie_premiere);
			}
		}
		else if (pContentType == ContentType.FESTIVAL_STARS) {
			viewHolder = StarCellBuilderHelper.onCreateViewHolderTopStar(parent);
		}
		return viewHolder;
	}

	/***
	 * Method that return the datas
	 * @return The collection
	 */
	public List<MainBean> getCollection(){
		// Returns the live list, not a copy; the EPISODE_GUIDE click hands it to the dialog as it
		// is.
		return mDataset;
	};

	/**
	 * Method that set the type of content for this Adapter (Movie, News ...)
	 */
	public void setContentType(ContentType pContentType) { mContentType = pContentType; };

	/***
	 * method that stop the display of the last cell. We used this method to display last item without the loadingCell.
	 */
	public void stopLoading() {
		// The count must be read while the flag is still true: with 20 items getItemCount gives
		// 21, so position 20 is removed. Does nothing when the flag is already off or the list is
		// empty.
		if(isLoadingMoreViews()) {
			final int posLastViewCell = getItemCount()-1;
			this.isLoadingMoreViews = false;
			notifyItemRemoved(posLastViewCell);
		}
	}

	/**
	 * First index of an equal bean, or -1 when absent.
	 */
	public int getPosition(MainBean item) {
		return mDataset.indexOf(item);
	}

	public interface OnItemClickListener {
		/**
		 * pPosition comes from indexOf, so it is -1 if the bean has left the list; bean may be
		 * null.
		 */
		void onItemClick(View pView, int pPosition, @Nullable MainBean bean);
	}

	/***
	 * Checks if the holder should show a loading, or display/open a view
	 * 	@return if the adapter is loading more datas
	 */
	public boolean isLoadingMoreViews() {
		// The stored flag only counts when the list holds at least one item.
		return mDataset.size() != 0 ? isLoadingMoreViews : false;
	}


	/**
	 * Method that add a list of item to the dataset of the adapter
	 * @param pMoreList the list to add
	 */
	public void append(List<MainBean> pMoreList) {
		// Nothing happens when IterUtil reports the list empty. With 20 items and the loading cell
		// at 20, appending 10 notifies positions 20 to 29 and the loading cell moves to 30.
		if (IterUtil.isEmpty(pMoreList)) {
			return;
		}
		// This is read before addAll: the new items go in before the loading cell when one is shown.
		int startInsertPosition = mDataset.size();
		mDataset.addAll(pMoreList);
		notifyItemRangeInserted(startInsertPosition, pMoreList.size());
	}


	public int getPositionWithExtraView(int pPosition) {
		// Data cells sit at their dataset indices, since the only extra cell is the trailing
		// loading cell, so the position comes back unchanged.
		return pPosition;
	}

	/**
	 * Define the max of cells to display
	 * @param pMaxItems the number of max cells
	 */
	public void setMaxItems(int pMaxItems){
		maxItems = pMaxItems;

	}

	/**
	 * Get the model instance given to the activity
	 * @param pActivity the current Activity
	 * @return the model instance found in the intent extras, or null
	 */
	public MainBean getParentBean(Activity pActivity) {
		// Returns null for a null activity, no extras, or extras without the model key; otherwise
		// the value is cast to MainBean. The activity's getIntent() is assumed non-null.
		if (pActivity == null || pActivity.getIntent().getExtras() == null || !pActivity.getIntent().getExtras().containsKey("INTENT_MODEL_INSTANCE")) {
			return null;
		}
		
		return (MainBean) pActivity.getIntent().getSerializableExtra("INTENT_MODEL_INSTANCE");
	}
	

	/**
	 * Enumerates all the different type that the Adapter can handle.
	 */
	public enum ContentType {
		/**
		 * Selects the builder in getViewHolder, the binder in bindViewHolder and the action in
		 * onClick; a value used as the adapter's own type needs a getViewHolder branch, because
		 * onCreateViewHolder uses the result directly.
		 */
		NEWS,
		NEWS_WITHOUT_CATEGORY,
		SMALL_NEWS,
		RELATED_NEWS,
		MOVIE,
		MOVIES,
		MOVIE_HOME_SMARTPHONE,
		SIMILAR_MOVIE,
		TRAILER,
		TRAILER_NO_POSTER,
		TRAILER_MOVIE,
		TRAILER_MOBILE_HOME,
		TRAILER_MOBILE_FICHE,
		SMALL_TRAILER,
		TV_SHOW,
		TV_SHOW_SMARTPHONE_HOME,
		SERIES,
		STAR,
		RELATED_STAR,
		RELATED_STAR_DIALOG,
		PICTURE,
		DO_NOT_MISS,
		CASTING,
		PICTURE_SQUARE,
		SMALL_TRIVIA,
		TRIVIA,
		TRIVIA_CARD,
		SMALL_PRODUCT_DVD,
		PRODUCT_DVD,
		SMALL_PRODUCT_TV,
		PRODUCT_TV,
		SCEANCES,
		THEATER_SHOW_TIME,
		THEATER_MOVIE_SHOWTIME,
		THEATER_INFO,
		THEATER_EVENT,
		EMPTY,
		EMPTY_LIST,
		EMPTY_NOT_CONNECTED,
		OUTBRAIN,
		NEWS_SLIDESHOW,
		FILMOGRAPHY,
		FILMOGRAPHY_DIALOG,
		FILMOGRAPHY_DIALOG_TOP,
		LIST_SEASONS,
		LIST_SEASONS_DIALOG,
		EPISODE_BROADCAST,
		EPISODE_GUIDE,
		EPISODE_GUIDE_HOME,
		MAC_ACTIVITY,
		MAC_FOLLOWEE,
		MAC_FOLLOWER,
		MAC_COLLEC_MOVIE,
		MAC_COLLEC_SERIE,
		MAC_COLLEC_STAR,
		MAC_THEATER_PLACE,
		MAC_NOTATION,
		MAC_REVIEW,
		MOVIES_MY_THEATERS,
		BIG_MOVIE,
		TRAILER_MY,
        TRAILER_MY_SELECT,
		SPECIAL_OPE,
		SERIES_EPISODE_GUIDE,
		SMALL_PRODUCT_VOD,
		SUGGESTED_VIDEOS,
		VOD,
		VOD_DETAIL,
		SPOTIFY_HOME,
		SPOTIFY_LIST,
        MOVIE_SERIE_ITEM_LIST,
		SHOWTIMES_SHARES,
        NOMINEE,
		MOVIE_PREMIERE,
		FESTIVAL,
		FESTIVAL_SERIES,
		FESTIVAL_STARS,
		JURY,
		FESTIVAL_EMISSIONS
	}

	public enum GridMode {
		/**
		 * SQUARE makes getItemViewNormalType expand only every fifth position, and the PICTURE
		 * factory gives those the other layout.
		 */
		NORMAL,
		SQUARE
	}

	/**
	 * Call to know the type of item to display
	 * @param position the position to know the item
	 * @return the type of the item
	 */
	private int getItemViewNormalType(int position) {

		// Ads are decided first: a SmartAdData is the showtime type when isShowtimeCard() is true,
		// else the native ad type, and a UnifiedNativeAd is the unified type. Other items are
		// expanded in NORMAL mode; in SQUARE mode only positions 0, 5, 10 and so on are expanded
		// and the rest small.
		int type = NORMAL_VIEW_SMALL;

		if(mDataset.get(position) instanceof ObjectBean) {
			ObjectBean objectBean = (ObjectBean) mDataset.get(position);
			if(objectBean.getObject() instanceof SmartAdAnswer.SmartAdData) {
				if(((SmartAdAnswer.SmartAdData)objectBean.getObject()).isShowtimeCard()) {
					return VIEW_NATIVE_SHOWTIMES;
				}
				return VIEW_NATIVE_AD;
			}
			if(objectBean.getObject() instanceof UnifiedNativeAd) {
				return VIEW_NATIVE_AD_UNIFIED;
			}
		}

		if(mGridMode != GridMode.NORMAL && position % 5 != 0){
			type =  NORMAL_VIEW_SMALL;
		}
		else{
			type =  NORMAL_VIEW_EXPANDED;
		}
		return type;
	}

	/**
	 * Starts from position and subtracts one for every item in 0..position that is not a
	 * SocialBean, such as an ad's ObjectBean (a Movie is a SocialBean). For example, with
	 * [Movie, ObjectBean, Movie, Movie] and position 3, only item 1 counts, giving 3 - 1 = 2.
	 * When every item in that range is a SocialBean, the result is the position itself.
	 */
	private int getEffectivePosition(int position) {
		int effectivePosition = position;

		for(int i = 0; i < mDataset.size() && i <= position;i++) {
			if(!(mDataset.get(i) instanceof SocialBean)) {
				effectivePosition--;
			}
		}
		return effectivePosition;
	}

	/**
	 * Walks the ContextWrapper chain through getBaseContext until it finds an AppCompatActivity. A
	 * plain Activity is a ContextWrapper too, so the walk goes past it and ends in null once a
	 * non-wrapper context is reached, which makes onClick ignore the tap.
	 */
	private AppCompatActivity scanForActivity(Context pContext) {
		if (pContext == null)
			return null;
		else if (pContext instanceof AppCompatActivity)
			return (AppCompatActivity) pContext;
		else if (pContext instanceof ContextWrapper)
			return scanForActivity(((ContextWrapper)pContext).getBaseContext());

		return null;
	}

	/**
	 * Returns the value stored by setMaxItems, 0 by default.
	 */
	public int getMaxItems() {
		return maxItems;
	}

    /**
     * Read by onCreateViewHolder, so a change only affects holders created afterwards.
     */
    public void setLayoutId(int pLayoutId) {
        this.mLayoutId = pLayoutId;
    }

	/**
	 * Affects later binds only; animations already running are not stopped.
	 */
	public void setDoAnimation(boolean pDoAnimation) {
		doAnimation = pDoAnimation;
	}

	// ======= SHOWTIME CARD API ADS

	public static ViewHolder getShowtimeCardViewHolder(ViewGroup parent){
		// Inflates the showtime ad layout without attaching it to parent, as RecyclerView attaches
		// item views itself, and wraps it in a ShowtimeCard holder.
		return new ShowtimeCard.ViewHolder(
				new ShowtimeCard(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_ads_seance, parent, false)));
	}

}
