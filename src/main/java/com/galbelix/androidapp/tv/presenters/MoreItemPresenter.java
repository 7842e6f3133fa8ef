/*
 * Shows a "see more" card whose image is a 2x2 mosaic built from up to four posters or thumbnails
 * in the bound array. onCreateViewHolder builds the ImageCardView and stores the parent context in
 * the static mContext, which onBindViewHolder later reads for the title and
 * PicassoImageCardViewTarget reads for resources, so a holder must be created before anything is
 * bound. onBindViewHolder picks the card height from the type of the first element and hands the
 * array to ViewHolder.updateCardViewImage. That method starts one Picasso fetch per image, and all
 * of them share one transformation that paints each result into a quadrant of a common bitmap. A
 * per-holder bind counter keeps late results from an earlier bind off a recycled card.
 */
package com.galbelix.androidapp.tv.presenters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.leanback.widget.ImageCardView;
import androidx.leanback.widget.Presenter;

import com.galbelix.androidapp.R;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.movie.Movie;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.squareup.picasso.Transformation;
import com.gardenor.util.thread.ThreadUtil;

import java.util.UUID;

public class MoreItemPresenter extends Presenter {
    public static Context mContext;
    /**
     * Card sizes passed to setMainImageDimensions; each mosaic tile is half of them by integer
     * division, e.g. 313/2 = 156 wide and 417/2 = 208 high for movies.
     */
    public static int CARD_HEIGHT_MOVIE = 417;
    public static int CARD_HEIGHT_MEDIA = 176;
    public static int CARD_WIDTH = 313;

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        // The cast requires a MainBean array; a null item passes the cast and is skipped by the
        // check below.
        MainBean[] mainBeans = (MainBean[]) item;

