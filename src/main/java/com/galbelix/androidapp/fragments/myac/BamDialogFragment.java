/*
 * A rating dialog where the user sets a star note, may write a review and picks networks to share
 * to. onCreate reads the Opinion and model type from the arguments, and onCreateDialog binds the
 * views and restores each share toggle from shared preferences. onPositiveClick validates the
 * text, writes the note and review into the opinion, locks the controls and sends a set or delete
 * query. On success the shared callback notifies the listener, starts sharing through a headless
 * fragment and dismisses the dialog; on failure it unlocks the controls. Analytics go through the
 * responder fragment on tablets and through the tag model on phones.
 */
package com.galbelix.androidapp.fragments.myac;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.fragments.base.DialogBaseFragment;
import com.galbelix.androidapp.social.ShareActions;
import com.galbelix.androidapp.tablet.fragments.shared.TitleFragment;
import com.galbelix.androidapp.utils.BroadCastHelper;
import com.galbelix.androidapp.view.ImageViewNotes;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.my.MyReview;
import com.galbelix.androidsdk.model.my.Opinion;
import com.galbelix.androidsdk.queries.OpinionsQueries;
import com.galbelix.androidsdk.utils.MetaModel;

import fr.teltaria.android.application.DeviceData;
import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.ArrayList;
import java.util.List;

public class BamDialogFragment extends DialogBaseFragment implements ImageViewNotes.NoteChangeListener, View.OnClickListener
{

	/**
	 * onOpinionChanged fires after a successful save; the three share callbacks fire from
	 * startShareBAM, one per selected network, before the share fragment is added.
	 */
	public interface OpinionChangeListener
	{
		void onOpinionChanged(Opinion o);
		void onBamSharedFB();
		void onBamSharedTwitter();
		void onBamSharedGPlus();
	}

	public OpinionChangeListener listener;

	public ImageViewNotes noteView;

	public View clearButton;

	public EditText textArea;

	/**
	 * Read from "INTENT_MODEL_INSTANCE" in onCreate and changed in place by onPositiveClick before
	 * it is sent, so the arguments must carry it.
	 */
	public Opinion opinion;

    /**
     * bean is the item passed to phone analytics tags (set through setBean); beanShared is the
     * item handed to ShareActions, set only by the one-argument constructor.
     */
    public MainBean bean;
    public MainBean beanShared;

    /**
     * tagAction sends tablet analytics through this fragment, and only when it is a TitleFragment
     * attached to an activity.
     */
    public Fragment fragmentSharingResponder;

	/**
	 * Review text saved when the note drops below 0.5; it is restored once into an empty text area
	 * when a note is set again, then reset to null.
	 */
	public String tempTxt;

	public View bam_facebook;
	public View bam_twitter;
	public View bam_gplus;
    public MetaModel.MODEL_TYPE modelType;

    @Override
	public String getTitle()
	{
		return "";
	}

	@Override
	public int getViewId()
	{
		return R.layout.popup_bam;
	}

	/**
	 * Preference keys holding each share toggle's on/off state across dialogs: read in
	 * onCreateDialog and written in onClick.
	 */
	public static final String FACEBOOK_ACTIVE = "FACEBOOK_ACTIVE";
	public static final String TWITTER_ACTIVE = "TWITTER_ACTIVE";

	public static final String GPLUS_ACTIVE = "GPLUS_ACTIVE";

	/**
	 * Request codes paired with each share target in startShareBAM; they are passed to
	 * ShareBAMHeadlessFragment in the same order as the targets.
	 */
	public static final int FB_RC = 0;
	public static final int GP_RC = 1;

	public static final int TW_RC = 2;

