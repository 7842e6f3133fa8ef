/*
 * Builds and fills list rows for review screens: rating and opinion filter rows, press, editorial,
 * friend and user review rows, and rating-summary headers, plus a holder for a combined
 * reviews-summary block. Most builders follow the same view-holder pattern. When convertView is
 * null they inflate a layout, look up its child views once into a holder stored as the view's tag,
 * and on reuse read that holder back, then bind the given data. Click objects kept in a holder are
 * created only at inflation and are re-pointed at the current item with setData on each bind, so a
 * recycled row acts on its newest item. The user-review rows mirror helpful, unhelpful and follow
 * taps in their own views and report each tap to the PoolCellCommunicator.
 */
package com.galbelix.androidapp.adapters.cells;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.ProfileActivity;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.tablet.animations.AnimatorListenerHide;
import com.galbelix.androidapp.tablet.callback.LoginCheckCallback;
import com.galbelix.androidapp.tablet.fragments.movie.dialog.ReviewsDialogFragment;
import com.galbelix.androidapp.utils.Features;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.AnimCheckImageView;
import com.galbelix.androidapp.view.ImageViewAc;
import com.galbelix.androidapp.view.ImageViewNotes;
import com.galbelix.androidapp.view.ImageViewProgressNotes;
import com.galbelix.androidsdk.model.CastingBean;
import com.galbelix.androidsdk.model.MainDetailsBean;
import com.galbelix.androidsdk.model.movie.Rating;
import com.galbelix.androidsdk.model.movie.Review;
import com.galbelix.androidsdk.model.movie.Statistics;
import com.galbelix.androidsdk.model.my.Opinion;
import com.galbelix.androidsdk.model.my.RatingAverage;
import com.galbelix.androidsdk.model.my.SocialActionType;
import com.galbelix.androidsdk.model.my.User;
import com.galbelix.androidsdk.queries.ReviewQueries;
import com.galbelix.androidsdk.utils.MetaModel;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import fr.teltaria.android.list.PoolCellCommunicator;

/**
 * Has only static methods and nested types and keeps no state of its own. Per-row state lives in
 * the holder objects attached to each row as its view tag.
 */
public class ReviewsCellBuilder {

    /**
     * Fills a tablet star-rating filter row from the rating's note. The tag is cast to
     * CellHolderNote, so a recycled convertView must have been inflated by this method.
     * isSelectedSatisfaction decides whether the row shows a selection indicator at all.
     * isSelectedSpectator is the selected state that indicator then takes.
     */
    public static View buildStarCellTablet(Context context, View convertView, ViewGroup parent, int position, Rating mRating, boolean isSelectedSatisfaction, boolean isSelectedSpectator) {
        CellHolderNote holder;

        // Child lookups happen only on first inflation. Later binds reuse the cached references
        // from the tag and skip the view-tree search.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cell_note_mac, parent, false);

            holder = new CellHolderNote();
            convertView.setTag(holder);

            holder.stars = ViewHelper.findStars(convertView);
            holder.indicator = (ImageView) ViewHelper.findView(convertView, R.id.image_indicator);
        } else {
            holder = (CellHolderNote) convertView.getTag();
        }

        holder.stars.setVisibility(View.VISIBLE);

        // A null text view makes fillNoteLayout draw only the star graphic for the note, with no
        // numeric label.
        ViewHelper.fillNoteLayout(null, holder.stars, mRating.getNote());

        // CellHolderNote.setSelected sets the indicator's selected state and the holder's
        // isSelected flag together. In the other branch the indicator is removed from layout with
        // GONE.
        if(isSelectedSatisfaction) {
            holder.setSelected(isSelectedSpectator);
        }
        else {
            holder.indicator.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Fills a tablet opinion filter row with a label and status icon chosen by the opinion value,
     * then applies the same two-flag indicator rule as buildStarCellTablet. Because the tag is
     * cast to CellHolderSocial, convertView must come from this method.
     */
    public static  View buildOpinionChoiceCellTablet(Context context, View convertView, ViewGroup parent, int position, Opinion.OpinionValue opinionValue, boolean isSelectedSatisfaction, boolean isSelectedSpectator) {
        CellHolderSocial holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cell_social_mac, parent, false);

            holder = new CellHolderSocial();
            convertView.setTag(holder);

            holder.title = ViewHelper.findTitle(convertView);
            holder.image = ViewHelper.findImageView(convertView, R.id.image);
            holder.indicator = (ImageView) ViewHelper.findView(convertView, R.id.image_indicator);
            // The title's original colour list is captured once at inflation. Each later bind can
            // then restore it after a NoOpinion bind has overwritten it.
            holder.defaultTitleColors = holder.title.getTextColors();
        } else {
            holder = (CellHolderSocial) convertView.getTag();
        }

        // The image and title colour are reset before the switch because a recycled view may still
        // have the hidden image or special colour set by an earlier NoOpinion bind.
        holder.image.setVisibility(View.VISIBLE);
        holder.title.setTextColor(holder.defaultTitleColors);
        // A switch over an enum throws NullPointerException when opinionValue is null. Any value
        // outside these four cases leaves the title and image from the previous bind.
        switch (opinionValue) {
            case WantToSee:
                holder.title.setText(R.string.MY_bam_label_wanttoseee);
                holder.image.setImageResource(R.drawable.ic_status_wts);
                break;

            case NotInterested:
                holder.title.setText(R.string.MY_bam_label_notint);
                holder.image.setImageResource(R.drawable.ic_status_notinterest);
                break;

            case Fan:
                holder.title.setText(R.string.MAC_fan);
                holder.image.setImageResource(R.drawable.ic_status_fan);
                break;

            // The NoOpinion row acts as the "all reviews" entry. It has no icon and a distinct
            // title colour, and both are undone by the resets above on the next bind.
            case NoOpinion:
                holder.title.setText(R.string.REVIEW_all_review);
                holder.title.setTextColor(context.getResources().getColor(R.color.title_trivias));
                holder.image.setVisibility(View.GONE);
                break;
        }
        if(isSelectedSatisfaction) {
            holder.setSelected(isSelectedSpectator);
        }
        else {
            holder.indicator.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Phone version of the opinion filter row. It uses the shared CellHolder, records the layout
     * name for diagnostics, and shows selection through an AnimCheckImageView instead of a plain
     * ImageView.
     */
    public static View buildOpinionChoiceCell(Context context, View convertView, ViewGroup parent, int position, Opinion.OpinionValue opinionValue, boolean selected) {
        CellHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cell_social_simple, parent, false);

            holder = new CellHolder("cell_social_simple");
            convertView.setTag(holder);

            holder.title = ViewHelper.findTitle(convertView);
            holder.image = ViewHelper.findImageView(convertView, R.id.image);
            holder.indicator = (AnimCheckImageView) ViewHelper.findView(convertView, R.id.image_indicator);
        } else {
            holder = (CellHolder) convertView.getTag();
        }

        // The image is made visible again because the NoOpinion case hides it, and a recycled row
        // may arrive in that state.
        holder.image.setVisibility(View.VISIBLE);
        switch(opinionValue){
            case WantToSee:
                holder.title.setText(R.string.MY_bam_label_wanttosee);
                holder.image.setImageResource(R.drawable.ic_status_wts);
                break;

            case NotInterested:
                holder.title.setText(R.string.MY_bam_label_notint);
                holder.image.setImageResource(R.drawable.ic_status_notinterest);
                break;

            case Fan:
                holder.title.setText(R.string.MY_bam_label_fan);
                holder.image.setImageResource(R.drawable.ic_status_fan);
                break;

            case NoOpinion:
                holder.title.setText(R.string.REVIEW_all_review);
                holder.image.setVisibility(View.GONE);
                break;
        }

