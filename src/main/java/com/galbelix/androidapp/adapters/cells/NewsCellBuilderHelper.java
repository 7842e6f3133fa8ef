/*
 * Builds and binds list cells for news-related content: sponsored ad answers, news articles,
 * playlists, carousel slides, slideshow pictures, linked-subject rows and native mediation ads.
 * There are two styles. The adapter-style build methods take a possibly recycled view, inflate a
 * layout only when it is null, and keep a CellHolder in the view tag. The onCreate and onBind
 * pairs work with ViewHolder and SlideshowViewHolder. Linked-subject rows share
 * buildAndBindNewsLinkCell and buildEmptyNewsLinkCell: their BeanClickListener instances live in
 * the holder and get their bean after binding. Native ad binding always ends in registerViews.
 */
package com.galbelix.androidapp.adapters.cells;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.alerting.AlertingActivity;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.LocaleManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.utils.BroadCastHelper;
import com.galbelix.androidapp.utils.Features;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.ImageViewAc;
import com.galbelix.androidapp.view.PlayImageView;
import com.galbelix.androidsdk.model.AnyMainBean;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.MainDetailsBean;
import com.galbelix.androidsdk.model.ObjectBean;
import com.galbelix.androidsdk.model.Poster;
import com.galbelix.androidsdk.model.ads.SmartAdAnswer;
import com.galbelix.archibien.old.alerting.Alerting;
import com.galbelix.androidsdk.model.carousel.CarouselDetails;
import com.galbelix.androidsdk.model.carousel.Playlist;
import com.galbelix.androidsdk.model.carousel.Section;
import com.galbelix.androidsdk.model.news.Feature;
import com.galbelix.androidsdk.model.news.News;
import com.galbelix.androidsdk.model.news.NewsSlide;
import com.galbelix.androidsdk.utils.MetaModel;
import com.galbelix.archibien.old.alerting.AlertingManager;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.util.screen.ScreenUtil;

import fr.teltaria.android.application.DeviceData;

public class NewsCellBuilderHelper {
	
	/**
	 * Delegates with isLargeAd false, so the regular ad layout is inflated rather than the
	 * slideshow-sized one.
	 */
	public static View buildNewsAdvert(Context c, View boundView, ViewGroup root, SmartAdAnswer.SmartAdData adData){
	    return buildNewsAdvert(c, boundView, root, adData, false);
	}
	
	/**
	 * A recycled boundView must carry a CellHolder in its tag with poster, title and datetype set,
	 * as this method creates. The layout is chosen only when inflating, so a recycled view keeps
	 * the size it was first built with, whatever isLargeAd says on later calls.
	 */
	public static View buildNewsAdvert(Context c, View boundView, ViewGroup root, SmartAdAnswer.SmartAdData adData, boolean isLargeAd){
		View v = boundView;
		CellHolder h;

		if (v == null) {
			v = LayoutInflater.from(c).inflate(isLargeAd  ? R.layout.cell_news_ad_diapo :R.layout.cell_news_ad, root, false);
			h = new CellHolder();
			v.setTag(h);

			h.poster = ViewHelper.findPoster(v);
			h.title = ViewHelper.findTitle(v);
            ViewHelper.setRobotoMedium(c,h.title);
			h.datetype = ViewHelper.findTextView(v, R.id.text_date_type);
		} else {
			h = (CellHolder) v.getTag();
		}

		// With no ad data, the view comes back unbound, so a recycled view still shows whatever it
		// held before.
		if(adData == null)
			return v;

		// When there is no image, loadImage is still called with an empty string, so the poster is
		// rebound on every call instead of being skipped.
		if (adData.getImage() != null) {
			h.poster.loadImage(adData.getImage(), c, true);
		} else {
			h.poster.loadImage("", c);
		}

		h.title.setText(adData.getArticleTitle());
		h.datetype.setText(adData.getSponsorMention());

		return v;
	}





	/**
	 * Holds the picture, caption and caption container of one slideshow page.
	 * onBindSlideshowViewHolder dereferences all three, so any holder that will be bound must be
	 * built with cacheViews true, as onCreateSlideshowViewHolder does.
	 */
	public static class SlideshowViewHolder extends com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder {

		public ImageViewAc poster;

		public TextView descr;

		public RelativeLayout descLayout;

		public View layout;

		public SlideshowViewHolder(View view, boolean cacheViews) {
			super(view);
			if (cacheViews) {
                Context context = view.getContext();
				poster = ViewHelper.findPoster(view);
				descr = ViewHelper.findTextView(view, R.id.desc_slideshow);
				descLayout = (RelativeLayout) ViewHelper.findView(view, R.id.desc_slideshow_layout);
                ViewHelper.setRobotoRegular(descr);
			}
		}

		/**
		 * Detaches the drawable's callback before clearing the bitmap, so the old drawable no
		 * longer invalidates this view once the row is recycled.
		 */
		@Override
		public void onViewRecycled() {
			if (poster != null) {
				if (poster.getDrawable() != null) {
					poster.getDrawable().setCallback(null);
				}
				poster.setImageBitmap(null);
			}
		}

	}

