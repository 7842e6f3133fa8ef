package com.galbelix.androidapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * View to add a list of TextView and manage them easily
 * To add TextView to this view, just fill the list by calling addTextView() for each view that you want to add
 * To empty the list, call clearTextViews()
 * To display the list, call refresh()
 */

public class MultiTextView extends LinearLayout {

    public List<TextView> textViews = new ArrayList<>();

    public MultiTextView(Context context) {
        super(context);
    }

    public MultiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Add a new TextView to display
     */
    public void addTextView(TextView tv, View.OnClickListener listener) {
        // The click listener is attached when the view is queued, not when refresh() runs.
        tv.setOnClickListener(listener);
        textViews.add(tv);

    }

    public void clearTextViews() {
        // This empties the list only; views already shown stay until the next refresh().
        textViews.clear();
    }


    /**
     * Just remove all views and re add them
     */
    public void refresh() {
        // Removing every child first avoids adding a TextView that already has this layout as
        // parent, which throws IllegalStateException. Children added by other means are dropped as
        // well.
        this.removeAllViews();
        for (int i = 0; i < textViews.size(); i++){
            this.addView(textViews.get(i));
        }
    }
}
