/*
 * Loads one movie by the id in the hosting activity's intent and fills a vertical container with
 * "watch again" sections: a nearby theater count, the next TV broadcast, video-on-demand offers,
 * disc products and an optional banner. When the movie query returns, bindData stores it in bean
 * and runs each section builder in turn. The showtime and disc sections need extra data: they
 * start their own asynchronous requests and run again when the answers arrive. mCountTheaters at
 * -1 and dvdProducts at null mean "not fetched yet". Screen tagging is held back until bean is
 * set.
 */
package com.galbelix.androidapp.fragments.movie;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.achome.ACHome;
import com.galbelix.androidapp.activities.ProductDetailsActivity;
import com.galbelix.androidapp.activities.ProductsActivity;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.application.ACLocationManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.blocks.multimedia.BlockProductsHelper.TYPES_PRODUCTS;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidapp.utils.FontUtils;
import com.galbelix.androidapp.view.ImageViewAc;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.MovieDetails;
import com.galbelix.androidsdk.model.product.Product;
import com.galbelix.androidsdk.model.tv.Broadcast;
import com.galbelix.androidsdk.queries.MovieQueries;
import com.galbelix.androidsdk.queries.ProductQueries;
import com.galbelix.androidsdk.queries.ProductQueries.FILTERS;
import com.galbelix.androidsdk.queries.ProductQueries.TYPES;
import com.galbelix.androidsdk.queries.ShowtimeQueries;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.util.collection.IterUtil;
import com.gardenor.util.view.TextViewUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class WatchAgainMovieFragment extends Fragment implements ACLocationManager.ACLocationListener, QueryCallback<FeedGeneric> {
	
	/**
	 * Hidden in onCreateView and shown only by showAcHomeBanner, so it stays hidden unless the
	 * movie qualifies.
	 */
	public ViewGroup mAcHomeBanner;
	public LinearLayout mContainer;
	public Movie bean;
	/**
	 * -1 means the theater count is still unknown and a location request is pending, 0 means no
	 * section, and any positive value is shown as the count.
	 */
	public int mCountTheaters = -1;
	/**
	 * Set by onResume when the movie has not arrived yet, so that bindData tags the screen once
	 * data is bound.
	 */
	public boolean mTagViewWhenDataReady = false;
	/**
	 * null means the disc query has not returned yet, and an empty list means there is nothing to
	 * show.
	 */
	public List<MainBean> dvdProducts;
	
	public QueryCallback<MovieDetails> movieCallback = new QueryCallback<MovieDetails>() {

		@Override
		public void onQueryFinished(int queryId, QueryResultInfo info, MovieDetails result) {
			// On failure, a null movie or a detached fragment, nothing is bound, so the container
			// stays empty and no tagging happens.
			if (!info.isSuccess() || result == null || result.getMovie() == null || getActivity() == null)
				return;
			
			bindData(result.getMovie());
		}
		
	};
	
	public QueryCallback<FeedGeneric> queryListCallback = new QueryCallback<FeedGeneric>() {

		@Override
		public void onQueryFinished(int queryId, QueryResultInfo info, FeedGeneric result) {
			// A detached fragment has no context to inflate views with, so late results are
			// dropped.
			if (getActivity() == null)
				return;
			
			// On failure dvdProducts stays null and no disc section is shown. On success
			// showDVDBroadcast runs again, this time down its display branch.
			if (info.isSuccess() && result != null) {
				dvdProducts = result.getBeans();
				
				showDVDBroadcast(bean);
			}
		}
	};

	@Override
	public void locationChanged(Location location) {
		// The answer arrives in this fragment's own onQueryFinished. The listener is removed right
		// after, so later location fixes do not send the query again.
		ShowtimeQueries.getShowtimesOfMovie(0, location.getLatitude(), location.getLongitude(), 2000, 1, bean.getCode(), null, this);
		ACLocationManager.getInstance().removeListener(this);
	}

	/**
	 * On timeout nothing happens: mCountTheaters stays -1 and the showtime section never appears.
	 */
	@Override
	public void locationTimeout() {
		
	}
	
	/**
	 * Both formats are built once at class load with the device's default locale. The quoted 'h'
	 * is a literal, so SDF_HOURS turns 20:45 into "20h45".
	 */
	@SuppressLint("SimpleDateFormat")
	public static final SimpleDateFormat SDF = new SimpleDateFormat("EEEE dd MMMM yyyy", Locale.getDefault());
	@SuppressLint("SimpleDateFormat")
	public static final SimpleDateFormat SDF_HOURS = new SimpleDateFormat("HH'h'mm", Locale.getDefault());
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager attaches the returned view itself.
		View v = inflater.inflate(R.layout.fragment_watchagain_movie, container, false);
		
		mContainer = (LinearLayout) v.findViewById(R.id.container);
		mAcHomeBanner = (ViewGroup) v.findViewById(R.id.achome_banner);
		mAcHomeBanner.setVisibility(View.GONE);
		
		// Runs on every view creation, so recreating the view queries the movie again.
		loadMovie();
		
		return v;
	}
	
	private void loadMovie() {
		// The model id comes from the hosting activity's intent extras, which needs the fragment
		// to be attached at this point.
		Bundle extra = getActivity().getIntent().getExtras();
		MovieQueries.getMovie(VolleyHelper.getUniqueQueryId(), ConstantsUtils.getModelId(extra), movieCallback);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// onResume can run before the movie arrives. In that case the flag defers tagging to
		// bindData, so the screen is tagged once either way.
		if (bean == null)
			mTagViewWhenDataReady = true;
		else
			tagView();
	}
	
	private void tagView() {
		if (bean != null) {
			TagManager.ga().screen("Movie_WatchAgain").customDimens(GoogleAnalyticsTag.getMovieCustomDims(bean)).tag();
			TagManager.krux().screen("Movie_WatchAgain").userAttributes(KruxTagger.getKruxUserAttributes()).pageAttributes(KruxTagger.getKruxPageAttributes(bean)).tag();
		}
	}
	
	private void bindData(@NonNull Movie movie) {
		// Must be set before the show methods run, because the later location and disc callbacks
		// read bean.
		bean = movie;
		// Each section is appended to mContainer in call order, except showtimes, which is
		// inserted at index 0. The showtime and disc sections may be added later, once their own
		// requests return.
		showShowtime(movie);
		showTVBroadcast(movie);
		showVODBroadcast(movie);
		showDVDBroadcast(movie);
		showAcHomeBanner(movie);
		
		if (mTagViewWhenDataReady)
			tagView();
	}
	
	private void showAcHomeBanner(final Movie bean) {
		// Shown only when the data manager allows these ads and the movie has VOD. Otherwise it
		// stays hidden from onCreateView.
		if (DataManager.get().displayACHomeAds() && bean.getHasVod()) {
			mAcHomeBanner.setVisibility(View.VISIBLE);
			TextViewUtil.setTextColor((TextView) mAcHomeBanner.findViewById(R.id.achome_title),
									  getString(R.string.ac_home_more),
									  getString(R.string.ac_home_suffix),
									  ContextCompat.getColor(getContext(), R.color.achome_red));
			
			mAcHomeBanner.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					ACHome.openACHome(getContext(), ACHome.Link.MOVIE, bean.getCode(), "Movie_Page_SeeAgain_ACHome");
				}
			});
		}
	}
	
	private void showTVBroadcast(@NonNull Movie bean) {
		// When hasBroadcast is true, getNextBroadcast is expected to be non-null, since its result
		// is used without a check.
		if (!bean.hasBroadcast()) {
			return;
		}
		
		final Broadcast broadcast = bean.getNextBroadcast().getBroadcast();
		View titleContainer = LayoutInflater.from(getContext()).inflate(R.layout.title_watch_again_movie, mContainer, false);
		TextView title = (TextView) titleContainer.findViewById(R.id.title);
		title.setText(R.string.MOVIE_watch_again_TV);
		
		LinearLayout productContainer = (LinearLayout) titleContainer.findViewById(R.id.products_container);
		View item = LayoutInflater.from(getContext()).inflate(R.layout.item_watch_again_movie, productContainer, false);
		
		TextView firstLine = (TextView) item.findViewById(R.id.first_line);
		firstLine.setText(SDF.format(broadcast.getDatetime()));
		
		TextView secondLine = (TextView) item.findViewById(R.id.second_line);
		// Produces text such as "20h45 sur " followed by the channel name, with " sur "
		// hard-coded.
		secondLine.setText(SDF_HOURS.format(broadcast.getDatetime()) + " sur " + broadcast.getParentChannel().getChannel().getName());
		
		ImageViewAc imageView = (ImageViewAc) item.findViewById(R.id.logo);
		imageView.loadImage(broadcast.getParentChannel().getChannel().getLogo().getHref(), getContext());
		
		productContainer.addView(item);
		mContainer.addView(titleContainer);
	}
	
	private void showShowtime(Movie bean) {
		// On the first pass the count is -1, so location is requested with this fragment as
		// listener. onQueryFinished later sets the count and calls this method again, and only a
		// positive count builds the section.
		if (mCountTheaters < 0) {
			ACLocationManager.getInstance().requestLocation(getActivity(), this, true);
		} else if (mCountTheaters > 0) {
			View titleContainer = LayoutInflater.from(getContext()).inflate(R.layout.title_watch_again_movie, mContainer, false);
			TextView title = (TextView) titleContainer.findViewById(R.id.title);
			title.setText(R.string.MOVIE_watch_again_showtime);
			
			LinearLayout productContainer = (LinearLayout) titleContainer.findViewById(R.id.products_container);
			View item = LayoutInflater.from(getContext()).inflate(R.layout.item_watch_again_movie, productContainer, false);
			
			TextView firstLine = (TextView) item.findViewById(R.id.first_line);
			firstLine.setText(R.string.MOVIE_footer_showtime);
			
			TextView secondLine = (TextView) item.findViewById(R.id.second_line);
			// The count is passed both as the plural quantity and as the format argument, so 1 and
			// 5 pick the matching plural forms.
			secondLine.setText(getResources().getQuantityString(R.plurals.MOVIE_watch_again_nb_theaters, mCountTheaters, mCountTheaters));
			
			ImageViewAc imageView = (ImageViewAc) item.findViewById(R.id.logo);
			imageView.setImageResource(R.drawable.ic_submenu_detail);
			
			item.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					ActivityOpener.openShowtime(getActivity(), bean.getCode(), 1, null);
					TagManager.ga().event(Category.UX, "Clic")
								   .label("Movie_WatchAgain_Showtimes")
								   .customDimens(GoogleAnalyticsTag.getMovieCustomDims(bean))
								   .tag();
				}
			});
			
			productContainer.addView(item);
			// Inserted at the top because this section usually arrives after the others have been
			// appended.
			mContainer.addView(titleContainer, 0);
		}
	}
	
	@Override
	public void onQueryFinished(int queryId, QueryResultInfo info, FeedGeneric result) {
		// Handles the showtime query started in locationChanged. The total result count becomes
		// the theater count, and a total of 0 leaves the section out.
		if (getActivity() == null)
			return;
		
		if (info.isSuccess() && result != null) {
			this.mCountTheaters = result.getTotalResults();
			showShowtime(bean);
		}
	}
	
	private void showVODBroadcast(Movie bean) {
		// Skipped when the movie has no VOD or SVOD flag or no products.
		if (!bean.hasVodOrSVod() || IterUtil.isEmpty(bean.getProducts())) {
			return;
		}
		
        View titleContainer = LayoutInflater.from(getContext()).inflate(R.layout.title_watch_again_movie, mContainer, false);
        TextView title = (TextView) titleContainer.findViewById(R.id.title);
        title.setText(R.string.MOVIE_watch_again_VOD);

        final LinearLayout productContainer = (LinearLayout) titleContainer.findViewById(R.id.products_container);
        HashMap<String, List<Product>> products = new HashMap<>();
        final List<Product> productsToTreat = bean.getProducts();
        // Shuffles the list returned by getProducts in place, so the grouping order below is
        // random.
        Collections.shuffle(productsToTreat);
        
        // Groups VOD and SVOD products by title. For example, products titled A, A and B give {A:
        // 2 items, B: 1 item}, and other product kinds are ignored.
        for (Product p : productsToTreat) {
            if (p.isVodOrSVod()) {
            	if (!products.containsKey(p.getTitle())) {
            		products.put(p.getTitle(), new ArrayList<Product>());
            	}
            		
            		products.get(p.getTitle()).add(p);
            }
        }
        // Counts distinct titles, not products, and is used below to decide whether a "more" row
        // is needed.
        final int totalProduct = products.size();
        int index = 0;

        // Picks up to two groups at random. Each chosen group is removed from the map, so no title
        // is shown twice.
        while ((products.size() > 0) && (index < 2)) {
            int random = new Random().nextInt(products.size());
            final List<Product> curList = products.get(products.keySet().toArray()[random]);
            final String name = curList.get(0).getTitle();
            products.remove(curList.get(0).getTitle());
            
            View item = LayoutInflater.from(getContext()).inflate(R.layout.item_watch_again_movie, productContainer, false);
            
            TextView firstLine = (TextView) item.findViewById(R.id.first_line);
            // The plural form follows the group size, with the size and the title as format
            // arguments.
            firstLine.setText(getResources().getQuantityString(R.plurals.MOVIE_VOD_offers, curList.size(), curList.size(), name));
            
            // Stays at Integer.MAX_VALUE when no product of the list has a price
            double minPrice = Integer.MAX_VALUE;
            for (Product p : curList) {
            	if (p.getBasePrice() == null) {
            		continue;
            	}
            	if (p.getBasePrice().getValue() < minPrice) {
            		minPrice = p.getBasePrice().getValue();
            	}
            }
            
            TextView secondLine = (TextView) item.findViewById(R.id.second_line);
            
            // The text below is set even when the line is hidden. It then shows Integer.MAX_VALUE,
            // but invisibly.
            if (minPrice == Integer.MAX_VALUE)
            	secondLine.setVisibility(View.GONE);
            else
            	secondLine.setVisibility(View.VISIBLE);
            
            secondLine.setText(getString(R.string.MOVIE_watch_again_VOD_price, minPrice));
            
            ImageViewAc vodLogo = (ImageViewAc) item.findViewById(R.id.logo);
            // A title equal to this fixed string, ignoring case, gets a bundled drawable. Any
            // other title loads the first product's picture.
            if ("fnac".equalsIgnoreCase(name)) {
                vodLogo.setImageResource(R.drawable.fnac_dvd);
            } else {
            	vodLogo.loadImage(curList.get(0).getPicture(), getContext());
            }
            
            item.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The cast holds because every group list was created as an ArrayList during
					// grouping.
					ProductDetailsActivity.openMe(getActivity(), bean, (ArrayList<Product>) curList);
				}
			});
            
            productContainer.addView(item);
            
            // Right after the second row, with more than two distinct titles, a "more" row and a
            // separator cell are added and the loop stops. With exactly two titles, the loop ends
            // through index instead. This check assumes productContainer started empty.
            if (productContainer.getChildCount() == 2 && totalProduct > 2) {
            		addMoreItem(productContainer, getString(R.string.MOVIE_VOD_more), new OnClickListener() {
    					
    					@Override
    					public void onClick(View v) {
    						ProductsActivity.openMe(getActivity(), bean.getCode(), bean.getModelType(), TYPES_PRODUCTS.vod);
    					}
    				});
            		productContainer.addView(LayoutInflater.from(getContext()).inflate(R.layout.cell_cnc_revamp, productContainer, false));
            		break;
            }
            index++;
        }
        mContainer.addView(titleContainer);
	}
	
	private void showDVDBroadcast(Movie bean) {
		// Like showShowtime, this has three states. null starts the product query, and
		// queryListCallback calls this method again with the result. An empty list shows nothing,
		// and a non-empty list shows up to two rows.
		if (!bean.hasDVD()) {
			return;
		}
		
		if (dvdProducts == null) {
			ProductQueries.getProducts(VolleyHelper.getUniqueQueryId(), bean.getModelType(), bean.getCode(), TYPES.dvd_bluray, FILTERS.empty, 1, 3, queryListCallback);
		} else if (dvdProducts.size() > 0) {
		    View titleContainer = LayoutInflater.from(getContext()).inflate(R.layout.title_watch_again_movie, mContainer, false);
		    TextView title = (TextView) titleContainer.findViewById(R.id.title);
		    title.setText(R.string.MOVIE_watch_again_DVD);
	
		    final LinearLayout productContainer = (LinearLayout) titleContainer.findViewById(R.id.products_container);
		    // For example, 3 returned products give two rows, plus the "more" row added below
		    // because the size is over 2.
		    final int productsToTreat = Math.min(dvdProducts.size(), 2);
		
		    for (int i = 0 ; i < productsToTreat ; i++) {
		    	// The cast assumes every bean returned by the product query is a Product.
		    	final Product product = (Product) dvdProducts.get(i);
		    	
			    View item = LayoutInflater.from(getContext()).inflate(R.layout.item_watch_again_movie, productContainer, false);
			    
			    TextView firstLine = (TextView) item.findViewById(R.id.first_line);
			    // The first line reads as the title followed by the product type in parentheses.
			    firstLine.setText(product.getTitle() + " (" + product.getType().get$() + ")");
			    
			    TextView secondLine = (TextView) item.findViewById(R.id.second_line);
			    if (product.getBasePrice() != null) {
			    	secondLine.setText(getString(R.string.MOVIE_watch_again_VOD_price, product.getBasePrice().getValue()));
			    } else {
			    	secondLine.setVisibility(View.GONE);
			    }
			    
			    ImageViewAc vodLogo = (ImageViewAc) item.findViewById(R.id.logo);
			    // A seller URL containing a fixed substring gets one bundled logo. Any other
			    // seller, or a missing URL, gets the other logo.
			    if (product.getSellerUrl() != null && product.getSellerUrl().getHref() != null && product.getSellerUrl().getHref().contains("amazon")) {
			    	vodLogo.setImageResource(R.drawable.amazon_logo_small);
			    } else {
			    	vodLogo.setImageResource(R.drawable.fnac_dvd);
			    }
			    
			    item.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						ProductDetailsActivity.openMe(getActivity(), bean, product);
					}
				});
			    
			    productContainer.addView(item);    
		    }
		    
		    if (dvdProducts.size() > 2) {
		    	addMoreItem(productContainer, getString(R.string.MOVIE_DVD_more), new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						ProductsActivity.openMe(getActivity(), bean.getCode(), bean.getModelType(), TYPES_PRODUCTS.dvd);
					}
				});
		    }
		    mContainer.addView(titleContainer);
		}
	}
	
	/**
	 * Reuses the item layout as a link row: medium font, no second line and an arrow icon. It is
	 * appended after the rows already in parent, so it always comes last.
	 */
	private void addMoreItem(ViewGroup parent, String text, OnClickListener listener) {
		View item = LayoutInflater.from(getContext()).inflate(R.layout.item_watch_again_movie, parent, false);
	    TextView firstLine = (TextView) item.findViewById(R.id.first_line);
	    firstLine.setTypeface(FontUtils.sharedInstance().getRobotoMedium(getContext()));
	    firstLine.setText(text);
	    
	    TextView secondLine = (TextView) item.findViewById(R.id.second_line);
	    secondLine.setVisibility(View.GONE);
	    
	    ImageViewAc arrow = (ImageViewAc) item.findViewById(R.id.logo);
	    arrow.setImageResource(R.drawable.ic_submenu_detail);
	    
	    item.setOnClickListener(listener);
	    parent.addView(item);
	}
}