        if (mainBeans != null && mainBeans.length != 0) {
            ViewHolder vh = (ViewHolder) viewHolder;
            vh.mCardView.setTitleText(mContext.getString(R.string.TV_see_more));

            // Only the first element decides the card size; if it is neither a Movie nor a Media,
            // the card gets its title but no image.
            if (mainBeans[0] instanceof Movie) {
                vh.mCardView.setMainImageDimensions(CARD_WIDTH, CARD_HEIGHT_MOVIE);
                vh.updateCardViewImage(mainBeans, CARD_WIDTH, CARD_HEIGHT_MOVIE);
            } else if (mainBeans[0] instanceof Media) {
                vh.mCardView.setMainImageDimensions(CARD_WIDTH, CARD_HEIGHT_MEDIA);
                vh.updateCardViewImage(mainBeans, CARD_WIDTH, CARD_HEIGHT_MEDIA);
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(Presenter.ViewHolder holder) {

    }

    @Override
    public void onViewDetachedFromWindow(Presenter.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public MoreItemPresenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Overwritten on every holder creation, so later binds and image callbacks use the most
        // recent parent's context.
        mContext = parent.getContext();
        ColorDrawable mDefaultBackground = new ColorDrawable(Color.TRANSPARENT);

        ImageCardView cardView = new ImageCardView(mContext);
        cardView.setFocusable(true);
        cardView.setFocusableInTouchMode(true);
        cardView.setBackgroundColor(Color.DKGRAY);
        cardView.getMainImageView().setBackgroundDrawable(mDefaultBackground);
        return new MoreItemPresenter.ViewHolder(cardView);
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {

    }

    /**
     * Picasso target that shows the loaded bitmap, or the error drawable, as the card's main
     * image; it builds the drawable with the static mContext.
     */
    public static class PicassoImageCardViewTarget implements Target {
        public ImageCardView mImageCardView;

        public PicassoImageCardViewTarget(ImageCardView mImageCardView) {
            this.mImageCardView = mImageCardView;
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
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
    }

    /**
     * Paints each source into the next quadrant of its own bitmap and pushes that bitmap straight
     * into the given ImageView from inside transform.
     */
    private class FourImagesTransform implements Transformation {
        public Bitmap mBitmap;
        public ImageView mImageView;

        public int computedImages;

        public int cardWidth;
        public int cardHeight;

        public FourImagesTransform(int cardWidth, int cardHeight, ImageView mImageView) {
            mBitmap = Bitmap.createBitmap(cardWidth, cardHeight, Bitmap.Config.ARGB_8888);
            this.cardWidth = cardWidth;
            this.cardHeight = cardHeight;

            this.mImageView = mImageView;
        }

        public void recycle() {
            if (mBitmap != null) {
                mBitmap.recycle();
            }
        }

        @Override
        public Bitmap transform(Bitmap source) {
            synchronized (mBitmap) {
                Canvas canvas = new Canvas(mBitmap);
                canvas.drawBitmap(source, (computedImages % 2) * (cardWidth / 2), computedImages > 1 ? cardHeight / 2 : 0, null);
                computedImages++;
            }
            source.recycle();
            mImageView.setImageBitmap(mBitmap);
            return mBitmap;
        }

        @Override
        public String key() {
            return null;
        }
    }


    public static class ViewHolder extends Presenter.ViewHolder {
        public ImageCardView mCardView;

        public Bitmap mBitmap;

        /**
         * Incremented on each updateCardViewImage call; image callbacks capture the value current
         * when they were created and touch the view only if it still matches.
         */
        private int mBindGeneration;

        public ViewHolder(View view) {
            super(view);
            mCardView = (ImageCardView) view;
            // View.setForeground exists only from API 23, so older devices show the card without
            // the plus overlay.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mCardView.getMainImageView().setForeground(mCardView.getContext().getDrawable(R.drawable.android_tv_picto_plus));
            }
        }

        public ImageCardView getCardView() {
            return mCardView;
        }

        public void updateCardViewImage(MainBean[] mainBeans, final int cardWidth, final int cardHeight) {
            // A blank bitmap replaces the previous mosaic at once, so a recycled card does not
            // briefly show another item's images.
            mCardView.getMainImageView().setImageBitmap(Bitmap.createBitmap(cardWidth, cardHeight, Bitmap.Config.ARGB_8888));
            final int generation = ++mBindGeneration;

            // Draws up to four images as a 2x2 grid into one shared bitmap
            Transformation transformation = new Transformation() {
                private int computedImages = 0;
                private Bitmap mBitmap = Bitmap.createBitmap(cardWidth, cardHeight, Bitmap.Config.ARGB_8888);
                // The random UUID gives each bind's transformation a distinct key, so Picasso does
                // not treat results transformed for different binds as the same cached image.
                private final String mKey = "spit()" + UUID.randomUUID();

                @Override
                public Bitmap transform(Bitmap source) {
                    // Picasso may run transformations for the parallel fetches on several worker
                    // threads, so the quadrant counter and drawing into the shared bitmap are
                    // guarded together.
                    synchronized (mBitmap) {
                        Canvas canvas = new Canvas(mBitmap);
                        // Quadrant follows completion order, not array index: count 0 draws at
                        // (0,0), 1 at (cardWidth/2,0), 2 at (0,cardHeight/2), 3 at
                        // (cardWidth/2,cardHeight/2).
                        canvas.drawBitmap(source, (computedImages % 2) * (cardWidth / 2), computedImages > 1 ? cardHeight / 2 : 0, null);
                        computedImages++;
                    }
                    // A transformation that returns a different bitmap must recycle its source, as
                    // Picasso expects.
                    source.recycle();
                    // Views may only be changed on the main thread; the generation check drops
                    // updates meant for a bind this holder has since replaced.
                    ThreadUtil.postInMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (generation == mBindGeneration) {
                                getCardView().getMainImageView().setImageBitmap(mBitmap);
                            }
                        }
                    });

                    return mBitmap;
                }

                @Override
                public String key() {
                    return mKey;
                }
            };

            // At most four entries are used; entries without an image link are skipped, so fewer
            // tiles are drawn and the remaining quadrants stay blank.
            for (int i = 0; i < mainBeans.length && i < 4; i++) {
                String imageHref = null;
                if (mainBeans[i] instanceof Movie) {
                    Movie movie = (Movie) mainBeans[i];
                    imageHref = movie.getPoster() != null ? movie.getPoster().getHref() : null;
                } else if (mainBeans[i] instanceof Media) {
                    Media media = (Media) mainBeans[i];
                    imageHref = media.getThumbnail() != null ? media.getThumbnail().getHref() : null;
                }
                if (imageHref != null) {
                    // Each image is resized to one quadrant; fetch() has no target, so the shared
                    // transformation is what puts the pixels on screen.
                    Picasso.get().load(imageHref).
                            resize(cardWidth / 2, cardHeight / 2).
                            transform(transformation).
                            error(new ColorDrawable(Color.TRANSPARENT)).
                            fetch();
                }
            }
        }
    }

}
