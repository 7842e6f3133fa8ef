/*
 * Picks per-app behavior for a codebase built as several apps. It tells them apart by comparing
 * the running package name with package-name string resources. Each decision method tests the apps
 * in a fixed order and ends in a default branch for no match. The product-image helpers combine a
 * picture URL with a drawable inferred from the seller URL. The default logo drawable doubles as
 * the "nothing inferred" result.
 */
package com.galbelix.androidapp.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.view.ImageViewAc;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.product.Product;
import com.galbelix.androidsdk.model.theaters.Version;

import java.util.List;

public class InterUtils {

    public static final int GEO_CODE_PARIS = 115755;

    @NonNull
    public static String getAppContentScheme(@NonNull Context appContext) {
        if (isAdoro(appContext)) {
            return "adorocinema://";
        } else if (isFilmstarts(appContext)) {
            return "filmstarts://";
        } else if (isSensa(appContext)) {
            return "sensacine://";
        } else {
            return "galbelix://";
        }
    }

    @DrawableRes
    public static int getCertificateDrawableRes(@NonNull Context appContext, @NonNull Movie movie) {
        // Only the isGalbelix app maps certificate codes. Other apps and unknown codes get 0,
        // meaning no drawable. The certificate chain is read with no null checks, so the movie
        // must carry one in that app.
        if (isGalbelix(appContext)) {
            String code = movie.getMovieCertificate().getCertificate().getCode();
            // Two of the codes share one drawable.
            switch (code) {
                case "14001":
                case "14044":
                    return R.drawable.ic_galbelix_android_fiche_12;
                case "14002":
                    return R.drawable.ic_galbelix_android_fiche_16;
                case "14004":
                    return R.drawable.ic_galbelix_android_fiche_18;
            }
        }
        return 0;
    }

    /**
     * Example: an isFilmstarts build gets (true, LISTING) and an isAdoro build gets (true,
     * ONLY_VOD). An isGalbelix build gets LISTING without title-block display, and any other app
     * gets NONE.
     */
    @NonNull
    public static ProductDisplay getProductDisplay(@NonNull Context appContext) {
        if (isGalbelix(appContext)) {
            return new ProductDisplay(false, ProductBlockDisplay.LISTING);
        } else if (isFilmstarts(appContext)) {
            return new ProductDisplay(true, ProductBlockDisplay.LISTING);
        } else if (isAdoro(appContext)) {
            return new ProductDisplay(true, ProductBlockDisplay.ONLY_VOD);
        } else {
            return new ProductDisplay(false, ProductBlockDisplay.NONE);
        }
    }

    /**
     * A null version returns an empty string before any app check. Example: in an isFilmstarts
     * build an original version yields "OV" and a dubbed one "DF"; unmatched apps use "VO" and
     * "VF".
     */
    public static String getShowtimeVersionShort(@NonNull Context appContext, @Nullable Version version) {
        if (version == null) {
            return "";
        } else if (isAdoro(appContext)) {
            return version.isOriginal() ? "LEG" : "DUB";
        } else if (isFilmstarts(appContext)) {
            return version.isOriginal() ? "OV" : "DF";
        } else if (isSensa(appContext)) {
            return version.isOriginal() ? "Versión Original" : "Versión Doblada";
        } else {
            return version.isOriginal() ? "VO" : "VF";
        }
    }

    /**
     * Builds a new array on each call. Its length decides in MailHelper.alertContactChoice whether
     * a choice dialog appears (two types) or mail opens directly (one).
     */
    @NonNull
    public static MailHelper.CONTACT_TYPE[] getSupportedContactTypes(@NonNull Context appContext) {
        if (isGalbelix(appContext)){
            return new MailHelper.CONTACT_TYPE[]{MailHelper.CONTACT_TYPE.OTHER, MailHelper.CONTACT_TYPE.TICKETING};
        } else {
            return new MailHelper.CONTACT_TYPE[]{MailHelper.CONTACT_TYPE.OTHER};
        }
    }

    public static boolean isAdoro(@NonNull Context appContext) {
        return isCurrentApp(appContext, R.string.package_name_adorocinema_br);
    }

    public static boolean isGalbelix(@NonNull Context appContext) {
        return isCurrentApp(appContext, R.string.package_name_galbelix_fr);
    }

    /**
     * False for a null context. Otherwise true only when the package name equals the resource
     * string exactly.
     */
    public static boolean isCurrentApp(@Nullable Context appContext, @StringRes int appRes) {
        return appContext != null
                && TextUtils.equals(appContext.getPackageName(), appContext.getString(appRes));
    }

