/*
 * Extends an HTTP-loading image view with a catalogue of named image formats, each of which
 * getImageSize maps to a pixel width and height, a crop-or-resize choice and a flag saying whether
 * the size still needs density scaling. getFormatId reads the format id, item type and focus type
 * from XML attributes. getSizes later feeds the stored format back into getImageSize, which writes
 * the result onto the view's width, height, isCrop and isFixedSize fields. refactorUrl turns those
 * fields into a size suffix such as c_94_94 on the image URL. Placeholders depend on the item
 * type, and on non-tablet layouts a pressed or selected view gets a translucent white tint.
 */
package com.galbelix.androidapp.view;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.utils.OtherUtils;
import com.galbelix.androidsdk.model.Poster;
import com.gardenor.util.screen.ScreenUtil;

import fr.teltaria.android.application.DeviceData;
import fr.teltaria.android.view.HttpImageView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Image view whose requested size is derived from a format id rather than measured. The inherited
 * width, height, isFixedSize and format fields are filled in by getImageSize through getSizes, and
 * the later URL and scale-type decisions read them.
 */
public class ImageViewAc
        extends HttpImageView {

    /**
     * When true, refactorUrl leaves a non-graph URL untouched and appends no size suffix.
     * loadImage(String, Context, boolean) overwrites it on every call, and the two-argument
     * overloads pass false.
     */
    public boolean isUrlComplete = false;
    /**
     * One of the ITEM_* values, read from the item_type attribute in getFormatId. setLoadingImage
     * uses it to choose the placeholder; any value outside ITEM_NORMAL..ITEM_SLIDESHOW leaves the
     * current drawable in place.
     */
    public int itemType;
    /**
     * One of the FOCUS_* values. FOCUS_FOCUSABLE makes getFormatId enable focus in touch mode, and
     * NO_FOCUS_STATE makes updateStateChanged skip the pressed tint.
     */
    public int focusType;
    /**
     * Chosen by getImageSize for the current format. getUrlFormatSize uses it to pick the c_
     * prefix when true and the r_ prefix when false.
     */
    public boolean isCrop;

    /**
     * Remembers whether the tint is currently applied. updateStateChanged calls setColorFilter
     * only when the pressed-or-selected state differs from this value, so repeated state refreshes
     * with no change do no work.
     */
    public boolean stateFilterFocused = false;


    /**
     * Format ids accepted by getImageSize and stored in the inherited format field. getFormatId
     * reads them from the format XML attribute, with square as the default. Each id must stay in
     * step with the matching attribute values. An id that a switch branch does not list leaves the
     * size at 0 by 0 with no crop.
     */
    public static final int square = 0;
    public static final int portrait_very_small = 1;
    public static final int portrait_big = 2;
    public static final int portrait_very_big = 3;
    public static final int full_screen = 4;
    public static final int landscape = 5;
    public static final int landscape_panoramic_full_width = 6;
    public static final int landscape_panoramic_full_width_video = 7;
    public static final int landscape_big = 8;
    public static final int square_medium = 9;
    public static final int square_small = 10;
    public static final int square_mini = 11;
    public static final int portrait_medium = 12;
    public static final int landscape_full_width = 13;
    public static final int portrait_fiche_film_casting = 14;
    public static final int portrait_small = 15;
    public static final int portrait_small_small = 16;
    public static final int portrait_half_screen_width = 17;
    public static final int square_half_screen_width = 18;
    public static final int square_diapo_big = 19;
    public static final int square_diapo_small = 20;
    public static final int no_resize = 21;
    public static final int tablet_home_picture_expanded = 22;
    public static final int tablet_home_picture_small = 23;
    public static final int tablet_portrait = 24;
    public static final int tablet_news = 25;
    public static final int tablet_trailer = 26;
    public static final int tablet_carousel = 27;
    public static final int tablet_poster = 28;
    public static final int tablet_ba_blur = 29;
    public static final int tablet_ba_trailer = 30;
    public static final int square_comment = 31;
    public static final int tablet_poster_medium = 32;
    public static final int tablet_captcha = 33;
    public static final int rdrawer_avatar = 34;
    public static final int tablet_movie_portrait_small = 35;
    public static final int tablet_square_user_portrait = 36;
    public static final int tablet_mac_poster = 37;
    public static final int tablet_facebook_poster = 38;
    public static final int square_picture = 39;
    public static final int suggested_videos = 40;
    public static final int portrait_big_movie_home = 41;
    public static final int trailer_home_smartphone = 42;
    public static final int landscape_panoramic_full_width_smartphone = 43;
    public static final int portrait_small_movie = 44;
    public static final int portrait_fiche_film_big_casting = 45;
    public static final int landscape_xbig = 46;
    public static final int square_big = 47;
    public static final int square_xmedium = 48;
    public static final int smartphone_carousel = 49;
    public static final int landscape_panoramic_half = 50;
    public static final int format_1_91 = 51;
    public static final int format_native_preview = 52;
    public static final int my_trailer = 53;
    public static final int tablet_news_small = 54;


    /**
     * White at alpha 153 out of 255, so about 60 percent opacity. updateStateChanged draws it with
     * SRC_ATOP, which tints only the image's non-transparent pixels.
     */
    public static final int colorFilter = Color.argb(153, 255, 255, 255);
    /**
     * Item types decide which placeholder setLoadingImage shows while the image loads.
     */
    public static final int ITEM_NORMAL = 0;
    public static final int ITEM_VIDEO = 1;
    public static final int ITEM_PHOTO = 2;
    public static final int ITEM_HISTORIC = 3;
    public static final int ITEM_SLIDESHOW = 4;
    /**
     * Focus types read from the focus_type attribute; FOCUS_NORMAL is the default when the
     * attribute is absent.
     */
    public static final int FOCUS_NORMAL = 0;
    public static final int FOCUS_FOCUSABLE = 1;
    public static final int NO_FOCUS_STATE = 2;

    /**
     * Height-over-width ratio for portrait posters. For example, a width of 480 gives a height of
     * 480 * 1.354166... = 650.
     */
    public static final double PORTRAIT_MOVIE_H_BY_W = 1.354166666666667;
    /**
     * Height-over-width ratio for the tablet carousel. For example, a smallest width of 1600 gives
     * a height of 750.
     */
    public static final double CARROUSEL_TABLET_RATIO = 0.46875;
    /**
     * Height-over-width ratio for the phone carousel. For example, a screen width of 1080 gives a
     * height of 450.
     */
    public static final double CARROUSEL_SMARTPHONE_RATIO = 5.0 / 12.0;

    /**
     * Both shorter constructors chain to the three-argument one, so every path reaches the
     * superclass with a null attribute set or style 0 as defaults.
     */
    public ImageViewAc(Context context) {
        this(context, null);
    }

    public ImageViewAc(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewAc(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Plain result holder that getImageSize returns only when it is called without a view. The
     * defaults match the method's own starting values: no crop and a fixed size.
     */
    public static class ImageDimen {
        public int height;
        public int width;
        public boolean isCrop = false;
        public boolean isFixedSize = true;
    }

    /**
     * Computes the size for a format in two stages. First it picks a raw size, from a hard-coded
     * table, a dimension resource or a fraction of the screen. Then it density-scales the size
     * only when isFixedSize is still true. With a non-null view, the result is written onto that
     * view and null is returned. With a null view, an ImageDimen is returned. Only the cases that
     * check for null or use the default context can run without a view, since the others call
     * imageViewAc directly.
     */
    public static ImageDimen getImageSize(int format, ImageViewAc imageViewAc) {
        // Starting values apply to any format a branch does not list: 0 by 0, resize rather than
        // crop, and isFixedSize true. Because 0 scaled stays 0, such a format yields a zero size.
        int width = 0;
        int height = 0;
        boolean isCrop = false;
        boolean isFixedSize = true;
        // The large table is used for tablets, which need a view to read the isTablet resource,
        // and for extra-high and extra-extra-high density screens. Every other device falls to the
        // small table in the else branch, whose fixed numbers are scaled by screen density
        // afterwards.
        if ((imageViewAc != null && imageViewAc.getContext().getResources().getBoolean(R.bool.isTablet)) || DeviceData.get().isDpiXHigh() || DeviceData.get().isDpiXXHigh()) {
            switch (format) {
                case square:
                    width = 321;
                    height = 321;
                    isCrop = true;
                    break;
                case portrait_very_small:
                    // With no view, resources come from the default context held by DeviceData.
                    // The height keeps the portrait poster ratio applied to the same width
                    // dimension.
                    width = (int) (imageViewAc != null ? imageViewAc.getContext() : DeviceData.get().getDefaultContext()).getResources().getDimension(R.dimen.portrait_very_small_width);
                    height = (int) ((imageViewAc != null ? imageViewAc.getContext() : DeviceData.get().getDefaultContext()).getResources().getDimension(R.dimen.portrait_very_small_width) * PORTRAIT_MOVIE_H_BY_W);
                    isFixedSize = false;
                    break;
                case portrait_big_movie_home:
                    // The cast applies to the whole subtraction before the integer division by 3.
                    // For example, a smallest width of 1080 with page_space 16 gives (1080 - 32) /
                    // 3 = 349. With a half padding of 8, the width is then 349 - 16 = 333 and the
                    // height is 333 * 1.34 = 446.
                    int width2 = (int) (ScreenUtil.getSmallestWidth(DeviceData.get().getDefaultContext()) - (imageViewAc != null ? imageViewAc.getContext() : DeviceData.get().getDefaultContext()).getResources().getDimension(R.dimen.page_space) * 2) / 3;
                    width = (int) (width2 - 2 * (imageViewAc != null ? imageViewAc.getContext() : DeviceData.get().getDefaultContext()).getResources().getDimension(R.dimen.page_padding_horizontal_half));
                    height = (int) (width * 1.34f);
                    isFixedSize = false;
                    if (imageViewAc != null) {
                        // Reserves the computed height as the view's minimum height so the slot
                        // keeps its size before the image arrives. The same step recurs in the
                        // other screen-derived cases.
                        imageViewAc.setMinimumHeight(height);
                    }
                    break;
                case trailer_home_smartphone:
                    // Two columns across the smallest screen width, minus padding on both sides of
                    // each column. For example, 1080 with a half padding of 8 gives (1080 - 16) /
                    // 2 - 16 = 516. The height 516 / 1.91 is truncated to 270.
                    width = (int) ((int) (ScreenUtil.getSmallestWidth(DeviceData.get().getDefaultContext()) - imageViewAc.getContext().getResources().getDimension(R.dimen.page_padding_horizontal_half) * 2) / 2 - imageViewAc.getContext().getResources().getDimension(R.dimen.page_padding_horizontal_half) * 2);
                    height = (int) (width / 1.91f);
                    isFixedSize = false;
                    if (imageViewAc != null) {
                        imageViewAc.setMinimumHeight(height);
                    }
                    break;
                case portrait_big:
                    width = 325;
                    height = 440;
                    break;
                case portrait_very_big:
                    width = 100;
                    height = 135;
                    break;
                // Screen-derived sizes set isFixedSize false, so the density scaling after the
                // switch does not enlarge values that are already in device pixels.
                case full_screen:
                    width = DeviceData.get().getDeviceWidth();
                    height = DeviceData.get().getDeviceHeight();
                    isFixedSize = false;
                    break;
                case landscape:
                    width = 500;
                    height = 200;
                    isCrop = true;
                    break;
                case landscape_panoramic_full_width:
                    // Device width less page_space on each side, at a 1.91 width-to-height ratio.
                    // For example, a width of 1000 gives a height of 523.
                    width = (int) (DeviceData.get().getDeviceWidth() - 2 * imageViewAc.getContext().getResources().getDimension(R.dimen.page_space));
                    height = (int) (width / 1.91f);
                    isFixedSize = false;
                    if (imageViewAc != null) {
                        imageViewAc.setMinimumHeight(height);
                    }
                    break;
                case landscape_panoramic_full_width_smartphone:
                    width = ScreenUtil.getSmallestWidth(DeviceData.get().getDefaultContext());
                    height = (int) (width / 1.91f);
                    isFixedSize = false;
                    if (imageViewAc != null) {
                        imageViewAc.setMinimumHeight(height);
                    }
                    break;
                case landscape_panoramic_full_width_video:
                    width = (int) (DeviceData.get().getDeviceWidth() - 2 * imageViewAc.getContext().getResources().getDimension(R.dimen.page_space));
                    height = (int) (width / 1.91f);
                    isFixedSize = false;
                    if (imageViewAc != null) {
                        imageViewAc.setMinimumHeight(height);
                    }
                    break;
                case my_trailer:
                    // Sizes read with getDimension are already converted to pixels. isFixedSize
                    // false therefore keeps them out of the two-thirds scaling below.
                    width = (int) imageViewAc.getResources().getDimension(R.dimen.my_video_width);
                    height = (int) imageViewAc.getResources().getDimension(R.dimen.my_video_height);
                    isFixedSize = false;
                    break;
                case landscape_big:
                    width = 660;
                    height = 377;
                    isCrop = true;
                    break;
                case square_medium:
                    width = 160;
                    height = 160;
                    isCrop = true;
                    break;
                case square_xmedium:
                    width = 171;
                    height = 171;
                    isCrop = true;
                    break;
                case square_small:
                    width = 140;
                    height = 140;
                    isCrop = true;
                    break;
                case square_mini:
                    // Unlike the other square sizes, this one comes from a dimension resource but
                    // keeps isFixedSize true. On extra-high density it is therefore still
                    // multiplied by OtherUtils.twoThird.
                    width = (int) imageViewAc.getResources().getDimension(R.dimen.square_mini);
                    height = (int) imageViewAc.getResources().getDimension(R.dimen.square_mini);
                    isCrop = true;
                    break;
                case portrait_medium:
                    width = 280;
                    height = 379;
                    break;
                case landscape_full_width:
                    width = DeviceData.get().getDeviceWidth();
                    // The height is set to 10000 and isFixedSize is false, so the value is passed
                    // through unscaled. The minimum height alone gives the view a 1.91 ratio box
                    // before loading.
                    height = 10000;
                    isFixedSize = false;
                    if (imageViewAc != null) {
                        imageViewAc.setMinimumHeight((int) (width / 1.91f));
                    }
                    break;
                case portrait_fiche_film_casting:
                    width = 321;
                    height = 434;
                    break;
                case portrait_fiche_film_big_casting:
                    width = 440;
                    height = 595;
                    break;
                case landscape_xbig:
                    width = 890;
                    height = 500;
                    isCrop = true;
                    break;
                case portrait_small:
                    width = 200;
                    height = 270;
                    break;
                case portrait_small_small:
                    width = 180;
                    height = 243;
                    break;
                case portrait_small_movie:
                    width = (int) imageViewAc.getResources().getDimension(R.dimen.portrait_small_movie_width);
                    height = (int) (imageViewAc.getResources().getDimension(R.dimen.portrait_small_movie_width) * PORTRAIT_MOVIE_H_BY_W);
                    break;
                case square_big:
                    width = 440;
                    height = 440;
                    isCrop = true;
                    break;
                case landscape_panoramic_half:
                    // Half of the smallest width after removing page_double_space on each side.
                    // For example, 1080 with a double space of 32 gives 508. The height is then
                    // 284 in landscape at 0.56 and 213 in portrait at 0.42.
                    width = (int) ((ScreenUtil.getSmallestWidth(DeviceData.get().getDefaultContext()) - imageViewAc.getContext().getResources().getDimension(R.dimen.page_double_space) * 2) / 2);
                    int orientation = ScreenUtil.getScreenOrientation(DeviceData.get().getDefaultContext());
                    height = (int) (width * (orientation == Configuration.ORIENTATION_LANDSCAPE ? 0.56f : 0.42f));
                    if (imageViewAc != null) {
                        imageViewAc.setMinimumHeight(height);
                        // This assignment is replaced by the writeback at the end of the method.
                        // The local isFixedSize set just below is what the view finally holds, and
                        // with it true the two-thirds scaling also applies here on extra-high
                        // density. The minimum height has already been set from the unscaled
                        // value.
                        imageViewAc.isFixedSize = true;
                    }
                    isFixedSize = true;
                    break;
                case smartphone_carousel:
                    width = ScreenUtil.getScreenWidth(imageViewAc.getContext());
                    height = (int) (width * CARROUSEL_SMARTPHONE_RATIO);
                    isCrop = true;
                    break;
                case portrait_half_screen_width:
                    // For example, a device width of 1080 / 2.25 gives 480, and the portrait ratio
                    // then gives a height of 650.
                    width = (int) (DeviceData.get().getDeviceWidth() / 2.25f);
                    height = (int) (width * PORTRAIT_MOVIE_H_BY_W);
                    isFixedSize = false;
                    if (imageViewAc != null) {
                        imageViewAc.setMinimumHeight(height);
                    }
                    break;
                case square_half_screen_width:
                    width = (int) (DeviceData.get().getDeviceWidth() / 2.25f);
                    height = width;
                    isFixedSize = false;
                    if (imageViewAc != null) {
                        imageViewAc.setMinimumHeight(width);
                    }
                    break;
                case square_diapo_big:
                    // Three quarters of the width, less thirteen page spaces, split four ways. For
                    // example, (1080 * 3 - 16 * 13) / 4 = 758.
                    int space2 = (int) imageViewAc.getContext().getResources().getDimension(R.dimen.page_space);
                    width = (DeviceData.get().getDeviceWidth() * 3 - space2 * 13) / 4;
                    height = width;
                    isFixedSize = false;
                    if (imageViewAc != null) {
                        imageViewAc.setMinimumHeight(width);
                    }
                    break;
                case square_diapo_small:
                    int space = (int) imageViewAc.getContext().getResources().getDimension(R.dimen.page_space);
                    // A quarter of the width after seven page spaces. For example, (1080 - 16 * 7)
                    // / 4 = 242, used for both sides.
                    width = (DeviceData.get().getDeviceWidth() - space * 7) / 4;
                    height = width;
                    isFixedSize = false;
                    if (imageViewAc != null) {
                        imageViewAc.setMinimumHeight(width);
                    }
                    break;
                case no_resize:
                    // A 0 by 0 unscaled size pairs with refactorUrl, which skips the size suffix
                    // for this format. The URL is then loaded as given.
                    width = 0;
                    height = 0;
                    isCrop = false;
                    isFixedSize = false;
                    break;
                case tablet_home_picture_expanded:
                    // getDimensionPixelSize rounds to whole pixels. These tablet cells stay
                    // fixed-size, though, so the extra-high density branch still scales them by
                    // two thirds.
                    width = imageViewAc.getResources().getDimensionPixelSize(R.dimen.cell_home_picture_expanded_width);
                    height = imageViewAc.getResources().getDimensionPixelSize(R.dimen.cell_home_picture_expanded_height);
                    isCrop = true;
                    break;
                case tablet_home_picture_small:
                    width = imageViewAc.getResources().getDimensionPixelSize(R.dimen.cell_home_picture_small_width);
                    height = imageViewAc.getResources().getDimensionPixelSize(R.dimen.cell_home_picture_small_height);
                    isCrop = true;
                    break;
                case tablet_movie_portrait_small:
                    width = (int) imageViewAc.getResources().getDimension(R.dimen.movie_portrait_small_width);
                    height = (int) imageViewAc.getResources().getDimension(R.dimen.movie_portrait_small_height);
                    isFixedSize = false;
                    break;
                case tablet_portrait:
                    width = imageViewAc.getResources().getDimensionPixelSize(R.dimen.tablet_portrait_image_width);
                    height = imageViewAc.getResources().getDimensionPixelSize(R.dimen.tablet_portrait_image_height);
                    isCrop = true;
                    break;
                case tablet_news:
                    width = imageViewAc.getResources().getDimensionPixelSize(R.dimen.cell_home_news_image_width);
                    height = imageViewAc.getResources().getDimensionPixelSize(R.dimen.cell_home_news_image_height);
                    isCrop = true;
                    break;
                case tablet_news_small:
                    width = imageViewAc.getResources().getDimensionPixelSize(R.dimen.cell_home_small_news_image_width);
                    height = imageViewAc.getResources().getDimensionPixelSize(R.dimen.cell_home_small_news_image_height);
                    isCrop = true;
                    break;
                case tablet_trailer:
                    width = imageViewAc.getResources().getDimensionPixelSize(R.dimen.cell_home_video_image_width);
                    height = imageViewAc.getResources().getDimensionPixelSize(R.dimen.cell_home_video_image_height);
                    isCrop = true;
                    break;
                case tablet_carousel:
                    // The tablet carousel spans the smallest screen width. For example, 1600 *
                    // 0.46875 = 750, kept unscaled because isFixedSize is false.
                    width = ScreenUtil.getSmallestWidth(imageViewAc.getContext());
                    height = (int) (width * CARROUSEL_TABLET_RATIO);
                    isCrop = true;
                    isFixedSize = false;
                    break;
                case tablet_poster:
                    width = imageViewAc.getResources().getDimensionPixelSize(R.dimen.cell_movie_poster_width);
                    height = imageViewAc.getResources().getDimensionPixelSize(R.dimen.cell_movie_poster_height);
                    isFixedSize = false;
                    break;
                case tablet_ba_blur:
                    width = ScreenUtil.getScreenWidth(DeviceData.get().getDefaultContext());
                    height = imageViewAc.getResources().getDimensionPixelSize(R.dimen.cell_movie_ba_blur_height);
                    isFixedSize = false;
                    break;
                case tablet_ba_trailer:
                    // The width subtracts the side padding twice, but the height is 0.56 of the
                    // full smallest width, so the two are not tied by a single ratio.
                    width = ScreenUtil.getSmallestWidth(DeviceData.get().getDefaultContext()) - DeviceData.get().getDefaultContext().getResources().getDimensionPixelSize(R.dimen.fiche_movie_side_padding) * 2;
                    height = (int) (ScreenUtil.getSmallestWidth(DeviceData.get().getDefaultContext()) * 0.56);
                    isFixedSize = false;
                    break;
                case square_comment:
                    // Width and height read the same avatar dimension, giving a square.
                    int dimension = (int) imageViewAc.getResources().getDimension(R.dimen.square_avatar_size);
                    width = (int) imageViewAc.getResources().getDimension(R.dimen.square_avatar_size);
                    height = dimension;
                    isCrop = true;
                    break;
                case tablet_poster_medium:
                    width = imageViewAc.getResources().getDimensionPixelSize(R.dimen.cell_poster_medium_width);
                    height = imageViewAc.getResources().getDimensionPixelSize(R.dimen.cell_poster_medium_height);
                    isFixedSize = false;
                    break;
                case tablet_captcha:
                    width = (int) imageViewAc.getResources().getDimension(R.dimen.captcha_width);
                    height = (int) imageViewAc.getResources().getDimension(R.dimen.captcha_height);
                    isCrop = false;
                    isFixedSize = false;
                    break;
                case rdrawer_avatar:
                    width = (int) imageViewAc.getResources().getDimension(R.dimen.rdrawer_home_avatar);
                    height = (int) imageViewAc.getResources().getDimension(R.dimen.rdrawer_home_avatar);
                    isCrop = false;
                    isFixedSize = false;
                    break;
                case tablet_square_user_portrait:
                    width = (int) imageViewAc.getResources().getDimension(R.dimen.tablet_square_user_portrait);
                    height = (int) imageViewAc.getResources().getDimension(R.dimen.tablet_square_user_portrait);
                    break;
                case suggested_videos:
                    width = (int) imageViewAc.getResources().getDimension(R.dimen.suggested_videos_width);
                    height = (int) imageViewAc.getResources().getDimension(R.dimen.suggested_videos_height);
                    break;
                case tablet_mac_poster:
                    width = (int) imageViewAc.getResources().getDimension(R.dimen.tablet_mac_poster_width);
                    height = (int) imageViewAc.getResources().getDimension(R.dimen.tablet_mac_poster_height);
                    break;
                case tablet_facebook_poster:
                    // Half of the screen width after removing side padding on both sides. For
                    // example, (1600 - 80) / 2 = 760, and 760 * 0.5625 truncates the height to
                    // 427.
                    width = ((ScreenUtil.getScreenWidth(DeviceData.get().getDefaultContext()) - DeviceData.get().getDefaultContext().getResources().getDimensionPixelSize(R.dimen.fiche_movie_side_padding) * 2) / 2);
                    height = (int) (width * 0.5625);
                    isFixedSize = true;
                    if (imageViewAc != null) {
                        imageViewAc.setMinimumHeight(height);
                        imageViewAc.isFixedSize = true;
                    }
                    break;
                case square_picture:
                    width = (int) imageViewAc.getResources().getDimension(R.dimen.square_picture);
                    height = (int) imageViewAc.getResources().getDimension(R.dimen.square_picture);
                    isCrop = true;
                    break;
                case format_1_91:
                    width = (int) (ScreenUtil.getScreenWidth(imageViewAc.getContext()) - imageViewAc.getContext().getResources().getDimension(R.dimen.page_space) * 2);
                    height = (int) (width / 1.91f);
                    isFixedSize = false;
                    break;
                case format_native_preview:
                    width = (int) (ScreenUtil.getScreenWidth(imageViewAc.getContext()) - imageViewAc.getContext().getResources().getDimension(R.dimen.page_space) * 2);
                    height = (int) imageViewAc.getResources().getDimension(R.dimen.presale_native_height);
                    isCrop = true;
                    // Phones get an unscaled size and tablets a fixed one. The isFixedSize = true
                    // on the view a few lines down is overwritten by this local value in the final
                    // writeback.
                    isFixedSize = imageViewAc.getContext().getResources().getBoolean(R.bool.isTablet);
                    if (imageViewAc != null) {
                        imageViewAc.setMinimumHeight(height);
                        imageViewAc.isFixedSize = true;
                    }
                    break;
            }
            // Only extra-high density shrinks fixed sizes, by OtherUtils.twoThird.
            // Extra-extra-high density and tablets at other densities keep the table values as
            // they are. The compound assignment stores the product back into the int with no
            // explicit cast.
            if (DeviceData.get().isDpiXHigh() && isFixedSize) {
                width *= OtherUtils.twoThird;
                height *= OtherUtils.twoThird;
            }
        } else {
            switch (format) {
                case square:
                    // Small-table sizes are base values; for example, a 94 by 94 square becomes
                    // 141 by 141 at a scale density of 1.5.
                    width = 94;
                    height = 94;
                    isCrop = true;
                    break;
                case portrait_very_small:
                    width = 45;
                    height = 60;
                    break;
                case portrait_big:
                    width = 96;
                    height = 130;
                    break;
                case portrait_very_big:
                    width = 50;
                    height = 67;
                    break;
                case portrait_fiche_film_big_casting:
                    width = 129;
                    height = 174;
                    break;
                case full_screen:
                    width = DeviceData.get().getDeviceWidth();
                    height = DeviceData.get().getDeviceHeight();
                    isFixedSize = false;
                    break;
                case my_trailer:
                    width = (int) imageViewAc.getResources().getDimension(R.dimen.my_video_width);
                    height = (int) imageViewAc.getResources().getDimension(R.dimen.my_video_height);
                    isFixedSize = false;
                    break;
                case landscape:
                    width = 167;
                    height = 67;
                    isCrop = true;
                    break;
                case landscape_panoramic_full_width:
                    width = (int) (DeviceData.get().getDeviceWidth() - 2 * imageViewAc.getContext().getResources().getDimension(R.dimen.page_space));
                    // On this table the panoramic height uses 0.42 of the width rather than the
                    // 1.91 division used on the large table.
                    height = (int) (width * 0.42f);
                    isFixedSize = false;
                    if (imageViewAc != null) {
                        imageViewAc.setMinimumHeight(height);
                    }
                    break;
                case landscape_panoramic_full_width_smartphone:
                    width = ScreenUtil.getSmallestWidth(DeviceData.get().getDefaultContext());
                    height = (int) (width / 1.91f);
                    isFixedSize = false;
                    if (imageViewAc != null) {
                        imageViewAc.setMinimumHeight(height);
                    }
                    break;
                case landscape_panoramic_full_width_video:
                    // The small table uses the smallest width here, whereas the large table uses
                    // the device width for the same format.
                    width = (int) (ScreenUtil.getSmallestWidth(DeviceData.get().getDefaultContext()) - 2 * imageViewAc.getContext().getResources().getDimension(R.dimen.page_space));
                    height = (int) (width / 1.91f);
                    isFixedSize = false;
                    if (imageViewAc != null) {
                        imageViewAc.setMinimumHeight(height);
                    }
                    break;
                case landscape_big:
                    width = 200;
                    height = 114;
                    isCrop = true;
                    break;
                case square_medium:
                    width = 60;
                    height = 60;
                    isCrop = true;
                    break;
                case square_small:
                    width = 45;
                    height = 45;
                    isCrop = true;
                    break;
                case square_mini:
                    width = 25;
                    height = 25;
                    isCrop = true;
                    break;
                case portrait_medium:
                    width = 82;
                    height = 111;
                    break;
                case landscape_full_width:
                    width = DeviceData.get().getDeviceWidth();
                    height = 10000;
                    isCrop = false;
                    isFixedSize = false;
                    if (imageViewAc != null) {
                        // The minimum height here is 0.56 of the width, while the large table uses
                        // width / 1.91.
                        imageViewAc.setMinimumHeight((int) (width * 0.56f));
                    }
                    break;
                case portrait_fiche_film_casting:
                    width = 94;
                    height = 127;
                    break;
                case portrait_small:
                    width = 68;
                    height = 92;
                    break;
                case portrait_small_small:
                    width = 60;
                    height = 81;
                    break;
                case landscape_xbig:
                    width = 261;
                    height = 147;
                    isCrop = true;
                    break;
                case portrait_small_movie:
                    width = 64;
                    height = 86;
                    break;
                case square_big:
                    width = 129;
                    height = 129;
                    isCrop = true;
                    break;
                case square_xmedium:
                    width = 50;
                    height = 50;
                    isCrop = true;
                    break;
                case landscape_panoramic_half:
                    // Dividing by 2f keeps the halving in floating point before the int cast.
                    // Neither the view's nor the local isFixedSize is cleared, so the height is
                    // also density-scaled below.
                    width = (int) ((ScreenUtil.getSmallestWidth(DeviceData.get().getDefaultContext()) - imageViewAc.getContext().getResources().getDimension(R.dimen.page_double_space) * 2) / 2f);
                    int orientation = ScreenUtil.getScreenOrientation(DeviceData.get().getDefaultContext());
                    height = (int) (width * (orientation == Configuration.ORIENTATION_LANDSCAPE ? 0.56f : 0.42f));
                    if (imageViewAc != null) {
                        imageViewAc.setMinimumHeight(height);
                        imageViewAc.isFixedSize = true;
                    }
                    break;
                case smartphone_carousel:
                    width = ScreenUtil.getScreenWidth(imageViewAc.getContext());
                    height = (int) (width * CARROUSEL_SMARTPHONE_RATIO);
                    isCrop = true;
                    break;
                case portrait_half_screen_width:
                    width = (int) (DeviceData.get().getDeviceWidth() / 2.25f);
                    height = (int) (width * PORTRAIT_MOVIE_H_BY_W);
                    isFixedSize = false;
                    if (imageViewAc != null) {
                        imageViewAc.setMinimumHeight(height);
                    }
                    break;
                case square_half_screen_width:
                    width = (int) (DeviceData.get().getDeviceWidth() / 2.25f);
                    height = width;
                    isFixedSize = false;
                    if (imageViewAc != null) {
                        imageViewAc.setMinimumHeight(width);
                    }
                    break;
                case square_diapo_big:
                    int space2 = (int) imageViewAc.getContext().getResources().getDimension(R.dimen.page_space);
                    width = (DeviceData.get().getDeviceWidth() * 3 - space2 * 13) / 4;
                    height = width;
                    isFixedSize = false;
                    if (imageViewAc != null) {
                        imageViewAc.setMinimumHeight(width);
                    }
                    break;
                case square_diapo_small:
                    int space = (int) imageViewAc.getContext().getResources().getDimension(R.dimen.page_space);
                    width = (DeviceData.get().getDeviceWidth() - space * 7) / 4;
                    height = width;
                    isFixedSize = false;
                    if (imageViewAc != null) {
                        imageViewAc.setMinimumHeight(width);
                    }
                    break;
                case no_resize:
                    width = 0;
                    height = 0;
                    isCrop = false;
                    isFixedSize = false;
                    break;
                case tablet_home_picture_expanded:
                    // Unlike the large table, these cells are not marked for cropping, so their
                    // URL suffix uses the r_ prefix.
                    width = imageViewAc.getResources().getDimensionPixelSize(R.dimen.cell_home_picture_expanded_width);
                    height = imageViewAc.getResources().getDimensionPixelSize(R.dimen.cell_home_picture_expanded_height);
                    break;
                case tablet_home_picture_small:
                    width = imageViewAc.getResources().getDimensionPixelSize(R.dimen.cell_home_picture_small_width);
                    height = imageViewAc.getResources().getDimensionPixelSize(R.dimen.cell_home_picture_small_height);
                    break;
                case tablet_captcha:
                    width = (int) imageViewAc.getResources().getDimension(R.dimen.captcha_width);
                    height = (int) imageViewAc.getResources().getDimension(R.dimen.captcha_height);
                    isCrop = false;
                    isFixedSize = false;
                    break;
                case suggested_videos:
                    width = (int) imageViewAc.getResources().getDimension(R.dimen.suggested_videos_width);
                    height = (int) imageViewAc.getResources().getDimension(R.dimen.suggested_videos_height);
                    break;
                case portrait_big_movie_home:
                    // The same arithmetic as the large table, but the integer division by 3 and
                    // the padding subtraction are combined in one expression.
                    width = (int) ((int) (ScreenUtil.getSmallestWidth(DeviceData.get().getDefaultContext()) - imageViewAc.getContext().getResources().getDimension(R.dimen.page_space) * 2) / 3 - imageViewAc.getContext().getResources().getDimension(R.dimen.page_padding_horizontal_half) * 2);
                    height = (int) (width * 1.34f);
                    isFixedSize = false;
                    if (imageViewAc != null) {
                        imageViewAc.setMinimumHeight(height);
                    }
                    break;
                case tablet_facebook_poster:
                    width = ((ScreenUtil.getScreenWidth(DeviceData.get().getDefaultContext()) - DeviceData.get().getDefaultContext().getResources().getDimensionPixelSize(R.dimen.fiche_movie_side_padding) * 2) / 2);
                    height = (int) (width * 0.5625);
                    isFixedSize = true;
                    if (imageViewAc != null) {
                        imageViewAc.setMinimumHeight(height);
                        imageViewAc.isFixedSize = true;
                    }
                    break;
                case trailer_home_smartphone:
                    width = (int) ((int) (ScreenUtil.getSmallestWidth(DeviceData.get().getDefaultContext()) - imageViewAc.getContext().getResources().getDimension(R.dimen.page_padding_horizontal_half) * 2) / 2 - imageViewAc.getContext().getResources().getDimension(R.dimen.page_padding_horizontal_half) * 2);
                    height = (int) (width / 1.91f);
                    isFixedSize = false;
                    if (imageViewAc != null) {
                        imageViewAc.setMinimumHeight(height);
                    }
                    break;
                case format_1_91:
                    width = (int) (ScreenUtil.getScreenWidth(imageViewAc.getContext()) - imageViewAc.getContext().getResources().getDimension(R.dimen.page_space) * 2);
                    height = (int) (width / 1.91f);
                    isFixedSize = false;
                    break;
                case format_native_preview:
                    width = (int) (ScreenUtil.getScreenWidth(imageViewAc.getContext()) - imageViewAc.getContext().getResources().getDimension(R.dimen.page_space) * 2);
                    height = (int) imageViewAc.getResources().getDimension(R.dimen.presale_native_height);
                    isCrop = true;
                    isFixedSize = imageViewAc.getContext().getResources().getBoolean(R.bool.isTablet);
                    if (imageViewAc != null) {
                        imageViewAc.setMinimumHeight(height);
                        imageViewAc.isFixedSize = true;
                    }
                    break;
            }

            // Medium density is the baseline and keeps the table values. Every other density
            // multiplies fixed sizes by the scale density. The compound assignment truncates the
            // scaled value back into the int.
            if (!DeviceData.get().isDpiMedium() && isFixedSize) {
                width *= DeviceData.get().getScaleDensity();
                height *= DeviceData.get().getScaleDensity();
            }
        }

        // Writes the result back in full, overriding any isFixedSize the cases set directly on the
        // view.
        if (imageViewAc != null) {
            imageViewAc.height = height;
            imageViewAc.width = width;
            imageViewAc.isCrop = isCrop;
            imageViewAc.isFixedSize = isFixedSize;
        } else {
            ImageDimen dimen = new ImageDimen();
            dimen.height = height;
            dimen.width = width;
            dimen.isCrop = isCrop;
            dimen.isFixedSize = isFixedSize;
            return dimen;
        }

        // Callers that pass a view read the result from its fields rather than from the return
        // value.
        return null;
    }

    /**
     * Changing the focus type after inflation takes effect on the next drawable state change.
     * updateStateChanged reads focusType each time it runs.
     */
    public void setFocusType(int focusType) {
        this.focusType = focusType;
    }


    @Override
    public int getFormatId(AttributeSet attrs) {
        // The ImageViewAc styleable supplies all three attributes; missing ones fall back to
        // FOCUS_NORMAL, ITEM_NORMAL and square.
        TypedArray styleableImageView = getContext().obtainStyledAttributes(attrs, R.styleable.ImageViewAc);
        this.focusType = styleableImageView.getInt(R.styleable.ImageViewAc_focus_type, FOCUS_NORMAL);
        this.itemType = styleableImageView.getInt(R.styleable.ImageViewAc_item_type, ITEM_NORMAL);

        if (focusType == FOCUS_FOCUSABLE)
            setFocusableInTouchMode(true);

        return styleableImageView.getInt(R.styleable.ImageViewAc_format, square);
    }

    @Override
    public boolean getBlur(AttributeSet attrs) {
        TypedArray styleableImageView = getContext().obtainStyledAttributes(attrs, R.styleable.ImageViewAc);
        return styleableImageView.getBoolean(R.styleable.ImageViewAc_blur, false);
    }

    @Override
    public int getBlurRadius(AttributeSet attrs) {
        TypedArray styleableImageView = getContext().obtainStyledAttributes(attrs, R.styleable.ImageViewAc);
        return styleableImageView.getInt(R.styleable.ImageViewAc_radius_blur, 1);
    }

    @Override
    public void loadImage(String url, Context context) {
        loadImage(url, context, false);
    }

    public void loadImage(Poster poster, Context context) {
        // A missing context, poster or poster href loads the empty string instead, and no poster
        // URL is passed on.
        if (context != null && poster != null && poster.getHref() != null) {
            loadImage(poster.getHref(), context, false);
        } else {
            loadImage("", context, false);
        }
    }

    public void loadImage(String url, Context context, boolean isUrlComplete) {
        // refactorUrl reads this flag, so it is recorded before the URL is handed to the
        // superclass loader. A null URL is replaced by the empty string first.
        this.isUrlComplete = isUrlComplete;
        if (url == null) {
            url = "";
        }
        super.loadImage(url, context);
    }

    @Override
    public void setLoadingImage() {
        switch (itemType) {
            case ITEM_VIDEO:
                setImageDrawable(null);
                break;
            case ITEM_PHOTO:
                setImageResource(R.drawable.empty_photo);
                break;
            case ITEM_HISTORIC:
                setImageResource(R.drawable.picto_search);
                break;
            case ITEM_NORMAL:
                setImageResource(R.drawable.default_image);
                break;
            case ITEM_SLIDESHOW:
                setImageResource(R.drawable.placeholder);
                break;
        }
        // When the superclass manages scale type, the placeholder is centred without being
        // enlarged.
        if (mAutoManageScaleType) {
            setScaleType(ScaleType.CENTER_INSIDE);
        }
    }

    public String getUrlFormatSize() {
        // Refreshes the size fields from the current format first, so the suffix always matches
        // the latest density and screen values. For example, isCrop with 94 by 94 gives c_94_94,
        // and a resize of 96 by 130 gives r_96_130.
        getSizes();
        return isCrop ? "c_" + width + "_" + height : "r_" + width + "_" + height;
    }

    /**
     * matches() requires the whole URL to fit this pattern. The reluctant group captures the path
     * segment before /picture, such as 123 in a URL ending in /123/picture.
     */
    private static final Pattern FACEBOOK_PICTURE_PATTERN = Pattern.compile("http://graph.facebook.com/(.*?)/picture");

    @Override
    public String refactorUrl(String url) {
        Matcher matcher = FACEBOOK_PICTURE_PATTERN.matcher(url);
        if (matcher.matches()) {
            // Since matches() succeeded, group 0 is the entire URL, so the replace swaps the whole
            // string.
            url = url.replace(matcher.group(0), "https://graph.facebook.com/" + matcher.group(1) + "/picture?type=large");
        } else if (!isUrlComplete && format != no_resize) {
            // The last four characters are compared case-insensitively. For example, a.jpg
            // followed by / and the suffix gives a.jpg/c_94_94. A .gif URL gets ? instead, and any
            // other ending gets the suffix with no separator.
            if (url.length() > 4) {
                String extension = url.substring(url.length() - 4, url.length());
                if (extension.equalsIgnoreCase(".jpg") || extension.equalsIgnoreCase(".png") || extension.equalsIgnoreCase(".bmp")) {
                    url += "/";
                } else if (extension.equalsIgnoreCase(".gif")) {
                    url += "?";
                }
            }
            // Appending the suffix calls getSizes, which also updates this view's size fields and
            // may set its minimum height.
            url += getUrlFormatSize();
        }

        return url;
    }

    @Override
    public void getSizes() {
        getImageSize(format, this);
    }

    @Override
    public ScaleType getDefaultScaleType() {
        // Only square_half_screen_width forces centre-crop; every other format uses the superclass
        // default.
        if (format == square_half_screen_width) {
            return ScaleType.CENTER_CROP;
        } else {
            return super.getDefaultScaleType();
        }
    }

    @Override
    public boolean stretchAllWidth() {
        // Reports true for exactly three formats: full_screen, landscape_full_width and
        // landscape_panoramic_full_width.
        return format == full_screen || format == landscape_full_width || format == landscape_panoramic_full_width;
    }

    @Override
    public void drawableStateChanged() {
        // Runs the tint update after the superclass refreshes drawable state, so isPressed and
        // isSelected reflect the new state.
        super.drawableStateChanged();
        updateStateChanged();
    }

    public void updateStateChanged() {
        // Tablets never get the pressed tint, and neither do views with NO_FOCUS_STATE.
        if (this.getResources().getBoolean(R.bool.isTablet)) {
            return;
        }
        if (focusType == NO_FOCUS_STATE) {
            return;
        }
        boolean currentIsFocusedOrSelected = isPressed() || isSelected();

        // Nothing to do if the state did not change
        if (currentIsFocusedOrSelected == stateFilterFocused) {
            return;
        }

        if (currentIsFocusedOrSelected) {
            // SRC_ATOP lays the translucent white over the image's opaque pixels only.
            this.setColorFilter(colorFilter, PorterDuff.Mode.SRC_ATOP);
        } else {
            // DST mode with colour 0 keeps the destination pixels as they are, so the earlier tint
            // no longer shows.
            this.setColorFilter(0, PorterDuff.Mode.DST);
        }

        // Recording the applied state here is what lets the early return above skip unchanged
        // states.
        stateFilterFocused = currentIsFocusedOrSelected;
    }

}
