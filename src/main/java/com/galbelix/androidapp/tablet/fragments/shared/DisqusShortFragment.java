/*
 * Fragment showing a short comments block. onCreateView inflates the cell, registers a
 * BlockDisqusHelper in the inherited blocks list and starts loadModel, and bindData later passes
 * the loaded details bean to that helper. Tag events are forwarded to the parent fragment when it
 * is a TagFragment and are dropped otherwise.
 */
package com.galbelix.androidapp.tablet.fragments.shared;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.blocks.BlockDisqusHelper;
import com.galbelix.androidapp.fragments.base.BlockBaseFragment;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidsdk.model.MainDetailsBean;

public class DisqusShortFragment extends BlockBaseFragment implements ACTagManager.TagInterface {

	public BlockDisqusHelper blockDisqusHelper;

	public void bindData(final MainDetailsBean bean) {
		// blockDisqusHelper is created only in onCreateView, so bindData has to be called after
		// the view has been created.
		if (!isAdded()) return;
		blockDisqusHelper.setExtraData(bean);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		final View v = inflater.inflate(R.layout.cell_disqus, container, false);
		blockDisqusHelper = new BlockDisqusHelper(this, v, R.id.block_disqus, loader);
		blocks.add(blockDisqusHelper);
		ViewHelper.findTextView(v, R.id.textview_more).setText(getString(R.string.MOVIE_comment_more));
		loadModel();
		return v;
	}

	@Override
	public void tag() {

	}

	@Override
	public void tag(Action action, Object... parameters) {
		final Fragment parent = getParentFragment();
		if (parent != null && parent instanceof TagFragment) {
			final TagFragment tagParent = (TagFragment) parent;
			tagParent.tag(action, parameters);
		}
	}

	/**
	 * Sends the action with the fragment's inherited bean as the only parameter.
	 */
	public void tagFromBlock(final Action action) {
		tag(action, bean);
	}
}
