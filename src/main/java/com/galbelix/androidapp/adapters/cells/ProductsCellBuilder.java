/*
 * Builds and fills product-related list cells for Android adapters, in two styles. The build*Cell
 * methods follow the list-adapter pattern. When no view is passed, they inflate a layout and cache
 * its child views in a CellHolder stored as the view's tag; otherwise they read that holder back,
 * and then write the bean's data into it. The ViewHolder subclasses pair an onCreateViewHolder*
 * method that inflates a layout with an onBind* method that fills it, for RecyclerView-style use.
 * getPrice splits a price into whole units and cents, and several methods use it to render the
 * cents as superscript HTML after the currency symbol.
 */
package com.galbelix.androidapp.adapters.cells;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.WebViewActivity;
import com.galbelix.androidapp.application.LocaleManager;
import com.galbelix.androidapp.blocks.multimedia.BlockProductsHelper;
import com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder;
import com.galbelix.androidapp.utils.InterUtils;
import com.galbelix.androidapp.utils.ModelHelper;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.ImageViewAc;
import com.galbelix.androidsdk.model.AnyMainBean;
import com.galbelix.androidsdk.model.product.BasePrice;
import com.galbelix.androidsdk.model.product.Product;
import com.galbelix.androidsdk.model.series.Episode;
import com.galbelix.androidsdk.model.series.Season;
import com.galbelix.androidsdk.model.tv.Broadcast;

import java.text.SimpleDateFormat;
import java.util.List;

public class ProductsCellBuilder {

	/**
	 * Splits a price into its integer part and its cents.
	 */
	public static int[] getPrice(double value){
		// Returns {whole, cents}. The cast truncates toward zero and the remainder is scaled by
		// 100 and rounded, so 12.5 gives {12, 50} and 9.99 gives {9, 99} even though 0.99*100 is
		// not exact in binary. Negative values give a negative pair, e.g. -1.5 gives {-1, -50}.
		int[] tab = new int[2];
		tab[0] = (int) value;
		tab[1] = (int) Math.round((value - tab[0]) * 100);

		return tab;
	}


	//
	// Matching products/offers - GRID
	//

	public static View buildSeasonCell(Context ctx, View cellView, ViewGroup parent, int position, Season bean, int layoutId) {
		// Only the title is written on each bind; descr and partner are looked up when the view is
		// inflated but are never set here. The caller chooses the layout, which must contain the
		// views ViewHelper looks for.
		CellHolder holder = null;
		if (cellView == null) {
			LayoutInflater inflater = LayoutInflater.from(ctx);
			cellView = inflater.inflate(layoutId, parent, false);
			holder = new CellHolder();
			cellView.setTag(holder);

			holder.title = ViewHelper.findTitle(cellView);
			holder.descr = ViewHelper.findTextView(cellView, R.id.text_descr);
			holder.partner = ViewHelper.findImageView(cellView, R.id.image_partner);
		} else {
			holder = (CellHolder)cellView.getTag();
		}

		holder.title.setText(ModelHelper.getTitleSeason(ctx, bean));

		return cellView;

	}