	/**
	 * The Feature goes to the News overload, so it is bound as a News, using the full-size,
	 * big-format layout.
	 */
	public static View buildNewsCell(Context c, View boundView, ViewGroup root, int typeHome, Feature feature) {
		return buildNewsCell(c, boundView, root, typeHome, feature, TypeNews.image_full_size, true, false);
	}

	/**
	 * Defaults to bigformat true, which selects the large layout when typeNews is image_full_size.
	 */
	public static View buildNewsCell(Context c, View boundView, ViewGroup root, int typeHome, News news, TypeNews typeNews) {
	    return buildNewsCell(c, boundView, root, typeHome, news, typeNews, true, false);
	}
	
	/**
	 * New listeners are created on every call, but buildAndBindNewsLinkCell installs them only
	 * when it inflates a new view. On a recycled view they are discarded, and the holder's
	 * original listeners, which capture the Activity from the first call, just receive the new
	 * bean.
	 */
	public static View buildNewsLinkCell(final Activity ctx, View boundView, ViewGroup root, int position, int listSize, final AnyMainBean anyBean) {

		BeanClickListener<MainBean> onLinkClick = new BeanClickListener<MainBean>() {
			@Override
			public void onClick(View v) {
				// The bean is set through setBean after the cell is built. It stays null when
				// anyBean holds no movie, series or person, and then clicks do nothing.
				if (bean != null) {
                    // Tags the bounce event and the Localytics parameter and sends the broadcast
                    // before opening the detail page, so all three are recorded before the
                    // navigation starts.
                    TagManager.ga().event(Category.UX, "Bounce").label("News_clic_subject").tag();
                    LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view","YES");
		            BroadCastHelper.SendClickLinkedNewsEvent(ctx, "",0,bean);
					ActivityOpener.openFiche(ctx, bean.getCode(), bean.getModelType(), ConstantsUtils.getNavigationFromModelTypeAndActivity(bean.getModelType(), ctx));
				}
			}
		};

		BeanClickListener<MainBean> onAlertingClick = new BeanClickListener<MainBean>() {
			@Override
			public void onClick(View v) {
				if (bean != null) {
					// Opens the alerting screen with the news-page origin, then tags the CRM event
					// with the bean's id and name dimensions.
					AlertingActivity.openMe(ctx, bean.getCode(), bean.getModelType(), NavigationOrigin.FICHE_NEWS);
					
					TagManager.ga().event(Category.CRM, "Alerting")
                    	.label("Article_LinkedSubject_Alerts")
                    	.customDimens(GoogleAnalyticsTag.getIdAndNameCustomDimsFromBean(bean)).tag();

				}
			}
		};

		// Fill beans
		MainDetailsBean mainDetail = null;
		// Priority is movie, then series, then person. For example, if both a movie and a person
		// are present, the row shows the movie.
		if (anyBean.getMovie() != null) {
			mainDetail = anyBean.getMovie();
		}
		else if (anyBean.getSerie() != null) {
			mainDetail = anyBean.getSerie();
		}
		else if (anyBean.getPerson() != null) {
			mainDetail = anyBean.getPerson();
		}

		// Build Cell
		View v = buildAndBindNewsLinkCell(ctx, boundView, root, position, listSize, onLinkClick, onAlertingClick);

		// Get holder
		CellHolder h = (CellHolder) v.getTag();

		// Set BeanClickListener
		h.clickLink.setBean(mainDetail);
		// clickAlerting is null when the layout has no alerting button or the alerting feature is
		// off, because buildEmptyNewsLinkCell then never assigns it.
		if (h.clickAlerting != null) {
			h.clickAlerting.setBean(mainDetail);
		}

		// Passing null clears the title of a recycled row when no subject was found.
		h.title.setText(mainDetail != null ? mainDetail.getTitle() : null);

		// The poster is left untouched when the subject has no poster, so a recycled row can keep
		// its previous image.
		Poster poster = mainDetail != null ? mainDetail.getPoster() : null;
		if (h.poster != null && poster != null)
			h.poster.loadImage(poster, ctx);

		// With no subject, null is passed to alertedForSomething. Otherwise the stored alerts for
		// that model type and code decide whether the icon is on or off.
		h.setAlerted(Alerting.alertedForSomething(mainDetail != null ? AlertingManager.get(ctx).getAlerts(mainDetail.getModelType(), mainDetail.getCode()) : null));

		return v;
	}

