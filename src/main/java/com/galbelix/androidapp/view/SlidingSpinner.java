package com.galbelix.androidapp.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galbelix.androidapp.R;

/**
 * Base view for a horizontal spinner that shows one item between a left and a right arrow and
 * slides between two label tabs when the item changes. Subclasses supply the label text, the slide
 * direction, the arrow states and how to step by -1 or +1. The base inflates the layout, routes
 * clicks and runs the animation. selectItem(T) updates selectedItem, visibleTab and the arrows at
 * once, while the OnItemSelectedListener is told only when the slide finishes.
 */
public abstract class SlidingSpinner<T> extends RelativeLayout implements
		View.OnClickListener, Animator.AnimatorListener {
	
	// Field
	// ================================================================================
	public View tab[] = new View[2];
	public TextView tabText[] = new TextView[2];
	public ViewGroup tabLayout;
	public AnimatorSet tabAnimation;
	public OnItemSelectedListener<T> listener;
	
	public View leftImage;
	public View rightImage;
	// Index of the tab currently displayed
	public int visibleTab = 0;
	public T selectedItem;
	
	// Constructor
	// ================================================================================

	public SlidingSpinner(Context context) {
		this(context, null);
	}
	
	public SlidingSpinner(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SlidingSpinner(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		copy();
	}

	// SlidingSpinner methods
	// ================================================================================
	
	public abstract String textForSelectedItem(T item);

	/**
	 * Must return -1, 0 or +1; selectItem multiplies it by 1000 pixels to place the tabs.
	 */
	public abstract int directionForSelectedItem(T item);

	public abstract boolean leftEnabledForSelectedItem(T item);
	
	public abstract boolean rightEnabledForSelectedItem(T item);

	/**
	 * Called by onClick with -1 for the left arrow and +1 for the right one.
	 */
	public abstract void selectItem(int dayDiff);
	
	public abstract void clickOnSpinner();
	
	public T getSelectedItem() {
		return selectedItem;
	}

	public void selectItem(T item) {
		// Cancel previous animation
		if (tabAnimation != null) {
			// Listeners are removed before cancel, so the old set's callbacks neither clear the
			// new tabAnimation nor report an item to the listener.
			tabAnimation.removeAllListeners();
			tabAnimation.cancel();
		}
		// -1 for left, +1 for right
		int dir = directionForSelectedItem(item);
		// Prepare data for the new screen
		tabText[otherTab()].setText(textForSelectedItem(item));
		// Put the hidden tab out of the screen, on the side given by the direction
		tab[otherTab()].setTranslationX(dir * 1000);
		// Create an animation to move to the center of the screen the new selected item
		ObjectAnimator selectNewTab = ObjectAnimator.ofFloat(tab[otherTab()], "translationX", 0).setDuration(300);
		// In the same time, the currently displayed tab moves out on the other side
		ObjectAnimator fadeOutOldTab = ObjectAnimator.ofFloat(tab[visibleTab], "translationX", -1000 * dir).setDuration(300);

		// With dir +1 the new tab goes from +1000 to 0 while the old one moves from 0 to -1000,
		// both over 300 ms; with dir 0 both end at 0 and nothing slides.
		tabAnimation = new AnimatorSet();
		tabAnimation.addListener(this);
		tabAnimation.play(selectNewTab).with(fadeOutOldTab);
		tabAnimation.start();

		// Persist the new active tab (selected item)
		selectedItem = item;
		// State switches now, before the slide ends, so a second selectItem during the animation
		// starts from the new item and tab.
		visibleTab = otherTab();
		// Arrows are refreshed for the new item; a disabled View does not deliver clicks, which is
		// what stops stepping past the ends.
		leftImage.setEnabled(leftEnabledForSelectedItem(item));
		rightImage.setEnabled(rightEnabledForSelectedItem(item));
	}

	private void copy() {
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Attaches the layout to this view; the ids looked up below must exist in it.
		inflater.inflate(R.layout.custom_sliding_spinner, this, true);

		leftImage = findViewById(R.id.button_left);
		rightImage = findViewById(R.id.button_right);
		tabLayout = (ViewGroup) findViewById(R.id.tabs_container);
		tab[0] = findViewById(R.id.tab1);
		tab[1] = findViewById(R.id.tab2);
		tabText[0] = (TextView) tab[0].findViewById(R.id.text_title);
		tabText[1] = (TextView) tab[1].findViewById(R.id.text_title);
		
		leftImage.setOnClickListener(this);
		rightImage.setOnClickListener(this);
		tabLayout.setOnClickListener(this);

		// visibleTab is 0 here, so tab[1] starts 1000 pixels to the right, ready to slide in.
		tab[otherTab()].setTranslationX(1000);
	}
	
	public int otherTab() {
		return visibleTab == 0 ? 1 : 0;
	}

	// View.OnClickListener implementation
	// ================================================================================

	@Override
	public void onClick(View v) {
		// The arrows step by one item; the only other view with this listener is tabLayout, whose
		// click opens the subclass picker.
		if (leftImage == v) {
			selectItem(-1);
		} else if (rightImage == v) {
			selectItem(+1);
		} else {
			clickOnSpinner();
		}
	}

	// Animator.AnimatorListener implementation
	// ================================================================================

	@Override
	public void onAnimationCancel(Animator animation) {
		// Clearing the reference lets the next selectItem skip cancelling a set that has already
		// stopped.
		tabAnimation = null;
	}
	
	@Override
	public void onAnimationEnd(Animator animation) {
		// Only a slide that runs to its end reports, so rapid selections notify once, with the
		// last item.
		tabAnimation = null;
		// Notify the listener
		if (listener != null)
			listener.itemSelected(selectedItem);
	}

	@Override
	public void onAnimationRepeat(Animator animation) {
		// Nothing
	}

	@Override
	public void onAnimationStart(Animator animation) {
		// Nothing
	}
	
	// Public methods
	// ================================================================================
	
	public void setItemChangedListener(OnItemSelectedListener aListener) {
		this.listener = aListener;
	}
	
	// Interface
	// ================================================================================
	
	public interface OnItemSelectedListener<T> {
		void itemSelected(T item);
	}

}
