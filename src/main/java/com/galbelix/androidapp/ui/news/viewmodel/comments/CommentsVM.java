/*
 * Heads a comments section: it stores the comment count and reports it as the total, so the shared
 * title header can show it.
 */
package com.galbelix.androidapp.ui.news.viewmodel.comments;

import android.content.Context;

import com.galbelix.androidapp.ui.news.viewmodel.common.TitleBaseViewModel;
import com.galbelix.androidapp.ui.news.viewmodel.common.TitleVM;

public class CommentsVM extends TitleBaseViewModel {

    public int mTotalComments;

    public CommentsVM(Context context) {
        super(context);
    }

    public static CommentsVM build(Context context, int total, String title, TitleVM.TitleClickInterface titleClickInterface) {
        CommentsVM vm = new CommentsVM(context);
        vm.mTotalComments = total;
        vm.mTitle = title;
        vm.mTitleClickInterface = titleClickInterface;
        return vm;
    }

    /**
     * Feeds the stored count to the TitleVM built by getTitleViewModel.
     */
    @Override
    public int getTotal() {
        return mTotalComments;
    }
}
