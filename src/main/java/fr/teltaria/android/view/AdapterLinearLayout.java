package fr.teltaria.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import fr.teltaria.android.list.ScrollEndListener;

/**
 * LinearLayout that shows every item of a ListAdapter (no recycling), for lists placed inside a
 * scrolling parent. The scroll-end listener fires when the bottom of this layout comes into view.
 */
public class AdapterLinearLayout extends LinearLayout {

    public ListAdapter adapter;
    public AdapterView.OnItemClickListener onItemClickListener;
    public ScrollEndListener onScrollEndedListener;
    private final Rect visibleRect = new Rect();

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }

        @Override
        public void onInvalidated() {
            populate();
        }
    };

    private final ViewTreeObserver.OnScrollChangedListener scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            checkScrollEnd();
        }
    };

    public AdapterLinearLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public AdapterLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.orientation});
        if (!a.hasValue(0)) setOrientation(VERTICAL);
        a.recycle();
    }

    public void setAdapter(ListAdapter newAdapter) {
        if (adapter != null) adapter.unregisterDataSetObserver(observer);
        adapter = newAdapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        populate();
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnScrollEndedListener(ScrollEndListener listener) {
        onScrollEndedListener = listener;
    }

    /** Rebuilds the children, reusing the current ones as convert views. */
    public void populate() {
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View old = i < getChildCount() ? getChildAt(i) : null;
            View child = adapter.getView(i, old, this);
            if (child != old) {
                if (old != null) removeViewAt(i);
                addView(child, i);
            }
            final int position = i;
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(null, v, position, adapter.getItemId(position));
                    }
                }
            });
        }
        if (getChildCount() > count) removeViews(count, getChildCount() - count);
    }

    public void checkScrollEnd() {
        if (onScrollEndedListener == null || getChildCount() == 0) return;
        // Fires when the visible part reaches the layout's bottom edge.
        if (getLocalVisibleRect(visibleRect) && visibleRect.bottom >= getHeight() - 100) {
            onScrollEndedListener.scrollEnded();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        super.onDetachedFromWindow();
    }
}