	/**
	 * Fills an episode offer cell with a combined season and episode title, the episode's own
	 * title as description, a price or type line, and an action button whose label depends on
	 * whether the product is VOD or SVOD.
	 */
	public static View buildEpisodeCell(Context ctx, View cellView, ViewGroup parent, int position, Product bean, int layoutId) {
		CellHolder holder = null;
		if (cellView == null) {
			LayoutInflater inflater = LayoutInflater.from(ctx);
			cellView = inflater.inflate(layoutId, parent, false);
			holder = new CellHolder();


			cellView.setTag(holder);

			holder.title = ViewHelper.findTitle(cellView);
			holder.descr = ViewHelper.findTextView(cellView, R.id.text_descr);
			holder.priceType = ViewHelper.findTextView(cellView, R.id.text_price_type);
			holder.buttonAction = cellView.findViewById(R.id.button_vod);
			holder.buttonActionTitle = ViewHelper.findTextView(cellView, R.id.button_vod_title);
			// The listener is created once per inflated view and kept in the holder, so recycled
			// views reuse it; setBean and setContext are called on it at the end of every bind,
			// including the first. On click it opens the seller URL, when present, in
			// WebViewActivity, with the VOD or SVOD action string as title.
			holder.clickAction = new BeanClickListener<Product>() {
				@Override
				public void onClick(View v) {
					if(bean.getSellerUrl() != null)
						WebViewActivity.openMe(getActivity(), bean.getSellerUrl().getHref(), getActivity().getString(bean.isVod() ? R.string.PRODUCT_vod_action : R.string.PRODUCT_svod_action));
				}
			};
			holder.buttonAction.setOnClickListener(holder.clickAction);
		} else {
			holder = (CellHolder)cellView.getTag();
		}

		//Retrieve episode
		Episode episode = null;
		Season season = null;
		// Scans every subject entry. When several carry an episode or a season, the last one wins,
		// and either stays null if no entry has one.
		for(AnyMainBean obj : bean.getSubject()) {
			if( obj.getEpisode() != null)
				episode = obj.getEpisode();
			if( obj.getSeason() != null)
				season = obj.getSeason();
		}

		// With a season title the result is the season title, a space, then the episode title;
		// without one it is the episode title alone.
		String title = ModelHelper.getTitleSeason(ctx, season);
		String title2 =  ModelHelper.getEpisodeTitle(ctx, episode);
		if(title != null)
			title = title + " " + title2;
		else
			title = title2;

		holder.title.setText(title);
		if(episode != null)
			holder.descr.setText(episode.getTitle());
		else
			holder.descr.setText("");


		// Set price type
		if(bean.isVod()) {
			String s = bean.getDescription();
			if(bean.getBasePrice() != null) {
				s += " : " + bean.getBasePrice().getValue() + " " + bean.getBasePrice().getCurrencySymbol();
			}

			holder.priceType.setText(s);

			holder.buttonActionTitle.setText(R.string.PRODUCT_vod_action);
		} else if(bean.isSvod()) {
			holder.priceType.setText(R.string.PRODUCT_subscription);

			holder.buttonActionTitle.setText(R.string.PRODUCT_svod_action);
		} else {
			holder.priceType.setText("");

			holder.buttonActionTitle.setText("");
		}

		holder.clickAction.setBean(bean);
		holder.clickAction.setContext(ctx);

		return cellView;
	}

	//
	// Details products
	//