	/**
	 * Builds a row that toggles the alert subscription for universeName, with title and image
	 * taken from resources. The same listener serves the row and the button. On a recycled view
	 * the listener from the first call stays, together with its captured universeName.
	 */
	public static View buildNewsUniverseLinkCell(final Context context, View boundView, ViewGroup root, int position, int listSize, int imgUniResourceId, int titleUniResourceId, final String universeName, boolean isSubscribe) {

		BeanClickListener<MainBean> onLinkClick = new BeanClickListener<MainBean>() {
			@Override
			public void onClick(View v) {
				AlertingManager manager = AlertingManager.get(v.getContext());
				// Reads the current state and flips it. For example, a subscribed user who taps
				// the row is unsubscribed, and the label becomes the unsubscribe one.
				boolean subscribe = !manager.isUserSubscribedToUniverseAlerting(universeName);
				manager.setUniverseAlert(universeName, subscribe);

				// The clicked view is either the row, whose tag is set to the holder when it is
				// inflated, or the alerting button, which is given the same holder as its tag.
				// Either tap therefore refreshes the icon.
				if(v.getTag() != null && v.getTag() instanceof CellHolder)
					((CellHolder) v.getTag()).setAlerted(subscribe);

				TagManager.ga().event(Category.CRM, "Alerting")
						.label(subscribe ? "Article_LinkedSubject_Alerts" : "Article_LinkedSubject_Unsubscribe")
						.customDimens(64, universeName).tag();
			}
		};

		// Both targets share one listener, so tapping the row or the button has the same toggle
		// effect.
		BeanClickListener<MainBean> onAlertingClick = onLinkClick;

		// Build Cell
		View v = buildAndBindNewsLinkCell(context, boundView, root, position, listSize, onLinkClick, onAlertingClick);

		// Get holder
		CellHolder h = (CellHolder) v.getTag();

		h.title.setText(titleUniResourceId);
		h.poster.setImageResource(imgUniResourceId);
		h.setAlerted(isSubscribe);

		return v;
	}

	/**
	 * Inflates only when boundView is null; for a recycled view the two listener arguments are
	 * ignored. The separator is hidden only for the last row. For example, with listSize 5,
	 * position 4 gets GONE and positions 0 to 3 get VISIBLE.
	 */
	public static View buildAndBindNewsLinkCell(Context c, View boundView, ViewGroup root, int position, int listSize, BeanClickListener<MainBean> onLinkClick, BeanClickListener<MainBean> onAlertingClick){
		View v = boundView;

		if (v == null){
	        v = buildEmptyNewsLinkCell(c, root, onLinkClick, onAlertingClick);
		}

		// Hide separator if the last item
		View separator = ((CellHolder) v.getTag()).separator;
		if (separator != null) {
			separator.setVisibility(position == listSize -1 ? View.GONE : View.VISIBLE);
		}
		
		return v;
	}

	/**
	 * Always inflates a new row and stores a fresh CellHolder in its tag. The whole row sends
	 * clicks to clickLink. When alerting is enabled, the button also gets the holder as its tag,
	 * so a shared listener can reach setAlerted. Otherwise the button is hidden and clickAlerting
	 * stays null.
	 */
	public static View buildEmptyNewsLinkCell(Context c, ViewGroup root, BeanClickListener<MainBean> onLinkClick, BeanClickListener<MainBean> onAlertingClick){
		View v = LayoutInflater.from(c).inflate(R.layout.cell_news_link, root, false);
		CellHolder h = new CellHolder();
		v.setTag(h);

		h.title = ViewHelper.findTitle(v);
		h.poster = ViewHelper.findPoster(v);
		h.separator = ViewHelper.findView(v, R.id.separator);
		h.alertingBt = (ImageView) v.findViewById(R.id.alertingBt);

		h.clickLink = onLinkClick;
		v.setOnClickListener(h.clickLink);

		if (h.alertingBt != null) {
			if (Features.hasAlerting()) {
				h.clickAlerting= onAlertingClick;

				h.alertingBt.setOnClickListener(h.clickAlerting);
				h.alertingBt.setTag(h);
			}
			else {
				h.alertingBt.setVisibility(View.GONE);
			}
		}

		return v;
	}
	
	/**
	 * Follows the same inflate-or-reuse pattern using cell_news_3. A recycled boundView must come
	 * from a builder whose holder has poster and title set.
	 */
	public static View buildPlaylistCell(Context c, View boundView, ViewGroup root, int typeHome, Playlist feature) {
		View v = boundView;
		CellHolder h;

		if (v == null) {

			v = LayoutInflater.from(c).inflate(R.layout.cell_news_3, root, false);

			h = new CellHolder();
			v.setTag(h);

			h.poster = ViewHelper.findPoster(v);
			h.title = ViewHelper.findTitle(v);
			ViewHelper.setRobotoMedium(c,h.title);
			h.datetype = ViewHelper.findTextView(v, R.id.text_date_type);
			h.date = ViewHelper.findTextView(v, R.id.text_date);

		} else {
			h = (CellHolder) v.getTag();
		}

		// Uses the thumbnail href when both the thumbnail and its href exist; otherwise it loads
		// an empty string.
		if (feature.getThumbnail() != null && feature.getThumbnail().getHref() != null) {
			h.poster.loadImage(feature.getThumbnail().getHref(), c);
		} else {
			h.poster.loadImage("", c);
		}

		h.title.setText(feature.getTitle());

		// The description fills both text views. When it is null, neither text view is touched, so
		// a recycled cell keeps its old text.
		if (h.datetype != null && feature != null && feature.getDescription() != null) {
			h.datetype.setText(feature.getDescription());
		}

		if (h.date != null && feature != null && feature.getDescription() != null) {
			h.date.setText(feature.getDescription());
		}
		return v;
	}

