/*
 * Shows a comment section for a detail item that subclasses supply through getData. onCreateView
 * inflates the layout, starts a Disqus thread query and makes the comment field the click target.
 * The query callback stores the posts and their count and builds the view model that
 * getBaseViewModel exposes. A click sends a logged-out user to login or opens the Disqus dialog,
 * which reports back through onCommentAdded; that method tags the event and opens the full
 * comments screen.
 */
package com.galbelix.androidapp.ui.news.common;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.CommentsActivity;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.databinding.FragmentCommentsBinding;
import com.galbelix.androidapp.fragments.DisqusDialogFragment;
import com.galbelix.androidapp.mvvm.AbstractSectionFragment;
import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidapp.ui.news.interfaces.TitleSectionInterface;
import com.galbelix.androidapp.ui.news.viewmodel.comments.CommentsVM;
import com.galbelix.androidsdk.model.MainDetailsBean;
import com.galbelix.androidsdk.model.disqus.DisqusResponse;
import com.galbelix.androidsdk.model.disqus.DisqusThread;
import com.galbelix.androidsdk.queries.DisqusQueries;
import com.galbelix.archibien.app.login.activity.LoginActivity;
import com.galbelix.archibien.base.network.login.MACLoginManager;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.List;

public abstract class CommentsFragment<T extends MainDetailsBean> extends AbstractSectionFragment implements TitleSectionInterface, DisqusDialogFragment.DisqusDialogFragmentListener, View.OnClickListener {

    public FragmentCommentsBinding mBinding;

    public List<DisqusResponse> mDisqusResponse;
    public int mCommentsCount;

    public abstract T getData();

    @Override
    public BaseViewModel getBaseViewModel() {
        // Returns null before onCreateView and stays null until a successful query has set a view
        // model.
        return mBinding == null ? null : (BaseViewModel) mBinding.getViewModel();
    }

    @Override
    public void tag() {

    }

    @Override
    public void onClick(View v) {
        if(!MACLoginManager.isLoggedIn()){
            LoginActivity.startActivity(getContext());
            return;
        }
        final DisqusDialogFragment fragment = new DisqusDialogFragment(getData());
        fragment.setListener(this);
        fragment.show(getActivity().getFragmentManager(), "dialog");

        // The keyboard is requested 200 ms later through a Handler instead of right after show,
        // since show only commits the dialog transaction, which runs later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                fragment.showKeyboard();
            }
        }, 200);

        LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view", "YES");
    }

    @Override
    public void onCommentAdded(String comment, DisqusResponse parent, DisqusResponse response) {
        // Only playlist, news and feature models are tagged; any other type skips tagging and
        // still opens the comments screen.
        switch (getData().getModelType()) {

            case playlist:
            case news:
            case feature:
                DataManager.get().getTagModel().News_Commentaires.tag(getData());
                break;
            default:
                break;
        }

        CommentsActivity.openMe(getActivity(), getData());
    }

    @Override
    public void onClickResponse() {

    }

    public QueryCallback<DisqusThread> callBack = new QueryCallback<DisqusThread>() {
        @Override
        public void onQueryFinished(int p_intRequestCode, QueryResultInfo p_objQueryResultInfo, DisqusThread disqusThread) {
            // The query can finish after the fragment has left its activity; without one there is
            // no context to build the view model, so the result is dropped.
            if (getActivity() == null){
                return;
            }

            // A failed query leaves mDisqusResponse, mCommentsCount and the view model unchanged.
            if(p_objQueryResultInfo.isSuccess()) {
                mDisqusResponse = disqusThread.getResponse();
                mCommentsCount = getCommentsCount(disqusThread);
                mBinding.setViewModel(CommentsVM.build(getContext(), mCommentsCount, getTitle(), getTitleClickInterface()));
            }
        }
    };

    /**
     * With a thread, the cursor total is used; the item's statistics count is used only when the
     * thread is null, and 0 is returned when neither is available.
     */
    private int getCommentsCount(DisqusThread disqusThread) {
        int count = 0;
        if(disqusThread != null){
            return disqusThread.getCursor().getTotal();
        }

        if(getData() != null && getData().getStatistics() != null){
            return getData().getStatistics().getCommentCount();
        }

        return count;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_comments, container, false);
        // Requests up to 100 posts for the item's Disqus id in "popular" order with request code
        // 0; the result arrives in callBack.
        DisqusQueries.threadPosts(0, getData().getDisqusId(), null, "popular", 100, callBack);
        mBinding.commentEdittext.setOnClickListener(this);
        return mBinding.getRoot();
    }
}