	/**
	 * No-argument constructor used when the framework recreates the fragment; beanShared stays
	 * null on this path.
	 */
	public BamDialogFragment()
	{
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// getArguments() must be non-null, and the opinion must be present because later steps
		// read it without a null check.
		opinion = (Opinion) getArguments().getSerializable("INTENT_MODEL_INSTANCE");
        modelType = (MetaModel.MODEL_TYPE) getArguments().getSerializable("INTENT_MODEL_TYPE");
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		// The lookups below use the inherited view, which must already hold the popup_bam layout
		// once super.onCreateDialog returns.
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		noteView = (ImageViewNotes) view.findViewById(R.id.note_stars);
		clearButton = view.findViewById(R.id.btn_clear);
		textArea = (EditText) view.findViewById(R.id.text_review);
        bam_facebook = view.findViewById(R.id.bam_facebook);
		bam_twitter = view.findViewById(R.id.bam_twitter);
        bam_gplus = view.findViewById(R.id.bam_gplus);
        // A toggle with no saved preference starts unselected, because false is the default value.
        bam_facebook.setSelected(DeviceData.get().getPreferences().getBoolean(FACEBOOK_ACTIVE, false));
		bam_twitter.setSelected(DeviceData.get().getPreferences().getBoolean(TWITTER_ACTIVE, false));
        bam_gplus.setSelected(DeviceData.get().getPreferences().getBoolean(GPLUS_ACTIVE, false));

        clearButton.setOnClickListener(this);
		bam_facebook.setOnClickListener(this);
		bam_twitter.setOnClickListener(this);
        bam_gplus.setOnClickListener(this);

        noteView.setListener(this);
		// The listener is registered before the initial note is set; the note is converted from
		// the opinion's stored value by Opinion.getNoteForOpinion.
		noteView.setNoteOver5(Opinion.getNoteForOpinion(opinion.getValue()));

		return dialog;
	}

	@Override
	public void onDismiss(DialogInterface dialog)
	{
		super.onDismiss(dialog);
		// On tablets the start and end of the popup are broadcast, with the start in onStart and
		// the end here, both keyed by this class name.
		if(getResources().getBoolean(R.bool.isTablet))
			BroadCastHelper.sendEndPopupEvent(getActivity(), BamDialogFragment.class.toString());
	}

	/**
	 * Hints by note: 0 gives the no-note hint and saves, clears and locks the text; 1 or 2.5 gives
	 * the bad hint; 3 or 3.5 gives the good hint; 4 or 5 gives the normal hint.
	 */
	@Override
	public void onNoteChanged(double newNote)
	{
		// Clear or restore the review text depending on the note
		if(newNote < 0.5d) // We store that as a temp text
		{
			tempTxt = textArea.getText().toString();
			textArea.setHint(R.string.MY_bam_popover_placeholder_nonote);
			textArea.setText("");
			textArea.setEnabled(false);
		}
		else
		{
			// Text already in the area is kept; an empty area is filled first from tempTxt, then
			// from the opinion's saved review.
			if(textArea.getText().length() == 0) // If empty, ask for tempTxt or fetch it from opinion
			{
				if(tempTxt != null)
				{
					textArea.setText(tempTxt);
					tempTxt = null;
				}
				else if(opinion.getReview() != null) // Otherwise ask for it from the opinion
				{
					textArea.setText(opinion.getReview().getValue());
				}
			}
			textArea.setEnabled(true);
			clearButton.setEnabled(true);
			positiveView.setEnabled(true);

            // Update the Hint
            if(newNote <= 2.5d)
            {
                textArea.setHint(R.string.MY_bam_popover_placeholder_bad);
            }
            else if(newNote > 3.5d)
            {
                textArea.setHint(R.string.MY_bam_popover_placeholder_normal);
            }
            else
            {
                textArea.setHint(R.string.MY_bam_popover_placeholder_good);
            }

		}
	}

