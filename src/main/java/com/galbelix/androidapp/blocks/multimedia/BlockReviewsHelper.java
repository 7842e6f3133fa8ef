/*
 * Container block for the review rows: it collects BlockReviewHelper children and shows the review
 * section title. It is visible only when the bean has some rating and at least one child is
 * visible. updateBean hands the new bean to every child before storing its own.
 */
package com.galbelix.androidapp.blocks.multimedia;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.blocks.base.BlockHelperBase;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidsdk.model.CastingBean;

import java.util.ArrayList;
import java.util.List;

public class BlockReviewsHelper extends BlockHelperBase<CastingBean> {
	public List<BlockReviewHelper> reviews = new ArrayList<BlockReviewHelper>(4);

	public BlockReviewsHelper(Fragment f, View v, int position) {
		super(f, v, position, null);
	}

	public void addReview(BlockReviewHelper review) {
		reviews.add(review);
	}

	@Override
	public void fillBlock() {
		ViewHelper.findDetailTitle(view, R.string.MOVIE_title_review, false);
	}

	@Override
	public boolean isVisible() {
		if (bean == null) {
			return false;
		}

		// The third test checks the editorial count, not the editorial rating.
		if (bean.getStatistics().getPressRating() == 0 && bean.getStatistics().getUserRating() == 0 && bean.getStatistics().getEditorialRatingCount() == 0) {
			return false;
		}

		for (BlockReviewHelper helper : reviews) {
			// A child's isVisible also sets its display values. The loop stops at the first
			// visible child, so later children are not evaluated here.
			if (helper.isVisible()) {
				return true;
			}
		}

		return false;
	}

	@Override
	public void updateBean(CastingBean bean) {
		for (BlockReviewHelper helper : reviews) {
			helper.updateBean(bean);
		}
		super.updateBean(bean);
	}

}
