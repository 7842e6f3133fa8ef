/*
 * Comments section of a news screen, built on the generic CommentsFragment for News. The item
 * comes from the parent fragment through NewsDataInterface, so this fragment must be nested in one
 * that implements it. The title only becomes clickable when comments exist, and a click opens the
 * full comments screen.
 */
package com.galbelix.androidapp.ui.news.sections;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.CommentsActivity;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.ui.news.common.CommentsFragment;
import com.galbelix.androidapp.ui.news.interfaces.NewsDataInterface;
import com.galbelix.androidapp.ui.news.viewmodel.common.TitleVM;
import com.galbelix.androidsdk.model.news.News;

public class NewsCommentsSectionFragment extends CommentsFragment<News> {

    public static NewsCommentsSectionFragment newInstance() {
        return new NewsCommentsSectionFragment();
    }

    public TitleVM.TitleClickInterface mTitleClickInterface = new TitleVM.TitleClickInterface() {
        @Override
        public void onClickTitle() {
            CommentsActivity.openMe(getActivity(), getData());
            // Marks the most recent analytics element to record that the child comments view was
            // opened.
            LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view", "YES");
        }
    };

    @Override
    public News getData() {
        return ((NewsDataInterface) getParentFragment()).getNews();
    }

    @Override
    public String getTitle() {
        return getString(R.string.MOVIE_comment_title);
    }

    @Override
    public TitleVM.TitleClickInterface getTitleClickInterface() {
        // mCommentsCount is inherited; with zero comments null is returned, so the title gets no
        // click action.
        return mCommentsCount > 0 ? mTitleClickInterface : null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After destruction the listener is gone, so getTitleClickInterface returns null even when
        // comments exist.
        mTitleClickInterface = null;
    }
}
