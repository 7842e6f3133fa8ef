/*
 * Shows a movie's comments header with its count and a comment field, both wired to onClick by
 * bindData. Clicking the header opens the comments screen; clicking the field leads to login when
 * logged out or opens a comment dialog otherwise, and a posted comment is tagged for some model
 * types before the comments screen opens.
 */
package com.galbelix.androidapp.fragments.movie.part;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.CommentsActivity;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.fragments.DisqusDialogFragment;
import com.galbelix.androidapp.fragments.movie.IPartFragment;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidsdk.model.disqus.DisqusResponse;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.archibien.app.login.activity.LoginActivity;
import com.galbelix.archibien.base.network.login.MACLoginManager;

public class CommentsFragment extends Fragment
        implements IPartFragment<Movie, Movie>, View.OnClickListener, DisqusDialogFragment.DisqusDialogFragmentListener {

    /**
     * Bound item; null hides the section.
     */
    public Movie bean;
    public View title;
    public View comment;


    private View buildTitleView() {
        // Stays -1 when the bean or its statistics are missing, the value other sections pass when
        // no count is shown.
        int commentCount = -1;
        if (bean != null && bean.getStatistics() != null) {
            commentCount = bean.getStatistics().getCommentCount();
        }

        return ViewHelper.findDetailTitle(getView(), R.string.MOVIE_comment_title, commentCount, true);
    }

    @Override
    public void onClick(View v) {
        // The header and the comment field have different ids, so at most one branch runs per
        // click.
        if(v.getId() == R.id.title_block){
            CommentsActivity.openMe(getActivity(), bean);
            LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view", "YES");
        }
        // Clic sur les commentaires
        if(v.getId() == R.id.comment_edittext){
            // Logged-out users are sent to the login screen and no dialog opens.
            if(!MACLoginManager.isLoggedIn()) {
                LoginActivity.startActivity(getContext());
            }else {
                final DisqusDialogFragment fragment = new DisqusDialogFragment(bean);
                fragment.setListener(this);
                // Shown through the activity's platform fragment manager, not a support one.
                fragment.show(getActivity().getFragmentManager(), "dialog");
                Handler handler = new Handler();
                // The keyboard request waits 200 ms because show() commits the dialog transaction
                // asynchronously, so the dialog is not yet on screen right after the call.
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        fragment.showKeyboard();
                    }
                }, 200L);
                LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view", "YES");
            }
        }
    }

    @Override
    public void onClickResponse() {

    }

    @Override
    public void onCommentAdded(String main, DisqusResponse response, DisqusResponse lastResponse) {
    	// Only news, playlist and feature model types record the comments tag; every type then
    	// opens the comments screen.
    	switch (bean.getModelType()) {
        case news:
        case playlist:
        case feature:
            DataManager.get().getTagModel().News_Commentaires.tag(bean);
            break;
        default:
            break;
    }
        CommentsActivity.openMe(getActivity(), bean);
    }

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_movie_comments, container, false);
	}

    @Override
    public Movie convert(@Nullable Movie movie) {
        return movie;
    }

    @Override
	public boolean showPartFragment() {
		return bean != null;
	}

	@Override
	public void bindData(Movie bean) {
        this.bean = bean;
        if(getView() != null){
            getView().setVisibility(showPartFragment() ? View.VISIBLE : View.GONE);
        }

		// Listeners are wired only when the view exists; binding before onCreateView just stores
		// the bean, and title and comment are looked up again on each bind.
		if(showPartFragment() && getView() != null){
            title = buildTitleView();
            title.setOnClickListener(this);
            comment = ViewHelper.findView(getView(), R.id.comment_edittext);
            comment.setOnClickListener(this);
		}
	}
}
