/*
 * Shows a detail bean's Disqus comments inside a block view and sends the user on to fuller
 * comment screens. startLoadData clears loaded and requests the thread's posts. callBack then
 * stores the thread and its responses, fills cell_container with one cell per response and calls
 * buildView; only after that does isVisible report true. fillBlock wires the title, the phone-only
 * "all" button and the comment field to this object's click and touch handlers, which open tablet
 * dialogs or phone screens. onCommentAdded receives new comments back from those dialogs and
 * inserts their cells into the same container.
 */
package com.galbelix.androidapp.blocks;

import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.CommentsActivity;
import com.galbelix.androidapp.adapters.cells.CommentCellBuilder;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.blocks.base.BlockHelperBase;
import com.galbelix.androidapp.fragments.DisqusDialogFragment;
import com.galbelix.androidapp.tablet.fragments.movie.dialog.DisqusAddCommentDialogFragment;
import com.galbelix.androidapp.tablet.fragments.movie.dialog.DisqusListingFragment;
import com.galbelix.androidapp.tablet.fragments.shared.TagFragment;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.MainDetailsBean;
import com.galbelix.androidsdk.model.disqus.DisqusResponse;
import com.galbelix.androidsdk.model.disqus.DisqusThread;
import com.galbelix.androidsdk.queries.DisqusQueries;
import com.galbelix.archibien.app.login.activity.LoginActivity;
import com.galbelix.archibien.base.network.login.MACLoginManager;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.List;

public class BlockDisqusHelper<T extends MainDetailsBean> extends BlockHelperBase<T> implements View.OnClickListener, View.OnTouchListener, DisqusDialogFragment.DisqusDialogFragmentListener {

	public View title;
	public View more;
	public View comment;
	/**
	 * Set only by a successful load; once non-null it takes priority over extraData when
	 * buildTitleView picks the comment count.
	 */
	public DisqusThread thread;
	/**
	 * Holds the thread's response list; onCommentAdded looks up the replied-to comment here to
	 * choose where a reply's cell goes.
	 */
	public List<DisqusResponse> responses;
	public MainDetailsBean extraData;
	/**
	 * Cleared by startLoadData and set by callBack after any finished query, success or failure,
	 * as long as the activity still exists.
	 */
	public boolean loaded = false;

	public BlockDisqusHelper(Fragment fragment, View view, int blockType, BlockLoader blockLoader) {
		super(fragment, view, blockType, blockLoader);
	}

	@Override
	public void fillBlock() {
		title = buildTitleView();
		title.setOnClickListener(this);
		// The "all" button is looked up only on phones, so more stays null on tablets.
		if (!getResources().getBoolean(R.bool.isTablet)) {
			more = ViewHelper.findView(view, R.id.button_all);
			more.setOnClickListener(this);
		}
		comment = ViewHelper.findView(view, R.id.comment_edittext);
		// A touch listener lets onTouch act on ACTION_UP and return true to consume the event.
		comment.setOnTouchListener(this);
		if (getResources().getBoolean(R.bool.isTablet)) {
			ViewHelper.setRobotoLight(getActivity(), ViewHelper.findTitle(title));
			ViewHelper.setRobotoLight(getActivity(), ViewHelper.findTextView(view, R.id.text_count));
		}
	}

	private View buildTitleView() {
		// Count source, first match wins: the loaded thread, then extraData statistics, else -1.
		// From the thread it is the cursor total.
		int count = -1;
		if (thread != null) {
			count = thread.getCursor().getTotal();
		}
		else if (extraData != null && extraData.getStatistics() != null) {
			count = extraData.getStatistics().getCommentCount();
		}
		return ViewHelper.findDetailTitle(view, R.string.MOVIE_comment_title, count, !getResources().getBoolean(R.bool.isTablet));
	}

	public MainDetailsBean getExtraData() {
		return extraData;
	}

	@Override
	public boolean isVisible() {
		return bean != null && loaded;
	}

	@Override
	public void onClick(View v) {
		// On tablets every click, from whichever view, opens the listing dialog for the bean's
		// Disqus id; on phones only the title or the "all" button opens CommentsActivity.
		if (getResources().getBoolean(R.bool.isTablet)) {
			DisqusListingFragment disqusListingFragment = new DisqusListingFragment();
			Bundle args = new Bundle();
			args.putString("INTENT_DISQUS_ID", ((MainDetailsBean) bean).getDisqusId());
			disqusListingFragment.setArguments(args);
			disqusListingFragment.show(((FragmentActivity) getActivity()).getSupportFragmentManager(), getResources().getString(R.string.MOVIE_title_disqus));
		}
		else if (v == more || v == title) {
			CommentsActivity.openMe(getActivity(), (MainDetailsBean) bean);
		}
		// Runs after either branch, including a phone click on a view that is neither title nor
		// more.
		LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view", "YES");
	}

