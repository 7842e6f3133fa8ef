/*
 * Runs a series of share actions one after another from a fragment with no view. The arguments
 * carry the share action, the targets and a request code for each target. On first creation these
 * are turned into stacks, and the first share starts at once. Each activity result with a known
 * request code sets a flag, and the next onResume starts the following share. When no targets are
 * left, the fragment removes itself. The remaining stacks are saved across recreation, so the
 * sequence continues instead of starting over.
 */
package com.galbelix.androidapp.fragments.myac;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.social.ShareActions;

import java.io.Serializable;
import java.util.List;
import java.util.Stack;

public class ShareBAMHeadlessFragment extends Fragment {
    public static final String SHARE_ACTION = "shareAction";
    public static final String TARGETS = "targets";
    public static final String REQUEST_CODES = "requestCodes";

    public ShareActions mShareActions;
    public Stack<Integer> mRequestCodes;
    /**
     * Set in onActivityResult and consumed in onResume, so a share never starts from inside the
     * result callback; it is not saved in the instance state.
     */
    public boolean mGoToNextAction;
    public Stack<ShareActions.SHARE_TARGET> mTargets;
    /**
     * Kept whole, unlike the popped stacks, so results can still be matched after their codes are
     * popped.
     */
    public List<Integer> mAllRequestCodes;

    public static ShareBAMHeadlessFragment newInstance(ShareActions shareAction, List<ShareActions.SHARE_TARGET> targets, List<Integer> requestCodes) {
        Bundle args = new Bundle();
        args.putSerializable(SHARE_ACTION, shareAction);
        args.putSerializable(TARGETS, (Serializable) targets);
        args.putSerializable(REQUEST_CODES, (Serializable) requestCodes);
        ShareBAMHeadlessFragment fragment = new ShareBAMHeadlessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mShareActions = (ShareActions) getArguments().getSerializable(SHARE_ACTION);
        if (savedInstanceState == null) {
            List<ShareActions.SHARE_TARGET> targets = (List<ShareActions.SHARE_TARGET>) getArguments().getSerializable(TARGETS);
            mAllRequestCodes = (List<Integer>) getArguments().getSerializable(REQUEST_CODES);
            mTargets = new Stack<>();
            mRequestCodes = new Stack<>();
            if (targets != null && mAllRequestCodes != null) {
                // Pushing in reverse keeps the original order when popping: targets [A, B] are
                // pushed as B then A, so A is shared first. The request-code list must be at least
                // as long as the target list.
                for (int i = targets.size() - 1; i >= 0; i--) {
                    mTargets.push(targets.get(i));
                    mRequestCodes.push(mAllRequestCodes.get(i));
                }
            }
            // Only a first creation starts a share; after recreation the restored stacks wait for
            // the next result.
            shareNextAction();
        } else {
            mAllRequestCodes = (List<Integer>) getArguments().getSerializable(REQUEST_CODES);
            mTargets = (Stack<ShareActions.SHARE_TARGET>) savedInstanceState.getSerializable(TARGETS);
            mRequestCodes = (Stack<Integer>) savedInstanceState.getSerializable(REQUEST_CODES);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mGoToNextAction) {
            mGoToNextAction = false;
            shareNextAction();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(TARGETS, mTargets);
        outState.putSerializable(REQUEST_CODES, mRequestCodes);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with unknown request codes are ignored; the result code is not checked, so a
        // cancelled share also moves on to the next one.
        if (mAllRequestCodes != null && mAllRequestCodes.contains(requestCode))
            mGoToNextAction = true;
    }

    private void shareNextAction() {
        // Also reached right away when the targets or request codes were null, since the stacks
        // then start empty.
        if (mTargets.isEmpty()) {
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        } else {
            ShareActions.SHARE_TARGET target = mTargets.pop();
            int requestCode = mRequestCodes.pop();
            mShareActions.setTarget(target);
            mShareActions.shareForBAM(getActivity(), this, requestCode);
        }
    }

}
