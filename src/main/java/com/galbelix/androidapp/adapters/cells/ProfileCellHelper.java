/*
 * Builds and fills the profile screen's list rows (social beans, follow entries, reviews, friend
 * activity and headers) in two parallel styles. For RecyclerView, an onCreateViewHolder method
 * inflates a layout and looks its views up once, and a matching onBindViewHolder method refills
 * those views for each bean. For ListView, one getX method does both: it inflates and tags a new
 * holder when convertView is null, and otherwise reuses the holder stored in the view's tag. Rows
 * are reused, so each bind first hides or clears its optional views, then shows them again from
 * the bean's opinions, social actions, relationships and casting. Activity-row text comes from
 * string resources whose names are built at run time from the opinion value or action type plus
 * the target's model type.
 */
package com.galbelix.androidapp.adapters.cells;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.application.LocaleManager;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.callback.FolloweeCallBackAdapter;
import com.galbelix.androidapp.tablet.callback.FolloweeClickListener;
import com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.ImageViewAc;
import com.galbelix.androidapp.view.ImageViewNotes;
import com.galbelix.androidsdk.app.LoginManager;
import com.galbelix.androidsdk.model.CastingBean;
import com.galbelix.androidsdk.model.GenericMultimedia;
import com.galbelix.androidsdk.model.MainDetailsBean;
import com.galbelix.androidsdk.model.Person;
import com.galbelix.androidsdk.model.SocialBean;
import com.galbelix.androidsdk.model.casting.CastingShort;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.my.ITarget;
import com.galbelix.androidsdk.model.my.MyReview;
import com.galbelix.androidsdk.model.my.Opinion;
import com.galbelix.androidsdk.model.my.Relationship;
import com.galbelix.androidsdk.model.my.User;
import com.galbelix.androidsdk.model.series.Episode;
import com.galbelix.androidsdk.model.series.Season;
import com.galbelix.androidsdk.model.series.Series;

import fr.teltaria.android.list.PoolCellCommunicator;
import fr.teltaria.android.utils.BaseUtils;

import java.util.List;
import java.util.Set;

/**
 * @category Cell Adapter
 */
@SuppressWarnings("ConstantConditions")
public class ProfileCellHelper {

    // HOLDERS ---------------------------------------------

    private static class CellHolderSocialBean {
        /**
         * Views of a ListView social-bean row, found once in getSocialBeanCell and stored as the
         * row's tag so later binds skip the lookups; footerInfo exists only in this holder, not in
         * the RecyclerView one.
         */
        public View fanIcon;
        public View wtsIcon;
        public View notInterestIcon;
        public View rateIcon;
        public View reviewIcon;
        public View validateIcon;
        public TextView rateValue;
        public ImageViewAc cover;
        public TextView footerInfo;
    }

    /**
     * RecyclerView counterpart of CellHolderSocialBean, inflated from the same
     * cell_profile_social_bean layout by onCreateViewHolderSocialBean and filled by
     * onBindViewHolderSocialBean; it never looks up the footer view, so RecyclerView rows show no
     * footer text.
     */
    public static class ViewHolderSocialBean extends ViewHolder {
        public View fanIcon;
        public View wtsIcon;
        public View notInterestIcon;
        public View rateIcon;
        public View reviewIcon;
        public View validateIcon;
        public TextView rateValue;
        public ImageViewAc cover;

        public ViewHolderSocialBean(View v) {
            super(v);

            fanIcon = v.findViewById(R.id.fan_icon);
            wtsIcon = v.findViewById(R.id.wts_icon);
            notInterestIcon = v.findViewById(R.id.not_interested_icon);
            rateIcon = v.findViewById(R.id.rate_icon);
            reviewIcon = v.findViewById(R.id.review_icon);
            validateIcon = v.findViewById(R.id.validate_icon);
            rateValue = (TextView) v.findViewById(R.id.rate_value);
            cover = (ImageViewAc) v.findViewById(R.id.cover);
        }

        /**
         * Called when RecyclerView recycles the row, before the holder is bound to another bean.
         */
        @Override
        public void onViewRecycled() {
            // Dropping the bitmap keeps the previous cover from showing in the reused row until
            // the new bean's image has loaded.
            cover.setImageBitmap(null);
        }
    }

    /**
     * ListView follow-row holder; clickFollow is created once per inflated row and kept here so
     * each later getFollow call only swaps the bean it acts on, instead of building a new
     * listener.
     */
    private static class CellHolderFollow {
        public ImageViewAc cover;
        public TextView name;
        public TextView followButton;
        public View facebookInfo;
        public View gPlusInfo;
        public TextView textNote;
        public PoolCellCommunicator.CellPooledClick<SocialBean, CellHolderFollow> clickFollow;
    }

    /**
     * RecyclerView follow-row holder; unlike CellHolderFollow it has a progress bar that
     * onBindViewHolderFollow swaps in for the follow button while the bean is loading.
     */
    public static class ViewHolderFollow extends ViewHolder {
        public ImageViewAc cover;
        public TextView name;
        public TextView followButton;
        public ProgressBar followButtonProgressbar;
        public View facebookInfo;
        public View gPlusInfo;

        public ViewHolderFollow(View v) {
            super(v);
            cover = (ImageViewAc) v.findViewById(R.id.cover);
            name = (TextView) v.findViewById(R.id.name);
            followButton = (TextView) v.findViewById(R.id.follow_button);
            followButtonProgressbar = (ProgressBar) v.findViewById(R.id.follow_button_progressbar);
            // The progress bar is painted once at creation, so binds only toggle its visibility.
            ViewHelper.paintProgressBar(followButtonProgressbar);
            facebookInfo = v.findViewById(R.id.facebook_info);
            gPlusInfo = v.findViewById(R.id.gplus_info);
        }

        /**
         * Clears the avatar on recycle so the next user bound here does not briefly show the old
         * picture.
         */
        @Override
        public void onViewRecycled() {
            cover.setImageBitmap(null);
        }
    }

    /**
     * ListView review-row holder; agreeNb and disagreeNb carry the review's helpful and unhelpful
     * counts, which only getCommentCell fills.
     */
    private static class CellHolderReview {
        public ImageViewAc cover;
        public TextView title;
        public TextView subtitle;
        public ImageViewNotes rateImage;
        public TextView rateValue;
        public TextView rateInfo;
        public TextView review;
        public TextView agreeNb;
        public TextView disagreeNb;
        public TextView text;
    }

