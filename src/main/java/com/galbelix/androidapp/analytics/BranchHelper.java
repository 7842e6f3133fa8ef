/*
 * Starts a Branch session for an activity, passing the URI that launched it, whenever a Branch
 * instance exists.
 */
package com.galbelix.androidapp.analytics;

import android.app.Activity;

import io.branch.referral.Branch;

public class BranchHelper {

	public static void initBranchSession(Activity caller) {
		if (Branch.getInstance() != null) {
			Branch.getInstance().initSession((Branch.BranchReferralInitListener) null, caller.getIntent().getData(), caller);
		}
	}
}
