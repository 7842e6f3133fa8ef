/*
 * Horizontal picker that inflates one text cell per item of a list into a scroll view, with a
 * selector view placed over the middle of the strip and the selected cell drawn in a second color.
 * setDatas stores the list and calls createSlider, which builds the cells between two spacer
 * views. The first cell's layout callback then measures the item width, sizes the spacers and the
 * selector, and only then makes the scroll view visible. A tap on a cell and the end of a scroll
 * both lead to selectedItem, which animates the scroll offset, recolors the cells and notifies the
 * listener. Positions become scroll offsets through the width measured on the first cell, so cells
 * are expected to share that width.
 */
package com.galbelix.androidapp.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galbelix.androidapp.R;

import java.text.SimpleDateFormat;
import java.util.List;

public class TextSlidingPicker extends RelativeLayout implements View.OnClickListener {
    public LinearLayout tabsContainer;
    public EventHorizontalScrollView mScrollView;
    public View mSelectorView;
    public View mLeftSpacer, mRightSpacer;
    public Drawable mSelector;
    public ColorStateList mTextColor, mSelectedColor;
    public List<?> mDatas;
    public SimpleDateFormat sDateFormatter;
    public TextSlidingPickerListener mListener;
    /**
     * Index in mDatas of the highlighted item; selectedItem compares against it so the listener
     * only fires when the selection actually changes.
     */
    public int mCurrentPosition = 0;
    /**
     * Width in pixels of the first cell, zero until that cell is laid out; item i is centered when
     * scrollX equals i * mItemWidth.
     */
    public int mItemWidth;
    /**
     * Layout inflated for every cell; it must contain a TextView with id content.
     */
    public int mCustomLayout = R.layout.cell_text_picker;

    /**
     * Every cell gets wrap-content width and the full height of the row.
     */
    public LinearLayout.LayoutParams defaultTabLayoutParams;

    public TextSlidingPicker(Context context) {
        super(context);
        defaultTabLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        sDateFormatter = new SimpleDateFormat("EEEE dd MMM");
        // getFormatId must run before initialize, because initialize reads mSelector to set up the
        // selector view.
        getFormatId(null);
        initialize();
    }

