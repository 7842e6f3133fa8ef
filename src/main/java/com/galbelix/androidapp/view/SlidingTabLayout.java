package com.galbelix.androidapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/** A row of tabs, one per ViewPager page (its title), that follows and drives the pager; written from its callers. */
public class SlidingTabLayout extends HorizontalScrollView {
    private final TabStrip mStrip;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    private ViewPager.OnPageChangeListener mPageListener;
    private int mTabLayoutId, mTabTextId;
    private Integer mTextColor;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mStrip = new TabStrip(context);
        addView(mStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setCustomTabView(int layoutResId, int textViewId) {
        mTabLayoutId = layoutResId;
        mTabTextId = textViewId;
    }

    public void setSelectedIndicatorColors(int... colors) {
        mStrip.mColors = colors;
        mStrip.invalidate();
    }

    public void setDisplayDividers(boolean display) {
        mStrip.mDividers = display;
        mStrip.invalidate();
    }

    public void setTextColor(int color) {
        mTextColor = color;
        for (int i = 0; i < mStrip.getChildCount(); i++) {
            TextView t = titleOf(mStrip.getChildAt(i));
            if (t != null) t.setTextColor(color);
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    public void setViewPager(ViewPager viewPager) {
        mStrip.removeAllViews();
        if (mViewPager != null && mPageListener != null) mViewPager.removeOnPageChangeListener(mPageListener);
        mViewPager = viewPager;
        if (viewPager == null) return;
        viewPager.addOnPageChangeListener(mPageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                mStrip.mPosition = position;
                mStrip.mOffset = offset;
                mStrip.invalidate();
                if (mListener != null) mListener.onPageScrolled(position, offset, offsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < mStrip.getChildCount(); i++) mStrip.getChildAt(i).setSelected(i == position);
                View tab = mStrip.getChildAt(position);
                if (tab != null) smoothScrollTo(tab.getLeft(), 0);
                if (mListener != null) mListener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mListener != null) mListener.onPageScrollStateChanged(state);
            }
        });
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            View tab;
            if (mTabLayoutId != 0) {
                tab = LayoutInflater.from(getContext()).inflate(mTabLayoutId, mStrip, false);
            } else {
                TextView t = new TextView(getContext());
                int pad = (int) (16 * getResources().getDisplayMetrics().density);
                t.setPadding(pad, pad / 2, pad, pad / 2);
                tab = t;
            }
            TextView title = titleOf(tab);
            if (title != null) {
                title.setText(adapter.getPageTitle(i));
                if (mTextColor != null) title.setTextColor(mTextColor);
            }
            final int page = i;
            tab.setOnClickListener(v -> mViewPager.setCurrentItem(page));
            tab.setSelected(i == viewPager.getCurrentItem());
            mStrip.addView(tab);
        }
    }

    private TextView titleOf(View tab) {
        if (mTabTextId != 0 && tab.findViewById(mTabTextId) instanceof TextView) return tab.findViewById(mTabTextId);
        return tab instanceof TextView ? (TextView) tab : null;
    }

    /** The tabs' row; draws the indicator under the current tab and the dividers between tabs. */
    static class TabStrip extends LinearLayout {
        int[] mColors = {0xFF33B5E5};
        boolean mDividers = true;
        int mPosition;
        float mOffset;
        private final Paint mPaint = new Paint();

        TabStrip(Context context) {
            super(context);
            setWillNotDraw(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int count = getChildCount();
            if (count == 0) return;
            float density = getResources().getDisplayMetrics().density;
            View tab = getChildAt(Math.min(mPosition, count - 1));
            float left = tab.getLeft(), right = tab.getRight();
            if (mOffset > 0 && mPosition < count - 1) {
                View next = getChildAt(mPosition + 1);
                left += mOffset * (next.getLeft() - left);
                right += mOffset * (next.getRight() - right);
            }
            mPaint.setColor(mColors[Math.min(mPosition, count - 1) % mColors.length]);
            canvas.drawRect(left, getHeight() - 3 * density, right, getHeight(), mPaint);
            if (mDividers) {
                mPaint.setColor(0x20000000);
                for (int i = 0; i < count - 1; i++) {
                    float x = getChildAt(i).getRight();
                    canvas.drawRect(x, getHeight() / 4f, x + density, getHeight() * 3 / 4f, mPaint);
                }
            }
        }
    }
}