	@Override
	public void onClickResponse() {
		// Per-type tagging happens only on tablets, and types not listed are left untagged; the
		// TagFragment tag below runs on any device.
		if (getResources().getBoolean(R.bool.isTablet)) {
			switch (((MainDetailsBean)bean).getModelType()) {
				case news:
					ACTagManager.tagFicheNews(ACTagManager.TagInterface.Action.COMMENTS_RESPONSE);
					break;
				case playlist:
					ACTagManager.tagFichePlaylist(ACTagManager.TagInterface.Action.COMMENTS_RESPONSE);
					break;
				case tvserie:
					ACTagManager.tagFicheSerie(ACTagManager.TagInterface.Action.COMMENTS_RESPONSE);
					break;
				case movie:
					ACTagManager.tagFicheMovie(ACTagManager.TagInterface.Action.COMMENTS_RESPONSE);
					break;
				case season:
					ACTagManager.tagFicheSeason(ACTagManager.TagInterface.Action.COMMENTS_RESPONSE);
					break;
				case person:
					ACTagManager.tagFicheStar(ACTagManager.TagInterface.Action.COMMENTS_RESPONSE);
					break;
				default:
					break;
			}
		}
		if (fragment != null && fragment instanceof TagFragment) {
			((TagFragment) fragment).tag(ACTagManager.TagInterface.Action.COMMENTS_RESPONSE);
		}
	}

	@Override
	public void onCommentAdded(String comment, DisqusResponse newComment, DisqusResponse replyComment) {
		LinearLayout layout = (LinearLayout) view.findViewById(R.id.cell_container);
		// The current child count becomes the new cell's index, e.g. with 2 cells shown the new
		// one gets index 2.
		int index = layout.getChildCount();
		View commentView = CommentCellBuilder.buildCommentCell(fragment.getActivity(), null, null, index, newComment, true, this, (MainBean) bean);
		if (!getResources().getBoolean(R.bool.isTablet)) {
			switch (((MainDetailsBean)bean).getModelType()) {
				case news:
				case playlist:
				case feature:
					DataManager.get().getTagModel().News_Commentaires.tag(bean);
					break;
				default:
					break;
			}
		}
		// A reply is placed right after the comment it answers, using that comment's position in
		// responses; indexOf returns -1 for a comment not in the list, so such a reply lands at
		// position 0.
		if (replyComment != null) {
			layout.addView(commentView, responses.indexOf(replyComment)+1);
		}
		else {
			layout.addView(commentView);
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (v == comment && event.getAction() == MotionEvent.ACTION_UP) {
			if (getResources().getBoolean(R.bool.isTablet) && getActivity() != null) {
				DisqusAddCommentDialogFragment disqusAddCommentDialogFragment = new DisqusAddCommentDialogFragment();
				Bundle args = new Bundle();
				args.putString("INTENT_DISQUS_ID", ((MainDetailsBean) bean).getDisqusId());
				args.putSerializable("INTENT_MODEL_INSTANCE", bean);
				disqusAddCommentDialogFragment.setArguments(args);
				disqusAddCommentDialogFragment.setListener(this);
				disqusAddCommentDialogFragment.show(((FragmentActivity) getActivity()).getSupportFragmentManager(), getResources().getString(R.string.DISQUS_add_comment));
			}
			else {
				// Phones require a logged-in user; otherwise the login screen opens and the event
				// is consumed without the analytics call below.
				if (!MACLoginManager.isLoggedIn()) {
					LoginActivity.startActivity(getContext());
					return true;
				} else {
					final DisqusDialogFragment fragment = new DisqusDialogFragment((MainDetailsBean) bean);
					fragment.setListener(this);
					fragment.show(getActivity().getFragmentManager(), "dialog");
					//Open keyboard
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							fragment.showKeyboard();
						}
					}, 200);
				}
			}
			LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view", "YES");
			return true;
		}
		// Touches on other views, and other actions on the comment field, are not consumed.
		return false;
	}

	public void setExtraData(MainDetailsBean extraData) {
		this.extraData = extraData;
		// The title is rebuilt only when the view exists and extraData brings statistics;
		// buildTitleView still prefers the thread's count if a thread was loaded.
		if( view != null && extraData != null && extraData.getStatistics() != null) {
			title = buildTitleView();
		}
	}

	public QueryCallback<DisqusThread> callBack = new QueryCallback<DisqusThread>() {
		@Override
		public void onQueryFinished(int id, QueryResultInfo queryResultInfo, final DisqusThread result) {

			// The loader is notified before the activity check, so it hears about every finished
			// query, including failures and queries for a detached block.
			if (blockLoader != null) {
				blockLoader.onBlockDataLoaded(BlockDisqusHelper.this);
			}

			if (getActivity() == null) {
				return;
			}

			loaded = true;

			if (queryResultInfo.isSuccess()) {
				LinearLayout layout = (LinearLayout) view.findViewById(R.id.cell_container);
				layout.removeAllViews();

				int index = 0;
				thread = result;
				DisqusResponse.updateParents(thread.getResponse(), thread.getResponse(), null);
				buildTitleView();
				responses = thread.getResponse();
				for (DisqusResponse response : responses) {
					// Cells get consecutive indexes 0, 1, … matching their positions in responses,
					// which onCommentAdded relies on when it inserts replies.
					layout.addView(CommentCellBuilder.buildCommentCell(fragment.getActivity(), null, null, index, response, true, BlockDisqusHelper.this, bean));
					index++;
				}
				buildView();
			}
		}
	};

	@Override
	public boolean startLoadData() {
		// With no bean nothing is requested, loaded is left as it was, and false is returned;
		// otherwise the result arrives later through callBack.
		if (bean == null) {
			return false;
		}
		loaded = false;
		DisqusQueries.threadPosts(0, ((MainDetailsBean) bean).getDisqusId(), null, "popular", 2, callBack);
		return true;
	}
}