    public static boolean isFilmstarts(@NonNull Context appContext) {
        return isCurrentApp(appContext, R.string.package_name_filmstarts_de);
    }

    public static boolean isSensa(@NonNull Context appContext) {
        return isCurrentApp(appContext, R.string.package_name_sensacine_es);
    }

    /**
     * The URL is the picture href, or null when the product or its picture is missing. The
     * four-argument overload decides what is shown.
     */
    public static void setupProductProviderImage(@NonNull Context appContext, @NonNull ImageViewAc logoImage, @Nullable Product product) {
        String logoUrl = null;
        if (product != null
                && product.getPicture() != null) {
                logoUrl = product.getPicture().getHref();
        }
            setupProductProviderImage(appContext, logoImage, product, logoUrl);
    }

    /**
     * The loop keeps overwriting logoUrl, so the URL comes from the last product with a picture.
     * The first product is the one passed on for inference, and a null or empty list passes a null
     * product.
     */
    public static void setupProductProviderImage(@NonNull Context appContext, @NonNull ImageViewAc logoImage, @Nullable List<Product> products) {
        String logoUrl = null;
        if (products != null) {
            for (Product vodProduct : products) {
                if (vodProduct.getPicture() != null) {
                    logoUrl = vodProduct.getPicture().getHref();
                }
            }
        }
        setupProductProviderImage(appContext, logoImage, products != null && !products.isEmpty() ? products.get(0) : null, logoUrl);
    }

    /**
     * Only an isFilmstarts build with at least one product looks further, using the first product.
     * Every other case gets the default logo drawable.
     */
    public static int inferVodProviderImage(@NonNull Context appContext, @NonNull Movie movie) {
        if (isFilmstarts(appContext)
                && movie.getProducts() != null
                && !movie.getProducts().isEmpty()) {
            return inferVodProviderImage(appContext, (Product) movie.getProducts().get(0));
        }
        return R.drawable.galbelix_vod_logo_cnc;
    }

    /**
     * Chooses by substrings of the seller URL's host. A host matching neither marker, or any build
     * other than isFilmstarts, gets the default logo drawable.
     */
    public static int inferVodProviderImage(@NonNull Context appContext, @NonNull Product product) {
        if (isFilmstarts(appContext)) {
            Uri sellerUri = Uri.parse(product.getSellerUrl().getHref());
            if (sellerUri.getHost().contains(".sky.")) {
                return R.drawable.img_vod_provider_sky;
            } else if (sellerUri.getHost().contains(".skysnap.")) {
                return R.drawable.img_vod_provider_snapsky;
            }
        }
        return R.drawable.galbelix_vod_logo_cnc;
    }

    /**
     * An inferred drawable other than the default wins, and the URL is then ignored. Otherwise a
     * non-empty URL is loaded. With an empty URL the view is left as it was.
     */
    public static void setupProductProviderImage(@NonNull Context appContext, @NonNull ImageViewAc logoImage, @Nullable Product product, @Nullable String logoUrl) {
        boolean logoNotSet = true;
        if (isFilmstarts(appContext) && product != null) {
            int inferedImage = inferVodProviderImage(appContext, product);
            if (inferedImage != R.drawable.galbelix_vod_logo_cnc) {
                logoImage.setImageResource(inferedImage);
                logoNotSet = false;
            }
        }

        if (logoNotSet && !TextUtils.isEmpty(logoUrl)) {
            logoImage.loadImage(logoUrl, appContext, true);
        }
    }

    /**
     * Returns the same constant in every app.
     */
    public static int getCapitalGeoCode() {
        return GEO_CODE_PARIS;
    }

    /**
     * Pairs whether products show in the title block with how the product block is displayed. Its
     * public fields back the two getters.
     */
    public static class ProductDisplay {

        public boolean mDisplayInTitleBlock;
        public ProductBlockDisplay mBlockDisplay;

        public ProductDisplay(boolean displayInTitleBlock, ProductBlockDisplay blockDisplay) {
            this.mDisplayInTitleBlock = displayInTitleBlock;
            this.mBlockDisplay = blockDisplay;
        }

        public boolean displayInTitleBlock() {
            return this.mDisplayInTitleBlock;
        }

        public ProductBlockDisplay getBlockDisplay() {
            return this.mBlockDisplay;
        }
    }

    public enum ProductBlockDisplay {
        NONE,
        ONLY_VOD,
        LISTING
    }
}
