/*
 * Shows the first trivia item, truncated, under a title carrying the trivia count from statistics.
 * The title, once items exist, and the trivia cell both open the full trivia list. fillBlock
 * relies on isVisible having confirmed a non-empty trivia list, since it reads the first item
 * without a check.
 */
package com.galbelix.androidapp.blocks.multimedia;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.adapters.cells.TriviaCellBuilderHelper;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.blocks.base.BlockHelperBase;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidsdk.model.GenericMultimedia;
import com.galbelix.androidsdk.model.news.News;

import java.util.List;

public class BlockTriviaHelper extends BlockHelperBase<GenericMultimedia> implements View.OnClickListener {

	public BlockTriviaHelper(Fragment f, View v, int position) {
		super(f, v, position, null);
	}

	public View title;

	@Override
	public void fillBlock() {
		List<News> mNews = bean.getTrivia();
		// The count shown comes from the bean's statistics, not from the size of the loaded list.
		title = ViewHelper.findDetailTitle(view, R.string.MOVIE_trivia_title, bean.getStatistics().getTriviaCount());
		if (mNews.size() > 0) {
			title.setOnClickListener(this);
			ViewHelper.findIndicator(view).setVisibility(View.VISIBLE);
		}
		LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.content1);
		linearLayout.removeAllViews();

		// Only the first item is shown, which needs the non-empty list that isVisible checks for.
		News news = mNews.get(0);
		View triviaCell = TriviaCellBuilderHelper.buildTriviaCell(fragment.getActivity(), null, linearLayout, 0, news, TriviaCellBuilderHelper.TypeTrivia.truncated);
		linearLayout.addView(triviaCell);
		triviaCell.setOnClickListener(this);

	}

	@Override
	public boolean isVisible() {
		return bean != null && bean.getTrivia()!=null && bean.getTrivia().size() > 0;
	}

	@Override
	public void onClick(View v) {
		// Opens the full trivia list for this bean's code and model type, then records the
		// analytics parameter.
		ActivityOpener.openTrivias(getActivity(), bean.getCode(), bean.getModelType());
		LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view", "YES");
	}

}
