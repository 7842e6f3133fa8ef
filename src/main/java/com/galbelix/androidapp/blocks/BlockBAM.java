/*
 * Drives an action block for a movie, series or season page: buttons to mark WantToSee,
 * NotInterested, fan status, a rating and a review, all kept in step with the user's opinions on
 * the backend. Loading starts in startLoadData, which fires two queries; their callbacks store the
 * results in opinionLoaded and fanLoaded and rebuild the view, and fillBamStatus then turns those
 * two fields into selected states and visibility. A click disables the block, posts a change, and
 * the post callback stores the new state, fires analytics tags and rebuilds. The tag methods are
 * empty in the base class; MovieBlock, SerieBlock and SeasonBlock override them to send each event
 * to their analytics helpers.
 */
package com.galbelix.androidapp.blocks;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxEvents;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.blocks.base.BlockHelperBase;
import com.galbelix.androidapp.fragments.myac.BamDialogFragment;
import com.galbelix.androidapp.tablet.fragments.shared.TitleFragment;
import com.galbelix.androidapp.tradelab.TradelabTagManager;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.warner.WarnerTag;
import com.galbelix.androidsdk.app.LoginManager;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.my.ITarget;
import com.galbelix.androidsdk.model.my.Opinion;
import com.galbelix.androidsdk.model.my.SocialActionType;
import com.galbelix.androidsdk.model.series.Season;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.queries.OpinionsQueries;
import com.galbelix.archibien.base.network.login.MACLoginManager;
import com.gardenor.analytics.TagManager;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;
import fr.teltaria.android.utils.BaseUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * BAM block for movie, serie & season
 */