	/**
	 * Only this builder sets playView, which is dereferenced below, so a recycled boundView must
	 * have been built here.
	 */
	public static View buildSlideCell(Context c, View boundView, ViewGroup root, int typeHome, CarouselDetails.Slide feature) {
		View v = boundView;
		CellHolder h;

		if (v == null) {

			v = LayoutInflater.from(c).inflate(R.layout.cell_news_3, root, false);

			h = new CellHolder();
			v.setTag(h);

			h.poster = ViewHelper.findPoster(v);
			h.playView = (PlayImageView) v.findViewById(R.id.image_play);
			h.title = ViewHelper.findTitle(v);
            ViewHelper.setRobotoMedium(c,h.title);
			h.datetype = ViewHelper.findTextView(v, R.id.text_date_type);
			h.date = ViewHelper.findTextView(v, R.id.text_date);

		} else {
			h = (CellHolder) v.getTag();
		}

		// Reads only the first section, so the slide must have at least one section, or get(0)
		// throws.
		Section secFeat = feature.getSection().get(0);

		if (secFeat.getPicture() != null && secFeat.getPicture().getHref() != null) {
			h.poster.loadImage(secFeat.getPicture().getHref(), c);
		} else {
			h.poster.loadImage("", c);
		}

		// The play icon is shown only when the linked model type is media.
		if (feature.getLinkedModelType() == MetaModel.MODEL_TYPE.media) {
			h.playView.setVisibility(View.VISIBLE);
		} else {
			h.playView.setVisibility(View.GONE);
		}

		h.title.setText(secFeat.getTitle().get$());

		if (h.datetype != null && secFeat != null && secFeat.getHeadline() != null) {
			h.datetype.setText(secFeat.getHeadline().get$());
		}

		if (h.date != null && secFeat != null && secFeat.getHeadline() != null) {
			h.date.setText(secFeat.getHeadline().get$());
		}
		return v;
	}

