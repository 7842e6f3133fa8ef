/*
 * Drives an expandable text block inside a given view: a text view limited to a number of lines,
 * plus an open/close toggle. update sets the text and line limit, then estimates whether the text
 * overflows to decide whether the toggle appears. It then restores the expanded state saved per id
 * in the shared cellStates map. The click handler installed by update toggles the limit between
 * the line count and no limit, and records the new state.
 */
package com.galbelix.androidapp.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.utils.ViewHelper;

import java.util.HashMap;

public class ExpandableTextViewManager implements View.OnClickListener {

	public TextView textView;
	public TextView openCloseText;
	public ViewGroup openClose;
	public ImageView openCloseImage;
	public View globalView;

	/**
	 * Shared across cells and keyed by id; true means the cell was left collapsed.
	 */
	public HashMap<String, Boolean> cellStates;

	public int maxLines = Integer.MAX_VALUE;
	public int currentLines;
	/**
	 * Last non-zero width passed to update, reused when a later call passes 0.
	 */
	public int responseTextWidth = 0;
	
	public ExpandableTextViewManager(Context c, final View view, HashMap<String, Boolean> cellStates) {
		this.cellStates = cellStates;
		
		globalView = view;
		textView = ViewHelper.findTextView(globalView, R.id.text_expandable);
		openClose = ViewHelper.findLayout(globalView, R.id.layout_openclose);
		openCloseImage = ViewHelper.findImageView(globalView, R.id.image_openclose);
		openCloseText = ViewHelper.findTextView(globalView, R.id.text_openclose);
		
		openClose.setOnClickListener(this);
	}

	public void changeOpenCloseState() {
	}
	
	private void updateExpandVisibility(String text, int width) {
		Rect bounds = new Rect();

		Paint p = new Paint();
		p.setTextSize(textView.getTextSize());
		/* Check the length of the text to be sure to display open/close button only if needed */
		p.getTextBounds(text, 0, text.length(), bounds);
		// This is the width of the whole text on one line, and word wrapping is not accounted for.
		// Example: 3 lines at 300 px allow 900 px, so text measuring 1000 px shows the toggle.
		int textSize = (int) Math.ceil(bounds.width());

		openClose.setVisibility(textSize > (maxLines * width) ? View.VISIBLE:View.GONE );
		openClose.invalidate();
	}

	public void changeOpenCloseState(boolean expand) {
		// Integer.MAX_VALUE is the expanded marker that the click handler and update check.
		currentLines = expand ? Integer.MAX_VALUE : maxLines;
		textView.setMaxLines(currentLines);
		// The toggle's background is transparent while expanded and opaque while collapsed.
		openClose.getBackground().setAlpha(expand ? 0 : 255);
		openCloseImage.setImageResource(expand ? R.drawable.ic_collapse : R.drawable.ic_expand);
		openCloseText.setText(expand ? R.string.CELL_close : R.string.CELL_open);
	}
	
	public void update(String text, int textLines, int textWidth, int maxWidth, final String id) {
		maxLines = textLines;
		currentLines = textLines;
		textView.setText(text);
		textView.setMaxLines(maxLines);
		
		// Example: a first call with 0 and maxWidth 400 uses 400. A later call with 350 caches
		// 350, and a following call with 0 reuses 350.
		if (textWidth == 0) {
			textWidth = responseTextWidth == 0 ? maxWidth : responseTextWidth;
		} else {
			responseTextWidth = textWidth;
		}
		
		updateExpandVisibility(text, textWidth);

		if (cellStates != null && id != null) {
			Boolean state = cellStates.get(id);
			// A cell with no saved entry starts collapsed, as does one with a stored true; a
			// stored false starts expanded.
			changeOpenCloseState(state == null ? false : !state);
		} else {
			changeOpenCloseState(false);
		}

		// Replaces the listener set in the constructor and captures this call's id.
		openClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				changeOpenCloseState(currentLines < Integer.MAX_VALUE);
				if (cellStates != null) {
					// Stores true after collapsing and false after expanding.
					cellStates.put(id, currentLines < Integer.MAX_VALUE);
				}
			}
		});
	}

	@Override
	public void onClick(View view) {
		changeOpenCloseState();
	}
}