	/**
	 * Example: a 50-character review shows the too-short toast and sends nothing, while an empty
	 * text passes and leaves any review already on the opinion untouched. Every path returns
	 * false; closing on success happens through the callback's dismiss.
	 */
	@Override
	public boolean onPositiveClick()
	{
		String review = textArea.getText().toString();
		if(review.length() > 0 && review.length() < 100)
		{
			Toast.makeText(getActivity(), R.string.MY_bam_popover_alert_review_tooshort, Toast.LENGTH_SHORT).show();
			return false;
		}

		// Update the review
		if(review.length() > 0)
		{
			MyReview myReview = opinion.getReview();
			if(myReview == null)
			{
				myReview = new MyReview();
				opinion.setReview(myReview);
			}
			myReview.setValue(review);
		}

		// Update the Opinion
		opinion.setOpinionValue(Opinion.getOpinionForNote(noteView.getNote()));
		// The controls stay locked and the loader stays visible while the query runs; the callback
		// unlocks them only on failure.
		textArea.setEnabled(false);
		clearButton.setEnabled(false);
		positiveView.setEnabled(false);
		noteView.setEnabled(false);
		loader_popup.setVisibility(View.VISIBLE);

		// Send the opinion
		if(noteView.getNote() == 0d)
		{
			OpinionsQueries.deleteOpinion(0, opinion, callback);
		}
		else
		{
			OpinionsQueries.setOpinion(0, opinion, callback);
		}

		// Tagging runs right after the query starts and before its result arrives, so it is
		// recorded even if the save fails.
		if(opinion.getReview() != null) // critique
		{
			if(getResources().getBoolean(R.bool.isTablet))
			{
				tagAction(ACTagManager.TagInterface.Action.BAM_CRITIQUE);
				LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did criticize", "YES");
			}
			else
            {
                // On phones only movie and tvserie are tagged; any other model type records
                // nothing.
                switch (modelType)
                {
                    case movie:
                        DataManager.get().getTagModel().OTHERS_action_critique_sur_fiche_film.tag(bean);
                        break;
                    case tvserie:
                        DataManager.get().getTagModel().OTHERS_action_critique_sur_fiche_serie.tag(bean);
                        break;
                    default:
                        break;
                }

            }

        }
		else // note only
		{
            if(getResources().getBoolean(R.bool.isTablet))
            {
                tagAction(ACTagManager.TagInterface.Action.BAM_NOTATION);
            }
			else
            {
                switch (modelType)
                {
                    case movie:
                        DataManager.get().getTagModel().OTHERS_action_notation_sur_fiche_film.tag(bean);
                        break;
                    case tvserie:
                        DataManager.get().getTagModel().OTHERS_action_notation_sur_fiche_serie.tag(bean);
                        break;
                    default:
                        break;
                }
            }

        }

		return false;
	}

	@Override
	public void onStart()
	{
		super.onStart();
		if(getResources().getBoolean(R.bool.isTablet))
			BroadCastHelper.sendStartPopupEvent(getActivity(), BamDialogFragment.class.toString());

	}

	@Override
	public void onClick(View view)
	{
		// The clear button only resets the note to 0; a later submit then takes the delete path.
		if(view == clearButton)
		{
			noteView.setNoteOver5(0d);
		}
		else
		{
			SharedPreferences.Editor editor = DeviceData.get().getPreferences().edit();
			boolean activatedView;

			// Toggle Off/On the sharing view
			activatedView = !view.isSelected();
			// Any other clicked view is one of the three share toggles: its selected state flips,
			// is saved through the matching key, and is tagged only when it is switched on.
			view.setSelected(activatedView);

			// Write state on prefs
			if(view.equals(bam_facebook))
			{
				editor.putBoolean(FACEBOOK_ACTIVE, activatedView);
				if(activatedView)
					tagAction(ACTagManager.TagInterface.Action.BAM_RATE_ACTIVE_FACEBOOK);
			}
			else if(view.equals(bam_twitter))
			{
				editor.putBoolean(TWITTER_ACTIVE, activatedView);
				if(activatedView)
					tagAction(ACTagManager.TagInterface.Action.BAM_RATE_ACTIVE_TWITTER);
			}
			else if(view.equals(bam_gplus))
			{
				editor.putBoolean(GPLUS_ACTIVE, activatedView);
				if(activatedView)
					tagAction(ACTagManager.TagInterface.Action.BAM_RATE_ACTIVE_GPLUS);
			}
            editor.apply();
		}
	}