public class BlockBAM extends BlockHelperBase<MainBean> implements View.OnClickListener, BamDialogFragment.OpinionChangeListener,
		LoginManager.LoginCallBack {

	/**
	 * Tag used for the log line written when a rating comment string resource cannot be found.
	 */
	public static final String LOG_TAG = "BlockBAM";
	/** Buttons */
	public View viewWTS;
	/**
	 * Button whose click toggles NotInterested.
	 */
	public View viewNotInterest;
	/**
	 * Button that opens the rating dialog; selected whenever the loaded opinion holds a rating
	 * value.
	 */
	public View viewNote;
	/**
	 * Button that also opens the rating dialog; selected only when a rated opinion carries
	 * non-empty review text.
	 */
	public View viewReview;
	/**
	 * Button that toggles fan status; its selected state mirrors whether fanLoaded has an id.
	 */
	public View viewFan;

	/**
	 * Shows the user's note together with the comment string matched to that note.
	 */
	public TextView note_title;
	/**
	 * Holds the note display; fillBamStatus hides it on phones and shows it again once a rating is
	 * loaded.
	 */
	public View    layoutNoted;


	/** Current opinion */
	public Opinion opinionLoaded;

	/** Current fan */
	public ITarget fanLoaded;

	/** Views to be hidden in "Noted" mode */
	public List<View> unotedViews;

	/**
	 * Registers this block for login events so a login completed later reloads the user's opinion
	 * and fan state through onLoginFinished.
	 */
	public BlockBAM(Fragment fragment, View view, int requestCode, BlockLoader blockModel) {
		super(fragment, view, requestCode, blockModel);
		LoginManager.get().addLoginCallback(this);
	}

	/**
	 * The block is shown only once a bean has been set.
	 */
	@Override
	public boolean isVisible() {
		if (bean == null) {
			return false;
		}
		return true;
	}

	/*********************************************************
	 ********************* Tag api ***************************
	 *********************************************************/

	public void tagWantToSee() {
	}

	/**
	 * Base tag hooks do nothing; the nested subclasses override them and the callbacks and click
	 * handler call them at the matching moments.
	 */
	public void tagDisplayNotationPopup() {
	}

	public void tagIsFan() {
	}

	public void tagNotFanAnymore() {
	}

	public void tagDontWantToSeeAnymore() {
	}

	public void tagRateOnly(double rate) {

	}

	public void tagRateAndCritic(double rate) {

	}

	public void tagRemoveNotInterested() {
	}

	public void tagNotInterested() {
	}

	public void tagShareRateOnFB() {

	}

	public void tagShareRateOnTwitter() {

	}

	public void tagShareRateOnGPlus() {

	}

	/*********************************************************
	 ********************* UI method *************************
	 *********************************************************/

	@Override
	public boolean startLoadData() {
		// Built first so the view reflects the current fields before any query answers.
		buildView();
		// When logged in, the two queries answer asynchronously through opinionCallback and
		// fanCallback, and the method returns true while they are pending.
		if (MACLoginManager.isLoggedIn()) {
			if(bean!=null) {
				// With no bean, no query is sent but true is still returned, so both fields keep
				// their previous values.
				OpinionsQueries.getOpinion(0, null, bean.getCode(), bean.getModelType(), opinionCallback);
				OpinionsQueries.getSocialAction(0, null, SocialActionType.Fan, bean.getCode(), bean.getModelType(), fanCallback);
			}
			return true;
		} else {
			// Initialize to no opinion when not logged.
			fanLoaded = new Opinion();
			// Not logged in: placeholders stand in for both results so the block can still be
			// displayed; an Opinion with no id reads as "not a fan" in fillBamStatus.
			fanLoaded.setTarget(bean);
			opinionLoaded = new Opinion();
			opinionLoaded.setOpinionValue(Opinion.OpinionValue.NoOpinion);
			opinionLoaded.setTarget(bean);
			buildView();
			return false;
		}
	}

	/**
	 * Looks up and wires the views on the first call only, using a null unotedViews as the marker,
	 * then refreshes the displayed state on every call.
	 */
	@Override
	public void fillBlock() {
		if (unotedViews == null) {
			// Holds the five views that are hidden while a rating is shown.
			unotedViews = new ArrayList<View>(5);
			viewWTS = view.findViewById(R.id.bam_wts);
			viewNotInterest = view.findViewById(R.id.bam_notinterest);
			viewNote = view.findViewById(R.id.bam_note);
			viewReview = view.findViewById(R.id.bam_review);
			viewFan = view.findViewById(R.id.bam_fan);
			note_title = (TextView) view.findViewById(R.id.note_title);
			layoutNoted = view.findViewById(R.id.layout_noted);

			unotedViews.add(viewWTS);
			unotedViews.add(viewNotInterest);
			unotedViews.add(viewNote);
			unotedViews.add(view.findViewById(R.id.text_title_seeing));
			unotedViews.add(view.findViewById(R.id.text_title_dejavu));
			// All five buttons route to onClick, which tells them apart by identity.
			viewWTS.setOnClickListener(this);
			viewNotInterest.setOnClickListener(this);
			viewNote.setOnClickListener(this);
			viewReview.setOnClickListener(this);
			viewFan.setOnClickListener(this);

			// Seasons keep the fan layout's space but make it invisible, so no fan button is shown
			// for them.
			if (bean instanceof Season) {
				view.findViewById(R.id.layout_fan).setVisibility(View.INVISIBLE);
			}
		}
		// Runs on every fill, so state changes from callbacks become visible each time the view is
		// rebuilt.
		fillBamStatus();

	}

	/**
	 * Resets every button to the unselected, unnoted state and then applies opinionLoaded and
	 * fanLoaded, so stale selections from an earlier state never remain.
	 */
	private void fillBamStatus() {
		//Hide noted frame on smartphone
		if(!getResources().getBoolean(R.bool.isTablet)) {
			// Done before the rating branch, which makes the layout visible again, so on phones
			// the note frame appears only when a rating is loaded.
			layoutNoted.setVisibility(View.GONE);
		}

		// By default, we are unnoted.
		showUnoted(true);

		// By default, all buttons are deselected.
		viewWTS.setSelected(false);
		// The fan button is not reset here; it keeps its old state until fanLoaded is known.
		viewNotInterest.setSelected(false);
		viewNote.setSelected(false);
		viewReview.setSelected(false);

		// Update display if we have an opinion
		if (opinionLoaded != null) {
			// Each value maps to at most one selected button; NoOpinion and Rating_0 leave
			// everything unselected, and every other value is treated as a rating.
			switch (opinionLoaded.getValue()) {
				case WantToSee: {
					viewWTS.setSelected(true);
					break;
				}
				case NotInterested: {
					viewNotInterest.setSelected(true);
					break;
				}
				case NoOpinion:
				case Rating_0: {
					break;
				}
				default: {
					// User has set a note! Show noted view
					viewNote.setSelected(true);

					// The note is turned into a resource key of the form MY_bam_rating_comment_N
					// with N the note doubled and truncated; for example a note of 3.5 gives
					// MY_bam_rating_comment_7.
					double note = Opinion.getNoteForOpinion(opinionLoaded.getValue());
					ViewHelper.fillNoteLayout(layoutNoted, note);
					String key = "MY_bam_rating_comment_"+(int)(note * 2);
					// A missing resource for that key is only logged; the title keeps its previous
					// text and the note layout is still shown.
					try {
						String title = getResources().getString(BaseUtils.getResourceString(getActivity(), key));
						note_title.setText(getResources().getString(R.string.MY_bam_label_my_note, note+"", title));
					} catch (Exception e) {
						Log.e(LOG_TAG, "Cannot find resource for string: "+key);
					}

					// A rating replaces the unnoted buttons with the note display.
					layoutNoted.setVisibility(View.VISIBLE);
					showUnoted(false);

					// Both a null review and a review with empty text leave the review button
					// unselected.
					if (opinionLoaded.getReview() != null && !BaseUtils.isNullOrEmpty(opinionLoaded.getReview().getValue())) {
						// User has set a review! Set button selected
						viewReview.setSelected(true);
					}
					break;
				}
			}
		}

		// Update display if we have a fan
		if (fanLoaded != null) {
			// A placeholder Opinion created after a failed or empty fan lookup has no id, so it
			// counts as "not a fan".
			boolean isFan = fanLoaded.getId() != null;
			viewFan.setSelected(isFan);
		}

		// Display/hide view
		enableActions(!(opinionLoaded == null || fanLoaded == null));
	}

	/**
	 * Uses INVISIBLE rather than GONE so the surrounding layout keeps its size when the note
	 * display takes their place.
	 */
	private void showUnoted(boolean show) {
		for (View v : unotedViews) {
			v.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
		}
	}

	/**
	 * Shows and enables the full view, or hides and disables it.
	 *
	 * @param enabled true to enable the action panel
	 */
	private void enableActions(boolean enabled) {
		// Until both opinionLoaded and fanLoaded are known the whole block is hidden and its
		// children disabled; onClick disables it the same way while a change is pending.
		if(!enabled) {
			view.setVisibility(View.GONE);
		} else {
			view.setVisibility(View.VISIBLE);
		}
		ViewHelper.enableAll(view, enabled);
	}

	/**
	 * Called from the rating dialog after a share; only forwards to the matching tag hook.
	 */
	@Override
	public void onBamSharedFB() {
		tagShareRateOnFB();
	}

	@Override
	public void onBamSharedTwitter() {
		tagShareRateOnTwitter();
	}

	@Override
	public void onBamSharedGPlus() {
		tagShareRateOnGPlus();
	}

	/**
	 * Callback triggered when the opinion has been changed or removed
	 */
	public QueryCallback<Opinion> postCallback = new QueryCallback<Opinion>() {
		// Receives the result of setOpinion and deleteOpinion issued by onClick.
		@Override
		public void onQueryFinished(int requestCode, QueryResultInfo resultInfo, Opinion opinion) {
			// Nothing is updated once the block is no longer attached to an activity.
			if (getActivity() == null) {
				return;
			}

			// On failure opinionLoaded is left as it was and only the view is rebuilt.
			if (resultInfo.isSuccess()) {
				// A null opinion on success means the opinion was deleted; the removal tag is
				// chosen from the value held before the delete, then the state falls back to a
				// NoOpinion placeholder.
				if (opinion == null) {
					//remove opinion state successfully
					if(opinionLoaded!=null) {
						switch (opinionLoaded.getValue()) {
							case WantToSee: {
								tagDontWantToSeeAnymore();
								break;
							}
							case NotInterested: {
								tagRemoveNotInterested();
								break;
							}
						}
					}
					opinionLoaded = new Opinion();
					opinionLoaded.setOpinionValue(Opinion.OpinionValue.NoOpinion);
					opinionLoaded.setTarget(bean);
				} else {
					//set a new state
					if(opinion.getValue() != opinionLoaded.getValue()) {
						// Tags fire only when the value really changed, so posting the same value
						// again sends no event; only WantToSee and NotInterested have tags here,
						// while ratings are tagged in onOpinionChanged.
						switch (opinion.getValue()) {
							case WantToSee: {
								tagWantToSee();
								break;
							}
							case NotInterested: {
								tagNotInterested();
								break;
							}
						}
					}
					opinionLoaded = opinion;
				}
			}
			// Called whether or not the request succeeded, so the view is refreshed from the
			// current fields after the click disabled it.
			buildView();
		}
	};

	/**
	 * Reloads only when a bean and an activity exist; the success flag is not checked, and
	 * startLoadData itself decides between real queries and placeholders.
	 */
	@Override
	public void onLoginFinished(boolean success) {
		if (bean != null && getActivity() != null) {
			startLoadData();
		}
	}

	/**
	 * Callback triggered when an opinion has been loaded
	 */
	public QueryCallback<Opinion> opinionCallback = new QueryCallback<Opinion>() {
		// Stores the loaded opinion, or a NoOpinion placeholder when none exists, then rebuilds.
		@Override
		public void onQueryFinished(int i, QueryResultInfo queryResultInfo, Opinion opinion) {
			// The loader is told this block finished before the activity check, so it hears about
			// it even when the fragment has been detached.
			blockLoader.onBlockDataLoaded(BlockBAM.this);
			if (getActivity() == null) {
				return;
			}
			if (opinion != null) {
				opinionLoaded = opinion;
			} else {
				opinionLoaded = new Opinion();
				opinionLoaded.setOpinionValue(Opinion.OpinionValue.NoOpinion);
				opinionLoaded.setTarget(bean);
			}
			buildView();
		}
	};

	/**
	 * Callback triggered when a fan model has been loaded
	 */
	public QueryCallback<ITarget> fanCallback = new QueryCallback<ITarget>() {
		// Stores the fan result, or an id-less placeholder meaning "not a fan"; unlike
		// opinionCallback it does not notify the block loader.
		@Override
		public void onQueryFinished(int i, QueryResultInfo queryResultInfo, ITarget followee) {
			if (getActivity() == null) {
				return;
			}

			if (followee != null) {
				fanLoaded = followee;
			} else {
				fanLoaded = new Opinion();
				fanLoaded.setTarget(bean);
			}
			buildView();
		}
	};

	/**
	 * Callback triggered when the fan model has been post
	 */
	public QueryCallback<ITarget> fanPostCallback = new QueryCallback<ITarget>() {
		// Receives the result of the fan toggle sent from onClick.
		@Override
		public void onQueryFinished(int i, QueryResultInfo queryResultInfo, ITarget followee) {
			if (getActivity() == null) {
				return;
			}

			if (queryResultInfo.isSuccess()) {
				// A null result on success means the fan mark was removed; a non-null one is the
				// new fan record and is stored as is.
				if (followee == null) {
					fanLoaded = new Opinion();
					fanLoaded.setTarget(bean);
					tagNotFanAnymore();
				} else {
					tagIsFan();
					fanLoaded = followee;
				}
			}
			buildView();
		}
	};

	/**
	 * Forces a full reload of both states.
	 */
	@Override
	public void fragmentResumed() {
		// Clearing both fields makes fillBamStatus hide and disable the block until the new
		// results arrive.
		opinionLoaded = null;
		fanLoaded = null;
		buildView();
		startLoadData();
	}

	/**
	 * Callback triggered when an opinion has been set by the user
	 * Tags the rating and reloads the opinion
	 */
	@Override
	public void onOpinionChanged(Opinion opinion) {
		// Only a positive note is tagged; a review with non-empty text selects the rate-and-critic
		// tag, otherwise the rate-only tag is sent.
		if (opinion != null && opinion.getNote()>0) {
			LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did rate", "YES");
			if(opinion.getReview() != null && !TextUtils.isEmpty(opinion.getReview().getValue())) {
				tagRateAndCritic(opinion.getNote());
			} else {
				tagRateOnly(opinion.getNote());
			}
		}
		// The state is reloaded from the backend instead of trusting the dialog's object, and this
		// also runs for a null opinion.
		fragmentResumed();
	}

	/**
	 * Each click requires both states to be loaded and the user to be logged in; buttons that
	 * change data disable the block until their post callback rebuilds it.
	 */
	@Override
	public void onClick(View v) {
		// Guards against clicks that arrive before both load callbacks have answered.
		if (fanLoaded == null || opinionLoaded == null) {
			return;
		}

		// Nothing to do when not logged in
		if (!MACLoginManager.isLoggedIn()) {
			return;
		}

		// Toggle wish to see
		if (v == viewWTS) {
			// Disabled first so a second tap cannot send a concurrent request before postCallback
			// answers.
			enableActions(false);
			// Toggle wts
			boolean wasWantToSee = opinionLoaded.getValue() == Opinion.OpinionValue.WantToSee;
			// Toggling off deletes the whole opinion rather than setting a different value.
			if (wasWantToSee) {
				// If already want to see -> delete opinion
				OpinionsQueries.deleteOpinion(0, opinionLoaded, postCallback);
				LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Want to see", "NO");
			} else {
				// If doesn't want to see -> want to see
				Opinion opinion = new Opinion(opinionLoaded);
				// The new opinion is a copy of the loaded one with only the value changed, so this
				// single value also replaces an existing NotInterested or rating value.
				opinion.setOpinionValue(Opinion.OpinionValue.WantToSee);
				OpinionsQueries.setOpinion(0, opinion, postCallback);
				// Handle tracking
				if(getResources().getBoolean(R.bool.isTablet)) {
					// On tablets the tracking goes through the hosting TitleFragment when it has
					// one; phones use the tag model below instead.
					if (fragment != null && fragment.getActivity() != null) {
						if (fragment instanceof TitleFragment) {
							((TitleFragment) fragment).tagFromBlock(ACTagManager.TagInterface.Action.BAM_WTS);
						}
					}
				}
			}
			// Send toggle event (only for smartphone)
			if(!getResources().getBoolean(R.bool.isTablet)) {
				// Only movie and tvserie send an event; other model types send none.
				switch (bean.getModelType()) {
					case movie:
						DataManager.get().getTagModel().OTHERS_action_veux_voir_sur_fiche_film.tag(bean);
						break;
					case tvserie:
						DataManager.get().getTagModel().OTHERS_action_veux_voir_sur_fiche_serie.tag(bean);
						break;
				}
				// The "YES" custom parameter is added only when WantToSee was newly set, while
				// "NO" is added on removal on every device.
				if (!wasWantToSee) LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Want to see", "YES");
			}
		} else if (v == viewNotInterest) {
			// Toggle not interested
			enableActions(false);
			// Same toggle pattern as WantToSee, using the NotInterested value.
			if (opinionLoaded.getValue() == Opinion.OpinionValue.NotInterested) {
				// If opinion = not interested, remove opinion from backend
				OpinionsQueries.deleteOpinion(0, opinionLoaded, postCallback);
			} else {
				// Else set a new opinion
				Opinion opinion = new Opinion(opinionLoaded);
				opinion.setOpinionValue(Opinion.OpinionValue.NotInterested);
				OpinionsQueries.setOpinion(0, opinion, postCallback);
				// Handle tracking
				if(getResources().getBoolean(R.bool.isTablet)) {
					if (fragment != null && fragment.getActivity() != null) {
						if (fragment instanceof TitleFragment) {
							((TitleFragment) fragment).tagFromBlock(ACTagManager.TagInterface.Action.BAM_NOTINTEREST);
						}
					}
				}
			}
			// Send toggle event (only for smartphone)
			if(!getResources().getBoolean(R.bool.isTablet)) {
				// On phones, only movie and tvserie send an event.
				switch (bean.getModelType()) {
					case movie:
						DataManager.get().getTagModel().OTHERS_action_pas_interesse_sur_fiche_film.tag(bean);
						break;
					case tvserie:
						DataManager.get().getTagModel().OTHERS_action_pas_interesse_sur_fiche_serie.tag(bean);
						break;
				}
			}
		} else if (v == viewFan) {
			// Toggle fan
			enableActions(false);
			// The current fan object is sent as is; the answer decides the new state in
			// fanPostCallback.
			OpinionsQueries.setSocialAction(0, SocialActionType.Fan, fanLoaded, fanPostCallback);
			// The button's selected state is read before the answer arrives: selected means the
			// user was a fan and is leaving, hence "NO".
			LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did become fan", v.isSelected() ? "NO" : "YES");
			// Handle tracking
			if(getResources().getBoolean(R.bool.isTablet)) {
				if (fragment != null && fragment.getActivity() != null) {
					if (fragment instanceof TitleFragment) {
						((TitleFragment) fragment).tagFromBlock(ACTagManager.TagInterface.Action.BAM_FAN);
					}
				}
			} else {
				// Send toggle event (only for smartphone)
				switch (bean.getModelType()) {
					case movie:
						DataManager.get().getTagModel().OTHERS_Action_fan_sur_fiche_film.tag(bean);
						break;
					case tvserie:
						DataManager.get().getTagModel().OTHERS_action_fan_sur_fiche_serie.tag(bean);
						break;
					case person:
						DataManager.get().getTagModel().OTHERS_action_fan_sur_fiche_star.tag(bean);
						break;
				}
			}
		} else if (v == viewNote || v == viewReview) {
			// Open opinion dialog
			// Handle tracking
			if (fragment != null && fragment.getActivity() != null) {
				// Both the note and the review button open the same dialog.
				if (fragment instanceof TitleFragment) {
					((TitleFragment) fragment).tagFromBlock(ACTagManager.TagInterface.Action.BAM_SHOW_RATING);
				}
			}
			// The dialog gets the bean, the current opinion and the model type as arguments.
			BamDialogFragment dialog = new BamDialogFragment(bean);
			dialog.setBean(bean);
			Bundle args = new Bundle();
			args.putSerializable("INTENT_MODEL_INSTANCE", opinionLoaded);
			args.putSerializable("INTENT_MODEL_TYPE", bean.getModelType());
			dialog.setArguments(args);
			// The dialog reports back through onOpinionChanged and the share hooks, which reload
			// the state and fire the rating tags.
			dialog.setOpinionChangeListener(this);
			dialog.setFragmentSharingResponder(fragment);
			// Uses the activity's framework fragment manager, so an attached activity is needed at
			// this point.
			dialog.show(getActivity().getFragmentManager(), "dialog");
			// The popup tag is sent after show has been called.
			tagDisplayNotationPopup();
		}
	}

	/*********************************************************
	 ********************* BLOCK BAM FOR MOVIE ***************
	 *********************************************************/
	// Block bam for Movie
	public static class MovieBlock extends BlockBAM {
		public String getKruxLabel;

		/**
		 * Movie variant; tagRatings casts bean to Movie, so it must be used only with Movie beans.
		 */
		public MovieBlock(Fragment fragment, View view, int requestCode, BlockLoader blockModel) {
			super(fragment, view, requestCode, blockModel);
		}

		/**
		 * Sends a ratings event with the given field name and the movie's custom dimensions.
		 */
		private void tagRatings(String field) {
			GoogleAnalyticsTag.tagRatings(field, GoogleAnalyticsTag.getMovieCustomDims((Movie)bean));
		}

		/**
		 * Each override first calls the empty base hook and then sends the event to the analytics
		 * helpers.
		 */
		public void tagWantToSee() {
			super.tagWantToSee();
			tagRatings("My_Want_To_See_Movie");
			TagManager.krux().event(KruxEvents.WANTED_TO_SEE).attributes( KruxTagger.getKruxPageAttributes(bean) )
					.attribute("app_ac_entity_linked", KruxTagger.getKruxBeanLabel(bean)).tag();
			WarnerTag.tagBAM(bean, WarnerTag.SocialAction.WANT_TO_SEE, getActivity());
			TradelabTagManager.get().tag("moviewanttosee", bean);
		}

		public void tagDisplayNotationPopup() {
			super.tagDisplayNotationPopup();
			tagRatings("Movie_Rate");
		}

		public void tagIsFan() {
			super.tagIsFan();
			tagRatings("My_Fan_Movie");
			TagManager.krux().event(KruxEvents.BECAME_FAN).attributes( KruxTagger.getKruxPageAttributes(bean) )
					.attribute("app_ac_entity_linked",  KruxTagger.getKruxBeanLabel(bean)).tag();
			WarnerTag.tagBAM(bean, WarnerTag.SocialAction.FAN, getActivity());
			TradelabTagManager.get().tag("moviefan", bean);
		}

		/**
		 * Removal events send no ratings event, only the two removal tags.
		 */
		public void tagNotFanAnymore() {
			super.tagNotFanAnymore();
			WarnerTag.tagBAM(bean, WarnerTag.SocialAction.REMOVE_FAN, getActivity());
			TradelabTagManager.get().tag("movieremovefan", bean);
		}

		public void tagDontWantToSeeAnymore() {
			super.tagDontWantToSeeAnymore();
			WarnerTag.tagBAM(bean, WarnerTag.SocialAction.REMOVE_WANT_TO_SEE, getActivity());
			TradelabTagManager.get().tag("movieremovewanttosee", bean);
		}

		/**
		 * Sends the rating value along with the event, formatted as a string.
		 */
		public void tagRateOnly(double rate) {
			super.tagRateOnly(rate);
			tagRatings("my_BAM_movie_rate");
			TagManager.krux().event(KruxEvents.GAVE_OPINION).attributes( KruxTagger.getKruxPageAttributes(bean) )
					.attribute("app_ac_entity_linked", KruxTagger.getKruxBeanLabel(bean)).attribute("app_ac_opinion_value", ""+rate).tag();
			WarnerTag.tagBAM(bean, WarnerTag.SocialAction.NOTE, rate, getActivity());
			TradelabTagManager.get().tag("movierating", bean);
		}

		/**
		 * Sends both the rating and the review events, each with the same rate.
		 */
		public void tagRateAndCritic(double rate) {
			super.tagRateAndCritic(rate);
			tagRatings("my_BAM_movie_critic");
			TagManager.krux().event(KruxEvents.GAVE_OPINION).attributes( KruxTagger.getKruxPageAttributes(bean) )
					.attribute("app_ac_entity_linked", KruxTagger.getKruxBeanLabel(bean)).attribute("app_ac_opinion_value", ""+rate).tag();
			TagManager.krux().event(KruxEvents.WROTE_CRITIC).attributes( KruxTagger.getKruxPageAttributes(bean) )
					.attribute("app_ac_entity_linked", KruxTagger.getKruxBeanLabel(bean)).tag();
			WarnerTag.tagBAM(bean, WarnerTag.SocialAction.NOTE, rate, getActivity());
			WarnerTag.tagBAM(bean, WarnerTag.SocialAction.CRITIC, rate, getActivity());
			TradelabTagManager.get().tag("movierating", bean);
			TradelabTagManager.get().tag("moviereview", bean);
		}

		public void tagRemoveNotInterested() {
			super.tagRemoveNotInterested();
			WarnerTag.tagBAM(bean, WarnerTag.SocialAction.REMOVE_DONT_WANT_TO_SEE, getActivity());
			TradelabTagManager.get().tag("movieremovedontwanttosee", bean);
		}

		/**
		 * Sends the ratings event plus the two NotInterested tags.
		 */
		public void tagNotInterested() {
			super.tagNotInterested();
			tagRatings("My_Not_Interested_Movie");
			WarnerTag.tagBAM(bean, WarnerTag.SocialAction.DONT_WANT_TO_SEE, getActivity());
			TradelabTagManager.get().tag("moviedontwanttosee", bean);
		}

		public void tagShareRateOnFB() {
			super.tagShareRateOnFB();
			tagRatings("Movie_Ratings_Facebook");
		}

		public void tagShareRateOnTwitter() {
			super.tagShareRateOnTwitter();
			tagRatings("Movie_Ratings_Twitter");
		}

		public void tagShareRateOnGPlus() {
			super.tagShareRateOnGPlus();
			tagRatings("Movie_Ratings_Gplus");
		}
	}

	/*********************************************************
	 ********************* BLOCK BAM FOR SERIE ***************
	 *********************************************************/
	// Block bam for Serie
	public static class SerieBlock extends BlockBAM {

		/**
		 * Series variant; tagRatings casts bean to Series, so it must be used only with Series
		 * beans.
		 */
		public SerieBlock(Fragment fragment, View view, int requestCode, BlockLoader blockModel) {
			super(fragment, view, requestCode, blockModel);
		}

		/**
		 * Sends a ratings event with the given field name and the series' custom dimensions.
		 */
		private void tagRatings(String field) {
			GoogleAnalyticsTag.tagRatings(field, GoogleAnalyticsTag.getSerieCustomDims((Series)bean));
		}

		public void tagWantToSee() {
			super.tagWantToSee();
			tagRatings("My_Want_To_See_TVSeries");
			TagManager.krux().event(KruxEvents.WANTED_TO_SEE).attributes( KruxTagger.getKruxPageAttributes(bean) )
					.attribute("app_ac_entity_linked",  KruxTagger.getKruxBeanLabel(bean)).tag();
			WarnerTag.tagBAM(bean, WarnerTag.SocialAction.WANT_TO_SEE, getActivity());
			TradelabTagManager.get().tag("moviewanttosee", bean);
		}

		public void tagDisplayNotationPopup() {
			super.tagDisplayNotationPopup();
			tagRatings("TVSeries_Rate");
		}

		/**
		 * Unlike the other overrides here, this one does not call the base hook before tagging.
		 */
		public void tagIsFan() {
			tagRatings("My_Fan_TVSeries");
			TagManager.krux().event(KruxEvents.BECAME_FAN).attributes( KruxTagger.getKruxPageAttributes(bean) )
					.attribute("app_ac_entity_linked", KruxTagger.getKruxBeanLabel(bean)).tag();
			WarnerTag.tagBAM(bean, WarnerTag.SocialAction.FAN, getActivity());
			TradelabTagManager.get().tag("moviefan", bean);
		}

		/**
		 * Same helpers and string tags as the movie version, with series field names for the
		 * ratings event.
		 */
		public void tagRateOnly(double rate) {
			super.tagRateOnly(rate);
			tagRatings("my_BAM_TVSeries_rate");
			TagManager.krux().event(KruxEvents.GAVE_OPINION).attributes( KruxTagger.getKruxPageAttributes(bean))
					.attribute("app_ac_entity_linked", KruxTagger.getKruxBeanLabel(bean)).attribute("app_ac_opinion_value", ""+rate).tag();
			WarnerTag.tagBAM(bean, WarnerTag.SocialAction.NOTE, rate, getActivity());
			TradelabTagManager.get().tag("movierating", bean);
		}

		public void tagRateAndCritic(double rate) {
			super.tagRateAndCritic(rate);
			tagRatings("my_BAM_TVSeries_critic");
			TagManager.krux().event(KruxEvents.GAVE_OPINION).attributes( KruxTagger.getKruxPageAttributes(bean) )
					.attribute("app_ac_entity_linked", KruxTagger.getKruxBeanLabel(bean)).attribute("app_ac_opinion_value", ""+rate).tag();
			TagManager.krux().event(KruxEvents.WROTE_CRITIC).attributes( KruxTagger.getKruxPageAttributes(bean))
					.attribute("app_ac_entity_linked", KruxTagger.getKruxBeanLabel(bean)).tag();
			WarnerTag.tagBAM(bean, WarnerTag.SocialAction.NOTE, rate, getActivity());
			WarnerTag.tagBAM(bean, WarnerTag.SocialAction.CRITIC, rate, getActivity());
			TradelabTagManager.get().tag("movierating", bean);
			TradelabTagManager.get().tag("moviereview", bean);
		}

		public void tagNotInterested() {
			super.tagNotInterested();
			tagRatings("My_Not_Interested_TVSeries");
			WarnerTag.tagBAM(bean, WarnerTag.SocialAction.DONT_WANT_TO_SEE, getActivity());
			TradelabTagManager.get().tag("moviedontwanttosee", bean);
		}

		public void tagShareRateOnFB() {
			super.tagShareRateOnFB();
			tagRatings("TVSeries_Ratings_Facebook");
		}

		public void tagShareRateOnTwitter() {
			super.tagShareRateOnTwitter();
			tagRatings("TVSeries_Ratings_Twitter");
		}

		public void tagShareRateOnGPlus() {
			super.tagShareRateOnGPlus();
			tagRatings("TVSeries_Ratings_Gplus");
		}
	}

	/*********************************************************
	 ********************* BLOCK BAM FOR SEASON **************
	 *********************************************************/
	// Block bam for Season
	public static class SeasonBlock extends BlockBAM {

		/**
		 * Season variant; tagRatings casts bean to Season, so it must be used only with Season
		 * beans.
		 */
		public SeasonBlock(Fragment fragment, View view, int requestCode, BlockLoader blockModel) {
			super(fragment, view, requestCode, blockModel);
		}

		/**
		 * Sends a ratings event with the given field name and the season's custom dimensions.
		 */
		private void tagRatings(String field) {
			GoogleAnalyticsTag.tagRatings(field, GoogleAnalyticsTag.getSeasonCustomDims((Season)bean));
		}

		/**
		 * Seasons send only the ratings event and the WANTED_TO_SEE event here, with no other
		 * tags.
		 */
		public void tagWantToSee() {
			super.tagWantToSee();
			tagRatings("My_Want_To_See_Season");
			TagManager.krux().event(KruxEvents.WANTED_TO_SEE).attributes( KruxTagger.getKruxPageAttributes(bean) )
					.attribute("app_ac_entity_linked",  KruxTagger.getKruxBeanLabel(bean)).tag();
		}

		public void tagDisplayNotationPopup() {
			super.tagDisplayNotationPopup();
			tagRatings("Season_Rate");
		}

		public void tagIsFan() {
			super.tagIsFan();
			tagRatings("My_Fan_TVSeries");
			TagManager.krux().event(KruxEvents.BECAME_FAN).attributes( KruxTagger.getKruxPageAttributes(bean))
					.attribute("app_ac_entity_linked", KruxTagger.getKruxBeanLabel(bean)).tag();
		}

		/**
		 * A season rating sends two ratings events, one with the season field name and one with
		 * the series field name.
		 */
		public void tagRateOnly(double rate) {
			super.tagRateOnly(rate);
			tagRatings("my_BAM_Season_rate");
			tagRatings("my_BAM_TVSeries_rate");
			TagManager.krux().event(KruxEvents.GAVE_OPINION).attributes( KruxTagger.getKruxPageAttributes(bean))
					.attribute("app_ac_entity_linked",  KruxTagger.getKruxBeanLabel(bean)).attribute("app_ac_opinion_value", ""+rate).tag();
			WarnerTag.tagBAM(bean, WarnerTag.SocialAction.NOTE, rate, getActivity());
			TradelabTagManager.get().tag("movierating", bean);
		}

		/**
		 * Like tagRateOnly, both field names are sent; this override sends no other tags beyond
		 * the two events.
		 */
		public void tagRateAndCritic(double rate) {
			super.tagRateAndCritic(rate);
			tagRatings("my_BAM_Season_critic");
			tagRatings("my_BAM_TVSeries_critic");
			TagManager.krux().event(KruxEvents.GAVE_OPINION).attributes( KruxTagger.getKruxPageAttributes(bean) )
					.attribute("app_ac_entity_linked", KruxTagger.getKruxBeanLabel(bean)).attribute("app_ac_opinion_value", ""+rate).tag();
			TagManager.krux().event(KruxEvents.WROTE_CRITIC).attributes( KruxTagger.getKruxPageAttributes(bean))
					.attribute("app_ac_entity_linked", KruxTagger.getKruxBeanLabel(bean)).tag();
		}

		/**
		 * Seasons send only the ratings event for NotInterested.
		 */
		public void tagNotInterested() {
			super.tagNotInterested();
			tagRatings("My_Not_Interested_Season");
		}

		public void tagShareRateOnFB() {
			super.tagShareRateOnFB();
			tagRatings("Season_Ratings_Facebook");
		}

		public void tagShareRateOnTwitter() {
			super.tagShareRateOnTwitter();
			tagRatings("Season_Ratings_Twitter");
		}

		public void tagShareRateOnGPlus() {
			super.tagShareRateOnGPlus();
			tagRatings("Season_Ratings_Gplus");
		}
	}
}
