/*
 * Exposes one comment from a discussion response to a data-bound item layout. The isResponse flag
 * given to build limits reply text to a few lines. Top-level comments are not limited.
 */
package com.galbelix.androidapp.ui.news.viewmodel.comments;

import android.content.Context;
import android.text.format.DateUtils;

import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidsdk.model.disqus.DisqusResponse;

public class CommentsItemVM extends BaseViewModel {

    public DisqusResponse mDisqusResponse;
    public boolean mIsResponse;

    /**
     * Line cap for replies; top-level comments use Integer.MAX_VALUE, which means no cap.
     */
    public static final int MAX_RESPONSE_LINES = 4;

    public CommentsItemVM(Context context) {
        super(context);
    }

    public static CommentsItemVM build(Context context, DisqusResponse response, boolean isResponse) {
        CommentsItemVM vm = new CommentsItemVM(context);
        vm.mDisqusResponse = response;
        vm.mIsResponse = isResponse;
        return vm;
    }

    public int getMaxLinesComments() {
        return mIsResponse ? MAX_RESPONSE_LINES : Integer.MAX_VALUE;
    }

    /**
     * Checks hasAvatar before following the author, avatar and small-image chain, and returns an
     * empty string when any link is missing.
     */
    public String getAvatar() {
        if (hasAvatar()) {
            return mDisqusResponse.getAuthor().getAvatar().getSmall().getPermalink();
        } else {
            return "";
        }
    }

    public String getName() { return mDisqusResponse.getAuthor().getName(); }

    public String getComment() { return mDisqusResponse.getRaw_message(); }

    /**
     * Formats the creation time relative to now with a minimum resolution of 0 ms, so a comment
     * made three minutes ago reads like "3 minutes ago" in an English locale.
     */
    public String getPublicationDate() {
        return DateUtils.getRelativeTimeSpanString(mDisqusResponse.getCreatedAtDate().getTime(),
                System.currentTimeMillis(), 0L).toString();
    }

    /**
     * Null-checks each step in turn, so getAvatar never reads through a missing author or avatar.
     */
    public boolean hasAvatar() {
        return mDisqusResponse.getAuthor() != null &&
                mDisqusResponse.getAuthor().getAvatar() != null &&
                mDisqusResponse.getAuthor().getAvatar().getSmall() != null;
    }
}
