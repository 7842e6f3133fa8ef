/*
 * Static data binding adapters that map custom layout attributes to view changes: plain and
 * animated visibility, child replacement, Glide image loading, HTML text, fonts, ratings,
 * click-to-open links and a wrapping logo cloud. Overloads sharing an attribute name let the
 * binding framework choose by the bound value's type, such as a boolean or any object for visible,
 * and a String or string resource id for htmlText and openLink. The animated visibility adapter
 * keeps the target visibility of a running animation in a view tag, so repeated bindings compare
 * against the intended end state rather than the current one.
 */
package com.galbelix.androidapp.mvvm.binding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.fragments.movie.part.MovieFooterFragment;
import com.galbelix.androidapp.mvvm.ITaggable;
import com.galbelix.androidapp.mvvm.contracts.OriginKnower;
import com.galbelix.androidapp.ui.metro.MetroLogo;
import com.galbelix.androidapp.utils.FontUtils;
import com.galbelix.androidapp.utils.GlideChecker;
import com.galbelix.androidapp.utils.ViewHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gardenor.util.collection.IterUtil;

import java.util.ArrayList;
import java.util.List;

public class BindingAdapters {

    @BindingAdapter("activated")
    public static void setActivated(ImageView imageView, ObservableBoolean activated) {
        // A null observable disables the image and leaves its activated state unchanged; a
        // non-null one enables it and copies its boolean.
        if (activated != null) {
            imageView.setActivated(activated.get());
        }
        imageView.setEnabled(activated != null);
    }

    @BindingAdapter("visible")
    public static void visible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("visible")
    public static void visible(View view, Object object) {
        // Any non-null object shows the view and null hides it with GONE, so a model can be bound
        // directly.
        visible(view, object != null);
    }