    /**
     * RecyclerView review-row holder built from the same cell_review_profile layout as
     * CellHolderReview, without the agree and disagree counts.
     */
    public static class CellHolderReviewTab extends ViewHolder {
        public ImageViewAc cover;
        public TextView title;
        public TextView subtitle;
        public ImageViewNotes rateImage;
        public TextView rateValue;
        public TextView rateInfo;
        public TextView review;
        public TextView text;

        public CellHolderReviewTab(View v) {
            super(v);
            cover = (ImageViewAc) v.findViewById(R.id.cover);
            title = (TextView) v.findViewById(R.id.title);
            subtitle = (TextView) v.findViewById(R.id.subtitle);
            rateImage = (ImageViewNotes) v.findViewById(R.id.note_stars);
            rateValue = (TextView) v.findViewById(R.id.text_note);
            rateInfo = (TextView) v.findViewById(R.id.rate_info);
            text = (TextView) v.findViewById(R.id.text_content);
        }

        /**
         * Same recycle rule as the other holders: the cover bitmap is released before reuse.
         */
        @Override
        public void onViewRecycled() {
            cover.setImageBitmap(null);
        }
    }

    /**
     * ListView friend-activity holder; opinionLayout, rateLayout and layout_comment are the three
     * optional blocks that getFriend hides on every bind and then re-shows according to the
     * activity type.
     */
    private static class CellHolderFriend {
        public ImageViewAc movieCover;
        public TextView friendName;
        public ImageViewAc photo;
        public View opinionLayout;
        public ImageView opinionIcon;
        public TextView opinionText;
        public TextView movieTitle;
        public TextView movieSubtitle;
        public View rateLayout;
        public ImageViewNotes noteView;
        public TextView noteValue;
        public TextView rateInfo;
        public TextView textNote;
        public ViewGroup layout_comment;
        public TextView text_comment;
    }
    
    /**
     * Holder for the date header built by buildDateHeader; it keeps the single text view so a
     * reused header only needs setText.
     */
    private static class FriendHeaderHolder {
    	public TextView titleReleaseDate;
    }