	public static View buildBigProductCell(Context ctx, View cellView, ViewGroup parent, int position, Product bean) {
		// Always inflates old_cell_product, so a recycled view must come from this same method for
		// its holder to have these fields set.
		CellHolder holder = null;
		if (cellView == null) {
			LayoutInflater inflater = LayoutInflater.from(ctx);
			cellView = inflater.inflate(R.layout.old_cell_product, parent, false);
			holder = new CellHolder();
			cellView.setTag(holder);

			holder.title = ViewHelper.findTitle(cellView);
			holder.descr = ViewHelper.findTextView(cellView, R.id.text_descr);
			holder.priceFrom = ViewHelper.findTextView(cellView, R.id.text_price_from);
			holder.priceType = ViewHelper.findTextView(cellView, R.id.text_price_type);
			holder.poster = ViewHelper.findImageViewAc(cellView, R.id.image_poster);
			holder.priceContainer = cellView.findViewById(R.id.price_container);
		} else {
			holder = (CellHolder)cellView.getTag();
		}

		holder.title.setText(bean.getTitle() + ((bean.getType() == null) ? "" : " (" + bean.getType().getText() + ")"));
		// Any exception while formatting the release date is only printed, and the description
		// then keeps whatever text it already had.
		try
        {
            holder.descr.setText(String.format(ctx.getString(R.string.DVD_release_date),
                    LocaleManager.get().sdfddMMyyyy.format(bean.getDate())));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

		// The "from" price uses the currency text built by BasePrice; without a base price this
		// field is not touched.
		if(bean.getBasePrice() != null)
			holder.priceFrom.setText(ctx.getResources().getString(R.string.PRODUCT_price_from, bean.getBasePrice().getCurrencyWithSymbol()));

		// With no picture the loader is still called, with an empty string, instead of being
		// skipped.
		if(bean.getPicture() != null)
			holder.poster.loadImage(bean.getPicture().getHref(), ctx);
		else
			holder.poster.loadImage("", ctx);

		return cellView;
	}


	//
	// DVD/VOD/TV details
	//

	public static View buildProductCell(Context ctx, View cellView, ViewGroup parent, int position, Product bean) {
		CellHolder holder = null;
		if (cellView == null) {
			LayoutInflater inflater = LayoutInflater.from(ctx);
			cellView = inflater.inflate(R.layout.cell_product_mini, parent, false);
			holder = new CellHolder();
			cellView.setTag(holder);

			holder.title = ViewHelper.findTitle(cellView);
			holder.descr = ViewHelper.findTextView(cellView, R.id.text_descr);
			holder.partner = ViewHelper.findImageView(cellView, R.id.image_partner);
		} else {
			holder = (CellHolder) cellView.getTag();
		}

		// The type text, when present, is appended in parentheses: a title "Film" with type text
		// "DVD" shows "Film (DVD)".
		holder.title.setText(bean.getTitle() + ((bean.getType() == null) ? "" : " (" + bean.getType().getText() + ")"));

		// ModelHelper supplies a drawable resource id for the product's partner.
		holder.partner.setImageResource(ModelHelper.getProductPartnerImage(bean, true));

		// Subscription products show a fixed text. Others show the price through the
		// PRODUCT_dvd_price format, which receives an empty string when there is no base price.
		if (bean.isSvod())
		{
			holder.descr.setText(ctx.getResources().getString(R.string.PRODUCT_subscription));
		}
		else
		{
			String price = "";
			if (bean.getBasePrice() != null)
			{
				int[] nombre = getPrice(bean.getBasePrice().getValue());
				// Builds HTML with the cents as superscript after the symbol and drops them when
				// zero. For 7.05, getPrice gives {7, 5}, so the cents print as "05" after the
				// symbol; 7.0 gives {7, 0}, so only 7 and the symbol appear.
				price = nombre[0] + "<sup><small>" + bean.getBasePrice().getCurrencySymbol() + ((nombre[1] == 0) ? "" : String.format("%02d", nombre[1])) + "</small></sup>";
			}
			holder.descr.setText(Html.fromHtml(ctx.getResources().getString(R.string.PRODUCT_dvd_price, price)));
		}

		return cellView;
	}

	/**
	 * Builds the trailing "more" cell. The vod type selects the VOD text, and every other type
	 * selects the DVD text.
	 */
	public static View buildMoreProductCell(Context ctx, View cellView, ViewGroup parent, int position, BlockProductsHelper.TYPES_PRODUCTS typeProduct) {
		CellHolder holder = null;
		if (cellView == null) {
			LayoutInflater inflater = LayoutInflater.from(ctx);
			cellView = inflater.inflate(R.layout.cell_product_mini_more, parent, false);
			holder = new CellHolder();
			cellView.setTag(holder);

			holder.title = ViewHelper.findTitle(cellView);
		} else {
			holder = (CellHolder) cellView.getTag();
		}

		holder.title.setText(ctx.getString((typeProduct == BlockProductsHelper.TYPES_PRODUCTS.vod)?R.string.MOVIE_VOD_more:R.string.MOVIE_DVD_more));

		return cellView;
	}

	/**
	 * Shows a VOD title with the number of offers, the providers' image and the lowest price among
	 * the listed products.
	 */
	public static View buildVODCell(Context ctx, View cellView, ViewGroup parent, int position, List<Product> listProduct, String title) {
		BasePrice priceBlock = null;
		CellHolder holder = null;
		if (cellView == null) {
			LayoutInflater inflater = LayoutInflater.from(ctx);
			cellView = inflater.inflate(R.layout.cell_product_vod, parent, false);
			holder = new CellHolder();
			cellView.setTag(holder);

			holder.title = ViewHelper.findTitle(cellView);
			holder.descr = ViewHelper.findTextView(cellView, R.id.text_descr);
			holder.partner = ViewHelper.findImageView(cellView, R.id.image_partner);
			holder.offer = ViewHelper.findTextView(cellView, R.id.text_offer);
		} else {
			holder = (CellHolder) cellView.getTag();
		}

		// Keep the cheapest offer
		for (Product product : listProduct)
		{
			if (product.getBasePrice() != null)
			{
				if (priceBlock == null)
				{
					priceBlock = product.getBasePrice();
				}
				else if (product.getBasePrice().getValue() < priceBlock.getValue())
				{
					priceBlock = product.getBasePrice();
				}
			}
		}

		holder.title.setText(title);

		// The list size both selects the plural form and fills the format argument, so three
		// products pick the plural form and show 3.
		holder.offer.setText(holder.offer.getResources().getQuantityString(R.plurals.VOD_offer_by, listProduct.size(), listProduct.size()));
		// The cast requires the layout's image_partner view to be an ImageViewAc; otherwise it
		// throws ClassCastException.
		InterUtils.setupProductProviderImage(ctx, (ImageViewAc) holder.partner, listProduct);

		// With no price the description is hidden rather than emptied.
		if (priceBlock != null)
		{
			int[] nombre = getPrice(priceBlock.getValue());
			String price = nombre[0] + "<sup><small>" + priceBlock.getCurrencySymbol() + ((nombre[1] == 0) ? "" : String.format("%02d", nombre[1])) + "</small></sup>";
			holder.descr.setText(Html.fromHtml(ctx.getResources().getString(R.string.GLOBAL_product_price_from, price)));
			holder.descr.setVisibility(View.VISIBLE);
		}
		else
		{
			holder.descr.setVisibility(View.GONE);
		}

		return cellView;
	}


    /**
     * RecyclerView holder for the large DVD cell; it looks up its title, release date, price and
     * poster views once, at construction.
     */
    public static class ViewHolderDVD extends ViewHolder {
        public TextView textViewTitle, textViewDateSortie, textPrice;
        public ImageViewAc imageDVD;

        @Override
        public void onViewRecycled() {

        }

        public ViewHolderDVD(View v) {
            super(v);
            textViewTitle = ViewHelper.findTitle(v);
            textViewDateSortie =  ViewHelper.findTextView(v,R.id.text_date_sortie);
            textPrice =  ViewHelper.findTextView(v,R.id.text_price);
            imageDVD =  ViewHelper.findImageViewAc(v,R.id.image_dvd);
        }
    }

    /**
     * Expects the product to have a date and a base price, since both are read here without null
     * checks; the mini variant below checks each field.
     */
    public static void onBindViewHolderDVD(ViewHolderDVD holder,Product product){
        holder.textViewTitle.setText(product.getTitle());
        // A new SimpleDateFormat with a day/month/year pattern and the default locale is built on
        // each bind.
        SimpleDateFormat sdfdddMMyyyy = new SimpleDateFormat("dd/MM/yyyy");
        holder.textViewDateSortie.setText(holder.textViewDateSortie.getContext().getString(R.string.DVD_release_date,sdfdddMMyyyy.format(product.getDate())));
        String partnerPrice = holder.textPrice.getContext().getString(R.string.DVD_partner_price,String.valueOf(product.getBasePrice().getValue()));
        String priceBlock = holder.textPrice.getContext().getString(R.string.GLOBAL_dvd_new,partnerPrice);
        // The colour span starts where partnerPrice begins only if the GLOBAL_dvd_new format
        // places its argument at the very end; the span then runs from that index to the end of
        // the string.
        int i = priceBlock.length() - partnerPrice.length();
        SpannableStringBuilder priceSpannable = new SpannableStringBuilder(priceBlock);
        priceSpannable.setSpan(new ForegroundColorSpan(holder.textPrice.getContext().getResources().getColor(R.color.title_trivias)), i,priceSpannable.length(), 256);
        holder.textPrice.setText(priceSpannable);
        // Without a picture the poster is left as it was.
        if (product.getPicture() != null)
            holder.imageDVD.loadImage(product.getPicture().getHref(),holder.getContext());
    }

    /**
     * Inflates with attachToRoot false, so the recycler adds the view itself.
     */
    public static ViewHolderDVD onCreateViewHolderDVD(ViewGroup holder) {
        LayoutInflater layoutInflater = LayoutInflater.from(holder.getContext());
        View view = layoutInflater.inflate(R.layout.cell_product_dvd, holder, false);
        return new ViewHolderDVD(view);
    }

    /**
     * Holder for the VOD summary cell; it uses the same cell_product_vod layout as buildVODCell.
     */
    public static class ViewHolderVOD extends ViewHolder {
        public TextView title, descr, offer;
        public ImageView partner;

        @Override
        public void onViewRecycled() {

        }

        public ViewHolderVOD(View v) {
            super(v);

            title = ViewHelper.findTitle(v);
            descr = ViewHelper.findTextView(v, R.id.text_descr);
            partner = ViewHelper.findImageView(v, R.id.image_partner);
            offer = ViewHelper.findTextView(v, R.id.text_offer);

        }
    }

    /**
     * Uses the same cheapest-offer selection and offer count as buildVODCell, but wraps the price
     * in a fixed font colour. With no price, the description is set to a single space rather than
     * hidden.
     */
    public static void onBindViewHolderVOD(ViewHolderVOD holder,List<Product> listProduct,String title) {
        BasePrice priceBlock = null;

        for (Product list : listProduct)
        {
            if (list.getBasePrice() != null)
            {
                if (priceBlock == null)
                {
                    priceBlock = list.getBasePrice();
                }
                else if (list.getBasePrice().getValue() < priceBlock.getValue())
                {
                    priceBlock = list.getBasePrice();
                }
            }
        }

        holder.title.setText(title);

        holder.offer.setText(holder.offer.getResources().getQuantityString(R.plurals.VOD_offer_by, listProduct.size(), listProduct.size()));
        InterUtils.setupProductProviderImage(holder.getContext(), (ImageViewAc) holder.partner, listProduct);


        if (priceBlock != null)
        {
            int[] nombre = ProductsCellBuilder.getPrice(priceBlock.getValue());
            String price = "";
            price = "<font color=\"#dc1034\">" + nombre[0] + "<sup><small>" + priceBlock.getCurrencySymbol() + ((nombre[1] == 0) ? "" : String.format("%02d", nombre[1])) + "</small></sup></color>";
            holder.descr.setText(Html.fromHtml(holder.descr.getResources().getString(R.string.GLOBAL_product_price_from, price)));
        }
        else
        {
            holder.descr.setText(" ");
        }
    }

    public static ViewHolderVOD onCreateViewHolderVOD(ViewGroup holder) {
        LayoutInflater layoutInflater = LayoutInflater.from(holder.getContext());
        View view = layoutInflater.inflate(R.layout.cell_product_vod, holder, false);
        return new ViewHolderVOD(view);
    }

    /**
     * Holder for a TV broadcast row; recycling clears the channel image so a reused row does not
     * keep the previous logo.
     */
    public static class ViewHolderTV extends ViewHolder {
        public ImageViewAc imageChannel;
        public TextView textViewDate;
        public TextView textViewChannel;

        @Override
        public void onViewRecycled() {
            if (imageChannel != null) {
                imageChannel.setImageBitmap(null);
            }
        }

        public ViewHolderTV(View v) {
            super(v);
            textViewDate =  ViewHelper.findTitle(v);
            textViewChannel = ViewHelper.findTextView(v, R.id.text_descr);
            imageChannel = ViewHelper.findImageViewAc(v, R.id.image_partner);
        }
    }

    /**
     * The first line is a long date from LocaleManager. The second combines the hour in HH:mm form
     * with the parent channel's name, and it is emptied when the parent channel or the datetime is
     * missing.
     */
    public static void onBindViewHolderTV(ViewHolderTV holder,Broadcast broadcast){
        holder.textViewDate.setText(LocaleManager.getStringLongDate(holder.getContext(),broadcast.getDatetime()));

        if (broadcast.getParentChannel() != null && broadcast.getDatetime() != null) {
            SimpleDateFormat sdfHH= new SimpleDateFormat("HH':'mm");
            holder.textViewChannel.setText(holder.getContext().getString(R.string.MOVIE_tv_hour,sdfHH.format(broadcast.getDatetime()),broadcast.getParentChannel().getChannel().getName()));
        } else {
            holder.textViewChannel.setText("");
        }
        // The logo comes from the broadcast's own channel, while the name above comes from the
        // parent channel's channel.
        if (broadcast.getChannel() != null && broadcast.getChannel().getLogo() != null) {
            holder.imageChannel.loadImage(broadcast.getChannel().getLogo().getHref(), holder.getContext());
        } else {
            holder.imageChannel.loadImage("", holder.getContext());
        }
    }

    public static ViewHolderTV onCreateViewHolderTV(ViewGroup holder) {
        LayoutInflater layoutInflater = LayoutInflater.from(holder.getContext());
        View view = layoutInflater.inflate(R.layout.cell_product_tv_mini, holder, false);
        return new ViewHolderTV(view);
    }


    /**
     * Holder for the compact DVD cell, which shows a partner image instead of a poster.
     */
    public static class ViewHolderMiniDVD extends ViewHolder {
        public TextView textViewTitle, textViewDateSortie, textPrice;
        public ImageView imagePartner;

        @Override
        public void onViewRecycled() {

        }

        public ViewHolderMiniDVD(View v) {
            super(v);
            textViewTitle = ViewHelper.findTitle(v);
            textViewDateSortie = ViewHelper.findTextView(v, R.id.text_date_sortie);
            textPrice = ViewHelper.findTextView(v, R.id.text_price);
            imagePartner = ViewHelper.findImageView(v, R.id.image_partner);
        }
    }

    /**
     * Each text field is written only when its value is present, so on a reused holder a missing
     * title, date or price leaves the previous text in place. The partner image is set on every
     * bind.
     */
    public static void onBindViewHolderMiniDVD(ViewHolderMiniDVD holder, Product product) {
        if (product.getTitle() != null) {
            holder.textViewTitle.setText(product.getTitle());
        }
        if (product.getDate() != null) {
            SimpleDateFormat sdfddMMyyyy = new SimpleDateFormat("dd/MM/yyyy");
            holder.textViewDateSortie.setText(holder.textViewDateSortie.getContext().getString(R.string.DVD_release_date, sdfddMMyyyy.format(product.getDate())));
        }
        if (product.getBasePrice() != null) {
            // Applies the same colour span as onBindViewHolderDVD, with the same requirement that
            // the partner price ends the formatted string.
            String partnerPrice = holder.textPrice.getContext().getString(R.string.DVD_partner_price, String.valueOf(product.getBasePrice().getValue()));
            String priceBlock = holder.textPrice.getContext().getString(R.string.GLOBAL_dvd_new, partnerPrice);
            int i = priceBlock.length() - partnerPrice.length();
            SpannableStringBuilder priceSpannable = new SpannableStringBuilder(priceBlock);
            priceSpannable.setSpan(new ForegroundColorSpan(holder.textPrice.getContext().getResources().getColor(R.color.title_trivias)), i, priceSpannable.length(), 256);
            holder.textPrice.setText(priceSpannable);
        }
        holder.imagePartner.setImageResource(ModelHelper.getProductPartnerImage(product,true));
    }

    public static ViewHolderMiniDVD onCreateViewHolderMiniDVD(ViewGroup viewGroup) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View view = layoutInflater.inflate(R.layout.cell_product_dvd_mini, viewGroup, false);
        return new ViewHolderMiniDVD(view);
    }


	/**
	 * View cache kept in a cell's tag by the build*Cell methods. Each builder fills only the
	 * fields it uses and leaves the rest null, so a view made by one builder must be recycled only
	 * by that same builder.
	 */
	private static class CellHolder {
		public TextView title;
		public TextView descr;
		public ImageView partner;
		public TextView priceFrom;
		public TextView priceType;
		public TextView offer;
		public View priceContainer;
		public View buttonAction;
		public TextView buttonActionTitle;
		public View layout;
		public BeanClickListener<Product> clickAction;
		public ImageViewAc poster;
	}

}