	/**
	 * Passes cacheViews true so the bind step finds the picture, caption and caption layout
	 * already looked up.
	 */
	public static SlideshowViewHolder onCreateSlideshowViewHolder(ViewGroup parent) {
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_news_slideshow_picture, parent,
		        false);
		SlideshowViewHolder holder = new SlideshowViewHolder(v, true);
		return holder;
	}

	/**
	 * The bean's object must be a NewsSlide with a non-null picture. The caption block is hidden
	 * when the title is null and shown otherwise.
	 */
	public static void onBindSlideshowViewHolder(SlideshowViewHolder holder, ObjectBean bean) {
		Context context = holder.getContext();
		NewsSlide article = (NewsSlide) bean.getObject();
		holder.poster.loadImage(article.getPicture().getHref(), context);
		holder.descr.setText(article.getTitle());
		holder.descLayout.setVisibility(article.getTitle() == null ? View.GONE : View.VISIBLE);
	}

	/**
	 * Picks a layout from typeNews and viewType, starting from the ad layout. image_full_size
	 * always gets the carousel row, even for view type 9. small and normal get their own rows
	 * unless viewType is 9; for example, small with 9 stays on cell_admob_ad. mTypeNews is stored
	 * for onBindMediationNewsCell.
	 */
	public static ViewHolder onCreateViewHolder(ViewGroup parent, TypeNews typeNews, boolean premium, int viewType) {
		// View type 9 keeps the ad layout
		int layout = R.layout.cell_admob_ad;

		switch (typeNews) {
		case image_full_size:
			layout = R.layout.cell_home_carousel_row;
			break;

		case small:
			if (viewType != 9) {
				layout = R.layout.cell_home_small_news_row;
			}
			break;

		default:
			if (viewType != 9) {
				layout = R.layout.cell_home_news_row;
			}
			break;
		}

		View v = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
		ViewHolder holder = new ViewHolder(v, true);
		holder.mTypeNews = typeNews;
		return holder;
	}


	/**
	 * The bean's object must be a SmartAdData. Play and Facebook views are hidden first, so a
	 * recycled news row does not show them on the ad.
	 */
	public static void onBindAdNewsCell(ViewHolder holder, ObjectBean bean, boolean premium) {
		Context context = holder.mainView.getContext();
		if (holder.play != null) {
			holder.play.setVisibility(View.GONE);
		}
		if (holder.layout_facebook != null) {
			holder.layout_facebook.setVisibility(View.GONE);
		}

		SmartAdAnswer.SmartAdData ad = (SmartAdAnswer.SmartAdData) bean.getObject();
		if (ad.getImage() != null) {
			if(!context.getResources().getBoolean(R.bool.isTablet)) {

				// On phones the poster is sized from the screen instead of the layout. The width
				// is the smallest screen width minus twice page_space, and the height is width /
				// 1.91. For example, 1080 and 48 give a width of 984 and a height of (int) 515.18,
				// which is 515.
				holder.poster.getLayoutParams().width = (int) (ScreenUtil.getSmallestWidth(DeviceData.get()
						.getDefaultContext()) -
						DeviceData.get().getDefaultContext().getResources().getDimension(R.dimen.page_space) * 2);
				holder.poster.getLayoutParams().height = (int) (holder.poster.getLayoutParams().width / 1.91);
				holder.poster.setFormat(Gravity.TOP | Gravity.LEFT);
				holder.poster.loadImage(ad.getImage(), context, true);
			}else{
				holder.poster.setScaleType(ImageView.ScaleType.FIT_CENTER);
				holder.poster.setFormat(Gravity.TOP | Gravity.LEFT);
				holder.poster.loadImage(ad.getImage(), context, true);
			}
		}

		// The title is made visible only when the ad has one; otherwise it keeps its current
		// visibility and text.
		if (ad.getArticleTitle() != null) {
			holder.title.setVisibility(View.VISIBLE);
			holder.title.setText(ad.getArticleTitle());
		}

		ViewHelper.setRobotoBold(holder.getContext(),holder.title);

		if (ad.getSponsorMention() != null) {
			if (holder.datetype != null) {
				holder.datetype.setVisibility(View.VISIBLE);
				holder.datetype.setText(ad.getSponsorMention());
			} else {
				// When the layout has no datetype view, date must exist, or this line throws.
				holder.date.setText(ad.getSponsorMention());
			}
		}
		ad.startHitOnVisible();

        // Extra sponsor spacing is requested only on phones.
        boolean addSpace = !holder.getContext().getResources().getBoolean(R.bool.isTablet);
        ViewHelper.applySponsoToCellIfNeed(holder.mainView, addSpace);
	}

	/**
	 * Binds one article into a news row. If the layout has an image container, it is sized to half
	 * of the smallest screen width minus twice page_space, with a height of 0.68 of that. For
	 * example, 1080 and 48 give 984 / 2 = 492 wide and (int) 334.56 = 334 high.
	 */
	public static void onBindNewsCell(ViewHolder holder, News article, boolean premium) {
		Context context = holder.mainView.getContext();

		if (holder.layout_facebook != null) {
			holder.layout_facebook.setVisibility(View.GONE);
		}

		if(holder.relative_image_container != null){
			int smallestWidth = (int) (ScreenUtil.getSmallestWidth(DeviceData.get()
					.getDefaultContext()) -
					context.getResources().getDimension(R.dimen.page_space) * 2);

			smallestWidth = smallestWidth / 2;
			int height = (int) (smallestWidth * 0.68f);
			holder.relative_image_container.getLayoutParams().height = height;
			holder.relative_image_container.getLayoutParams().width = smallestWidth;

		}

		if (article.getPicture() != null && article.getPicture().getHref() != null) {
			holder.poster.loadImage(article.getPicture().getHref(), context);
		} else {
			holder.poster.loadImage("", context);
		}

		holder.title.setVisibility(View.VISIBLE);
		holder.title.setText(article.getTitle());

		if (holder.datetype != null && article != null && article.getPublication() != null && article.getPublication().getDateStart() != null) {
			holder.datetype.setVisibility(View.VISIBLE);
			// Shows the long start date followed by the first category. For example, a date plus
			// category "Cinema" becomes "<date> - Cinema"; with an empty category list, only the
			// date is shown.
			holder.datetype.setText(LocaleManager.getStringLongDate(context, article.getPublication().getDateStart()) +
					(article.getCategory() != null && article.getCategory().size() > 0 ?
							" - " + article.getCategory().get(0).getValue() : ""));
		}

		if (holder.date != null && article.getPublication() != null && article.getPublication().getDateStart() != null) {
			holder.date.setText(LocaleManager.getStringLongDate(context, article.getPublication().getDateStart()));
		}
		// This runs after the date lines, so when ads are shown and premium is true, the sponsored
		// label replaces the date. It relies on date existing when datetype is absent.
		if (PremiumManager.showAds() && premium) {
			if (holder.datetype != null) {
				holder.datetype.setText(context.getResources().getString(R.string.GLOBAL_sponsorized));
			} else {
				holder.date.setText(context.getResources().getString(R.string.GLOBAL_sponsorized));
			}
		}

        ViewHelper.applySponsoToCellIfNeed(holder.mainView, false);

		// Only articles with emergence data send the emergence view tag.
		if (article.getEmergence() != null) {
			GoogleAnalyticsTag.tagEmergenceView(article);
		}
	}


	/**
	 * Does the full bind first and then hides both date views, so any text set there stays hidden.
	 */
	public static void onBindNewsCellWithoutCategory(ViewHolder holder, News article, boolean premium) {
		onBindNewsCell(holder, article, premium);
		if(holder.datetype != null)
			holder.datetype.setVisibility(View.GONE);

		if(holder.date != null)
			holder.date.setVisibility(View.GONE);
	}


	/**
	 * Binds a carousel slide using only its first section. The title colour and, when there is a
	 * headline, the headline colour are passed to Color.parseColor. That call throws
	 * IllegalArgumentException for null or unparseable values, so the slide data must supply valid
	 * colour strings.
	 */
	public static void onBindNewsCell(ViewHolder holder, CarouselDetails.Slide article) {
		Context context = holder.mainView.getContext();

		Section secFeat = article.getSection().get(0);
		if (secFeat.getPicture() != null && secFeat.getPicture().getHref() != null) {
			holder.poster.loadImage(secFeat.getPicture().getHref(), context);
		} else {
			holder.poster.loadImage("", context);
		}


		// Logs the poster's current size; before layout has run this can be 0x0.
		Log.v("cell size", holder.poster.getWidth() +"x"+holder.poster.getHeight());

		// playView is optional here, but holder.play is dereferenced below and must exist in the
		// layout.
		if (holder.playView != null) {
			if (article.getLinkedModelType() == MetaModel.MODEL_TYPE.media) {
				holder.playView.setVisibility(View.VISIBLE);
			} else {
				holder.playView.setVisibility(View.GONE);
			}
		}

		holder.title.setText(secFeat.getTitle().get$());
		holder.title.setTextColor(Color.parseColor(secFeat.getTitle().getColor()));

		if (holder.datetype != null && secFeat != null && secFeat.getHeadline() != null) {
			holder.datetype.setText(secFeat.getHeadline().get$());
			holder.datetype.setTextColor(Color.parseColor(secFeat.getHeadline().getColor()));
		}

		if (holder.date != null && secFeat != null && secFeat.getHeadline() != null) {
			holder.date.setText(secFeat.getHeadline().get$());
			holder.date.setTextColor(Color.parseColor(secFeat.getHeadline().getColor()));
		}

		MetaModel.MODEL_TYPE modelType = article.getLinkedModelType();
		// A null type and the feature type both hide play, just as any other non-media type does,
		// so only media shows it.
		if (modelType!=null && modelType != MetaModel.MODEL_TYPE.feature) {
			if (modelType == MetaModel.MODEL_TYPE.media) {
				holder.play.setVisibility(View.VISIBLE);
			} else {
				holder.play.setVisibility(View.GONE);
			}
		} else {
			holder.play.setVisibility(View.GONE);
		}
		if (secFeat.getEmergence() != null) {
			GoogleAnalyticsTag.tagEmergenceView(secFeat);
		}
	}
	
	

	/**
	 * Writes the description into both date views first. If a publication start date exists,
	 * datetype is overwritten with "<date> - <type>" (or just the date when the type is null) and
	 * date with the date. The description therefore stays visible only for playlists without a
	 * start date.
	 */
	public static void onBindPlaylistCell(ViewHolder holder, Playlist article) {
		Context context = holder.mainView.getContext();

		if (article.getThumbnail() != null && article.getThumbnail().getHref() != null) {
			holder.poster.loadImage(article.getThumbnail().getHref(), context);
		} else {
			holder.poster.loadImage("", context);
		}

		holder.title.setText(article.getTitle());

		if (holder.datetype != null && article != null && article.getDescription() != null) {
			holder.datetype.setText(article.getDescription());
		}

		if (holder.date != null && article != null && article.getDescription() != null) {
			holder.date.setText(article.getDescription());
		}

		if (holder.datetype != null && article != null && article.getPublication() != null && article.getPublication().getDateStart() != null) {
			holder.datetype.setVisibility(View.VISIBLE);
			holder.datetype.setText(LocaleManager.getStringLongDate(context, article.getPublication().getDateStart()) +
					(article.getType() != null ?
							" - " + article.getType().get$() : ""));
		}

		if (holder.date != null && article.getPublication() != null && article.getPublication().getDateStart() != null) {
			holder.date.setText(LocaleManager.getStringLongDate(context, article.getPublication().getDateStart()));
		}
	}

	/**
	 * Binds the playlist normally and then hides both date views.
	 */
	public static void onBindPlaylistCellWithoutCategory(ViewHolder holder, Playlist article) {
		onBindPlaylistCell(holder, article);
		if(holder.datetype != null)
			holder.datetype.setVisibility(View.GONE);

		if(holder.date != null)
			holder.date.setVisibility(View.GONE);
	}


    /**
     * Row holder for the onCreateViewHolder layouts. With cacheViews true, every view is looked
     * up, and any of them can be null when the inflated layout lacks it, which is why the bind
     * methods null-check most fields. layoutInfos, when present, is set to the smallest screen
     * width.
     */
    public static class ViewHolder extends com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder {

        public PlayImageView playView;

        public ImageViewAc poster;

        public ImageView image;

        public TextView title;

        public TextView datetype;

        public TextView date;

        public Button installButton;

        public View play;

        public View layoutInfos;

        public TypeNews mTypeNews;

        public ViewGroup layout_facebook;

        public TextView title_facebook;

		public ViewGroup adStars;

		public RelativeLayout relative_image_container;
		
		public BeanClickListener<MainBean> clickLink;

        public ViewHolder(View view, boolean cacheViews) {
            super(view);
            if (cacheViews) {
                poster = (ImageViewAc) view.findViewById(R.id.image_poster);
                image = (ImageView) view.findViewById(R.id.image);
                title = ViewHelper.findTitle(view);
                datetype = ViewHelper.findTextView(view, R.id.text_date_type);
                date = ViewHelper.findTextView(view, R.id.text_date);
                layoutInfos = ViewHelper.findLayout(view, R.id.layout_infos);
				play = view.findViewById(R.id.image_play);
				installButton = (Button) ViewHelper.findView(view,
				        R.id.button_install);
				adStars = (ViewGroup) ViewHelper.findView(view, R.id.fb_ad_stars);

				layout_facebook = ViewHelper.findLayout(view, R.id.facebook_info);
				title_facebook = (TextView) ViewHelper.findView(view, R.id.text_title_facebook);

				if (datetype != null) {
					ViewHelper.setRobotoRegular(datetype.getContext(), datetype);
				}
				if (date != null) {
					ViewHelper.setRobotoRegular(date.getContext(), date);
				}
				if (title != null) {
					ViewHelper.setRobotoMedium(title);
				}
				relative_image_container = (RelativeLayout) ViewHelper.findView(view,R.id.relative_image_container);

                if(layoutInfos != null){
                    int width = ScreenUtil.getSmallestWidth(view.getContext());
                    layoutInfos.getLayoutParams().width = width;
                }

            }
        }

        /**
         * Drops the bitmap when the row is recycled, so it is not kept alive by an off-screen row.
         */
        @Override
        public void onViewRecycled() {
            if (poster != null) {
                poster.setImageBitmap(null);
            }
        }

    }

	/**
	 * Tag object for the adapter-style cells. Each builder fills only the fields its layout needs,
	 * and the rest stay null.
	 */
	public static class CellHolder {

		public ViewGroup adStars;

		public ImageView alertingBt;

		public BeanClickListener<MainBean> clickAlerting;

		public BeanClickListener<MainBean> clickLink;

		public TextView date;

		public TextView datetype;

		public Button installButton;

		public TextView installText;

		public PlayImageView playView;

		public ImageViewAc poster;

		public View separator;

		public TextView textSponso;

		public TextView title;

		/**
		 * Shows the on or off notification icon. It does nothing for rows without an alerting
		 * button.
		 */
		public void setAlerted(boolean alerted) {
			if (alertingBt != null) {
				alertingBt.setImageResource(alerted ? R.drawable.bt_notification_add_on : R.drawable.bt_notification_add_off);
			}
		}

	}

	/**
	 * Chooses layouts in onCreateViewHolder and in buildNewsCell. small also turns on the tablet
	 * card adjustments in onBindMediationNewsCell.
	 */
	public enum TypeNews {
		image_full_size,
		normal,
		small
	}


	/**
	 * The bean's object must be a UnifiedNativeAd. For small cells on tablets, the card is
	 * stretched to full width, given page-padding margins on all sides, and its text block gets a
	 * fixed height. Assets are filled first and registerViews runs last, once they are set.
	 */
	public static void onBindMediationNewsCell(ViewHolder holder, ObjectBean bean, boolean premium) {
		Context context = holder.mainView.getContext();
		UnifiedNativeAd object = (UnifiedNativeAd) bean.getObject();
		ViewHelper.setImage(context, holder.image, ViewHelper.getMediationImage(object));
		
		int pagePadding  = context.getResources().getDimensionPixelSize(R.dimen.page_padding_horizontal);
		if(holder.mTypeNews == TypeNews.small && context.getResources().getBoolean(R.bool.isTablet)) {
			holder.mainView.findViewById(R.id.card).getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
			ViewHelper.setMargins(holder.mainView.findViewById(R.id.card), pagePadding, pagePadding, pagePadding, pagePadding);
			holder.mainView.findViewById(R.id.text_content).getLayoutParams().height = context.getResources().getDimensionPixelSize(R.dimen.mediation_view_text_height);
		}
		
		ViewHelper.setTitle(holder.title, ViewHelper.getMediationTitle(object));
		ViewHelper.setCallToAction(holder.installButton, ViewHelper.getMediationCallToAction(object));

        ViewHelper.setRobotoBold(holder.getContext(), holder.title);

        ViewHelper.setSponso(holder.mainView, ViewHelper.getMediationSponso(object));

		UnifiedNativeAdView adView = (UnifiedNativeAdView) holder.mainView.findViewById(R.id.native_admob_container);
		registerViews(adView, object, holder.image);
	}

	/**
	 * A null ad yields an empty placeholder View. The layout is inflated without a parent, so the
	 * caller's container does not supply layout params. The outer layout is returned, while the
	 * inner native_content view is the one registered with the ad.
	 */
	public static View buildMediationNews(Context context, ViewGroup container, UnifiedNativeAd object) {
		if (object == null) {
			return new View(context);
		}

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		ViewGroup adView = (ViewGroup) inflater.inflate(R.layout.cell_admob_ad_fiche_news, null);

		UnifiedNativeAdView nativeAd = (UnifiedNativeAdView) adView.findViewById(R.id.native_content);
		ImageView imageView = (ImageView) ViewHelper.findView(nativeAd, R.id.image);
		Button installButton = (Button) ViewHelper.findView(nativeAd, R.id.button_install);
		TextView title = ViewHelper.findTitle(nativeAd);

		ViewHelper.setImage(context, imageView, ViewHelper.getMediationImage(object));
		ViewHelper.setSponso(nativeAd, ViewHelper.getMediationSponso(object));

		ViewHelper.setTitle(title, ViewHelper.getMediationTitle(object));
        ViewHelper.setRobotoMedium(context,title);

		ViewHelper.setRobotoMedium(context, installButton);
        installButton.setText(ViewHelper.getMediationCallToAction(object));

		registerViews(nativeAd, object, imageView);

		return adView;
	}


	/**
	 * Attaches the populated asset views to the ad view. The headline and image are always set;
	 * the call-to-action and advertiser views are set only when the layout contains them.
	 */
	public static void registerViews(UnifiedNativeAdView adView, UnifiedNativeAd object, View imageView) {
		// This method tells the Google Mobile Ads SDK that you have finished populating your
		// native ad view with this native ad.

		// Register the view used for each individual asset.
		TextView headline = ViewHelper.findTitle(adView);
		View callToActionBtn = ViewHelper.findView(adView, R.id.button_install);
		TextView sponso = (TextView) adView.findViewById(R.id.text_sponso);

		adView.setHeadlineView(headline);
		if (callToActionBtn != null) {
			adView.setCallToActionView(callToActionBtn);
		}

		adView.setImageView(imageView);

		if(sponso != null) {
			adView.setAdvertiserView(sponso);
		}

		// Associate the NativeAd view with the native ad object. This is required to make the ad
		// clickable.
		// This must be called last.
		adView.setNativeAd(object);
	}

	/**
	 * Only image_full_size and normal select a layout; small leaves the id at 0. A recycled
	 * boundView skips the switch entirely and keeps its first layout. The poster, title and date
	 * views are then bound as in onBindNewsCell, but visibility is not changed.
	 */
	public static View buildNewsCell(Context c, View boundView, ViewGroup root, int typeHome, News feature, TypeNews typeNews, boolean bigformat, boolean row) {

		View v = boundView;
		CellHolder h;

		if (v == null) {
			int layout = 0;

			switch (typeNews) {
			case image_full_size:
				layout = bigformat ? R.layout.cell_news_1 : R.layout.cell_news_4;
				break;

			case normal:
				layout = R.layout.cell_news_2;
				break;

			default:
				break;
			}

			v = LayoutInflater.from(c).inflate(layout, root, false);
			h = new CellHolder();
			v.setTag(h);

			h.poster = ViewHelper.findPoster(v);
			h.title = ViewHelper.findTitle(v);
            ViewHelper.setRobotoMedium(c,h.title);
			h.datetype = ViewHelper.findTextView(v, R.id.text_date_type);
			h.date = ViewHelper.findTextView(v, R.id.text_date);

		} else {
			h = (CellHolder) v.getTag();
		}

		if (feature.getPicture() != null && feature.getPicture().getHref() != null) {
			h.poster.loadImage(feature.getPicture().getHref(), c);
		} else {
			h.poster.loadImage("", c);
		}

		h.title.setText(feature.getTitle());

		// Unlike onBindNewsCell, this one requires a non-null category list before writing
		// datetype. An empty list still produces the date on its own.
		if (h.datetype != null && feature != null && feature.getPublication() != null && feature.getPublication().getDateStart() != null && feature.getCategory() != null) {
			h.datetype.setText(LocaleManager.getStringLongDate(c, feature.getPublication().getDateStart()) +
					(feature.getCategory() != null && feature.getCategory().size() > 0 ?
							" - " + feature.getCategory().get(0).getValue() : ""));
		}

		if (h.date != null && feature.getPublication() != null && feature.getPublication().getDateStart() != null) {
			h.date.setText(LocaleManager.getStringLongDate(c, feature.getPublication().getDateStart()));
		}

		return v;
	}

    /**
     * Binds as a normal ad, then switches the title to the light font. When sponsored ads are
     * shown, it also makes datetype visible, or restyles date when datetype is absent.
     */
    public static void onBindAdCarrouselNewsCell(ViewHolder holder, ObjectBean bean, boolean premium) {
        onBindAdNewsCell(holder, bean, premium);
        ViewHelper.setRobotoLight(holder.getContext(), holder.title);

        if (PremiumManager.showAds() && premium) {
            if (holder.datetype != null) {
                holder.datetype.setVisibility(View.VISIBLE);
                ViewHelper.setRobotoRegular(holder.getContext(), holder.datetype);
            } else {
                ViewHelper.setRobotoRegular(holder.getContext(), holder.date);
            }
        }
    }

}
