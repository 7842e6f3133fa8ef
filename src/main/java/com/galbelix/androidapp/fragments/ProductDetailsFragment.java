/*
 * Shows the purchase offers for a title and reports views and clicks to several analytics
 * trackers. An offer is either one DVD or VOD product, or a list of VOD offers grouped by video
 * format. onCreate reads a single product from the activity intent, and onCreateView picks the
 * single-product layout when it is present. Otherwise it builds offer rows from a list, or a map
 * of lists, taken from the intent or else from the parent fragment's arguments. Both paths set
 * isVOD and productTitle, which tag() and the tagging helpers read afterwards, and offer buttons
 * carry their Product as the view tag so onClick can tag the choice and open its seller link.
 */
package com.galbelix.androidapp.fragments;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.achome.ACHome;
import com.galbelix.androidapp.adapters.cells.ProductsCellBuilder;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxEvents;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.LocaleManager;
import com.galbelix.androidapp.fragments.base.BlockBaseFragment;
import com.galbelix.androidapp.utils.InterUtils;
import com.galbelix.androidapp.utils.ModelHelper;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.ImageViewAc;
import com.galbelix.androidapp.warner.WarnerTag;
import com.galbelix.androidsdk.model.product.Product;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.analytics.ga.event.GAEventTag;
import com.gardenor.analytics.ga.screen.GAScreenTag;
import com.gardenor.util.view.TextViewUtil;

import fr.teltaria.android.utils.BaseUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

/**
 * Acts as the click listener for every offer button built in createRowProductVOD; the
 * single-product button uses buttonLinkClickListener instead.
 */
public class ProductDetailsFragment extends BlockBaseFragment implements View.OnClickListener {

    public static final String LOG_TAG = "ProductDetailsFragment";
    /**
     * True when the shown offer is VOD or SVOD rather than a physical product; chooses the
     * single-product layout in onCreateView and the screen names sent by tag().
     */
    public boolean isVOD;
    /**
     * Single product read from the intent; null switches onCreateView to listing several offers
     * instead.
     */
    public Product p;
    /**
     * Title of the single product or of the first offer read; tagDVD and tagVod send it as a
     * custom dimension.
     */
    public String productTitle;