    @BindingAdapter(value = "animatedVisibility")
    public static void setVisibility(final View view, boolean visible) {
        final int newVisibility = visible ? View.VISIBLE : View.GONE;
        // While an animation runs, the tag holds its target visibility, so a second call asking
        // for the same target returns early instead of restarting it.
        Integer lastFinalVisibility = (Integer) view.getTag(R.id.finalVisibility);
        int oldVisibility = lastFinalVisibility == null ? view.getVisibility() : lastFinalVisibility;

        if (oldVisibility == newVisibility) {
            // Visibility has not changed from last execution, do not animate again
            return;
        }

        boolean wasVisible = oldVisibility == View.VISIBLE;
        boolean isShowing = newVisibility == View.VISIBLE;

        // A hidden view is made VISIBLE and pushed down by its layout height so it can slide up;
        // e.g. a height of 200 starts at translationY 200.
        if (!wasVisible) {
            view.setVisibility(View.VISIBLE);
            view.setTranslationY(view.getLayoutParams().height);
        }

        final int visibilityToFinishWith = newVisibility;
        // Showing slides to 0 over 500 ms after the footer delay; hiding moves straight to the
        // layout height with zero duration and no delay, and onAnimationEnd then applies GONE.
        float translationYDestinationValue = isShowing ? 0 : view.getLayoutParams().height;
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, translationYDestinationValue)
                .setDuration(isShowing ? 500 : 0);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setStartDelay(isShowing ? MovieFooterFragment.DELAY_BEFORE_DISPLAY_FOOTER : 0);
        // setAutoCancel exists only from API 18; with it, starting this animator cancels any
        // running animator on the same view and property, which takes the isCanceled path below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            animator.setAutoCancel(true);
        }
        animator.addListener(new AnimatorListenerAdapter() {
            // Per-animator flag: a canceled animator still gets onAnimationEnd, and the flag stops
            // it from applying its now outdated visibility.
            public boolean isCanceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                isCanceled = true;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                // Set the requested final visibility to the view as tag, in case there is already a running animation...
                view.setTag(R.id.finalVisibility, visibilityToFinishWith);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Remove tag
                view.setTag(R.id.finalVisibility, null);
                // Visibility is changed only in the case there is not any running animation changing the final visibility
                if (!isCanceled) {
                    view.setVisibility(visibilityToFinishWith);
                }
            }
        });
        animator.start();
    }

    @BindingAdapter("content")
    public static void setContent(ViewGroup viewGroup, List<View> views) {
        // When IterUtil reports the list empty, the existing children stay in place rather than
        // being cleared.
        if (IterUtil.isEmpty(views)) {
            return;
        }
        viewGroup.removeAllViews();
        for (View view : views) {
            viewGroup.addView(view);
        }
    }

    @BindingAdapter("content")
    public static void setContent(ViewGroup viewGroup, View view) {
        // A null view likewise keeps the current children; otherwise this single view replaces all
        // of them.
        if (view == null) {
            return;
        }
        viewGroup.removeAllViews();
        viewGroup.addView(view);
    }

    @BindingAdapter("resource")
    public static void setImageResource(ImageView imageView, @DrawableRes int imageResource) {
        imageView.setImageResource(imageResource);
    }

    @BindingAdapter("image")
    public static void loadImage(ImageView view, String imageUrl) {
        // Loads only when GlideChecker allows it for this context, center-cropped; the
        // imageFitCenter variant below only checks for a non-null context.
        if (GlideChecker.canLoad(view.getContext())) {
            RequestOptions options = new RequestOptions().centerCrop();
            Glide.with(view.getContext()).load(imageUrl).apply(options).into(view);
        }
    }

    @BindingAdapter("imageFitCenter")
    public static void loadImageFitCenter(ImageView view, String imageUrl) {
        if (view.getContext() != null) {
            RequestOptions options = new RequestOptions().fitCenter();
            Glide.with(view.getContext()).load(imageUrl).apply(options).into(view);
        }
    }

    @BindingAdapter("origin")
    public static void origin(View view, NavigationOrigin origin) {
        // Views not implementing OriginKnower ignore the bound origin.
        if (view instanceof OriginKnower) {
            ((OriginKnower) view).setNavigationOrigin(origin);
        }
    }

    @BindingAdapter("cloud")
    public static void setCloud(final ViewGroup container, final List<MetroLogo> logoButtons) {
        // An empty logo list leaves the container untouched.
        if (IterUtil.isEmpty(logoButtons)) {
            return;
        }

        // Posted to the container's message queue, so the width is read and rows are built after
        // this binding call has returned.
        container.post(new Runnable() {
            @Override
            public void run() {
                int maxWidth = container.getWidth();
                container.removeAllViews();
                List<LinearLayout> layouts = new ArrayList<>();

                LinearLayout newLineLayout = new LinearLayout(container.getContext());
                newLineLayout.setOrientation(LinearLayout.HORIZONTAL);
                layouts.add(newLineLayout);

                int currentRemainingPx = maxWidth;
                for (MetroLogo button : logoButtons) {
                    // Greedy wrapping: a logo wider than the space left starts a new row with the
                    // full width again; e.g. width 300 and logos 120, 120, 100 give rows [120,
                    // 120] and [100], since 100 exceeds the 60 left. A first logo wider than the
                    // container leaves the first row empty.
                    if (button.getActualWidth() > currentRemainingPx) {
                        newLineLayout = new LinearLayout(container.getContext());
                        newLineLayout.setOrientation(LinearLayout.HORIZONTAL);
                        layouts.add(newLineLayout);
                        currentRemainingPx = maxWidth;
                    }

                    LinearLayout currentLinearLayout = layouts.get(layouts.size() - 1);
                    // A logo kept from an earlier binding is detached from its old row first,
                    // because addView throws for a child that already has a parent.
                    if (button.getParent() instanceof ViewGroup) {
                        ((ViewGroup) button.getParent()).removeView(button);
                    }
                    currentLinearLayout.addView(button);
                    currentRemainingPx -= button.getActualWidth();
                }

                // Rows are attached in creation order only after every logo has been placed.
                for (LinearLayout linearLayout : layouts) {
                    container.addView(linearLayout);
                }
            }

        });
    }

    @BindingAdapter("rating")
    public static void setRating(View view, double rating) {
        // Passes the raw rating to ViewHelper, which fills the note layout inside this view.
        ViewHelper.fillNoteLayout(view, rating);
    }

    @BindingAdapter("branded")
    public static void setIsBranded(View view, boolean isBranded) {
        ViewHelper.findStars(view).setIsBranded(isBranded);
    }

    @BindingAdapter("hitTag")
    public static void tag(View view, ITaggable taggable) {
        // Runs each time the binding evaluates this attribute; the view is not used, and a null
        // taggable does nothing.
        if (taggable != null) {
            taggable.tag();
        }
    }

    @BindingAdapter("htmlText")
    public static void htmlText(TextView textView, String htmlText) {
        textView.setText(FontUtils.fromHtml(htmlText));
    }

    @BindingAdapter("htmlText")
    public static void htmlText(TextView textView, @StringRes int stringId) {
        textView.setText(FontUtils.fromHtml(textView.getContext().getString(stringId)));
    }

    @BindingAdapter("webviewData")
    public static void webviewData(WebView webView, String data) {
        if (webView.getContext() != null) {
            String mime = "text/html";
            String encoding = "UTF-8";
            String failUrl = null;
            // Relative links and resources in the markup resolve against the app's base URL
            // string; the last argument is the history URL, passed as null.
            webView.loadDataWithBaseURL(webView.getContext().getString(R.string.GLOBAL_base_url), data, mime, encoding, failUrl);
        }
    }

    @BindingAdapter("openLink")
    public static void openLink(View view, final String link) {
        // The link is captured when bound; with a null link, the listener still makes the view
        // clickable but does nothing on click.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (link != null) {
                    ActivityOpener.openWebview(v.getContext(), Uri.parse(link));
                }
            }
        });
    }

    @BindingAdapter("openLink")
    public static void openLink(View view, @StringRes int stringId) {
        // Resolves the string resource and delegates to the String overload.
        openLink(view, view.getContext().getString(stringId));
    }

    @BindingAdapter("txt_font")
    public static void setFont(TextView textView, ObservableField<String> fontId) {
        // Calls get() on fontId directly, so the observable itself must not be null; the String
        // overload takes a plain id.
        textView.setTypeface(FontUtils.sharedInstance().getFont(textView.getContext(), fontId.get()));
    }

    @BindingAdapter("txt_font")
    public static void setFont(TextView textView, String fontId) {
        textView.setTypeface(FontUtils.sharedInstance().getFont(textView.getContext(), fontId));
    }
}