    public TextSlidingPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        defaultTabLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        sDateFormatter = new SimpleDateFormat("EEEE dd MMM");
        getFormatId(attrs);
        initialize();
    }

    public TextSlidingPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        defaultTabLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        sDateFormatter = new SimpleDateFormat("EEEE dd MMM");
        getFormatId(attrs);
        initialize();
    }

    /**
     * Inserts the cell at its data index; createSlider adds the left spacer afterwards, which
     * shifts every cell one child to the right.
     */
    private void addObject(int position, Object data) {
        View inflated = createViewForData(position, data);
        tabsContainer.addView(inflated, position, defaultTabLayoutParams);
    }

    /**
     * Builds a horizontal LinearLayout of cells inside an EventHorizontalScrollView, with the
     * selector view added after it as a sibling.
     */
    private void initialize() {
        tabsContainer = new LinearLayout(getContext());
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mScrollView = new EventHorizontalScrollView(getContext());
        mScrollView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mScrollView.addView(tabsContainer);
        mScrollView.setVerticalScrollBarEnabled(false);
        mScrollView.setHorizontalScrollBarEnabled(false);
        mScrollView.setOnEndScrollListener(new EventHorizontalScrollView.OnEndScrollListener() {

            @Override
            public void onEndScroll(int x, int y) {
                // Snaps the resting offset to the nearest item: with mItemWidth 200, an offset of
                // 350 gives 1.75, rounded to 2, so item 2 is animated into place.
                int scroll_x = Math.round(x * 1f / (mItemWidth * 1f));
                selectedItem(scroll_x);
            }
        });

        mScrollView.setOverScrollMode(EventHorizontalScrollView.OVER_SCROLL_NEVER);

        mLeftSpacer = new View(getContext());
        mRightSpacer = new View(getContext());

        setClipToPadding(false);

        mSelectorView = new View(getContext());

        if (mSelector != null) {
            // Starts 400 px wide; the first cell's layout callback replaces this width with the
            // measured item width.
            LayoutParams params = new LayoutParams(400, LayoutParams.MATCH_PARENT);
            params.addRule(CENTER_IN_PARENT, RelativeLayout.TRUE);
            mSelectorView.setLayoutParams(params);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                mSelectorView.setBackground(mSelector);
            } else {
                mSelectorView.setBackgroundDrawable(mSelector);
            }
        }

        // The selector view is added after the scroll view, so it draws over the cells.
        addView(mScrollView);
        addView(mSelectorView);

        // Kept hidden until the spacers are sized, so the strip never shows unaligned.
        mScrollView.setVisibility(View.INVISIBLE);
    }

    /**
     * Rebuilds every cell from mDatas, so setDatas must have set the list first, including when
     * reached through setCustomLayout. The resulting children are the left spacer, one cell per
     * item in order, then the right spacer, so data index i is child i + 1.
     */
    public void createSlider() {
        tabsContainer.removeAllViews();
        for (int i = 0; i < mDatas.size(); i++) {
            Object object = mDatas.get(i);
            addObject(i, object);
        }
        tabsContainer.addView(mLeftSpacer, 0);
        tabsContainer.addView(mRightSpacer);
    }

    /**
     * Inflates one cell, tags it with its index for onClick and fills its content TextView. A
     * String is shown as is, a Long is formatted with sDateFormatter as epoch milliseconds, and
     * any other type keeps the layout's own text.
     */
    public View createViewForData(int i, Object date) {
        View inflated = RelativeLayout.inflate(getContext(), mCustomLayout, null);
        inflated.setTag(i);
        inflated.setOnClickListener(this);

        final TextView content = (TextView) inflated.findViewById(R.id.content);

        if(date instanceof String){
            content.setText((String)date);
        }
        else if(date instanceof Long) {
            content.setText(sDateFormatter.format(date));
        }

        content.setTextColor(mTextColor);

        // The first cell starts highlighted, matching the reset of mCurrentPosition to 0 in
        // setDatas, and it is the only cell whose width is measured.
        if (i == 0) {
            content.setTextColor(mSelectedColor);
            content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mItemWidth = content.getWidth();
                    // A zero width means the cell is not laid out yet; the listener stays
                    // registered and retries on the next layout pass.
                    if (mItemWidth != 0) {
                        mSelectorView.getLayoutParams().width = mItemWidth;
                        // spacers center the first and last items under the selector
                        int spacerWidth = (int) (((int) (getWidth() / 2.0f)) - (mItemWidth / 2.0f));
                        // With a picker 1080 px wide and cells 200 px wide, each spacer gets 540 -
                        // 100 = 440 px, so at scrollX 0 the first cell sits centered under the
                        // selector.
                        ViewGroup.LayoutParams leftSpacerParams = mLeftSpacer.getLayoutParams();
                        leftSpacerParams.width = spacerWidth;
                        mLeftSpacer.setLayoutParams(leftSpacerParams);

                        ViewGroup.LayoutParams rightSpacerParams = mRightSpacer.getLayoutParams();
                        rightSpacerParams.width = spacerWidth;
                        mRightSpacer.setLayoutParams(rightSpacerParams);

                        // The listener is removed after the first nonzero measurement, so later
                        // layout changes do not remeasure.
                        if (Build.VERSION.SDK_INT < 16) {
                            content.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        } else {
                            content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }

                        mScrollView.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        return inflated;
    }

    /**
     * Reads the colors and the selector drawable from app resources when built without attributes.
     * Otherwise it reads the TextSlidingPicker styleable, where index 0 is the selected color,
     * index 1 the selector and index 2 the normal text color.
     */
    public void getFormatId(AttributeSet attrs) {
        if (attrs == null) {
            mTextColor = ColorStateList.valueOf(getResources().getColor(R.color.text_standard_less_tablet));
            mSelectedColor = ColorStateList.valueOf(getResources().getColor(R.color.title_trivias));
            mSelector = getResources().getDrawable(R.drawable.picker_selector);
        } else {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TextSlidingPicker);

            mTextColor = a.getColorStateList(2);
            mSelectedColor = a.getColorStateList(0);

            // If the drawable lookup throws, mSelector keeps its previous value, which is null in
            // a new view, and initialize then sets no selector background.
            try {
                mSelector = a.getDrawable(1);
            } catch (Exception e) {

            }

            a.recycle();
        }
    }

    /**
     * The tag holds the data index that createViewForData set; spacers have no click listener, so
     * only cells reach this method.
     */
    public void onClick(View v) {
        int position = Integer.valueOf(v.getTag().toString());
        selectedItem(position);
    }

    /**
     * Only the current position is stored, next to the parent's state.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.mCurrentPosition = mCurrentPosition;
        return ss;
    }

    /**
     * Animates mScrollView's scrollX to position * mItemWidth over 150 ms. The recoloring, the
     * position update and the listener call happen only when the animation ends with a position
     * that differs from mCurrentPosition.
     */
    public void selectedItem(final int position) {
        int scrollto = mItemWidth * position; // where we want to scroll to

        ObjectAnimator anim_data = ObjectAnimator.ofInt(mScrollView, "scrollX", scrollto);
        anim_data.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {}

            @Override
            public void onAnimationEnd(Animator animation) {
                if(mCurrentPosition != position) {
                    // Starts at 1 and stops before the last child, so both spacers are skipped
                    // while every cell is reset to mTextColor.
                    for (int i = 1; i < tabsContainer.getChildCount() - 1; i++) {
                        ViewGroup contenairChild = (ViewGroup) tabsContainer.getChildAt(i);
                        TextView textView = (TextView) contenairChild.findViewById(R.id.content);
                        textView.setTextColor(mTextColor);
                    }
                    // The + 1 skips the left spacer: data position 2 is child 3.
                    ViewGroup contenair = (ViewGroup) tabsContainer.getChildAt(position + 1);
                    TextView currentTextView = (TextView) contenair.findViewById(R.id.content);
                    currentTextView.setTextColor(mSelectedColor);

                    mCurrentPosition = position;

                    if(mListener != null) {
                        // The touching flag is set back to true before notifying; it was set to
                        // false right after the animation started.
                        mScrollView.setCurrentlyTouching(true);
                        mListener.onObjectChanged(currentTextView.getText(), position);
                    }
                }


            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mScrollView.setCurrentlyTouching(true);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        anim_data.setDuration(150).start();
        // This runs immediately after start(), while the animation is still going;
        // onAnimationCancel, or onAnimationEnd when a listener is set, sets the flag back to true.
        mScrollView.setCurrentlyTouching(false);
    }

    /**
     * Rebuilds all cells with the new layout and keeps mDatas and mCurrentPosition.
     */
    public void setCustomLayout(int id) {
        mCustomLayout = id;
        createSlider();
    }
    /**
     * Resets the selection to the first item, matching the highlight that createSlider gives cell
     * 0.
     */
    public void setDatas(List<?> datas) {
        mDatas = datas;
        mCurrentPosition = 0;
        createSlider();
    }

    /**
     * Only cells built after this call use the new formatter, so call it before setDatas.
     */
    public void setDateFormatter(SimpleDateFormat dateFormatter) {
        sDateFormatter = dateFormatter;
    }

    /**
     * Used only for cells built or recolored later; a cell that is already highlighted keeps its
     * old color until the selection changes.
     */
    public void setSelectedTextColor(ColorStateList selectedTextColor) {
        mSelectedColor = selectedTextColor;
    }

    /**
     * If the resource lookup throws, the previous drawable is kept and applied again.
     */
    public void setSelector(int selectorRes) {
        try {
            mSelector = getResources().getDrawable(selectorRes);
        } catch (Exception e) {
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mSelectorView.setBackground(mSelector);
        } else {
            mSelectorView.setBackgroundDrawable(mSelector);
        }
        invalidate();
    }

    public void setTextSlidingPickerListener(TextSlidingPickerListener listener) {
        mListener = listener;
    }

    public interface TextSlidingPickerListener {
        /**
         * Receives the selected cell's displayed text and its data index.
         */
        public void onObjectChanged(Object value, int position);
    }

    /**
     * Parcel layout is the parent state followed by one int; the Parcel constructor reads the
     * fields in the same order that writeToParcel writes them.
     */
    static class SavedState extends BaseSavedState {
        public int mCurrentPosition;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            mCurrentPosition = in.readInt();
        }

        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(mCurrentPosition);
        }

        /**
         * The framework uses this to rebuild SavedState from a Parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