    /**
     * Only attached when the product has a seller URL, so getSellerUrl() is non-null when this
     * runs. It chooses VOD or DVD tagging from the product's own flags rather than from isVOD,
     * then opens the seller link in a webview titled with the product title.
     */
    public View.OnClickListener buttonLinkClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (p.isSvod() || p.isVod()) {
                tagVODBuyOrRent(p);
            } else {
                tagDVDBuyOrRent(p);
            }
            ActivityOpener.openWebview(getActivity(), p.getSellerUrl().getHref(), p.getTitle());
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra leaves p null, which makes onCreateView build the multi-offer view from
        // other extras.
        p = (Product) getActivity().getIntent().getSerializableExtra("INTENT_MODEL_PRODUCT");
        if (p != null) {
            // Compares the raw type value. The multi-offer branch uses isSvod() and isVod()
            // instead, and both paths feed the same isVOD flag. A single product is expected to
            // carry a type here; one without a type is shown as a DVD.
            isVOD = p.getType() != null && ("VOD".equals(p.getType().get$()) || "SVOD".equals(p.getType().get$()));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup layout = null;
        if (p != null) {
            productTitle = p.getTitle();
            // A type whose raw value is "VOD" or "SVOD" set isVOD in onCreate and takes the VOD
            // branch below; any other type, or none, takes this DVD branch.
            if (!isVOD) {
                layout = (ViewGroup) inflater.inflate(R.layout.fragment_dvd_details, container, false);
                // Appends the type text in parentheses when a type exists, so a title "X" with
                // type text "Y" becomes "X (Y)"; without a type only the title shows.
                ViewHelper.findTitle(layout).setText(p.getTitle() + (p.getType() == null ? "" : " (" + p.getType().getText() + ")"));
                if (p.getReleaseDate() != null) {
                    // Formats getDate() with the short day-month-year formatter when a release
                    // date exists; any exception is printed and the description keeps its inflated
                    // text.
                    try {
                        ViewHelper.findTextView(layout, R.id.text_descr).setText("Date de sortie: " + LocaleManager.get().sdfddMMyyyy.format(p.getDate()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (p.getBasePrice() != null) {
                    // Clears the price-type line and shows only the "from" price, built from the
                    // base price with its currency symbol.
                    ViewHelper.findTextView(layout, R.id.text_price_type2).setText("");
                    ViewHelper.findTextView(layout, R.id.text_price_from2).setText(getActivity().getResources().getString(R.string.PRODUCT_price_from, p.getBasePrice().getCurrencyWithSymbol()));
                }
                if (p.getPicture() != null) {
                    ViewHelper.findImageViewAc(layout, R.id.image_poster).loadImage(p.getPicture().getHref(), getActivity());
                }
                ViewHelper.findTextView(layout, R.id.infos_text).setText(getDVDInfos(p));
                ViewHelper.findTextView(layout, R.id.content_text).setText(getDVDContent(p));
                ViewHelper.findImageView(layout, R.id.image_partner).setImageResource(ModelHelper.getProductPartnerImage(p, false));
                // Without a seller URL the button gets no listener, so buttonLinkClickListener
                // never runs for such a product.
                if (p.getSellerUrl() != null) {
                    ViewHelper.findView(layout, R.id.button_link).setOnClickListener(buttonLinkClickListener);
                }
            } else {
                // getType() is non-null here because onCreate only sets isVOD when it finds a
                // type.
                layout = (ViewGroup) inflater.inflate(R.layout.fragment_vod_details, container, false);
                // SVOD shows fixed subscription conditions and the rent label; plain VOD shows the
                // description and the base price joined by " : ", but only when the description is
                // not empty.
                if ("SVOD".equals(p.getType().get$())) {
                    ViewHelper.findTextView(layout, R.id.text_descr).setText(R.string.CANALPLAY_svod_conditions);
                    ViewHelper.findTextView(layout, R.id.button).setText(R.string.VOD_rent_btn);
                } else {
                    if (!BaseUtils.isNullOrEmpty(p.getDescription())) {
                        ViewHelper.findTextView(layout, R.id.text_descr).setText(p.getDescription() + " : "
                                + p.getBasePrice().getCurrencyWithSymbol());
                    }

                    ViewHelper.findTextView(layout, R.id.button).setText(R.string.VOD_watch_btn);
                }
                if (p.getSellerUrl() != null) {
                    ViewHelper.findView(layout, R.id.button_link).setOnClickListener(buttonLinkClickListener);
                }
            }
            loadModel();
        } else {
            // Multi-offer mode: the extra is either an ArrayList of products or a HashMap of such
            // lists; any other value leaves an empty ScrollView.
            Serializable productsObj = getActivity().getIntent().getSerializableExtra("INTENT_MODEL_PRODUCTS");
            String title = getActivity().getIntent().getStringExtra("INTENT_MODEL_ID_SECOND");
            ScrollView row = new ScrollView(inflater.getContext());
            // Only when the intent carries no products are both the products and the title read
            // from the parent fragment's arguments, so the intent's title is replaced as well.
            // getParentFragment() must then exist and have arguments.
            if (productsObj == null) {
                productsObj = getParentFragment().getArguments().getSerializable("INTENT_MODEL_PRODUCTS");
                title = getParentFragment().getArguments().getString("INTENT_MODEL_ID_SECOND");
            }
            // The unchecked casts take the element types on trust; only the collection class is
            // checked.
            if (productsObj instanceof ArrayList) {
                final ArrayList<Product> products = (ArrayList<Product>) productsObj;
                // The row is built before isVOD is read, and createRowProductVOD sorts this list
                // in place by video format.
                row.addView(createRowProductVOD(inflater, container, products, title));
                // An empty list still yields a row but leaves isVOD and productTitle unchanged.
                if (!products.isEmpty()) {
                    Product product = products.get(0);
                    isVOD = (product.isSvod() || product.isVod());
                    productTitle = product.getTitle();
                }

                // The provider parameter is the first product's title; with no products the event
                // is sent with an empty map.
                HashMap<String, String> params = new HashMap<>();
                if (!products.isEmpty()) {
                    params.put("provider", products.get(0).getTitle());
                }
                DataManager.get().getTagModel().VOD_view_movie_vod_by_provider.tagFlurry(params);
            } else if (productsObj instanceof HashMap) {
                // HashMap iteration order is unspecified, so the order of the sections on screen
                // need not follow the order in which the lists were put in.
                HashMap<String, ArrayList<Product>> products = (HashMap<String, ArrayList<Product>>) productsObj;
                boolean displayAcHome = false;
                LinearLayout layoutAll = new LinearLayout(inflater.getContext());
                layoutAll.setOrientation(LinearLayout.VERTICAL);
                for (String productsKey : products.keySet()) {
                    // A separator goes before every list but the first, with the same page padding
                    // above and below it.
                    if (layoutAll.getChildCount() != 0) {
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.page_padding_horizontal);
                        params.topMargin = getResources().getDimensionPixelOffset(R.dimen.page_padding_horizontal);
                        layoutAll.addView(inflater.inflate(R.layout.utils_separator, layoutAll, false), params);
                    }
                    ArrayList<Product> productsValue = products.get(productsKey);
                    // The productTitle == null check lets only the first non-empty list set isVOD
                    // and productTitle. Later lists are drawn but change neither, so displayAcHome
                    // reflects that first list alone.
                    if (!productsValue.isEmpty() && productTitle == null) {
                        Product product = productsValue.get(0);
                        isVOD = (product.isSvod() || product.isVod());
                        displayAcHome = displayAcHome || isVOD;
                        productTitle = product.getTitle();
                    }
                    layoutAll.addView(createRowProductVOD(inflater, container, productsValue, title));
                }
                // Banners are added only when that first list is VOD and DataManager allows them:
                // one at index 0 with a top margin, one at the end without.
                if (displayAcHome && DataManager.get().displayACHomeAds()) {
                    layoutAll.addView(createAcHomeBanner(inflater, layoutAll, true), 0);
                    layoutAll.addView(createAcHomeBanner(inflater, layoutAll, false));
                }
                row.addView(layoutAll);

                HashMap<String, String> params = new HashMap<>();
                DataManager.get().getTagModel().VOD_view_movie_vod_all.tagFlurry(params);
            }
            layout = row;
        }
        loadModel();
        return layout;
    }

    @NonNull
    private View createAcHomeBanner(LayoutInflater inflater, LinearLayout layoutAll, boolean withMarginTop) {
        View acHomeBanner = inflater.inflate(R.layout.banner_ac_home, layoutAll, false);
        acHomeBanner.setVisibility(View.VISIBLE);
        final LinearLayout.LayoutParams acHomeParams = (LinearLayout.LayoutParams) acHomeBanner.getLayoutParams();
        acHomeParams.leftMargin = acHomeParams.rightMargin = getResources().getDimensionPixelOffset(R.dimen.popup_margin_medium);
        acHomeParams.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.ac_home_banner_vod_bottom_margin);
        if (withMarginTop) {
            acHomeParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.ac_home_banner_vod_bottom_margin);
        }
        acHomeBanner.setLayoutParams(acHomeParams);
        TextView title = (TextView) acHomeBanner.findViewById(R.id.achome_title);
        TextViewUtil.setTextColor(title, getString(R.string.ac_home_more), getString(R.string.ac_home_suffix), ContextCompat.getColor(getContext(), R.color.achome_red));
        acHomeBanner.findViewById(R.id.achome_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the movie section of ACHome for the code of bean, a field this class does
                // not declare.
                ACHome.openACHome(getContext(), ACHome.Link.MOVIE, bean.getCode(), "Movie_Page_SeeAgain_ACHome");
            }
        });
        return acHomeBanner;
    }

    /**
     * Builds one block for a list of offers: a header counting the offers, a provider image, then
     * one labelled section per video format with a cell for each typed offer. The list is sorted
     * in place and products without a format get "unknown" written into them, so the caller's list
     * and products change.
     */
    private View createRowProductVOD(LayoutInflater inflater, ViewGroup container, ArrayList<Product> products, String title) {
        View parent = inflater.inflate(R.layout.fragment_vod_details, container, false);
        ViewGroup rows = (ViewGroup) parent.findViewById(R.id.container);
        String t = "";
        // t ends as the title of the last product whose title is not empty. Titles ["A", "", "B"]
        // give "B", and if every title is empty t stays "".
        for (Product p : products) {
            if (!"".equals(p.getTitle()))
                t = p.getTitle();
        }
        // The plural form and the first format argument both use the offer count; the second
        // argument is that title.
        ViewHelper.findTextView(rows, R.id.text_offer)
                .setText(rows.getResources().getQuantityString(R.plurals.VOD_offer_by_vod,
                        products.size(),
                        products.size(),
                        t));
        ImageViewAc imgViewAc = (ImageViewAc) rows.findViewById(R.id.image_partner);
        InterUtils.setupProductProviderImage(getActivity(), imgViewAc, products);

        // Products without a format sort first, then the rest follow the natural order of their
        // format values. [SD, null, HD] becomes [null, HD, SD], so the undefined section appears
        // before HD and SD.
        Collections.sort(products, new Comparator<Product>() {
            @Override
            public int compare(Product p1, Product p2) {
                //null should be before not null values.
                if (p1.getVideoFormat() == null) {
                    return p2.getVideoFormat() == null ? 0 : -1;
                }
                if (p2.getVideoFormat() == null) {
                    return 1;
                }
                return p1.getVideoFormat().compareTo(p2.getVideoFormat());
            }
        });

        // sectionFormat is the format of the current section. The two counters drive the
        // two-column tablet layout and restart with each section.
        String sectionFormat = "";
        int flurryViewCount = 0, rowFlurryIndex = 0;
        // true until the first cell of the current format section has been added
        boolean isFirst = true;
        for (Product product : products) {
            TextView label = new TextView(rows.getContext());
            if (product.getVideoFormat() == null) {
                product.setVideoFormat("unknown");
            }
            // A header label is added whenever the format differs from the previous product's, so
            // adjacent products of one format share a header. HD and SD have their own labels; any
            // other value, including "unknown", gets the undefined label.
            if ((product.getVideoFormat() != null) && (!product.getVideoFormat().equals(sectionFormat))) {
                sectionFormat = product.getVideoFormat();
                if (sectionFormat.equals("HD"))
                    label.setText(R.string.VOD_version_hd);
                else if (sectionFormat.equals("SD"))
                    label.setText(R.string.VOD_version_sd);
                else
                    label.setText(R.string.GLOBAL_format_undefined);

                label.setBackgroundColor(getResources().getColor(R.color.color_separator));
                label.setPadding(
                        getResources().getDimensionPixelOffset(R.dimen.page_padding_horizontal),
                        getResources().getDimensionPixelOffset(R.dimen.vod_section_padding),
                        getResources().getDimensionPixelOffset(R.dimen.page_padding_horizontal),
                        getResources().getDimensionPixelOffset(R.dimen.vod_section_padding));
                label.setTextAppearance(label.getContext(), R.style.normal_15_standard);
                rows.addView(label);

                // Resetting here makes the first cell of each section hide its top separator and
                // start a new tablet row with a top margin.
                isFirst = true;
                flurryViewCount = 0;
                rowFlurryIndex = 0;
            }


            // Products without a type get no cell, though they may still have produced a section
            // header.
            if ((product.getType() != null) && (product.getVideoFormat().equals(sectionFormat))) {
                View view = LayoutInflater.from(rows.getContext()).inflate(R.layout.cell_vod_detail, rows, false);
                // view2 is only used on tablets, as a placeholder filling the second column of a
                // newly opened row.
                View view2 = LayoutInflater.from(rows.getContext()).inflate(R.layout.cell_vod_detail, rows, false);

                // The first cell of a section sits right under the header label, so its top
                // separator is hidden.
                if (isFirst) {
                    if (view.findViewById(R.id.sep_top) != null) {
                        view.findViewById(R.id.sep_top).setVisibility(View.GONE);
                    }
                }

                // Every cell shows the same title passed in from the intent or arguments, when
                // both the title and the text view exist.
                TextView title2 = ViewHelper.findTextView(view, R.id.text_title);
                if (title != null && title2 != null)
                    title2.setText(title);

                TextView offer = ViewHelper.findTextView(view, R.id.text_offer);
                TextView button = ViewHelper.findTextView(view, R.id.button);
                // The type code picks the availability text and button label: 43010 subscription,
                // 43011 buy, 43005 rent. Any other code leaves the inflated texts.
                if ("43010".equals(product.getType().getCode())) {
                    offer.setText(R.string.VOD_availability_abo);
                    button.setText(R.string.VOD_abo);
                } else if ("43011".equals(product.getType().getCode())) {
                    offer.setText(R.string.VOD_availability_buy);
                    button.setText(R.string.VOD_buy);
                } else if ("43005".equals(product.getType().getCode())) {
                    offer.setText(R.string.VOD_availability_rent);
                    button.setText(R.string.VOD_rent);
                }

                TextView audioFormat = ViewHelper.findTextView(view, R.id.text_audio_format);
                if (product.getAudioFormat() != null && audioFormat != null)
                    audioFormat.setText(product.getAudioFormat());
                // The product is stored as the button's tag so onClick can read back which offer
                // was chosen.
                button.setTag(product);
                button.setOnClickListener(this);

                TextView price = ViewHelper.findTextView(view, R.id.text_price);
                if (product.getBasePrice() != null) {
                    // The price comes back as two ints. The first is shown as is and the second
                    // follows the currency symbol in superscript, padded to two digits and left
                    // out when zero. Parts {4, 99} with symbol S give
                    // "4<sup><small>S99</small></sup>", and {5, 0} give
                    // "5<sup><small>S</small></sup>". On tablets the whole price is wrapped in a
                    // fixed font colour before Html.fromHtml renders it inside the from-price
                    // string.
                    int[] priceParts = ProductsCellBuilder.getPrice(product.getBasePrice().getValue());
                    String priceString = priceParts[0] + "<sup><small>" + product.getBasePrice().getCurrencySymbol()
                            + (priceParts[1] == 0 ? "" : String.format("%02d", priceParts[1]))
                            + "</small></sup>";
                    if (getResources().getBoolean(R.bool.isTablet)) {
                        priceString = "<font color=\"#dc1034\">" + priceString + "</font>";
                    }
                    price.setText(Html.fromHtml(getResources().getString(R.string.GLOBAL_product_price_from, priceString)));
                } else {
                    // Without a base price the price view is hidden rather than left with its
                    // inflated text.
                    price.setVisibility(View.GONE);
                }

                // Tablets lay cells out two per row; phones add each cell straight into rows, one
                // per line.
                if (getResources().getBoolean(R.bool.isTablet)) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    // An even count opens a new horizontal row with weight sum 2, where the cell
                    // takes the left half and view2 holds the right half. The left cell gets a
                    // full left margin and half a right margin, and the right cell the reverse, so
                    // the gap between them equals one full margin.
                    if (flurryViewCount % 2 == 0) {
                        LinearLayout newLayout = new LinearLayout(rows.getContext());
                        newLayout.setOrientation(LinearLayout.HORIZONTAL);
                        newLayout.setWeightSum(2);
                        params.setMargins(getResources().getDimensionPixelOffset(R.dimen.page_padding_horizontal_double),
                                (rowFlurryIndex == 0 ? getResources().getDimensionPixelOffset(R.dimen.page_padding_horizontal_double) : 0),
                                getResources().getDimensionPixelOffset(R.dimen.page_padding_horizontal_double) / 2,
                                getResources().getDimensionPixelOffset(R.dimen.page_padding_horizontal_double));
                        newLayout.addView(view, params);
                        rows.addView(newLayout);
                        newLayout.addView(view2, params);
                        // Invisible rather than gone, so the placeholder keeps its weight and a
                        // lone last cell stays at half width.
                        view2.setVisibility(View.INVISIBLE);
                    } else {
                        params.setMargins(getResources().getDimensionPixelOffset(R.dimen.page_padding_horizontal_double) / 2,
                                (rowFlurryIndex == 0 ? getResources().getDimensionPixelOffset(R.dimen.page_padding_horizontal_double) : 0),
                                getResources().getDimensionPixelOffset(R.dimen.page_padding_horizontal_double),
                                getResources().getDimensionPixelOffset(R.dimen.page_padding_horizontal_double));

                        // An odd count replaces the placeholder in the last row with this cell.
                        // The last child of rows is the row opened at the previous even count,
                        // because a new section label resets flurryViewCount to 0. Trace for three
                        // cells: count 0 opens row one with a top margin, count 1 fills it, also
                        // with a top margin, and sets rowFlurryIndex to 1, then count 2 opens row
                        // two without a top margin.
                        if (((ViewGroup) rows.getChildAt(rows.getChildCount() - 1)).getChildCount() > 1) {
                            ((ViewGroup) rows.getChildAt(rows.getChildCount() - 1)).removeViewAt(1);
                        }
                        ((ViewGroup) rows.getChildAt(rows.getChildCount() - 1)).addView(view, params);
                        rowFlurryIndex++;
                    }
                    flurryViewCount++;
                } else {
                    rows.addView(view);
                }

                // Cleared only after a cell is added, so untyped products do not take the first
                // position.
                isFirst = false;
            }
        }
        return parent;
    }

    /**
     * Returns null instead of an empty or null description, so setText leaves the content view
     * blank.
     */
    private String getDVDContent(Product dvd) {
        String content = dvd.getDescription();
        return TextUtils.isEmpty(content) ? null : content;
    }

    /**
     * Builds one line per available field, each ending in a newline, in a fixed order: release
     * date, edition, area, audio, video, subtitles. A product with only an edition and an area
     * gives those two formatted lines, and a product with no field at all gives null.
     */
    private String getDVDInfos(Product dvd) {
        String infos = "";
        if (dvd.getReleaseDate() != null) {
            // A date formatting failure is printed and only drops the date line; the other lines
            // are still added.
            try {
                String before = getString(R.string.DVD_release_date);
                infos += String.format(before, LocaleManager.get().sdfddMMMMyyyy.format(dvd.getDate())) + "\n";
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Resources res = getActivity().getResources();

        if (dvd.getEdition() != null) {
            String before = res.getString(R.string.DVD_edition);
            infos += String.format(before, dvd.getEdition()) + "\n";
        }
        if (dvd.getArea() != null) {
            String before = res.getString(R.string.DVD_area);
            infos += String.format(before, dvd.getArea()) + "\n";
        }
        if (dvd.getAudioFormat() != null) {
            String before = res.getString(R.string.DVD_audio_format);
            infos += String.format(before, dvd.getAudioFormat()) + "\n";
        }
        if (dvd.getVideoFormat() != null) {
            String before = res.getString(R.string.DVD_video_format);
            infos += String.format(before, dvd.getVideoFormat()) + "\n";
        }
        if (dvd.getSubtitleFormat() != null) {
            String before = res.getString(R.string.DVD_subtitle_format);
            infos += String.format(before, dvd.getSubtitleFormat()) + "\n";
        }
        return TextUtils.isEmpty(infos) ? null : infos;
    }

    @SuppressWarnings("SpellCheckingInspection")
    @Override
    public void tag() {
        if (isVOD) {
            if (getResources().getBoolean(R.bool.isTablet)) {
                // Only movie and tvserie are handled; any other model type is logged as an error
                // and sends no GA or Krux screen.
                switch (bean.getModelType()) {
                    case movie:
                        ACTagManager.tagScreen(
                                TagManager.ga().screen("Movie_VOD")
                                        .customDimens(GoogleAnalyticsTag.getMovieCustomDims(movie())).build());
                        TagManager.krux().screen("Movie_VOD")
                                .userAttributes(KruxTagger.getKruxUserAttributes())
                                .pageAttributes(KruxTagger.getKruxPageAttributes(movie()))
                                .tag();
                        break;
                    case tvserie:
                        ACTagManager.tagScreen(
                                TagManager.ga().screen("TVSeries_VOD")
                                        .customDimens(GoogleAnalyticsTag.getSerieCustomDims(serie())).build());
                        TagManager.krux().screen("TVSeries_VOD")
                                .userAttributes(KruxTagger.getKruxUserAttributes())
                                .pageAttributes(KruxTagger.getKruxPageAttributes(serie()))
                                .tag();
                        break;

                    default:
                        Log.e(LOG_TAG, "Cannot tag this page for bean " + bean.getModelType());
                        break;
                }

                // This switch has no default, so model types other than movie and tvserie are
                // skipped without a log.
                switch (bean.getModelType()) {
                    case movie:
                        WarnerTag.tagMovie(movie(), WarnerTag.SiteRoute.MOVIE_PRODUCTS_VOD, getActivity());
                        break;
                    case tvserie:
                        WarnerTag.tagSeries(serie(), WarnerTag.SiteRoute.SERIES_PRODUCTS_VOD, getActivity());
                        break;
                }
            } else {
                switch (bean.getModelType()) {
                    case movie:
                        tagVod("Movie_VOD_Detail",
                                GoogleAnalyticsTag.getMovieCustomDims(movie()));
                        TagManager.krux().screen("Movie_VOD_Detail")
                                .userAttributes(KruxTagger.getKruxUserAttributes())
                                .pageAttributes(KruxTagger.getKruxPageAttributes(movie()))
                                .tag();
                        break;
                    case tvserie:
                        tagVod("TVSeries_VOD_Detail",
                                GoogleAnalyticsTag.getSerieCustomDims(serie()));
                        TagManager.krux().screen("TVSeries_VOD_Detail")
                                .userAttributes(KruxTagger.getKruxUserAttributes())
                                .pageAttributes(KruxTagger.getKruxPageAttributes(serie()))
                                .tag();
                        break;
                    default:
                        Log.e(LOG_TAG, "Cannot tag this page for bean " + bean.getModelType());
                        break;
                }

                // Unlike the screen switch, this one also handles seasons, with a separate season
                // event.
                switch (bean.getModelType()) {
                    case movie:
                        DataManager.get().getTagModel().FICHE_FILM_undefinedVODdetails.tag(bean);
                        break;
                    case tvserie:
                        DataManager.get().getTagModel().FICHE_SERIE_undefinedVODdetails.tag(bean);
                        break;
                    case season:
                        DataManager.get().getTagModel().FICHE_SERIE_undefinedVODsaison.tag(bean);
                        break;

                    default:
                        Log.e(LOG_TAG, "Cannot tag this page for bean " + bean.getModelType());
                        break;
                }

                switch (bean.getModelType()) {
                    case movie:
                        WarnerTag.tagMovie(movie(), WarnerTag.SiteRoute.MOVIE_PRODUCTS_VOD, getActivity());
                        break;
                    case tvserie:
                        WarnerTag.tagSeries(serie(), WarnerTag.SiteRoute.SERIES_PRODUCTS_VOD, getActivity());
                        break;
                }
            }
        } else {
            // DVD screens follow the same pattern as the VOD ones, with DVD screen names and the
            // DVDBR Warner routes.
            if (getResources().getBoolean(R.bool.isTablet)) {
                switch (bean.getModelType()) {
                    case movie:
                        ACTagManager.tagScreen(
                                TagManager.ga().screen("Movie_DVD")
                                        .customDimens(GoogleAnalyticsTag.getMovieCustomDims(movie())).build());
                        TagManager.krux().screen("Movie_DVD")
                                .userAttributes(KruxTagger.getKruxUserAttributes())
                                .pageAttributes(KruxTagger.getKruxPageAttributes(movie()))
                                .tag();
                        break;
                    case tvserie:
                        ACTagManager.tagScreen(
                                TagManager.ga().screen("TVSeries_DVD")
                                        .customDimens(GoogleAnalyticsTag.getSerieCustomDims(serie())).build());
                        TagManager.krux().screen("TVSeries_DVD")
                                .userAttributes(KruxTagger.getKruxUserAttributes())
                                .pageAttributes(KruxTagger.getKruxPageAttributes(serie()))
                                .tag();
                        break;
                    default:
                        Log.e(LOG_TAG, "Cannot tag this page for bean " + bean.getModelType());
                        break;
                }
                switch (bean.getModelType()) {
                    case movie:
                        WarnerTag.tagMovie(movie(), WarnerTag.SiteRoute.MOVIE_PRODUCTS_DVDBR, getActivity());
                        break;
                    case tvserie:
                        WarnerTag.tagSeries(serie(), WarnerTag.SiteRoute.SERIES_PRODUCTS_DVDBR, getActivity());
                        break;
                }
            } else {
                switch (bean.getModelType()) {
                    case movie:
                        tagDVD("Movie_DVD_One_Offer",
                                GoogleAnalyticsTag.getMovieCustomDims(movie()));
                        TagManager.krux().screen("Movie_DVD_One_Offer")
                                .userAttributes(KruxTagger.getKruxUserAttributes())
                                .pageAttributes(KruxTagger.getKruxPageAttributes(movie()))
                                .tag();
                        break;
                    case tvserie:
                        tagDVD("TVSeries_DVD_One_Offer",
                                GoogleAnalyticsTag.getSerieCustomDims(serie()));
                        TagManager.krux().screen("TVSeries_DVD_One_Offer")
                                .userAttributes(KruxTagger.getKruxUserAttributes())
                                .pageAttributes(KruxTagger.getKruxPageAttributes(serie()))
                                .tag();
                        break;
                    default:
                        Log.e(LOG_TAG, "Cannot tag this page for bean " + bean.getModelType());
                        break;
                }

                switch (bean.getModelType()) {
                    case movie:
                        DataManager.get().getTagModel().FICHE_FILM_undefinedDVDdetails.tag(bean);
                        break;
                    case tvserie:
                        DataManager.get().getTagModel().FICHE_SERIE_undefinedDVDdetails.tag(bean);
                        break;
                    // Seasons report the same DVD details event as series.
                    case season:
                        DataManager.get().getTagModel().FICHE_SERIE_undefinedDVDdetails.tag(bean);
                        break;
                    default:
                        Log.e(LOG_TAG, "Cannot tag this page for bean " + bean.getModelType());
                        break;
                }
                switch (bean.getModelType()) {
                    case movie:
                        WarnerTag.tagMovie(movie(), WarnerTag.SiteRoute.MOVIE_PRODUCTS_DVDBR, getActivity());
                        break;
                    case tvserie:
                        WarnerTag.tagSeries(serie(), WarnerTag.SiteRoute.SERIES_PRODUCTS_DVDBR, getActivity());
                        break;
                }
            }
        }
    }


    /**
     * Adds productTitle as custom dimension 43 on top of the given dimensions before sending the
     * screen; the cast expects TagManager.ga() to return the GA screen builder.
     */
    private void tagDVD(@Nullable String screenNameAsString, final SparseArray<String> sparseMap) {
        GAScreenTag.GAScreenBuilder gaTag = (GAScreenTag.GAScreenBuilder) TagManager.ga().screen(screenNameAsString).customDimens(sparseMap);
        ACTagManager.tagScreen(
                gaTag.customDimens(43, productTitle).build());
    }

    /**
     * Called from the single-product button for products that are neither VOD nor SVOD. The GA
     * event is sent only for movies and series, but Krux and Warner are tagged for any model type,
     * always as a purchase labelled clic_on_buy.
     */
    private void tagDVDBuyOrRent(Product product) {
        String gaAction = null;
        SparseArray<String> gaMap = null;
        switch (bean.getModelType()) {
            case movie:
                gaAction = "Open_Movie_DVD";
                gaMap = GoogleAnalyticsTag.getMovieCustomDims(movie());
                break;
            case tvserie:
                gaAction = "Open_TVSeries_DVD";
                gaMap = GoogleAnalyticsTag.getSerieCustomDims(serie());
                break;
        }

        if (gaAction != null) {
            // Category AD with action DVD and the movie or series label; custom dimension 43 here
            // carries the clicked product's title rather than productTitle.
            GAEventTag.GAEventTagBuilder eventBuilder = (GAEventTag.GAEventTagBuilder) TagManager.ga().event(Category.AD, "DVD").label(gaAction).customDimens(gaMap);
            eventBuilder.customDimens(43, product.getTitle()).tag();
        }
        // The provider attribute is a fixed string, not taken from the product.
        TagManager.krux().
                event(KruxEvents.PRODUCT_BOUGHT)
                .attribute("app_ac_dvd_bluray_provider", "Fnac")
                .attributes(KruxTagger.getKruxPageAttributes(bean))
                .attribute("app_ac_entity_linked", KruxTagger.getKruxBeanLabel(bean))
                .tag();
        String warnerLabel = "clic_on_buy";
        WarnerTag.tagDVD(product, bean, product.getTitle(), warnerLabel, getActivity());
    }

    /**
     * Same as tagDVD, but productTitle goes into custom dimension 45.
     */
    private void tagVod(@Nullable String screenNameAsString, final SparseArray<String> sparseMap) {
        GAScreenTag.GAScreenBuilder gaTag = (GAScreenTag.GAScreenBuilder) TagManager.ga().screen(screenNameAsString).customDimens(sparseMap);
        ACTagManager.tagScreen(
                gaTag.customDimens(45, productTitle).build());
    }

    /**
     * Called from the single-product button and from offer cells. The GA event carries custom
     * dimension 44 built by createVodTitleCustomDim; the type code then selects the Krux event and
     * Warner label, and an unknown code sends neither. getType() must be non-null here.
     */
    private void tagVODBuyOrRent(Product product) {
        String gaAction = null;
        SparseArray<String> gaMap = null;
        switch (bean.getModelType()) {
            case movie:
                gaAction = "Open_Movie_VOD";
                gaMap = GoogleAnalyticsTag.getMovieCustomDims(movie());
                break;
            case tvserie:
                gaAction = "Open_TVSeries_VOD";
                gaMap = GoogleAnalyticsTag.getSerieCustomDims(serie());
                break;
        }

        if (gaAction != null) {
            GAEventTag.GAEventTagBuilder eventBuilder = (GAEventTag.GAEventTagBuilder) TagManager.ga().event(Category.AD, "VOD").label(gaAction).customDimens(gaMap);
            eventBuilder.customDimens(44, GoogleAnalyticsTag.createVodTitleCustomDim(product)).tag();
        }

        String kruxEvent = null;
        String warnerLabel = null;
        // Code 43011, for example, selects PRODUCT_BOUGHT with the label clic_on_buy.
        if ("43010".equals(product.getType().getCode())) {
            kruxEvent = KruxEvents.PRODUCT_SUBSCRIBE;
            warnerLabel = "clic_on_subscribe";
        } else if ("43011".equals(product.getType().getCode())) {
            kruxEvent = KruxEvents.PRODUCT_BOUGHT;
            warnerLabel = "clic_on_buy";
        } else if ("43005".equals(product.getType().getCode())){
            kruxEvent = KruxEvents.PRODUCT_RENT;
            warnerLabel = "clic_on_rent";
        }

        if (kruxEvent != null) {
            TagManager.krux().
                    event(kruxEvent)
                    .attribute("app_ac_vod_provider", product.getTitle())
                    .attributes(KruxTagger.getKruxPageAttributes(bean))
                    .attribute("app_ac_entity_linked", KruxTagger.getKruxBeanLabel(bean))
                    .tag();
            WarnerTag.tagVOD(product, bean, product.getTitle(), warnerLabel, getActivity());
        }
    }

    @Nullable
    public static Intent buildProductSelectionIntent(Product product) {
        String productUrl = null;
        if (product.getSellerUrl() != null && product.getSellerUrl().getHref() != null) {
            productUrl = product.getSellerUrl().getHref();
            HashMap<String, String> tagValues = new HashMap<>();
            if ("43010".equals(product.getType().getCode())) {
                tagValues.put("type", "Subscribe");
            }
            if ("43011".equals(product.getType().getCode())) {
                tagValues.put("type", "Buy");
            }
            if ("43005".equals(product.getType().getCode())) {
                tagValues.put("type", "Rental");
            }
            DataManager.get().getTagModel().VOD_view_movie_vod_offer.tagFlurry(tagValues);

            LocalyticsTagManager.getInstance().addCustomParamsToLastElement("did_view_vod_offer", "yes");
        }
        if (productUrl == null) {
            return null;
        } else {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(productUrl));
        }
    }

    @Override
    public void onClick(View v) {
        // Only views tagged with a Product, which are the offer buttons, are handled; other clicks
        // do nothing. The click is tagged before the intent is built, so it is reported even when
        // there is no link to open.
        if (v != null && v.getTag() != null) {
            Object tag = v.getTag();
            if (tag instanceof Product) {
                tagVODBuyOrRent((Product) tag);
                Intent intent = buildProductSelectionIntent((Product) tag);
                if (intent != null) {
                    startActivity(intent);
                }
            }
        }
    }
}
