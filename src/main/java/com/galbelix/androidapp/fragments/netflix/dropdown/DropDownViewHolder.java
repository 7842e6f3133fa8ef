package com.galbelix.androidapp.fragments.netflix.dropdown;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.gardenor.util.collection.IterUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Purpose :
 * -> Behind an Item we should have an hidden view, we want to animate it's height in order to
 * display
 * the hidden view while we click on the item header
 */
public abstract class DropDownViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
    public static final int ANIMATION_DURATION = 300;
    public static final int DATA = R.id.DROP_DOWN_DATA;
    public static final int POSITION = R.id.DROP_DOWN_POSITION;
    public ArrayList<WeakReference<OnItemClickListener<T>>> mOnItemExpandedListeners = new ArrayList<>();
    public WeakReference<CollapsePreviousViewInterface> mCollapsePreviousViewInterface;
    public boolean isExpanded = false;
    public ValueAnimator currentAnimator;
    /**
     * Runs when collapse ends. It hides the hidden part, then notifies each listener still
     * referenced with the data and position tags set in bind.
     */
    public Animator.AnimatorListener closeAnimationListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            getItemHiddenPart().setVisibility(View.GONE);
            if (!IterUtil.isEmpty(mOnItemExpandedListeners)) {
                for (WeakReference<OnItemClickListener<T>> onItemClickListenerWeakReference : mOnItemExpandedListeners) {
                    if (onItemClickListenerWeakReference.get() != null) {
                        onItemClickListenerWeakReference.get().onClose(itemView, (T) itemView.getTag(DATA), (Integer) itemView.getTag(POSITION));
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
    /**
     * Runs when expand ends. It notifies each listener still referenced with the data and position
     * tags set in bind.
     */
    public Animator.AnimatorListener expandAnimatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            getItemHiddenPart().setVisibility(View.VISIBLE);
            if (!IterUtil.isEmpty(mOnItemExpandedListeners)) {
                for (WeakReference<OnItemClickListener<T>> onItemClickListenerWeakReference : mOnItemExpandedListeners) {
                    if (onItemClickListenerWeakReference.get() != null) {
                        onItemClickListenerWeakReference.get().onOpen(itemView, (T) itemView.getTag(DATA), (Integer) itemView.getTag(POSITION));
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

    /**
     * Instantiates a new drop down view holder.
     *
     * @param view the view
     */
    public DropDownViewHolder(View view) {
        super(view);
    }


    /**
     * Return the duration of the animation, default it's 300 ms
     *
     * @return
     */
    public int getAnimationDuration() {
        return ANIMATION_DURATION;
    }

    /**
     * Get the head item (STATIC), we shouldn't have to animate it
     *
     * @return
     */
    public abstract View getItemHeader();

    /**
     * Value of the hidden part, we want the entire layout = header + hiddenView.
     * According to this value we will expand or collape our hidden Part.
     *
     * @return
     */
    public abstract View getItemHiddenPart();

    /**
     * Bind some specific data
     *
     * @param data
     * @param position
     */
    public abstract void bindData(T data, int position);

    /**
     * Called when the view starts expanding or collapsing, to update the view accordingly
     */
    public abstract void updateViewOnToggle(boolean isExpanded);

    private int getHiddenViewHeight() {
        //we have to set it to INVISIBLE to make the measure without having the GONE wrong view
        // value
        getItemHiddenPart().setVisibility(View.INVISIBLE);
        return getViewHeight(getItemHiddenPart());
    }

    /**
     * The width the item has on screen once laid out; before layout it is measured with
     * UNSPECIFIED, giving the width the item wants.
     */
    private int getItemViewWidth() {
        if (itemView.getWidth() > 0) {
            return itemView.getWidth();
        }
        itemView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return itemView.getMeasuredWidth();
    }

    /**
     * Height the view takes when its width is fixed to the item's measured width and its height is
     * unconstrained.
     */
    private int getViewHeight(View view) {
        int width = getItemViewWidth();
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }


    /**
     * Sets the flag first, so isExpanded already gives the target state while animating. The
     * holder stays unrecyclable while expanded, so RecyclerView keeps it rather than reusing it
     * for another position.
     */
    private void setIsExpanded(boolean isExpanding) {
        isExpanded = isExpanding;
        setIsRecyclable(!isExpanding);

        int hiddenViewHeight = getHiddenViewHeight();
        int headerViewHeight = getViewHeight(getItemHeader());

        // Visible in both directions so it is drawn while the height changes. The collapse end
        // listener sets it back to GONE.
        getItemHiddenPart().setVisibility(View.VISIBLE);

        // With a 120 px header and a 300 px hidden part, expand animates 120 to 420 and collapse
        // animates 420 to 120.
        if (isExpanding) {
            currentAnimator = HeightAnimationUtils.createHeightAnimator(itemView, headerViewHeight,
                    hiddenViewHeight + headerViewHeight, getAnimationDuration(), expandAnimatorListener);
            currentAnimator.start();
            updateViewOnToggle(true);
        } else {
            currentAnimator = HeightAnimationUtils.createHeightAnimator(itemView, hiddenViewHeight + headerViewHeight,
                    headerViewHeight, getAnimationDuration(), closeAnimationListener);
            currentAnimator.start();
            updateViewOnToggle(false);
        }
    }

    /**
     * Add a listener, each listenser will listen to the open and close event
     *
     * @param listener
     */
    public void addItemClickListener(OnItemClickListener<T> listener) {
        // Only a weak reference is kept. A listener no longer referenced elsewhere is skipped when
        // events are sent. A listener already added is not added again.
        for (WeakReference<OnItemClickListener<T>> reference : mOnItemExpandedListeners) {
            if (reference.get() == listener) {
                return;
            }
        }
        mOnItemExpandedListeners.add(new WeakReference<>(listener));
    }

    /**
     * Set the data on this look, can be used in custom adapter to pass some params, tag, etc..
     * according to your needs.
     *
     * @param data the data
     */
    public void bind(T data, int position, boolean isShowing) {
        // Read back by the animation end listeners to pass data and position to onOpen and
        // onClose.
        itemView.setTag(DATA, data);
        itemView.setTag(POSITION, position);
        getItemHeader().setOnClickListener(this);
        // Keeps the holder unrecyclable only while it is shown expanded.
        if (isExpanded != isShowing) {
            setIsRecyclable(!isShowing);
        }
        isExpanded = isShowing;
        getItemHiddenPart().setVisibility(isShowing ? View.VISIBLE : View.GONE);
        bindData(data, position);
    }

    /**
     * Collapses the view with an animation
     */
    public void close() {
        setIsExpanded(false);
    }

    /**
     * Gets the context.
     *
     * @return the context
     */
    public Context getContext() {
        return itemView.getContext();
    }

    /**
     * Return if the view is expanded or not
     *
     * @return true, if is expanded
     */
    public boolean isExpanded() {
        return isExpanded;
    }

    /**
     * If is currently animating a change, ignore other click, otherwise, do the click.
     *
     * @param v the v
     */
    @Override
    public void onClick(View v) {
        // Clicks during an animation are dropped, so a toggle never starts from a half-way height.
        if (currentAnimator != null && currentAnimator.isRunning()) {
            return;
        }

        if (!isExpanded) {
            // Only when opening: lets the adapter close the previously expanded row first.
            if (mCollapsePreviousViewInterface != null && mCollapsePreviousViewInterface.get() != null) {
                mCollapsePreviousViewInterface.get().collapsePreviousView(this);
            }
        }
        setIsExpanded(!isExpanded);
    }

    /**
     * Expands the view with an animation
     */
    public void open() {
        setIsExpanded(true);
    }

    public void setOnCollapsePreviousItem(CollapsePreviousViewInterface collapsePreviousView) {
        // Weak, so the holder does not keep the adapter alive.
        mCollapsePreviousViewInterface = new WeakReference<>(collapsePreviousView);
    }

    /**
     * The listener interface for receiving open and close events.
     * The class that is interested in processing these events
     * implements this interface, and the object created
     * with that class is registered with the view holder using its
     * addItemClickListener method.
     */
    public interface OnItemClickListener<T> {

        /**
         * On close.
         *
         * @param view the view
         * @param     data the data
         */
        void onClose(View view, T data, int position);

        /**
         * On open.
         *
         * @param view the view
         * @param data the data
         */
        void onOpen(View view, T data, int position);
    }

    /**
     * exceptedView is the holder about to expand. It is never closed by this call.
     */
    public interface CollapsePreviousViewInterface {
        void collapsePreviousView(DropDownViewHolder exceptedView);
    }

}
