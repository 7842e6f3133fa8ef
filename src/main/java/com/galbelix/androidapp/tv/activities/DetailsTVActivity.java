/*
 * Opens and hosts the TV movie details screen. The static openMe, called when a card is clicked,
 * finds the dominant Palette swatch of the card's bitmap, puts the movie and the swatch colors
 * into the launch Intent under the SWATCH_* keys, and starts this activity, with a shared-element
 * transition on the card image when possible. The activity itself only inflates its layout and
 * logs an analytics event when FROM_NOTIF is set. When it was launched from global search or a
 * notification, back navigation rebuilds the parent task stack.
 */
package com.galbelix.androidapp.tv.activities;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.leanback.widget.ImageCardView;
import androidx.leanback.widget.Presenter;
import androidx.palette.graphics.Palette;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.tv.presenters.CardPresenter;
import com.galbelix.androidsdk.model.movie.Movie;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;

public class DetailsTVActivity extends Activity {

    /**
     * Transition name passed to makeSceneTransitionAnimation for the card image; the view on the
     * receiving screen must carry the same name for the shared-element animation to pair them.
     */
    public static final String SHARED_ELEMENT_NAME = "hero";
    public static final String FROM_NOTIF = "from_notif";
    public static final String SWATCH_BKG_COLOR = "SWATCH_BKG_COLOR";
    public static final String SWATCH_TITLE_COLOR = "SWATCH_TITLE_COLOR";
    public static final String SWATCH_TEXT_COLOR = "SWATCH_TEXT_COLOR";

    /**
     * Returns the swatch with the highest pixel population, or null when the palette has no
     * swatches; e.g. populations 120, 900 and 40 give the 900 swatch. The palette is generated
     * synchronously on the caller's thread.
     */
    public static Palette.Swatch getSwatch(Bitmap bitmap) {

        Palette palette = Palette.from(bitmap).generate();

        Palette.Swatch largestSwatch = null;

        for (Palette.Swatch swatch : palette.getSwatches()) {
            if (swatch != null && (largestSwatch == null || largestSwatch.getPopulation() < swatch.getPopulation())) {
                largestSwatch = swatch;
            }
        }

        return largestSwatch;
    }

    public static void openMe(final Activity context, Presenter.ViewHolder itemViewHolder, Movie item) {

        // The cast requires the holder to come from CardPresenter; a holder from any other
        // presenter throws ClassCastException.
        Drawable mainImage = ((CardPresenter.ViewHolder) itemViewHolder).getCardView().getMainImage();

        // Experiment upon movie details : use palette to colorize background
        final Palette.Swatch swatch;
        if (mainImage != null && mainImage instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) mainImage).getBitmap();
            swatch = getSwatch(bitmap);
        } else {
            swatch = null;
        }

        final Intent intent = new Intent(context, DetailsTVActivity.class);
        intent.putExtra("Movie", item);
        // The colors are added only when a swatch was found, so the receiver must treat all three
        // SWATCH_* extras as optional.
        if (swatch != null) {
            intent.putExtra(SWATCH_BKG_COLOR, swatch.getRgb());
            intent.putExtra(SWATCH_TITLE_COLOR, swatch.getTitleTextColor());
            intent.putExtra(SWATCH_TEXT_COLOR, swatch.getBodyTextColor());
        }

        // The shared-element transition needs a bitmap image and API 16 or higher; otherwise the
        // activity starts at once without animation.
        if (mainImage != null && mainImage instanceof BitmapDrawable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

            ImageCardView imageCardView = (ImageCardView) itemViewHolder.view;
            final ImageView imageview = imageCardView.getMainImageView();
            // The launch is deferred 150 ms on the image view's message queue; intent and context
            // are final so the Runnable can still use them then.
            imageview.postDelayed(new Runnable() {
                @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void run() {
                    Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(context, imageview,
                            DetailsTVActivity.SHARED_ELEMENT_NAME).toBundle();
                    context.startActivity(intent, bundle);
                }
            }, 150);

        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Returning true reports the search key as handled after SearchActivity is started.
     */
    @Override
    public boolean onSearchRequested() {
        startActivity(new Intent(this, SearchActivity.class));
        return true;
    }

    @Override
    public void onBackPressed() {
        // For a GLOBALSEARCH action or a true FROM_NOTIF extra, back starts the manifest parent
        // from NavUtils together with its parent stack via TaskStackBuilder; otherwise the default
        // back behaviour applies.
        boolean backToSearchRoot = "GLOBALSEARCH".equalsIgnoreCase(getIntent().getAction());
        Intent mainActivityIntent = NavUtils.getParentActivityIntent(this);

        if (backToSearchRoot || (getIntent().getExtras() != null && getIntent().getExtras().getBoolean(FROM_NOTIF, false))) {
            TaskStackBuilder.create(this).addNextIntentWithParentStack(mainActivityIntent).startActivities();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_details_tv);
        // A missing extras bundle counts as false, so the event is logged only for an explicit
        // FROM_NOTIF flag.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean(FROM_NOTIF, false)) {
            TagManager.ga().event(Category.UX, "Open_from_suggestions").customDimens(38, "open_from_suggestions").tag();
        }
    }

}
