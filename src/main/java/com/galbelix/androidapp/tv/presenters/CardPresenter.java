/*
 * Creates and binds the image cards for Movie and Media items in TV rows. onCreateViewHolder
 * builds an ImageCardView and stores the parent's context in the static mContext. The view
 * holder's image loading and the Picasso target both read that context, so a card has to be
 * created before any image loads. onBindViewHolder picks the title and image size from the item
 * type, then loads the image through Glide, center-cropped to that size.
 */
package com.galbelix.androidapp.tv.presenters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.leanback.widget.ImageCardView;
import androidx.leanback.widget.Presenter;

import com.galbelix.androidapp.R;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.movie.Movie;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * A CardPresenter is used to generate Views and bind Objects to them on demand.
 * It contains an ImageCardView.
 */
public class CardPresenter extends Presenter {

    public static final String TAG = "CardPresenter";

    /**
     * Card image sizes in pixels: 313 wide, 417 tall for posters and 176 tall for media
     * thumbnails.
     */
    public static int CARD_WIDTH = 313;
  public static int CARD_HEIGHT_MOVIE = 417;
  public static int CARD_HEIGHT_MEDIA = 176;

    /**
     * Static, so it holds the context of the parent of the most recently created card and is
     * shared by every holder and target.
     */
    public static Context mContext;

    static public class ViewHolder extends Presenter.ViewHolder {
        public ImageCardView mCardView;
        public ImageView mImageView;
        public MainBean mMainBean;

        public ViewHolder(View view) {
            super(view);
            mCardView = (ImageCardView) view;
            // Glide loads into this image view found by id inside the card, rather than through
            // setMainImage.
            mImageView= (ImageView) view.findViewById(R.id.main_image);
        }

        public ImageCardView getCardView() {
            return mCardView;
        }

        public MainBean getMovie() {
            return mMainBean;
        }

        public void setMainBean(MainBean mainBean) {
            mMainBean = mainBean;
        }

        /**
         * Clears the previous image, then loads uri at width×height only if mContext is an
         * Activity that is not finishing; otherwise the card stays blank.
         */
        public void updateCardViewImage(URI uri, int width, int height ) {
            mCardView.setMainImage(null);
            // Load the image only while the hosting activity is alive
            if(mContext instanceof Activity) {
                boolean mayLoadImage = !((Activity) mContext).isFinishing();

                if (mayLoadImage){
                    RequestOptions options = new RequestOptions()
                            .centerCrop()
                            .override(width,height);
                    Glide.with(mContext)
                            .load(uri.toString())
                            .apply(options)
                            .into(mImageView);
                }
            }
        }
    }

    /**
     * Picasso target that puts the loaded bitmap, or the error drawable, into the card's main
     * image; building the bitmap drawable needs mContext to be set.
     */
    static public class PicassoImageCardViewTarget implements Target {
        public ImageCardView mImageCardView;

        public PicassoImageCardViewTarget(ImageCardView imageCardView) {
            mImageCardView = imageCardView;
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            mImageCardView.setMainImage(errorDrawable);
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            Drawable bitmapDrawable = new BitmapDrawable(mContext.getResources(), bitmap);
            mImageCardView.setMainImage(bitmapDrawable);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }

    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {

        ViewHolder cardHolder = ((ViewHolder) viewHolder);
        // Every item is cast to MainBean, so an item of another type throws ClassCastException
        // here.
        cardHolder.setMainBean((MainBean) item);
        // Holders are reused, so the image from a previously bound item is cleared first.
        cardHolder.mCardView.setMainImage(null);

        if (item instanceof Movie) {

            Movie movie = (Movie) item;
            cardHolder.mCardView.setTitleText(movie.getTitle());
            cardHolder.mCardView.setMainImageDimensions(CARD_WIDTH, CARD_HEIGHT_MOVIE);

            // The poster href is parsed as a URI; a malformed one is logged and the card keeps no
            // image.
            if (movie.getPoster() != null && movie.getPoster().getHref() != null) {
                try {
                    ((ViewHolder) viewHolder).updateCardViewImage(new URI(movie.getPoster().getHref()), CARD_WIDTH, CARD_HEIGHT_MOVIE);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }

        } else if (item instanceof Media) {

            Media media = (Media) item;
            // A Media with a poster uses the poster at movie size (313×417); without one it uses
            // the thumbnail at 313×176. The title falls back to the description when it is null.
            if (media.getPoster() != null) {
                cardHolder.mCardView.setTitleText(media.getTitle() != null ? media.getTitle() : media.getDescription());
                cardHolder.mCardView.setMainImageDimensions(CARD_WIDTH, CARD_HEIGHT_MOVIE);
                if (media.getPoster().getHref() != null) {
                    try {
                        ((ViewHolder) viewHolder).updateCardViewImage(new URI(media.getPoster().getHref()), CARD_WIDTH, CARD_HEIGHT_MOVIE);
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                cardHolder.mCardView.setTitleText(media.getTitle() != null ? media.getTitle() : media.getDescription());
                cardHolder.mCardView.setMainImageDimensions(CARD_WIDTH, CARD_HEIGHT_MEDIA);
                if (media.getThumbnail() != null && media.getThumbnail().getHref() != null) {
                    try {
                        ((ViewHolder) viewHolder).updateCardViewImage(new URI(media.getThumbnail().getHref()), CARD_WIDTH, CARD_HEIGHT_MEDIA);
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                }
            }

        }
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        Log.d(TAG, "onUnbindViewHolder");
    }

    @Override
    public void onViewAttachedToWindow(Presenter.ViewHolder holder) {
        Log.d(TAG, "onViewAttachedToWindow");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Saved before anything else because image loading and the Picasso target read this shared
        // context.
        mContext = parent.getContext();

        Drawable androidTvPlaceHolderDrawable = mContext.getResources().getDrawable(R.drawable.android_tv_placeholder);

        ImageCardView mImageCardView = new ImageCardView(mContext);

        // Focusable so that D-pad navigation can select the card; the placeholder drawable shows
        // behind the main image until one loads.
        mImageCardView.setFocusable(true);
        mImageCardView.setFocusableInTouchMode(true);
        mImageCardView.setBackgroundColor(Color.DKGRAY);
        mImageCardView.getMainImageView().setBackgroundDrawable(androidTvPlaceHolderDrawable);

        return new ViewHolder(mImageCardView);
    }
}