    // BIND VIEW HOLDERS (Recycler view)--------------------------------------------
    public static void onBindViewHolderFollow(ViewHolderFollow viewHolder, AutoReloadRecyclerAdapter adapter, SocialBean data) {
        // Binds a follow row; the cast assumes the bean is a User, and any other SocialBean
        // subtype throws ClassCastException here.
        User user = (User) data;
        viewHolder.cover.loadImage(user.getPicture(), viewHolder.getContext());
        viewHolder.name.setText(user.getLabel());

        // Follow button
        boolean isFollowee = data.isFollowee();
        // The follow state drives both the label and the selected state, so the button's selected
        // style always matches its text.
        viewHolder.followButton.setText(isFollowee ? R.string.REVIEW_followed_friend : R.string.REVIEW_follow_friend);
        viewHolder.followButton.setSelected(isFollowee);
        // The bean is stored on the button as its tag, in addition to being handed to the listener
        // below.
        viewHolder.followButton.setTag(data);
        // setup click listener
        FolloweeClickListener followeeClickListener = new FolloweeClickListener(data, new FolloweeCallBackAdapter(adapter));
        viewHolder.followButton.setOnClickListener(followeeClickListener);

        // While the bean's isLoading flag is set, the progress bar takes the button's place, so a
        // second tap cannot be made on the same bean during a pending request.
        if (data.isLoading) {
            viewHolder.followButtonProgressbar.setVisibility(View.VISIBLE);
            viewHolder.followButton.setVisibility(View.GONE);
        } else {
            viewHolder.followButtonProgressbar.setVisibility(View.GONE);
            viewHolder.followButton.setVisibility(View.VISIBLE);
        }

        // Both network badges are hidden first, because a recycled row may still show the previous
        // user's badges.
        viewHolder.facebookInfo.setVisibility(View.GONE);
        viewHolder.gPlusInfo.setVisibility(View.GONE);

        // Every relationship is checked, so a user linked through both networks shows both badges;
        // relationships that are neither leave the badges as they are.
        for (Relationship relationship : user.getRelationships()) {
            if (relationship.isFacebookRelation()) {
                viewHolder.facebookInfo.setVisibility(View.VISIBLE);
            } else if (relationship.isGooglePlusRelation()) {
                viewHolder.gPlusInfo.setVisibility(View.VISIBLE);
            }
        }

        // hide the follow button when the user is the logged-in user
        if (data.getCode().equals(LoginManager.get().getLoggedInUser().getCode())) {
            viewHolder.followButton.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a social-bean row for RecyclerView; it follows the same steps as getSocialBeanCell but
     * works on an already inflated holder and shows no footer.
     */
    public static void onBindViewHolderSocialBean(ViewHolderSocialBean viewHolder, SocialBean data) {
        // Every status indicator starts hidden, because the holder may have displayed another
        // bean; the opinions and social actions below then make the matching ones visible again.
        viewHolder.fanIcon.setVisibility(View.GONE);
        viewHolder.wtsIcon.setVisibility(View.GONE);
        viewHolder.notInterestIcon.setVisibility(View.GONE);
        viewHolder.rateIcon.setVisibility(View.GONE);
        viewHolder.reviewIcon.setVisibility(View.GONE);
        viewHolder.validateIcon.setVisibility(View.GONE);
        viewHolder.rateValue.setVisibility(View.GONE);

        if (data instanceof MainDetailsBean) {
            // to retrieve some properties from movies
            MainDetailsBean details = (MainDetailsBean) data;

            if (details.hasPoster()) {
                // Episodes and seasons use the parent series' poster, so their cells show the
                // show's artwork instead of an item-level image; other detail beans use their own
                // poster href.
                if (data instanceof Episode) {
                    Episode episode = ((Episode) details);
                    viewHolder.cover.loadImage(episode.getSeason().getSerie().getPoster(), viewHolder.getContext());
                } else if (data instanceof Season) {
                    Season season = ((Season) details);
                    viewHolder.cover.loadImage(season.getSerie().getPoster(), viewHolder.getContext());
                } else {
                    viewHolder.cover.loadImage(details.getPoster().getHref(), viewHolder.getContext());
                }
            }

        } else if (data instanceof User) {
            User u = (User) data;
            viewHolder.cover.loadImage(u.getPicture(), viewHolder.getContext());
        }

        // we display note if the user has one
        // star if fan
        if ((data.getOpinions()) != null) {
            List<Opinion> opinions = data.getOpinions();
            // When several opinions have a positive note, the last one processed sets the visible
            // rating text.
            for (Opinion opinion : opinions) {
                double dNote = opinion.getNoteForOpinion();
                // A positive note wins over the opinion value: the rate icon and number are shown,
                // and the not-interested and want-to-see icons are not considered for that
                // opinion.
                if (dNote > 0) {
                    viewHolder.rateIcon.setVisibility(View.VISIBLE);
                    viewHolder.rateValue.setVisibility(View.VISIBLE);
                    // Concatenation turns the double into its Java string form, so a note of 3.5
                    // shows "3.5" and a note of 4 shows "4.0".
                    viewHolder.rateValue.setText("" + dNote);
                } else {
                    Opinion.OpinionValue value = opinion.getValue();
                    // Only NotInterested and WantToSee have their own icons here; Fan is shown
                    // through the social actions below, and the rating values and NoOpinion leave
                    // all icons hidden.
                    switch (value) {

                        case NotInterested:
                            viewHolder.notInterestIcon.setVisibility(View.VISIBLE);
                            break;

                        case WantToSee:
                            viewHolder.wtsIcon.setVisibility(View.VISIBLE);
                            break;

                        case Rating_0:
                        case NoOpinion:
                        case Fan:
                        case Rating_0_5:
                        case Rating_1:
                        case Rating_1_5:
                        case Rating_2:
                        case Rating_2_5:
                        case Rating_3:
                        case Rating_3_5:
                        case Rating_4:
                        case Rating_4_5:
                        case Rating_5:
                        default:
                            break;
                    }

                }

                // The review icon is independent of the note branch, so a rated opinion with a
                // written review shows both the rate icon and the review icon.
                if (opinion.getReview() != null) {
                    viewHolder.reviewIcon.setVisibility(View.VISIBLE);
                }
            }
        }

        // we display fan icon or validate icon
        Set<ITarget> targets = data.getSocialActions();
        if (data.getSocialActions() != null) {
            for (ITarget target : targets) {
                if ("Fan".equals(target.getType())) {
                    viewHolder.fanIcon.setVisibility(View.VISIBLE);
                } else if ("SeenIt".equals(target.getType())) {
                    viewHolder.validateIcon.setVisibility(View.VISIBLE);
                } else {
                    Log.i("INFO", "action type unknown ::: " + target.getType());
                }
            }
        }
    }


    /**
     * Binds a review row for RecyclerView; only CastingBean data is drawn, and for anything else
     * the holder keeps whatever it showed before.
     */
    public static void onBindViewHolderCommentCell(CellHolderReviewTab cellHolderReview, SocialBean data) {
        if (data instanceof CastingBean) {
            CastingBean socBean = (CastingBean) data;

            if (socBean.hasPoster()) {
                cellHolderReview.cover.loadImage(socBean.getPoster().getHref(), cellHolderReview.getContext());
            }


            // Only the first opinion is read, as the user's own rating and review; the opinion
            // list must hold at least one entry or get(0) throws.
            Opinion userRate = socBean.getOpinions().get(0);
            MyReview review = userRate.getReview();
            // The text is cleared when there is no review, so a recycled row does not keep the
            // previous bean's review.
            if (review != null) {
                cellHolderReview.text.setText(review.getValue());
            } else {
                cellHolderReview.text.setText("");
            }
            // The same note feeds the star view and the numeric label; the label can be absent
            // from the layout, in which case findViewById returned null and it is skipped.
            double dNote = userRate.getNoteForOpinion();
            cellHolderReview.rateImage.setNoteOver5(dNote);
            if (cellHolderReview.rateValue != null) {
                cellHolderReview.rateValue.setText("" + dNote);
            }


            // Directors and actors are only known for GenericMultimedia beans; every other bean
            // gets an empty subtitle so stale casting text is not left behind.
            if (data instanceof GenericMultimedia) {
                GenericMultimedia mainDet = (GenericMultimedia) data;

                if (mainDet.getCastingShort() != null) {
                    String dirs = "";
                    if (mainDet.getCastingShort().getDirectors() != null) {
                        // The line break is added only when directors exist, so a bean with actors
                        // but no directors gets a subtitle that starts directly with the actors
                        // line, with no leading empty line.
                        dirs = String.format(cellHolderReview.getContext().getResources().getString(R.string.CELL_MOVIE_directors), "" + mainDet.getCastingShort().getDirectors())
                                + "\n";
                    }

                    String acts = "";
                    if (mainDet.getCastingShort().getActors() != null) {
                        acts = String.format(cellHolderReview.getContext().getResources().getString(R.string.CELL_MOVIE_actors),
                                "" + mainDet.getCastingShort().getActors());
                    }

                    // With both lists present the subtitle is the directors line, a newline, then
                    // the actors line; with neither it is empty.
                    cellHolderReview.subtitle.setText(dirs + acts);
                } else {
                    cellHolderReview.subtitle.setText("");
                }

            } else {
                cellHolderReview.subtitle.setText("");
            }

            cellHolderReview.title.setText(socBean.getTitle());
        }
    }


    // VIEW HOLDER BUILDERS (Recycler view)------------------------------------------------
    public static ViewHolderSocialBean onCreateViewHolderSocialBean(ViewGroup parent) {
        // Inflates the social-bean layout into a new holder; passing the parent with attachToRoot
        // false lets the layout's parameters apply without adding the view, which RecyclerView
        // does itself.
        Context ctx = parent.getContext();
        View view = LayoutInflater.from(ctx).inflate(R.layout.cell_profile_social_bean, parent, false);
        return new ViewHolderSocialBean(view);
    }

    /**
     * Builds the follow-row holder; its constructor paints the progress bar once.
     */
    public static ViewHolderFollow onCreateViewHolderFollow(ViewGroup parent) {
        Context ctx = parent.getContext();
        View view = LayoutInflater.from(ctx).inflate(R.layout.cell_profile_follow, parent, false);
        return new ViewHolderFollow(view);
    }

    /**
     * Builds the review holder from cell_review_profile, the same layout getCommentCell uses for
     * ListView.
     */
    public static CellHolderReviewTab onCreateViewHolderCommentCell(ViewGroup parent) {
        Context ctx = parent.getContext();
        View view = LayoutInflater.from(ctx).inflate(R.layout.cell_review_profile, parent, false);
        return new CellHolderReviewTab(view);
    }

    // LIST BUILDERS -----------------------------------------------
    
    public static View getHeaderTabs(Context context, View convertView, ViewGroup parent) {
        // Static header with no data to bind: inflated once, then reused unchanged whenever the
        // list passes it back.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cell_profile_header_tabs, parent, false);
        }

        return convertView;
    }
    
    //Custom Date header
    public static View buildDateHeader(Context context, View convertView, ITarget data) {
    	// Builds or reuses a date header; the holder is created and tagged only when inflating, so
    	// a reused view must come from this method for the cast on getTag to hold.
    	FriendHeaderHolder headerHolder = null;
    	if (convertView == null) {
    		// Inflated without a parent, so the header's root layout parameters are not resolved
    		// against the list.
    		convertView = LayoutInflater.from(context).inflate(R.layout.header_movies_filters, null);
    		headerHolder = new FriendHeaderHolder();
    		convertView.setTag(headerHolder);
    		
    		//FIND Views
    		headerHolder.titleReleaseDate = ViewHelper.findTextView(convertView, R.id.text_filters);
        } else {
        	headerHolder = (FriendHeaderHolder) convertView.getTag();
        }
    	
    	if (convertView == null) {
    		return null;
    	}
    	
    	// The text view is looked up through ViewHelper and checked before use; without a date the
    	// text is cleared so a reused header does not show an old date.
    	if (headerHolder.titleReleaseDate != null) {
    		String strDate = "";
    		if (data.getDate() != null) {
    			// The long localized date is upper-cased before display.
    			strDate = LocaleManager.getStringLongDate(context, data.getDate());
    			strDate = strDate.toUpperCase();
    		}
    		headerHolder.titleReleaseDate.setText(strDate);
        }
    	
        return convertView;
    }

    /**
     * Builds or reuses a friend-activity row: who did what (friendName, photo, opinion or rate
     * text) and on what (movieTitle, movieCover, movieSubtitle). The source and target come from
     * the ITarget interface, and the branch taken depends on whether the item is an Opinion or
     * another action type.
     */
    public static View getFriend(Context context, View convertView, ViewGroup parent, int position, SocialBean data) {
    	View vw = null;
        CellHolderFriend cellHolderFriend;

        // A new view gets a holder stored in its tag; a recycled convertView is assumed to have
        // been built here, so its tag casts back to CellHolderFriend.
        if (convertView == null) {
            vw = LayoutInflater.from(context).inflate(R.layout.cell_friend, parent, false);
            cellHolderFriend = new CellHolderFriend();
            vw.setTag(cellHolderFriend);
            cellHolderFriend.movieCover	= (ImageViewAc) vw.findViewById(R.id.movie_cover);
            cellHolderFriend.friendName = (TextView) vw.findViewById(R.id.friend_name);
            cellHolderFriend.photo = (ImageViewAc) vw.findViewById(R.id.friend_photo);
            cellHolderFriend.opinionIcon = (ImageView) vw.findViewById(R.id.opinion_icon);
            cellHolderFriend.opinionText = (TextView) vw.findViewById(R.id.opinion_info);
            cellHolderFriend.movieTitle = (TextView) vw.findViewById(R.id.movie_title);
            cellHolderFriend.movieSubtitle = (TextView) vw.findViewById(R.id.movie_subtitle);
            cellHolderFriend.noteView	= (ImageViewNotes) vw.findViewById(R.id.note_stars);
            cellHolderFriend.textNote 	= ViewHelper.findTextView(vw, R.id.text_note);
            cellHolderFriend.movieCover = (ImageViewAc) vw.findViewById(R.id.movie_cover);
            cellHolderFriend.opinionLayout = vw.findViewById(R.id.opinion_layout);
            
            cellHolderFriend.rateLayout = vw.findViewById(R.id.rate_layout);
            cellHolderFriend.rateInfo = (TextView) vw.findViewById(R.id.rate_info);
    
            cellHolderFriend.layout_comment = ViewHelper.findLayout(vw, R.id.layout_comment);
            cellHolderFriend.text_comment = ViewHelper.findTextView(vw, R.id.text_comment);
        } else {
        	vw = convertView;
            cellHolderFriend = (CellHolderFriend) vw.getTag();
        }

        // All optional blocks are hidden and their texts cleared before binding, because the
        // branches below only turn on the parts they need.
        cellHolderFriend.opinionLayout.setVisibility(View.GONE);
        cellHolderFriend.rateLayout.setVisibility(View.GONE);
        cellHolderFriend.rateInfo.setVisibility(View.GONE);
        cellHolderFriend.layout_comment.setVisibility(View.GONE);
        
        cellHolderFriend.rateInfo.setText("");
        cellHolderFriend.opinionText.setText("");
        

        // Only ITarget data is bound; any other bean returns the row with every optional block
        // hidden and the rest of its content left from previous use.
        if (data instanceof ITarget) {
            SocialBean source = ((ITarget) data).getSourceObject();
            SocialBean target = ((ITarget) data).getTargetObject();

            if (data instanceof Opinion) {
                Opinion opinion = (Opinion) data;
                double note = opinion.getNoteForOpinion();

                // A positive note shows stars and the numeric value; otherwise opinionLayout is
                // shown with an icon for WantToSee, Fan or NotInterested, and other values keep
                // the icon the row already had.
                if (note > 0) {
                    // We display a note
                    cellHolderFriend.rateInfo.setVisibility(View.VISIBLE);
                    cellHolderFriend.noteView.setNoteOver5(note);
                    cellHolderFriend.textNote.setText("" + note);
                } else {
                	cellHolderFriend.opinionLayout.setVisibility(View.VISIBLE);
                    switch (opinion.getValue()) {
                        case WantToSee:
                            cellHolderFriend.opinionIcon.setImageResource(R.drawable.ic_status_wts);
                            break;

                        case Fan:
                            cellHolderFriend.opinionIcon.setImageResource(R.drawable.ic_status_fan);
                            break;

                        case NotInterested:
                            cellHolderFriend.opinionIcon.setImageResource(R.drawable.ic_status_notinterest);
                            break;

                        default:
                            break;
                    }
                }

                // The resource key is built from the opinion value. For example, WantToSee gives
                // "PROFILE_wts", a Rating_3 opinion with a review gives "PROFILE_review", and the
                // same opinion without one gives "PROFILE_rate"; NoOpinion and Rating_0 leave the
                // bare prefix.
                String key = "PROFILE_";
                switch (opinion.getValue()) {
                    case WantToSee:
                        key += "wts";
                        break;

                    case NotInterested:
                        key += "not_interested";
                        break;

                    case NoOpinion:
                    case Rating_0:
                        break;

                    case Fan:
                    case Rating_0_5:
                    case Rating_1:
                    case Rating_1_5:
                    case Rating_2:
                    case Rating_2_5:
                    case Rating_3:
                    case Rating_3_5:
                    case Rating_4:
                    case Rating_4_5:
                    case Rating_5:
                    default:

                        // Fan, the ratings and any unlisted value share this branch; a written
                        // review also opens the comment block with the review text, which is why
                        // the key becomes "review" instead of "rate".
                        if (opinion.getReview() != null) {
                            // We display the comment
                            key += "review";
                            cellHolderFriend.layout_comment.setVisibility(View.VISIBLE);
                            cellHolderFriend.text_comment.setText(opinion.getReview().getValue());
                        } else {
                            // we display the rate
                            key += "rate";
                        }
                }

                // The target's model type is appended after an underscore. For example,
                // "PROFILE_wts" with model type M looks up the string resource named
                // "PROFILE_wts_M".
                if (opinion.getTargetObject() != null) {
                    // we display the target
                    int opinKey = BaseUtils.getResourceString(context,
                            key + "_" + opinion.getTargetObject().getModelType());
                    try {
                        cellHolderFriend.rateLayout.setVisibility(View.VISIBLE);
                        // The stars and number inside rateLayout only show for a positive note, so
                        // opinions such as WantToSee get the sentence without a rating.
                        if (note > 0){
                        	cellHolderFriend.noteView.setVisibility(View.VISIBLE);
                        	cellHolderFriend.textNote.setVisibility(View.VISIBLE);
                        }else{
                        	cellHolderFriend.noteView.setVisibility(View.GONE);
                        	cellHolderFriend.textNote.setVisibility(View.GONE);
                        }

                        // A zero id means no resource was found for the built key, and the rate
                        // text then stays empty, as cleared above.
                        if (opinKey != 0) {
                            if (target instanceof Season) {
                                // The two empty arguments fill the resource's first two format
                                // slots; for a season target the season number fills the third,
                                // and the result is parsed as HTML so the resource can carry
                                // inline markup.
                                cellHolderFriend.rateInfo.setText(Html.fromHtml(context.getResources().getString(
                                        opinKey, "", "", ((Season) opinion.getTargetObject()).getSeasonNumber())));
                            } else {
                                cellHolderFriend.rateInfo.setText(Html.fromHtml(context.getString(opinKey, "", "")));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } else {
                // Non-opinion actions build an "ACTIVITY_" key from the action type: "SeenIt"
                // gives "ACTIVITY_seen_it_tvshow", "Fan" and "FacebookLike" both give
                // "ACTIVITY_fan_" plus the target's model type, and "Relationship" gives
                // "ACTIVITY_follow_user".
                String key = "ACTIVITY_";
                cellHolderFriend.opinionLayout.setVisibility(View.VISIBLE);

                // For any other type the key stays "ACTIVITY_" and the icon is not changed on this
                // bind.
                if ("SeenIt".equals(((ITarget) data).getType())) {
                    key += "seen_it_tvshow";
                    cellHolderFriend.opinionIcon.setImageResource(R.drawable.ic_status_validate);
                } else if ("Fan".equals(((ITarget) data).getType())) {
                    // This dereferences the target directly, so a Fan or FacebookLike action must
                    // have a target object.
                    key += "fan_" + ((ITarget) data).getTargetObject().getModelType();
                    cellHolderFriend.opinionIcon.setImageResource(R.drawable.ic_status_fan);
                } else if ("FacebookLike".equals(((ITarget) data).getType())) {
                    key += "fan_" + ((ITarget) data).getTargetObject().getModelType();
                    cellHolderFriend.opinionIcon.setImageResource(R.drawable.ic_status_fan);
                } else if ("Relationship".equals(((ITarget) data).getType())) {
                    key += "follow_user";
                    cellHolderFriend.opinionIcon.setImageResource(R.drawable.ic_status_validate);
                }


                if (((ITarget) data).getTargetObject() != null) {
                    // Unlike the opinion branch, the key is used as built, without a model-type
                    // suffix, apart from the fan keys that already include it.
                    int opinKey = BaseUtils.getResourceString(context, key);

                    if (opinKey != 0) {
                        try {
                            // Same formatting rule as for opinions: two empty slots, then the
                            // season number for season targets, parsed as HTML.
                            if (target instanceof Season) {
                                cellHolderFriend.opinionText.setText(Html.fromHtml(context.getResources().getString(
                                        opinKey, "", "", ((Season) ((ITarget) data).getTargetObject()).getSeasonNumber())));
                            } else {
                                cellHolderFriend.opinionText.setText(Html.fromHtml(context.getString(opinKey, "", "")));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            // The subtitle is cleared first because only GenericMultimedia targets with casting
            // write a new one.
            cellHolderFriend.movieSubtitle.setText("");
            // Only a User source updates the friend's photo and name; otherwise the previous row's
            // values remain.
            if (source instanceof User) {
                User user = (User) source;
                cellHolderFriend.photo.loadImage(user.getPicture(), context);
                cellHolderFriend.friendName.setText(user.getLabel());
            }

            // The target type picks how the title and cover are found: media use their own title
            // and poster, persons their poster, episodes the parent series' title, and users their
            // label and picture.
            if (target instanceof GenericMultimedia) {
                GenericMultimedia movie = (GenericMultimedia) target;
                cellHolderFriend.movieTitle.setText(movie.getTitle());
                // A missing poster still triggers a load, with an empty address, so the cover is
                // refreshed for this row either way.
                if (movie.getPoster() != null) {
                    cellHolderFriend.movieCover.loadImage(movie.getPoster().getHref(), context);
                } else {
                    cellHolderFriend.movieCover.loadImage("", context);
                }

                CastingShort casting = movie.getCastingShort();

                if (casting != null) {
                    String dirs = "";
                    if (casting.getDirectors() != null) {
                        dirs = String.format(context.getResources().getString(R.string.CELL_MOVIE_directors), "" + casting.getDirectors());
                    }

                    String acts = "";
                    if (casting.getActors() != null) {
                        acts = String.format(context.getResources().getString(R.string.CELL_MOVIE_actors), "" + casting.getActors());
                    }

                    // The newline is always inserted here. For example, with directors D and no
                    // actors the subtitle is the directors line followed by an empty line, unlike
                    // the review cells, which add the break only after directors.
                    String subtitle = dirs + "\n" + acts;
                    cellHolderFriend.movieSubtitle.setText(subtitle);
                }

            } else if (target instanceof Person) {
                Person mainDet = (Person) target;
                cellHolderFriend.movieTitle.setText(mainDet.getTitle());
                // The poster is read without a null check, so a Person target must carry a poster.
                cellHolderFriend.movieCover.loadImage(mainDet.getPoster().getHref(), context);

            } else if (target instanceof Episode) {
                Episode mainDet = (Episode) target;
                // The title shown for an episode is its series title, reached through the parent
                // series.
                cellHolderFriend.movieTitle.setText(mainDet.getParentSeries().getTvseries().getTitle());
                cellHolderFriend.movieCover.loadImage(mainDet.getPoster().getHref(), context);

            } else if(target instanceof User) {
            	User user = (User) target;
            	cellHolderFriend.movieTitle.setText(user.getLabel());
                cellHolderFriend.movieCover.loadImage(user.getPicture(), context);
            	
            }
        }
        
        return vw;
    }
 
    
    // COMMENT CELL
    public static View getCommentCell(Context context, View convertView, ViewGroup parent, int position, SocialBean data) {
        // ListView review row; same binding as onBindViewHolderCommentCell, plus the helpful and
        // unhelpful counts of the first opinion's review.
        CellHolderReview cellHolderReview;
        
        // A new row builds its holder and stores it in the tag; a recycled row takes the holder
        // back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cell_review_profile, parent, false);
            cellHolderReview = new CellHolderReview();
            convertView.setTag(cellHolderReview);
            cellHolderReview.cover = (ImageViewAc) convertView.findViewById(R.id.cover);
            cellHolderReview.title = (TextView) convertView.findViewById(R.id.title);
            cellHolderReview.subtitle = (TextView) convertView.findViewById(R.id.subtitle);
            cellHolderReview.rateImage = (ImageViewNotes) convertView.findViewById(R.id.note_stars);
            cellHolderReview.rateValue = (TextView) convertView.findViewById(R.id.text_note);
            cellHolderReview.rateInfo = (TextView) convertView.findViewById(R.id.rate_info);
            cellHolderReview.agreeNb = (TextView) convertView.findViewById(R.id.agree_nb);
            cellHolderReview.disagreeNb = (TextView) convertView.findViewById(R.id.disagree_nb);
            cellHolderReview.text = (TextView) convertView.findViewById(R.id.text_content);

        } else {
            cellHolderReview = (CellHolderReview) convertView.getTag();
        }

        // Non-CastingBean data leaves the row exactly as it was last bound.
        if (data instanceof CastingBean) {
            CastingBean socBean = (CastingBean) data;

            if (socBean.hasPoster()) {
                cellHolderReview.cover.loadImage(socBean.getPoster().getHref(), context);
            }


            // As in the RecyclerView version, the opinion list must be non-empty; only the first
            // entry is displayed.
            Opinion userRate = socBean.getOpinions().get(0);
            MyReview review = userRate.getReview();
            if (review != null) {
                cellHolderReview.text.setText(review.getValue());
                // Counts are turned into text by concatenation, so zero helpful votes shows "0",
                // while a row without a review shows empty counts.
                cellHolderReview.agreeNb.setText("" + review.getHelpfulCount());
                cellHolderReview.disagreeNb.setText("" + review.getUnhelpfulCount());

            } else {
                cellHolderReview.text.setText("");
                cellHolderReview.agreeNb.setText("");
                cellHolderReview.disagreeNb.setText("");
            }
            double dNote = userRate.getNoteForOpinion();
            cellHolderReview.rateImage.setNoteOver5(dNote);
            if (cellHolderReview.rateValue != null) {
                cellHolderReview.rateValue.setText("" + dNote);
            }


            if (data instanceof GenericMultimedia) {
                GenericMultimedia mainDet = (GenericMultimedia) data;

                if (mainDet.getCastingShort() != null) {

                    String dirs = "";
                    if (mainDet.getCastingShort().getDirectors() != null) {
                        // The newline follows the directors line only when directors exist, so the
                        // subtitle never starts with an empty line.
                        dirs = String.format(context.getResources().getString(R.string.CELL_MOVIE_directors), "" + mainDet.getCastingShort().getDirectors())
                                + "\n";
                    }

                    String acts = "";
                    if (mainDet.getCastingShort().getActors() != null) {
                        acts = String.format(context.getResources().getString(R.string.CELL_MOVIE_actors),
                                "" + mainDet.getCastingShort().getActors());
                    }
                    
                    String subtitle = dirs + acts;
                    cellHolderReview.subtitle.setText(subtitle);
                } else {
                    cellHolderReview.subtitle.setText("");
                }

            } else {
                cellHolderReview.subtitle.setText("");
            }

            cellHolderReview.title.setText(socBean.getTitle());
        }

        return convertView;
    }

    /**
     * Builds or reuses a ListView follow row. The click object is created with the row and kept in
     * its holder; each call then points it at the current bean so a tap always acts on the user
     * now displayed.
     */
    public static View getFollow(final PoolCellCommunicator communicator, Context context, View convertView, ViewGroup parent, int layoutPosition, final SocialBean data, final boolean isFollowee) {
        CellHolderFollow cellHolderFollow;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cell_profile_follow, parent, false);
            cellHolderFollow = new CellHolderFollow();
            convertView.setTag(cellHolderFollow);
            cellHolderFollow.cover = (ImageViewAc) convertView.findViewById(R.id.cover);
            cellHolderFollow.facebookInfo = convertView.findViewById(R.id.facebook_info);
            cellHolderFollow.gPlusInfo = convertView.findViewById(R.id.gplus_info);
            cellHolderFollow.name = (TextView) convertView.findViewById(R.id.name);
            cellHolderFollow.textNote = ViewHelper.findTextView(convertView, R.id.text_note);
            cellHolderFollow.followButton = (TextView) convertView.findViewById(R.id.follow_button);
            
            // The click handler toggles the button locally first and then reports the new state
            // through the communicator, so the label changes immediately without waiting for a
            // reply.
            cellHolderFollow.clickFollow = new PoolCellCommunicator.CellPooledClick<SocialBean, CellHolderFollow>() {
                @Override
                public void onClick(View v) {
                    // holder and data are the pooled click's current cell holder and bean
                    boolean wasFollower = ((CellHolderFollow) holder).followButton.isSelected();
                    if (wasFollower) {
                            ((CellHolderFollow) holder).followButton.setText(R.string.REVIEW_follow_friend);
                            ((CellHolderFollow) holder).followButton.setSelected(false);
                    } else {
                            ((CellHolderFollow) holder).followButton.setText(R.string.REVIEW_followed_friend);
                            ((CellHolderFollow) holder).followButton.setSelected(true);
                    }
                    
                    // The follow state passed on is the inverse of the state the button had before
                    // the tap.
                    communicator.sendMessageToCell(null, 155,  data, !wasFollower);
                }
            };

            // The click is tied to this holder once, when the row is created; only its data
            // changes on later reuse.
            cellHolderFollow.clickFollow.setCellHolder(cellHolderFollow);
            cellHolderFollow.followButton.setOnClickListener(cellHolderFollow.clickFollow);
            
        } else {
        	cellHolderFollow = (CellHolderFollow) convertView.getTag();
        }

        // The bean must be a User; any other SocialBean subtype throws ClassCastException here.
        User user = (User) data;

        cellHolderFollow.cover.loadImage(user.getPicture(), context);
        
        cellHolderFollow.name.setText(user.getLabel());
        
        // The label chosen from the isFollowee argument is upper-cased before being set.
        String strButton = context.getResources().getString(isFollowee ? R.string.REVIEW_followed_friend : R.string.REVIEW_follow_friend);
        strButton = strButton.toUpperCase();
        cellHolderFollow.followButton.setText(strButton);

        // The user counts as followed when any of its relationships has the logged-in user's id as
        // source code; |= keeps the result true once one relationship matches.
        boolean isMyFriend = false;

        if (data.getRelationships() != null) {
            for (Relationship relation : data.getRelationships()) {
                isMyFriend |= LoginManager.get().getLoggedInUser().getId().equals(relation.getSourceCode());
            }
        }

        // The pooled click is pointed at this user before the state is shown, so a tap after
        // rebinding acts on the right bean.
        cellHolderFollow.clickFollow.setData(user);
        // The label and selected state shown follow isMyFriend, replacing the text set from
        // isFollowee, so the click handler's toggle starts from this relationship-based state.
        cellHolderFollow.followButton.setText((isMyFriend) ? R.string.REVIEW_followed_friend : R.string.REVIEW_follow_friend);
        cellHolderFollow.followButton.setSelected(isMyFriend);
      
        // The badge views may be missing from the layout, hence the null checks before each use.
        if(cellHolderFollow.facebookInfo != null){
            cellHolderFollow.facebookInfo.setVisibility(View.GONE);
        }
        if(cellHolderFollow.gPlusInfo != null){
            cellHolderFollow.gPlusInfo.setVisibility(View.GONE);
        }

        // Only the first relationship decides the badge: "Facebook" or "Google+"
        // (case-insensitive) show their badge, "Galbelix" shows none silently, and any other
        // network name is only logged.
        if (user.getRelationships() != null && user.getRelationships().size() > 0) {
            Relationship relationships = user.getRelationships().get(0);
            if ("Facebook".equalsIgnoreCase(relationships.getSocialNetwork()) && cellHolderFollow.facebookInfo != null) {
                cellHolderFollow.facebookInfo.setVisibility(View.VISIBLE);
            } else if ("Google+".equalsIgnoreCase(relationships.getSocialNetwork()) && cellHolderFollow.gPlusInfo != null) {
                cellHolderFollow.gPlusInfo.setVisibility(View.VISIBLE);
            } else if (!"Galbelix".equals(relationships.getSocialNetwork())) {
                Log.i("INFO", "Social network unknown ::: " + relationships.getSocialNetwork());
            }
        }

        return convertView;
    }

    /**
     * ListView social-bean row. It does the same binding as onBindViewHolderSocialBean, plus a
     * footer line for episodes, seasons, series and persons, and a cover reset before each bind.
     */
    public static View getSocialBeanCell(Context context, View convertView, ViewGroup parent, int position, SocialBean data) {
        CellHolderSocialBean cellHolderSocialBean;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cell_profile_social_bean, parent, false);
            cellHolderSocialBean = new CellHolderSocialBean();
            convertView.setTag(cellHolderSocialBean);
            cellHolderSocialBean.fanIcon = convertView.findViewById(R.id.fan_icon);
            cellHolderSocialBean.wtsIcon = convertView.findViewById(R.id.wts_icon);
            cellHolderSocialBean.notInterestIcon = convertView.findViewById(R.id.not_interested_icon);
            cellHolderSocialBean.rateIcon = convertView.findViewById(R.id.rate_icon);
            cellHolderSocialBean.reviewIcon = convertView.findViewById(R.id.review_icon);
            cellHolderSocialBean.validateIcon = convertView.findViewById(R.id.validate_icon);
            cellHolderSocialBean.rateValue = (TextView) convertView.findViewById(R.id.rate_value);
            cellHolderSocialBean.footerInfo = (TextView) convertView.findViewById(R.id.footer_infos);
            cellHolderSocialBean.cover = (ImageViewAc) convertView.findViewById(R.id.cover);
        } else {
            cellHolderSocialBean = (CellHolderSocialBean) convertView.getTag();
        }

        // Every indicator and the footer are hidden and the cover is reloaded before binding, so a
        // reused row starts from the same state whatever bean it showed last.
        cellHolderSocialBean.fanIcon.setVisibility(View.GONE);
        cellHolderSocialBean.wtsIcon.setVisibility(View.GONE);
        cellHolderSocialBean.notInterestIcon.setVisibility(View.GONE);
        cellHolderSocialBean.rateIcon.setVisibility(View.GONE);
        cellHolderSocialBean.reviewIcon.setVisibility(View.GONE);
        cellHolderSocialBean.validateIcon.setVisibility(View.GONE);
        cellHolderSocialBean.rateValue.setVisibility(View.GONE);
        cellHolderSocialBean.footerInfo.setVisibility(View.GONE);
        cellHolderSocialBean.cover.loadImage("", context);

        if (data instanceof MainDetailsBean) {
            // to retrieve some properties from movies
            MainDetailsBean details = (MainDetailsBean) data;
            
            if (details.hasPoster()) {
                // Episodes and seasons take the series poster, so they appear with the show's
                // artwork; other beans use their own poster href.
                if (data instanceof Episode) {
                    Episode episode = ((Episode) details);
                    cellHolderSocialBean.cover.loadImage(episode.getSeason().getSerie().getPoster(), context);
                } else if (data instanceof Season) {
                    Season season = ((Season) details);
                    cellHolderSocialBean.cover.loadImage(season.getSerie().getPoster(), context);
                } else {
                    cellHolderSocialBean.cover.loadImage(details.getPoster().getHref(), context);
                }
            }
            
            // group bottom information
            if (data instanceof Episode
                    || data instanceof Season
                    || data instanceof Series
                    || data instanceof Person) {
                cellHolderSocialBean.footerInfo.setVisibility(View.VISIBLE);
                if (data instanceof Episode) {
                    Episode episodeTitle = (Episode) data;
                    // Both numbers are passed to String.format in this order, so the resource's
                    // first slot receives the season number and the second the episode number.
                    cellHolderSocialBean.footerInfo.setText(String.format(context.getString(R.string.EPISODE_title_trailer), episodeTitle.getSeason().getSeasonNumber(), episodeTitle.getEpisodeNumber()));
                } else if (data instanceof Season) {
                    Season episodeTitle = (Season) data;
                    cellHolderSocialBean.footerInfo.setText(String.format(context.getString(R.string.SEASON_title), episodeTitle.getSeasonNumber()));
                } else {
                    cellHolderSocialBean.footerInfo.setText(details.getTitle());
                }

            }
            
            if (details instanceof Movie) {
            }
        } else if (data instanceof User) {
            User u = (User) data;
            cellHolderSocialBean.cover.loadImage(u.getPicture(), context);
        }
        
        // we display note if the user has one
        // star if fan
        if ((data.getOpinions()) != null) {
            List<Opinion> opinions = data.getOpinions();
            // With several opinions, the last one with a positive note sets the displayed number;
            // for example, notes 3.0 then 4.5 leave "4.5".
            for (Opinion opinion : opinions) {
                double dNote = opinion.getNoteForOpinion();
                // A positive note shows the rate icon and value and skips the value switch; only
                // NotInterested and WantToSee have icons of their own.
                if (dNote > 0) {
                    cellHolderSocialBean.rateIcon.setVisibility(View.VISIBLE);
                    cellHolderSocialBean.rateValue.setVisibility(View.VISIBLE);
                    cellHolderSocialBean.rateValue.setText("" + dNote);
                } else {
                    Opinion.OpinionValue value = opinion.getValue();
                    switch (value) {

                        case NotInterested:
                            cellHolderSocialBean.notInterestIcon.setVisibility(View.VISIBLE);
                            break;

                        case WantToSee:
                            cellHolderSocialBean.wtsIcon.setVisibility(View.VISIBLE);
                            break;
                        case Rating_0:
                        case NoOpinion:
                        case Fan:
                        case Rating_0_5:
                        case Rating_1:
                        case Rating_1_5:
                        case Rating_2:
                        case Rating_2_5:
                        case Rating_3:
                        case Rating_3_5:
                        case Rating_4:
                        case Rating_4_5:
                        case Rating_5:
                        default:
                            break;
                    }

                }
                // The review icon is checked for every opinion, independently of whether it
                // carried a note.
                if (opinion.getReview() != null) {
                    cellHolderSocialBean.reviewIcon.setVisibility(View.VISIBLE);
                }
            }
        }

        // we display fan icon or validate icon
        Set<ITarget> targets = data.getSocialActions();
        if (data.getSocialActions() != null) {
            for (ITarget target : targets) {
                if ("Fan".equals(target.getType())) {
                    cellHolderSocialBean.fanIcon.setVisibility(View.VISIBLE);
                } else if ("SeenIt".equals(target.getType())) {
                    cellHolderSocialBean.validateIcon.setVisibility(View.VISIBLE);
                } else {
                    Log.i("INFO", "action type unknown ::: " + target.getType());
                }
            }
        }
        return convertView;
    }

    /**
     * Static text header, inflated once and reused unchanged.
     */
    public static View getHeaderTextCell(Context context, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cell_profile_header_text, parent, false);
        }

        return convertView;
    }

    /**
     * Static spacing header, inflated once and reused unchanged.
     */
    public static View getHeaderMarginCell(Context context, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cell_profile_header_margin, parent, false);
        }

        return convertView;
    }

    /**
     * Builds a fresh row for one friend activity, without recycling. The sentence text comes from
     * a resource named after the opinion value and target model type with a "_tablet" suffix, and
     * any failure along the way is printed and leaves the row partly filled.
     */
    public static View createFriendsActivityCell(Context context, ITarget friend) {
        View row = LayoutInflater.from(context).inflate(R.layout.rdrawer_profile_my_friends_row, null);

        TextView friendText = (TextView) row.findViewById(R.id.text_friends_action);
        TextView movieText = (TextView) row.findViewById(R.id.text_friends_target);
        ImageViewAc friendAvatar = (ImageViewAc) row.findViewById(R.id.friends_avatar);

        try {
            // Without both a source and a target the row is returned with nothing filled in.
            if (friend.getSourceObject() != null && friend.getTargetObject() != null) {
                friendAvatar.loadImage(((User) friend.getSourceObject()).getPicture(), context);
                friendAvatar.setOnClickListener(null);

                String key = "ACTIVITY_";
                // The item is cast to Opinion, the source to User and the target to
                // MainDetailsBean; a mismatch throws ClassCastException and is caught below.
                Opinion op = (Opinion) friend;
                // The suffix casing follows each case: NotInterested gives
                // "ACTIVITY_NotInterested", WantToSee "ACTIVITY_WantToSee", Fan "ACTIVITY_fan",
                // the ratings and unlisted values "ACTIVITY_Rating", and NoOpinion or Rating_0
                // keep the bare "ACTIVITY_" prefix.
                switch (op.getValue()) {
                    case NotInterested:
                        key += "NotInterested";
                        break;

                    case WantToSee:
                        key += "WantToSee";
                        break;

                    case Fan:
                        key += "fan";
                        break;

                    case NoOpinion:
                    case Rating_0:
                        break;

                    case Rating_0_5:
                    case Rating_1:
                    case Rating_1_5:
                    case Rating_2:
                    case Rating_2_5:
                    case Rating_3:
                    case Rating_3_5:
                    case Rating_4:
                    case Rating_4_5:
                    case Rating_5:
                    default:
                        key += "Rating";
                        break;
                }
                // For example, a WantToSee opinion on a target with model type M becomes
                // "ACTIVITY_WantToSee_M", looked up below as "ACTIVITY_WantToSee_M_tablet".
                key += "_" + friend.getTargetObject().getModelType();

                int resId = BaseUtils.getResourceString(context, key + "_tablet");
                String userName = ((User) friend.getSourceObject()).getLabel();
                // The friend's label fills the resource's format slot; if no resource matched,
                // getString throws, the catch below prints it, and the action text stays empty.
                friendText.setText(context.getResources().getString(resId, userName));

                String movieTitle = ((MainDetailsBean) friend.getTargetObject()).getTitle();

                // For a season target the title is wrapped in the season resource, with the season
                // number as text first and the series title second.
                if (friend.getTargetObject() instanceof Season) {
                    movieTitle = context.getString(R.string.ACTIVITY_target_season, String.valueOf(((Season) friend.getTargetObject()).getSeasonNumber()), movieTitle);
                }

                movieText.setText(movieTitle);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return row;
    }

}