	/**
	 * Runs only from the success callback. The share action is a comment when the opinion has a
	 * review, otherwise a note.
	 */
	private void startShareBAM()
    {

		// ACTION
        ShareActions.SHARE_ACTION action;
        if(opinion.getReview() != null) // There is a review
            action = ShareActions.SHARE_ACTION.comment;
        else // it is a Note only
            action = ShareActions.SHARE_ACTION.note;
        ShareActions actionsBAM = new ShareActions(DeviceData.get().getDefaultContext(), action, null, beanShared);
		actionsBAM.addDataObject(opinion);

        // Tag the sharing if needed.
        boolean didShareOnFB = bam_facebook.isSelected();
        boolean didShareOnTW = bam_twitter.isSelected();
        boolean didShareOnGP = bam_gplus.isSelected();
        // Tagged once on phones when at least one network is selected, whatever the count.
        if((didShareOnFB || didShareOnTW || didShareOnGP) && !getResources().getBoolean(R.bool.isTablet))
            DataManager.get().getTagModel().OTHERS_Partage_d_une_action_de_notation.tag(bean);


        // Collect all sharing targets
		List<ShareActions.SHARE_TARGET> targets = new ArrayList<>();
		List<Integer> requestCodes = new ArrayList<>();

		// Targets and codes are built in Facebook, Twitter, Google+ order; for example, with
		// Facebook and Google+ selected the result is targets [FACEBOOK, GPLUS] and codes [0, 1].
		if(bam_facebook.isSelected())
		{
			if(listener != null)
				listener.onBamSharedFB();
			tagAction(ACTagManager.TagInterface.Action.SHARE_BAM_FACEBOOK);
			targets.add(ShareActions.SHARE_TARGET.FACEBOOK);
			requestCodes.add(FB_RC);
		}
		if(bam_twitter.isSelected())
		{
			if(listener != null)
				listener.onBamSharedTwitter();
			tagAction(ACTagManager.TagInterface.Action.SHARE_BAM_TWITTER);
			targets.add(ShareActions.SHARE_TARGET.TWITTER);
			requestCodes.add(TW_RC);
		}
		if(bam_gplus.isSelected())
		{
			if(listener != null)
				listener.onBamSharedGPlus();
			tagAction(ACTagManager.TagInterface.Action.SHARE_BAM_GPLUS);

			targets.add(ShareActions.SHARE_TARGET.GPLUS);
			requestCodes.add(GP_RC);

		}

        // The headless fragment is added even when no network is selected, and then receives empty
        // lists.
        ShareBAMHeadlessFragment shareFragment = ShareBAMHeadlessFragment.newInstance(actionsBAM, targets, requestCodes);
        ((androidx.fragment.app.FragmentActivity) getActivity()).getSupportFragmentManager().beginTransaction().add(shareFragment, null).commit();

		// Send to Localytics
		LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did share", "YES");

	}

	public QueryCallback<Opinion> callback = new QueryCallback<Opinion>()
	{

		@Override
		public void onQueryFinished(int mRequestCode, QueryResultInfo result, Opinion output)
		{
			// A result arriving after the fragment has detached is ignored, because the toasts and
			// the dialog need an activity.
			if(getActivity() == null)
				return;

			if(result.isSuccess())
			{
				if(listener != null)
					listener.onOpinionChanged(opinion);

				// Sharing starts before the dismiss, while the activity is still reachable for
				// adding the share fragment.
				startShareBAM();

				Dialog d = getDialog();
				d.dismiss();
			}
			else
			{
				// HTTP 403 is reported as a missing account; every other failure gets the generic
				// list error.
				if(result.httpCode == 403)
				{
					Toast.makeText(getActivity(), R.string.GLOBAL_error_no_account, Toast.LENGTH_SHORT).show();
				}
				else
				{
					Toast.makeText(getActivity(), R.string.GLOBAL_list_error, Toast.LENGTH_SHORT).show();
				}

				// The text is re-enabled only for a note above 0, matching the locked state that
				// onNoteChanged gives a zero note.
				textArea.setEnabled(noteView.getNote() > 0d);
				clearButton.setEnabled(true);
				positiveView.setEnabled(true);
				noteView.setEnabled(true);
				loader_popup.setVisibility(View.GONE);
			}
		}

	};

    public void setBean(MainBean bean)
    {
        this.bean = bean;
    }

	/**
	 * Fragments are normally recreated through the no-argument constructor, so beanShared set here
	 * is lost if the system rebuilds this dialog.
	 */
	@SuppressLint("ValidFragment")
	public BamDialogFragment(MainBean beanShared)
	{
		this.beanShared = beanShared;
	}

	public void setOpinionChangeListener(OpinionChangeListener listener)
	{
		this.listener = listener;
	}

    public void setFragmentSharingResponder(Fragment fragmentSharingResponder)
    {
        this.fragmentSharingResponder = fragmentSharingResponder;
    }

    /**
     * When the responder is missing, detached or not a TitleFragment, the tag is silently dropped.
     */
    public void tagAction(ACTagManager.TagInterface.Action action){
        Fragment responder = fragmentSharingResponder;
        if(responder != null && responder.getActivity() != null)
        {
            if(responder instanceof TitleFragment)
                ((TitleFragment)responder).tagFromBlock(action);
        }
    }
}