        // Selection is pushed to two places. The row's own selected state drives any state-list
        // drawables in its layout, and the indicator gets its check status with false as the
        // second argument on every bind.
        if (selected) {
            convertView.setSelected(true);
            holder.indicator.setCheckStatus(true, false);
        } else {
            convertView.setSelected(false);
            holder.indicator.setCheckStatus(false, false);
        }

        // The holder keeps a copy of the selection so the row's current state can be read back
        // from the tag.
        holder.isSelected = selected;

        return convertView;
    }

    /**
     * Phone star-rating filter row. A note of 0 marks the "all" entry, which shows only a title.
     * Any other note shows stars and a percentage. Rows share holders, so each branch explicitly
     * sets visibility for all three views to undo the previous bind.
     */
    public static View buildStarCell(Context context, View convertView, ViewGroup parent, int position, Rating mRating, boolean selected) {
        CellHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cell_note_simple, parent, false);

            holder = new CellHolder("cell_note_simple");
            convertView.setTag(holder);

            holder.title = ViewHelper.findTitle(convertView);
            holder.stars = ViewHelper.findStars(convertView);
            holder.details = ViewHelper.findTextView(convertView, R.id.text_percent);
            holder.indicator = (AnimCheckImageView) ViewHelper.findView(convertView, R.id.image_indicator);
        } else {
            holder = (CellHolder) convertView.getTag();
        }

        // Example: a rating with note 0 shows the REVIEW_all_title text, and the stars and percent
        // are gone. A rating with note 4 hides the title and shows four-note stars plus its
        // percentage.
        if(mRating.getNote() == 0){
            holder.title.setText(R.string.REVIEW_all_title);

            // The title colour follows selection only in this branch, because the title is hidden
            // for every other note.
            holder.title.setTextColor(selected ? context.getResources().getColor(R.color.text_selected) : Color.BLACK);

            holder.title.setVisibility(View.VISIBLE);
            holder.details.setVisibility(View.GONE);
            holder.stars.setVisibility(View.GONE);
        }
        else {
            holder.title.setVisibility(View.GONE);
            holder.details.setVisibility(View.VISIBLE);
            holder.stars.setVisibility(View.VISIBLE);

            // A negative percentage yields an empty label. Example: 42 shows "42%", while -1 shows
            // "".
            if (mRating.getPercents() >= 0) {
                holder.details.setText(mRating.getPercents() + "%");
            } else {
                holder.details.setText("");
            }

            ViewHelper.fillNoteLayout(null, holder.stars, mRating.getNote());
        }

        if (selected) {
            convertView.setSelected(true);
            holder.indicator.setCheckStatus(true, false);
        } else {
            convertView.setSelected(false);
            holder.indicator.setCheckStatus(false, false);
        }

        holder.isSelected = selected;
        return convertView;
    }

    /**
     * Fills a phone press-review row: source name, author line, body, star rating and an optional
     * "read on source" link. The numeric note text is hidden once at inflation because this row
     * shows only stars.
     */
    public static View buildReviewPressCell(Context context, View convertView, ViewGroup parent, int postion, Review mData) {
        CellHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cell_review_press_ac, parent, false);

            holder = new CellHolder("cell_review_press_ac");
            convertView.setTag(holder);

            holder.title = ViewHelper.findTitle(convertView);
            holder.subtitle = ViewHelper.findTextView(convertView, R.id.text_descr);
            holder.details = ViewHelper.findTextView(convertView, R.id.text_content);
            holder.stars = ViewHelper.findStars(convertView);
            TextView textNote = ViewHelper.findTextView(convertView, R.id.text_note);
            if (textNote != null) {
                textNote.setVisibility(View.GONE);
            }

            holder.button1 = ViewHelper.findView(convertView, R.id.button_link);
            // The click opens the review URL in a web view titled with the news source name, or ""
            // when there is no source. It does nothing when no activity is available.
            holder.click1 = new PoolCellCommunicator.CellPooledClick<Review, CellHolder>() {
                @Override
                public void onClick(View v) {
                    if (getActivity() == null) {
                        return;
                    }

                    String newsName = data.getNewsSource() != null ? data.getNewsSource().getName() : "";
                    // getReviewUrl() is dereferenced without a check. The handler can only fire
                    // while the button is visible, and below that requires a non-null URL with a
                    // non-null href.
                    ActivityOpener.openWebview(getActivity(), data.getReviewUrl().getHref(), newsName);
                }
            };
            holder.button1.setOnClickListener(holder.click1);

            holder.textButton1 = ViewHelper.findTextView(convertView, R.id.text_open);
        } else {
            holder = (CellHolder) convertView.getTag();
        }

        // When there is no news source, the title and link label are blanked so a recycled row
        // does not keep the previous review's source.
        if (mData.getNewsSource() != null) {
            holder.title.setText(mData.getNewsSource().getName());
            holder.textButton1.setText(context.getResources().getString(R.string.REVIEW_press_link, mData.getNewsSource().getName()));
        } else {
            holder.title.setText("");
            holder.textButton1.setText("");
        }

        // Example: a review whose URL object exists but whose href is null still hides the link,
        // so the click handler above never sees a missing href.
        holder.button1.setVisibility(mData.getReviewUrl() != null && mData.getReviewUrl().getHref() != null ? View.VISIBLE : View.GONE);

        // The "by" line is hidden rather than blanked when there is no author, so it takes no
        // space in the row.
        if (mData.getAuthor() != null) {
            holder.subtitle.setText(context.getResources().getString(R.string.REVIEW_by, mData.getAuthor()));
            holder.subtitle.setVisibility(View.VISIBLE);
        } else {
            holder.subtitle.setVisibility(View.GONE);
        }

        holder.details.setText(mData.getBody());

        ViewHelper.fillNoteLayout(null, holder.stars, mData.getRating());

        // The click object was created at inflation. Refreshing its data and context on every bind
        // makes a recycled row open the URL of the review it now shows, not the one it was first
        // inflated for.
        holder.click1.setData(mData);
        holder.click1.setContext(context);

        return convertView;
    }

    /**
     * Popup version of the press-review row, using the same layout. It differs in three ways: the
     * numeric note text stays visible and is filled, Roboto fonts are applied at inflation, and
     * showExternalLink can suppress the link even when a URL exists. textNote is looked up only
     * here, so convertView must have been inflated by this method.
     */
    public static View buildReviewPressCellPopup(Context context, View convertView, ViewGroup parent, Review mData, boolean showExternalLink) {
        CellHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cell_review_press_ac, parent, false);

            holder = new CellHolder("cell_review_press_ac");
            convertView.setTag(holder);

            holder.title = ViewHelper.findTitle(convertView);
            holder.subtitle = ViewHelper.findTextView(convertView, R.id.text_descr);
            holder.details = ViewHelper.findTextView(convertView, R.id.text_content);
            holder.stars = ViewHelper.findStars(convertView);
            holder.textNote = ViewHelper.findTextView(convertView, R.id.text_note);

            holder.button1 = ViewHelper.findView(convertView, R.id.button_link);
            holder.click1 = new PoolCellCommunicator.CellPooledClick<Review, CellHolder>() {
                @Override
                public void onClick(View v) {
                    if (getActivity() == null) {
                        return;
                    }

                    String newsName = data.getNewsSource() != null ? data.getNewsSource().getName() : "";
                    ActivityOpener.openWebview(getActivity(), data.getReviewUrl().getHref(), newsName);
                }
            };
            holder.button1.setOnClickListener(holder.click1);

            holder.textButton1 = ViewHelper.findTextView(convertView, R.id.text_open);

            ViewHelper.setRobotoMedium(context, holder.title);
            ViewHelper.setRobotoRegular(context, holder.subtitle);
            ViewHelper.setRobotoRegular(context, holder.details);

        } else {
            holder = (CellHolder) convertView.getTag();
        }

        if (mData.getNewsSource() != null) {
            holder.title.setText(mData.getNewsSource().getName());
            holder.textButton1.setText(context.getResources().getString(R.string.REVIEW_press_link, mData.getNewsSource().getName()));
        } else {
            holder.title.setText("");
            holder.textButton1.setText("");
        }

        // The link shows only when all three hold: the caller allows external links, a URL exists,
        // and it has an href.
        holder.button1.setVisibility(showExternalLink && mData.getReviewUrl() != null && mData.getReviewUrl().getHref() != null ? View.VISIBLE : View.GONE);

        if (mData.getAuthor() != null) {
            holder.subtitle.setText(context.getResources().getString(R.string.REVIEW_by, mData.getAuthor()));
            holder.subtitle.setVisibility(View.VISIBLE);
        } else {
            holder.subtitle.setVisibility(View.GONE);
        }

        holder.details.setText(mData.getBody());

        ViewHelper.fillNoteLayout(null, holder.stars, mData.getRating());

        holder.click1.setData(mData);
        holder.click1.setContext(context);
        // The rating is written as plain text via String.valueOf, next to the star graphic drawn
        // above.
        holder.textNote.setText(String.valueOf(mData.getRating()));

        return convertView;
    }

    /**
     * Fills the press-average header row with a title, a count line, and the average press rating
     * as stars plus text. On tablets the title is set in Roboto Medium and the row's click
     * listener is cleared at inflation.
     */
    public static View buildReviewPressHeaderCell(Context context, View convertView, ViewGroup parent, int postion, CastingBean mData, int min) {
        CellHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cell_review_header, parent, false);

            holder = new CellHolder("cell_review_header");
            convertView.setTag(holder);

            holder.title = ViewHelper.findTitle(convertView);
            holder.subtitle = ViewHelper.findTextView(convertView, R.id.text_descr);
            holder.stars = ViewHelper.findStars(convertView);
            holder.textNote = ViewHelper.findTextView(convertView, R.id.text_note);

            if (context.getResources().getBoolean(R.bool.isTablet)) {
                ViewHelper.setRobotoMedium(context, holder.title);

                convertView.setOnClickListener(null);
            }

        } else {
            holder = (CellHolder) convertView.getTag();
        }

        // With no statistics the row is returned as inflated, or as left by its previous bind when
        // recycled, because nothing below can be filled.
        if (mData.getStatistics() == null) {
            return convertView;
        }

        Statistics s = mData.getStatistics();

        holder.title.setText(R.string.REVIEW_average_title);

        // The rating count is preferred and the review count is the fallback. Example: 0 press
        // ratings and 12 press reviews gives 12. 7 ratings gives 7, whatever the review count.
        int count = s.getPressRatingCount() > 0 ? s.getPressRatingCount() : s.getPressReviewCount();

        int idRes = R.string.REVIEW_count;

        // Tablets switch to a separate format string for the count line. Both strings take the
        // same single count argument.
        if (context.getResources().getBoolean(R.bool.isTablet)) {
            idRes = R.string.REVIEW_count_press;
        }

        holder.subtitle.setText(context.getResources().getString(idRes, count));

        // Passing textNote as well makes fillNoteLayout fill the numeric label beside the stars.
        ViewHelper.fillNoteLayout(holder.textNote, holder.stars, s.getPressRating());

        return convertView;
    }

    /**
     * Fills an editorial review row on the press layout. The link button and author line are
     * hidden, the body is rendered from HTML, and the full text is shown with no line limit.
     */
    public static View buildReviewEditorialCell(Context context, View convertView, ViewGroup parent, int postion, Review mData) {
        CellHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cell_review_press_ac, parent, false);

            holder = new CellHolder("cell_review_press_ac");
            convertView.setTag(holder);

            holder.title = ViewHelper.findTitle(convertView);
            holder.subtitle = ViewHelper.findTextView(convertView, R.id.text_descr);
            holder.details = ViewHelper.findTextView(convertView, R.id.text_content);
            holder.stars = ViewHelper.findStars(convertView);
            TextView textNote = ViewHelper.findTextView(convertView, R.id.text_note);
            if (textNote != null) {
                textNote.setVisibility(View.GONE);
            }

            holder.button1 = ViewHelper.findView(convertView, R.id.button_link);
            holder.textButton1 = ViewHelper.findTextView(convertView, R.id.text_open);
        } else {
            holder = (CellHolder) convertView.getTag();
        }

        // Without a news source only the title is blanked. The link label is left as is because
        // the link button is hidden on every bind below.
        if (mData.getNewsSource() != null) {
            holder.title.setText(mData.getNewsSource().getName());
            holder.textButton1.setText(context.getResources().getString(R.string.REVIEW_press_link, mData.getNewsSource().getName()));
        } else {
            holder.title.setText("");
        }

        if(holder.button1 != null){
            holder.button1.setVisibility(View.GONE);
        }

        holder.subtitle.setVisibility(View.GONE);

        // A null details view is logged to Crashlytics as a non-fatal exception instead of being
        // dereferenced. The message carries the holder's layoutName to identify which inflation
        // produced it.
        if(holder.details != null){
            holder.details.setText(Html.fromHtml(mData.getBody()));
            holder.details.setMaxLines(Integer.MAX_VALUE);
        }
        else{
            FirebaseCrashlytics.getInstance().recordException(new Exception("CellHolder#details was null for cell holder " + holder.layoutName));
        }

        return convertView;
    }

    /**
     * Fills the editorial header: the review author as title, no count line, and the editorial
     * rating from the item's statistics. The author comes from mReview, but the early return when
     * statistics are null skips setting the title too.
     */
    public static View buildReviewEditorialHeaderCell(Context context, View convertView, ViewGroup parent, int postion, CastingBean mData, int note, Review mReview) {
        CellHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cell_review_header, parent, false);

            holder = new CellHolder("cell_review_header");
            convertView.setTag(holder);

            holder.title = ViewHelper.findTitle(convertView);
            holder.subtitle = ViewHelper.findTextView(convertView, R.id.text_descr);
            holder.stars = ViewHelper.findStars(convertView);
            holder.textNote = ViewHelper.findTextView(convertView, R.id.text_note);
        } else {
            holder = (CellHolder) convertView.getTag();
        }

        if (mData.getStatistics() == null) {
            return convertView;
        }

        Statistics s = mData.getStatistics();
        holder.title.setText(mReview.getAuthor());

        holder.subtitle.setVisibility(View.GONE);

        ViewHelper.fillNoteLayout(holder.textNote, holder.stars, s.getEditorialRating());

        return convertView;
    }

    /**
     * Fills a phone row for a friend's opinion: avatar, name, what the friend did, their note, and
     * review text when present. The opinion's source object is cast to User, so any other non-null
     * type throws ClassCastException.
     */
    public static View buildReviewFriendCell(Context context, View convertView, ViewGroup parent, int postion, Opinion mData) {
        CellHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cell_review_friend, parent, false);

            holder = new CellHolder("cell_review_friend");
            convertView.setTag(holder);

            holder.title2 = ViewHelper.findTextView(convertView, R.id.text_author);
            holder.subtitle = ViewHelper.findTextView(convertView, R.id.text_descr);
            holder.poster = ViewHelper.findPoster(convertView);
            holder.details = ViewHelper.findTextView(convertView, R.id.text_content);
            holder.layoutContentReview = ViewHelper.findLayout(convertView, R.id.layout_content_review);
        } else {
            holder = (CellHolder) convertView.getTag();
        }

        User user = (User) mData.getSourceObject();
        if (user != null) {
            holder.title2.setText(user.getLabel());
            // Loading an empty string when the picture or the user is missing replaces a recycled
            // row's previous avatar instead of leaving it visible.
            if (user.getPicture() != null) {
                holder.poster.loadImage(user.getPicture(), context);
            } else {
                holder.poster.loadImage("", context);
            }
        } else {
            holder.poster.loadImage("", context);
            holder.title2.setText("");
        }

        // Want-to-see gets its own label with the status icon on the left. Every other value
        // clears the icon and reads as "reviewed" when a review exists or "noted" when only a note
        // exists.
        if (mData.getValue() == Opinion.OpinionValue.WantToSee) {
            holder.subtitle.setText(R.string.REVIEW_want_to_see);
            holder.subtitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_status_wts, 0, 0, 0);
        } else {
            holder.subtitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            if (mData.getReview() != null) {
                holder.subtitle.setText(R.string.REVIEW_reviewed_movie);
            } else {
                holder.subtitle.setText(R.string.REVIEW_noted_movie);
            }
        }

        // This overload takes the row's root view instead of explicit text and star views, and
        // fills the note views it finds inside it.
        ViewHelper.fillNoteLayout(convertView, mData.getNote());

        if (mData.getReview() != null) {
            holder.details.setVisibility(View.VISIBLE);
            holder.details.setText(mData.getReview().getValue());
        } else {
            holder.details.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Tablet version of the friend row. It picks movie or series wording from the opinion's target
     * model type and places the note either beside the review text or beside the user, depending
     * on whether there is a review. Fonts are set once at inflation.
     */
    public static View buildReviewFriendCellTablet(Context context, View convertView, ViewGroup parent, int postion, Opinion mData) {
        CellHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cell_review_friend, parent, false);

            holder = new CellHolder("cell_review_friend");
            convertView.setTag(holder);

            holder.layout_user = convertView.findViewById(R.id.layout_user);
            holder.title2 = ViewHelper.findTextView(convertView, R.id.text_author);
            holder.subtitle = ViewHelper.findTextView(convertView, R.id.text_descr);
            holder.poster = ViewHelper.findPoster(convertView);
            holder.details = ViewHelper.findTextView(convertView, R.id.text_content);
            holder.layoutContentReview = ViewHelper.findLayout(convertView, R.id.layout_content_review);
            holder.notesInclude = ViewHelper.findLayout(convertView, R.id.notes_include);
            holder.notesIncludeOnText = ViewHelper.findLayout(convertView, R.id.notes_include_on_text);

            ViewHelper.setRobotoMedium(context, holder.title2);
            ViewHelper.setRobotoRegular(context, holder.subtitle);
            ViewHelper.setRobotoRegular(context, holder.details);
        } else {
            holder = (CellHolder) convertView.getTag();
        }

        User user = (User) mData.getSourceObject();
        if (user != null) {
            holder.title2.setText(user.getLabel());
            if (user.getPicture() != null) {
                holder.poster.loadImage(user.getPicture(), context);
            } else {
                holder.poster.loadImage("", context);
            }
        } else {
            holder.poster.loadImage("", context);
            holder.title2.setText("");
        }

        // getTargetModelType() is called with equals, so a null model type throws
        // NullPointerException. Every non-movie type takes the series strings.
        boolean isMovie = mData.getTargetModelType().equals(MetaModel.MODEL_TYPE.movie);
        if (mData.getValue() == Opinion.OpinionValue.WantToSee) {
            holder.subtitle.setText(isMovie ? R.string.REVIEW_want_to_see : R.string.REVIEW_want_to_see_serie);
            holder.subtitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_status_wts, 0, 0, 0);
        } else {
            holder.subtitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            if (mData.getReview() != null) {
                holder.subtitle.setText(isMovie ? R.string.REVIEW_reviewed_movie : R.string.REVIEW_reviewed_serie);
            } else {
                holder.subtitle.setText(isMovie ? R.string.REVIEW_noted_movie : R.string.REVIEW_noted_serie);
            }
        }

        // The note is shown next to the review text when there is one, otherwise next to the user
        if (mData.getReview() != null) {
            holder.layoutContentReview.setVisibility(View.VISIBLE);
            holder.details.setText(mData.getReview().getValue());
            ViewHelper.fillNoteLayout(holder.layoutContentReview, mData.getNote());
            holder.notesInclude.setVisibility(View.GONE);
            holder.notesIncludeOnText.setVisibility(View.VISIBLE);
        } else {
            holder.layoutContentReview.setVisibility(View.GONE);
            ViewHelper.fillNoteLayout(holder.layout_user, mData.getNote());
            holder.notesInclude.setVisibility(View.VISIBLE);
            holder.notesIncludeOnText.setVisibility(View.GONE);
        }

        // Any click listener the row carried is removed on every bind.
        convertView.setOnClickListener(null);

        return convertView;
    }

    /**
     * Convenience overload that keeps the body's default line limit (allText false).
     */
    public static View buildReviewUserCell(PoolCellCommunicator communicator, Context context, View convertView, ViewGroup parent, int postion, Review mData) {
        return buildReviewUserCell(communicator, context, convertView, parent, postion, mData, false);
    }

    /**
     * Fills a user-review row for popups. The follow, helpful and unhelpful buttons update their
     * own labels and counts at once, then report to the communicator. The view is reinflated when
     * convertView has no tag as well as when it is null. Every tap goes through a
     * LoginCheckCallback wrapper before reaching the pooled click.
     */
    public static View buildReviewUserCellPopup(PoolCellCommunicator communicator, final Context context, View convertView, ViewGroup parent, final Review mData, boolean allText) {
        final CellHolder holder;

        if ((convertView == null) || (((CellHolder) convertView.getTag()) == null)) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cell_review_user_ac, parent, false);

            holder = new CellHolder("cell_review_user");

            convertView.setTag(holder);

            holder.title = ViewHelper.findTitle(convertView);
            holder.title2 = ViewHelper.findTextView(convertView, R.id.text_author);
            holder.subtitle = ViewHelper.findTextView(convertView, R.id.text_descr);
            holder.details = ViewHelper.findTextView(convertView, R.id.text_content);
            holder.stars = ViewHelper.findStars(convertView);
            holder.textNote = ViewHelper.findTextView(convertView, R.id.text_note);
            holder.poster = ViewHelper.findPoster(convertView);
            holder.layout_user = convertView.findViewById(R.id.layout_user);

            holder.button1 = ViewHelper.findView(convertView, R.id.button1);
            holder.button2 = ViewHelper.findView(convertView, R.id.button2);
            holder.button3 = ViewHelper.findView(convertView, R.id.button3);

            // Follow toggle: the label and selected state flip on the button itself. Code 155 is
            // then sent with the writer and the new follow state. The communicator is captured
            // when the view is inflated, so later binds passing another communicator do not change
            // it.
            holder.click1 = new PoolCellCommunicator.CellPooledClick<Review, CellHolder>() {
                @Override
                public void onClick(View v) {
                    boolean selected = holder.textButton1.isSelected();

                    if (!selected) {
                        holder.textButton1.setText(R.string.REVIEW_followed_friend);
                        holder.textButton1.setSelected(true);
                    } else {
                        holder.textButton1.setText(R.string.REVIEW_follow_friend);
                        holder.textButton1.setSelected(false);
                    }

                    communicator.sendMessageToCell(null, 155, data.getWriter(), !selected);
                }
            };

            // Helpful tap. If unhelpful was on, its count drops by one, floored at 0. Helpful then
            // toggles, unhelpful is cleared when helpful turns on, and the helpful count moves by
            // one. Example: helpful 4 off, unhelpful 2 on; one tap gives unhelpful 1 off and
            // helpful 5 on, and a second tap gives helpful 4 off.
            holder.click2 = new PoolCellCommunicator.CellPooledClick<Review, CellHolder>() {
                @Override
                public void onClick(View v) {
                    boolean selected = holder.button2.isSelected();

                    if (holder.button3.isSelected()) {
                        // Counts are parsed back from the displayed text. Binds always write
                        // digits there, so parsing relies on no other code putting non-numeric
                        // text in these views.
                        int count = Integer.valueOf(holder.textButton3.getText().toString());
                        count = count > 0 ? count - 1 : count;
                        holder.textButton3.setText(String.valueOf(count));
                    }

                    ViewHelper.selectAll(holder.button2, !selected);

                    if (!selected) {
                        ViewHelper.selectAll(holder.button3, selected);
                    }

                    int count = Integer.valueOf(holder.textButton2.getText().toString());
                    holder.textButton2.setText(String.valueOf(count + (selected ? -1 : 1)));

                    communicator.sendMessageToCell(null, 156, data);

                }
            };

            // Unhelpful tap, the mirror of the helpful handler. A selected helpful count drops by
            // one (floored at 0), unhelpful toggles and clears helpful when it turns on, its count
            // moves by one, and code 157 is sent with the review.
            holder.click3 = new PoolCellCommunicator.CellPooledClick<Review, CellHolder>() {
                @Override
                public void onClick(View v) {
                    boolean selected = holder.button3.isSelected();

                    if (holder.button2.isSelected()) {
                        int count = Integer.valueOf(holder.textButton2.getText().toString());
                        count = count > 0 ? count - 1 : count;
                        holder.textButton2.setText(String.valueOf(count));
                    }

                    ViewHelper.selectAll(holder.button3, !selected);

                    if (!selected) {
                        ViewHelper.selectAll(holder.button2, selected);
                    }

                    int count = Integer.valueOf(holder.textButton3.getText().toString());
                    holder.textButton3.setText(String.valueOf(count + (selected ? -1 : 1)));

                    communicator.sendMessageToCell(null, 157, data);
                }
            };


            // Each wrapper receives its click object now. The click's holder is set on the next
            // lines, before any tap can arrive.
            holder.button1.setOnClickListener(new LoginCheckCallback(holder.click1));
            holder.button2.setOnClickListener(new LoginCheckCallback(holder.click2));
            holder.button3.setOnClickListener(new LoginCheckCallback(holder.click3));

            holder.click1.setCellHolder(holder);
            holder.click2.setCellHolder(holder);
            holder.click3.setCellHolder(holder);

            // The follow button itself must be a TextView, because its label is written directly
            // by the bind and by the follow click.
            holder.textButton1 = (TextView) holder.button1;
            holder.textButton2 = ViewHelper.findTextView(convertView, R.id.text_count1);
            holder.textButton3 = ViewHelper.findTextView(convertView, R.id.text_count2);

        } else {
            holder = (CellHolder) convertView.getTag();
        }



        if (mData.getWriter() != null) {
            holder.title2.setText(mData.getWriter().getTitle());

            if (mData.getWriter().hasPoster()) {
                holder.poster.loadImage(mData.getWriter().getPoster().getHref(), context);
            } else {
                holder.poster.loadImage("", context);
            }
        } else {
            holder.poster.loadImage("", context);
            holder.title2.setText("");
        }

        // The follow state is read from the writer's relationship on each bind, so a recycled row
        // never keeps another writer's follow label.
        if (mData.getWriter() != null && mData.getWriter().hasRelationShip()) {
            holder.textButton1.setText(R.string.REVIEW_followed_friend);
            holder.textButton1.setSelected(true);
        } else {
            holder.textButton1.setText(R.string.REVIEW_follow_friend);
            holder.textButton1.setSelected(false);
        }

        // Helpful and unhelpful selection comes from the review's recorded social actions.
        // selectAll applies the flag to the whole button.
        if (mData.isSocialAction(SocialActionType.Helpful)) {
            ViewHelper.selectAll(holder.button2, true);
        } else {
            ViewHelper.selectAll(holder.button2, false);
        }

        if (mData.isSocialAction(SocialActionType.Unhelpful)) {
            ViewHelper.selectAll(holder.button3, true);
        } else {
            ViewHelper.selectAll(holder.button3, false);
        }

        holder.title.setText("");
        // minResolution 0 lets the relative time go down to the finest unit. Example: a review
        // created five minutes ago reads like "5 minutes ago". The creation date is dereferenced
        // here without a null check.
        holder.subtitle.setText(DateUtils.getRelativeTimeSpanString(mData.getCreationDate().getTime(), System.currentTimeMillis(), 0L));
        holder.details.setText(mData.getBody());
        ViewHelper.fillNoteLayout(holder.textNote, holder.stars, mData.getRating());

        holder.click1.setData(mData);
        holder.click2.setData(mData);
        holder.click3.setData(mData);

        // Counts are reset to "0" first, so a review without statistics does not inherit the
        // previous review's counts, and the click handlers can always parse them.
        holder.textButton2.setText("0");
        holder.textButton3.setText("0");
        if (mData.getStatistics() != null) {
            holder.textButton2.setText("" + mData.getStatistics().getHelpfulCount());
            holder.textButton3.setText("" + mData.getStatistics().getUnhelpfulCount());
        }

        // Only true changes the line limit. False leaves whatever limit the view already has,
        // including an unlimited one from an earlier bind.
        if (allText) {
            holder.details.setMaxLines(Integer.MAX_VALUE);
        }

        return convertView;
    }

    /**
     * Fills a user-review row for lists. Unlike the popup version, the helpful and unhelpful taps
     * change only selection, the buttons have no login wrapper, and on phones the author area
     * opens the writer's profile. Creation date and body are null-checked before use.
     */
    public static View buildReviewUserCell(PoolCellCommunicator communicator, final Context context, View convertView, ViewGroup parent, int postion, Review mData, boolean allText) {
        final CellHolder holder;

        if ((convertView == null) || (((CellHolder) convertView.getTag()) == null)) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cell_review_user_ac, parent, false);

            holder = new CellHolder("cell_review_user");

            convertView.setTag(holder);

            holder.title = ViewHelper.findTitle(convertView);
            holder.title2 = ViewHelper.findTextView(convertView, R.id.text_author);
            holder.subtitle = ViewHelper.findTextView(convertView, R.id.text_descr);
            holder.details = ViewHelper.findTextView(convertView, R.id.text_content);
            holder.stars = ViewHelper.findStars(convertView);
            holder.textNote = ViewHelper.findTextView(convertView, R.id.text_note);
            holder.poster = ViewHelper.findPoster(convertView);
            holder.layout_user = convertView.findViewById(R.id.layout_user);

            holder.button1 = ViewHelper.findView(convertView, R.id.button1);
            holder.button2 = ViewHelper.findView(convertView, R.id.button2);
            holder.button3 = ViewHelper.findView(convertView, R.id.button3);

            holder.click1 = new PoolCellCommunicator.CellPooledClick<Review, CellHolder>() {
                @Override
                public void onClick(View v) {
                    boolean selected = holder.textButton1.isSelected();

                    if (!selected) {
                        holder.textButton1.setText(R.string.REVIEW_followed_friend);
                        holder.textButton1.setSelected(true);
                    } else {
                        holder.textButton1.setText(R.string.REVIEW_follow_friend);
                        holder.textButton1.setSelected(false);
                    }

                    communicator.sendMessageToCell(null, 155, data.getWriter(), !selected);
                }
            };

            holder.click2 = new PoolCellCommunicator.CellPooledClick<Review, CellHolder>() {
                @Override
                public void onClick(View v) {
                    // Only the selection changes here and the displayed counts stay as bound.
                    // Afterwards the helpful button holds the opposite of its old state, and the
                    // unhelpful button is cleared when helpful becomes selected.
                    boolean l = holder.button2.isSelected();

                    ViewHelper.selectAll(holder.button2, !l);
                    if (!l) {
                        ViewHelper.selectAll(holder.button3, false);
                    }

                    communicator.sendMessageToCell(null, 156, data);
                }
            };

            // Unhelpful tap, the mirror of the helpful one above. It flips unhelpful, clears
            // helpful when unhelpful becomes selected, leaves both counts untouched, and sends
            // code 157 with the review.
            holder.click3 = new PoolCellCommunicator.CellPooledClick<Review, CellHolder>() {
                @Override
                public void onClick(View v) {
                    boolean l = holder.button3.isSelected();

                    ViewHelper.selectAll(holder.button3, !l);
                    if (!l) {
                        ViewHelper.selectAll(holder.button2, false);
                    }

                    communicator.sendMessageToCell(null, 157, data);
                }
            };


            // Listeners are attached straight to the buttons here, with no login wrapper as in the
            // popup version.
            holder.button1.setOnClickListener(holder.click1);
            holder.button2.setOnClickListener(holder.click2);
            holder.button3.setOnClickListener(holder.click3);

            holder.click1.setCellHolder(holder);
            holder.click2.setCellHolder(holder);
            holder.click3.setCellHolder(holder);

            holder.textButton1 = (TextView) holder.button1;
            holder.textButton2 = ViewHelper.findTextView(convertView, R.id.text_count1);
            holder.textButton3 = ViewHelper.findTextView(convertView, R.id.text_count2);

        } else {
            holder = (CellHolder) convertView.getTag();
        }

        if (mData.getWriter() != null) {
            holder.title2.setText(mData.getWriter().getTitle());
            if (mData.getWriter().hasPoster()) {
                holder.poster.loadImage(mData.getWriter().getPoster().getHref(), context);
            } else {
                holder.poster.loadImage("", context);
            }
        } else {
            holder.poster.loadImage("", context);
            holder.title2.setText("");
        }

        if (mData.getWriter() != null && mData.getWriter().hasRelationShip()) {
            holder.textButton1.setText(R.string.REVIEW_followed_friend);
            holder.textButton1.setSelected(true);
        } else {
            holder.textButton1.setText(R.string.REVIEW_follow_friend);
            holder.textButton1.setSelected(false);
        }

        // The profile link is rebuilt on every bind from the current writer's code and model type,
        // captured in final locals for the listener. On tablets, or with no writer, any listener
        // from a previous bind is removed.
        if (mData.getWriter() != null && !context.getResources().getBoolean(R.bool.isTablet)) {
            final String personID = mData.getWriter().getCode();
            final MetaModel.MODEL_TYPE personType = mData.getWriter().getModelType();
            holder.layout_user.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProfileActivity.openMe(context, personID, personType);
                }
            });
        } else {
            holder.layout_user.setOnClickListener(null);
        }

        if (mData.isSocialAction(SocialActionType.Helpful)) {
            ViewHelper.selectAll(holder.button2, true);
        } else {
            ViewHelper.selectAll(holder.button2, false);
        }

        if (mData.isSocialAction(SocialActionType.Unhelpful)) {
            ViewHelper.selectAll(holder.button3, true);
        } else {
            ViewHelper.selectAll(holder.button3, false);
        }

        holder.title.setText("");
        // When the creation date or body is null, these views keep whatever text the recycled row
        // already had.
        if (mData.getCreationDate() != null) {
            holder.subtitle.setText(DateUtils.getRelativeTimeSpanString(mData.getCreationDate().getTime(), System.currentTimeMillis(), 0L));
        }
        if (mData.getBody() != null) {
            holder.details.setText(mData.getBody());
        }
        ViewHelper.fillNoteLayout(holder.textNote, holder.stars, mData.getRating());


        holder.click1.setData(mData);
        holder.click2.setData(mData);
        holder.click3.setData(mData);

        holder.textButton2.setText("0");
        holder.textButton3.setText("0");
        if (mData.getStatistics() != null) {
            holder.textButton2.setText("" + mData.getStatistics().getHelpfulCount());
            holder.textButton3.setText("" + mData.getStatistics().getUnhelpfulCount());
        }

        if (allText) {
            holder.details.setMaxLines(Integer.MAX_VALUE);
        }

        return convertView;
    }

    /**
     * Fills the user-average header: title, count line, average stars, and five per-star breakdown
     * rows. note filters the breakdown: 0 shows all five rows, and 1 to 5 shows only the row for
     * that star value. Example: note 3 shows only index 2, using percents[2].
     */
    public static View buildReviewUserHeaderCell(Context context, View convertView, ViewGroup parent, int postion, CastingBean mData, int note) {
        CellHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cell_review_header_full, parent, false);

            holder = new CellHolder("cell_review_header_full");

            convertView.setTag(holder);

            holder.title = ViewHelper.findTitle(convertView);
            holder.subtitle = ViewHelper.findTextView(convertView, R.id.text_descr);
            holder.stars = ViewHelper.findStars(convertView);
            holder.textNote = ViewHelper.findTextView(convertView, R.id.text_note);

            // progress[i] holds the row for star value i + 1, so stars1 sits at index 0 and stars5
            // at index 4.
            holder.progress = new CellHolderProgress[5];
            holder.progress[0] = buildHolderProgress(ViewHelper.findView(convertView, R.id.stars1));
            holder.progress[1] = buildHolderProgress(ViewHelper.findView(convertView, R.id.stars2));
            holder.progress[2] = buildHolderProgress(ViewHelper.findView(convertView, R.id.stars3));
            holder.progress[3] = buildHolderProgress(ViewHelper.findView(convertView, R.id.stars4));
            holder.progress[4] = buildHolderProgress(ViewHelper.findView(convertView, R.id.stars5));
        } else {
            holder = (CellHolder) convertView.getTag();
        }

        if (mData.getStatistics() == null) {
            return convertView;
        }

        Statistics s = mData.getStatistics();

        holder.title.setText(R.string.REVIEW_average_title);

        // Same fallback as the press header: the user rating count if positive, otherwise the user
        // review count.
        int count = s.getUserRatingCount() > 0 ? s.getUserRatingCount() : s.getUserReviewCount();

        holder.subtitle.setText(context.getResources().getString(R.string.REVIEW_count, count));

        ViewHelper.fillNoteLayout(holder.textNote, holder.stars, s.getUserRating());

        // percents is indexed 0 to 4 in step with the rows, so getPercentRatings must return at
        // least five entries or the loop throws ArrayIndexOutOfBoundsException.
        int[] percents = s.getPercentRatings();
        for (int i = 0; i < 5; i++) {
            if (note == i + 1 || note == 0) {
                ViewHelper.fillNoteProgressLayout(holder.progress[i].stars, holder.progress[i].progress, holder.progress[i].percents, i + 1, percents[i]);

                holder.progress[i].layout.setVisibility(View.VISIBLE);
            } else {
                holder.progress[i].layout.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    /**
     * Builds the popup user-average header from a fresh inflation every time; no view is reused.
     * The breakdown list can be expanded and collapsed from the summary area. When note is
     * non-zero the popup opens already filtered to that star value, with the list expanded and the
     * summary hidden.
     */
    public static View buildReviewUserHeaderCellPopup(Context context, ViewGroup parent, CastingBean mData, int note) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.cell_review_header_full, parent, false);

        final CellHolder holder;

        holder = new CellHolder("cell_review_header_full");

        convertView.setTag(holder);

        holder.title = ViewHelper.findTitle(convertView);
        holder.subtitle = ViewHelper.findTextView(convertView, R.id.text_descr);
        holder.stars = ViewHelper.findStars(convertView);
        holder.textNote = ViewHelper.findTextView(convertView, R.id.text_note);

        holder.progress = new CellHolderProgress[5];
        holder.progress[0] = buildHolderProgressPopup(ViewHelper.findView(convertView, R.id.stars1));
        holder.progress[1] = buildHolderProgressPopup(ViewHelper.findView(convertView, R.id.stars2));
        holder.progress[2] = buildHolderProgressPopup(ViewHelper.findView(convertView, R.id.stars3));
        holder.progress[3] = buildHolderProgressPopup(ViewHelper.findView(convertView, R.id.stars4));
        holder.progress[4] = buildHolderProgressPopup(ViewHelper.findView(convertView, R.id.stars5));

        holder.listingNotation = (ViewGroup) convertView.findViewById(R.id.listing_notation);
        holder.imgButChevron = (ImageButton) convertView.findViewById(R.id.img_but_chevron);
        holder.mediumNotation = (ViewGroup) convertView.findViewById(R.id.medium_notation);

        // The click's own holder field is never set here, so the listener uses this local reference
        final CellHolder cellHolder = holder;
        // Collapsed versus expanded is read from the list's visibility, with GONE meaning
        // collapsed. Expanding makes it visible before animating scaleY 0 to 1 from a top pivot,
        // so it grows downward. Collapsing animates 1 to 0 and passes the view to
        // AnimatorListenerHide for the end of the animation. The chevron rotates half a turn each
        // way.
        holder.click2 = new PoolCellCommunicator.CellPooledClick<Review, CellHolder>() {
            @Override
            public void onClick(View v) {
                if(cellHolder.listingNotation.getVisibility() == View.GONE) {
                    cellHolder.listingNotation.setVisibility(View.VISIBLE);
                    ObjectAnimator transformationAnimator = ObjectAnimator.ofFloat(cellHolder.listingNotation, "scaleY", 0, 1);
                    cellHolder.listingNotation.setPivotY(0);
                    transformationAnimator.start();
                    Animation start = AnimationUtils.loadAnimation(v.getContext(), R.anim.rotate_half_start);
                    cellHolder.imgButChevron.startAnimation(start);
                }
                else {
                    ObjectAnimator transformationAnimator = ObjectAnimator.ofFloat(cellHolder.listingNotation, "scaleY", 1,0);
                    transformationAnimator.addListener(new AnimatorListenerHide(cellHolder.listingNotation));
                    cellHolder.listingNotation.setPivotY(0);
                    transformationAnimator.start();
                    Animation end = AnimationUtils.loadAnimation(v.getContext(), R.anim.rotate_half_end);
                    cellHolder.imgButChevron.startAnimation(end);
                }
            }
        };

        // The toggle is wired before the statistics check, so even a header without statistics can
        // still expand and collapse.
        holder.mediumNotation.setOnClickListener(holder.click2);

        if (mData.getStatistics() == null) {
            return convertView;
        }

        Statistics s = mData.getStatistics();

        holder.title.setText(R.string.REVIEW_average_title);

        // Unlike the list header, the popup count uses the user review count alone, with no
        // fallback to the rating count.
        int count = s.getUserReviewCount();

        holder.subtitle.setText(context.getResources().getString(R.string.REVIEW_count, count));

        ViewHelper.fillNoteLayout(holder.textNote, holder.stars, s.getUserRating());

        int[] percents = s.getPercentRatings();

        for (int i = 0; i < 5; i++) {
            if (note == i + 1 || note == 0) {
                int countNote = 0;
                // Per-note counts come from getRatingForNote with the zero-based index i. A
                // missing entry counts as 0.
                if (s.getRatingForNote(i) != null) {
                    countNote = s.getRatingForNote(i).get$();
                }

                ViewHelper.fillNoteProgressLayoutPopup(holder.progress[i].stars, holder.progress[i].progress, holder.progress[i].percents, i + 1, percents[i], countNote);

                holder.progress[i].layout.setVisibility(View.VISIBLE);
            } else {
                holder.progress[i].layout.setVisibility(View.GONE);
            }
            // In a filtered popup every row, visible or not, loses its chevron and gets a left
            // margin of popup_margin_medium. The view is freshly inflated and not yet laid out, so
            // changing its params in place takes effect at the first layout.
            if (note != 0) {
                holder.progress[i].chevron.setVisibility(View.GONE);

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.progress[i].layout.getLayoutParams();
                params.leftMargin = (int) holder.progress[i].layout.getContext().getResources().getDimension(R.dimen.popup_margin_medium);
            }
        }
        // Filtered: the summary is hidden and the list is shown already open. Unfiltered: each row
        // opens the reviews dialog filtered to its own star value, 1 for the first row through 5
        // for the last.
        if (note != 0) {
            holder.mediumNotation.setVisibility(View.GONE);
            holder.listingNotation.setVisibility(View.VISIBLE);

        } else {
            holder.progress[0].layout.setOnClickListener( getOnNotationLinkClickListener(1));
            holder.progress[1].layout.setOnClickListener( getOnNotationLinkClickListener(2));
            holder.progress[2].layout.setOnClickListener( getOnNotationLinkClickListener(3));
            holder.progress[3].layout.setOnClickListener( getOnNotationLinkClickListener(4));
            holder.progress[4].layout.setOnClickListener( getOnNotationLinkClickListener(5));
        }

        return convertView;
    }

    /**
     * One holder type shared by many layouts. Each builder fills only the fields its layout uses,
     * and the rest stay null, so a recycled view must be bound again by a builder that fills the
     * fields it reads.
     */
    private static class CellHolder {

        public AnimCheckImageView indicator;

        public View layout;
        public View layout_user;

        public ImageViewAc poster;

        public ImageView image;

        public TextView title;
        public TextView title2;
        public TextView subtitle;
        public ImageViewNotes stars;
        public TextView details;
        public TextView textNote;
        public TextView textButton1;
        public TextView textButton2;
        public TextView textButton3;

        public View button1;
        public View button2;
        public View button3;

        public PoolCellCommunicator.CellPooledClick<Review, CellHolder> click1;
        public PoolCellCommunicator.CellPooledClick<Review, CellHolder> click2;
        public PoolCellCommunicator.CellPooledClick<Review, CellHolder> click3;

        public CellHolderProgress[] progress;

        public ViewGroup listingNotation;
        public ImageButton imgButChevron;
        public ViewGroup mediumNotation;

        /**
         * Copy of the row selection written by the phone filter builders.
         */
        public boolean isSelected;

        public ViewGroup notesInclude;
        public ViewGroup notesIncludeOnText;
        public ViewGroup layoutContentReview;

        /**
         * Name of the layout this holder was created for, used in the Crashlytics message when an
         * expected view is missing.
         */
        public String layoutName;

        public CellHolder(String layoutName) {
            this.layoutName = layoutName;
        }
    }

    /**
     * Holder for the tablet opinion rows. setSelected changes only the indicator's selected state
     * and the flag, never its visibility.
     */
    public static class CellHolderSocial implements Selectable {
        public ImageView image;
        public ImageView indicator;

        public TextView title;
        public ColorStateList defaultTitleColors;

        public boolean isSelected;

        @Override
        public void setSelected(boolean selected) {

            indicator.setSelected(selected);

            isSelected = selected;
        }
    }

    /**
     * Holder for the tablet star rows. It has the same selection rule as CellHolderSocial:
     * indicator selected state and flag only.
     */
    public static class CellHolderNote implements Selectable {
        public ImageViewNotes stars;
        public ImageView indicator;

        public boolean isSelected;

        @Override
        public void setSelected(boolean selected) {

            indicator.setSelected(selected);

            isSelected = selected;
        }
    }


    /**
     * References for one per-star breakdown row. chevron is filled only by
     * buildHolderProgressPopup and stays null for rows from buildHolderProgress.
     */
    private static class CellHolderProgress {
        public ImageViewNotes stars;
        public View layout;
        public ImageViewProgressNotes progress;
        public TextView percents;
        public ImageView chevron;
    }

    /**
     * Collects one breakdown row for the list header. It expects the row to contain a text_note
     * view, which it hides because the row shows stars, a progress bar and a percent instead.
     */
    public static CellHolderProgress buildHolderProgress(View view) {
        CellHolderProgress holder = new CellHolderProgress();
        holder.stars = ViewHelper.findStars(view);
        TextView textNote = ViewHelper.findTextView(view, R.id.text_note);
        textNote.setVisibility(View.GONE);
        holder.progress = (ImageViewProgressNotes) ViewHelper.findView(view, R.id.note_progress);
        holder.percents = ViewHelper.findTextView(view, R.id.text_percent);
        holder.layout = view;
        return holder;
    }

    /**
     * Collects one breakdown row for the popup header. It leaves text_note alone, sets the percent
     * label in Roboto Regular, and keeps the row's chevron so the popup can hide it when filtered.
     */
    public static CellHolderProgress buildHolderProgressPopup(View view) {
        CellHolderProgress holder = new CellHolderProgress();
        holder.stars = ViewHelper.findStars(view);
        holder.progress = (ImageViewProgressNotes) ViewHelper.findView(view, R.id.note_progress);
        holder.percents = ViewHelper.findTextView(view, R.id.text_percent);
        ViewHelper.setRobotoRegular(holder.percents);
        holder.chevron = ViewHelper.findImageView(view, R.id.chevron);
        holder.layout = view;
        return holder;
    }

    /**
     * Holder for the combined reviews-summary item. It finds four blocks (editorial, press, user,
     * friends) by id within one inflated view. onViewRecycled has nothing to release because it
     * keeps only view references.
     */
    public static class ViewHolder extends com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder {
        public ViewHolderReview blockReviewPress;
        public ViewHolderReview blockReviewUser;
        public ViewHolderReviewFriends blockReviewFriends;
        public ViewHolderReview blockReviewDesk;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            blockReviewDesk = new ViewHolderReview(ViewHelper.findLayout(itemView, R.id.block_review_desk));
            blockReviewPress = new ViewHolderReview(ViewHelper.findLayout(itemView, R.id.block_review_press));
            blockReviewUser = new ViewHolderReview(ViewHelper.findLayout(itemView, R.id.block_review_user));
            blockReviewFriends = new ViewHolderReviewFriends(ViewHelper.findLayout(itemView, R.id.block_review_friends));
        }

        @Override
        public void onViewRecycled() {

        }
    }

    /**
     * References for one summary block: title, numeric note, stars, and the view passed to
     * fillNoteLayout as its fourth argument.
     */
    public static class ViewHolderReview extends  com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder {
        public TextView textTitle;
        public TextView textNote;
        public ImageViewNotes imageViewNotes;
        public View textNoteZero;

        public ViewHolderReview(@NonNull View itemView) {
            super(itemView);

            textTitle = ViewHelper.findTitle(itemView);
            textNote = ViewHelper.findTextView(itemView, R.id.text_note);
            imageViewNotes = ViewHelper.findStars(itemView);
            textNoteZero = ViewHelper.findView(itemView, R.id.text_note_zero);
        }

        @Override
        public void onViewRecycled() { }
    }

    /**
     * Friends block. OR-ing UNDERLINE_TEXT_FLAG into the current paint flags underlines the
     * friends label without dropping its other flags. The blue notation starts hidden and appears
     * only once onBindReviewsFriendsCell runs.
     */
    public static class ViewHolderReviewFriends extends ViewHolderReview {
        public TextView textFriendsFB;
        public View customNotationBlue;

        public ViewHolderReviewFriends(@NonNull View itemView) {
            super(itemView);
            textFriendsFB = ViewHelper.findTextView(itemView, R.id.text_friends_fb);
            textFriendsFB.setPaintFlags(textFriendsFB.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            customNotationBlue = itemView.findViewById(R.id.custom_notation_blue);
            customNotationBlue.setVisibility(View.GONE);
        }

        @Override
        public void onViewRecycled() { }
    }

    /**
     * Inflates the summary layout with the parent supplied, so the root's layout params resolve,
     * but not attached (false), and wraps it in a ViewHolder that finds the four blocks.
     */
    public static ViewHolder onCreateViewHolder(ViewGroup viewGroup) {

        View reviewsView = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.cell_movie_reviews,
                viewGroup,
                false);
        return new ViewHolder(reviewsView);
    }

    /**
     * Swaps the friends label for the friends-average notation and fills its note. This is
     * separate from onBindReviewsCell, which sets only this block's title.
     */
    public static void onBindReviewsFriendsCell(ViewHolder viewHolder, RatingAverage ratingAverage) {
        viewHolder.blockReviewFriends.textFriendsFB.setVisibility(View.GONE);
        viewHolder.blockReviewFriends.customNotationBlue.setVisibility(View.VISIBLE);
        ViewHelper.fillNoteLayout(viewHolder.blockReviewFriends.textNote,
                viewHolder.blockReviewFriends.imageViewNotes,
                ratingAverage.getFriendsAverage(),
                viewHolder.blockReviewFriends.textNoteZero);
    }

    /**
     * Fills the press and user blocks from the item's statistics, which must be non-null because
     * they are dereferenced directly. The editorial block is filled only when
     * Features.hasMovieDeskReview() is true; otherwise it keeps its inflated state.
     */
    public static void onBindReviewsCell(ViewHolder viewHolder, MainDetailsBean data) {
        Statistics statistics = data.getStatistics();
        viewHolder.blockReviewPress.textTitle.setText(R.string.MOVIE_review_press);
        ViewHelper.fillNoteLayout(viewHolder.blockReviewPress.textNote, viewHolder.blockReviewPress.imageViewNotes, statistics.getPressRating(), viewHolder.blockReviewPress.textNoteZero);
        viewHolder.blockReviewUser.textTitle.setText(R.string.MOVIE_review_users);
        ViewHelper.fillNoteLayout(viewHolder.blockReviewUser.textNote, viewHolder.blockReviewUser.imageViewNotes, statistics.getUserRating(), viewHolder.blockReviewUser.textNoteZero);
        if (Features.hasMovieDeskReview()) {
            viewHolder.blockReviewDesk.textTitle.setText(R.string.MOVIE_review_edito);
            ViewHelper.fillNoteLayout(viewHolder.blockReviewDesk.textNote, viewHolder.blockReviewDesk.imageViewNotes, statistics.getEditorialRating(), viewHolder.blockReviewDesk.textNoteZero);
        }

        viewHolder.blockReviewFriends.textTitle.setText(R.string.MOVIE_review_friends);
    }

    /**
     * Returns a listener that opens ReviewsDialogFragment for public user reviews filtered by the
     * given star value, passed under INTENT_FILTER. The clicked view's context is cast to
     * FragmentActivity, so the view must be hosted directly in one.
     */
    public static View.OnClickListener getOnNotationLinkClickListener(final int note) {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                final ReviewsDialogFragment reviewsDialogFragment = new ReviewsDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("SELECTED_ITEM", ReviewQueries.REVIEW_TYPE.public_users);
                bundle.putInt("INTENT_FILTER", note);
                reviewsDialogFragment.setArguments(bundle);

                reviewsDialogFragment.show(((FragmentActivity) v.getContext()).getSupportFragmentManager());
            }
        };
    }

    /**
     * Selection contract shared by the two tablet holders, each updating its indicator and its own
     * isSelected flag.
     */
    public interface Selectable {
        void setSelected(boolean selected);
    }
}
