/*
 * A RecyclerView row whose header toggles a hidden part open or closed by animating the item's
 * height. bind stores the row's data and state and hooks up the header's click; onClick can ask a
 * collapse callback to close another row, then setIsExpanded measures both parts and starts the
 * animation. When the animation ends, its listener sets the hidden part's final visibility,
 * re-enables clicks, makes the holder recyclable again and notifies the weakly held item
 * listeners. A single click flag is shared by every instance.
 */
package com.gardenor.core.recycler.views.viewholders;

import android.animation.Animator;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gardenor.core.recycler.R;
import com.gardenor.util.animation.AnimationUtil;
import com.gardenor.util.collection.IterUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class EasyDropDownViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {

    private static final int ANIMATION_DURATION = 300;
    /**
     * Static, so while any row is animating, clicks on every row of this class are ignored until
     * that animation ends.
     */
    private static boolean canClick = true;
    /**
     * Tag keys on itemView: DATA holds the value passed to bind as position, and POSITION holds
     * the value passed as viewType.
     */
    public static final int DATA = R.id.easy_drop_down_data;
    public static final int POSITION = R.id.easy_drop_down_position;
    /**
     * Listeners are held weakly; cleared references are skipped both when notifying and when
     * checking for duplicates.
     */
    private ArrayList<WeakReference<OnItemClickListener<T>>> mOnItemExpandedListeners = new ArrayList<>();
    private WeakReference<CollapsePreviousViewInterface> mCollapsePreviousViewInterface;

    private boolean isExpanded = false;

    private Animator.AnimatorListener closeAnimationListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {

        }

        @Override
        public void onAnimationEnd(Animator animator) {
            // The hidden part leaves layout only once the shrink finishes, because it stays
            // visible during the animation so its content is seen shrinking.
            getItemHiddenPart().setVisibility(View.GONE);
            enableClick();
            // Recycling was turned off in setIsExpanded so the holder is not reused in the middle
            // of the animation.
            if (!isRecyclable()) {
                setIsRecyclable(true);
            }

            if (!IterUtil.isEmpty(getOnItemExpandedListeners(EasyDropDownViewHolder.this))) {
                for (WeakReference<OnItemClickListener<T>> listenerRef : (ArrayList<WeakReference<OnItemClickListener<T>>>) getOnItemExpandedListeners(EasyDropDownViewHolder.this)) {
                    if (listenerRef.get() != null) {
                        listenerRef.get().onClose(itemView, (T) itemView.getTag(DATA), (Integer) itemView.getTag(POSITION));
                    }
                }
            }
        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    };

    private Animator.AnimatorListener expandAnimatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            getItemHiddenPart().setVisibility(View.VISIBLE);
            enableClick();
            if (!isRecyclable()) {
                setIsRecyclable(true);
            }
            if (!IterUtil.isEmpty(getOnItemExpandedListeners(EasyDropDownViewHolder.this))) {
                for (WeakReference<OnItemClickListener<T>> listenerRef : (ArrayList<WeakReference<OnItemClickListener<T>>>) getOnItemExpandedListeners(EasyDropDownViewHolder.this)) {
                    if (listenerRef.get() != null) {
                        listenerRef.get().onOpen(itemView, (T) itemView.getTag(DATA), (Integer) itemView.getTag(POSITION));
                    }
                }
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };


    public EasyDropDownViewHolder(View itemView) {
        super(itemView);
    }

    public abstract View getItemHeader();

    public abstract View getItemHiddenPart();

    public abstract void bindData(T position, int viewType);

    public abstract void updateViewOnToggle(boolean isOpened);

    private int getHiddenViewHeight() {
        getItemHiddenPart().setVisibility(View.INVISIBLE);
        return getViewHeight(getItemHiddenPart());
    }

    private int getViewHeight(View view) {
        // Measures with the item's width fixed and its height unspecified, which gives the view's
        // natural height at that width.
        view.measure(View.MeasureSpec.makeMeasureSpec(getItemViewWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    private int getItemViewWidth() {
        // The item's laid-out width. Before layout, a spec of 0 is UNSPECIFIED with size 0, so
        // the item's unconstrained width is used instead.
        int width = itemView.getWidth();
        if (width > 0) {
            return width;
        }
        itemView.measure(0, 0);
        return itemView.getMeasuredWidth();
    }

    private void setIsExpanded(boolean openView) {
        // The state and the subclass's header update change before the animation starts, so
        // isExpanded already reports the target state while it runs.
        updateHeaderViewAndState(openView);
        setIsRecyclable(false);
        int hiddenViewHeight = getHiddenViewHeight();
        int headerViewHeight = getViewHeight(getItemHeader());
        getItemHiddenPart().setVisibility(View.VISIBLE);

        // Example: a header of 60 and a hidden part of 120 animate the item from 60 to 180 when
        // opening and from 180 to 60 when closing.
        Animator lAnimator;
        if (openView) lAnimator = AnimationUtil.createHeightAnimator(itemView, headerViewHeight,
                headerViewHeight + hiddenViewHeight, getAnimationDuration(),
                expandAnimatorListener, null);
        else lAnimator = AnimationUtil.createHeightAnimator(itemView,
                headerViewHeight + hiddenViewHeight, headerViewHeight, getAnimationDuration(),
                closeAnimationListener, null);

        lAnimator.start();
    }

    /**
     * Overridable; the value is passed to AnimationUtil as the animation duration.
     */
    public int getAnimationDuration() {
        return ANIMATION_DURATION;
    }

    private void updateHeaderViewAndState(boolean openView) {
        isExpanded = openView;
        updateViewOnToggle(openView);
    }

    public void close() {
        setIsExpanded(false);
    }

    public void open() {
        setIsExpanded(true);
    }

    /**
     * Sets the state without animation, so a rebound holder shows or removes its hidden part at
     * once.
     */
    public void bind(T position, int viewType, boolean openView) {
        itemView.setTag(DATA, position);
        itemView.setTag(POSITION, viewType);
        getItemHeader().setOnClickListener(this);
        updateHeaderViewAndState(openView);
        getItemHiddenPart().setVisibility(openView ? View.VISIBLE : View.GONE);
        bindData(position, viewType);
    }

    public T getViewData() {
        return (T) itemView.getTag(DATA);
    }

    public int getViewPosition() {
        // Unboxes the POSITION tag, so calling this before bind throws a NullPointerException.
        return (Integer) itemView.getTag(POSITION);
    }

    @Override
    public void onClick(View view) {
        if (canClick) {
            disableClick();
            if (!isExpanded) {
                // Another row is asked to collapse only when this one is about to open.
                if (mCollapsePreviousViewInterface != null && mCollapsePreviousViewInterface.get() != null) {
                    mCollapsePreviousViewInterface.get().collapsePreviousView(this);
                }
            }
            setIsExpanded(!isExpanded);
        }
    }

    public synchronized void enableClick() {
        canClick = true;
    }

    public synchronized void disableClick() {
        canClick = false;
    }

    public boolean containsListener(OnItemClickListener<T> listener) {
        for (WeakReference<OnItemClickListener<T>> item : mOnItemExpandedListeners) {
            if (item.get() != null && item.get().equals(listener)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A listener already present by equals is not added again.
     */
    public void addItemClickListener(OnItemClickListener<T> onItemClickListener) {
        if (!containsListener(onItemClickListener)) {
            mOnItemExpandedListeners.add(new WeakReference<>(onItemClickListener));
        }
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public void setOnCollapsePreviousItem(CollapsePreviousViewInterface collapsePreviousViewInterface) {
        // Held weakly, so the callback stops being invoked once nothing else references it and it
        // is collected.
        mCollapsePreviousViewInterface = new WeakReference<>(collapsePreviousViewInterface);
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    // Gives the animation listeners access to the registered item listeners
    public static ArrayList getOnItemExpandedListeners(EasyDropDownViewHolder easyDropDownViewHolder) {
        return easyDropDownViewHolder.mOnItemExpandedListeners;
    }

    public interface OnItemClickListener<T> {

        void onOpen(View view, T position, int viewType);

        void onClose(View view, T position, int viewType);
    }

    public interface CollapsePreviousViewInterface<T> {
        void collapsePreviousView(EasyDropDownViewHolder<T> easyDropDownViewHolder);
    }

}
